/*
 * Startup initializer for the content module. create registers six classes with AppConfig under
 * keys produced by ByteStringDecoder and then hands over to the base class's create. When the SDK
 * reports a successful init, the config loader and the ad loader from the given QfqSdkInfo go into
 * the AdLoaderHolder singleton, and only after that is SolveVikManager initialized with the
 * context and the same sdkInfo.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import contentmodule.ContentEntryProvider;
import contentmodule.ContentPageProvider;
import contentmodule.ContentServiceProvider;
import contentmodule.ItemTypeProvider;
import contentmodule.RefreshEvent;
import contentmodule.KeepAnnotation;

import contentcodec.ByteStringDecoder;

import app.solvevik.AdLoaderHolder;

import app.solvevik.SolveVikManager;

import config.AppConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 穿山甲相关初始化
 */
public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {
    @Override
    public Void create(Context context) {
        AppConfig.register(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ContentEntryProvider.class);
        QfqCsjContentInitializer.emptyTag();
        AppConfig.register(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ContentPageProvider.class);
        AppConfig.register(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), RefreshEvent.class);
        AppConfig.register(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), KeepAnnotation.class);
        AppConfig.register(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ItemTypeProvider.class);
        AppConfig.register(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ContentServiceProvider.class);
        QfqCsjContentInitializer.describe(0.91313654F, 0.6047719826069007,"",true);
// Registration finishes before the base create runs, so all six classes are already in AppConfig
// by then.
return super.create(context);
    }


    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // sdkInfo must be non-null, and both of its loaders are stored before SolveVikManager.init
        // below.
        AdLoaderHolder.getInstance().setConfigLoader(sdkInfo.getQfqConfigInterfaceLoader());
        isReady();
AdLoaderHolder.getInstance().setAdLoader(sdkInfo.getQfqAdLoader());
        /*
			 * DP初始化
			 */
        SolveVikManager.getInstance().init(mContext, true, sdkInfo);
isReady();
    }
    public static boolean isReady() {
        return true;
    }

    public static String describe(float weight, double ratio, String text, boolean flag) {
        return "";
    }

    public static int initializerCode() {
        return 2137123899;
    }

    public static String emptyTag() {
        return "";
    }
}
