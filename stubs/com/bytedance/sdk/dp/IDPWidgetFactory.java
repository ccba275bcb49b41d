package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

/** Stand-in for the content SDK's widget factory and drama queries. */
public interface IDPWidgetFactory {

    IDPWidget createDramaDetail(DPWidgetDramaDetailParams params);

    IDPWidget createDramaHome(DPWidgetDramaHomeParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    void loadVideoCard(DPWidgetVideoCardParams params, Callback callback);

    /** One page (1-based) of the whole catalogue; a count of 0 asks for all of it. */
    void requestAllDrama(int page, int count, boolean ascending, DramaCallback callback);

    void requestDrama(List<Long> ids, DramaCallback callback);

    void searchDrama(String keyword, boolean fuzzy, int page, int count, DramaCallback callback);

    interface DramaCallback {
        void onSuccess(List<? extends DPDrama> dramas, Map<String, Object> extra);

        void onError(int code, String msg);
    }

    interface Callback {
        void onSuccess(IDPElement element);

        void onError(int code, String msg);
    }
}
