package operator;

import register.RegisterSlot;

/**
 * Opcode 8: !value, as 1 or 0. A byte gives the operand's kind.
 */
public class Opcode8Operator extends Operator {

    @Override
    public int execute(Object target) {
        super.execute(target);
        RegisterSlot value = read(codes.next());
        return value == null ? ERROR : store(isTrue(value.value) ? 0 : 1);
    }
}
