package app.common2;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.sdk2.ConfigService;
import app.sdk2.ServiceLocator;
import app.sdk2.UrlService;
import impl.ConfigServiceImpl;

/**
 * Page URLs on the app server, the server config's numbers, and coin amounts as shown
 * (10000 coins are one yuan, one "wan": shown with at most two decimals).
 */
public class AdUrlBuilder {

    /** The app server's URL of a page. */
    public static String build(Context context, String path) {
        UrlService urls = ServiceLocator.getUrlService();
        String base = urls == null ? "" : urls.getBaseUrl();
        if (base == null) {
            base = "";
        }
        if (path == null || path.isEmpty()) {
            return base;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        return base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
    }

    public static String buildUrl(Context context, String path) {
        return build(context, path);
    }

    /** A number of the server config, 0 when it is absent or not a number. */
    public static int getIntConfig(Context context, String key) {
        ConfigService service = ServiceLocator.getConfigService();
        String value = service instanceof ConfigServiceImpl ? ((ConfigServiceImpl) service).getCachedValue(key) : null;
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An amount of coins in yuan (wan), e.g. 15000 → "1.5". */
    public static String formatAmount(int amount) {
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(10000), 2, RoundingMode.DOWN)
                .stripTrailingZeros().toPlainString();
    }

    public static String format(int amount) {
        return formatAmount(amount);
    }

    public static String build(int amount) {
        return formatAmount(amount);
    }

    public static String formatTenThousand(int amount) {
        return formatAmount(amount);
    }

    public static String formatCount(int amount) {
        return formatAmount(amount);
    }

    public static String toParam(int amount) {
        return formatAmount(amount);
    }

    /** An amount with its unit, e.g. 1000000, "元" → "100元". */
    public static String formatWithUnit(int amount, String unit) {
        return formatAmount(amount) + (unit == null ? "" : unit);
    }

    public static String buildLabel(int amount, String unit) {
        return formatWithUnit(amount, unit);
    }
}
