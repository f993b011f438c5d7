/*
 * Holds a two-argument failable function and a one-argument follow-up, both fixed at construction.
 * Applying it passes both functions and the two inputs to ComposedFunctionUtils.apply, and
 * chaining passes this object and the next function to ComposedFunctionUtils.andThen.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableBiFunction;
import org.apache.commons.lang3.function.FailableFunction;

public final class ComposedBiFunction implements FailableBiFunction {
    public final FailableBiFunction first;
    public final FailableFunction second;

    public ComposedBiFunction(FailableBiFunction first, FailableFunction second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object input1, Object input2) {
        return ComposedFunctionUtils.apply(this.first, this.second, input1, input2);
    }

    @Override
    public FailableBiFunction andThen(FailableFunction function) {
        return ComposedFunctionUtils.andThen(this, function);
    }
}
