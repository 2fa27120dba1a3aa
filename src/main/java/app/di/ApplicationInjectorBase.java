package app.di;

public abstract class ApplicationInjectorBase implements v7.a_2.a_3, dagger.hilt.android.internal.managers.c_2.a_2, a8.a_2, ApplicationInjector {
}
