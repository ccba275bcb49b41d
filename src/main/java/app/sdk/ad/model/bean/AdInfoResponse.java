/*
 * Carries a reply made of a status code, a message, a QTime integer and a list of ad entries. Each
 * entry is a Serializable QfqAdInfo holding banner, content, width, height, title, type and URL.
 * Callers fill both levels through setters and read them through getters, and no value is
 * validated on the way in. Several setters also call static helpers of the same class; these
 * helpers neither read nor change any field, so they do not affect what the getters return.
 */
package app.sdk.ad.model.bean;

import java.io.Serializable;
import java.util.List;

public class AdInfoResponse {
    private int status;
    private String message;
    /**
     * The field name starts with a capital letter, so its accessors are getQTime and setQTime.
     * setQTime can assign it without this, because the parameter is named qTime.
     */
    private int QTime;
    /**
     * Holds the list of ad entries and is null until setModel runs. getModel returns this same
     * reference, so changes a caller makes to the list are visible here.
     */
    private List<QfqAdInfo> model;

    public AdInfoResponse() {
        super();
    }

    /**
     * Holds one ad entry. Because it implements Serializable, a whole entry can go through Java
     * serialization. width, height and type are plain ints with no range or unit checks.
     */
    public static class QfqAdInfo implements Serializable {
        private String banner;
        private String content;
        private int width;
        private int height;
        private String title;
        private int type;
        private String url;

        public static void logSize(double size, long time) {

        }

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            getDefaultTimestamp();
        }

        public void setContent(String content) {
            this.content = content;
            logSize(0.17387803798645252, -4947957421572807608L);
        }

        public void setHeight(int height) {
            this.height = height;
            getDefaultTimestamp();
        }

        public void setTitle(String title) {
            this.title = title;
            getDefaultTimestamp();
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
            logSize(0.4951357029169767, 7375040814088172261L);
        }

        public void setWidth(int width) {
            this.width = width;
            logSize(0.3856664351146841, -9122481634565524613L);
        }

        public static long getDefaultTimestamp() {
            return 8726181087395538881L;
        }

    }

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public static String defaultMessage() {
        return "";
    }

    public static float computeOffset(int base, long seed, String label, double factor) {
        return 0.7068895F;
    }

    public void setMessage(String message) {
        this.message = message;
        computeOffset(2137115873, -1294966398886732398L, "", 0.7588490683277691);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        defaultMessage();
    }

    public void setQTime(int qTime) {
        QTime = qTime;
        computeOffset(-1270322220, 4607132599952113335L, "", 0.9381154171662854);
    }

    public void setStatus(int status) {
        this.status = status;
        computeOffset(769894950, 6718699061405873115L, "", 0.9256294909494772);
    }

}
