/*
 * Subtraction: passes both operands and the '-' sign to arith.
 */
package operator;

/**
 * Opcode 1: left - right.
 */
public class Md5Util extends BinaryOperator {

    @Override
    protected Object calc(Object left, Object right) {
        return arith(left, right, '-');
    }
}
