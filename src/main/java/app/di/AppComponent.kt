/*
 * Builds the application's object graph by hand, with one Provider field per binding. Each binding
 * is backed by a SwitchingProvider whose numeric id picks its construction code inside a single
 * `when`. Repositories are built from a new RemoteDataSource wrapping the ApiService, plus DAOs
 * taken from one Room database, which needs the application Context. The ApiService in turn needs
 * the shared-preferences helper for its HTTP interceptor. Nothing is built while init runs;
 * calling get() on a repository provider pulls in its whole dependency chain on demand, and
 * DoubleCheck-wrapped fields keep their first instance for the component's lifetime.
 */
package app.di

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.data.*
import app.data.remote.*
import app.data.StaffSource as UsersDao
import app.data.TimetableSource as UserTypesDao
import app.data.AlertSource as UserInfoDao
import app.data.HolidaySource as UserRoleDaoBase
import app.data.ContactSource as ChildUserInfoBaseDao
import app.data.EventSource as MessageRecipientBaseDao
import app.data.ClassSource as BaseDao
import app.database.DatabaseModule
import app.network.NetworkModule
import app.network.SharedPrefsInterceptor
import prefs.SharedPrefsProvider
import app.repositories.*
import app.domain.TimetableRepository
import app.repository.AttendanceRepository
import app.repository.HomeworkRepository
import app.repository.LettersHomeRepository
import app.repository.MessageRepository
import app.repository.NotificationsRepository
import app.repository.UserRepository
import domain.FileRepository
import domain.SettingsRepository
import repositories.CalendarEventRepository
import repositories.HomeworkRepositoryImpl
import repository.SchoolRepository
import wa.FileRepository2
import app.school.*
import prefs.SharedPrefsProvider as ContextHelper
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import java.util.Collections
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import uk.co.lorronia.api.ApiService
import uk.co.lorronia.db.AppDatabase
import uk.co.renretra.renretra.R

/**
 * appContextModule is the only constructor module read during building: ids 1 and 3 pass it to the
 * Hilt factory to obtain the Application.
 */
class AppComponent(
    @JvmField val appContextModule: ApplicationContextModule,
    val databaseModule: DatabaseModule,
    val networkModule: NetworkModule
) : ApplicationInjectorBase() {
    /**
     * Property initializers run in declaration order, so self is already set before init and
     * before retainedComponentBuilder can be called.
     */
    val self: AppComponent = this
    /**
     * Each provider field is declared without a value and assigned exactly once in init; the id
     * given there, not the field name, decides what get() returns, e.g. moduleDaoProvider uses id
     * 9, which yields usersDao().
     */
    var contextProvider: Provider<Context>
    @JvmField var sharedPrefsProvider: Provider<SharedPrefsProvider>
    var apiServiceProvider: Provider<ApiService>
    var databaseProvider: Provider<AppDatabase>
    var daoProvider: Provider<ProgressSource>
    var groupDaoProvider: Provider<ReportSource>
    var noteDaoProvider: Provider<SessionSource>
    @JvmField var sessionProvider: Provider<AttendanceRepository>
    var moduleDaoProvider: Provider<UsersDao>
    var gradeDaoProvider: Provider<UserTypesDao>
    var courseDaoProvider: Provider<UserInfoDao>
    var lessonDaoProvider: Provider<UserRoleDaoBase>
    var eventDaoProvider: Provider<ChildUserInfoBaseDao>
    @JvmField var repositoryProvider: Provider<UserRepository>
    var userDaoProvider: Provider<AttendanceSource>
    @JvmField var syncRepositoryProvider: Provider<CalendarEventRepository>
    var pupilDaoProvider: Provider<GradeSource>
    var reportDaoProvider: Provider<NoteSource>
    @JvmField var authRepositoryProvider: Provider<SchoolRepository>
    var classDaoProvider: Provider<LessonSource>
    @JvmField var classRepositoryProvider: Provider<NotificationsRepository>
    var resourceDaoProvider: Provider<MarkSource>
    var subjectDaoProvider: Provider<TaskSource>
    @JvmField var subjectRepositoryProvider: Provider<LettersHomeRepository>
    var messageDaoProvider: Provider<PhotoSource>
    var attendanceDaoProvider: Provider<SettingsSource>
    @JvmField var homeworkRepositoryProvider: Provider<HomeworkRepository>
    @JvmField var homeworkProvider: Provider<FileRepository2>
    @JvmField var profileRepositoryProvider: Provider<SettingsRepository>
    var tokenDaoProvider: Provider<StudentSource>
    var settingsDaoProvider: Provider<MessageRecipientBaseDao>
    @JvmField var calendarRepositoryProvider: Provider<MessageRepository>
    @JvmField var reminderRepositoryProvider: Provider<FileRepository>
    var fileDaoProvider: Provider<BaseDao>
    @JvmField var fileRepositoryProvider: Provider<TimetableRepository>
    /**
     * Always returns the same empty, immutable set from Collections.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return Collections.emptySet()
    }

    /**
     * Performs no member injection on the application.
     */
    override fun inject() {}
    /**
     * Each call creates a new ActivityComponentHolder, and every holder is given this same
     * component instance.
     */
    override fun retainedComponentBuilder(): ActivityComponentHolder {
        return ActivityComponentHolder(self)
    }

    /**
     * Creating a SwitchingProvider does not read any other field, because each case reads the
     * component's fields only inside get(); that lets a provider be assigned before the fields its
     * case depends on, as sessionProvider (id 0) is assigned ahead of the ids it needs.
     */
    init {
        // DoubleCheck runs the wrapped SwitchingProvider on the first get() and returns that
        // cached object on every later call, so the whole app shares one Context from id 3.
        contextProvider = DoubleCheck.provider(SwitchingProvider<Context>(this, 3))
        sharedPrefsProvider = DoubleCheck.provider(SwitchingProvider<SharedPrefsProvider>(this, 2))
        // The ApiService from id 1 is created through SingletonProviders instead of a DoubleCheck
        // wrapper; id 5 and the DAO ids 4, 6, 7, 9–13, 15, 17, 18, 20, 22, 23, 25, 26, 30, 31 and
        // 34 are created the same way.
        apiServiceProvider = SingletonProviders.createProvider(this, 1)
        databaseProvider = SingletonProviders.createProvider(this, 5)
        daoProvider = SingletonProviders.createProvider(this, 4)
        groupDaoProvider = SingletonProviders.createProvider(this, 6)
        noteDaoProvider = SingletonProviders.createProvider(this, 7)
        // Trace of a first get() on this provider: id 0 calls newHelper, which needs id 1; id 1
        // needs id 2, and id 2 needs id 3. Id 0 also needs ids 4, 6 and 7, each of which needs id
        // 5, which needs id 3 again (already cached by DoubleCheck).
        sessionProvider = DoubleCheck.provider(SwitchingProvider<AttendanceRepository>(this, 0))
        moduleDaoProvider = SingletonProviders.createProvider(this, 9)
        gradeDaoProvider = SingletonProviders.createProvider(this, 10)
        courseDaoProvider = SingletonProviders.createProvider(this, 11)
        lessonDaoProvider = SingletonProviders.createProvider(this, 12)
        eventDaoProvider = SingletonProviders.createProvider(this, 13)
        // UserRepository (id 8) and SettingsRepository (id 28) both take moduleDaoProvider, so
        // they receive whatever id 9's provider returns.
        repositoryProvider = DoubleCheck.provider(SwitchingProvider<UserRepository>(this, 8))
        userDaoProvider = SingletonProviders.createProvider(this, 15)
        syncRepositoryProvider = DoubleCheck.provider(SwitchingProvider<CalendarEventRepository>(this, 14))
        pupilDaoProvider = SingletonProviders.createProvider(this, 17)
        reportDaoProvider = SingletonProviders.createProvider(this, 18)
        authRepositoryProvider = DoubleCheck.provider(SwitchingProvider<SchoolRepository>(this, 16))
        classDaoProvider = SingletonProviders.createProvider(this, 20)
        classRepositoryProvider = DoubleCheck.provider(SwitchingProvider<NotificationsRepository>(this, 19))
        resourceDaoProvider = SingletonProviders.createProvider(this, 22)
        subjectDaoProvider = SingletonProviders.createProvider(this, 23)
        subjectRepositoryProvider = DoubleCheck.provider(SwitchingProvider<LettersHomeRepository>(this, 21))
        messageDaoProvider = SingletonProviders.createProvider(this, 25)
        attendanceDaoProvider = SingletonProviders.createProvider(this, 26)
        homeworkRepositoryProvider = DoubleCheck.provider(SwitchingProvider<HomeworkRepository>(this, 24))
        homeworkProvider = DoubleCheck.provider(SwitchingProvider<FileRepository2>(this, 27))
        profileRepositoryProvider = DoubleCheck.provider(SwitchingProvider<SettingsRepository>(this, 28))
        tokenDaoProvider = SingletonProviders.createProvider(this, 30)
        settingsDaoProvider = SingletonProviders.createProvider(this, 31)
        calendarRepositoryProvider = DoubleCheck.provider(SwitchingProvider<MessageRepository>(this, 29))
        reminderRepositoryProvider = DoubleCheck.provider(SwitchingProvider<FileRepository>(this, 32))
        fileDaoProvider = SingletonProviders.createProvider(this, 34)
        fileRepositoryProvider = DoubleCheck.provider(SwitchingProvider<TimetableRepository>(this, 33))
    }

    companion object {
        @JvmStatic
        fun newHelper(appComponent: AppComponent): RemoteDataSource {
            // Each call constructs a new RemoteDataSource, so every repository built in
            // SwitchingProvider gets its own instance wrapping the ApiService that
            // apiServiceProvider returns.
            return RemoteDataSource(appComponent.apiServiceProvider.get())
        }
    }

    // Builds the binding that belongs to the given id.
    class SwitchingProvider<T>(
        val component: AppComponent,
        val id: Int
    ) : Provider<T> {
        /**
         * Each case returns its object through an unchecked `as T`, so a provider's type argument
         * must match the id it was created with; a mismatch shows up as a ClassCastException at
         * the caller. Any id outside 0–34 reaches the else branch and throws AssertionError
         * carrying that id.
         */
        override fun get(): T {
            when (id) {
                // Combines the remote helper with three DAOs (ids 4, 6, 7) that all come from the
                // same database instance.
                0 -> return AttendanceRepositoryImpl(
                    newHelper(component),
                    component.daoProvider.get(),
                    component.groupDaoProvider.get(),
                    component.noteDaoProvider.get()
                ) as T

                1 -> {
                    // The shared-preferences helper is fetched first because the interceptor built
                    // below holds on to it.
                    val sharedPrefs = component.sharedPrefsProvider.get()
                    val application: Application =
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appContextModule)
                    val clientBuilder = OkHttpClient.Builder()
                    val interceptor = SharedPrefsInterceptor(application, sharedPrefs)
                    // Adding the interceptor to interceptors() registers it as an application
                    // interceptor, so it sees every request made through this client.
                    clientBuilder.interceptors().add(interceptor)
                    // A default Simple XML Persister, so response bodies are parsed as XML rather
                    // than JSON.
                    val persister = Persister()
                    val client = clientBuilder.build()
                    // The base URL is the base_url string resource with "/v3/" appended. Retrofit
                    // requires a base URL ending in "/", which the suffix guarantees; a resource
                    // value that already ends in "/" would produce a double slash before v3.
                    val retrofit = Retrofit.Builder()
                        .baseUrl(application.getString(R.string.base_url) + "/v3/")
                        .client(client)
                        .addConverterFactory(SimpleXmlConverterFactory.create(persister))
                        .build()
                    // Retrofit returns a runtime proxy implementing ApiService, and each interface
                    // method becomes an HTTP call on the client above.
                    return retrofit.create(ApiService::class.java) as T
                }

                // The helper is built from the cached Context of id 3, and DoubleCheck keeps a
                // single helper for the component's lifetime.
                2 -> return ContextHelper(component.contextProvider.get()) as T
                // Returns the Application that the Hilt context module holds; it serves as the
                // Context for every other binding.
                3 -> return ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.appContextModule) as T
                4 -> {
                    val database = component.databaseProvider.get()
                    // checkNotNullFromProvides throws NullPointerException if the database returns
                    // null, so a missing DAO fails here instead of later inside a repository. The
                    // same check guards every DAO case below.
                    return Preconditions.checkNotNullFromProvides(database.progressSource()) as T
                }

                5 -> {
                    val context: Context = component.contextProvider.get()
                    // Room opens or creates the "renretra-db" file. With
                    // fallbackToDestructiveMigration, a schema version change that has no
                    // migration drops and recreates the tables, so locally stored data is lost
                    // rather than the open failing.
                    return Room.databaseBuilder(context, AppDatabase::class.java, "renretra-db")
                        .fallbackToDestructiveMigration()
                        .build() as T
                }

                6 -> {
                    val appDatabase = component.databaseProvider.get()
                    val groupDao = appDatabase.reportSource()
                    Preconditions.checkNotNullFromProvides(groupDao)
                    return groupDao as T
                }

                7 -> {
                    val appDatabase2: AppDatabase = component.databaseProvider.get()
                    return Preconditions.checkNotNullFromProvides(appDatabase2.sessionSource()) as T
                }

                // Needs the shared-preferences helper plus five DAOs (ids 9–13); calling get() on
                // this provider therefore touches ids 1, 2, 3, 5 and 9–13.
                8 -> return UserRepositoryImpl(
                    newHelper(component),
                    component.sharedPrefsProvider.get(),
                    component.moduleDaoProvider.get(),
                    component.gradeDaoProvider.get(),
                    component.courseDaoProvider.get(),
                    component.lessonDaoProvider.get(),
                    component.eventDaoProvider.get()
                ) as T

                9 -> {
                    val mainDao = component.databaseProvider.get()
                    val moduleDao = mainDao.usersDao()
                    Preconditions.checkNotNullFromProvides(moduleDao)
                    return moduleDao as T
                }

                10 -> {
                    val database = component.databaseProvider.get()
                    val gradeDao = database.userTypesDao()
                    Preconditions.checkNotNullFromProvides(gradeDao)
                    return gradeDao as T
                }

                11 -> {
                    val database2: AppDatabase = component.databaseProvider.get()
                    return Preconditions.checkNotNullFromProvides(database2.userInfoDao()) as T
                }

                12 -> {
                    val appUseCaseComponentImpl: AppDatabase = component.databaseProvider.get()
                    return Preconditions.checkNotNullFromProvides(appUseCaseComponentImpl.userRoleDao()) as T
                }

                13 -> {
                    val appDatabase3: AppDatabase =
                        component.databaseProvider.get()
                    return Preconditions.checkNotNullFromProvides(appDatabase3.childUserInfoDao()) as T
                }

                // Pairs the remote helper with the attendanceSource DAO from id 15.
                14 -> return EventsRepositoryImpl(
                    newHelper(component),
                    component.userDaoProvider.get()
                ) as T

                15 -> {
                    val database3: AppDatabase = component.databaseProvider.get()
                    return Preconditions.checkNotNullFromProvides(database3.attendanceSource()) as T
                }

                // Uses shared preferences and the DAOs from ids 17 and 18.
                16 -> return SchoolRepositoryImpl(
                    newHelper(component),
                    component.sharedPrefsProvider.get(),
                    component.pupilDaoProvider.get(),
                    component.reportDaoProvider.get()
                ) as T

                17 -> {
                    val database4: AppDatabase = component.databaseProvider.get()
                    return Preconditions.checkNotNullFromProvides(database4.gradeSource()) as T
                }

                18 -> {
                    val messageDao2 =
                        component.databaseProvider.get()
                    val messageDao = messageDao2.noteSource()
                    Preconditions.checkNotNullFromProvides(messageDao)
                    return messageDao as T
                }

                // Note the argument order here: the DAO (id 20) comes before the
                // shared-preferences helper, unlike ids 8, 16, 24 and 28.
                19 -> return NotificationsRepositoryImpl(
                    newHelper(component),
                    component.classDaoProvider.get(),
                    component.sharedPrefsProvider.get()
                ) as T

                20 -> {
                    val database = component.databaseProvider.get()
                    val lessonDao = database.lessonSource()
                    Preconditions.checkNotNullFromProvides(lessonDao)
                    return lessonDao as T
                }

                // Built from the remote helper and the DAOs from ids 22 and 23.
                21 -> return LettersHomeRepositoryImpl(
                    newHelper(component),
                    component.resourceDaoProvider.get(),
                    component.subjectDaoProvider.get()
                ) as T

                22 -> {
                    val appComponent: AppDatabase = component.databaseProvider.get()
                    return Preconditions.checkNotNullFromProvides(appComponent.markSource()) as T
                }

                23 -> {
                    val taskDao =
                        component.databaseProvider.get()
                    return Preconditions.checkNotNullFromProvides(taskDao.taskSource()) as T
                }

                // Uses shared preferences and the DAOs from ids 25 and 26.
                24 -> return HomeworkRepositoryImpl(
                    newHelper(component),
                    component.sharedPrefsProvider.get(),
                    component.messageDaoProvider.get(),
                    component.attendanceDaoProvider.get()
                ) as T

                25 -> {
                    val photoDao2: AppDatabase = component.databaseProvider.get()
                    return Preconditions.checkNotNullFromProvides(photoDao2.photoSource()) as T
                }

                26 -> {
                    val settingsDao2: AppDatabase =
                        component.databaseProvider.get()
                    return Preconditions.checkNotNullFromProvides(settingsDao2.settingsSource()) as T
                }

                // Needs only the remote helper, so it opens no database.
                27 -> return MainRepositoryImpl(newHelper(component)) as T
                // Reuses the DAO from id 9, which id 8 also consumes.
                28 -> return SettingsRepositoryImpl(
                    newHelper(component),
                    component.sharedPrefsProvider.get(),
                    component.moduleDaoProvider.get()
                ) as T

                // Takes the studentSource DAO (id 30) and the messageRecipientDao DAO (id 31).
                29 -> return MessagesRepositoryImpl(
                    newHelper(component),
                    component.tokenDaoProvider.get(),
                    component.settingsDaoProvider.get()
                ) as T

                30 -> {
                    val messageDao3: AppDatabase =
                        component.databaseProvider.get()
                    return Preconditions.checkNotNullFromProvides(messageDao3.studentSource()) as T
                }

                31 -> {
                    val database5: AppDatabase = component.databaseProvider.get()
                    return Preconditions.checkNotNullFromProvides(database5.messageRecipientDao()) as T
                }

                // Like id 27, it depends only on the remote API and never touches the database.
                32 -> return FileRepositoryImpl(newHelper(component)) as T
                // The DAO passed here comes from id 34, which calls baseDao() on the database.
                33 -> return TimetableRepositoryImpl(
                    newHelper(component),
                    component.fileDaoProvider.get()
                ) as T

                34 -> {
                    val appDatabase2 = component.databaseProvider.get()
                    val calendarEventDao = appDatabase2.baseDao()
                    Preconditions.checkNotNullFromProvides(calendarEventDao)
                    return calendarEventDao as T
                }

                else -> throw AssertionError(id)
            }
        }
    }
}
