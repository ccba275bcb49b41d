/*
 * Builds a row of category tabs and binds them to a ViewPager2, one fragment page per category.
 * loadTabsFromServer waits for remote config and falls back to a bundled asset file.
 * loadClassifyTabs fetches a custom category list over HTTP instead. Both paths fill tabItems and
 * tabEntries at matching indexes, then call setupViewPager, which sets a FragmentStateAdapter and
 * attaches a TabLayoutMediator that calls configureTab for each position. A listener added in the
 * constructor restyles each tab's custom TextView as selection moves.
 */
package app.drama.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.lovebrush.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.drama.model.ClassifyOption;

import app.drama.api.ItemTypeProvider;

import app.common2.ApiRequest;
import app.common2.FileUtils2;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import config.AppConfigManager;

import vch.qqf.common.utils.QfqStringUtil;

import app.drama.main.ellatia.ui.home.classify.ClassifyFragment;
import app.drama.main.ellatia.ui.home.classify.CustomClassifyFragment;
import app.drama.main.ellatia.ui.home.classify.BaseClassifyFragment;
import app.drama.client.player.model.SourceTypes;

public class DramaTabLayout extends TabLayout {

    /**
     * Category options in tab order; index i gives both the tab title and the option handed to
     * page i's fragment.
     */
    private List<ClassifyOption> tabItems;
    /**
     * Fragments indexed the same as tabItems: the adapter takes its count from tabItems but its
     * pages from this list, so the two must stay the same length.
     */
    private ArrayList<BaseClassifyFragment> tabEntries;
    private TabLayoutMediator tabMediator;


    public DramaTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public DramaTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DramaTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabItems = new ArrayList<>();
        tabEntries = new ArrayList<>();
        // Tab press ripple is plain white.
        setTabRippleColor(ColorStateList.valueOf(Color.WHITE));
        // Both callbacks cast the tab's custom view to a TextView, so they rely on configureTab
        // having set the indicator layout on every tab.
        this.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                styleTab((TextView) tab.getCustomView(), true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                styleTab((TextView) tab.getCustomView(), false);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public void loadTabsFromServer(Fragment fragment, ViewPager2 pager, SourceTypes.SourceTypeEnum sourceType) {
        // Tabs are built only when the config callback fires; a null result still builds tabs,
        // from the asset file or the default option.
        AppConfigManager.getInstance().fetchConfig(result -> {
            loadTabs(sourceType, fragment, pager, result);
        });
    }

    private void loadTabs(SourceTypes.SourceTypeEnum sourceType,
                          Fragment fragment, ViewPager2 pager, JSONObject result) {

        // With no server result, config stays null and fillTabItems goes straight to the
        // asset-file data.
        ItemTypeProvider config = result == null ? null :
                QfqStringUtil.fromJson(result.toString(), ItemTypeProvider.class);
        //从Json文件读取分类数据
        String sourceText = FileUtils2.readAssetText(this.getContext(), "drama_tab_display.json");
        ItemTypeProvider provider = QfqStringUtil.fromJson(sourceText, ItemTypeProvider.class);

        fillTabItems(sourceType, config, provider);

        int length = tabItems.size();
        // Builds one ClassifyFragment per option in tabItems, so tabEntries matches it index for
        // index before the adapter is set.
        for (int i = 0; i < length; i++) {
            ClassifyOption classifyOption = tabItems.get(i);
            tabEntries.add(ClassifyFragment.newInstance(classifyOption, sourceType));
        }
        setupViewPager(fragment, pager);
    }

    //优先使用服务端配置，其次使用本地文件；都没有时添加默认分类
    private void fillTabItems(SourceTypes.SourceTypeEnum sourceType, ItemTypeProvider configFromServer,
                              ItemTypeProvider provider) {
        // Each source type reads its own list: server list if non-empty, else the asset list. For
        // DRAMA_KS with an empty server ksItems and three asset ksItems, three tabs result. Any
        // other source type adds nothing here.
        switch (sourceType) {
            case DRAMA_CSJ:
                if (configFromServer != null && CollectionUtils.isNotEmpty(configFromServer.csjItems)) {
                    tabItems.addAll(configFromServer.csjItems);
                } else if (provider != null && CollectionUtils.isNotEmpty(provider.csjItems)) {
                    tabItems.addAll(provider.csjItems);
                }
                break;
            case DRAMA_CDP:
                if (configFromServer != null && CollectionUtils.isNotEmpty(configFromServer.cdpItems)) {
                    tabItems.addAll(configFromServer.cdpItems);
                } else if (provider != null && CollectionUtils.isNotEmpty(provider.cdpItems)) {
                    tabItems.addAll(provider.cdpItems);
                }
                break;
            case DRAMA_KS:
                if (configFromServer != null && CollectionUtils.isNotEmpty(configFromServer.ksItems)) {
                    tabItems.addAll(configFromServer.ksItems);
                } else if (provider != null && CollectionUtils.isNotEmpty(provider.ksItems)) {
                    tabItems.addAll(provider.ksItems);
                }
                break;
            default:
                break;
        }

        // When neither source gave items, or the type matched no case, one default option is added
        // so the pager always has at least one page.
        if (CollectionUtils.isEmpty(tabItems)) {
            tabItems.add(new ClassifyOption("精选", "-1"));
        }

    }

    private void setupViewPager(Fragment fragment, ViewPager2 pager) {
        // The mediator runs configureTab for each adapter position once attach() is called below.
        tabMediator = new TabLayoutMediator(this, pager, (tab, position) -> configureTab(tab, position));
        // The adapter is tied to the given fragment, and its pages are the pre-built instances in
        // tabEntries rather than new fragments made per position.
        pager.setAdapter(new FragmentStateAdapter(fragment) {
            @NonNull
            @Override
            public Fragment createFragment(int i) {
                return tabEntries.get(i);
            }

            @Override
            public int getItemCount() {
                return tabItems.size();
            }
        });
        // Moves to the first page without animation before the mediator attaches, so tabs and
        // pager start in step at position 0.
        pager.setCurrentItem(0, false);
        this.tabMediator.attach();
    }

    private void configureTab(Tab tab, int position) {
        if (tab != null) {
            // Inflates the indicator layout as the custom view; the cast on the next line expects
            // that layout's root to be a TextView.
            tab.setCustomView(R.layout.drama_v2_4_tab_indicator_view);
            TextView tabTextView = (TextView) tab.getCustomView();
            ClassifyOption classifyOption = this.tabItems.get(position);
            // Every tab starts with the unselected size and color; the selection listener applies
            // the larger style later.
            styleTab(tabTextView, false);
            // Bold is set separately because styleTab changes only size and color, so all tabs
            // stay bold in both states.
            tabTextView.setTypeface(null, Typeface.BOLD);
            // value wins when present. An option with an empty value and name "A" shows "A".
            String tabText = TextUtils.isEmpty(classifyOption.value) ? classifyOption.name : classifyOption.value;
            tabTextView.setText(tabText);
        }
    }

    private void styleTab(TextView tabTextView, boolean isActive) {
        // Selected tabs are 18sp in dark gray and unselected tabs are 15sp in lighter gray.
        tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isActive ? 18 : 15);
        tabTextView.setTextColor(isActive ? 0xFF222222 : 0xFF747474);
    }


    public void loadClassifyTabs(Fragment fragment, ViewPager2 viewPager2, SourceTypes.SourceTypeEnum sourceType) {
        // Requests the custom category list; failures are ignored, so no tabs or pages are set up
        // on error.
        ApiRequest.create(ServiceLocator.getUrlService().getSdkInfo(), "ellatia2/custom-classify-list")
                .request(new HttpService.HttpCallback<ItemTypeProvider>() {
                    @Override
                    public Class<ItemTypeProvider> getClazz() {
                        return ItemTypeProvider.class;
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject response) {
                    }

                    @Override
                    public void onSuccess(ItemTypeProvider result) {
                        // Only a non-empty list builds the pager. Each entry of tabItems gets a
                        // CustomClassifyFragment rather than a ClassifyFragment.
                        if (result != null && CollectionUtils.isNotEmpty(result.customItems)) {
                            tabItems.addAll(result.customItems);
                            int length = tabItems.size();
                            for (int i = 0; i < length; i++) {
                                ClassifyOption classifyOption = tabItems.get(i);
                                tabEntries.add(CustomClassifyFragment.newInstance(classifyOption, sourceType));
                            }
                            setupViewPager(fragment, viewPager2);
                        }
                    }
                });
    }
}
