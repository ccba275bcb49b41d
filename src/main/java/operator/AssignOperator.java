package operator;

import app.log.Diagnostics;
import register.RegisterSlot;

/**
 * Sets a property: a byte gives the value's kind, then come the object path and property name,
 * the value and, unless it was a register, the result register (which gets the value set). With
 * an operation (+=, -=, …) the value set is the property's value combined with the operand.
 */
public class AssignOperator extends Operator {
    private final BinaryOperator operation;

    public AssignOperator(BinaryOperator operation) {
        this.operation = operation;
    }

    @Override
    public int execute(Object target) {
        super.execute(target);
        int type = codes.next();
        Object owner = readOwner();
        if (owner == null) {
            return ERROR;
        }
        String name = name(codes.readInt());
        RegisterSlot value = read(type);
        if (value == null) {
            return ERROR;
        }
        Object result = operation == null ? value.value : operation.calc(getProperty(owner, name), value.value);
        if (result == null && operation != null || !setProperty(owner, name, result)) {
            Diagnostics.error(TAG, "set failed:" + name);
            return ERROR;
        }
        return store(result);
    }
}
