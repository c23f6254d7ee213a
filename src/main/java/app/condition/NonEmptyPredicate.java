/*
 * Raw Predicate that accepts a String unless it is empty; a null or non-String argument throws.
 */
package app.condition;

import java.util.function.Predicate;

public final class NonEmptyPredicate implements Predicate {

    public NonEmptyPredicate() {
    }

    @Override
    public boolean test(Object obj) {
        return !((String) obj).isEmpty();
    }
}
