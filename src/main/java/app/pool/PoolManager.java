/*
 * Keeps four unbounded free lists of reusable value holders (int, float, String, Object) behind
 * one lazily created instance. Each obtain method takes the head of its list and overwrites its
 * value field, or builds a new holder when the list is empty. Each recycle method appends a holder
 * to the tail, so reused holders come back in first-in, first-out order. Nothing here clears or
 * checks what is handed back.
 */
package app.pool;

import java.util.LinkedList;
import java.util.List;

public class PoolManager {
    private PoolManager() {   // 私有化构造
    }

    private static PoolManager instance = null;

    /**
     * The instance is created on the first call, and the same one is returned afterwards.
     */
    public static PoolManager getInstance() {    // 获取本实例，懒汉模式
        if (null == instance) {
            instance = new PoolManager();
        }

        return instance;
    }

    //◆I.各个对象池
    private List<IntValue> intPool = new LinkedList<IntValue>();   // 整数值池
    private List<FloatValue> floatPool = new LinkedList<FloatValue>(); // 浮点值池
    private List<StringValue> stringPool = new LinkedList<StringValue>();     // 字符串值池
    private List<ObjectValue> objectPool = new LinkedList<ObjectValue>();    // 对象值池

    //◆II.从各个对象池中获取对象
    public IntValue obtainInt(int value) {   // 获取整数值
        IntValue intValue = null;
        if (intPool.size() > 0) {
            // Removing index 0 from a LinkedList takes constant time.
            intValue = intPool.remove(0);
            intValue.value = value;
        } else {
            intValue = new IntValue(value);
        }

        return intValue;
    }

    public FloatValue obtainFloat(float value) { // 获取浮点值
        FloatValue floatValue = null;
        if (floatPool.size() > 0) {
            floatValue = floatPool.remove(0);
            floatValue.value = value;
        } else {
            floatValue = new FloatValue(value);
        }

        return floatValue;
    }

    public StringValue obtainString(String value) {    // 获取字符串值
        StringValue stringValue = null;
        if (stringPool.size() > 0) {
            stringValue = stringPool.remove(0);
            stringValue.value = value;
        } else {
            stringValue = new StringValue(value);
        }

        return stringValue;
    }

    public ObjectValue obtainObject(Object value) { // 获取对象值
        ObjectValue objectValue = null;
        if (objectPool.size() > 0) {
            objectValue = objectPool.remove(0);
            objectValue.value = value;
        } else {
            objectValue = new ObjectValue(value);
        }

        return objectValue;
    }

    //◆III.将对象放回到对象池中
    public void recycleInt(IntValue intValue) {
        // There is no duplicate check: recycling the same holder twice lists it twice, and two
        // later obtainInt calls would then return the same object.
        intPool.add(intValue);
    }

    public void recycleFloat(FloatValue floatValue) {
        floatPool.add(floatValue);
    }

    public void recycleString(StringValue stringValue) {
        stringPool.add(stringValue);
    }

    public void recycleObject(ObjectValue objectValue) {
        objectPool.add(objectValue);
    }
}
