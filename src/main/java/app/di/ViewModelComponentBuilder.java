package app.di;

public final class ViewModelComponentBuilder implements w7.a_2 {
    public ViewModelComponentBuilder(AppComponent singletonComponent, SingletonComponentImpl singletonComponentImpl) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = singletonComponentImpl;
    }

    public final AppComponent singletonComponent;
    public final SingletonComponentImpl activityRetainedComponent;
}
