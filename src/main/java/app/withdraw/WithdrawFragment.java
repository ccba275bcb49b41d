/*
 * Concrete withdrawal page that fetches withdrawable amounts, shows them in the base grid and
 * submits the chosen one. loadData requests the list, keeps only entries with a positive coin,
 * notifies the adapter and writes a bold balance line into the info text. On submit, the selected
 * item picks a pay channel based on the login channel. If that channel is not enabled in pay
 * config, the user is authorized first, and only after that does requestWithdraw check the balance
 * and post the request. The progress dialog opened at submit is dismissed on each early exit and
 * in the request's onFinish callback.
 */
package app.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import member.AppConfig;

import app.model.ItemTypeProvider;
import app.model.WithdrawItem;

import app.common2.AdUrlBuilder;
import app.common2.ApiRequest;
import app.common2.Logger;

import app.sdk2.HttpService;
import app.sdk2.ServiceLocator;

public class WithdrawFragment extends BaseWithdrawFragment {
    /**
     * Amounts shown in the grid, indexed by the same positions as the adapter's data rows.
     */
    private List<WithdrawItem> withdrawItems = new ArrayList<>();

    public static WithdrawFragment newInstance() {
        Bundle args = new Bundle();

        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void requestWithdraw(WithdrawItem item, String how) {
        // Rejects the request locally, without any network call, when the amount exceeds the
        // cached balance.
        if (item.amount > AppConfig.getInstance().getBalance()) {
            Logger.showMessage("5oKo55qE6YeR5biB5L2Z6aKd5LiN6Laz");
            dismissProgressDialog();
            return;
        }
        // Sends the coin amount, the item's extra value (or an empty string when there is none)
        // and the pay type code, which is 2 for alipay and 1 otherwise.
        ApiRequest.create(ServiceLocator.getUrlService().getBaseUrl(), "Withdraw/Withdraw2")
                .addParam("coin", item.amount)
                .addParam("additional", item.extra != null ? String.valueOf(item.extra.value) : "")
                .addParam("drawtype", getPayTypeCode(how))
                .execute(new HttpService.HttpCallback<String>() {
                    @Override
                    public Class<String> getClazz() {
                        return String.class;
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Closes the hosting activity once the withdrawal request succeeds.
                        getActivity().finish();
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // Dismissal lives here rather than in onSuccess or onFailure, so the
                        // dialog also closes after a failed request.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject json) {
                    }
                });
    }

    private void onVerifyResult(WithdrawItem item, String how, boolean verified, String message) {
        if (verified) {
            requestWithdraw(item, how);
        } else {
            Logger.showError(TextUtils.isEmpty(message) ? "用户取消" : message);
            dismissProgressDialog();
        }
    }

    // prefer the login channel, fall back to the other one if the item does not support it
    private String resolvePayChannel(WithdrawItem item) {
        // Returns null when neither channel fits or loginWay is some other value. For example,
        // loginWay "xcx" with an alipay-only item gives "alipay", and with a wechat item it stays
        // "xcx".
        String how = null;
        switch (loginWay) {
            case "wechat":
            case "xcx":
                if (item.isWechatAvailable()) {
                    how = loginWay;
                } else if (item.isAlipayAvailable()) {
                    how = "alipay";
                }
                break;
            case "alipay":
                if (item.isAlipayAvailable()) {
                    how = loginWay;
                } else if (item.isWechatAvailable()) {
                    how = "wechat";
                }
                break;
        }
        return how;
    }

    @Override
    public void loadData() {
        ApiRequest.createList(ServiceLocator.getUrlService().getBaseUrl(), "Withdraw/WithdrawList2")
                .execute(new HttpService.HttpCallback<ItemTypeProvider>() {
                    @Override
                    public Class<ItemTypeProvider> getClazz() {
                        return ItemTypeProvider.class;
                    }

                    @Override
                    public void onSuccess(ItemTypeProvider response) {
                        // Drops the response once the fragment is gone, so views are not touched
                        // after teardown.
                        if (isFragmentDestory()) {
                            return;
                        }
                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            // Removes entries whose coin is not positive before they reach the
                            // grid.
                            CollectionUtils.filter(response.items, item -> item.coin > 0);
                            withdrawItems.addAll(response.items);
                        }
                        // Runs even for a null or empty response, so the grid refreshes either
                        // way.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg, JSONObject json) {
                    }
                });

        // The balance line is built right away and does not wait for the list request. The bold
        // span covers the whole appended text.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(
                formatString("JWQg4omIICUuMmblhYM=",
                        AppConfig.getInstance().getBalance(),
                        AppConfig.getInstance().getRate()

                ),

                new StyleSpan(Typeface.BOLD), 17);
        setInfoText(spannableStringBuilder);
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The label is built from the item amount plus a suffix string. The highlight follows
        // selectedPosition, so recycled rows stay correct.
        bindItemView(holder, AdUrlBuilder.buildLabel(withdrawItems.get(position).amount, resolveString("5YWD")), position == selectedPosition);
    }

    @Override
    public void submitWithdraw() {
        // The bounds check uses the list rather than the adapter, so -1 or the footer position
        // yields no item.
        WithdrawItem item = (selectedPosition >= 0 && selectedPosition < withdrawItems.size())
                ? withdrawItems.get(selectedPosition) : null;
        if (item == null) {
            Logger.showMessage("6K+36YCJ5oup5o+Q546w6YeR6aKd");
            return;
        }

        // The dialog is shown before channel resolution, and each failure exit below dismisses it.
        showProgressDialog(getActivity(), "");
        String how = resolvePayChannel(item);
        if (TextUtils.isEmpty(how)) {
            Logger.showMessage("5rKh5pyJ57uR5a6a5o+Q5qy+5bmz5Y+wLOivt+iBlOezu+WuouacjQ==");
            dismissProgressDialog();
            return;
        }

        // An enabled channel goes straight to the request. Otherwise authorization runs first, and
        // onVerifyResult decides whether to continue.
        if (isChannelAvailable(how)) {
            requestWithdraw(item, how);
        } else {
            ServiceLocator.getAuthConfig().authorize(getActivity(), how, (verified, message) -> {
                onVerifyResult(item, how, verified, message);
            });
        }
    }

    @Override
    public int getDataCount() {
        // Guards against a null list and reports zero data rows, leaving only the footer.
        return withdrawItems == null ? 0 : withdrawItems.size();
    }

    @Override
    public String getTitle() {
        return resolveString("5oiR55qE6YeR5biB");
    }
}
