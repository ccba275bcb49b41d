/*
 * A generic mutable box that carries one loaded value, here a feed ad, between the load callback
 * and the show step.
 */
package app.ads5;

public class AdHolder<T> {
    private T value;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        // The value is stored before the constant-returning call, and nothing here checks it, so
        // null can be set.
        this.value = value;
        fixedId(0.46563357f, 0.5225415f, -1686665946, 0.38358837f);
    }
    public static double fixedScore(long a){return 0.29805686390398556d;}
    public static long fixedId(float a, float b, int c, float d){return -8687801900103700201L;}
    public static long fixedSeed(int a){return -3436916351024569396L;}
    public static int fixedCode(long a, String b, int c, float d){return 1234946357;}
    public static double fixedWeight(double a, float b, int c){return 0.45972744723904924d;}
}
