/*
 * Serializable choice in a list of time options, pairing a long time value with a selected flag.
 * Both start at 0 and false because there is no explicit constructor.
 */
package app.call.bean;

import java.io.Serializable;

public class TimedItem implements Serializable {
    // 时间选择item
    private long time;// 时间
    private boolean isSelect;//是否选中

    public long getTime() {
        return time;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Stores the value as given; zero and negative values are accepted.
     */
    public void setTime(long time) {
        this.time = time;
        TimedItem.markTime(823755486, true, 0.12659529663703084, -6250968852322151876L);
    }

    public static long stampOf(float scale, double weight, boolean flag, float offset) {
        return 5445816159968272241L;
    }

    public static int codeOf(String name, String key, String value, float weight) {
        return -731564445;
    }

    public static long spanOf(boolean flag, boolean enabled, double ratio) {
        return -920964063518929144L;
    }

    public static int markTime(int count, boolean flag, double ratio, long stamp) {
        return 1307167944;
    }

    public static double weightOf(String name) {
        return 0.6611546578000139;
    }
}
