/*
 * An image view that is shown, and opens customer service on click, while the latest global config
 * it receives has customerService set to true. The three-argument constructor registers a config
 * listener with AppConfigManager through a WeakReference. The listener therefore holds no strong
 * reference to the view and does nothing once the view is collected. Each config delivery runs
 * updateVisibility, which moves the view between VISIBLE and GONE.
 */
package app.drama.client.widget.service;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ActivityUtils;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import config.AppConfigManager;

import app.sdk2.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CustomerServiceImageView extends AppCompatImageView {
    public CustomerServiceImageView(@NonNull Context context) {
        this(context, null);
        isReady();
    }

    public CustomerServiceImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logImpression(0.565192002917766, 0.7526682745916169, 0.65232074F);
    }

    public CustomerServiceImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isReady();
        // This class never removes the listener, so after the view is collected the callback still
        // runs but finds a null reference and returns.
        final WeakReference<CustomerServiceImageView> viewRef = new WeakReference<>(this);
        AppConfigManager.getInstance().addConfigListener(globalConfig -> {
            CustomerServiceImageView view = viewRef.get();
            if (view != null) {
                view.updateVisibility(globalConfig);
            }
        });
        isReady();
    }

    private void updateVisibility(@Nullable JSONObject globalConfig) {
        // A null config, or a missing or false key, takes the hide branch, because optBoolean
        // returns false for a missing key. The click handler is reset on each true delivery and
        // opens customer service on whatever activity is on top at click time.
        if (globalConfig != null && globalConfig.optBoolean("customerService")) {
            logImpression(0.09281744037537687, 0.8491887937481112, 0.27406687F);
            QfqFunctionUtil.setClickEvent(this,
                    () -> ServiceLocator.getUrlService().openCustomerService(
                            ActivityUtils.getTopActivity()));
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        } else {
            // Only a VISIBLE view is hidden; an INVISIBLE one stays INVISIBLE rather than becoming
            // GONE.
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
            }
        }
    }

    /**
     * isReady always returns true and logImpression has an empty body, so the constructor calls to
     * them change nothing.
     */
    public static boolean isReady() {

        return true;
    }

    public static void logImpression(double score, double feedback, float popularity) {

    }
}
