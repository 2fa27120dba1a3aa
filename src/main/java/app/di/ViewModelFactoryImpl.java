/*
 * Builds the 27 view models named in its map. The constructor creates 27
 * SwitchingViewModelProvider instances numbered 0 to 26, and getHiltViewModelMap publishes them
 * under each view model's fully qualified class name. When a provider's get() is called, it
 * switches on its number and constructs the matching view model from dependencies taken from
 * AppComponent's providers. The static create helpers hold dependency recipes that several cases
 * share. Nothing is cached at this level: each get() builds a new view model with new use-case
 * objects and passes along whatever AppComponent's providers return.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.domain.u_2;

import app.domain.w4_2;

import app.domain.e0_2;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.MapBuilder;
import javax.inject.Provider;

import java.util.Collections;
import java.util.Map;

import app.domain.attendance.AttendancePrefsUseCase;
import app.domain.attendance.AttendanceUseCase;
import app.domain.calendar.CalendarUseCase;
import app.sync.GetAllFromServerUseCase;
import app.sync.UserRepositoryHolder;
import app.domain.letters.LettersListUseCase;
import app.domain.letters.LettersUseCase;
import app.domain.messages.MessageActionsUseCase;
import app.domain.messages.MessageFilterUseCase;
import app.domain.messages.MessageListUseCase;
import app.domain.messages.MessageUseCase;
import app.domain.notifications.NotificationListUseCase;
import app.domain.notifications.NotificationUseCase;
import app.domain.settings.NotificationSettingsUseCase;
import app.domain.user.UserSelectionUseCase;
import app.domain.user.UserTokenUseCase;
import app.school.SchoolHolder;
import uk.co.renretra.ui.MainViewModel;
import uk.co.renretra.ui.attendance.AttendanceViewModel;
import uk.co.renretra.ui.calendar.CalendarViewModel;
import uk.co.renretra.ui.calendar.details.CalendarDetailsViewModel;
import uk.co.renretra.ui.calendar.details.days.CalendarDetailsDaysViewModel;
import uk.co.renretra.ui.calendar.event_details.CalendarEventDetailsViewModel;
import uk.co.renretra.ui.choose_school.ChooseSchoolViewModel;
import uk.co.renretra.ui.contact_school.ContactSchoolViewModel;
import uk.co.renretra.ui.home.HomeViewModel;
import uk.co.renretra.ui.homework_diary.HomeworkDiaryViewModel;
import uk.co.renretra.ui.homework_diary.details.HomeworkDiaryDetailsViewModel;
import uk.co.renretra.ui.letters_home.LettersHomeViewModel;
import uk.co.renretra.ui.letters_home.details.LettersHomeDetailsViewModel;
import uk.co.renretra.ui.log_in.LoginViewModel;
import uk.co.renretra.ui.messages.MessagesViewModel;
import uk.co.renretra.ui.messages.create.MessageCreateViewModel;
import uk.co.renretra.ui.messages.details.MessageDetailsViewModel;
import uk.co.renretra.ui.messages.list.MessageListViewModel;
import uk.co.renretra.ui.notifications.NotificationsViewModel;
import uk.co.renretra.ui.notifications.details.NotificationDetailsViewModel;
import uk.co.renretra.ui.school_website.SchoolWebsiteViewModel;
import uk.co.renretra.ui.select_user.SelectUserViewModel;
import uk.co.renretra.ui.settings.SettingsViewModel;
import uk.co.renretra.ui.settings.notifications.NotificationsSettingsViewModel;
import uk.co.renretra.ui.splash.SplashViewModel;
import uk.co.renretra.ui.timetable.TimetableViewModel;
import uk.co.renretra.ui.web.WebViewModel;

/**
 * One instance is made per ViewModelComponentBuilder.build call, so its providers and the
 * SavedStateHandle they may read belong to that one view-model component.
 */
public final class ViewModelFactoryImpl extends ViewModelComponentBase {
    public final AppComponent singletonComponent;
    /**
     * Of the 27 view models, only HomeViewModel (case 7) receives this handle; it is null if the
     * builder never received one.
     */
    public final SavedStateHandle stateHandle;

    public ViewModelFactoryImpl(AppComponent singletonComponent, SingletonComponentImpl singletonComponentImpl, SavedStateHandle stateHandle) {
        this.singletonComponent = singletonComponent;
        this.stateHandle = stateHandle;
        // Indices 0 to 26 follow the same order as the keys in getHiltViewModelMap and the cases
        // in SwitchingViewModelProvider.get. For example, index 7 is homeProvider, stored under
        // the HomeViewModel key and built by case 7. Changing an index here without moving its
        // case would make a key build a different class than its name says, and nothing fails at
        // that point because the cast to T is unchecked.
        this.attendanceProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 0);
        this.calendarDetailsDaysProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 1);
        this.calendarDetailsProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 2);
        this.calendarEventDetailsProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 3);
        this.calendarProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 4);
        this.chooseSchoolProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 5);
        this.contactSchoolProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 6);
        this.homeProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 7);
        this.homeworkDiaryDetailsProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 8);
        this.homeworkDiaryProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 9);
        this.lettersHomeDetailsProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 10);
        this.lettersHomeProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 11);
        this.loginProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 12);
        this.mainProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 13);
        this.messageCreateProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 14);
        this.messageDetailsProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 15);
        this.messageListProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 16);
        this.messagesProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 17);
        this.notificationDetailsProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 18);
        this.notificationsSettingsProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 19);
        this.notificationsProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 20);
        this.schoolWebsiteProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 21);
        this.selectUserProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 22);
        this.settingsProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 23);
        this.splashProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 24);
        this.timetableProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 25);
        this.webProvider = new SwitchingViewModelProvider<>(singletonComponent, this, 26);
    }

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The expected size of 27 matches the number of put calls. Each key is a fully qualified
        // class name written as a literal and must equal the matching entry in
        // ActivityRetainedComponentImpl.getHiltInternalFactoryFactory. A new map is built on every
        // call, but it always holds this instance's same provider objects.
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(27);
        builder.put("uk.co.renretra.ui.attendance.AttendanceViewModel", attendanceProvider);
        builder.put("uk.co.renretra.ui.calendar.details.days.CalendarDetailsDaysViewModel", calendarDetailsDaysProvider);
        builder.put("uk.co.renretra.ui.calendar.details.CalendarDetailsViewModel", calendarDetailsProvider);
        builder.put("uk.co.renretra.ui.calendar.event_details.CalendarEventDetailsViewModel", calendarEventDetailsProvider);
        builder.put("uk.co.renretra.ui.calendar.CalendarViewModel", calendarProvider);
        builder.put("uk.co.renretra.ui.choose_school.ChooseSchoolViewModel", chooseSchoolProvider);
        builder.put("uk.co.renretra.ui.contact_school.ContactSchoolViewModel", contactSchoolProvider);
        builder.put("uk.co.renretra.ui.home.HomeViewModel", homeProvider);
        builder.put("uk.co.renretra.ui.homework_diary.details.HomeworkDiaryDetailsViewModel", homeworkDiaryDetailsProvider);
        builder.put("uk.co.renretra.ui.homework_diary.HomeworkDiaryViewModel", homeworkDiaryProvider);
        builder.put("uk.co.renretra.ui.letters_home.details.LettersHomeDetailsViewModel", lettersHomeDetailsProvider);
        builder.put("uk.co.renretra.ui.letters_home.LettersHomeViewModel", lettersHomeProvider);
        builder.put("uk.co.renretra.ui.log_in.LoginViewModel", loginProvider);
        builder.put("uk.co.renretra.ui.MainViewModel", mainProvider);
        builder.put("uk.co.renretra.ui.messages.create.MessageCreateViewModel", messageCreateProvider);
        builder.put("uk.co.renretra.ui.messages.details.MessageDetailsViewModel", messageDetailsProvider);
        builder.put("uk.co.renretra.ui.messages.list.MessageListViewModel", messageListProvider);
        builder.put("uk.co.renretra.ui.messages.MessagesViewModel", messagesProvider);
        builder.put("uk.co.renretra.ui.notifications.details.NotificationDetailsViewModel", notificationDetailsProvider);
        builder.put("uk.co.renretra.ui.settings.notifications.NotificationsSettingsViewModel", notificationsSettingsProvider);
        builder.put("uk.co.renretra.ui.notifications.NotificationsViewModel", notificationsProvider);
        builder.put("uk.co.renretra.ui.school_website.SchoolWebsiteViewModel", schoolWebsiteProvider);
        builder.put("uk.co.renretra.ui.select_user.SelectUserViewModel", selectUserProvider);
        builder.put("uk.co.renretra.ui.settings.SettingsViewModel", settingsProvider);
        builder.put("uk.co.renretra.ui.splash.SplashViewModel", splashProvider);
        builder.put("uk.co.renretra.ui.timetable.TimetableViewModel", timetableProvider);
        builder.put("uk.co.renretra.ui.web.WebViewModel", webProvider);
        return builder.build();
    }

    /**
     * Builds a GetAllFromServerUseCase from six AppComponent providers in constructor order:
     * repositoryProvider, classRepositoryProvider, subjectRepositoryProvider,
     * homeworkRepositoryProvider, authRepositoryProvider and sharedPrefsProvider. Used by
     * HomeViewModel (case 7), LoginViewModel (case 12) and SplashViewModel (case 24); each call
     * makes a new use case.
     */
    public static GetAllFromServerUseCase createRepositories(ViewModelFactoryImpl viewModelFactoryImpl) {
        AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
        return new GetAllFromServerUseCase(appComponent.repositoryProvider.get(),
                appComponent.classRepositoryProvider.get(),
                appComponent.subjectRepositoryProvider.get(),
                appComponent.homeworkRepositoryProvider.get(),
                appComponent.authRepositoryProvider.get(),
                appComponent.sharedPrefsProvider.get());
    }

    /**
     * Wraps the sharedPrefsProvider value in a new u_2 on each call. Every view model in the
     * switch except SplashViewModel (case 24) receives one, most often as its last argument.
     */
    public static u_2 createHandle(ViewModelFactoryImpl viewModelFactoryImpl) {
        AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
        return new u_2(appComponent.sharedPrefsProvider.get());
    }

    /**
     * Builds a w4_2 from homeworkProvider, a separate AppComponent field from
     * homeworkRepositoryProvider. HomeworkDiaryDetailsViewModel (case 8) receives one of each.
     * This helper is also used by cases 10, 14 and 15.
     */
    public static w4_2 createDiaryRepository(ViewModelFactoryImpl viewModelFactoryImpl) {
        AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
        return new w4_2(appComponent.homeworkProvider.get());
    }

    /**
     * Builds a new UserTokenUseCase over repositoryProvider for each caller; cases 0, 7, 9, 14, 23
     * and 24 use it.
     */
    public static UserTokenUseCase createTokenStore(ViewModelFactoryImpl viewModelFactoryImpl) {
        AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
        return new UserTokenUseCase(appComponent.repositoryProvider.get());
    }

    /**
     * Builds a UserRepositoryHolder over repositoryProvider with the int argument fixed at 1, the
     * same value LoginViewModel (case 12) passes inline. Elsewhere the switch builds holders with
     * 0 (cases 0, 9 and 14) and with 2 (case 23); this helper cannot replace those calls without
     * changing the value they pass.
     */
    public static UserRepositoryHolder createLoader(ViewModelFactoryImpl viewModelFactoryImpl) {
        AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
        return new UserRepositoryHolder(appComponent.repositoryProvider.get(), 1);
    }


    /**
     * A Provider that builds one fixed view model chosen by its index. It is not wrapped in
     * DoubleCheck, so each get() constructs a new view model with new use-case objects, and any
     * sharing comes only from what AppComponent's providers return.
     */
    public static final class SwitchingViewModelProvider<T> implements Provider<T> {

        public final AppComponent singletonComponent;
        public final ViewModelFactoryImpl viewModelImpl;
        /**
         * Must be 0 to 26 to match a case in get(). Any other value is accepted at construction
         * and fails only when get() is called, with an AssertionError carrying the index.
         */
        public final int index;

        public SwitchingViewModelProvider(AppComponent component, ViewModelFactoryImpl viewModelImpl, int index) {
            this.singletonComponent = component;
            this.viewModelImpl = viewModelImpl;
            this.index = index;
        }

        @Override
        public final T get() {
            // When created by ViewModelFactoryImpl's constructor, this component and
            // viewModelFactoryImpl.singletonComponent are the same AppComponent. So the cases that
            // read sharedPrefsProvider through one or the other get the same provider.
            AppComponent component = this.singletonComponent;
            ViewModelFactoryImpl viewModelFactoryImpl = this.viewModelImpl;
            int index = this.index;

            // The (T) casts are unchecked: a provider's type argument is never compared with what
            // its case builds, so the index and the expected view-model type must be kept in step
            // by hand.
            switch (index) {
                // AttendanceViewModel takes six arguments. Its two attendance use cases both read
                // sessionProvider, and its UserRepositoryHolder is built inline with 0 rather than
                // through createLoader, which would pass 1.
                case 0: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new AttendanceViewModel(
                            new AttendanceUseCase(appComponent.sessionProvider.get()),
                            new AttendancePrefsUseCase(appComponent.sessionProvider.get(), appComponent.sharedPrefsProvider.get()),
                            ViewModelFactoryImpl.createTokenStore(viewModelFactoryImpl),
                            new UserRepositoryHolder(appComponent.repositoryProvider.get(), 0),
                            component.sharedPrefsProvider.get(),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl)
                    );
                }
                // CalendarDetailsDaysViewModel gets the Application from AppComponent's
                // appContextModule through Hilt's provideApplication factory method, plus the
                // usual createHandle value; it uses no repository.
                case 1: {
                    return (T) new CalendarDetailsDaysViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appContextModule),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // Builds an e0_2 over syncRepositoryProvider for CalendarDetailsViewModel; cases 3
                // and 4 also draw on syncRepositoryProvider, each with a new wrapper object.
                case 2: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new CalendarDetailsViewModel(new e0_2(appComponent.syncRepositoryProvider.get()),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // Here w4_2 wraps the syncRepositoryProvider value, not homeworkProvider as in
                // createDiaryRepository, so that helper cannot stand in for this call.
                case 3: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new CalendarEventDetailsViewModel(new w4_2(appComponent.syncRepositoryProvider.get()),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // A u_2 and a CalendarUseCase are built from two separate get() calls on
                // syncRepositoryProvider; whether they share one repository object depends on that
                // provider.
                case 4: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new CalendarViewModel(new u_2(appComponent.syncRepositoryProvider.get()),
                            new CalendarUseCase(appComponent.syncRepositoryProvider.get()),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // ChooseSchoolViewModel takes the createHandle value first, then a SchoolHolder
                // built with 0. SettingsViewModel (case 23) builds its SchoolHolder with 1 over
                // the same authRepositoryProvider.
                case 5: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new ChooseSchoolViewModel(ViewModelFactoryImpl.createHandle(viewModelFactoryImpl),
                            new SchoolHolder(appComponent.authRepositoryProvider.get(), 0));
                }
                // ContactSchoolViewModel and SchoolWebsiteViewModel (case 21) are built the same
                // way: a u_2 over authRepositoryProvider, then the createHandle value.
                case 6: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new ContactSchoolViewModel(new u_2(appComponent.authRepositoryProvider.get()),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // HomeViewModel takes eight arguments: stateHandle, the results of four helpers
                // (createTokenStore, createLoader, createRepositories and createHandle), the
                // shared preferences value, and u_2 wrappers over homeworkProvider and
                // authRepositoryProvider.
                case 7: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new HomeViewModel(viewModelFactoryImpl.stateHandle,
                            ViewModelFactoryImpl.createTokenStore(viewModelFactoryImpl),
                            ViewModelFactoryImpl.createLoader(viewModelFactoryImpl),
                            ViewModelFactoryImpl.createRepositories(viewModelFactoryImpl),
                            component.sharedPrefsProvider.get(),
                            new u_2(appComponent.homeworkProvider.get()),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl),
                            new u_2(appComponent.authRepositoryProvider.get()));
                }
                // HomeworkDiaryDetailsViewModel gets one w4_2 over homeworkRepositoryProvider and
                // another from createDiaryRepository over homeworkProvider. Swapping the two would
                // still compile because both have the same type.
                case 8: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new HomeworkDiaryDetailsViewModel(new w4_2(appComponent.homeworkRepositoryProvider.get()),
                            ViewModelFactoryImpl.createDiaryRepository(viewModelFactoryImpl),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // HomeworkDiaryViewModel wraps homeworkRepositoryProvider twice, once as u_2 and
                // once as e0_2, and builds its UserRepositoryHolder inline with 0.
                case 9: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new HomeworkDiaryViewModel(new u_2(appComponent.homeworkRepositoryProvider.get()),
                            new UserRepositoryHolder(appComponent.repositoryProvider.get(), 0),
                            new e0_2(appComponent.homeworkRepositoryProvider.get()),
                            ViewModelFactoryImpl.createTokenStore(viewModelFactoryImpl),
                            component.sharedPrefsProvider.get(),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // Same shape as case 8, except that the first w4_2 wraps the
                // subjectRepositoryProvider value.
                case 10: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new LettersHomeDetailsViewModel(new w4_2(appComponent.subjectRepositoryProvider.get()),
                            ViewModelFactoryImpl.createDiaryRepository(viewModelFactoryImpl),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // LettersUseCase and LettersListUseCase each make their own
                // subjectRepositoryProvider.get() call. MainViewModel (case 13) builds a
                // LettersUseCase the same way.
                case 11: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new LettersHomeViewModel(new LettersUseCase(appComponent.subjectRepositoryProvider.get()),
                            new LettersListUseCase(appComponent.subjectRepositoryProvider.get()),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // LoginViewModel takes ten arguments, the most of any case. Its
                // UserRepositoryHolder is built inline with 1, the same as createLoader, and it
                // also receives the Application from the context module.
                case 12: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new LoginViewModel(new UserRepositoryHolder(appComponent.repositoryProvider.get(), 1),
                            ViewModelFactoryImpl.createRepositories(viewModelFactoryImpl),
                            component.sharedPrefsProvider.get(),
                            new NotificationSettingsUseCase(appComponent.profileRepositoryProvider.get()),
                            new u_2(appComponent.profileRepositoryProvider.get()),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl),
                            new u_2(appComponent.repositoryProvider.get()),
                            new e0_2(appComponent.authRepositoryProvider.get()),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appContextModule),
                            new u_2(appComponent.homeworkProvider.get()));
                }
                // MainViewModel combines NotificationListUseCase over classRepositoryProvider,
                // MessageListUseCase over calendarRepositoryProvider and LettersUseCase over
                // subjectRepositoryProvider, the same recipes used in cases 20, 16 and 11.
                case 13: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new MainViewModel(ViewModelFactoryImpl.createHandle(viewModelFactoryImpl),
                            new NotificationListUseCase(appComponent.classRepositoryProvider.get()),
                            new MessageListUseCase(appComponent.calendarRepositoryProvider.get()),
                            new LettersUseCase(appComponent.subjectRepositoryProvider.get()));
                }
                // MessageCreateViewModel passes 1 to MessageUseCase, where MessageDetailsViewModel
                // (case 15) passes 0. It is the only case that reads reminderRepositoryProvider.
                case 14: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new MessageCreateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appContextModule),
                            new MessageUseCase(appComponent.calendarRepositoryProvider.get(), 1),
                            new u_2(appComponent.reminderRepositoryProvider.get()),
                            new UserRepositoryHolder(appComponent.repositoryProvider.get(), 0),
                            new w4_2(appComponent.calendarRepositoryProvider.get()),
                            new u_2(appComponent.calendarRepositoryProvider.get()),
                            ViewModelFactoryImpl.createDiaryRepository(viewModelFactoryImpl),
                            ViewModelFactoryImpl.createTokenStore(viewModelFactoryImpl),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // Four of MessageDetailsViewModel's six arguments are built over
                // calendarRepositoryProvider, each with its own get() call.
                case 15: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new MessageDetailsViewModel(new u_2(appComponent.calendarRepositoryProvider.get()),
                            new MessageActionsUseCase(appComponent.calendarRepositoryProvider.get()),
                            new MessageUseCase(appComponent.calendarRepositoryProvider.get(), 0),
                            ViewModelFactoryImpl.createDiaryRepository(viewModelFactoryImpl),
                            new w4_2(appComponent.calendarRepositoryProvider.get()),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // MessageListViewModel reads calendarRepositoryProvider three times. It also takes
                // the shared preferences value directly, next to the createHandle u_2 built from
                // the same provider.
                case 16: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new MessageListViewModel(new MessageListUseCase(appComponent.calendarRepositoryProvider.get()),
                            new MessageActionsUseCase(appComponent.calendarRepositoryProvider.get()),
                            new MessageFilterUseCase(appComponent.calendarRepositoryProvider.get()),
                            component.sharedPrefsProvider.get(),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // MessagesViewModel needs only the createHandle value, so this case never reads
                // viewModelFactoryImpl.singletonComponent directly.
                case 17: {
                    return (T) new MessagesViewModel(ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // NotificationDetailsViewModel gets a u_2 over classRepositoryProvider, the
                // provider that cases 13 and 20 also use for their notification use cases.
                case 18: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new NotificationDetailsViewModel(new u_2(appComponent.classRepositoryProvider.get()),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // The NotificationSettingsUseCase and u_2 over profileRepositoryProvider are the
                // same pair LoginViewModel (case 12) receives; here the Application comes last.
                case 19: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new NotificationsSettingsViewModel(new NotificationSettingsUseCase(appComponent.profileRepositoryProvider.get()),
                            new u_2(appComponent.profileRepositoryProvider.get()),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl),
                            ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appContextModule));
                }
                // NotificationsViewModel's two use cases both wrap classRepositoryProvider, with
                // the createHandle value between them in the argument list.
                case 20: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new NotificationsViewModel(new NotificationListUseCase(appComponent.classRepositoryProvider.get()),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl),
                            new NotificationUseCase(appComponent.classRepositoryProvider.get()));
                }
                // Built exactly like ContactSchoolViewModel in case 6.
                case 21: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new SchoolWebsiteViewModel(new u_2(appComponent.authRepositoryProvider.get()),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // SelectUserViewModel uses createLoader, so its holder is built with 1, and a
                // UserSelectionUseCase built from both the repositoryProvider and
                // sharedPrefsProvider values.
                case 22: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new SelectUserViewModel(ViewModelFactoryImpl.createLoader(viewModelFactoryImpl),
                            new UserSelectionUseCase(appComponent.repositoryProvider.get(), appComponent.sharedPrefsProvider.get()),
                            new u_2(appComponent.homeworkProvider.get()),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // SettingsViewModel receives two UserRepositoryHolder objects, one with 1 from
                // createLoader and one built inline with 2, plus a SchoolHolder with 1 where
                // ChooseSchoolViewModel uses 0.
                case 23: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new SettingsViewModel(ViewModelFactoryImpl.createTokenStore(viewModelFactoryImpl),
                            ViewModelFactoryImpl.createLoader(viewModelFactoryImpl),
                            new UserSelectionUseCase(appComponent.repositoryProvider.get(), appComponent.sharedPrefsProvider.get()),
                            new u_2(appComponent.repositoryProvider.get()),
                            new e0_2(appComponent.profileRepositoryProvider.get()),
                            new UserRepositoryHolder(appComponent.repositoryProvider.get(), 2),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl),
                            new SchoolHolder(appComponent.authRepositoryProvider.get(), 1));
                }
                // SplashViewModel is the only case without a createHandle value. It gets the
                // GetAllFromServerUseCase, the shared preferences value and a UserTokenUseCase.
                case 24: {
                    return (T) new SplashViewModel(ViewModelFactoryImpl.createRepositories(viewModelFactoryImpl),
                            component.sharedPrefsProvider.get(),
                            ViewModelFactoryImpl.createTokenStore(viewModelFactoryImpl));
                }
                // TimetableViewModel is the only case that reads fileRepositoryProvider, which it
                // receives wrapped in a w4_2.
                case 25: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new TimetableViewModel(new w4_2(appComponent.fileRepositoryProvider.get()),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                // WebViewModel gets an e0_2 over homeworkProvider, the same provider that
                // createDiaryRepository wraps as a w4_2.
                case 26: {
                    AppComponent appComponent = viewModelFactoryImpl.singletonComponent;
                    return (T) new WebViewModel(new e0_2(appComponent.homeworkProvider.get()),
                            ViewModelFactoryImpl.createHandle(viewModelFactoryImpl));
                }
                default: {
                    // Reached only when index is outside 0 to 26; the AssertionError carries the
                    // index, so the bad value shows up in the stack trace.
                    throw new AssertionError(index);
                }
            }
        }

    }

    /**
     * Raw-typed fields let each provider go into the Map<String, Provider<ViewModel>> without a
     * cast. Each field is assigned once in the constructor and read by getHiltViewModelMap.
     */
    public SwitchingViewModelProvider attendanceProvider;
    public SwitchingViewModelProvider calendarDetailsDaysProvider;
    public SwitchingViewModelProvider calendarDetailsProvider;
    public SwitchingViewModelProvider calendarEventDetailsProvider;
    public SwitchingViewModelProvider calendarProvider;
    public SwitchingViewModelProvider chooseSchoolProvider;
    public SwitchingViewModelProvider contactSchoolProvider;
    public SwitchingViewModelProvider homeProvider;
    public SwitchingViewModelProvider homeworkDiaryDetailsProvider;
    public SwitchingViewModelProvider homeworkDiaryProvider;
    public SwitchingViewModelProvider lettersHomeDetailsProvider;
    public SwitchingViewModelProvider lettersHomeProvider;
    public SwitchingViewModelProvider loginProvider;
    public SwitchingViewModelProvider mainProvider;
    public SwitchingViewModelProvider messageCreateProvider;
    public SwitchingViewModelProvider messageDetailsProvider;
    public SwitchingViewModelProvider messageListProvider;
    public SwitchingViewModelProvider messagesProvider;
    public SwitchingViewModelProvider notificationDetailsProvider;
    public SwitchingViewModelProvider notificationsSettingsProvider;
    public SwitchingViewModelProvider notificationsProvider;
    public SwitchingViewModelProvider schoolWebsiteProvider;
    public SwitchingViewModelProvider selectUserProvider;
    public SwitchingViewModelProvider settingsProvider;
    public SwitchingViewModelProvider splashProvider;
    public SwitchingViewModelProvider timetableProvider;
    public SwitchingViewModelProvider webProvider;
}
