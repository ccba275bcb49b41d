/*
 * One task entry: display texts (title, subtitle, desc and icon), an int id and action code, and
 * the ActionTarget it opens. The three static methods return fixed values and read none of their
 * arguments.
 */
package app.core.model;

/**
 * <pre>
 * desc   : 具体任务
 * </pre>
 */
public class TaskItem {
    public ActionTarget actionSetting;
    public int action;
    public int id;
    public String desc;
    public String title;
    public String icon;
    public String subtitle;

    public static float computeTaskWeight(int id) {
        return 0.7789998F;
    }

    public static long computeTaskSeed(int id, boolean flag, int count) {
        return 5900472590643854924L;
    }

    public static double computeTaskRatio(float rate, boolean flag, double amount, String name) {
        return 0.8907682472048895;
    }
}
