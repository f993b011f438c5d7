/*
 * Accepts an object only when, cast to Uri, its authority exactly equals the fixed value given at
 * construction. The and, or and negate combinators delegate to PredicateUtils with this predicate
 * as the first operand.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriAllowedPredicate implements Predicate {

    public final String allowedValue;

    public UriAllowedPredicate(String value) {
        this.allowedValue = value;
    }

    @Override
    public final boolean test(@NonNull Object obj) {
        // A non-Uri argument throws ClassCastException. A Uri with a null authority gives false,
        // and the case-sensitive equals treats "Example.com" and "example.com" as different.
        return this.allowedValue.equals(((Uri) obj).getAuthority());
    }

    @NonNull
    @Override
    public Predicate and(@NonNull Predicate other) {
        return PredicateUtils.and(this, other);
    }

    @NonNull
    @Override
    public Predicate negate() {
        return PredicateUtils.negate(this);
    }

    @NonNull
    @Override
    public Predicate or(@NonNull Predicate other) {
        return PredicateUtils.or(this, other);
    }

}
