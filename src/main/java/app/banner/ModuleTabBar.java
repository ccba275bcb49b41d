/*
 * Builds a row of tabs, one per module, and keeps track of which one is current. setData rebuilds
 * the bar from a module list: it reads the tall flag and the starting index from ModuleManager,
 * then addTab creates a holder for each position and styles it from the module's config and
 * showing state. Taps on a tab's content view, or on the icon and title of a protruding tab, all
 * lead to selectTab. selectTab deselects the old module, selects the new one, tells the listener,
 * restyles both tabs and clears the new tab's badge. Badge text, badge animation and delayed icon
 * popups come from the cached ModuleEntry, and modules, tabHolders and tipPopups are all keyed by
 * the same tab position.
 */
package app.banner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import app.core.ResourceIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.popup.AdResult;

import app.video.module.ModuleEntry;
import app.video.module.ModuleManager;

import app.codec.StringDecoder;

import app.common.DimenUtil;
import app.common.ServiceDelegate;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleTabBar extends LinearLayout {

    /**
     * Receives the position of the tab that just became current. It is called from selectTab only
     * when the current page changes, including through setCurPosition, but not for action-1
     * modules or from setData.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Starts as an empty list so getTabSize and the lookups work before setData. setData replaces
     * it with the caller's list by reference.
     */
    private List<IQfqModule> modules;

    /**
     * Position of the current tab. It starts at 0, is overwritten from ModuleManager in setData,
     * and is updated in selectTab only after both tabs have been restyled.
     */
    private int curPageIndex;
    /**
     * Starts true and can flip to false only inside setData, when a module's ext flag is false. It
     * picks the no-clip item layout, enables resizing of the showing tab in applyTabStyle and
     * skips the bottom background drawable.
     */
    private boolean isBottomStyle;
    /**
     * Taken from ModuleManager.isProtruding in setData. updateTabHeight turns it into 72dp instead
     * of 49dp.
     */
    private boolean isTall;
    private int tabHeight;

    private final SparseArray<TabHolder> tabHolders;
    /**
     * Created lazily by setTipVisible. While it is still null, each gain of window focus refreshes
     * every tab; once any popup has been requested, focus changes no longer refresh.
     */
    private SparseArray<AdResult> tipPopups;
    private OnTabSelectedListener tabSelectedListener;

    public ModuleTabBar(Context context) {
        this(context, null);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Inflates the shared tab layout into this view before any data arrives. It then computes the
     * default 49dp height, since isTall is still false here.
     */
    public ModuleTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        curPageIndex = 0;
        modules = new ArrayList<>();
        tabHolders = new SparseArray<>();
        isBottomStyle = true;

        LayoutInflater.from(context).inflate(ResourceIds.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    /**
     * Must run after isTall changes, because onMeasure reads tabHeight directly.
     */
    private void updateTabHeight() {
        if (isTall) {
            tabHeight = DimenUtil.dpToPx(getContext(), 72);
        } else {
            tabHeight = DimenUtil.dpToPx(getContext(), 49);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus && tipPopups == null) {
            for (int i = 0; i < tabHolders.size(); i++) {
                TabHolder holder = tabHolders.get(i);
                refreshTab(i, holder);
            }
        }
    }

    /**
     * Looks up the cached ModuleEntry by the module's url and name. Only when an entry exists and
     * the config allows a tab dot does it apply badge text, background, animation and sizing, and
     * then schedule the icon popup.
     */
    private void refreshTab(int index, TabHolder holder) {
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();
        ModuleEntry entry = ModuleManager.getInstance().getCachedConfig(config.getUrl(), config.getName());
        if (null != holder && null != holder.root) {
            // Gives earlier tabs a higher Z, so a later tab draws beneath earlier ones. For
            // example, index 2 gets Z -2, below index 0 at Z 0.
            holder.root.setZ(-index);
        }
        if (entry != null && config.isShowTabDot()) {// 有红点，显示
            if (entry.extra != null) {// 有标题，显示
                holder.dot.setText(entry.extra);
                if (holder.constraints != null) {
                    // The ConstraintSet is the holder's cloned snapshot, so each change has to be
                    // applied back to the root to take effect. It is null when the root is not a
                    // ConstraintLayout.
                    holder.constraints.setVisibility(holder.dot.getId(), View.VISIBLE);
                    holder.constraints.applyTo((ConstraintLayout) holder.root);
                }
                if (!StringUtils.isEmpty(entry.ext)) {
                    try {
                        // entry.ext names a drawable resource. An id of 0 means no match, and the
                        // existing background stays.
                        int id = QfqResourceUtil.getDrawableId(getContext(), entry.ext);
                        if (id != 0) {
                            holder.dot.setBackground(getResources().getDrawable(id));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!StringUtils.isEmpty(entry.tag)) {
                    try {
                        // entry.tag names an animation resource. Any failure while looking it up
                        // or loading it is printed, and the badge stays still.
                        int drawId = QfqResourceUtil.getAnimId(getContext(), entry.tag);
                        if (drawId != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), drawId);
                            if (animation != null) {
                                holder.dot.startAnimation(animation);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (holder.constraints != null) {
                // With entry.dark set, a height of 0 plus a dimension ratio lets the constraint
                // layout derive the badge height from its width. Otherwise the ratio is cleared
                // and the badge wraps its text.
                if (entry.dark) {
                    holder.constraints.setDimensionRatio(holder.dot.getId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    holder.constraints.constrainHeight(holder.dot.getId(), 0);
                } else {
                    holder.constraints.setDimensionRatio(holder.dot.getId(), "");
                    holder.constraints.constrainHeight(holder.dot.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                holder.constraints.applyTo((ConstraintLayout) holder.root);
            }
            if (!TextUtils.isEmpty(entry.icon)) {
                // Shows the icon popup half a second later, anchored to the tab root through
                // setTipVisible.
                holder.dot.postDelayed(() -> showTabDot(index, entry), 500);// 显示动态图标
            }
        }
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the bar to exactly tabHeight, whatever height the parent offers. For example,
        // 49dp at density 2 gives 98px, combined with the EXACTLY mode bits.
        int expandedHeightMeasureSpec = tabHeight | MeasureSpec.EXACTLY;
        super.onMeasure(widthMeasureSpec, expandedHeightMeasureSpec);
    }

    /**
     * Returns 0 (transparent black) for an empty or unparseable colour string instead of throwing.
     * A bad config colour therefore gives an invisible tint or title, not a crash.
     */
    private int parseColorSafe(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * Restyles only a tab that already has a holder; other positions are skipped.
     */
    private void updateTabView(int index) {
        TabHolder holder = tabHolders.get(index);

        if (holder == null) {
            return;
        }
        applyTabStyle(holder, index);
    }

    private void onTabClicked(int index, View view) {
        onTabTapped(index);
    }

    /**
     * Any visibility other than VISIBLE, including INVISIBLE, hides the badge as GONE and first
     * cancels any running animation. The visibility change applies only to ConstraintLayout roots.
     */
    public void setDotState(int index, int visibility) {
        TabHolder holder = tabHolders.get(index);
        if (null != holder) {
            if (View.VISIBLE != visibility) {// 隐藏红点
                if (null != holder.dot.getAnimation()) {
                    holder.dot.getAnimation().cancel();
                }
            }
            if (holder.constraints != null) {
                holder.constraints.setVisibility(holder.dot.getId(), View.VISIBLE == visibility ? View.VISIBLE : View.GONE);
                holder.constraints.applyTo((ConstraintLayout) holder.root);
            }
        }
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return tabSelectedListener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.tabSelectedListener = onTabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    /**
     * Takes the same path as a tap, with post false, so statistics are not reported but the
     * listener still fires on a change.
     */
    public void setCurPosition(int position) {
        selectTab(position, false);
    }

    /**
     * A null or empty list is ignored and the existing tabs stay. Otherwise the height and
     * starting index are read first, then all views and holders are dropped, so every tab below is
     * built from a fresh holder, in order.
     */
    public void setData(List<IQfqModule> modules) {
        if (modules == null || modules.isEmpty()) {
            return;
        }
        isTall = ModuleManager.getInstance().isProtruding();
        curPageIndex = ModuleManager.getInstance().getSelectedIndex();
        updateTabHeight();

        this.modules = modules;
        removeAllViews();
        tabHolders.clear();

        for (int i = 0; i < modules.size(); i++) {
            // The check runs only while the bar is still bottom style. The first module whose ext
            // flag is false switches the style for itself and every later tab; earlier tabs keep
            // the bottom-style layouts they were built with.
            if (isBottomStyle) {
                IQfqModule module = modules.get(i);
                Map<String, Object> ext = module.getConfig().getExt();

                if (ext != null) {
                    Boolean isNotInit = (Boolean) ext.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (isNotInit != null && !isNotInit) {
                        isBottomStyle = false;
                        // 异形Tab需要父布局不裁剪子视图
                        ((ViewGroup) getParent()).setClipChildren(false);
                        // The background colour string is read from another ext key.
                        // Color.parseColor throws on a value it cannot parse.
                        setBackgroundColor(Color.parseColor(String.valueOf(ext.get(StringDecoder.decode(new byte[]{}, new byte[]{})))));
                    }
                }
            }

            // The starting module is marked selected directly, not through selectTab, so the
            // listener is not called here. Statistics are reported only while ServiceDelegate is
            // active.
            if (curPageIndex == i) {
                IQfqModule module = modules.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (ServiceDelegate.isActive()) {
                    module.statistics(false);
                }
            }
            // Records each module's position on its config before its tab is built.
            modules.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * Appends the view at the end of the row whatever the index is. An index outside modules adds
     * nothing.
     */
    public void addTab(int index) {
        TabHolder holder = getTabHolder(index);
        if (holder != null) {
            applyTabStyle(holder, index);
            addView(holder.root);
        }
    }

    /**
     * Returns the cached holder for the position, or inflates a new one. Protruding modules get
     * their own layout; others get the bottom or the no-clip layout, depending on isBottomStyle at
     * creation time. Inflating with attachToRoot false leaves the insertion to addTab.
     */
    private TabHolder getTabHolder(int index) {
        if (index < 0 || index >= modules.size()) {
            return null;
        }

        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();
        TabHolder holder = tabHolders.get(index);

        if (holder == null) {
            View root;
            if (config.isProtruding()) {
                root = LayoutInflater.from(getContext())
                        .inflate(ResourceIds.layout.qfq_protruding_item_tab, this, false);
            } else {
                if (isBottomStyle) {
                    root = LayoutInflater.from(getContext())
                            .inflate(ResourceIds.layout.qfq_item_tab, this, false);
                } else {
                    root = LayoutInflater.from(getContext())
                            .inflate(ResourceIds.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }
            holder = new TabHolder(root);
            tabHolders.append(index, holder);
        }
        return holder;
    }

    /**
     * Picks the icon, tint and title colour from whether the module reports itself as showing. A
     * showing module uses its selected image untinted. If that image is empty, it falls back to
     * the normal image, tinted with the selected colour when tint is on. A module that is not
     * showing always uses its normal image and normal colour.
     */
    private void applyTabStyle(TabHolder holder, int index) {
        if (index < 0 || index >= modules.size()) {
            return;
        }
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();
        boolean tint = config.isUseIconTint();
        String imageUrl;
        if (module.isShowing()) {
            imageUrl = config.getSelectedImg();

            if (tint && TextUtils.isEmpty(imageUrl)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColorSafe(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }
            if (TextUtils.isEmpty(imageUrl)) {
                imageUrl = config.getNormalImg();
            }
            holder.title.setTextColor(parseColorSafe(config.getSelectedColor()));
        } else {
            imageUrl = config.getNormalImg();
            holder.icon.setImageTintList(tint
                    ? ColorStateList.valueOf(parseColorSafe(config.getNormalColor()))
                    : null
            );
            holder.title.setTextColor(parseColorSafe(config.getNormalColor()));
        }
        // In non-bottom style, the showing tab grows to 66dp with a 48x44dp icon and a 16sp title.
        // The other tabs wrap their content, with a 32dp square icon and a 12sp title.
        if (!isBottomStyle) {
            ViewGroup.LayoutParams params = holder.root.getLayoutParams();
            int iconSize;
            if (module.isShowing()) {
                params.height = DimenUtil.dpToPx(getContext(), 66f);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                iconSize = DimenUtil.dpToPx(getContext(), 48f);
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.icon.getId(), iconSize);
                    holder.constraints.constrainHeight(holder.icon.getId(), DimenUtil.dpToPx(getContext(), 44f));
                }
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                iconSize = DimenUtil.dpToPx(getContext(), 32f);
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.icon.getId(), iconSize);
                    holder.constraints.constrainHeight(holder.icon.getId(), iconSize);
                }
            }
            holder.root.setLayoutParams(params);
            if (holder.constraints != null) {
                holder.constraints.applyTo((ConstraintLayout) holder.root);
            }
        }

        // icon_default_tab is the fallback when the image cannot be shown.
        QfqImageUtil.load(holder.icon, imageUrl, 0, 0, 0, ResourceIds.drawable.icon_default_tab);

        // Protruding tabs get a transparent root and take clicks only on the icon and title; other
        // tabs take clicks on the content view. Listeners are set again on every restyle, each
        // capturing its position.
        if (config.isProtruding()) {
            holder.root.setBackgroundColor(Color.TRANSPARENT);
            holder.icon.setOnClickListener(v -> onTabIconClicked(index, v));
            holder.title.setOnClickListener(v -> onTabTextClicked(index, v));
        } else {
            if (isBottomStyle) {
                holder.root.setBackgroundResource(ResourceIds.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(v -> onTabClicked(index, v));
        }
        holder.title.setText(config.getTitle());
    }

    private void onTabIconClicked(int index, View v) {
        onTabTapped(index);
    }

    private void onTabTextClicked(int index, View v) {
        onTabTapped(index);
    }

    private void onTabTapped(int index) {
        selectTab(index, true);
    }

    /**
     * Finds the tab's views once. constraints is a snapshot of the root taken at construction and
     * stays null for other root types, which is why every ConstraintSet edit is guarded. Edits to
     * the snapshot carry over into later applyTo calls.
     */
    public static class TabHolder {
        public View root;
        public ImageView icon;
        public TextView title;
        public TextView dot;
        public View content;
        public ConstraintSet constraints;

        public TabHolder(View root) {
            this.root = root;
            icon = root.findViewById(ResourceIds.id.iv_icon);
            title = root.findViewById(ResourceIds.id.tv_name);
            content = root.findViewById(ResourceIds.id.content);
            dot = root.findViewById(ResourceIds.id.view_dot);
            if (root instanceof ConstraintLayout) {
                constraints = new ConstraintSet();
                constraints.clone((ConstraintLayout) this.root);
            }
        }
    }

    public void selectTabAt(int index, boolean post) {
        selectTab(index, post);
    }

    /**
     * The index must lie inside modules. Tabs with no title and no images ignore selection.
     * Action-1 modules are only notified and never become current, and reselecting the current tab
     * does nothing.
     */
    private void selectTab(int index, boolean post) {
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();

        if (TextUtils.isEmpty(config.getTitle())
                && TextUtils.isEmpty(config.getNormalImg())
                && TextUtils.isEmpty(config.getSelectedImg())) {
            return;
        }
        boolean isActive = ServiceDelegate.isActive();
        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, post);
            if (post && isActive) {
                module.statistics(true);
            }
            return;
        }
        if (curPageIndex == index) {
            return;
        }
        // The old module is deselected and restyled before the new one is selected. curPageIndex
        // changes only at the end, so getCurPageIndex still returns the old position inside the
        // listener.
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        updateTabView(curPageIndex);
        module.onModuleSelected(getContext(), true, post);
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(index);
        }
        if (post && isActive) {
            module.statistics(true);
        }
        updateTabView(index);
        curPageIndex = index;
        persistTabDot(index, config);
    }

    /**
     * Runs only when the cached entry is enabled and the config allows a dot. It hides the text
     * badge and nulls entry.extra, so a later refreshTab skips the text, and hides the icon popup.
     * A selected entry is saved as JSON in preferences under a prefix plus its url, or its title
     * when the url is empty.
     */
    private void persistTabDot(int index, QfqModuleConfig moduleConfig) {
        ModuleEntry moduleEntry = ModuleManager.getInstance().getCachedConfig(moduleConfig.getUrl(), moduleConfig.getName());
        if (moduleEntry != null && moduleEntry.enabled && moduleConfig.isShowTabDot()) {
            if (moduleEntry.extra != null) {
                setDotState(index, View.GONE);
                moduleEntry.extra = null;
            }
            if (!TextUtils.isEmpty(moduleEntry.icon)) {
                setTipVisible(index, moduleEntry, false);
            }
            if (moduleEntry.selected) {
                String key = TextUtils.isEmpty(moduleEntry.url) ? moduleEntry.title : moduleEntry.url;
                QfqPreferencesUtil.putString(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}) + key, QfqStringUtil.toJson(moduleEntry));
            }
        }
    }

    private void showTabDot(int index, ModuleEntry moduleEntry) {
        setTipVisible(index, moduleEntry, true);
    }

    /**
     * Keeps one popup per position, built on first use from the entry's visible flag and icon.
     * Showing anchors it to the tab root; hiding dismisses it and drops it, so the next show
     * builds a new popup from the entry passed then. A hide for a position with no popup creates
     * one only to dismiss it.
     */
    public void setTipVisible(int index, ModuleEntry tabConfig, boolean visible) {
        TabHolder holder = tabHolders.get(index);
        if (null == holder) {
            return;
        }
        if (tipPopups == null) {
            tipPopups = new SparseArray<>();
        }
        AdResult popup = tipPopups.get(index);
        if (null == popup) {
            popup = new AdResult(getContext(), tabConfig.visible).setIcon(tabConfig.icon);
            tipPopups.put(index, popup);
        }
        if (visible) {
            popup.show(holder.root);
        } else {
            popup.dismiss();
            tipPopups.remove(index);
        }
    }

    /**
     * Returns the first module whose config name equals the argument. An empty name gives null,
     * and modules with a null config are skipped.
     */
    public IQfqModule getModuleByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config == null) continue;
            if (name.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    /**
     * Returns null instead of throwing for a negative or too-large index.
     */
    public IQfqModule getModuleAt(int i) {
        if (null != modules && modules.size() > 0 && i < modules.size() && i > -1) {
            return modules.get(i);
        }
        return null;
    }

}
