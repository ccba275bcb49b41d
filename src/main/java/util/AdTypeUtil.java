/*
 * Tells whether an ad model is an app-download ad; a null model counts as not one.
 */
package util;

import com.vivo.ad.model.AdModel;

/**
 * 广告类型
 */
public final class AdTypeUtil {

    private AdTypeUtil() {
    }

    /** 应用下载类广告 */
    public static boolean isDownloadAd(AdModel adModel) {
        return adModel != null && adModel.isAppAd();
    }
}
