/*
 * Shows the user's membership state as a tappable card, hidden until one of two binding methods is
 * called. bindLifecycle and observeMembership both subscribe to AppSettings for the given owner
 * and route updates into renderMembership. The isBound flag, set by the constructor and cleared by
 * observeMembership, decides what a non-member sees: the card with its activate prompt, or nothing
 * at all. The owner stored by either method is used to remove the observer on detach.
 */
package app.drama.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.drama.lovebrush.R;

import app.drama2.AppSettings;

import pay.PayResult;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.drama.module.ellatia.ui.theater.MembershipPackageListActivity;
import app.drama.client.player.model.SourceTypes;

public class MembershipStatusView extends FrameLayout {
    private LifecycleOwner lifecycleOwner;
    private boolean isBound = false;
    /**
     * Boxed, but only ever assigned a boolean here; refreshMembership compares it against
     * AppSettings.isVip() to detect a change.
     */
    private Boolean isMember = false;

    public MembershipStatusView(@NonNull Context context) {
        this(context, null);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MembershipStatusView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isBound = true;
        inflate(context, R.layout.view_drama_membership_status, this);
        setVisibility(GONE);
    }

    /**
     * Renders the non-member state at once when no membership info exists yet, so the activate
     * prompt shows before the first update. It also makes the whole view open the package list on
     * tap.
     */
    public void bindLifecycle(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
        if (AppSettings.getInstance().getMembershipInfo() == null) {
            renderMembership(null);
        }
        AppSettings.getInstance().observe(owner, this::onMembershipUpdate);
        QfqFunctionUtil.setClickEvent(this, this::openMembershipPage);
        setVisibility(VISIBLE);
    }

    /**
     * Clearing isBound makes renderMembership hide the view for non-members, and this path sets no
     * click handler.
     */
    public void observeMembership(LifecycleOwner owner) {
        isBound = false;
        this.lifecycleOwner = owner;
        if (AppSettings.getInstance().getMembershipInfo() == null) {
            renderMembership(null);
        }
        AppSettings.getInstance().observe(owner, this::onUserInfoChanged);
    }

    private void openMembershipPage() {
        getContext().startActivity(new Intent(getContext(), MembershipPackageListActivity.class));
    }

    private void onMembershipUpdate(PayResult payinfo) {
        renderMembership(payinfo);
    }

    private void renderMembership(PayResult payinfo) {
        // Membership needs all three conditions: non-null info, the vip flag and a positive day
        // count. A vip flag with 0 days counts as not a member.
        isMember = payinfo != null && payinfo.vip && payinfo.days > 0;
        if (!isBound) {
            if (!isMember) {
                setVisibility(GONE);
                return;
            }
        }
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        View tvOpen = findViewById(R.id.tv_membership_activate);
        tvOpen.setVisibility(isMember ? GONE : VISIBLE);
        TextView tvStatus = findViewById(R.id.tv_membership_status);
        TextView tvTime = findViewById(R.id.tv_membership_time);
        if (payinfo!=null) {
            String level = payinfo.isTrial() ? SourceTypes.MembershipLevelEnum.TRAIL.getDesc() : payinfo.levelDesc;
            tvStatus.setText("已开通" + level);
            String date = payinfo.expireDate;
            // Keeps only the first 10 characters of a longer trimmed value, so a 19-character
            // timestamp shows just its leading 10; shorter or null values pass through unchanged.
            if (date != null && date.trim().length() >= 10) {
                date = date.trim().substring(0, 10);
            }
            tvTime.setText(date + "到期");
        }
        tvStatus.setVisibility(isMember ? VISIBLE : GONE);
        tvTime.setVisibility(isMember ? VISIBLE : GONE);
    }

    private void onUserInfoChanged(PayResult pay) {
        renderMembership(pay);
    }

    @Override
    public void onDetachedFromWindow() {
        // Removes the observer registered for the stored owner before the superclass detaches.
        if (lifecycleOwner != null) {
            AppSettings.getInstance().removeObserver(lifecycleOwner);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Does nothing unless forceRefresh is set. When the cached vip state differs from the rendered
     * one, it first redraws from the cached info, then asks AppSettings to refresh.
     */
    public void refreshMembership(boolean forceRefresh) {
        if(forceRefresh) {
            if (isMember != null && AppSettings.getInstance().isVip() != isMember) {
                renderMembership(AppSettings.getInstance().getMembershipInfo());
            }
            AppSettings.getInstance().refresh();
        }
    }
}
