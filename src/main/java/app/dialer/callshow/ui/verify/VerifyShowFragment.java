/*
 * Builds a tabbed page of show labels. The banner and tab listener are wired when the view is
 * created, and on the first resume the show index is fetched. Each non-empty label becomes a tab
 * backed by a LabelListFragment page in a ViewPager2, and TabLayoutMediator ties tabs to pages
 * through a custom tab view. The banner is shown only when DialerCache.useLocalCache is set.
 * Tapping it opens CustomDialerActivity, first going through a permission dialog when media or
 * storage read access is missing.
 */
package app.dialer.callshow.ui.verify;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseFragment;

import annotation.MainThread2;

import app.show.ResultCallback;

import app.cache2.DialerCache;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.dialer.callshow.feature.custom.activity.CustomDialerActivity;
import app.callshow.dialer.ui.setting.dialog.CustomDialerPermissionDialog;
import app.call.show.ui.main.adapter.PagerFragmentAdapter;
import elsavia.nln4.nvm4.emoifuos9.qwxjjo9.label.LabelListFragment;
import app.call.ShowIndexData;
import app.call.ShowLabel;

import app.show.ShowRepository;

public class VerifyShowFragment extends BaseFragment {
    private static final String TAG = VerifyShowFragment.class.getSimpleName();
    /**
     * Set on the first resume and never reset, so later resumes, such as returning from
     * CustomDialerActivity, do not fetch again.
     */
    private boolean hasLoaded = false;
    private CustomDialerPermissionDialog permissionDialog;
    private ImageView banner;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    private PagerFragmentAdapter pagerAdapter;
    /**
     * Tab titles, one per page added to pagerAdapter and in the same order. onConfigureTab reads
     * it by page position.
     */
    private List<String> labels;

    public static VerifyShowFragment newInstance() {
        Bundle args = new Bundle();
        VerifyShowFragment fragment = new VerifyShowFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v3;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        // Needs banner and tabLayout, so it must run after bindViews.
        initListeners();
        // Read once at view creation. A later change to the cache flag takes effect only when the
        // view is recreated.
        updateBannerVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasLoaded) {
            // 防止多次加载
            return;
        }
        // Set before the request, so a failed load is not retried on later resumes.
        hasLoaded = true;
        initData();
    }

    private void initData() {
        loadTabData();
    }

    private void bindViews() {
        banner = findViewById(R.id.banner);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp2);
    }

    private void updateBannerVisibility() {
        if (DialerCache.useLocalCache) {
            banner.setVisibility(View.VISIBLE);
        } else {
            banner.setVisibility(View.GONE);
        }
    }


    private void initListeners() {
        QfqFunctionUtil.setClickEvent(banner, () -> checkPermissionAndOpen());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only tabs that carry the custom view from setupTabMediator are restyled; other
                // tabs are ignored.
                if (tab != null && tab.getCustomView() != null) {
                    applyTabStyle(tab.getCustomView(), true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    applyTabStyle(tab.getCustomView(), false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void loadTabData() {
        ShowRepository.getInstance().loadShowIndex(1, 1, new ResultCallback<ShowIndexData>() {
            @Override
            public void onSuccess(ShowIndexData response) {
                if (response != null) {
                    if (labels == null) {
                        labels = new ArrayList<>();
                    }
                    labels.clear();
                    // Pages need a host activity; when the fragment is detached, no tabs or pages
                    // are built from this response.
                    if (getActivity() != null) {
                        if (pagerAdapter == null) {
                            pagerAdapter = new PagerFragmentAdapter(getActivity());
                        }
                        if (response.getLabel() != null) {
                            List<ShowLabel> list = response.getLabel();
                            for (ShowLabel showLabel : list) {
                                // Empty labels are skipped for both the title and the page, which
                                // keeps indices matched. For example, labels A, "", B give two
                                // tabs and two pages, with A at 0 and B at 1.
                                if (!StringUtils.isEmpty(showLabel.getText())) {
                                    labels.add(showLabel.getText());
                                    LabelListFragment labelListFragment = LabelListFragment.newInstance(showLabel.getId(), 6);
                                    pagerAdapter.addFragment(labelListFragment);
                                }
                            }
                            viewPager.setAdapter(pagerAdapter);
                            // Keeps every page alive off screen; for example, 4 labels give a
                            // limit of 4. With no labels it falls back to 1, because ViewPager2
                            // rejects 0.
                            viewPager.setOffscreenPageLimit(labels.size() == 0 ? 1 : labels.size());
                            // Must follow setAdapter, because TabLayoutMediator.attach requires
                            // the pager to already have an adapter.
                            setupTabMediator();
                        }
                    }
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void setupTabMediator() {
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull @MainThread2 TabLayout.Tab tab, int position) {
                if (tab != null) {
                    // Inflated with attachToRoot false, so the view is handed to the tab as its
                    // custom view instead of being added to tabLayout directly.
                    View customView = LayoutInflater.from(getContext()).inflate(
                            R.layout.pub_call_show_tab_item_view,
                            tabLayout,
                            false
                    );
                    tab.setCustomView(customView);
                    TextView tvLabel = customView.findViewById(R.id.tv_label);
                    // position ranges over the adapter's pages, so labels needs one entry per
                    // page.
                    tvLabel.setText(labels.get(position));
                }
            }
        });
        // attach creates the tabs now and keeps them in step with later changes to the adapter.
        mediator.attach();
    }

    private void applyTabStyle(View customView, boolean isSelected) {
        // A tab with no custom view gets no styling.
        if (customView == null) {
            return;
        }
        TextView tvLabel = customView.findViewById(R.id.tv_label);
        View indicator = customView.findViewById(R.id.view_indicator);
        // Selected tabs get one text color at 17 sp plus the gradient indicator drawable.
        // Unselected tabs get another color at 15 sp, and the indicator background is removed.
        if (isSelected) {
            tvLabel.setTextColor(Color.parseColor("#2C2C2C"));
            tvLabel.setTextSize(17);
            indicator.setBackground(getResources().getDrawable(R.drawable.pub_call_show_radius_9dp_ff802e_to_ff26ce_bg));
        } else {
            tvLabel.setTextColor(Color.parseColor("#838383"));
            tvLabel.setTextSize(15);
            indicator.setBackground(null);
        }
    }

    private void checkPermissionAndOpen() {
        if (isStoragePermissionGranted()) {
            launchTargetActivity();
        } else {
            showPermissionDialog();
        }
    }

    private boolean isStoragePermissionGranted() {
        // From Android 13 (API 33), READ_MEDIA_VIDEO is checked. On earlier versions,
        // PermissionUtils checks the STORAGE permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.isGranted("android.permission.READ_MEDIA_VIDEO");
        } else {
            return PermissionUtils.isGranted("STORAGE");
        }
    }

    private void showPermissionDialog() {
        // Created once and reused. Its callback opens CustomDialerActivity after the dialog
        // reports that access was granted.
        if (permissionDialog == null) {
            permissionDialog = new CustomDialerPermissionDialog();
            permissionDialog.setCallback(new CustomDialerPermissionDialog.PermissionCallback() {
                @Override
                public void onGranted2() {
                    launchTargetActivity();
                }
            });
        }
        // Shown only while the child fragment manager is alive and the dialog is not already
        // added, so repeated banner taps do not add it twice.
        if (getChildFragmentManager() != null && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.show(getChildFragmentManager(), "showPermission");
        }
    }

    private void launchTargetActivity() {
        Intent intent = new Intent(getContext(), CustomDialerActivity.class);
        startActivity(intent);
    }
}
