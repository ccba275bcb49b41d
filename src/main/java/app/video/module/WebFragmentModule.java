/*
 * Module that shows a web page from its config's url in a CommonWebFragment, passing the url and
 * the config's ext map as JSON arguments. On init it turns preloading on when the config leaves it
 * unset. When selected with action 1 from an Activity, it also opens the url, either through an
 * activity given by getFragmentClass or, when that is null as here, through AdLauncher.
 */
package app.video.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.web.CommonWebFragment;

import java.util.Map;

import decode.StringDecoder;

import app.common.ActivityStarter;
import app.common.AdLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        // Without a url no fragment is produced.
        if (TextUtils.isEmpty(url))
            return null;
        Fragment fragment = new CommonWebFragment();
        fragment.setArguments(buildArguments(url));
        return fragment;
    }

    /**
     * Returning null sends onModuleSelected to the AdLauncher branch; the Intent branch runs only
     * when an override returns a class.
     */
    public Class getFragmentClass() {
        return null;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        // -1 counts as unset; such web modules default to preloading, so ModuleManager.loadModules
        // can attach them before they are shown.
        if (config.getSupportPreloading() == -1)
            config.setSupportPreloading(1);
    }

    @Override
    public void onModuleSelected(Context context, boolean hidden, boolean isVisible) {
        super.onModuleSelected(context, hidden, isVisible);
        // Action 1 also opens the url outside the tab, and only when the context is an Activity,
        // which the cast to Activity below requires.
        if (config.getAction() == 1 && context instanceof Activity) {
            String ext = QfqStringUtil.toJson(config.getExt());
            if (getFragmentClass() != null) {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ext);
                Intent intent = new Intent(context, getFragmentClass());
                intent.putExtras(bundle);
                ActivityStarter.startActivity(context, intent);
            } else
                AdLauncher.openUrl((Activity) context, 0, config.getUrl(), ext);
        }
    }

    /**
     * Changes the config's own ext map: the dark-theme flag is added only when the map is
     * non-empty and lacks that key, so a null or empty map gets no flag. The ext JSON is added to
     * the bundle only when it serializes to non-empty text.
     */
    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        Map<String, Object> ext = config.getExt();
        if (ext != null && ext.size() > 0) {
            if (!ext.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), config.isDarkTheme());
            }
        }
        String ext1 = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(ext1))
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ext1);
        return bundle;
    }

    /**
     * These static helpers ignore their arguments and return fixed values.
     */
    public static double blendRatio(float first, float second, String text) {
        return 0.5576476411311851;
    }

    public static String joinIds(long first, long second) {
        return "";
    }

    public static int resolveCode(int code, long stamp, boolean flag) {
        return 1462327436;
    }

    public static String normalize(String text) {
        return "";
    }

    public static long defaultStamp() {
        return -6217325769547162452L;
    }
}
