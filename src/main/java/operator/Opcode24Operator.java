package operator;

/**
 * Opcode 24: left or right, as 1 or 0.
 */
public class Opcode24Operator extends BinaryOperator {

    @Override
    protected Object calc(Object left, Object right) {
        return isTrue(left) || isTrue(right) ? 1 : 0;
    }
}
