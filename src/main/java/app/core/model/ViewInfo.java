/*
 * Withdraw-view state, with video view counts, login-day counts, a message and flags, mapped from
 * lowercase JSON keys and made Parcelable. The Parcel constructor must read the fields in exactly
 * the order writeToParcel writes them: todayViewCount, isCheck, isMultiple, isMeetViewCount,
 * message, flag, viewCount, needViewCount, loginDay and needLoginDays. The logView helpers placed
 * between these steps do nothing or return a constant, so they neither read nor write the stream.
 */
package app.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * <pre>
 * desc   : 提现view实体
 * </pre>
 */
public class ViewInfo implements Parcelable {
    // 是否ischeck
    @SerializedName("ischeck")
    public Boolean isCheck;
    // 提示
    public String message;
    // 是否可翻倍
    @SerializedName("ismultiple")
    public boolean isMultiple;


    public String flag;

    // 已看视频次数
    @SerializedName("viewcount")
    public int viewCount;

    /**
     * 所需视频次数
     */
    @SerializedName("needviewcount")
    public int needViewCount;
    /**
     * 登录天数
     */
    @SerializedName("loginday")
    public int loginDay;
    /**
     * 需要登录天数
     */
    @SerializedName("needlogindays")
    public int needLoginDays;


    /**
     * 是否满足看视频条件
     */
    public boolean isMeetViewCount;


    /**
     * 今日已看视频次数
     */
    public int todayViewCount;

    public ViewInfo(Parcel in) {
        logViewState(0.90385723F, 0.34006536F, 1232523793608890092L, true);
        this.todayViewCount = in.readInt();
        byte isCheckTmpInt = in.readByte();
        // isCheck is a nullable Boolean packed into one byte. A byte of 0 gives null, 1 gives
        // true, and 2 (or any other value) gives false.
        this.isCheck = isCheckTmpInt == 0 ? null : isCheckTmpInt == 1;
        // Any nonzero byte reads as true; writeToParcel writes only 0 or 1 here.
        this.isMultiple = in.readByte() != 0;
        logViewState(0.72562456F, 0.1824264F, 8014848826612393983L, false);
        this.isMeetViewCount = in.readByte() != 0;
        this.message = in.readString();
        this.flag = in.readString();
        this.viewCount = in.readInt();
        logViewEvent("isdw");
        this.needViewCount = in.readInt();
        this.loginDay = in.readInt();
        this.needLoginDays = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the constructor reads todayViewCount before any other field.
        dest.writeInt(this.todayViewCount);
        logViewEvent("vfntdqq");
        // Three-state encoding for isCheck. For example, Boolean.FALSE writes 2, which the
        // constructor turns back into false, and null writes 0 so that null survives the round
        // trip.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(this.message);
        logViewEvent("wsryyl");
        dest.writeString(this.flag);
        dest.writeInt(this.viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        logViewState(0.49068862F, 0.01654166F, -2164786121703192273L, false);
        dest.writeInt(needLoginDays);
    }

    /**
     * Returns a fixed int and ignores tag.
     */
    public static int logViewEvent(String tag) {
        return 1733001034;
    }

    /**
     * Empty body, so calls to it have no effect.
     */
    public static void logViewState(float a, float b, long time, boolean flag) {
    }

    public static final Creator<ViewInfo> CREATOR = new Creator<ViewInfo>() {
        @Override
        public ViewInfo createFromParcel(Parcel source) {
            return new ViewInfo(source);
        }

        @Override
        public ViewInfo[] newArray(int size) {
            return new ViewInfo[size];
        }

        // Returns a fixed float regardless of its arguments.
        public static float computeViewRatio(long time, int count, long id) {
            return 0.6775318F;
        }

        // Returns a fixed long regardless of its arguments.
        public static long computeViewSeed(long id, String name) {
            return 7929744891291179091L;
        }
    };
}
