package operator;

/**
 * Opcode 0: left + right; a string on either side joins the two as text.
 */
public class Opcode0Operator extends BinaryOperator {

    @Override
    protected Object calc(Object left, Object right) {
        return left instanceof String || right instanceof String ? String.valueOf(left) + right : arith(left, right, '+');
    }
}
