package app.di;

public final class FragmentComponentBuilder {
    public FragmentComponentBuilder(AppComponent singletonComponent, SingletonComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    public final AppComponent singletonComponent;
    public final SingletonComponentImpl activityRetainedComponent;
}
