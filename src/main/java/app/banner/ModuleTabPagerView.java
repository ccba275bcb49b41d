/*
 * A tab pager view that inflates a layout holding a ModuleTabBar and answers tab and module
 * queries by delegating to that bar. init must run to fill the bar: it loads modules from the
 * shared ModuleManager, hides the bar when at most one module exists, and then hands the module
 * list to the bar. Lookups by name or URL return -1 when nothing matches.
 */
package app.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.core.ResourceIds;

import java.util.List;

import app.video.module.ModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * Hosts the inflated ModuleTabBar and delegates tab and module lookups to it.
 */
public class ModuleTabPagerView extends RelativeLayout {
    /**
     * Process-wide singleton; init loads into it and then reads from it.
     */
    private final ModuleManager dataManager = ModuleManager.getInstance();
    private final ModuleTabBar bottomTabView;

    public ModuleTabPagerView(Context context) {
        this(context, null);
    }

    public ModuleTabPagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabPagerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModuleTabPagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(ResourceIds.layout.qfq_pager, this);
        // Looked up right after inflation, so the inflated layout must contain this id.
        bottomTabView = findViewById(ResourceIds.id.bottom_tab_view);
    }


    public ModuleTabBar getBottomTabView() {
        return bottomTabView;
    }

    public int getCurPageIndex() {
        return bottomTabView.getCurPageIndex();
    }

    public void setCurPage(int index) {
        bottomTabView.setCurPosition(index);
    }

    public void setOnTabSelectedListener(ModuleTabBar.OnTabSelectedListener onTabSelectedListener) {
        bottomTabView.setOnTabSelectedListener(onTabSelectedListener);
    }

    public ModuleTabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTabView.getOnTabSelectedListener();
    }

    public IQfqModule getModule(int position) {
        return bottomTabView.getModuleAt(position);
    }

    /**
     * Returns the module's tmpPos from its config, not its index in the bar, and -1 when the
     * module or its config is missing.
     */
    public int getTabPosition(String pageName) {
        IQfqModule module = bottomTabView.getModuleByName(pageName);
        if (module != null) {
            QfqModuleConfig config = module.getConfig();
            if (config != null) {
                return config.getTmpPos();
            }
        }
        return -1;
    }

    public IQfqModule getModuleByName(String name) {
        return bottomTabView.getModuleByName(name);
    }

    public int getPageSize() {
        return bottomTabView.getTabSize();
    }

    /**
     * The first tab whose configured URL ends with the given text wins; for example "home" matches
     * a config URL ending in "/home". An empty or null argument yields -1 without scanning.
     */
    public int findTabIndexByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        int size = getPageSize();
        for (int i = 0; i < size; i++) {
            IQfqModule module = getModule(i);
            // Each module in range is expected to have a non-null config here, unlike in
            // getTabPosition.
            QfqModuleConfig config = module.getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) &&
                    config.getUrl().endsWith(url)) {
                return i;
            }
        }
        return -1;
    }

    public void init(Context context) {
        // Must run before getModules so the list reflects what was just loaded.
        dataManager.loadModules(context);
        List<IQfqModule> modules = dataManager.getModules();
        // A null, empty or single-module list hides the bar and removes the container's padding.
        if (modules == null || modules.size() <= 1) {
            // 只有一个Tab时，修改填充
            bottomTabView.setVisibility(GONE);
            View fragmentContainer = findViewById(ResourceIds.id.fragment_container);
            fragmentContainer.setPadding(0, 0, 0, 0);
        }
        bottomTabView.setData(dataManager.getModules());
    }
}
