/*
 * Builds the paged request for a custom classify option. newInstance stores the option and source
 * type under "classify" and "source". buildRequest sends the option's customClassifyId, not its
 * key, along with the source string, page size and page index. Both special-case checks always
 * return false, so these pages are never treated as new-drama or empty classifies, whatever the
 * option holds.
 */
package app.drama.main.ellatia.ui.home.classify;

import android.os.Bundle;

import app.common2.ApiRequest;

import app.sdk2.ServiceLocator;

import app.drama.model.ClassifyOption;
import app.drama.client.player.model.SourceTypes;

/**
 * Classify page keyed by ClassifyOption.customClassifyId and paged from "ellatia2/choiceness".
 */
public class CustomClassifyFragment extends BaseClassifyFragment {

    //###################################newInstance
    public static CustomClassifyFragment newInstance(ClassifyOption option, SourceTypes.SourceTypeEnum sourceType) {
        CustomClassifyFragment fragment = new CustomClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("classify", option);
        fixedTag(-7998243484066222836L, 0.49933368F);
        bundle.putSerializable("source", sourceType);
        fragment.setArguments(bundle);
        fixedTag(-3731236356502177085L, 0.49969673F);
        return fragment;
    }

    @Override
    public ApiRequest buildRequest(int index) {
        fixedLabel(0.7715080370422147, -4450762231963715401L);
        // classifyId is taken from customClassifyId. For example, buildRequest(1) with pageSize 20
        // sends pn=1 and ps=20.
        return ApiRequest.of(ServiceLocator.getUrlService().getSdkInfo(), "ellatia2/choiceness")
                    .addParam("classifyId", classifyOption.customClassifyId)
                    .addParam("source", sourceType.getTypeStr())
                    .addParam("ps", pageSize)
                    .addParam("pn", index);
    }

    // Fixed-value helpers; callers ignore their results.
    public static String fixedLabel(double value, long stamp) {
        return "bwbjnfjgu";
    }

    public static float fixedWeight() {
        return 0.19198209F;
    }

    public static String fixedTag(long stamp, float weight) {
        return "vlnu";
    }

    //#######################################isNewDramaClassify
    @Override
    public boolean isNewDramaClassify() {
        // The new-drama row layout is never chosen for custom options.
        return false;
    }

    //############################################isEmptyClassify
    @Override
    public boolean isEmptyClassify() {
        // The empty-classify state is never reported, even for an option whose key is "-1".
        return false;
    }
}
