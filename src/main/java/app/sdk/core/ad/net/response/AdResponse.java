/*
 * Response wrapper for an ad request. It holds a status, a message and an originality style, plus
 * an AdaList model whose list holds QfqActionInfo entries, each with content, a type, a width and
 * a height. Values are set and read through getters and setters. Several setters also call a
 * static helper whose fixed result is discarded, so they act as plain assignments. AdaList and
 * QfqActionInfo are inner classes, so their instances need an enclosing AdResponse.
 */
package app.sdk.core.ad.net.response;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;
    /**
     * model is public and also has a getter and setter, so code can assign it directly without
     * going through setModel.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public String getMessage() {
        return this.message;
    }

    public AdaList getModel() {
        return this.model;
    }

    public int getOriginalityStyle() {
        return this.originalityStyle;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMessage(String message) {
        this.message = message;
        // The fixedCode result is discarded, so setMessage only stores the message.
        fixedCode(-730387767, 0.6716791969302369d, -3058461145184321686L);
    }

    public static int fixedCode(int seed, double factor, long limit) {
        return 1841298283;
    }

    public void setModel(AdaList model) {
        this.model = model;
        fixedScore(0.10230501558914107d, 0.27963722f, -521104369132533115L);
    }

    public static double fixedScore(double base, float bound, long limit) {
        return 0.5675060916873045d;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        fixedScore(0.5158833817124224d, 0.16887975f, 3067633024256457250L);
    }

    public void setStatus(int status) {
        this.status = status;
        fixedScore(0.09320980188915606d, 0.4919269f, 95071097087634930L);
    }

    /**
     * Inner class, so creating one requires an existing AdResponse instance.
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        /**
         * Returns the stored list reference itself, so changes made through it are seen by this
         * AdaList. It is null until setAdsList is called.
         */
        public List<QfqActionInfo> getAdsList() {
            return this.adsList;
        }

        public static float fixedRatio(float start, boolean flag) {
            return 0.7601498f;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }

        public static long fixedSeedLong(long limit, double factor) {
            return 1878464850977130357L;
        }
    }

    /**
     * One ad entry. content is a string, and width and height are ints that are stored without
     * validation.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;

        public String getContent() {
            return this.content;
        }

        public int getHeight() {
            return this.height;
        }

        public int getType() {
            return this.type;
        }

        public int getWidth() {
            return this.width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            // recalcLayout returns a constant that is discarded here, so the height is stored
            // exactly as given, even if negative.
            recalcLayout(0.5707239861840607d);
        }

        public static int recalcLayout(double maxWidth) {
            return 491927413;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
            recalcLayout(0.12382576484860197d);
        }

        public static double fixedScale(long limit) {
            return 0.0521190977421907d;
        }
    }
}
