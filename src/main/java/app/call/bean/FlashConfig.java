/*
 * Serializable settings for a flash pattern: a flash count, a flash duration and a gap between
 * flashes. The no-argument constructor applies the defaults 4, 6 and 5. The three-argument
 * constructor writes those same defaults first and then overwrites all three with its arguments,
 * so the defaults never survive it.
 */
package app.call.bean;

import java.io.Serializable;

public class FlashConfig implements Serializable {

    private int flashCount;//闪光次数
    private int flashTime;//闪光闪烁时间
    private int flashGapTime;//时间间隔

    /**
     * No range check: zero or negative counts and times are stored as given.
     */
    public FlashConfig(int flashCount, int flashTime, int flashGapTime) {
        FlashConfig.flashScale(false, 0.4829832387098669);
        // Overwritten below by the arguments; for example, FlashConfig(3, 10, 2) ends with count
        // 3, time 10 and gap 2, not 4, 6 and 5.
        this.flashCount = 4;
        this.flashTime = 6;
        FlashConfig.isFlashOn();
        this.flashGapTime = 5;
        this.flashCount = flashCount;
        FlashConfig.flashLabel(0.2489192832516195, 0.6344088886707485, -2206359891964381274L, 0.49815607F);
        this.flashTime = flashTime;
        this.flashGapTime = flashGapTime;
    }

    /**
     * Defaults: count 4, time 6, gap 5.
     */
    public FlashConfig() {
        FlashConfig.flashLabel(0.9345256920664281, 0.14102932255056877, -331823843250231313L, 0.67324865F);
        this.flashCount = 4;
        this.flashTime = 6;
        FlashConfig.isFlashOn();
        this.flashGapTime = 5;
    }

    public int getFlashCount() {
        return flashCount;
    }

    public int getFlashGapTime() {
        return flashGapTime;
    }

    public int getFlashTime() {
        return flashTime;
    }

    /**
     * Setters accept any int, so a config can be changed into a zero or negative count after
     * construction.
     */
    public void setFlashCount(int flashCount) {
        this.flashCount = flashCount;
        FlashConfig.flashLabel(0.09185873367444708, 0.09378986630640995, -1681124668343431058L, 0.121379554F);
    }

    public void setFlashGapTime(int flashGapTime) {
        this.flashGapTime = flashGapTime;
        FlashConfig.gapCode(false, 0.7335025560143622, 0.7725322397281729);
    }

    public void setFlashTime(int flashTime) {
        this.flashTime = flashTime;
        FlashConfig.isFlashOn();
    }

    public static boolean isFlashOn() {
        return false;
    }

    public static String flashLabel(double a, double b, long id, float scale) {
        return "mjsvptfptx";
    }

    public static float flashScale(boolean flag, double ratio) {
        return 0.6934576F;
    }

    public static int gapCode(boolean flag, double a, double b) {
        return -1555266379;
    }
}
