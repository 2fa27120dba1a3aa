/*
 * Maps a layout resource id and its inflated root view to the data binding object for that layout.
 * The resource id is first turned into a small number from 1 to 47 through LAYOUT_IDS. A switch on
 * that number then checks the root view's tag against the one tag string expected for that layout
 * and builds the matching binding class. Unknown layouts give null, while known layouts with a
 * missing or wrong tag throw. The multi-view overload, the tag lookup and the variable-name lookup
 * only ever return null or 0, apart from the multi-view overload's untagged check.
 */
package uk.co.renretra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ChooseSchoolBindingImpl;
import app.databinding.BadgeBinding;
import app.databinding.AttachmentItemBindingImpl;
import app.databinding.CalendarBinding2;
import app.databinding.CalendarDetailsBindingImpl;
import app.databinding.CalendarEventDetailsBindingImpl;
import app.databinding.ContactSchoolBinding2;
import app.databinding.DateItemBinding;
import app.databinding.EventItemBindingImpl;
import app.databinding.FragmentAttendanceCalendarBinding;
import app.databinding.FragmentLettersHomeBinding;
import app.databinding.FragmentSplashBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.HomeworkDiaryBinding;
import app.databinding.HomeworkDiaryDetailsBinding;
import app.databinding.HomeworkItemBinding;
import app.databinding.IconTextBindingImpl;
import app.databinding.ItemBindingImpl;
import app.databinding.ItemTextBinding;
import app.databinding.LabelBinding;
import app.databinding.LettersHomeDetailsBindingImpl;
import app.databinding.ListBindingImpl;
import app.databinding.ListItemBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MainNavBindingImpl;
import app.databinding.MessageCreateBinding2;
import app.databinding.MessageDetailsBinding2;
import app.databinding.MessageInfoBinding;
import app.databinding.MessageItemBindingImpl;
import app.databinding.MessageListBindingImpl;
import app.databinding.MessagesTabsBindingImpl;
import app.databinding.NextStepBindingImpl;
import app.databinding.NotificationDetailsBindingImpl;
import app.databinding.NotificationsListBindingImpl;
import app.databinding.NotificationsSettingsBinding2;
import app.databinding.SchoolWebsiteBindingImpl;
import app.databinding.SelectUserBinding;
import app.databinding.SettingsScreenBinding;
import app.databinding.TextItemBindingImpl;
import app.databinding.ThreadItemBinding;
import app.databinding.TimetableBindingImpl;
import app.databinding.UserCardBinding;
import app.databinding.ViewItemNotificationBinding;
import app.databinding.ViewItemUserRoleBinding;
import app.databinding.VisibilityBindingImpl;
import app.databinding.WebViewFragmentBinding;
import app.databinding.WeekdaySelectorBindingImpl;

import java.util.ArrayList;
import java.util.List;

import uk.co.renretra.renretra.R;

//@formatter:off
/**
 * DataBinder mapper for the app's layouts
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each layout gets a distinct value from 1 upward. 0 is left unused because SparseIntArray.get
     * returns 0 for a missing key, and getDataBinder reads 0 as "not one of these layouts". Adding
     * a layout needs the next free number, an entry in LAYOUT_IDS and a matching case in the
     * switch.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_BOTTOMSHEETSELECT = 2;
    private static final int LAYOUT_DIALOGINFO = 3;
    private static final int LAYOUT_FRAGMENTATTENDANCE = 4;
    private static final int LAYOUT_FRAGMENTCALENDAR = 5;
    private static final int LAYOUT_FRAGMENTCALENDARDETAILS = 6;
    private static final int LAYOUT_FRAGMENTCALENDARDETAILSDAYS = 7;
    private static final int LAYOUT_FRAGMENTCALENDAREVENTDETAILS = 8;
    private static final int LAYOUT_FRAGMENTCHOOSESCHOOL = 9;
    private static final int LAYOUT_FRAGMENTCONTACTSCHOOL = 10;
    private static final int LAYOUT_FRAGMENTHOME = 11;
    private static final int LAYOUT_FRAGMENTHOMEWORKDIARY = 12;
    private static final int LAYOUT_FRAGMENTHOMEWORKDIARYDETAILS = 13;
    private static final int LAYOUT_FRAGMENTLETTERSHOME = 14;
    private static final int LAYOUT_FRAGMENTLETTERSHOMEDETAILS = 15;
    private static final int LAYOUT_FRAGMENTLOGIN = 16;
    private static final int LAYOUT_FRAGMENTMESSAGECREATE = 17;
    private static final int LAYOUT_FRAGMENTMESSAGEDETAILS = 18;
    private static final int LAYOUT_FRAGMENTMESSAGELIST = 19;
    private static final int LAYOUT_FRAGMENTMESSAGES = 20;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 21;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONSDETAILS = 22;
    private static final int LAYOUT_FRAGMENTNOTIFICATIONSSETTINGS = 23;
    private static final int LAYOUT_FRAGMENTSCHOOLWEBSITE = 24;
    private static final int LAYOUT_FRAGMENTSELECTUSER = 25;
    private static final int LAYOUT_FRAGMENTSETTINGS = 26;
    private static final int LAYOUT_FRAGMENTSPLASH = 27;
    private static final int LAYOUT_FRAGMENTTIMETABLE = 28;
    private static final int LAYOUT_FRAGMENTWEB = 29;
    private static final int LAYOUT_VIEWITEMACCOUNT = 30;
    private static final int LAYOUT_VIEWITEMACCOUNTADD = 31;
    private static final int LAYOUT_VIEWITEMATTACHMENT = 32;
    private static final int LAYOUT_VIEWITEMATTENDANCEREASON = 33;
    private static final int LAYOUT_VIEWITEMCHOOSESCHOOL = 34;
    private static final int LAYOUT_VIEWITEMHOMETILE = 35;
    private static final int LAYOUT_VIEWITEMHOMEWORKDIARY = 36;
    private static final int LAYOUT_VIEWITEMLETTERHOME = 37;
    private static final int LAYOUT_VIEWITEMMESSAGE = 38;
    private static final int LAYOUT_VIEWITEMMESSAGEADDITIONALINFO = 39;
    private static final int LAYOUT_VIEWITEMNOTIFICATION = 40;
    private static final int LAYOUT_VIEWITEMPUPIL = 41;
    private static final int LAYOUT_VIEWITEMPUPILALL = 42;
    private static final int LAYOUT_VIEWITEMSCHEDULE = 43;
    private static final int LAYOUT_VIEWITEMTHREADMESSAGE = 44;
    private static final int LAYOUT_VIEWITEMTIMETABLE = 45;
    private static final int LAYOUT_VIEWITEMUSERROLE = 46;
    private static final int LAYOUT_VIEWITEMUSERTYPE = 47;
    /**
     * Keyed by R.layout resource id and valued by the constants above. The initial capacity of 47
     * equals the number of entries put in below, so filling it never has to grow the backing
     * arrays. The field is public and mutable, so code outside this class can read or change the
     * table.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(47);
    static {
        // Runs once when the class loads, so the table is full before any getDataBinder call. If
        // two R.layout ids were ever equal, the later put would replace the earlier mapping.
        LAYOUT_IDS.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        LAYOUT_IDS.put(R.layout.bottom_sheet_select, LAYOUT_BOTTOMSHEETSELECT);
        LAYOUT_IDS.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
        LAYOUT_IDS.put(R.layout.fragment_attendance, LAYOUT_FRAGMENTATTENDANCE);
        LAYOUT_IDS.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
        LAYOUT_IDS.put(R.layout.fragment_calendar_details, LAYOUT_FRAGMENTCALENDARDETAILS);
        LAYOUT_IDS.put(R.layout.fragment_calendar_details_days, LAYOUT_FRAGMENTCALENDARDETAILSDAYS);
        LAYOUT_IDS.put(R.layout.fragment_calendar_event_details, LAYOUT_FRAGMENTCALENDAREVENTDETAILS);
        LAYOUT_IDS.put(R.layout.fragment_choose_school, LAYOUT_FRAGMENTCHOOSESCHOOL);
        LAYOUT_IDS.put(R.layout.fragment_contact_school, LAYOUT_FRAGMENTCONTACTSCHOOL);
        LAYOUT_IDS.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        LAYOUT_IDS.put(R.layout.fragment_homework_diary, LAYOUT_FRAGMENTHOMEWORKDIARY);
        LAYOUT_IDS.put(R.layout.fragment_homework_diary_details, LAYOUT_FRAGMENTHOMEWORKDIARYDETAILS);
        LAYOUT_IDS.put(R.layout.fragment_letters_home, LAYOUT_FRAGMENTLETTERSHOME);
        // The resource name is spelled fragment_lettershome_details, unlike fragment_letters_home
        // above; the tag string checked for value 15 uses the same spelling.
        LAYOUT_IDS.put(R.layout.fragment_lettershome_details, LAYOUT_FRAGMENTLETTERSHOMEDETAILS);
        LAYOUT_IDS.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        LAYOUT_IDS.put(R.layout.fragment_message_create, LAYOUT_FRAGMENTMESSAGECREATE);
        LAYOUT_IDS.put(R.layout.fragment_message_details, LAYOUT_FRAGMENTMESSAGEDETAILS);
        LAYOUT_IDS.put(R.layout.fragment_message_list, LAYOUT_FRAGMENTMESSAGELIST);
        LAYOUT_IDS.put(R.layout.fragment_messages, LAYOUT_FRAGMENTMESSAGES);
        LAYOUT_IDS.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
        LAYOUT_IDS.put(R.layout.fragment_notifications_details, LAYOUT_FRAGMENTNOTIFICATIONSDETAILS);
        LAYOUT_IDS.put(R.layout.fragment_notifications_settings, LAYOUT_FRAGMENTNOTIFICATIONSSETTINGS);
        LAYOUT_IDS.put(R.layout.fragment_school_website, LAYOUT_FRAGMENTSCHOOLWEBSITE);
        LAYOUT_IDS.put(R.layout.fragment_select_user, LAYOUT_FRAGMENTSELECTUSER);
        LAYOUT_IDS.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
        LAYOUT_IDS.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        LAYOUT_IDS.put(R.layout.fragment_timetable, LAYOUT_FRAGMENTTIMETABLE);
        LAYOUT_IDS.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
        LAYOUT_IDS.put(R.layout.view_item_account, LAYOUT_VIEWITEMACCOUNT);
        LAYOUT_IDS.put(R.layout.view_item_account_add, LAYOUT_VIEWITEMACCOUNTADD);
        LAYOUT_IDS.put(R.layout.view_item_attachment, LAYOUT_VIEWITEMATTACHMENT);
        LAYOUT_IDS.put(R.layout.view_item_attendance_reason, LAYOUT_VIEWITEMATTENDANCEREASON);
        LAYOUT_IDS.put(R.layout.view_item_choose_school, LAYOUT_VIEWITEMCHOOSESCHOOL);
        LAYOUT_IDS.put(R.layout.view_item_home_tile, LAYOUT_VIEWITEMHOMETILE);
        LAYOUT_IDS.put(R.layout.view_item_homework_diary, LAYOUT_VIEWITEMHOMEWORKDIARY);
        LAYOUT_IDS.put(R.layout.view_item_letter_home, LAYOUT_VIEWITEMLETTERHOME);
        LAYOUT_IDS.put(R.layout.view_item_message, LAYOUT_VIEWITEMMESSAGE);
        LAYOUT_IDS.put(R.layout.view_item_message_additional_info, LAYOUT_VIEWITEMMESSAGEADDITIONALINFO);
        LAYOUT_IDS.put(R.layout.view_item_notification, LAYOUT_VIEWITEMNOTIFICATION);
        LAYOUT_IDS.put(R.layout.view_item_pupil, LAYOUT_VIEWITEMPUPIL);
        LAYOUT_IDS.put(R.layout.view_item_pupil_all, LAYOUT_VIEWITEMPUPILALL);
        LAYOUT_IDS.put(R.layout.view_item_schedule, LAYOUT_VIEWITEMSCHEDULE);
        LAYOUT_IDS.put(R.layout.view_item_thread_message, LAYOUT_VIEWITEMTHREADMESSAGE);
        LAYOUT_IDS.put(R.layout.view_item_timetable, LAYOUT_VIEWITEMTIMETABLE);
        LAYOUT_IDS.put(R.layout.view_item_user_role, LAYOUT_VIEWITEMUSERROLE);
        LAYOUT_IDS.put(R.layout.view_item_user_type, LAYOUT_VIEWITEMUSERTYPE);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A fresh list on each call, sized for its one element.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The library's base-adapters mapper is the only dependency this mapper reports.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Turns the resource id into a case number; for example, R.layout.fragment_home gives 11,
        // while an id not put in the static block gives 0.
        int id = LAYOUT_IDS.get(layoutId);
        // Every value in LAYOUT_IDS lies between 1 and 47, so only ids from the table pass; all
        // other ids go straight to the null return without touching the view.
        if(id > 0) {
            // Calling getTag needs a non-null view; a null view here raises a
            // NullPointerException.
            final Object tag = view.getTag();
            // An untagged root is rejected for every known layout before any tag string is
            // compared.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns a binding or throws, and the 47 cases cover every value the
            // table holds, so no known layout falls through to the final return.
            switch(id) {
                // Value 1: only the exact string layout/activity_main_0 passes, and it is bound by
                // MainNavBindingImpl, whose name does not follow the layout's.
                case LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new MainNavBindingImpl(component, view);
                    }
                    // The message names the layout, not the binding class, and embeds the received
                    // tag.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // Value 2: bottom_sheet_select is bound by ListBindingImpl. A tag that is not a
                // String, or is a different string, fails equals and reaches the throw, whose
                // message shows the tag's toString.
                case LAYOUT_BOTTOMSHEETSELECT: {
                    if("layout/bottom_sheet_select_0".equals(tag)) {
                        return new ListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_select is invalid. Received: " + tag);
                }
                // Value 3: dialog_info is bound by LabelBinding.
                case LAYOUT_DIALOGINFO: {
                    if("layout/dialog_info_0".equals(tag)) {
                        return new LabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
                }
                // Value 4: fragment_attendance is bound by FragmentAttendanceCalendarBinding.
                case LAYOUT_FRAGMENTATTENDANCE: {
                    if("layout/fragment_attendance_0".equals(tag)) {
                        return new FragmentAttendanceCalendarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_attendance is invalid. Received: " + tag);
                }
                // Value 5: fragment_calendar is bound by CalendarBinding2; value 6,
                // fragment_calendar_details, has its own class.
                case LAYOUT_FRAGMENTCALENDAR: {
                    if("layout/fragment_calendar_0".equals(tag)) {
                        return new CalendarBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
                }
                // Value 6: bound by CalendarDetailsBindingImpl, distinct from the CalendarBinding2
                // used for value 5.
                case LAYOUT_FRAGMENTCALENDARDETAILS: {
                    if("layout/fragment_calendar_details_0".equals(tag)) {
                        return new CalendarDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calendar_details is invalid. Received: " + tag);
                }
                // Value 7: fragment_calendar_details_days is bound by WeekdaySelectorBindingImpl.
                case LAYOUT_FRAGMENTCALENDARDETAILSDAYS: {
                    if("layout/fragment_calendar_details_days_0".equals(tag)) {
                        return new WeekdaySelectorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calendar_details_days is invalid. Received: " + tag);
                }
                // Value 8: fragment_calendar_event_details is bound by
                // CalendarEventDetailsBindingImpl.
                case LAYOUT_FRAGMENTCALENDAREVENTDETAILS: {
                    if("layout/fragment_calendar_event_details_0".equals(tag)) {
                        return new CalendarEventDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_calendar_event_details is invalid. Received: " + tag);
                }
                // Value 9: fragment_choose_school is bound by ChooseSchoolBindingImpl; its list
                // row, view_item_choose_school at value 34, uses a different class.
                case LAYOUT_FRAGMENTCHOOSESCHOOL: {
                    if("layout/fragment_choose_school_0".equals(tag)) {
                        return new ChooseSchoolBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_school is invalid. Received: " + tag);
                }
                // Value 10: fragment_contact_school is bound by ContactSchoolBinding2.
                case LAYOUT_FRAGMENTCONTACTSCHOOL: {
                    if("layout/fragment_contact_school_0".equals(tag)) {
                        return new ContactSchoolBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_contact_school is invalid. Received: " + tag);
                }
                // Value 11, the fragment_home case traced above: a root tagged
                // layout/fragment_home_0 gets a HomeFragmentBinding.
                case LAYOUT_FRAGMENTHOME: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new HomeFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                // Value 12: fragment_homework_diary is bound by HomeworkDiaryBinding; its details
                // layout is value 13.
                case LAYOUT_FRAGMENTHOMEWORKDIARY: {
                    if("layout/fragment_homework_diary_0".equals(tag)) {
                        return new HomeworkDiaryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_homework_diary is invalid. Received: " + tag);
                }
                // Value 13: fragment_homework_diary_details is bound by
                // HomeworkDiaryDetailsBinding.
                case LAYOUT_FRAGMENTHOMEWORKDIARYDETAILS: {
                    if("layout/fragment_homework_diary_details_0".equals(tag)) {
                        return new HomeworkDiaryDetailsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_homework_diary_details is invalid. Received: " + tag);
                }
                // Value 14: fragment_letters_home is bound by FragmentLettersHomeBinding.
                case LAYOUT_FRAGMENTLETTERSHOME: {
                    if("layout/fragment_letters_home_0".equals(tag)) {
                        return new FragmentLettersHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_letters_home is invalid. Received: " + tag);
                }
                // Value 15: the tag keeps the lettershome spelling of the resource name, so a root
                // tagged layout/fragment_letters_home_details_0 would throw here; a match is bound
                // by LettersHomeDetailsBindingImpl.
                case LAYOUT_FRAGMENTLETTERSHOMEDETAILS: {
                    if("layout/fragment_lettershome_details_0".equals(tag)) {
                        return new LettersHomeDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_lettershome_details is invalid. Received: " + tag);
                }
                // Value 16: fragment_login is bound by LoginFragmentBinding.
                case LAYOUT_FRAGMENTLOGIN: {
                    if("layout/fragment_login_0".equals(tag)) {
                        return new LoginFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                // Value 17: fragment_message_create is bound by MessageCreateBinding2.
                case LAYOUT_FRAGMENTMESSAGECREATE: {
                    if("layout/fragment_message_create_0".equals(tag)) {
                        return new MessageCreateBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message_create is invalid. Received: " + tag);
                }
                // Value 18: fragment_message_details is bound by MessageDetailsBinding2.
                case LAYOUT_FRAGMENTMESSAGEDETAILS: {
                    if("layout/fragment_message_details_0".equals(tag)) {
                        return new MessageDetailsBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message_details is invalid. Received: " + tag);
                }
                // Value 19: fragment_message_list is bound by MessageListBindingImpl; value 20 is
                // the separate fragment_messages layout.
                case LAYOUT_FRAGMENTMESSAGELIST: {
                    if("layout/fragment_message_list_0".equals(tag)) {
                        return new MessageListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
                }
                // Value 20: fragment_messages is bound by MessagesTabsBindingImpl.
                case LAYOUT_FRAGMENTMESSAGES: {
                    if("layout/fragment_messages_0".equals(tag)) {
                        return new MessagesTabsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_messages is invalid. Received: " + tag);
                }
                // Value 21: fragment_notifications is bound by NotificationsListBindingImpl.
                case LAYOUT_FRAGMENTNOTIFICATIONS: {
                    if("layout/fragment_notifications_0".equals(tag)) {
                        return new NotificationsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
                }
                // Value 22: fragment_notifications_details is bound by
                // NotificationDetailsBindingImpl.
                case LAYOUT_FRAGMENTNOTIFICATIONSDETAILS: {
                    if("layout/fragment_notifications_details_0".equals(tag)) {
                        return new NotificationDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications_details is invalid. Received: " + tag);
                }
                // Value 23: fragment_notifications_settings is bound by
                // NotificationsSettingsBinding2.
                case LAYOUT_FRAGMENTNOTIFICATIONSSETTINGS: {
                    if("layout/fragment_notifications_settings_0".equals(tag)) {
                        return new NotificationsSettingsBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_notifications_settings is invalid. Received: " + tag);
                }
                // Value 24: fragment_school_website is bound by SchoolWebsiteBindingImpl, not by
                // the WebViewFragmentBinding used for value 29.
                case LAYOUT_FRAGMENTSCHOOLWEBSITE: {
                    if("layout/fragment_school_website_0".equals(tag)) {
                        return new SchoolWebsiteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_school_website is invalid. Received: " + tag);
                }
                // Value 25: fragment_select_user is bound by SelectUserBinding.
                case LAYOUT_FRAGMENTSELECTUSER: {
                    if("layout/fragment_select_user_0".equals(tag)) {
                        return new SelectUserBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_select_user is invalid. Received: " + tag);
                }
                // Value 26: fragment_settings is bound by SettingsScreenBinding.
                case LAYOUT_FRAGMENTSETTINGS: {
                    if("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                // Value 27: fragment_splash is bound by FragmentSplashBinding.
                case LAYOUT_FRAGMENTSPLASH: {
                    if("layout/fragment_splash_0".equals(tag)) {
                        return new FragmentSplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                // Value 28: fragment_timetable is bound by TimetableBindingImpl; its rows, value
                // 45, use EventItemBindingImpl.
                case LAYOUT_FRAGMENTTIMETABLE: {
                    if("layout/fragment_timetable_0".equals(tag)) {
                        return new TimetableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_timetable is invalid. Received: " + tag);
                }
                // Value 29: fragment_web is bound by WebViewFragmentBinding.
                case LAYOUT_FRAGMENTWEB: {
                    if("layout/fragment_web_0".equals(tag)) {
                        return new WebViewFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
                }
                // Value 30: the view_item_account row is bound by MessageInfoBinding, a class name
                // unrelated to the layout's; renaming that class means changing this case too.
                case LAYOUT_VIEWITEMACCOUNT: {
                    if("layout/view_item_account_0".equals(tag)) {
                        return new MessageInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_account is invalid. Received: " + tag);
                }
                // Value 31: view_item_account_add is bound by BadgeBinding.
                case LAYOUT_VIEWITEMACCOUNTADD: {
                    if("layout/view_item_account_add_0".equals(tag)) {
                        return new BadgeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_account_add is invalid. Received: " + tag);
                }
                // Value 32: view_item_attachment is bound by AttachmentItemBindingImpl.
                case LAYOUT_VIEWITEMATTACHMENT: {
                    if("layout/view_item_attachment_0".equals(tag)) {
                        return new AttachmentItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_attachment is invalid. Received: " + tag);
                }
                // Value 33: view_item_attendance_reason is bound by MessageItemBindingImpl, while
                // the message row at value 38 uses ListItemBinding.
                case LAYOUT_VIEWITEMATTENDANCEREASON: {
                    if("layout/view_item_attendance_reason_0".equals(tag)) {
                        return new MessageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_attendance_reason is invalid. Received: " + tag);
                }
                // Value 34: view_item_choose_school is bound by TextItemBindingImpl.
                case LAYOUT_VIEWITEMCHOOSESCHOOL: {
                    if("layout/view_item_choose_school_0".equals(tag)) {
                        return new TextItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_choose_school is invalid. Received: " + tag);
                }
                // Value 35: view_item_home_tile is bound by IconTextBindingImpl.
                case LAYOUT_VIEWITEMHOMETILE: {
                    if("layout/view_item_home_tile_0".equals(tag)) {
                        return new IconTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_home_tile is invalid. Received: " + tag);
                }
                // Value 36: view_item_homework_diary is bound by DateItemBinding.
                case LAYOUT_VIEWITEMHOMEWORKDIARY: {
                    if("layout/view_item_homework_diary_0".equals(tag)) {
                        return new DateItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_homework_diary is invalid. Received: " + tag);
                }
                // Value 37: view_item_letter_home is bound by ItemBindingImpl.
                case LAYOUT_VIEWITEMLETTERHOME: {
                    if("layout/view_item_letter_home_0".equals(tag)) {
                        return new ItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_letter_home is invalid. Received: " + tag);
                }
                // Value 38: view_item_message is bound by ListItemBinding.
                case LAYOUT_VIEWITEMMESSAGE: {
                    if("layout/view_item_message_0".equals(tag)) {
                        return new ListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_message is invalid. Received: " + tag);
                }
                // Value 39: view_item_message_additional_info is bound by HomeworkItemBinding.
                case LAYOUT_VIEWITEMMESSAGEADDITIONALINFO: {
                    if("layout/view_item_message_additional_info_0".equals(tag)) {
                        return new HomeworkItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_message_additional_info is invalid. Received: " + tag);
                }
                // Value 40: view_item_notification is bound by ViewItemNotificationBinding.
                case LAYOUT_VIEWITEMNOTIFICATION: {
                    if("layout/view_item_notification_0".equals(tag)) {
                        return new ViewItemNotificationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_notification is invalid. Received: " + tag);
                }
                // Value 41: view_item_pupil is bound by UserCardBinding; the pupil_all row at
                // value 42 has its own class.
                case LAYOUT_VIEWITEMPUPIL: {
                    if("layout/view_item_pupil_0".equals(tag)) {
                        return new UserCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_pupil is invalid. Received: " + tag);
                }
                // Value 42: view_item_pupil_all is bound by VisibilityBindingImpl.
                case LAYOUT_VIEWITEMPUPILALL: {
                    if("layout/view_item_pupil_all_0".equals(tag)) {
                        return new VisibilityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_pupil_all is invalid. Received: " + tag);
                }
                // Value 43: view_item_schedule is bound by ItemTextBinding, which is distinct from
                // the TextItemBindingImpl used for value 34.
                case LAYOUT_VIEWITEMSCHEDULE: {
                    if("layout/view_item_schedule_0".equals(tag)) {
                        return new ItemTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_schedule is invalid. Received: " + tag);
                }
                // Value 44: view_item_thread_message is bound by ThreadItemBinding.
                case LAYOUT_VIEWITEMTHREADMESSAGE: {
                    if("layout/view_item_thread_message_0".equals(tag)) {
                        return new ThreadItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_thread_message is invalid. Received: " + tag);
                }
                // Value 45: view_item_timetable is bound by EventItemBindingImpl.
                case LAYOUT_VIEWITEMTIMETABLE: {
                    if("layout/view_item_timetable_0".equals(tag)) {
                        return new EventItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_timetable is invalid. Received: " + tag);
                }
                // Value 46: view_item_user_role is bound by ViewItemUserRoleBinding.
                case LAYOUT_VIEWITEMUSERROLE: {
                    if("layout/view_item_user_role_0".equals(tag)) {
                        return new ViewItemUserRoleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_user_role is invalid. Received: " + tag);
                }
                // Value 47, the highest in the table: view_item_user_type is bound by
                // NextStepBindingImpl.
                case LAYOUT_VIEWITEMUSERTYPE: {
                    if("layout/view_item_user_type_0".equals(tag)) {
                        return new NextStepBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_item_user_type is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, that is, when the layout is not in LAYOUT_IDS.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layout) {
        // The length test comes first, so views[0] is never read from an empty array. An untagged
        // first view of a known layout throws, as in the single-view overload.
        if(views.length != 0 && LAYOUT_IDS.get(layout) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every call that does not throw gets null, whether or not the layout is known.
        return null;
    }

    // DataBindingUtil.bind(View) is never called: no layout is looked up by its tag
    @Override
    public final int getLayoutId(String tag) {
        // Returns 0 for every tag, null included; getDataBinder reads the same value as "not
        // found".
        return 0;
    }

    // variable ids are written as numbers in the bindings; there is no BR class to name them
    @Override
    public final String convertBrIdToString(int localId) {
        return null;
    }
}
//@formatter:on
