/*
 * Combines raw androidx predicates into new lazy ones that test their parts only when they are
 * tested themselves.
 */
package unnamed;

import androidx.core.util.Predicate;

/**
 * The combinations of androidx predicates: both, either, not.
 */
public class PredicateUtils {

    @SuppressWarnings("unchecked")
    public static Predicate and(Predicate first, Predicate other) {
        // Short-circuits: other is tested only when first passes; in or, other is tested only when
        // first fails.
        return t -> first.test(t) && other.test(t);
    }

    @SuppressWarnings("unchecked")
    public static Predicate or(Predicate first, Predicate other) {
        return t -> first.test(t) || other.test(t);
    }

    @SuppressWarnings("unchecked")
    public static Predicate negate(Predicate predicate) {
        return t -> !predicate.test(t);
    }
}
