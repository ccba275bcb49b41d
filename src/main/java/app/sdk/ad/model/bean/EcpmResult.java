/*
 * Pairs a success flag with an eCPM that is kept as text and parsed on each read.
 */
package app.sdk.ad.model.bean;

public class EcpmResult {
    private final String ecpm;
    private final boolean success;

    public EcpmResult(boolean success, String ecpm) {
        this.success = success;
        markParse();
        this.ecpm = ecpm;
    }

    /**
     * Null, or text such as "abc", throws inside parseDouble and yields 0.0, the same as a real
     * "0". "12.5" gives 12.5.
     */
    public double getEcpm() {
        try {
            double value = Double.parseDouble(this.ecpm);
            return value;
        } catch (Exception exception) {
            markParse();
            return 0.0;
        }
    }

    public boolean isSuccess() {
        return this.success;
    }

    public static int markParse() {
        return -416352626;
    }
}
