package operator;

import register.RegisterSlot;

/**
 * Opcode 6: condition ? first : second. A short gives the three operands' kinds, three bits each.
 */
public class ResourceHelper extends Operator {

    @Override
    public int execute(Object target) {
        super.execute(target);
        short types = codes.readShort();
        RegisterSlot condition = read(types & 0x7);
        RegisterSlot first = read((types >> 3) & 0x7);
        RegisterSlot second = read((types >> 6) & 0x7);
        if (condition == null || first == null || second == null) {
            return ERROR;
        }
        return store(isTrue(condition.value) ? first.value : second.value);
    }
}
