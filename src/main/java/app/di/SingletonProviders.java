/*
 * Builds an AppComponent.SwitchingProvider for index i inside DoubleCheck, so repeated get() calls
 * return one cached instance.
 */
package app.di;

public final class SingletonProviders {
    public static <T> javax.inject.Provider<T> createProvider(AppComponent component, int i){
        return dagger.internal.DoubleCheck.provider(new AppComponent.SwitchingProvider<>(component, i));
    }
}
