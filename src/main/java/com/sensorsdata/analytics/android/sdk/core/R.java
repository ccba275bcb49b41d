package com.sensorsdata.analytics.android.sdk.core;

public final class R {
    private R() {}

    public static final class id {
        public static final int sensors_analytics_debug_mode_cancel = 2131298960;
        public static final int sensors_analytics_debug_mode_message = 2131298961;
        public static final int sensors_analytics_debug_mode_only = 2131298962;
        public static final int sensors_analytics_debug_mode_title = 2131298963;
        public static final int sensors_analytics_debug_mode_track = 2131298964;
        public static final int sensors_analytics_loading = 2131298965;
        public static final int sensors_analytics_rotate_layout = 2131298966;
        public static final int sensors_analytics_tag_view_activity = 2131298967;
        public static final int sensors_analytics_tag_view_fragment_name = 2131298968;
        public static final int sensors_analytics_tag_view_fragment_name2 = 2131298969;
        public static final int sensors_analytics_tag_view_id = 2131298970;
        public static final int sensors_analytics_tag_view_ignored = 2131298971;
        public static final int sensors_analytics_tag_view_rn_key = 2131298972;
        public static final int sensors_analytics_tag_view_webview = 2131298973;
        public static final int sensorsdata_analytics_loading_image1 = 2131298974;
        public static final int sensorsdata_analytics_loading_image2 = 2131298975;
        public static final int sensorsdata_analytics_loading_image3 = 2131298976;
        public static final int sensorsdata_analytics_loading_image4 = 2131298977;

        private id() {}

        public static String fixedStringValue(boolean flag) {
            return "fambhvdaox";
        }

        public static boolean alwaysFalse(long extra, String sample, int seed, String payload) {
            return false;
        }

        public static void doNothingLongs(long first, long second, float sample, double extra) {
        }

        public static void doNothingString(String sample, long extra) {
        }

        public static boolean alwaysTrue(long extra, double sample) {
            return true;
        }
    }

    public static final class layout {
        public static final int sensors_analytics_debug_mode_dialog_content = 2131494899;
        public static final int sensors_analytics_dialog_loading = 2131494900;

        private layout() {}

        public static float fixedFloatValue(int seed, boolean flag, long extra) {
            return 0.4980634f;
        }

        public static float defaultFloat() {
            return 0.7950281f;
        }

        public static boolean alwaysTrue(int seed, String sample, String payload, double amount) {
            return true;
        }

        public static float defaultFloatOffset() {
            return 0.4418481f;
        }

        public static boolean alwaysFalse() {
            return false;
        }
    }

    public static final class string {
        public static final int sensors_analytics_ad_channel = 2131821569;
        public static final int sensors_analytics_ad_create_link_callback_missing = 2131821570;
        public static final int sensors_analytics_ad_create_link_channel_name_missing = 2131821571;
        public static final int sensors_analytics_ad_create_link_common_redirect_url_missing = 2131821572;
        public static final int sensors_analytics_ad_create_link_custom_url_error = 2131821573;
        public static final int sensors_analytics_ad_create_link_no_network = 2131821574;
        public static final int sensors_analytics_ad_create_link_response_data_error = 2131821575;
        public static final int sensors_analytics_ad_create_link_success = 2131821576;
        public static final int sensors_analytics_ad_create_link_template_id_missing = 2131821577;
        public static final int sensors_analytics_ad_create_link_token_missing = 2131821578;
        public static final int sensors_analytics_ad_dialog_activate = 2131821579;
        public static final int sensors_analytics_ad_dialog_cancel = 2131821580;
        public static final int sensors_analytics_ad_dialog_content = 2131821581;
        public static final int sensors_analytics_ad_dialog_ok = 2131821582;
        public static final int sensors_analytics_ad_dialog_starting = 2131821583;
        public static final int sensors_analytics_ad_dialog_title = 2131821584;
        public static final int sensors_analytics_ad_error_debug_fail_content = 2131821585;
        public static final int sensors_analytics_ad_error_debug_fail_title = 2131821586;
        public static final int sensors_analytics_ad_error_network = 2131821587;
        public static final int sensors_analytics_ad_error_project = 2131821588;
        public static final int sensors_analytics_ad_error_request = 2131821589;
        public static final int sensors_analytics_ad_error_retry = 2131821590;
        public static final int sensors_analytics_ad_error_url = 2131821591;
        public static final int sensors_analytics_ad_error_whitelist = 2131821592;
        public static final int sensors_analytics_ad_listener = 2131821593;
        public static final int sensors_analytics_ad_whitelist_platform_error = 2131821594;
        public static final int sensors_analytics_ad_whitelist_project_error = 2131821595;
        public static final int sensors_analytics_ad_whitelist_request_falied = 2131821596;
        public static final int sensors_analytics_ad_whitelist_request_success = 2131821597;
        public static final int sensors_analytics_carrier = 2131821598;
        public static final int sensors_analytics_carrier1 = 2131821599;
        public static final int sensors_analytics_carrier2 = 2131821600;
        public static final int sensors_analytics_carrier_mobile = 2131821601;
        public static final int sensors_analytics_carrier_satellite = 2131821602;
        public static final int sensors_analytics_carrier_telecom = 2131821603;
        public static final int sensors_analytics_carrier_tietong = 2131821604;
        public static final int sensors_analytics_carrier_unicom = 2131821605;
        public static final int sensors_analytics_carrier_unknown = 2131821606;
        public static final int sensors_analytics_common_cancel = 2131821607;
        public static final int sensors_analytics_common_continue = 2131821608;
        public static final int sensors_analytics_common_no = 2131821609;
        public static final int sensors_analytics_common_ok = 2131821610;
        public static final int sensors_analytics_common_title = 2131821611;
        public static final int sensors_analytics_debug_and_track = 2131821612;
        public static final int sensors_analytics_debug_name_default = 2131821613;
        public static final int sensors_analytics_debug_name_only = 2131821614;
        public static final int sensors_analytics_debug_name_track = 2131821615;
        public static final int sensors_analytics_debug_only = 2131821616;
        public static final int sensors_analytics_debug_tip_off = 2131821617;
        public static final int sensors_analytics_debug_tip_only = 2131821618;
        public static final int sensors_analytics_debug_tip_track = 2131821619;
        public static final int sensors_analytics_debug_view_title = 2131821620;
        public static final int sensors_analytics_encrypt_disable = 2131821621;
        public static final int sensors_analytics_encrypt_fail = 2131821622;
        public static final int sensors_analytics_encrypt_key_null = 2131821623;
        public static final int sensors_analytics_encrypt_pass = 2131821624;
        public static final int sensors_analytics_encrypt_sdk_fail = 2131821625;
        public static final int sensors_analytics_encrypt_verify_fail_type = 2131821626;
        public static final int sensors_analytics_encrypt_verify_fail_version = 2131821627;
        public static final int sensors_analytics_heatmap = 2131821628;
        public static final int sensors_analytics_heatmap_dialog_error = 2131821629;
        public static final int sensors_analytics_heatmap_mobile_name = 2131821630;
        public static final int sensors_analytics_heatmap_network_fail = 2131821631;
        public static final int sensors_analytics_heatmap_sdk_fail = 2131821632;
        public static final int sensors_analytics_heatmap_wifi_name = 2131821633;
        public static final int sensors_analytics_popwindow_fail = 2131821634;
        public static final int sensors_analytics_remote_config = 2131821635;
        public static final int sensors_analytics_remote_fail = 2131821636;
        public static final int sensors_analytics_remote_other_error = 2131821637;
        public static final int sensors_analytics_remote_succeed = 2131821638;
        public static final int sensors_analytics_remote_tip_error_appid = 2131821639;
        public static final int sensors_analytics_remote_tip_error_disable_network = 2131821640;
        public static final int sensors_analytics_remote_tip_error_disable_remote = 2131821641;
        public static final int sensors_analytics_remote_tip_error_network = 2131821642;
        public static final int sensors_analytics_remote_tip_error_os = 2131821643;
        public static final int sensors_analytics_remote_tip_error_project = 2131821644;
        public static final int sensors_analytics_remote_tip_error_qrcode = 2131821645;
        public static final int sensors_analytics_remote_version_error = 2131821646;
        public static final int sensors_analytics_remote_version_tip = 2131821647;
        public static final int sensors_analytics_visual = 2131821648;
        public static final int sensors_analytics_visual_appid_error = 2131821649;
        public static final int sensors_analytics_visual_cache_error = 2131821650;
        public static final int sensors_analytics_visual_cache_no_property_error = 2131821651;
        public static final int sensors_analytics_visual_code_loading = 2131821652;
        public static final int sensors_analytics_visual_code_title = 2131821653;
        public static final int sensors_analytics_visual_config_error = 2131821654;
        public static final int sensors_analytics_visual_dialog_error = 2131821655;
        public static final int sensors_analytics_visual_event_error = 2131821656;
        public static final int sensors_analytics_visual_getProperty_error = 2131821657;
        public static final int sensors_analytics_visual_heatmap_sdk_fail = 2131821658;
        public static final int sensors_analytics_visual_mobile_name = 2131821659;
        public static final int sensors_analytics_visual_network_fail = 2131821660;
        public static final int sensors_analytics_visual_other_error = 2131821661;
        public static final int sensors_analytics_visual_parseProperty_error = 2131821662;
        public static final int sensors_analytics_visual_property_error = 2131821663;
        public static final int sensors_analytics_visual_property_switch_error = 2131821664;
        public static final int sensors_analytics_visual_regex_error = 2131821665;
        public static final int sensors_analytics_visual_sa_flutter_error = 2131821666;
        public static final int sensors_analytics_visual_sa_h5 = 2131821667;
        public static final int sensors_analytics_visual_sa_h5_error = 2131821668;
        public static final int sensors_analytics_visual_sa_h5_error_link = 2131821669;
        public static final int sensors_analytics_visual_sdk_fail = 2131821670;
        public static final int sensors_analytics_visual_switch_error = 2131821671;
        public static final int sensors_analytics_visual_wifi_name = 2131821672;

        private string() {}

        public static long fixedLongValue(int seed, boolean flag, String sample, String payload) {
            return 7885935360025762265L;
        }

        public static boolean alwaysTrue(double amount, String sample, boolean flag) {
            return true;
        }

        public static void doNothing() {
        }

        public static double fixedDoubleValue(String sample, long extra, int seed, String payload) {
            return 0.6769466791654015d;
        }
    }

    public static String fixedStringValue(long extra, boolean flag, String payload, boolean flag2) {
        return "fkoxy";
    }

    public static int fixedNegativeIntValue(double amount, double sample, int seed, int count) {
        return -152849835;
    }

    public static boolean alwaysTrue(String payload) {
        return true;
    }

    public static int fixedIntValue(double amount, float sample) {
        return 189541676;
    }

    public static double fixedDoubleValue(int seed, int count, float sample) {
        return 0.77464992953598d;
    }
}
