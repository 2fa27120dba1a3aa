/*
 * Deprecated, empty final subclass of helper.HelperBase that adds no members.
 */
package app.compat;

@Deprecated
public final class LegacyCompatHelper extends helper.HelperBase {}
