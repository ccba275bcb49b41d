/*
 * Multiplication: passes both operands and the '*' sign to arith.
 */
package operator;

/**
 * Opcode 2: left * right.
 */
public class Opcode2Operator extends BinaryOperator {

    @Override
    protected Object calc(Object left, Object right) {
        return arith(left, right, '*');
    }
}
