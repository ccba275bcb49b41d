/*
 * Shows call-show categories as swipeable tabs, and shows a withdraw prompt until a stored flag
 * records that it has appeared. On view creation it asks ShowRepository for the label index. The
 * success callback builds one ShowSubFragment page per label and posts pager setup onto the tab
 * layout. A failure sets a flag so the next visible transition reloads. Choosing a tab, by swiping
 * or through the category popup, updates labelId and makes the chosen page load its first page
 * when it holds no shows.
 */
package dialer.library.callshow.ui.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.app_dialer.library.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.mmkv.MMKV;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import app.base.BaseFragment;

import app.video.module.ModuleManager;

import app.show.ShowRepository;
import app.show.ResultCallback;

import app.dialer.config.DialerAppConfigManager;

import app.sdk2.ServiceLocator;

import app.cache2.DialerCache;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;

import app.call.ShowBean;
import app.call.ShowIndexData;
import app.call.ShowLabel;
import app.dialer.withdraw.WithdrawDialog;
import callshow.ui.CategoryPopup;

public class ShowFragment extends BaseFragment {
    private SmartTabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout tabPopupLayout;

    private WithdrawDialog withdrawTipDialog;
    /**
     * Label passed to loadShowIndex and updated on every tab selection; it starts at 1, the id
     * whose page receives the prefetched show list.
     */
    private int labelId = 1;
    private FragmentPagerItemAdapter pagerAdapter;
    private List<ShowLabel> labels = new ArrayList<>();
    /**
     * Keyed by label text, not id. Only the label matching labelId when the index loaded gets an
     * entry, so onPageSelected skips loading only for that tab.
     */
    private HashMap<String, List<ShowBean>> labelShows = new HashMap<>();
    private boolean tabsInitialized = false;
    /**
     * Volatile so a write from the repository callback is seen by onFragmentVisible, whichever
     * thread runs either.
     */
    private volatile boolean labelsLoadFailed = false;

    /**
     * Creates the dialog once and reuses it. The two buttons differ only in which statistics text
     * they send and in whether the bottom tab key "native_cjs_show" is set.
     */
    private void showWithdrawTip(String amount) {
        if (withdrawTipDialog == null) {
            withdrawTipDialog = new WithdrawDialog();
            withdrawTipDialog.setListener(new WithdrawDialog.WithdrawListener() {
                @Override
                public void onConfirm() {
                    // 不需要，按钮点击留在本页面
                    QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", getResources().getString(R.string.pub_call_show_no_need)).send();
                }

                @Override
                public void onCancel(Object obj) {
                    QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", getResources().getString(R.string.pub_call_show_to_withdraw)).send();
                    BottomTabManager.getInstance().putValue("native_cjs_show");
                }

            });
        }
        // Skips showing when the fragment is detached, its child manager is destroyed, or the
        // dialog is already added. The persisted flag is written only after a real show, so a
        // skipped attempt is tried again on the next visible transition.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !withdrawTipDialog.isAdded()) {
            withdrawTipDialog.showWithAmount(getChildFragmentManager(), "dialerWithDialogTip", amount);
            // 对话框展示行为统计
            QfqStatistics.create("dialerGuideWindowToOtherTab").params("dialer_guide_event", "dialer_withdraw_dialog_show").send();
            // 设置sp，记录当前提现弹窗已经展示
            MMKV.defaultMMKV().encode("withdraw_window_is_show", true);
        }
    }

    /**
     * Requests page 1 of the index for the current labelId; the result drives both the pager pages
     * and the labels list used for position lookups.
     */
    private void loadLabels() {
        ShowRepository.getInstance().loadShowIndex(labelId, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData showIndexData) {
                if (showIndexData != null) {
                    FragmentPagerItems.Creator creator = FragmentPagerItems.with(getContext());
                    for (ShowLabel label : showIndexData.getLabel()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("labelid", label.getId());
                        // Only the label with id 1 gets the prefetched shows and detail flag. Only
                        // then is the whole label list copied into labels, which onPageSelected
                        // and the popup index by position.
                        if (1 == label.getId()) {
                            bundle.putSerializable("show", (Serializable) showIndexData.getShow());
                            bundle.putBoolean("isOpenDetail", showIndexData.isOpenDetail());
                            labels.addAll(showIndexData.getLabel());
                        }
                        creator.add(label.getText(), ShowSubFragment.class, bundle);
                        // Caches the prefetched shows under the requested label's text, marking
                        // that tab as already filled.
                        if (label.getId() == labelId) {
                            labelShows.put(label.getText(), showIndexData.getShow());
                        }
                    }

                    // Posting defers adapter setup to the tab layout's message queue, so it runs
                    // on the UI thread after this callback returns.
                    tabLayout.post(() -> setupPager(creator));
                }
            }

            private void setupPager(FragmentPagerItems.Creator creator) {
                pagerAdapter = new FragmentPagerItemAdapter(getChildFragmentManager(), creator.create());
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setViewPager(viewPager);
            }

            @Override
            public void onFailure() {
                // Retried the next time the fragment becomes visible.
                labelsLoadFailed = true;
            }
        });
    }

    public static ShowFragment newInstance() {
        Bundle args = new Bundle();
        ShowFragment fragment = new ShowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Called from the category popup. Unlike onPageSelected it ignores labelShows and only checks
     * the page itself. For example, picking position 3 whose page holds no shows requests page 1
     * of that label.
     */
    private void selectTab(int position, int labelid) {
        labelId = labelid;
        viewPager.setCurrentItem(position);
        // The cast holds because loadLabels creates every page as a ShowSubFragment.
        ShowSubFragment subFragment = (ShowSubFragment) pagerAdapter.getPage(position);
        if (subFragment.getShowCount() == 0) {
            subFragment.loadShowPage(labelId, 1);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        loadLabels();
        tabLayout = (SmartTabLayout) findViewById(R.id.viewpagerTab);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        tabPopupLayout = (LinearLayout) findViewById(R.id.tabStrPopLl);

        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position indexes labels directly, so labels must be in the same order as the
                // pages built in loadLabels.
                ShowLabel label = labels.get(position);
                List<ShowBean> shows = labelShows.get(label.getText());
                labelId = label.getId();
                if (shows == null) {
                    ShowSubFragment subFragment = (ShowSubFragment) pagerAdapter.getPage(position);
                    if (subFragment.getShowCount() == 0) {
                        subFragment.loadShowPage(labelId, 1);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        tabPopupLayout.setOnClickListener(v -> showTabPopup(v));
    }

    private void showTabPopup(View v) {
        BasePopupWindow popupWindow = new CategoryPopup(getContext(), labels, labelId, (position, labelId) -> selectTab(position, labelId));

        popupWindow.showPopupWindow((View) tabLayout.getParent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Static, so other code can check whether this tab is on screen without holding the instance;
     * it reflects whichever instance last changed visibility.
     */
    public static boolean sFragmentVisible = false;

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        sFragmentVisible = isVisible;
        // Clears the flag before reloading, so a second failure sets it again and the retry
        // repeats on the next visible transition.
        if (isAdded() && isVisible && labelsLoadFailed) {
            labelsLoadFailed = false;
            loadLabels();
        }
        // The withdraw prompt needs a ready SDK, no earlier show recorded in MMKV,
        // DialerCache.useLocalCache set, and a module whose config is named "native_cjs_show".
        if (isAdded() && isVisible && ServiceLocator.getSdkInfo() != null && ServiceLocator.getSdkInfo().isReady()) {
            boolean isShow = MMKV.defaultMMKV().decodeBool("withdraw_window_is_show", false);
            if (!isShow && DialerCache.useLocalCache) {
                List<IQfqModule> modules = ModuleManager.getInstance().getModules();
                boolean canShowWithdrawTip = false;
                if (modules != null) {
                    for (IQfqModule module : modules) {
                        if (module != null && module.getConfig() != null && "native_cjs_show".equals(module.getConfig().getName())) {
                            canShowWithdrawTip = true;
                            break;
                        }
                    }
                    if (canShowWithdrawTip) {
                        // The amount shown in the dialog is whatever DialerAppConfigManager
                        // currently returns as its config value.
                        showWithdrawTip(DialerAppConfigManager.getInstance().getConfigValue());
                    }
                }
            }
        }
    }
}
