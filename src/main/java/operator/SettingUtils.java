package operator;

/**
 * Opcode 9: left > right, as 1 or 0.
 */
public class SettingUtils extends BinaryOperator {

    @Override
    protected Object calc(Object left, Object right) {
        return order(left, right) == null ? null : order(left, right) > 0 ? 1 : 0;
    }
}
