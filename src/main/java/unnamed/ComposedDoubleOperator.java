/*
 * Carries no state: applyAsDouble passes only the value to ComposedDoubleUtils, so its result
 * comes from that static helper. compose and andThen hand this operator and the other one to
 * ComposedDoubleUtils.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

public final class ComposedDoubleOperator implements FailableDoubleUnaryOperator {

    @Override
    public final double applyAsDouble(double value) {
        return ComposedDoubleUtils.applyAsDouble(value);
    }

    @Override
    public FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator operator) {
        return ComposedDoubleUtils.compose(this, operator);
    }

    @Override
    public FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator operator) {
        return ComposedDoubleUtils.andThen(this, operator);
    }
}
