package operator;

/**
 * Opcode 21: jumps to the position (from the start of the code) that follows.
 */
public class Opcode21Operator extends Operator {

    @Override
    public int execute(Object target) {
        super.execute(target);
        codes.setPosition(codes.readInt());
        return SUCCESS;
    }
}
