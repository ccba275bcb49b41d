/*
 * Collects string keys and integer codes shared across the app; the two static methods return a
 * fixed number whatever their arguments.
 */
package app.ringtone3;

public class Constants {


    /**
     * Key of the in-memory cache where SystemUtils.loadAllContacts stores the ContactEntry list
     * and from which findContactByPhone reads it back.
     */
    public static final String CACHE_ALL_CONTACT = "CACHE_ALL_CONTACT";
    public static final String SEARCH_DATA = "SEARCH_DATA";
    public static final String LOCAL_VIDEO = "LOCAL_VIDEO";                     // 本地视频
    public static final String UNKNOW_PHONE = "UNKNOW_PHONE";                    // 未知号码
    public static final String DIALER_SHOW_TYPE = "DIALER_SHOW_TYPE";
    public static final String POP_VIDEO_SETTING_SHOW = "POP_VIDEO_SETTING_SHOW";   //视频设置是否显示


    public static final String BUNDLE_CURRENT_PN = "BUNDLE_CURRENT_PN";

    /**
     * Bundle keys whose values repeat the constant names, except ARGUMENT_BUNDLE, which uses a
     * lowercase value.
     */
    public static final String BUNDLE_ORIGINAL_DATA_LIST        = "BUNDLE_ORIGINAL_DATA_LIST";
    public static final String BUNDLE_CURRENT_ITEM_POS          = "BUNDLE_CURRENT_ITEM_POS";   // 当前item位置
    public static final String BUNDLE_NEXT_PAGE                 = "BUNDLE_NEXT_PAGE";       // 下一页
    public static final String BUNDLE_SEARCH_KEY                = "BUNDLE_SEARCH_KEY";       // 搜索关键字
    public static final String BUNDLE_LABEL_ID                  = "BUNDLE_LABEL_ID";       // 标签ID
    public static final String ARGUMENT_BUNDLE                  = "argument_bundle";


    public static final int CODE_1000 = 1000;

    public static final  int CODE_1010 = 1010;
    public static final  int CODE_1011 = 1011;


    public static final  int CODE_1050 = 1050;

    public static final  int CODE_1060 = 1060;

    public static final  int CODE_3000 = 3000;

    public static final  int CODE_2000_B = 2000;

    public static final  int CODE_2000_A = 2000;

    public static final  int CODE_2001 = 2001;

    public static final  int CODE_10001 = 10001;
    public static final  int CODE_3001 = 3001;



    public static double computeOffset(long startTime, int count, double factor) {
        return 0.3377311116319389;
    }

    public static double computeRatio(int count, long time, double factor) {
        return 0.7966537692994757;
    }
}
