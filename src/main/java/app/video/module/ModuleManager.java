/*
 * Builds and holds the app's list of bottom-navigation modules and a cache of per-entry settings,
 * as one process-wide instance. loadModules picks a navigation list from the ad configuration,
 * turns each item into a QfqModuleConfig, creates a module for it through a pluggable resolver, a
 * generated class map or two built-in types, and keeps only modules that report themselves valid.
 * It also works out which kept module is selected by default and attaches fragments for modules
 * that allow preloading. Separately, updateModuleConfigs merges incoming ModuleEntry lists with
 * copies saved in preferences on a background executor, and getCachedConfig reads that in-memory
 * cache.
 */
package app.video.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sdk.ad.model.bean.AdConfig2;

import app.ads.AdBridge;
import app.ads.AdManager2;

import decode.StringDecoder;

import app.common.ServiceDelegate;

import app.util4.AppExecutors;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {

    /**
     * Prepended to every cache and preference key, so map lookups and stored JSON share one
     * namespace.
     */
    private final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private AdConfig2.BottomNavigationList bottomNavigationList;
    private AdConfig2 config;
    private Method cachedMethod;
    private List<IQfqModule> modules = new ArrayList<>();
    private int selectedIndex = 0;

    /**
     * Created eagerly at class load; the private constructor keeps this the only instance.
     */
    private static final ModuleManager INSTANCE = new ModuleManager();

    private ModuleManager() {

    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * Work runs asynchronously, so getCachedConfig returns null until at least one entry has been
     * cached.
     */
    public void updateModuleConfigs(Context context, List<ModuleEntry> entries) {
        AppExecutors.execute(() -> cacheModuleConfigs(entries, context));
    }

    /**
     * A non-empty url wins over title. The key is the text after the first separator found at or
     * beyond index 8; if none is found, indexOf gives -1, the +1 makes it 0 and the whole url is
     * used.
     */
    public ModuleEntry getCachedConfig(String url, String title) {
        if (cacheMap.isEmpty()) {
            return null;
        }
        ModuleEntry entry = null;
        if (!TextUtils.isEmpty(url)) {
            String key = url.substring(url.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 8) + 1);
            entry = cacheMap.get(prefix + key);
        } else {
            if (!TextUtils.isEmpty(title))
                entry = cacheMap.get(prefix + title);
        }
        return entry;
    }

    /**
     * Each entry is keyed by prefix plus url, else prefix plus title, else an empty string, so
     * entries with neither share one key and the later one replaces the earlier in the map.
     */
    private void cacheModuleConfigs(List<ModuleEntry> list, Context context) {
        if (list == null || list.isEmpty())
            return;
        for (ModuleEntry entry : list) {
            String key = "";
            if (!TextUtils.isEmpty(entry.url)) {
                key = prefix + entry.url;
            } else if (!TextUtils.isEmpty(entry.title)) {
                key = prefix + entry.title;
            }
            String jsonValue = QfqPreferencesUtil.getString(context, key, "");
            if (!TextUtils.isEmpty(jsonValue)) {
                ModuleEntry cache = QfqStringUtil.fromJson(jsonValue, ModuleEntry.class);
                if (cache != null) {
                    // When the incoming entry has no id or the same id as the stored copy, the
                    // stored `extra` is kept; a different id instead overwrites the stored JSON
                    // with the new entry.
                    if (TextUtils.isEmpty(entry.getModuleId()) || entry.getModuleId().equals(cache.getModuleId())) {
                        entry.extra = cache.extra;
                    } else {
                        QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(entry));
                    }
                }
            }
            // The entry is cached in memory whether or not anything was stored, and it is written
            // to preferences only when nothing was stored before.
            cacheMap.put(key, entry);
            if (TextUtils.isEmpty(jsonValue)) {
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(entry));
            }
        }
    }

    private HashMap<String, ModuleEntry> cacheMap = new HashMap<>();
    private static final String TAG = "";
    private boolean verified;
    /**
     * Set to true once any kept module's config protrudes; loadModules never sets it back to
     * false.
     */
    private boolean protruding = false;

    public boolean isProtruding() {
        return protruding;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Rebuilds `modules` on each call, but reuses a navigation list already chosen or injected
     * through setBottomNavigationList.
     */
    public void loadModules(Context context) {
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        modules = new ArrayList<>();
        if (this.bottomNavigationList == null)
            this.bottomNavigationList = chooseBottomNavigation(loadConfig());
        if (this.bottomNavigationList == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String jsonStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(bottomNavigationList);
        List<Map<String, Object>> list = this.bottomNavigationList.getList();
        if (list == null || list.isEmpty())
            return;
        // The default is an index into the raw list, which can differ from the position in
        // `modules` because null configs, unresolved names and invalid modules are skipped.
        int defaultIndex = pickDefaultIndex(this.bottomNavigationList);
        int selectedIdentityHashCode = 0;
        for (int i = 0; i < list.size(); i++) {
            // The map item is round-tripped through JSON to get a typed config; each call yields a
            // new object, whose identity hash marks the default item.
            QfqModuleConfig config = QfqStringUtil.fromJson(QfqStringUtil.toJson(list.get(i)), QfqModuleConfig.class);
            if (defaultIndex == i) {
                selectedIdentityHashCode = System.identityHashCode(config);
            }
            if (config != null) {
                IQfqModule module = createModule(config);
                if (module != null) {
                    module.init(context, config);
                    if (!module.isValid())
                        continue;
                    if (config.isProtruding())
                        protruding = true;
                    modules.add(module);
                }
            }
        }
        // Maps the default item to its position among kept modules. For example, with four items,
        // a default of 2 and item 1 invalid, that config lands at position 1, so selectedIndex
        // becomes 1. This relies on getConfig returning the instance passed to init. If the
        // default item was dropped, selectedIndex keeps its previous value.
        for (int i = 0; i < modules.size(); i++) {
            IQfqModule module = modules.get(i);
            QfqModuleConfig config = module.getConfig();
            if (selectedIdentityHashCode != 0 && System.identityHashCode(config) == selectedIdentityHashCode) {
                this.selectedIndex = i;
            }
            if (config.isSupportPreloading()) {
                // selectedIndex is read while this loop runs, so for modules before the selected
                // one it still holds the value from before this pass.
                module.attachFragment(context, selectedIndex != i);
            }
        }
    }

    public void setBottomNavigationList(AdConfig2.BottomNavigationList bottomNavigationList) {
        this.bottomNavigationList = bottomNavigationList;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * A positive V2 index wins. The legacy index is used only when V2 is zero or negative and the
     * legacy index is positive. Anything negative or past the end becomes 0. Example: legacy 3, V2
     * 0, three items gives 3, which is out of range, so 0.
     */
    private int pickDefaultIndex(AdConfig2.BottomNavigationList bottomNavigationList) {
        List<Map<String, Object>> list = bottomNavigationList.getList();
        int index = 0;
        int defaultIndex = bottomNavigationList.getDefaultIndex();
        int defaultIndexV2 = bottomNavigationList.getDefaultIndexV2();
        if (defaultIndex > 0 && defaultIndexV2 <= 0)
            defaultIndexV2 = defaultIndex;
        index = defaultIndexV2;
        if (index < 0 || (list != null && index >= list.size()))
            index = 0;
        return index;
    }

    private ModuleResolver moduleResolver;

    public void setModuleResolver(ModuleResolver moduleResolver) {
        this.moduleResolver = moduleResolver;
    }

    /**
     * Returns null for a null config or empty name. A class found in the generated map by name, or
     * by the first backup name that matches, replaces the resolver's result. If creating the
     * instance throws, the resolver's result stands, and the built-in types are tried only when
     * both sources gave null.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null)
            return null;
        String name = config.getName();
        if (TextUtils.isEmpty(name))
            return null;
        IQfqModule module = null;
        if (moduleResolver != null) {
            module = moduleResolver.resolve(name);
        }
        if (!IQfqModule.moduleMap.isEmpty()) {
            Class<?> moduleClass = IQfqModule.moduleMap.get(name);
            if (moduleClass == null) {
                if (CollectionUtils.isNotEmpty(config.getBackupNameList())) {
                    for (String key : config.getBackupNameList()) {
                        if ((moduleClass = IQfqModule.moduleMap.get(key)) != null)
                            break;
                    }
                }
            }
            if (moduleClass != null) {
                try {
                    module = (IQfqModule) moduleClass.newInstance();
                } catch (Exception e) {
                    // falls back to the built-in modules below
                }
            }
        }
        if (module != null) {
            return module;
        }
        if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            module = new WebFragmentModule();
        } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            module = new PlaceholderFragmentModule();
        }
        return module;
    }

    /**
     * While the service delegate is active and the instance is not verified, the plain list is
     * used. Otherwise the first channel list that contains the current session key wins, then the
     * verify list.
     */
    public AdConfig2.BottomNavigationList chooseBottomNavigation(AdConfig2 config) {
        if (config == null)
            return null;
        QfqStringUtil.toJson(config);
        if (ServiceDelegate.isActive() && !verified) {
            return config.getBottomNavigationList();
        }
        String sessionKey = AdBridge.getSessionKey();
        List<AdConfig2.BottomNavigationList> channelNavigationList = config.getChannelNavigationList();
        if (channelNavigationList != null) {
            for (AdConfig2.BottomNavigationList item : channelNavigationList) {
                List<String> channel = item.getChannel();
                if (channel != null && channel.contains(sessionKey))
                    return item;
            }
        }
        return config.getVerifyBottomNavigationList();
    }

    /**
     * Fetched once and reused; later changes at the provider are not picked up.
     */
    public AdConfig2 loadConfig() {
        if (config == null) {
            config = AdManager2.getAdProvider().getConfig();
        }
        return config;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static long computeSeed(float weight, boolean flag, float scale) {
        return 1571613121780901556L;
    }

    public static int baseCode() {
        return -1247694219;
    }

    public static boolean checkState(float weight, int first, int second, boolean flag) {
        return true;
    }

    /**
     * Optional hook consulted first when creating a module by name; its result can still be
     * replaced by a class from the generated map.
     */
    public interface ModuleResolver {
        IQfqModule resolve(String name);
    }
}
