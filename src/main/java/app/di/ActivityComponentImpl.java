package app.di;

public final class ActivityComponentImpl {

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(AppComponent singletonCompponent, SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.activityRetainedComponent = retainedComponent;
    }
}
