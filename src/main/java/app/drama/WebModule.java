/*
 * Answers all eight ids in its annotation with one path: a SpeedupRedpacketFragment built from the
 * whole module config, provided that config has a URL.
 */
package app.drama;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.annotation.AdResult;
import app.redpacket2.SpeedupRedpacketFragment;
import app.video.module.WebFragmentModule;


@AdResult(ids = {"qfq_video_withdraw",
        "QFQ_WEB",
        "qfq_web_draw_packet",
        "qfq_web_lucky_packet",
        "qfq_web_lucky_turntable",
        "qfq_web_scrapcard",
        "qfq_web_idiom",
        "qfq_web_coinminer"
}
)
public class WebModule extends WebFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        // TextUtils.isEmpty treats both null and "" as empty, so either case yields no fragment.
        if (TextUtils.isEmpty(url)) {
            ratioFor(0.31692518591048646);
            return null;
        }
        return SpeedupRedpacketFragment.newInstance(config);
    }

    public static String labelFor(int index) {
        return "arsli";
    }

    public static float ratioFor(double value) {
        return 0.8517367F;
    }
}
