package app.di;

public abstract class FragmentInjectorBase implements u7.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, a8.a_2 {
}
