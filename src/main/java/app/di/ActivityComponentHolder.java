package app.di;

public final class ActivityComponentHolder {
    public ActivityComponentHolder(AppComponent component) {
        this.singletonComponent = component;
    }

    public final AppComponent singletonComponent;
}
