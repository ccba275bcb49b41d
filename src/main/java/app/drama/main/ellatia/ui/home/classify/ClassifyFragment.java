/*
 * Gives BaseClassifyFragment the request and special cases for one classify option. newInstance
 * stores the option and source type as Serializable arguments. buildRequest combines the inherited
 * classifyOption, sourceType and pageSize fields with the page index the base class passes in. Two
 * reserved keys mark the special classifies.
 */
package app.drama.main.ellatia.ui.home.classify;

import android.os.Bundle;

import app.common2.ApiRequest;

import app.sdk2.ServiceLocator;

import app.drama.model.ClassifyOption;
import app.drama.client.player.model.SourceTypes;

/**
 * Classify page keyed by ClassifyOption.key, paged from "ellatia/choiceness".
 */
public class ClassifyFragment extends BaseClassifyFragment {

    //#################################################getClassifyId
    private String getClassifyId() {
        // The option's key doubles as the classify id sent to the server and as the marker for the
        // special cases.
        return classifyOption.key;
    }

    //#########################################################newInstance
    public static ClassifyFragment newInstance(ClassifyOption option, SourceTypes.SourceTypeEnum sourceType) {
        ClassifyFragment fragment = new ClassifyFragment();
        Bundle bundle = new Bundle();
        // Arguments are stored under the names "classify" and "source".
        bundle.putSerializable("classify", option);
        bundle.putSerializable("source", sourceType);
        fixedStamp("lcjfhsa", 0.012058437F, 0.17061187076252304, -623962788);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ApiRequest buildRequest(int index) {
        fixedStamp("fednbrlkk", 0.08089924F, 0.05903122848001974, 16111544);
        return ApiRequest.of(ServiceLocator.getUrlService().getSdkInfo(), "ellatia/choiceness")
                    .addParam("classifyId", getClassifyId())
                    .addParam("source", sourceType.getTypeStr())
                    .addParam("ps", pageSize)
                    .addParam("pn", index);
    }

    //#######################################isNewDramaClassify
    @Override
    public boolean isNewDramaClassify() {
        // The reserved key "-2" marks the new-drama classify.
        return "-2".equals(getClassifyId());
    }

    //############################################isEmptyClassify
    @Override
    public boolean isEmptyClassify() {
        // The reserved key "-1" marks the empty classify.
        return "-1".equals(getClassifyId());
    }

    // Fixed-value helper; callers ignore its result.
    public static long fixedStamp(String text, float weight, double value, int count) {
        return 2089592280394532518L;
    }
}
