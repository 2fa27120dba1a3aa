/*
 * Exposes the single inject call that BaseApplication makes on the application component.
 */
package app.di;

public interface ApplicationInjector {
    void inject();
}
