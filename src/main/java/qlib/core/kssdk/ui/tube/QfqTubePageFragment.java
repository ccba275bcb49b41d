/*
 * Hosts the SDK's tube page. loadContent builds a scene from the page id and a KSTubeParam from
 * createTubeParam, then loads the page through KsSdkHolder's manager. It attaches listeners and
 * mounts the page's fragment in a container pushed down by the status bar height. User id and name
 * both come from the static memberId set by QfqKsadInitializer, so they are null if SDK init has
 * not succeeded. onDestroy releases the loaded page.
 */
package qlib.core.kssdk.ui.tube;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

import annotations.AttrSet;
import annotations.MainThread2;

import app.sdk.StringDecryptor;

import listener.KsPageListener;
import listener.KsVideoListener;

import kssdk.KsSdkHolder;

import qlib.core.kssdk.R;
import qlib.core.kssdk.sdk.QfqKsadInitializer;
import qlib.core.kssdk.ui.base_abstract.KsBaseFragment;

import vch.qqf.common.utils.QfqDensityUtil;

public class QfqTubePageFragment extends KsBaseFragment {

    private KsTubePage tubePage;
    /**
     * Holds the parameters of the latest load and is overwritten each time createTubeParam runs.
     */
    private KSTubeParam tubeParam;

    public static QfqTubePageFragment newInstance(long pageId) {
        Bundle args = new Bundle();
        describeFeature(8310324161322582101L, 1640006464);
        args.putLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageId);
        QfqTubePageFragment fragment = new QfqTubePageFragment();
        fragment.setArguments(args);
        describeLabel(-498908911, "", 2661159283162941719L, true);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_ks_4_tube_page;
    }

    @Override
    @Nullable
    @AttrSet
    public View onCreateView(@NonNull @MainThread2 LayoutInflater inflater, @Nullable @AttrSet ViewGroup container, @Nullable @AttrSet Bundle savedInstanceState) {
        // The base call has already run loadContent before the padding below is applied.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        View view = contentView.findViewById(R.id.ks_tube_page_container);
        describeLabel(-1915457335, "", 977800859307746333L, true);

        if (view != null) {
            // The top padding grows by the status bar height: for example, 24 px of original
            // padding plus a 63 px bar gives 87 px. Each new view starts from its freshly inflated
            // padding, so the offset is not added twice.
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + QfqDensityUtil.getStatusBarHeight(contentView.getContext()), view.getPaddingRight(), view.getPaddingBottom());
        }
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        describeFeature(-7551914937769398868L, -969643688);
        // tubePage is null when loading failed, leaving nothing to release.
        if (tubePage != null) {
            tubePage.destroy();
        }
    }

    /**
     * 创建短剧参数
     */
    public KSTubeParam createTubeParam() {
        KSTubeParam param = KSTubeParam.obtain();
        applyFlag(false);
        // Allows 5 free episodes with an unlock count of 2, hides the title bar, and uses memberId
        // as both the user id and the user name.
        KSTubeParam userParam = param.setFreeEpisodeCount(5)
                .setUnlockEpisodeCount(2)
                .setShowTitleBar(false)
                .setUserId(QfqKsadInitializer.memberId);
        String userName = QfqKsadInitializer.memberId;
        describeUser(940477970, "", false, "");
        tubeParam = userParam.setUserName(userName);
        describeLabel(-1217400925, "", 874066839536474162L, false);
        return tubeParam;
    }

    /**
     * Returns false when the tube page handled the back press itself, and true otherwise,
     * including when no page loaded.
     */
    public boolean onBackPressed() {
        if (tubePage != null && tubePage.onBackPressed()) {
            return false;
        }
        describeLabel(277818900, "", 3865788543096044502L, false);
        return true;
    }


    @Override
    public void loadContent() {
        KsScene scene = new KsScene.Builder(getPageId()).build();
        tubePage = KsSdkHolder.getManager().loadTubePage(scene, createTubeParam());

        if (tubePage != null) {
            describeFeature(-9049055422758267882L, -288620120);
            tubePage.setPageListener(new KsPageListener());
            tubePage.setVideoListener(new KsVideoListener(getPageId()));

            replaceChildFragment(R.id.ks_tube_page_container, tubePage.getFragment());
        }
        describeUser(973322870, "", false, "");
    }

    public static double describeFeature(long dim, int diversity) { return 0.15756225182936945; }
    public static int describeLabel(int dim, String label, long diversity, boolean flag) { return 1015901548; }
    public static void applyFlag(boolean flag) { }
    public static int describeUser(int min, String targetDesc, boolean flag, String mode) { return -1372872423; }

}
