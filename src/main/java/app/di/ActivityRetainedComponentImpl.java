package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ActivityRetainedComponentImpl extends ActivityInjectorBase {
    public ActivityRetainedComponentImpl(AppComponent singletonComponent, SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = singletonComponentImpl;
    }

    @Override
    public final ActivityComponentImpl c() {
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, selfRef);
    }

    @Override
    public final x7.a_2.c_2 a() {
        w2.b_2 keysBuilder = new w2.b_2(0);
        keysBuilder.a("uk.co.renretra.ui.attendance.AttendanceViewModel");
        keysBuilder.a("uk.co.renretra.ui.calendar.details.days.CalendarDetailsDaysViewModel");
        keysBuilder.a("uk.co.renretra.ui.calendar.details.CalendarDetailsViewModel");
        keysBuilder.a("uk.co.renretra.ui.calendar.event_details.CalendarEventDetailsViewModel");
        keysBuilder.a("uk.co.renretra.ui.calendar.CalendarViewModel");
        keysBuilder.a("uk.co.renretra.ui.choose_school.ChooseSchoolViewModel");
        keysBuilder.a("uk.co.renretra.ui.contact_school.ContactSchoolViewModel");
        keysBuilder.a("uk.co.renretra.ui.home.HomeViewModel");
        keysBuilder.a("uk.co.renretra.ui.homework_diary.details.HomeworkDiaryDetailsViewModel");
        keysBuilder.a("uk.co.renretra.ui.homework_diary.HomeworkDiaryViewModel");
        keysBuilder.a("uk.co.renretra.ui.letters_home.details.LettersHomeDetailsViewModel");
        keysBuilder.a("uk.co.renretra.ui.letters_home.LettersHomeViewModel");
        keysBuilder.a("uk.co.renretra.ui.log_in.LoginViewModel");
        keysBuilder.a("uk.co.renretra.ui.MainViewModel");
        keysBuilder.a("uk.co.renretra.ui.messages.create.MessageCreateViewModel");
        keysBuilder.a("uk.co.renretra.ui.messages.details.MessageDetailsViewModel");
        keysBuilder.a("uk.co.renretra.ui.messages.list.MessageListViewModel");
        keysBuilder.a("uk.co.renretra.ui.messages.MessagesViewModel");
        keysBuilder.a("uk.co.renretra.ui.notifications.details.NotificationDetailsViewModel");
        keysBuilder.a("uk.co.renretra.ui.settings.notifications.NotificationsSettingsViewModel");
        keysBuilder.a("uk.co.renretra.ui.notifications.NotificationsViewModel");
        keysBuilder.a("uk.co.renretra.ui.school_website.SchoolWebsiteViewModel");
        keysBuilder.a("uk.co.renretra.ui.select_user.SelectUserViewModel");
        keysBuilder.a("uk.co.renretra.ui.settings.SettingsViewModel");
        keysBuilder.a("uk.co.renretra.ui.splash.SplashViewModel");
        keysBuilder.a("uk.co.renretra.ui.timetable.TimetableViewModel");
        keysBuilder.a("uk.co.renretra.ui.web.WebViewModel");
        ArrayList keyList = keysBuilder.a;
        Set keys = keyList.isEmpty() ? Collections.emptySet()
                : keyList.size() == 1 ? Collections.singleton(keyList.get(0))
                        : Collections.unmodifiableSet(new HashSet<>(keyList));
        return new x7.a_2.c_2(keys, new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent));
    }

    @Override
    public final void clear() {
    }

    public final AppComponent singletonComponent;
    public final SingletonComponentImpl activityRetainedComponent;
    public final ActivityRetainedComponentImpl selfRef = this;
}
