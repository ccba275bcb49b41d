/*
 * Keeps a fixed array of 20 RegisterSlot objects, all created up front, and hands them out by
 * index. release() drops the whole array.
 */
package app.engine;

import register.RegisterSlot;

/**
 * 管理计算的结果
 */
public class RegisterPool {

    private static final String TAG = "RegisterManager_TMTEST";

    public static final int SIZE = 20;

    private RegisterSlot[] slots;

    public RegisterPool() {
        slots = new RegisterSlot[SIZE];
        for (int i = 0; i < SIZE; i++) {
            RegisterSlot slot = new RegisterSlot();
            slots[i] = slot;
        }
    }

    /**
     * Indexes outside 0 to 19 return null, for example -1 or 20. After release(), an in-range
     * index throws NullPointerException.
     */
    public RegisterSlot get(int index) {
        if (0 <= index && index < SIZE) {
            return slots[index];
        }
        return null;
    }

    public void release() {
        slots = null;
    }
}
