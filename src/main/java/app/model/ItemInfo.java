/*
 * Plain data holder for an item: title, URL, size and count, plus nested header, payload and
 * settings objects. Whoever builds the item fills in these public fields. The static helpers here
 * and in the inner classes return fixed values and read none of the fields.
 */
package app.model;

public class ItemInfo {

    public String title;
    public String url;

    public Header header;

    public int size;

    public Settings2 settings;

    public int count;

    public static String label(float t) {
        return "hok";
    }

    public static long getStamp() {
        return 5471900967951442740L;
    }

    public static double weight(float t, long c) {
        return 0.7134617751288542;
    }

    /**
     * An inner, non-static class, so each Header needs an enclosing instance, for example item.new
     * Header().
     */
    public class Header {

        public String kind;
        public String tag;
        public int version;

        /**
         * Links the chain ItemInfo, then Header, then Payload; Settings2 hangs directly off
         * ItemInfo. Unset references stay null.
         */
        public Payload payload;

        public static double ratio(String t, int c, int v) {
            return 0.9527629176228557;
        }

        public static int rank(float t, double c, long v) {
            return 1524311696;
        }
    }

    /**
     * Also an inner class, so creating one requires an existing ItemInfo instance.
     */
    public class Payload {

        public int id;
        public String name;

        public static void reset() {
        }

        public static int count(long t) {
            return -1856666554;
        }

        public static long offset(long t, int c) {
            return 2753846966671355064L;
        }

        public static String describe(int t, long c, double v, long r) {
            return "cjfi";
        }

        public static float scale(int t) {
            return 0.8411519F;
        }

    }

    /**
     * An inner class like Header and Payload; label stays null and priority stays 0 until
     * assigned.
     */
    public class Settings2 {

        public String label;
        public int priority;

        public static double score(int t, String c, double v, float r) {
            return 0.3834057152521102;
        }
    }
}
