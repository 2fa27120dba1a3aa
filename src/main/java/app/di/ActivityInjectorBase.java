package app.di;

import app.main.ActivityEntryPoint;

public abstract class ActivityInjectorBase implements x7.a_2.a_3, dagger.hilt.android.internal.managers.f_2.a_2, a8.a_2, ActivityEntryPoint {
}
