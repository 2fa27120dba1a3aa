package app.text;

/**
 * A utility clas that lets you work with {@link String} instances.
 *
 */
public final class Strings {

    /**
     * Concatenates the argument strings in order.
     *
     */
    public static String concat(final String s1, final String s2, final String s3) {
        // A null s1 throws NullPointerException here. A null s2 or s3 appends the text "null".
        return new StringBuilder(s1).append(s2).append(s3).toString();
    }

    /**
     * Always throws a {@link NullPointerException}.
     */
    public static void fail(final Object value, final int first, final int second, final int third) {
        throw null;
    }
}
