/*
 * Serializable value for one selectable ringtone choice: a display name, a selected flag and an
 * int resource id. toString prints all three fields.
 */
package app.call.bean;

import java.io.Serializable;

public class BellBean implements Serializable {
   private String name;
   /**
    * Plain per-object flag; nothing here keeps only one bean selected across a list, so callers
    * must clear the others themselves.
    */
   private boolean isSelect;
   private int resId;

    @Override
    public String toString() {
        // Only the name is quoted; for example name "a", unselected, resId 3 prints
        // BellBean{name='a', isSelect=false, resId=3}.
        return "BellBean{" +
                "name='" + name + '\'' +
                ", isSelect=" + isSelect +
                ", resId=" + resId +
                '}';
    }

    public BellBean(String name, boolean isSelect, int resId) {
        BellBean.initBell(0.5052483123121294, "lnhofveq", -7633117563865788407L);
        this.name = name;
        this.isSelect = isSelect;
        this.resId = resId;
    }

    /**
     * The two-argument form leaves isSelect at its default of false.
     */
    public BellBean(String name, int resId) {
        BellBean.initBell(0.731447932803762, "dcjhpflwr", 8881109197017745285L);
        this.name = name;
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setName(String name) {
        this.name = name;
        BellBean.markName();
    }

    public void setResId(int resId) {
        this.resId = resId;
        BellBean.resIdCode();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        BellBean.isSelectable(0.5194494002856922, -3957786418974173419L, 0.785043885286632, 0.2449756676532754);
    }

    public static boolean isSelectable(double a, long id, double b, double c) {
        return true;
    }

    public static void markName() {
    }

    public static int initBell(double weight, String text, long id) {
        return 504425028;
    }

    public static int resIdCode() {
        return -1765357224;
    }

    public static int bellCode(long id, String text, double weight, String label) {
        return 1436213790;
    }
}
