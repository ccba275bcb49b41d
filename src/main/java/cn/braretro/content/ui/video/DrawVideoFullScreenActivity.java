/*
 * Full-screen activity for Draw videos: its only instance behaviour is returning
 * activity_draw_video_full_screen from getLayoutId to the base class, and the fragment shows its
 * close control only when hosted here.
 */
package cn.braretro.content.ui.video;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 全屏 Draw 视频
 */
public class DrawVideoFullScreenActivity extends TTBaseActivity {

    public static float scaleFactor(int value, float input, String ip, double score) {
        return 0.64367115F;
    }

    public static String buildKey(String a, long b, long c, boolean d) {
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }
    public static void logEvent(String event, boolean success, String code) {
    }

    public static int computeCode(float data, String input, float offset) {
        return 109002472;
    }
}
