/*
 * Binds the notification details screen to a NotificationDetailsViewModel. An ObservableInt
 * (title) supplies a color, and an ObservableField (notificationsLiveData) supplies a Notification
 * whose date, message and title fill the text views. Changes set bits in dirtyFlags (0x1 for the
 * int, 0x2 for the notification, 0x4 for a new view model, 0x8 for a full invalidation) and
 * request a rebind. executeBindings then consumes the bits and updates only the views whose inputs
 * changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.Notice;
import app.model2.Notification;
import uk.co.renretra.ui.notifications.details.NotificationDetailsViewModel;
import app.view.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public final class NotificationDetailsBindingImpl extends NotificationDetailsBinding  {

    /**
     * The four id-mapped views land at slots 5 to 8 of the 9-slot array that mapBindings fills.
     */
    public static final SparseIntArray VIEW_INDICES;
    static {
        VIEW_INDICES = new SparseIntArray();
        VIEW_INDICES.put(uk.co.renretra.renretra.R.id.back, 5);
        VIEW_INDICES.put(uk.co.renretra.renretra.R.id.title, 6);
        VIEW_INDICES.put(uk.co.renretra.renretra.R.id.background, 7);
        VIEW_INDICES.put(uk.co.renretra.renretra.R.id.divider, 8);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public NotificationDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_INDICES));
    }

    private NotificationDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 becomes backButton and slots 3, 4 and 2 become dateView, bodyView and titleView;
        // slot 0 is the ScrollView and slot 1 is rootLayout.
        super(bindingComponent, view, (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2]);
        // invalidateAll replaces this with 8L, so the first pass updates every view.
        dirtyFlags = -1L;
        this.dateView.setTag(null);
        this.bodyView.setTag(null);
        this.titleView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        view.setTag(uk.co.renretra.renretra.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.title and slot 1 is viewModel.notificationsLiveData, as registered
        // in executeBindings. Only fieldId 0, which ObservableInt and ObservableField report on
        // set, marks a change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1: return onChangeNotificationsLiveData(fieldId);
        }
        return false;
    }

    public final boolean onChangeNotificationsLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                        dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(NotificationDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // 24 is the id that setVariable accepts for this view model.
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((NotificationDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change made during this pass
            // queues another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Date notificationsLiveDataValueDate = null;
        String viewModelNotificationBody = null;
        NotificationDetailsViewModel viewModel = this.viewModel;
        int titleTextColor = 0;
        Notification notificationsLiveDataValue = null;
        ObservableInt title = null;
        String viewModelNotificationTitle = null;
        ObservableField notificationsLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. When only a new notification arrives (flags 0x2), this branch is
            // skipped and the color views are left as they were.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        title = viewModel.title;
                    }
                    // Moves slot 0's listener to the current view model's title field; with a null
                    // view model the color stays 0.
                    updateRegistration(0, title);


                    if (title != null) {
                        // read viewModel.title.get()
                        titleTextColor = title.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8: the notification changed, a new view model was set, or a full
            // invalidation occurred.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.notificationsLiveData
                        notificationsLiveData = viewModel.notificationsLiveData;
                    }
                    // Moves slot 1's listener to the current view model's notification field, so
                    // later sets on it reach onChangeNotificationsLiveData.
                    updateRegistration(1, notificationsLiveData);


                    if (notificationsLiveData != null) {
                        // read viewModel.notificationsLiveData.get()
                        notificationsLiveDataValue = (Notification) notificationsLiveData.get();
                    }


                    // A null Notification leaves the date, body and title null, and those nulls
                    // are still passed to the views below.
                    if (notificationsLiveDataValue != null) {
                        // read viewModel.notificationsLiveData.get().date
                        notificationsLiveDataValueDate = notificationsLiveDataValue.date;
                        // read viewModel.notificationsLiveData.get().message
                        viewModelNotificationBody = notificationsLiveDataValue.message;
                        // read viewModel.notificationsLiveData.get().title
                        viewModelNotificationTitle = notificationsLiveDataValue.title;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The date is formatted through BindingAdapters.setDateText, while the body and title
            // are set as plain text.
            BindingAdapters.setDateText(this.dateView, notificationsLiveDataValueDate, null);
            TextViewBindingAdapter.setText(this.bodyView, viewModelNotificationBody);
            TextViewBindingAdapter.setText(this.titleView, viewModelNotificationTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title int is used as a color: it becomes titleView's text color and rootLayout's
            // background.
            this.titleView.setTextColor(titleTextColor);
            BindingAdapters.setBackgroundColorValue(this.rootLayout, titleTextColor);
        }
    }
}
