/*
 * Joins a two-argument failable function with a one-argument one, either applying them at once or
 * returning the composed function.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableFunction;

public class ComposedFunctionUtils {
    /**
     * Applies first to both inputs, then second to its result.
     */
    public static Object apply(FailableBiFunction first, FailableFunction second, Object input1, Object input2) {
        try {
            return second.apply(first.apply(input1, input2));
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable t) {
            // Runtime exceptions pass through unchanged, while checked throwables are wrapped, so
            // callers need no throws clause.
            throw new WrappedException(t);
        }
    }

    public static FailableBiFunction andThen(FailableBiFunction first, FailableFunction then) {
        return new ComposedBiFunction(first, then);
    }
}
