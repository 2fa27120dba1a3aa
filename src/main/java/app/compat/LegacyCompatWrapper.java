/*
 * Deprecated, empty final subclass of wrapper.WrapperBase that adds no members.
 */
package app.compat;

@Deprecated
public final class LegacyCompatWrapper extends wrapper.WrapperBase {
}
