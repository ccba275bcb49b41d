/*
 * Builds a drama home screen once app config arrives: a three-column drama grid, a five-column
 * grid of category tabs, a history view and a toolbar. onCreateView hands handleDramaInfo to the
 * config manager, which stores the theatrical id and then runs initViews; that wires the history
 * view, the drama list, the tabs and the toolbar in that order. Tab clicks move the selection and
 * ask the drama list to load that category code. The list's data callback records the first drama
 * id for the toolbar, switches between list and empty view, and on loads of type 2 inserts an
 * extra theatrical entry into the incoming batch.
 */
package app.drama.core.ui.fragment.home;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;

import app.drama.widget.DramaHistoryFloatView;
import app.drama.ellatia.feature.widget.DramaHistoryView;

import app.repo.CompilationRepository;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import config.AppConfigManager;

import model.DramaItem;
import model.TabItem;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.client.player.model.SourceTypes;
import app.drama.client.widget.DramaHomeToolbar;
import app.drama.main.theater.widget.AllDramaListView;

public class DramaHomeFragment2 extends BaseFragment {

            /**
             * Backs the tab adapter: indexes match adapter positions, and each entry's selected
             * flag decides its style when bound.
             */
            private List<TabItem> tabs = new ArrayList<>();
            private int selectedIndex = 0;
            private AllDramaListView dramaListView;
            private View emptyView;
            /**
             * Id of the first item from the latest non-empty load of type 1; it stays null until
             * then, so initViews first sets up the toolbar with null.
             */
            private String dramaId;
            /**
             * Set from config; null when the config object is null, and an empty string when the
             * key is absent, since optString defaults to that, which TextUtils.isEmpty treats the
             * same as null.
             */
            private String theatricalId;
            private DramaHistoryView historyView;

    public static DramaHomeFragment2 newInstance() {

                Bundle args = new Bundle();
        DramaHomeFragment2 fragment = new DramaHomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cdp_drama_home;
    }

    @Override
    public boolean isToolbarEnabled() {
        return true;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
                // No views are touched here: initViews is only reached through this config
                // callback, so every view lookup waits for the config to load.
                AppConfigManager.getInstance().onConfigLoaded(this::handleDramaInfo);
    }

    private void handleDramaInfo(JSONObject jsonObject) {
                theatricalId = jsonObject == null ? null : jsonObject.optString("kstheatricalID");
                initViews();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
                // The repository's loading flag works as a one-shot signal, cleared before the
                // float view shows the latest history, so one raised flag leads to one display the
                // next time the fragment turns visible.
                if (isVisible && CompilationRepository.getInstance().isLoading()) {
                        CompilationRepository.getInstance().setLoading(false);
                        final DramaHistoryFloatView floatView = (DramaHistoryFloatView) findViewById(R.id.view_latest_drama_history);
                        floatView.showLatestHistory(getSourceType());
        }

    }

    private SourceTypes.SourceTypeEnum getSourceType() {
        return     SourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    private void initViews() {
                historyView = (DramaHistoryView) findViewById(R.id.view_history);
        historyView.setSourceType(getSourceType());
                historyView.bindLifecycle(getViewLifecycleOwner());

                // initDramaList must run before initTabs, because initTabs ends by loading the
                // first category, and the list's data listener has to be attached before that load
                // reports back.
                initDramaList();
                initTabs();
        final DramaHomeToolbar toolbar = (DramaHomeToolbar) findViewById(R.id.view_drama_home_toolbar);
        toolbar.setupTabs(getSourceType(),dramaId);
    }

    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaListView = (AllDramaListView) findViewById(R.id.view_drama_list);
                // Three columns, with the span lookup letting items of view type 1 fill a whole
                // row.
                final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
                manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of type 1 take the full row
                return dramaListView.getItemViewType(position) == 1 ? 3 : 1;
            }
        });
        dramaListView.setLayoutManager(manager);
                dramaListView.setOnDataBackListen(new AllDramaListView.DataBackListener() {
            @Override
            public void onDataBack(int loadType, List<DramaItem> data) {
                if (data != null && data.size() > 0) {
                                        // A non-empty load of type 1 re-runs the toolbar setup
                                        // with the new first drama id, then makes sure the list is
                                        // shown and the empty view hidden.
                                        if (loadType == 1) {
                                                dramaId = data.get(0).id;
                                                ((DramaHomeToolbar) findViewById(R.id.view_drama_home_toolbar)).setupTabs(getSourceType(), dramaId);


                                                if (emptyView.getVisibility() == View.VISIBLE) {
                                                        emptyView.setVisibility(View.GONE);
                                                }
                                                if (dramaListView.getVisibility() != View.VISIBLE) {
                                                        dramaListView.setVisibility(View.VISIBLE);
                                                }
                        } else if (loadType == 2) {
                                                if (!TextUtils.isEmpty(theatricalId)) {
                                                        // insert the theatrical entry into the next page
                                                        DramaItem dramaItem = new DramaItem();
                                                        dramaItem.title = "ks_drama_" + theatricalId;
                                                        dramaItem.id = "ks_99";
                                                        // surplusNum counts items in the list's last, partly
                                                        // filled row; the insert index 6 - surplusNum puts
                                                        // the entry at adapter position (count - surplusNum)
                                                        // + 6, always the first cell of a row. Example: 10
                                                        // items gives surplusNum 1; a batch of 8 gives 9 >=
                                                        // 6, so the entry goes in at index 5, adapter
                                                        // position 15. Smaller batches get it at index 0.
                                                        // The batch list must accept add, since it is
                                                        // changed in place.
                                                        int surplusNum = dramaListView.getAdapter().getItemCount() % 3;
                                                        if ((data.size() + surplusNum) >= 6) {
                                                                data.add(6 - surplusNum, dramaItem);
                            } else {
                                                                data.add(0, dramaItem);
                                                        }
                                                }
                        }
                } else {
                                        // Empty results only clear the screen on a type 1 load; an
                                        // empty later page leaves the shown list alone.
                                        if (loadType == 1) {
                        showEmptyView();
                    }
                }
            }

            @Override
            public void onError() {
                // Any error shows the empty view, whatever the load type.
                showEmptyView();
            }
        });
    }

    /**
     * Visibility is only changed when it differs, so repeated calls do nothing further.
     */
    private void showEmptyView() {
        if (emptyView.getVisibility() != View.VISIBLE) {
            emptyView.setVisibility(View.VISIBLE);
                    }
                if (dramaListView.getVisibility() == View.VISIBLE) {
            dramaListView.setVisibility(View.GONE);
        }
    }

    private void initTabs() {
        // Each code is passed to loadCategory when its tab is chosen; only the first tab starts
        // selected, matching selectedIndex 0.
        tabs.add(new TabItem("推荐", -1, true));
        tabs.add(new TabItem("逆袭", 102));
        tabs.add(new TabItem("热血", 104));
        tabs.add(new TabItem("爱情", 99));
        tabs.add(new TabItem("总裁", 108));
        tabs.add(new TabItem("家庭", 100));
        tabs.add(new TabItem("农村", 103));
        tabs.add(new TabItem("虐爱", 110));
        tabs.add(new TabItem("猎奇", 101));
        tabs.add(new TabItem("其他", -2));
                selectedIndex = 0;
                RecyclerView rvTab = (RecyclerView) findViewById(R.id.rv_tab);
                rvTab.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                                // no bottom spacing for the last row
                                int surplusiveNUm = tabs.size() % 5;
                                int lastPosition;
                if (surplusiveNUm == 0) {
                    lastPosition = tabs.size() - 5;
                } else {
                    lastPosition = tabs.size() - surplusiveNUm;
                }

                                // A view with no adapter position yields -1, which is below
                                // lastPosition and so gets the gap.
                                int pos = parent.getChildAdapterPosition(view);
                if (pos < lastPosition) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(11));
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        });
        rvTab.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvTab.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_cdp_drama_home_2_tab_indicator_view, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                                final TabItem tabItem = tabs.get(position);
                                final TextView textView = (TextView) holder.itemView;
                textView.setText(tabItem.title);
                                applyTabStyle(textView, tabItem.selected);
                                QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                            // Clicking the already selected tab does nothing; codes are compared,
                            // and each code in the list is distinct, so this matches comparing
                            // positions.
                            if (tabItem.code == tabs.get(selectedIndex).code) {
                                                        return;
                }
                                tabItem.selected = true;
                                tabs.get(selectedIndex).selected = false;
                                // The old tab's flag is cleared and its view restyled directly
                                // through the RecyclerView rather than by notifying the adapter,
                                // so the list is not rebound.
                                applyTabStyle((TextView) rvTab.findViewHolderForAdapterPosition(selectedIndex).itemView, false);
                                selectedIndex = position;
                                applyTabStyle(textView, true);
                                                                // Switching tabs reloads the drama list for the
                                                                // chosen category, which reports back through the
                                                                // data listener set in initDramaList.
                                                                dramaListView.loadCategory(tabItem.code);
                });
            }

            @Override
            public int getItemCount() {
                return tabs.size();
            }
        });
                // Starts the first load with the first tab's code, -1, which triggers the type 1
                // path in the data callback.
                dramaListView.loadCategory(tabs.get(selectedIndex).code);
    }

    private void applyTabStyle(TextView textView, boolean isSelected) {
        // Selected tabs use 16 against 15 in setTextSize's default sp unit, white text and the
        // selected indicator background; unselected ones use opaque gray text.
        textView.setTextSize(isSelected ? 16 : 15);
        textView.setTextColor(isSelected ? Color.WHITE : 0xFF747474);
        textView.setBackgroundResource(isSelected ? R.drawable.cdp_drama_home_4_tab_indicator : R.drawable.cdp_drama_home_4_tab_indicator_unselected);
    }

}
