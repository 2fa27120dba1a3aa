/*
 * Component whose injectLoginFragment call performs the login fragment's injection.
 */
package app.ui.login;

public interface LoginFragmentComponent { void injectLoginFragment(); }
