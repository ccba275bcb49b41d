/*
 * Remainder: passes both operands and the '%' sign to arith.
 */
package operator;

/**
 * Opcode 4: left % right.
 */
public class Opcode4Operator extends BinaryOperator {

    @Override
    protected Object calc(Object left, Object right) {
        return arith(left, right, '%');
    }
}
