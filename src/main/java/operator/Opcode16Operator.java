/*
 * Compound addition: hands AssignOperator the opcode 0 adder, which joins text when either side is
 * a string.
 */
package operator;

/**
 * Opcode 16: property += value.
 */
public class Opcode16Operator extends AssignOperator {

    public Opcode16Operator() {
        super(new Opcode0Operator());
    }
}
