package operator;

/**
 * Opcode 11: left != right, as 1 or 0.
 */
public class Opcode11Operator extends BinaryOperator {

    @Override
    protected Object calc(Object left, Object right) {
        return same(left, right) ? 0 : 1;
    }
}
