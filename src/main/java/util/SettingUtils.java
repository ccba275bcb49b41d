/*
 * Reads image material from an AdModel.
 */
package util;

import com.vivo.ad.model.AdDescInfo;
import com.vivo.ad.model.AdModel;

import java.util.List;

/**
 * 广告素材
 */
public final class SettingUtils {

    private SettingUtils() {
    }

    /** 第一张图片的地址，没有时为 null */
    public static String getImageUrl(AdModel adModel) {
        // Each step checks for null, so a missing model, description or url list, or an empty
        // list, gives null rather than throwing.
        AdDescInfo desc = adModel == null ? null : adModel.getAdDescInfo();
        List<String> urls = desc == null ? null : desc.getImageUrls();
        return urls == null || urls.isEmpty() ? null : urls.get(0);
    }
}
