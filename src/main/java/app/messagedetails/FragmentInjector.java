/*
 * Callback a generated component is cast to for running injection.
 */
package app.messagedetails;

public interface FragmentInjector {

    void inject();
}
