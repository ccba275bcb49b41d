/*
 * Division: hands both operands and '/' to arith; opcode 19 also reuses this operator.
 */
package operator;

/**
 * Opcode 3: left / right.
 */
public class ResponseCallbackDefaults extends BinaryOperator {

    @Override
    protected Object calc(Object left, Object right) {
        return arith(left, right, '/');
    }
}
