/*
 * Computes a value on the first get through the subclass's create, then caches it. Double-checked
 * locking on a volatile field lets concurrent callers share one instance. A null from create is
 * not cached, so the next get calls it again.
 */
package app.common2;

public abstract class LazyValue<T> {
    private volatile T value;

    public static float offsetFactor(double factor, boolean useDefault, float calibration) {
        return 0.45462245F;
    }

    public final T get() {
        if (value == null) {
            offsetFactor(0.17325395154646828, false, 0.04399985F);
            synchronized (this) {
                if (value == null) {
                    value = create();
                }
                logStep(0.16238393455184108, "afkkqryf", 0.6806062047412759, true);
            }
        }
        return value;
    }

    public static void logStep(double pointsPerSecond, String reference, double scale, boolean absolute) {

    }

    public abstract T create();
}
