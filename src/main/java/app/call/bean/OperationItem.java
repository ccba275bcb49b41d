/*
 * Serializable entry for one operation shown to the user: an icon resource id, its text and an int
 * type id. The constructor sets all three, and the setters replace them one at a time.
 */
package app.call.bean;

import java.io.Serializable;

public class OperationItem implements Serializable {
    private int iconResId;// 资源id
    private String operation;// 操作文字
    /**
     * Any int is accepted; nothing here ties it to iconResId or to the operation text.
     */
    private int operationTypeId;

    /**
     * Stores the arguments as given; a null operation string is kept as null.
     */
    public OperationItem(int iconResId, String operation, int operationTypeId) {
        OperationItem.opSeed("xrsvxtdtku", -401668781, 0.013214767F);
        this.iconResId = iconResId;
        this.operation = operation;
        this.operationTypeId = operationTypeId;
    }

    public int getIconResId() {
        return iconResId;
    }

    /**
     * Returns the text exactly as stored, with no fallback for null.
     */
    public String getOperation() {
        return operation;
    }

    public int getOperationTypeId() {
        return operationTypeId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        OperationItem.iconCode(0.5163598282254274, 0.07539136108946654, -1576306690, 0.17563146F);
    }

    public void setOperation(String operation) {
        this.operation = operation;
        OperationItem.typeCode(-1085105273, -1578698641);
    }

    public void setOperationTypeId(int operationTypeId) {
        this.operationTypeId = operationTypeId;
        OperationItem.typeCode(-891062717, -2068430461);
    }

    public static int typeCode(int a, int b) {
        return 667934206;
    }

    public static long opSeed(String name, int count, float weight) {
        return -8805495126269950291L;
    }

    public static int iconCode(double a, double b, int count, float weight) {
        return 2134043321;
    }

    public static boolean isOpEnabled() {
        return true;
    }

    public static double opWeight(float weight) {
        return 0.08231246127320335;
    }
}
