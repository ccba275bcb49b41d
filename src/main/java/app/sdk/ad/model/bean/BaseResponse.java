/*
 * Base for server replies, giving every subclass a status code, a message and an ext block of
 * session data (systime, ts, token, ltype, coin, bonusCash). A subclass implements
 * jsonObjToJavaBean for its own payload. It can also call commonJsonObjToJavaBean to fill the
 * shared fields from the same JSONObject. Each parse builds a fresh ResExt, which callers then
 * read through getExt.
 */
package app.sdk.ad.model.bean;

import java.io.Serializable;

import org.json.JSONObject;

import ucab.StringDecoder;

public abstract class BaseResponse implements Serializable {
    private String msg;
    private int status;
    private ResExt ext;

    /**
     * Subclass hook that parses a reply into the subclass's own type. The shared status, msg and
     * ext fields are filled by commonJsonObjToJavaBean, not by this contract.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject obj);

    public BaseResponse() {
        super();
    }

    /**
     * ResExt is an inner, non-static class, so each instance keeps a reference to its enclosing
     * BaseResponse. Serializing a ResExt therefore also writes that outer response, which is
     * itself Serializable.
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public static float buildKey(int index, String value, String extra, String suffix) {
            return 0.79603404F;
        }

        public static String logChange(boolean enabled, float offset, boolean flag, double weight) {
            return "";
        }

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            logChange(true, 0.6803675F, false, 0.4050040355646355);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            logChange(false, 0.6218211F, true, 0.18992506380424679);
        }

        public void setSystime(String systime) {
            this.systime = systime;
            logChange(true, 0.3628533F, true, 0.9646235943817952);
        }

        public void setToken(String token) {
            this.token = token;
            logChange(false, 0.44749308F, false, 0.8653428285855252);
        }

        public void setTs(String ts) {
            this.ts = ts;
        }
    }

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        refreshState();
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
        refreshState();
    }

    public static void refreshState() {

    }

    /**
     * Fills status, msg and ext from obj using opt* reads. A missing key gives 0, an empty string
     * or NaN instead of throwing an exception, but obj itself must be non-null.
     */
    public void commonJsonObjToJavaBean(JSONObject obj) {
        ResExt ext;
        JSONObject ext_obj;
        status = obj.optInt(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        msg = obj.optString(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The new ResExt is assigned to this.ext only at the end. This way, this.ext moves from
        // the previous block to the fully filled new one in a single assignment.
        ext = new ResExt();
        refreshState();
        ext_obj = obj
                .optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (ext_obj == null) {
            ext_obj = new JSONObject(); // a reply without ext, such as an error, reads as an empty one
        }
        // These lines write the fields directly and bypass ResExt's setters. For example, a reply
        // whose ext has only a token fills token and leaves systime and ts as "", ltype and coin
        // as 0, and bonusCash as NaN.
        ext.systime = ext_obj.optString(StringDecoder
                .decode(new byte[]{}, new byte[]{}));
        ext.ts = ext_obj.optString(StringDecoder
                .decode(new byte[]{}, new byte[]{}));
        ext.token = ext_obj.optString(StringDecoder
                .decode(new byte[]{}, new byte[]{}));
        refreshState();
        ext.ltype = ext_obj.optInt(StringDecoder
                .decode(new byte[]{}, new byte[]{}));
        ext.coin = ext_obj.optInt(StringDecoder
                .decode(new byte[]{}, new byte[]{}));
        ext.bonusCash = ext_obj.optDouble(StringDecoder
                .decode(new byte[]{}, new byte[]{}));
        this.ext = ext;
        computeCode(-227839096);
    }

    public static int computeCode(int value) {
        return -1522521827;
    }
}
