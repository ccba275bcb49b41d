/*
 * Gson-mapped, serializable entry for one day of the daily withdraw schedule, holding a status
 * code, the amount and extra data sent with the withdraw request.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class DayWithdrawItemModel implements Serializable {

    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;

    @SerializedName("additional")
    public String additional;

    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;

    @SerializedName("coin")
    public double coin;

    @SerializedName("viewcoin")
    public int viewCoin;

    /**
     * Formats coin with no trailing zeros or exponent: 0.50 gives "0.5", 2.0 gives "2", and 100.0
     * gives "100" rather than "1E+2".
     */
    public String getDisplayCoin() {
        return BigDecimal.valueOf(coin)
                .stripTrailingZeros()
                .toPlainString();
    }
}
