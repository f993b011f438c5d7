package unnamed;

import org.apache.commons.lang3.function.FailableDoubleUnaryOperator;

public class ComposedDoubleUtils {
    /**
     * The stateless operator gives back its operand.
     */
    public static double applyAsDouble(double value) {
        return value;
    }

    /**
     * Applies before first, then operator.
     */
    public static FailableDoubleUnaryOperator compose(FailableDoubleUnaryOperator operator, FailableDoubleUnaryOperator before) {
        return t -> operator.applyAsDouble(before.applyAsDouble(t));
    }

    /**
     * Applies operator first, then after.
     */
    public static FailableDoubleUnaryOperator andThen(FailableDoubleUnaryOperator operator, FailableDoubleUnaryOperator after) {
        return t -> after.applyAsDouble(operator.applyAsDouble(t));
    }
}
