/*
 * Main screen built around a bottom navigation bar whose badges, visible items and enabled states
 * follow MainViewModel. onCreate binds the layout, starts a load, and wires observers for badge
 * counts, menu enablement and the account, plus one-shot events for navigation, reloads, info
 * dialogs and toasts. The status bar colour follows the view model's primary colour through a
 * property callback that is added in onCreate and removed in onDestroy. While the activity is
 * started, a local "fromFirebase" broadcast makes the view model refresh.
 */
package uk.co.renretra.ui

import android.app.ActivityOptions
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import com.google.android.material.badge.BadgeDrawable as Badge
import base.BaseActivity
import base.ItemClickAction
import base.ReloadAction
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.databinding.MainNavBinding
import dialog.InfoDialogFragment
import navigation.NavListener
import uk.co.renretra.renretra.R
import app.view.Event

class MainActivity : BaseActivity() {
    private val viewModel: MainViewModel by viewModels()
    private lateinit var binding: MainNavBinding
    private lateinit var messagesBadge: Badge
    private lateinit var notificationBadge: Badge
    private lateinit var lettersHomeBadge: Badge

    /**
     * propertyId is ignored, so any change on colors reapplies the current primary colour.
     */
    private val statusBarColorCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            val colorPrimary = viewModel.colors.primaryColor
            // This flag has to be set for statusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = colorPrimary
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.viewModel = viewModel
        // The callback fires only on later changes, so the status bar keeps its theme colour until
        // colors changes.
        viewModel.colors.addOnPropertyChangedCallback(statusBarColorCallback)
        viewModel.load(true, ReloadAction(viewModel, null))

        messagesBadge = binding.bottomNavigation.getOrCreateBadge(R.id.messages)
        notificationBadge = binding.bottomNavigation.getOrCreateBadge(R.id.notifications)
        lettersHomeBadge = binding.bottomNavigation.getOrCreateBadge(R.id.homeLetters)
        // set default
        binding.bottomNavigation.menu.getItem(2).isChecked = true

        // The count is always set, but the badge is shown only above zero: 0 hides it, and 3 shows
        // "3". The next two observers follow the same rule.
        viewModel.messagesCount.observe(this) {
            val visible = it > 0
            messagesBadge.setCount(it)
            messagesBadge.setVisible(visible)
        }
        viewModel.notificationsCount.observe(this) {
            val visible = it > 0
            notificationBadge.setCount(it)
            notificationBadge.setVisible(visible)
        }
        viewModel.lettersCount.observe(this) {
            val visible = it > 0
            lettersHomeBadge.setCount(it)
            lettersHomeBadge.setVisible(visible)
        }
        // When the menu is enabled, each section is enabled only if an account is loaded and its
        // flag is true, so a null account enables none of them.
        viewModel.menuEnabled.observe(this) {
            viewModel.state.drawerEnabled.set(it)
            if (it) {
                viewModel.state.notificationsEnabled.set((viewModel.account.value?.hasNotifications
                        ?: false))
                viewModel.state.messagesEnabled.set((viewModel.account.value?.hasMessages
                        ?: false))
                viewModel.state.lettersEnabled.set((viewModel.account.value?.hasLetters ?: false))
            } else {
                viewModel.state.notificationsEnabled.set(false)
                viewModel.state.messagesEnabled.set(false)
                viewModel.state.lettersEnabled.set(false)
            }
        }
        viewModel.account.observe(this) { account ->
            val menu = binding.bottomNavigation.menu
            menu.findItem(R.id.notifications).isVisible = account.hasNotifications
            menu.findItem(R.id.messages).isVisible = account.hasMessages
            menu.findItem(R.id.homeLetters).isVisible = account.hasLetters
            // The banner is hidden as soon as any of the three features is missing, and this
            // observer never makes it visible again.
            if (!account.hasNotifications || !account.hasMessages || !account.hasLetters) {
                binding.banner.visibility = View.GONE
            }
            // Writing menuEnabled re-runs its observer, which works out the three enabled flags
            // again from the newly arrived account.
            viewModel.menuEnabled.value = viewModel.state.drawerEnabled.get()
            updateBadges()
            // The listeners are rebuilt on each account change so they hold the latest account.
            binding.banner.setOnClickListener(ItemClickAction(this, 0, account))
            binding.bottomNavigation.setOnNavigationItemSelectedListener(NavListener(this, 3, account))
        }
        viewModel.state.navigationEvents.observe(this, NavigationObserver(this))
        viewModel.state.reloadEvents.observe(this) {
            viewModel.load(true, ReloadAction(viewModel, null))
        }

        viewModel.state.infoDialogEvents.observe(this) { e ->
            e?.consume()?.let {
                // The earlier dialog is dismissed first, so at most one info dialog is shown at a
                // time.
                infoDialog?.dismiss()
                infoDialog = InfoDialogFragment.newInstance(it.title, it.message, viewModel.colors.primaryColor)
                infoDialog?.show(supportFragmentManager, "info")
            }
        }
        viewModel.state.toastEvents.observe(this) { e ->
            e?.consume()?.let {
                Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The onCreate lambdas read this field only after construction, so declaring it below them is
     * fine.
     */
    private var infoDialog: InfoDialogFragment? = null

    override fun onDestroy() {
        super.onDestroy()
        viewModel.colors.removeOnPropertyChangedCallback(statusBarColorCallback)
    }

    override fun onStart() {
        super.onStart()
        // The registration is paired with onStop, so the receiver is active only while the
        // activity is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(fromFirebaseReceiver,
                IntentFilter("fromFirebase"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(fromFirebaseReceiver)
    }

    // Our handler for received Intents. This will be called whenever an Intent
    // with an action named "fromFirebase" is broadcasted.
    private val fromFirebaseReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.refresh()
        }
    }

    /**
     * This nested class does not capture the activity implicitly; it is given the activity
     * explicitly for starting the next screen.
     */
    private class NavigationObserver(private val context: MainActivity) : Observer<Event<NavigationArgs?>> {
        override fun onChanged(e: Event<NavigationArgs?>) {
            e.consume()?.let {
                // Opens the target activity with the event's extras, using the enter and exit
                // animations it supplies.
                val intent = Intent(context, it.activity).apply {
                    putExtras(it.extras)
                }
                val optional = ActivityOptions.makeCustomAnimation(context, it.enter, it.exit)
                context.startActivity(intent, optional.toBundle())
            }
        }
    }

    /**
     * This runs only on account changes, so a later change to the primary colour alone leaves the
     * badge colours as they were.
     */
    private fun updateBadges() {
        val color = viewModel.colors.primaryColor
        messagesBadge.setColor(color)
        notificationBadge.setColor(color)
        lettersHomeBadge.setColor(color)
    }

    /**
     * Public entry point that triggers the same refresh as the Firebase broadcast.
     */
    fun refresh() = viewModel.refresh()

    companion object {
        const val NONE = 0
    }
}
