/*
 * Carries the settings for opening a browser page between Android components: URL, title,
 * orientation, the refresh, back and close flags, a back-button interception flag, a toolbar
 * status and a status bar color. Instances come either from Builder.build, which copies each
 * builder field, or from CREATOR reading a Parcel. The private no-argument constructor blocks any
 * other way of creating one. writeToParcel and the Parcel constructor must handle the same nine
 * fields in the same order; after the first mismatch, every later value would land in the wrong
 * field.
 */
package app.sdk.ad.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BrowserParams implements Parcelable {

    private String url;
    private String title;
    private int orientation;
    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private int toolbarStatus;
    private String statusBarColor;

    /**
     * Collects values through chainable setters that each return this. build can be called more
     * than once, and each call returns a new BrowserParams holding the values set so far.
     */
    public static class Builder {
        private String url;
        private String title;
        private int orientation;
        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;

        private int toolbarStatus = 0;
        private String statusBarColor;

        /**
         * Copies every builder field into a fresh instance, and fields never set keep the builder
         * defaults. For example, new Builder().url(u).build() gives orientation 0, all four flags
         * false, toolbarStatus 0, and null title and statusBarColor.
         */
        public BrowserParams build() {
            BrowserParams params;
            params = new BrowserParams();
            computeBuildKey(3817201059768362207L, 0.14019102F, -1008718278);
            params.url = this.url;
            params.hasBack = this.hasBack;
            params.hasClose = this.hasClose;
            params.hasInterceptBackBtn = this.hasInterceptBackBtn;
            params.hasRefresh = this.hasRefresh;
            computeLayoutWeight(0.81238025F, 0.16086763F);
            params.toolbarStatus = this.toolbarStatus;
            params.statusBarColor = this.statusBarColor;
            params.title = this.title;
            params.orientation = this.orientation;
            computeBuildKey(4187180386171030071L, 0.33940756F, 1326619737);
            return params;
        }

        public static long computeBuildKey(long seed, float factor, int offset) {
            return -5750806786555831289L;
        }

        public static String computeLayoutWeight(float first, float second) {
            return "";
        }

        public static double initDefaults() {
            return 0.9962590645317178;
        }

        public static String logBuilderChange(String field, double weight, float factor) {
            return "";
        }

        /**
         * Sets the flags and toolbarStatus to the same values as their field initializers. As a
         * result, every builder starts from all-false flags and status 0.
         */
        public Builder() {
            this.initDefaults();
            this.hasBack = false;
            this.hasClose = false;
            this.hasInterceptBackBtn = false;
            this.toolbarStatus = 0;
        }

        public Builder hasBack(boolean hasBack) {
            this.hasBack = hasBack;
            this.initDefaults();
            return this;
        }

        public Builder hasClose(boolean hasClose) {
            this.hasClose = hasClose;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            computeBuildKey(4820082703368446237L, 0.11643511F, -951669803);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
            computeLayoutWeight(0.12754273F, 0.62399966F);
            return this;
        }

        public Builder orientation(int orientation) {
            this.orientation = orientation;
            computeBuildKey(5344573956059289595L, 0.9401533F, -1242522005);
            return this;
        }

        public Builder statusBarColor(String statusBarColor) {
            this.statusBarColor = statusBarColor;
            logBuilderChange("", 0.016690154830081738, 0.4297592F);
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            logBuilderChange("", 0.8248447913049981, 0.89660275F);
            return this;
        }

        public Builder toolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
            computeLayoutWeight(0.45267493F, 0.37725425F);
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            logBuilderChange("", 0.583509035018206, 0.03392428F);
            return this;
        }

    }

    /**
     * Rebuilds instances through the Parcel constructor. newArray lets the framework allocate
     * typed arrays of the requested size.
     */
    public static final Creator<BrowserParams> CREATOR = new Creator<BrowserParams>() {
        @Override
        public BrowserParams createFromParcel(Parcel source) {
            return new BrowserParams(source);
        }

        @Override
        public BrowserParams[] newArray(int size) {
            return new BrowserParams[size];
        }

        public static double computeRatio(boolean flag, int size) {
            return 0.6005812902609646;
        }

        public static long computeDelta(double base, String label, long time, float factor) {
            return 2503353964977962585L;
        }

        public static void logDouble(double value) {

        }

        public static int computeCount(long total, int size) {
            return -192444705;
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the Parcel, so no special content
     * flags apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    /**
     * Writes url, title, orientation, the four flag bytes, toolbarStatus and statusBarColor in
     * that order. This order must match the reads in BrowserParams(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        logParamChange("", 357387189, false, true);
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        // Each boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasBack ? (byte) 1 : (byte) 0);
        logParamChange("", 398491749, true, true);
        dest.writeByte(this.hasClose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.toolbarStatus);
        logParamChange("", -782436848, false, true);
        // An empty color string is written as null. After a round trip, "" therefore comes back as
        // null, and a reader only has to check for null.
        if (this.statusBarColor != null && !this.statusBarColor.equals("")) {
            dest.writeString(this.statusBarColor);
        } else {
            dest.writeString(null);
        }
    }

    /**
     * Private, so outside code must go through Builder or CREATOR. The four flags start false and
     * toolbarStatus starts at 0.
     */
    private BrowserParams() {
        logParamChange("", -5545584, false, true);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        logParamChange("", 884934775, true, false);
        this.toolbarStatus = 0;
        logParamChange("", -1178875204, true, false);
    }

    /**
     * The defaults set first are all overwritten by the reads that follow. Those reads consume the
     * Parcel in the same order writeToParcel produced it.
     */
    public BrowserParams(Parcel in) {
        logParamChange("", 160480823, false, false);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        logParamChange("", -1495914537, false, true);
        toolbarStatus = 0;
        logParamChange("", -1988818008, false, true);
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        hasRefresh = in.readByte() != 0;
        logParamChange("", -1307700780, true, false);
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        logParamChange("", 507744074, true, true);
        // Read last because it was written last. It is null when the sender had no color or an
        // empty one.
        statusBarColor = in.readString();
    }

    public static double logParamChange(String field, int code, boolean first, boolean second) {
        return 0.5216465220612464;
    }
}
