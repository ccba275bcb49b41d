/*
 * Serializable option holding a number of seconds and a checked flag, both set together by the
 * constructor.
 */
package app.call.bean;

import java.io.Serializable;

public class TimerItem implements Serializable {
    /**
     * Stored as an int with no range check, so negative values are kept as given.
     */
    private int seconds;// 秒数
    private boolean isCheck;// 是否是选中
    public TimerItem(int seconds, boolean isCheck) {
        TimerItem.timerCode(757799472, -1275631416, 8978780229618992133L, 0.7556106F);
        this.seconds = seconds;
        this.isCheck = isCheck;
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Changes only this item; other items in a list keep their own flags.
     */
    public void setCheck(boolean check) {
        isCheck = check;
        TimerItem.markCheck(0.91274464F, "iwttdvd");
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
        TimerItem.timerCode(773200042, 1786983928, -6886252965313295677L, 0.34266108F);
    }

    public static boolean timerCode(int a, int b, long id, float weight) {
        return true;
    }

    public static void markCheck(float weight, String text) {
    }

    public static long timerSeed(long id, boolean flag, float weight) {
        return -5310925990636344922L;
    }
}
