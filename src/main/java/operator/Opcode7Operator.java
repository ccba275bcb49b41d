/*
 * Negates one operand read from the code and stores it in the result register; an Integer stays an
 * Integer, and any other number becomes a negated float.
 */
package operator;

import register.RegisterSlot;

/**
 * Opcode 7: -value. A byte gives the operand's kind.
 */
public class Opcode7Operator extends Operator {

    @Override
    public int execute(Object target) {
        super.execute(target);
        RegisterSlot value = read(codes.next());
        if (value == null || !(value.value instanceof Number)) {
            return ERROR;
        }
        // For example, a Long 5 becomes -5.0f.
        return store(value.value instanceof Integer ? (Object) (-(Integer) value.value)
                : (Object) (-((Number) value.value).floatValue()));
    }
}
