/*
 * Single injection callback; HiltBaseFragment casts its component to this and calls it.
 */
package app.home;

public interface FragmentInjector {
    void injectHomeFragment();
}
