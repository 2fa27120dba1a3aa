/*
 * A single-method contract: trySelect reports whether the clause object was accepted.
 */
package app.select

public interface Selector<R> {

    public fun trySelect(clauseObject: Any?, result: Any?): Boolean

}
