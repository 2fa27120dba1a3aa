package app.di;

public final class SingletonProviders {
    public static d8.a_2 createProvider(AppComponent component, int i){
        return b8.a_2.a(new AppComponent.SwitchingProvider<>(component, i));
    }
}
