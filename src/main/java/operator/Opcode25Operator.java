package operator;

/**
 * Opcode 25: left[right], the item of a list or array.
 */
public class Opcode25Operator extends BinaryOperator {

    @Override
    protected Object calc(Object left, Object right) {
        return item(left, right);
    }
}
