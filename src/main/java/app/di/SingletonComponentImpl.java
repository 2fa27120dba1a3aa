package app.di;

public final class SingletonComponentImpl extends FragmentInjectorBase {

    public static final class ViewModelLifecycleProvider<T> implements d8.a_2<T> {

        @Override
        public final T get() {
            return (T) new x7.d_2();
        }
    }

    public final AppComponent singletonComponent;
    public final SingletonComponentImpl selfRef = this;

    public d8.a_2<t7.a_2> lifecycleProvider;

    public SingletonComponentImpl(AppComponent component) {
        this.singletonComponent = component;
        this.lifecycleProvider = b8.a_2.a(new ViewModelLifecycleProvider<>());
    }

    @Override
    public final FragmentComponentBuilder a() {
        return new FragmentComponentBuilder(singletonComponent, selfRef);
    }

    @Override
    public final t7.a_2 b() {
        return lifecycleProvider.get();
    }
}
