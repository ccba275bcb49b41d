package operator;

import register.RegisterSlot;

/**
 * Opcode 22: jumps to the position that follows when the operand after it (its kind, then its
 * value) is false.
 */
public class Opcode22Operator extends Operator {

    @Override
    public int execute(Object target) {
        super.execute(target);
        int position = codes.readInt();
        RegisterSlot value = read(codes.next());
        if (value == null) {
            return ERROR;
        }
        if (!isTrue(value.value)) {
            codes.setPosition(position);
        }
        return SUCCESS;
    }
}
