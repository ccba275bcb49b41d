/*
 * Serializable, Gson-mapped schedule handed to the dialog: the one-based current day, an ad-skip
 * flag and the per-day entries in display order.
 */
package plib.core.day.withdraw.ali.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DayWithdrawListModel implements Serializable {

    @SerializedName("currentDay")
    public int currentDay;

    @SerializedName("rtanoad")
    public boolean rtaNoAd;

    @SerializedName("list")
    public List<DayWithdrawItemModel> list;
}
