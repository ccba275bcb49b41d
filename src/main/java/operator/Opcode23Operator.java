package operator;

/**
 * Opcode 23: left and right, as 1 or 0.
 */
public class Opcode23Operator extends BinaryOperator {

    @Override
    protected Object calc(Object left, Object right) {
        return isTrue(left) && isTrue(right) ? 1 : 0;
    }
}
