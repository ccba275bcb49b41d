package operator;

import java.util.List;

import org.json.JSONArray;

import app.log.Diagnostics;
import register.RegisterSlot;

/**
 * An operator of two operands. A byte gives their kinds (left in the low three bits, right in
 * the next three), then come the operands and, unless one was a register, the result register.
 */
public abstract class BinaryOperator extends Operator {

    @Override
    public int execute(Object target) {
        super.execute(target);
        int types = codes.next();
        RegisterSlot left = read(types & 0x7);
        RegisterSlot right = left == null ? null : read((types >> 3) & 0x7);
        if (right == null) {
            Diagnostics.error(TAG, "read data failed");
            return ERROR;
        }
        Object result = calc(left.value, right.value);
        if (result == null) {
            Diagnostics.error(TAG, "type invalidate data1:" + left.value + "  data2:" + right.value);
            return ERROR;
        }
        return store(result);
    }

    /** The result, or null when the operands can't be combined. */
    protected abstract Object calc(Object left, Object right);

    /** Two ints give an int, other numbers a float; null for anything else or a division by zero. */
    protected static Object arith(Object left, Object right, char op) {
        if (!(left instanceof Number) || !(right instanceof Number)) {
            return null;
        }
        if (left instanceof Integer && right instanceof Integer) {
            int l = (Integer) left;
            int r = (Integer) right;
            switch (op) {
                case '+': return l + r;
                case '-': return l - r;
                case '*': return l * r;
                case '/': return r == 0 ? null : l / r;
                default: return r == 0 ? null : l % r;
            }
        }
        float l = ((Number) left).floatValue();
        float r = ((Number) right).floatValue();
        switch (op) {
            case '+': return l + r;
            case '-': return l - r;
            case '*': return l * r;
            case '/': return r == 0 ? null : l / r;
            default: return r == 0 ? null : l % r;
        }
    }

    /** The sign of left compared with right (numbers or strings), or null when they don't compare. */
    protected static Integer order(Object left, Object right) {
        if (left instanceof Number && right instanceof Number) {
            return Float.compare(((Number) left).floatValue(), ((Number) right).floatValue());
        }
        if (left instanceof String && right instanceof String) {
            return Integer.signum(((String) left).compareTo((String) right));
        }
        return null;
    }

    protected static boolean same(Object left, Object right) {
        Integer order = order(left, right);
        return order != null ? order == 0 : left == null ? right == null : left.equals(right);
    }

    /** The item at an index of a list, JSON array or array. */
    protected static Object item(Object array, Object index) {
        if (!(index instanceof Number)) {
            return null;
        }
        int i = ((Number) index).intValue();
        if (array instanceof List) {
            List<?> list = (List<?>) array;
            return i >= 0 && i < list.size() ? list.get(i) : null;
        }
        if (array instanceof JSONArray) {
            return ((JSONArray) array).opt(i);
        }
        if (array instanceof Object[]) {
            Object[] items = (Object[]) array;
            return i >= 0 && i < items.length ? items[i] : null;
        }
        return null;
    }
}
