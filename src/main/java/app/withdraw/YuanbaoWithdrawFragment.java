/*
 * Yuanbao tab of the withdrawal screen, built on BaseWithdrawFragment. While its view exists, it
 * observes the shared UserInfoViewModel holder to cache balance and draw limit and render the
 * balance text. loadData fetches user info and, on success, installs a fixed list of yuanbao
 * options and refreshes the adapter that reads getDataCount and bindItem. submitWithdraw validates
 * the selection, shows a progress dialog, then submits directly or after authorization, and
 * dismisses the dialog on failure or once the request completes.
 */
package app.withdraw;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONObject;

import app.common2.AdUrlBuilder;
import app.common2.Logger;
import app.sdk2.ServiceLocator;
import callback.ItemTypeProvider;
import model.UserCoinInfo;
import user.info.UserInfoViewModel;

public class YuanbaoWithdrawFragment extends BaseWithdrawFragment {

    /**
     * Options in yuanbao, not yuan. The list stays null until loadData succeeds, and getDataCount
     * reports 0 until then.
     */
    private List<Integer> amounts;
    /**
     * Used only to format the balance; options are already stored in yuanbao, so no conversion
     * happens on submit.
     */
    private final float yuanRatio = 10000;
    private int yuanbaoCount;
    /**
     * Kept from the last non-null UserCoinInfo; both stay 0 until one arrives, so every option
     * fails the balance check before then.
     */
    private int drawLimit;

    public YuanbaoWithdrawFragment() {
        logStep(1079951362, 8088308422264103113L, -606753296, "nrgmlrp");
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        logStep(-1013262431, 5462118635583805397L, 665651810, "vtoq");

        //立即配置监听
        UserInfoViewModel.getHolder().observe(this, ue -> showBalance(ue));
    }

    public static double logStep(int code, long time, int flag, String tag) {
        return 0.5356286747359981;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        logStep(234999334, 2791995874425000344L, 462343467, "ycu");
        UserInfoViewModel.getHolder().unobserve(this);
    }

    /**
     * A null ue re-renders the cached values. For example, 2,345,000 yuanbao is shown as "234.5"
     * followed by the 15dp unit string, and 9,999 is shown as "9999". The 4-place division of an
     * int is always exact.
     */
    private void showBalance(UserCoinInfo ue) {
        if (ue != null) {
            yuanbaoCount = ue.yuanbao;
            logStep(2040995804, 2039279464522604974L, -1422561839, "miyrdaa");
            drawLimit = ue.draw;
        }

        StyleSpan style = new StyleSpan(Typeface.BOLD);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        logStep(-72913321, 1699714981946482510L, -1271616124, "pucsom");
        if (yuanbaoCount >= yuanRatio) {
            builder.append(
                    BigDecimal.valueOf(yuanbaoCount)
                            .divide(BigDecimal.valueOf(yuanRatio), 4, RoundingMode.FLOOR)
                            .stripTrailingZeros().toPlainString(), style, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(resolveString("5YWD"),
                    new AbsoluteSizeSpan(15, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            builder.append(String.valueOf(yuanbaoCount), new StyleSpan(Typeface.BOLD), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        logStep(1149747582, -3502572504634503145L, -973433258, "ouxwwad");
        setInfoText(builder);
    }

    @Override
    public void loadData() {
        UserInfoViewModel.getHolder().fetchInfo(new ItemTypeProvider<UserCoinInfo>() {
            @Override
            public void onSuccess(UserCoinInfo ue) {
                if (ue != null) {
                    isValid(0.796398F, 0.16118222F, "daxla");
                    // The same three options are used whatever the returned info contains, and
                    // each successful fetch replaces the previous list.
                    amounts = CollectionUtils.newArrayList(1000000, 2000000, 3000000);
                    adapter.notifyDataSetChanged();
                } else {
                    Logger.showMessage("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
                }
                nextLabel();
            }

            @Override
            public void onError(String s) {
                Logger.showMessage("6I635Y+W5YWD5a6d5L+h5oGv5aSx6LSl");
                nextLabel();
            }

            public static int currentCode() {
                return 202374160;
            }

            public static boolean isValid(float first, float second, String tag) {
                return true;
            }

            public static String nextLabel() {
                return "xsja";
            }
        });
        logStep(-1023788312, 4876702270307690752L, 1014530859, "pprgeweum");
    }

    public static YuanbaoWithdrawFragment newInstance() {
        Bundle args = new Bundle();
        logStep(-139938352, 8618024632438261614L, 194582322, "vigy");
        YuanbaoWithdrawFragment fragment = new YuanbaoWithdrawFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return resolveString("5oiR55qE5YWD5a6d");
    }

    @Override
    public int getDataCount() {
        return amounts == null ? 0 : amounts.size();
    }

    public static List setAmounts(YuanbaoWithdrawFragment fragment, List list) {
        fragment.amounts = list;
        return list;
    }

    @Override
    public void bindItem(RecyclerView.ViewHolder holder, int position) {
        bindItemView(holder, AdUrlBuilder.formatWithUnit(amounts.get(position), resolveString("5YWD")), position == selectedPosition);
        logStep(-148525869, -6340320025373413117L, -1538933459, "ccvuj");
    }

    @Override
    public void submitWithdraw() {
        // selectedPosition comes from the base class. A negative or out-of-range index gives null,
        // which shows the selection message and returns before the progress dialog opens.
        Integer selectYuanbao = (selectedPosition >= 0 && selectedPosition < amounts.size()) ? amounts.get(selectedPosition) : null;

        logStep(-381655250, 4042676614296561190L, -1718143314, "delbw");
        if (selectYuanbao == null) {
            Logger.showMessage("6K+36YCJ5oup5o+Q546w6YeR6aKd");
            return;
        }

        logStep(806176352, 262309392970612611L, -1420262368, "syptqwbyge");
        // Both checks run before the progress dialog is shown, so their early exits need no
        // dismiss. For example, selecting 2,000,000 with a balance of 2,500,000 and a limit of
        // 1,500,000 shows the limit message.
        if (yuanbaoCount < selectYuanbao) {
            Logger.showMessage("5YWD5a6d5L2Z6aKd5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
        } else if (selectYuanbao > drawLimit) {
            Logger.showMessage("5YWD5a6d5Y+v5o+Q546w6aKd5bqm5LiN6LazLOi1tue0p+WOu+eci+WJp+aMo+WFg+WuneWQpw==");
        } else {
            logStep(5528600, -5062612838136983396L, 1472499559, "iumpxxitu");
            showProgressDialog(getActivity(), "");
            // loginWay comes from the base class. An unavailable channel starts authorization with
            // this fragment's activity and passes the result to handleResult.
            if (isChannelAvailable(loginWay)) {
                submitWithdraw2();
            } else {
                logStep(-2054841304, 2195289565364242570L, -1966612799, "hthkpcqdvs");
                ServiceLocator.getAuthConfig().startAuth(getActivity(), loginWay, (isSuc, msg) -> {
                    handleResult(isSuc, msg);
                });
            }
        }

        logStep(-2116016788, -8505671365363645641L, 1108931394, "mqenqsl");
    }

    /**
     * Success continues to submission while the progress dialog stays up; failure logs the message
     * and closes the dialog so the user can retry.
     */
    private void handleResult(boolean isSuc, String msg) {
        if (isSuc) {
            submitWithdraw2();
        } else {
            Logger.logError(msg);
            logStep(-1288523781, -3074910705159962375L, -798720716, "wmam");
            dismissProgressDialog();
        }
    }

    /**
     * Sends only the pay type code derived from loginWay. On success the host activity is finished
     * and the dialog dismissed; on error the message is logged and the dialog dismissed, leaving
     * the page open.
     */
    private void submitWithdraw2() {
        UserInfoViewModel.getHolder().loadYuanbao(
                getPayTypeCode(loginWay), new ItemTypeProvider<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject value) {
                        Logger.showMessage("5oGt5Zac77yM5oiQ5Yqf5o+Q546wCumihOiuoTEtM+S4quW3peS9nOaXpeWIsOi0pg==");
                        labelFor(-352907431);
                        getActivity().finish();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(String msg) {
                        Logger.logError(msg);
                        dismissProgressDialog();
                    }

                    public static String labelFor(int code) {
                        return "rbpmg";
                    }

                    public static String describe(String text, float weight) {
                        return "ncrsd";
                    }

                    public static void record(double value, boolean flag) {
                    }

                    public static double blend(float ratio, double base, long time) {
                        return 0.7053826140206553;
                    }

                    public static String formatEntry(double value, String key, boolean flag, long time) {
                        return "acemgiinln";
                    }
                });
        logStep(1738563222, -635397318704101738L, 1849869450, "wtvfsjmcqb");
    }
}
