/*
 * Acts as the per-activity component that Hilt asks for fragment builders and for the view-model
 * factory. It keeps the AppComponent and the SingletonComponentImpl it was built from and passes
 * both, unchanged, to every ActivityComponentImpl and ViewModelComponentBuilder it creates. As a
 * result, view models built through it share the same application-wide providers. Each call to
 * getHiltInternalFactoryFactory rebuilds the key set and creates a new builder; nothing is cached
 * between calls.
 */
package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.SetBuilder;

public final class ActivityRetainedComponentImpl extends ActivityInjectorBase {
    public ActivityRetainedComponentImpl(AppComponent singletonComponent, SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = singletonComponentImpl;
    }

    @Override
    public final ActivityComponentImpl fragmentComponentBuilder() {
        // selfRef is this object, so the resulting ActivityComponentImpl, and every
        // FragmentComponentImpl it builds, points back to this retained component.
        return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, selfRef);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The 27 class names below match, one for one and in the same order, the keys that
        // ViewModelFactoryImpl.getHiltViewModelMap puts into its provider map. Adding or removing
        // a view model in one place needs the same change in the other. Because the names are
        // string literals, a renamed or moved class must also be updated here by hand.
        SetBuilder<String> keysBuilder = SetBuilder.newSetBuilder(27);
        keysBuilder.add("uk.co.renretra.ui.attendance.AttendanceViewModel");
        keysBuilder.add("uk.co.renretra.ui.calendar.details.days.CalendarDetailsDaysViewModel");
        keysBuilder.add("uk.co.renretra.ui.calendar.details.CalendarDetailsViewModel");
        keysBuilder.add("uk.co.renretra.ui.calendar.event_details.CalendarEventDetailsViewModel");
        keysBuilder.add("uk.co.renretra.ui.calendar.CalendarViewModel");
        keysBuilder.add("uk.co.renretra.ui.choose_school.ChooseSchoolViewModel");
        keysBuilder.add("uk.co.renretra.ui.contact_school.ContactSchoolViewModel");
        keysBuilder.add("uk.co.renretra.ui.home.HomeViewModel");
        keysBuilder.add("uk.co.renretra.ui.homework_diary.details.HomeworkDiaryDetailsViewModel");
        keysBuilder.add("uk.co.renretra.ui.homework_diary.HomeworkDiaryViewModel");
        keysBuilder.add("uk.co.renretra.ui.letters_home.details.LettersHomeDetailsViewModel");
        keysBuilder.add("uk.co.renretra.ui.letters_home.LettersHomeViewModel");
        keysBuilder.add("uk.co.renretra.ui.log_in.LoginViewModel");
        keysBuilder.add("uk.co.renretra.ui.MainViewModel");
        keysBuilder.add("uk.co.renretra.ui.messages.create.MessageCreateViewModel");
        keysBuilder.add("uk.co.renretra.ui.messages.details.MessageDetailsViewModel");
        keysBuilder.add("uk.co.renretra.ui.messages.list.MessageListViewModel");
        keysBuilder.add("uk.co.renretra.ui.messages.MessagesViewModel");
        keysBuilder.add("uk.co.renretra.ui.notifications.details.NotificationDetailsViewModel");
        keysBuilder.add("uk.co.renretra.ui.settings.notifications.NotificationsSettingsViewModel");
        keysBuilder.add("uk.co.renretra.ui.notifications.NotificationsViewModel");
        keysBuilder.add("uk.co.renretra.ui.school_website.SchoolWebsiteViewModel");
        keysBuilder.add("uk.co.renretra.ui.select_user.SelectUserViewModel");
        keysBuilder.add("uk.co.renretra.ui.settings.SettingsViewModel");
        keysBuilder.add("uk.co.renretra.ui.splash.SplashViewModel");
        keysBuilder.add("uk.co.renretra.ui.timetable.TimetableViewModel");
        keysBuilder.add("uk.co.renretra.ui.web.WebViewModel");
        Set<String> keys = keysBuilder.build();
        // Hilt's factory receives the key set and a fresh ViewModelComponentBuilder. That builder
        // later gets a SavedStateHandle and produces a ViewModelFactoryImpl, which owns the
        // providers.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent));
    }

    @Override
    public final void clear() {
    }

    public final AppComponent singletonComponent;
    public final SingletonComponentImpl activityRetainedComponent;
    public final ActivityRetainedComponentImpl selfRef = this;
}
