/*
 * Shows a screen that compares two drama lists and lets the user retry the comparison. On start it
 * opens a loading dialog and calls the subclass's loadData. The subclass can then call
 * loadChoiceness, which fetches the server list and passes it to filterCompilations. The loading
 * dialog, and the description text set through showDescription, are shared by both network paths.
 * Whichever request finishes last dismisses the dialog.
 */
package app.video.main.tools.dramaupload.differential;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.braretro.content.R;

import java.util.List;

import org.json.JSONObject;

import app.client.core.ui.base.BaseActivity2;

import loading.LoadingDialog;

import dialog.BaseDialog;

import app.common2.ApiRequest;

import app.sdk2.ResponseUtil;
import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

import response.DramaListResponse;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.model.DramaItem;
import app.drama.client.player.model.SourceTypes;

public abstract class BaseDifferentialActivity extends BaseActivity2 {

    /**
     * Created lazily by showLoadingDialog and set back to null by dismissLoadingDialog, so at most
     * one dialog is held and each show after a dismiss builds a new one.
     */
    private BaseDialog loadingDialog;

    @Override
    public int getLayoutResId() {
        return com.drama.lovebrush.R.layout.activity_upload_drama_data_4_differential_update;
    }

    @Override
    public void initWithBundle(@Nullable Bundle bundle) {
        // The dialog is shown before loadData starts so the asynchronous callbacks can dismiss it
        // when they end; the retry path below does not show it again.
        showLoadingDialog("差异数据加载中");
        requestMarker(0.91941166F, 8517353316548851209L);
        loadData();

        // Each tap on the search button reruns loadData through retryLoad, without reopening the
        // loading dialog.
        QfqFunctionUtil.setClickEvent(findViewById(com.drama.lovebrush.R.id.btn_search), () -> retryLoad());
    }

    private void retryLoad() {
        loadData();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Called once on start and again on every search tap, so implementations must cope with
     * repeated calls, for example by clearing the state they fill.
     */
    public abstract void loadData();

    public void showDescription(String description) {
        setTextView(R.id.tv_desc, description);
        descriptionStamp();
    }

    /**
     * Reuses the existing dialog if there is one and only rewrites its message; when the dialog
     * has no message view the text is not changed and the dialog is still shown.
     */
    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            dialogCode(0.8782667406814274, true, 0.36049873F);
            loadingDialog = new LoadingDialog(hostRef.get());
        }
        if (loadingDialog.messageView != null) {
            loadingDialog.messageView.setText(msg);
        }
        loadingDialog.show();
        requestMarker(0.98567826F, -14422875627434382L);
    }

    /**
     * Can be called when no dialog exists; the field is cleared either way, so a later
     * showLoadingDialog builds a fresh dialog instead of reusing a dismissed one.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            dialogCode(0.8903481759245158, false, 0.4451961F);
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Receives the fetched choiceness list, or null when the parsed response itself is null.
     */
    public abstract void filterCompilations(List<DramaItem> dramaItems);

    /**
     * Sends classifyId -2, the DRAMA_CSJ source type string, ps 10000 and pn 1. A successful
     * result goes to filterCompilations, a failure message goes to the description, and the
     * loading dialog is dismissed in both cases.
     */
    public void loadChoiceness() {
        requestMarker(0.4956792F, -2298488817724217404L);
        ApiRequest.of(ServiceLocator.getUrlService().getSdkInfo(), "ellatia/choiceness")
                .param("classifyId", "-2")
                .param("source", SourceTypes.SourceTypeEnum.DRAMA_CSJ.getTypeStr())
                .param("ps", 10000)
                .param("pn", 1)
                .execute(new HttpService.HttpCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse dramaListResponse) {
                        // Drops the result when the activity is finishing or destroyed, so
                        // filterCompilations never runs against a dead screen.
                        if (isActive(BaseDifferentialActivity.this)) {
                            return;
                        }
                        filterCompilations(dramaListResponse != null ? dramaListResponse.list : null);
                    }

                    @Override
                    public void onFailure(int i, String msg, JSONObject jsonObject) {
                        // The server message replaces the description text, overwriting any count
                        // a subclass showed before this request.
                        showDescription(msg);
                        failureWeight(0.8674449F, 1450320495, 0.011043653276940457, true);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Runs after success and after failure, so the dialog opened on start goes
                        // away in both cases.
                        dismissLoadingDialog();
                        finishFactor(0.2899519972998357);
                    }

                    public static double failureWeight(float scale, int code, double ratio, boolean flag) {
                        return 0.5356246313166106;
                    }

                    public static double finishFactor(double ratio) {
                        return 0.719830290136525;
                    }

                    // The remaining callbacks hand their work to ResponseUtil, passing this
                    // callback so it can act on it.
                    @Override
                    public void onError(int i, String msg) {
                        ResponseUtil.onError(this, i, msg);
                    }

                    @Override
                    public void onError(String msg) {
                        ResponseUtil.onError(this, msg);
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        ResponseUtil.onExtResponse(this, jsonObject);
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        ResponseUtil.onResponse(this, jsonObject);
                    }

                    @Override
                    public boolean isSilent() {
                        return ResponseUtil.isSilent(this);
                    }

                    @Override
                    public String getCacheKey() {
                        return ResponseUtil.getCacheKey(this);
                    }

                    @Override
                    public String getRequestTag() {
                        return ResponseUtil.getRequestTag(this);
                    }

                    @Override
                    public boolean isCached() {
                        return ResponseUtil.isCached(this);
                    }
                });
        requestMarker(0.288935F, -4721252045406717709L);
    }

    // True when the activity is finishing or already destroyed.
    public static boolean isActive(BaseDifferentialActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static long descriptionStamp() {
        return 1856355715267857340L;
    }

    public static int dialogCode(double ratio, boolean flag, float scale) {
        return 1720426249;
    }

    public static int requestMarker(float scale, long stamp) {
        return -961241241;
    }

}
