package operator;

import app.log.Diagnostics;
import register.RegisterSlot;

/**
 * Opcode 15: calls a function. The code gives the object path, the function name, the number of
 * arguments, each argument (its kind, then its value) and the register for what it returns.
 */
public class AdViewBase extends Operator {

    @Override
    public int execute(Object target) {
        super.execute(target);
        Object owner = readOwner();
        if (owner == null) {
            return ERROR;
        }
        String function = name(codes.readInt());
        Object[] args = new Object[codes.next()];
        for (int i = 0; i < args.length; i++) {
            RegisterSlot arg = read(codes.next());
            if (arg == null) {
                return ERROR;
            }
            args[i] = arg.value;
        }
        resultIndex = codes.next();
        try {
            return store(call(owner, function, args));
        } catch (ReflectiveOperationException e) {
            Diagnostics.error(TAG, "call failed:" + function + " " + e);
            return ERROR;
        }
    }
}
