package operator;

/**
 * Opcode 12: left == right, as 1 or 0.
 */
public class AdResult extends BinaryOperator {

    @Override
    protected Object calc(Object left, Object right) {
        return same(left, right) ? 1 : 0;
    }
}
