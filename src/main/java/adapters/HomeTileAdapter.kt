/*
 * Shows home tiles in one layout, tints each with the shared color and passes the whole tapped
 * tile to onTileClick.
 */
package adapters

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBinding
import app.view.HomeTile
import ui.base.BindingListAdapter
import uk.co.renretra.renretra.R

class HomeTileAdapter(
    private val onTileClick: (tile: HomeTile) -> Unit
) : BindingListAdapter<HomeTile, IconTextBinding>() {

    /**
     * Read on every bind; a change affects only rows bound after it unless the list is rebound.
     */
    var color: Int = R.color.blue

    override fun bindItem(binding: IconTextBinding, item: HomeTile, position: Int) {
        with(binding) {
            iconLabel = item
            tintColor = color
            rootLayout.setOnClickListener { onTileClick(item) }
        }
    }

    override fun inflateBinding(parent: RecyclerView, viewType: Int): IconTextBinding =
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_item_home_tile, parent, false)

}
