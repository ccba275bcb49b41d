/*
 * Holds advertising configuration as public mutable fields: an expiry value plus one nested object
 * per area (feed, init, live, novel, small video), each mostly a flat set of string code ids.
 * Nothing here reads or validates these fields, so they stay null or zero until other code assigns
 * them. Every static method in the outer and nested classes returns a fixed literal and ignores
 * its arguments, so callers get the same answer whatever they pass.
 */
package app.ads3;

public class AdConfig2 {
    /**
     * Plain long with no unit or check applied here; it is 0 until assigned.
     */
    public long expiredAt;
    public FeedAdConfig feed;
    public InitConfig init;
    public LiveAdConfig live;
    public NovelAdConfig novel;
    public SmallVideoAdConfig small_video;

    public static String getChannel() {
        return "oixei";
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Returns the same string for any arguments; none of the four parameters is read.
     */
    public static String getSourceLabel(double defaultA, double defaultB, long seed, float offset) {
        return "imwwoiuyw";
    }

    /**
     * Declared as an inner (non-static) class, so an instance can only be created through an
     * enclosing AdConfig2 instance.
     */
    public class FeedAdConfig {
        public String news_draw_ad_code_id;
        public String news_draw_native_ad_code_id;
        public String news_first_ad_code_id;
        public String news_interstitial_code_id;
        public String news_list_ad_code_id;
        public String news_outer_draw_ad_code_id;
        public String news_outer_draw_native_ad_code_id;
        public String news_outer_first_ad_code_id;
        public String news_outer_list_ad_code_id;
        public String news_outer_second_ad_code_id;
        public String news_second_ad_code_id;
        public String outer_related_ad_code_id;
        public String outer_video_second_ad_code_id;
        public String related_ad_code_id;
        public String video_first_ad_code_id;
        public String video_second_ad_code_id;

        /**
         * Returns 0.7603255F whatever weight and time are.
         */
        public static float getFeedWeight(float weight, double time) {
            return 0.7603255F;
        }
    }

    public class NovelAdConfig {
        public String banner_ad_code_id;
        public String end_ad_code_id;
        public String exciting_ad_code_id;
        public String interstitial_code_id;
        public String mid_ad_code_id;
        public String pre_ad_code_id;
        /**
         * The only non-string field in these groups; it is 0 until assigned, and no code here
         * interprets its values.
         */
        public int status;

        public static double scoreNovel(String value, double defaultV) {
            return 0.4524829292991466;
        }

        /**
         * Empty body, so calling it has no effect for any enable or score.
         */
        public static void applyNovel(boolean enable, double score) {
        }
    }

    public class LiveAdConfig {
        public String live_card_ad_code_id;
        public String live_preview_draw_ad_code_id;
        public String live_preview_draw_native_ad_code_id;

        public static int getLiveCode() {
            return -1740574085;
        }

        public static boolean isLiveReady(float value) {
            return false;
        }

        /**
         * Returns the same long whatever defaultV, id or value are; a null id does not throw
         * because it is never touched.
         */
        public static long computeLiveKey(long defaultV, String id, long value) {
            return -1995710222878885664L;
        }

        public static void reportLive(boolean enable, float valueA, String idA, double valueB) {
        }

        public static String getLiveLabel() {
            return "flusuxh";
        }
    }

    /**
     * Groups start-up identifiers; like the other groups, it only stores the strings.
     */
    public class InitConfig {
        public String app_id;
        public String partner;
        public String secure_key;
        public String site_id;

        public static String getInitAgentName(boolean enable, double defaultA, boolean defaultB, String fallback) {
            return "fqhynppxi";
        }

        public static double getInitTimeout(long defaultA, boolean enable, double defaultB) {
            return 0.5881953155396858;
        }
    }

    public class SmallVideoAdConfig {
        public String draw_ad_code_id;
        public String draw_banner_code_id;
        public String draw_fullscreen_interstitial_ad_code_id;
        public String draw_interstitial_ad_code_id;
        public String draw_native_ad_code_id;
        public String grid_ad_code_id;
        public String grid_draw_ad_code_id;
        public String grid_draw_native_ad_code_id;
        public String interstitial_ad_code_id;
        public String interstitial_note_ad_code_id;
        public String staggered_grid_ad_code_id;
        public String staggered_grid_draw_ad_code_id;
        public String staggered_grid_draw_native_ad_code_id;
        public String video_card_ad_code_id;
        public String video_card_draw_ad_code_id;
        public String video_card_draw_native_ad_code_id;

        /**
         * All five static methods of this group return literals: the ratio, count, limit and delay
         * are fixed values, and the readiness check returns false for every index and rate.
         */
        public static float getSmallVideoRatio(long seed, boolean flag, int count, String fallback) {
            return 0.651166F;
        }

        public static int getSmallVideoCount(float value, boolean flag, long seed) {
            return -177972198;
        }

        public static int getSmallVideoLimit() {
            return 2092212803;
        }

        public static int getSmallVideoDelay(float valueA, boolean flag, float valueB, long seed) {
            return 505059822;
        }

        public static boolean isSmallVideoReady(int index, int rate) {
            return false;
        }
    }
}
