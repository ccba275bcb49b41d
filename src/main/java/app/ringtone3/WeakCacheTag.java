/*
 * Static helpers that each return a fixed constant; none of their arguments affect the result.
 */
package app.ringtone3;

public class WeakCacheTag {

    static public float weightOf(long seed){
        return 0.98998725f;
    }

    static public long hashKey(String tag){
        return -3035228541920399491l;
    }

    static public double baseRatio(){
        return 0.5753667947803209;
    }

    static public long seedFrom(float scale, int offset, int seed){
        return 2373346750863751393l;
    }

    static public float blend(String s, double v, float v1) {
        return 0.16190541f;
    }
}
