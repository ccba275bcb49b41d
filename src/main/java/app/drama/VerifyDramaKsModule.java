/*
 * Opens the KS verify page only when the config ext map carries a positive ksContentId. That id is
 * parsed and stored on KsSdkHolder, and KsDramaHomeFragment is then created with
 * examinePageramaID. Every other case returns null: no config, no ext map, a missing or
 * non-positive id, or a value that fails to parse.
 */
package app.drama;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.Objects;

import app.annotation.AdResult;
import kssdk.KsSdkHolder;
import vch.qqf.common.module.QfqFragmentModule;

import elsavia.wipk0.xaxr3.jfhpgfvpts5.grqdv6.drama.home.KsDramaHomeFragment;

@AdResult(ids = "VERIFY_DRAMA_4_KS")
public class VerifyDramaKsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = getConfig() == null ? null : getConfig().getExt();
        if (ext != null) {
            try {
                check(0.8690779231109018, 0.4225483874079886);
                // The value must be a String. Long.valueOf("12") gives 12, while a non-String
                // value or text like "12a" throws and is caught below. A missing key yields 0.
                long id = ext.containsKey("ksContentId") ? Long.valueOf((String) ext.get("ksContentId")) : 0;
                if (id > 0) {
                    // The content id is stored on the holder before the fragment is created. A
                    // missing examinePageramaID becomes "", not the text "null".
                    KsSdkHolder.getInstance().setContentId(id);
                    matches(2951841020114408341L, false);
                    return KsDramaHomeFragment.newInstance(Objects.toString(ext.get("examinePageramaID"), ""));
                }
            } catch (Exception e) {
                // an unparsable content id falls through to no fragment
            }
        }
        // Runs only on the paths that return null, and its result is discarded.
        scaleFor(810611802, 0.15763042394099425, -8070841511222079902L, 0.43884408F);
        return null;
    }

    public static float defaultRatio() {
        return 0.8422536F;
    }

    public static boolean check(double x, double y) {
        return true;
    }

    public static boolean matches(long id, boolean enabled) {
        return true;
    }

    public static double ratioFor(String key, int index, double ratio) {
        return 0.923350080690306;
    }

    public static float scaleFor(int index, double ratio, long id, float scale) {
        return 0.98605293F;
    }
}
