/*
 * Shows a searchable list of letters and opens a details screen for a tapped one. In onViewCreated
 * it binds the view model, gives the list its adapter and attaches a search watcher that starts a
 * reload after every edit. Each update of the letters LiveData copies the selected position into
 * the adapter's color and then submits the list. A tapped item goes through openLetter, and that
 * call's callback navigates to the details screen with the id as an argument.
 */
package uk.co.renretra.ui.letters_home

import adapters.LetterHomeAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.calendar.CalendarBaseItem
import base.BaseFragment
import app.databinding.FragmentLettersHomeBinding
import uk.co.renretra.renretra.R

internal class LettersHomeFragment : BaseFragment<FragmentLettersHomeBinding, CalendarBaseItem, LettersHomeViewModel>() {

    companion object {
        const val defaultIndex = 0
    }

    override val layoutId: Int = R.layout.fragment_letters_home

    override val viewModel: LettersHomeViewModel by viewModels()

    // region Helpers

    private val lettersAdapter = LetterHomeAdapter {
        viewModel.execute(true) {
            openLetter(viewModel, it) {
                // The details screen reads the id from the bundle under this exact key.
                findNavController().navigate(R.id.action_lettersHomeFragment_to_lettersHomeDetailsFragment,
                        bundleOf("lhdf.ARG_LETTER_ID" to it)
                )
            }
        }
    }

    private val searchWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {
            // This runs once per edit, so typing three characters starts three loads.
            viewModel.execute(true) { searchLetters(viewModel) }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }
    // endregion Helpers

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment and its watcher outlive the view, so the watcher is detached here and
        // attached again in the next onViewCreated.
        binding.searchEditText.removeTextChangedListener(searchWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lettersList.adapter = lettersAdapter
        binding.searchEditText.addTextChangedListener(searchWatcher)
        viewModel.letters.observe(viewLifecycleOwner, { letters ->
            logMessage("letters home: {${letters.size}} items")
            // select index
            val colorSelected = viewModel.selectedPosition.get()
            if (colorSelected != null)
                // The color is set before submitList so that rows bound from the new list use it.
                lettersAdapter.color = colorSelected
            lettersAdapter.submitList(letters)
        })
    }
}
