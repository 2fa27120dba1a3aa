/*
 * Holds a static method that does nothing when called.
 */
package app.di;

public final class EmptyUtils {
    public static void noop() {}
}
