package operator;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import app.engine.AppConfig;
import app.engine.EngineContext;
import app.engine.KeepAnnotation;
import app.log.Diagnostics;
import app.table.BaseTable;
import code.StringSource;
import register.RegisterSlot;

/**
 * 操作符: one opcode of the expression engine. An operand is a kind followed by its value: a
 * variable (an object path, then a property name), an int, a float, a string id or a register.
 */
public abstract class Operator {
    protected static final String TAG = "Operator_TMTEST";

    public static final int SUCCESS = 1;
    public static final int ERROR = 2;

    public static final int VAR = 0;
    public static final int INT = 1;
    public static final int FLOAT = 2;
    public static final int STRING = 3;
    public static final int REGISTER = 4;

    protected EngineContext context;
    protected AppConfig codes;
    protected Object target;
    /** Where the result goes: the lowest register read as an operand, else the register the code names next. */
    protected int resultIndex;

    public void init(EngineContext context) {
        this.context = context;
    }

    public void prepare() {
        codes = context.getStack();
        resultIndex = Integer.MAX_VALUE;
    }

    public int execute(Object target) {
        this.target = target;
        return ERROR;
    }

    public void dispose() {
        target = null;
    }

    /** Reads an operand of the given kind; null when it can't be read. */
    protected RegisterSlot read(int type) {
        switch (type) {
            case VAR:
                Object owner = readOwner();
                return owner == null ? null : new RegisterSlot(getProperty(owner, name(codes.readInt())));
            case INT:
                return new RegisterSlot(codes.readInt());
            case FLOAT:
                return new RegisterSlot(Float.intBitsToFloat(codes.readInt()));
            case STRING:
                return new RegisterSlot(name(codes.readInt()));
            case REGISTER:
                int index = codes.readInt();
                resultIndex = Math.min(resultIndex, index);
                RegisterSlot slot = context.getRegisters().get(index);
                return slot == null ? null : new RegisterSlot(slot.value);
            default:
                Diagnostics.error(TAG, "can not read this type:" + type);
                return null;
        }
    }

    /**
     * Reads an object path: its length (counting the name that follows it), the root ("this" for
     * the widget, "data" for the data source, else an object of the scope), then each step as a
     * property of the one before.
     */
    protected Object readOwner() {
        int count = codes.next();
        String root = name(codes.readInt());
        Object owner;
        if (BaseTable.THIS.equals(root)) {
            owner = target;
        } else if (BaseTable.DATA.equals(root)) {
            owner = context.getDataSource();
        } else {
            KeepAnnotation scope = context.getScope();
            owner = scope == null || root == null ? null : scope.getObject(root);
        }
        for (int i = 0; i < count - 2 && owner != null; i++) {
            owner = getProperty(owner, name(codes.readInt()));
        }
        if (owner == null) {
            Diagnostics.error(TAG, "findObject can not find:" + root);
        }
        return owner;
    }

    protected String name(int id) {
        StringSource strings = context.getRootExpr();
        return strings == null ? null : strings.getString(id);
    }

    /** Puts the result in its register. */
    protected int store(Object value) {
        if (resultIndex == Integer.MAX_VALUE) {
            resultIndex = codes.next();
        }
        RegisterSlot slot = context.getRegisters().get(resultIndex);
        if (slot == null) {
            Diagnostics.error(TAG, "result register is null");
            return ERROR;
        }
        slot.value = value;
        return SUCCESS;
    }

    protected Object getProperty(Object owner, String name) {
        if (owner instanceof Map) {
            return ((Map<?, ?>) owner).get(name);
        }
        if (owner instanceof JSONObject) {
            return ((JSONObject) owner).opt(name);
        }
        try {
            if (owner == context.getDataSource()) {
                return call(owner, "getData", name);
            }
            return call(owner, "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
        } catch (ReflectiveOperationException | RuntimeException e) {
            Diagnostics.error(TAG, "getProperty failed:" + name);
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    protected boolean setProperty(Object owner, String name, Object value) {
        try {
            if (owner instanceof Map) {
                ((Map<String, Object>) owner).put(name, value);
            } else if (owner instanceof JSONObject) {
                ((JSONObject) owner).put(name, value);
            } else if (owner == context.getDataSource()) {
                call(owner, "setData", name, value);
            } else {
                call(owner, "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), value);
            }
            return true;
        } catch (Exception e) {
            Diagnostics.error(TAG, "setProperty failed:" + name);
            return false;
        }
    }

    /** Calls the owner's public method of that name and number of arguments, numbers converted to its types. */
    protected static Object call(Object owner, String method, Object... args)
            throws ReflectiveOperationException {
        for (Method m : owner.getClass().getMethods()) {
            Class<?>[] types = m.getParameterTypes();
            if (!m.getName().equals(method) || types.length != args.length) {
                continue;
            }
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) {
                values[i] = convert(args[i], types[i]);
            }
            try {
                return m.invoke(owner, values);
            } catch (IllegalArgumentException e) {
                // another method of that name may take these arguments
            }
        }
        throw new NoSuchMethodException(method);
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        } else if (type == long.class || type == Long.class) {
            return number.longValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        }
        return value;
    }

    /** Non-zero numbers, non-empty strings, true and other non-null objects count as true. */
    protected static boolean isTrue(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).floatValue() != 0;
        }
        if (value instanceof String) {
            return !((String) value).isEmpty();
        }
        return value != null;
    }
}
