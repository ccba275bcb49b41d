/*
 * Abstract withdrawal page that lays out a three-column grid of amount choices, followed by one
 * full-width footer row that holds the submit button. Subclasses supply the data count, item
 * binding, loading, title and submission, while this class owns the adapter, tracks the one
 * selected position and swaps item backgrounds on tap. On view creation it sets the title, builds
 * the list and registers a config listener. Each config delivery records the login channel and
 * calls loadData, and onDestroyView removes the listener again. It also offers helpers to check
 * whether a pay channel is enabled, map a channel to a request code and show a cancellable loading
 * dialog.
 */
package app.withdraw;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.drama.lovebrush.R;

import org.json.JSONObject;

import app.base.BaseFragment;

import member.AppConfig;

import loading.LoadingDialog;

import dialog.BaseDialog;

import app.sdk2.ConfigService;
import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseWithdrawFragment extends BaseFragment {
    /**
     * Assigned in initRecyclerView. The span lookup, the item decoration and the selection logic
     * all read it, so they depend on the adapter having been created there.
     */
    public RecyclerView.Adapter adapter;
    /**
     * Set by applyLoginWay from config, defaulting to "wechat". Subclasses read it to choose a pay
     * channel.
     */
    public String loginWay;
    /**
     * Adapter position of the chosen amount, or -1 until the first tap. Only one item is
     * highlighted at a time.
     */
    public int selectedPosition = -1;
    private BaseDialog progressDialog;
    private RecyclerView recyclerView;
    /**
     * Held in a field so that the same instance is passed to both addListener and removeListener.
     */
    private final ConfigService.ConfigListener configListener = this::applyLoginWay;

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_withdraw;
    }

    /**
     * Casts the item view to TextView, so item layouts must be TextViews. A null holder means the
     * row is not on screen; it gets its state back when it is next bound.
     */
    private void applyItemSelection(RecyclerView.ViewHolder holder, boolean selected) {
        if (holder == null) {
            return;
        }
        ((TextView) holder.itemView).setBackgroundResource(selected
                ? R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_selected
                : R.drawable.dialog_drama_withdraw_4_yuanbao_2_withdraw_item_bg_unselected);
    }

    private void initRecyclerView() {
        // Ten dp, converted to pixels once and shared by every item offset.
        final int padding = SizeUtils.dp2px(10);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The footer row (view type 1) spans all 3 columns, and each amount item takes one
                // column.
                return adapter.getItemViewType(position) == 1 ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Footer rows get only bottom padding. Amount items get right padding except in
                // the third column: positions 0 and 1 get 10dp on the right, and position 2 gets 0
                // because (2+1)%3 == 0.
                if (position >= adapter.getItemCount() - getExtraCount()) {
                    outRect.set(0, 0, 0, padding);
                } else {
                    outRect.set(0, 0, (position + 1) % 3 == 0 ? 0 : padding, padding);
                }
            }
        });
        recyclerView.setAdapter(adapter = new RecyclerView.Adapter() {
            @Override
            public int getItemViewType(int position) {
                // the last row is the footer with the submit button
                return getItemCount() - position == 1 ? 1 : 0;
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                if (viewType == 1) {
                    return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.fragment_drama_withdraw_2_bottom, parent, false));
                }
                return new BaseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_drama_withdraw_2_choose_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Data rows delegate binding to the subclass and route taps to onItemClick. The
                // footer instead wires its button to submitWithdraw.
                if (holder.getItemViewType() != 1) {
                    bindItem(holder, position);
                    holder.itemView.setOnClickListener(v -> onItemClick(position, holder, v));
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(cn.zalrefen.sdk.R.id.btn_positive), this::onSubmitClick);
                }
            }

            @Override
            public int getItemCount() {
                return getDataCount() + getExtraCount();
            }

            private void onSubmitClick() {
                submitWithdraw();
            }

            private void onItemClick(int position, RecyclerView.ViewHolder holder, View v) {
                // Tapping the item that is already selected changes nothing.
                if (selectedPosition == position) {
                    return;
                }
                // Clears the old highlight only if that row still has a view holder.
                // findViewHolderForAdapterPosition gives null for rows off screen, and
                // applyItemSelection ignores null.
                if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
                    applyItemSelection(recyclerView.findViewHolderForAdapterPosition(selectedPosition), false);
                }
                selectedPosition = position;
                applyItemSelection(holder, true);
            }
        });
    }

    private void applyLoginWay(JSONObject jsonObject) {
        // A null config and a missing key both fall back to "wechat". loadData then runs on every
        // config delivery.
        loginWay = jsonObject != null ? jsonObject.optString("loginWay", "wechat") : "wechat";
        loadData();
    }

    public abstract void loadData();

    public abstract void bindItem(RecyclerView.ViewHolder holder, int position);

    public abstract void submitWithdraw();

    public abstract int getDataCount();

    public abstract String getTitle();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setTextView(cn.zalrefen.sdk.R.id.tv_title, getTitle());
        initRecyclerView();
        // The list is built before registering, because each config delivery triggers loadData,
        // whose results notify the adapter.
        ServiceLocator.getConfigService().addListener(configListener);
    }

    @Override
    public void onDestroyView() {
        // The config service outlives the page, so its listener goes with the view that added it.
        ServiceLocator.getConfigService().removeListener(configListener);
        super.onDestroyView();
    }

    // number of footer rows after the data items
    private int getExtraCount() {
        return 1;
    }

    public void setInfoText(CharSequence message) {
        setTextView(R.id.tv_info, message);
    }

    /**
     * Only "alipay", "wechat" and "xcx" can report true, and "xcx" shares the wechat switch. Any
     * other value returns false.
     */
    public boolean isChannelAvailable(String how) {
        switch (how) {
            case "alipay":
                return AppConfig.getInstance().getPayConfig().isAlipayEnabled();
            case "wechat":
            case "xcx":
                return AppConfig.getInstance().getPayConfig().isWechatEnabled();
        }
        return false;
    }

    public int getPayTypeCode(String loginWay) {
        // "alipay" maps to 2, and every other value, including null, maps to 1.
        return "alipay".equals(loginWay) ? 2 : 1;
    }

    public void showProgressDialog(Activity activity, String title) {
        // One dialog instance is reused until dismissProgressDialog clears it. It can be cancelled
        // with back or by touching outside it.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(activity) {
                @Override
                public void initDialog() {
                    super.initDialog();
                    setCancelable(true);
                    setCanceledOnTouchOutside(true);
                }
            };
        }
        // The title is applied only when the dialog exposes a message view.
        if (progressDialog.messageView != null) {
            progressDialog.messageView.setText(title);
        }
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The field is cleared even when no dialog existed, so the next show builds a fresh one.
        progressDialog = null;
    }

    /**
     * Subclasses call this from bindItem. The caller passes the selection state so that recycled
     * views show the correct background.
     */
    public void bindItemView(RecyclerView.ViewHolder holder, String amount, boolean selected) {
        TextView itemView = (TextView) holder.itemView;
        itemView.setText(amount);
        applyItemSelection(holder, selected);
    }
}
