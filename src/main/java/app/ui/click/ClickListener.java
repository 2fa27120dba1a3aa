/*
 * One click handler class serves several screens: the kind fixed at construction picks the action,
 * and target is cast on each click to the type that action needs. Kinds 3, 5, 7 and 9 navigate
 * back, 1 runs an account adapter's add callback, 2 and 8 work a bottom sheet, 4 opens an email
 * app, 6 opens a file picker, and any other kind reloads the timetable. A target of the wrong type
 * throws ClassCastException only when the view is clicked, and a null target fails the null check.
 */
package app.ui.click;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;

import ui.base.BaseFragment;

import java.util.Date;

import tasks.LoadTimetableTask;

import adapters.AccountAdapter;

import app.view.Event;
import app.view.UiUtils;

import kotlin.jvm.internal.Intrinsics;

import app.model2.SchoolContact;

import uk.co.renretra.ui.attendance.AttendanceFragment;
import uk.co.renretra.ui.attendance.AttendanceViewModel;
import uk.co.renretra.ui.choose_school.ChooseSchoolFragment;
import uk.co.renretra.ui.contact_school.ContactSchoolFragment;
import uk.co.renretra.ui.homework_diary.details.HomeworkDiaryDetailsFragment;
import uk.co.renretra.ui.messages.create.MessageCreateFragment;
import uk.co.renretra.ui.notifications.details.NotificationDetailsFragment;
import uk.co.renretra.ui.settings.SettingsFragment;
import uk.co.renretra.ui.settings.RoleSectionInit;
import uk.co.renretra.ui.settings.notifications.NotificationsSettingsFragment;
import uk.co.renretra.ui.timetable.TimetableFragment;
import uk.co.renretra.ui.timetable.TimetableViewModel;

public final class ClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 1 to 9 falls through to the timetable
     * reload.
     */
    public final int kind;
    /**
     * Receiver for the action; its required type depends on kind and it must not be null.
     */
    public final Object target;

    public ClickListener(int kind,
                         Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // A null target passes the cast, so the following check is what rejects it with a
                // NullPointerException.
                AccountAdapter this$0 = (AccountAdapter) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onAddClick.invoke();
                return;
            }

            case 2: {
                AttendanceFragment this$0 = (AttendanceFragment) target;
                int i = AttendanceFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = this$0.bottomSheetBehavior;
                // A sheet not yet set up throws an uninitialized-property exception naming it; the
                // throw null after it is never reached, since the helper always throws.
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
                // When the sheet is expanded a click only collapses it; in every other state the
                // model's current pupils are posted to pupilsEvent inside a new Event, so each
                // click notifies observers again.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    AttendanceViewModel model = this$0.getViewModel();
                    model.dataState.pupilsEvent.setValue(new Event<>(model.pupils));
                    Unit unit = Unit.INSTANCE;
                }
                return;
            }

            case 3: {
                BaseFragment this$0 = (ChooseSchoolFragment) target;
                int i = ChooseSchoolFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.navigateBack();
                return;
            }

            case 4: {
                ContactSchoolFragment this$0 = (ContactSchoolFragment) target;
                int i = ContactSchoolFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // contactInfo may hold no contact; a missing contact, a null email and an empty
                // email all leave the click doing nothing.
                SchoolContact schoolContact = this$0.getViewModel().contactInfo.get();
                String str = schoolContact == null ? null : schoolContact.getEmail();
                if (!(str == null || str.length() == 0)) {
                    // SENDTO with a mailto URI matches only mail-handling apps and prefills the
                    // recipient; startActivity throws if no such app is installed, and nothing
                    // here catches it.
                    this$0.startActivity(new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", str, null)));
                }
                return;
            }

            case 5: {
                BaseFragment this$0 = (HomeworkDiaryDetailsFragment) target;
                int i = HomeworkDiaryDetailsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.navigateBack();
                return;
            }

            case 6: {
                MessageCreateFragment this$0 = (MessageCreateFragment) target;
                int i = MessageCreateFragment.DEFAULT_ARG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The all-types pattern lets the picker offer files of any MIME type.
                this$0.filePicker.launch("*/*");
                return;
            }

            case 7: {
                BaseFragment this$0 = (NotificationDetailsFragment) target;
                int i = NotificationDetailsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.navigateBack();
                return;
            }

            case 8: {
                SettingsFragment this$0 = (SettingsFragment) target;
                int i = SettingsFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Same uninitialized check as the attendance case, before the sheet is handed to
                // UiUtils.toggle together with a RoleSectionInit bound to this fragment.
                BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = this$0.bottomSheetBehavior;
                if (bottomSheetBehavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                    throw null;
                }
                UiUtils.toggle(bottomSheetBehavior, new RoleSectionInit(this$0));
                return;
            }

            case 9: {
                BaseFragment this$0 = (NotificationsSettingsFragment) target;
                int i = NotificationsSettingsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.navigateBack();
                return;
            }

            default: {
                TimetableFragment this$0 = (TimetableFragment) target;
                int i = TimetableFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TimetableViewModel viewModel = this$0.getViewModel();
                // The date is taken at click time, so each click loads the timetable for the
                // moment of that click.
                Date date = new Date(System.currentTimeMillis());
                viewModel.execute(true, new LoadTimetableTask(viewModel, date, null));
                return;
            }
        }
    }
}
