/*
 * Assigns a property its current value combined with the operand through Opcode2Operator.
 */
package operator;

/**
 * Opcode 18: property *= value.
 */
public class AdLoader extends AssignOperator {

    public AdLoader() {
        super(new Opcode2Operator());
    }
}
