package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import java.util.Date;

import adapters.TextBindingAdapters;
import app.model2.Notice;
import app.model2.Notification;
import uk.co.renretra.ui.notifications.details.NotificationDetailsViewModel;
import app.view.BindingAdapters;

public final class NotificationDetailsBindingImpl extends NotificationDetailsBinding  {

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

    public NotificationDetailsBindingImpl(androidx.databinding.f_2 bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.p(bindingComponent, view, 9, null, VIEW_INDICES));
    }

    private NotificationDetailsBindingImpl(androidx.databinding.f_2 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2]);
        dirtyFlags = -1L;
        this.dateView.setTag(null);
        this.bodyView.setTag(null);
        this.titleView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        view.setTag(uk.co.renretra.renretra.R.id.dataBinding, this);
        k();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void k() {
        synchronized(this) {
            dirtyFlags = 8L;
        }
        v();
    }

    @Override
    public final boolean s(int localFieldId, int fieldId, Object object) {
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
        d(24);
        v();
    }

    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Date notificationsLiveDataValueDate = null;
        String viewModelNotificationBody = null;
        NotificationDetailsViewModel viewModel = this.viewModel;
        int titleTextColor = 0;
        Notification notificationsLiveDataValue = null;
        androidx.databinding.l_2 title = null;
        String viewModelNotificationTitle = null;
        androidx.databinding.k_2 notificationsLiveData = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        title = viewModel.title;
                    }
                    B(0, title);


                    if (title != null) {
                        // read viewModel.title.get()
                        titleTextColor = title.s;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.notificationsLiveData
                        notificationsLiveData = viewModel.notificationsLiveData;
                    }
                    B(1, notificationsLiveData);


                    if (notificationsLiveData != null) {
                        // read viewModel.notificationsLiveData.get()
                        notificationsLiveDataValue = (Notice) notificationsLiveData.s;
                    }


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

            BindingAdapters.setDateText(this.dateView, notificationsLiveDataValueDate, null);
            TextBindingAdapters.setTextValue(this.bodyView, viewModelNotificationBody);
            TextBindingAdapters.setTextValue(this.titleView, viewModelNotificationTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.titleView.setTextColor(titleTextColor);
            BindingAdapters.setBackgroundColorValue(this.rootLayout, titleTextColor);
        }
    }
}
