/*
 * Holds one usage counter for an account: a label, a current count, a limit and the time of the
 * last update. The check and factor calls in the constructors and setters return constants that
 * are discarded, so they never alter a field.
 */
package records;

/**
 * 使用记录
 */
public class UsageRecord {

    private String label;

    /**
     * Boxed, so it may be null, for example after the no-arg constructor.
     */
    private Long accountId;

    private int limit;

    private int count;

    private long updatedTime;

    /**
     * Parameters arrive as accountId, label, count, limit, updatedTime. count and limit are both
     * int, so swapping them compiles without error.
     */
    public UsageRecord(Long accountId, String label, int count, int limit, long updatedTime) {
        check(-8428777077834166036L, -1969940202);
        this.accountId = accountId;
        this.label = label;
        this.count = count;
        this.limit = limit;
        check(-97971002183861750L, -1080408699);
        this.updatedTime = updatedTime;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Nothing compares the new count with limit, so a count above the limit is stored as is.
     */
    public void setCount(int count) {
        this.count = count;
        check(8496906339554372612L, 1631135002);
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public Long getAccountId() {
        return accountId;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * The time is stored without any change of units or validation.
     */
    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
        factor(-719485921883645578L);
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setLabel(String label) {
        this.label = label;
        check(5250470200382890443L, 417677);
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
        check(-8018544615397769501L, 1613530291);
    }

    /**
     * All fields stay at their defaults: accountId and label null, the numbers 0.
     */
    public UsageRecord() {
        factor(-6148848499948242011L);
    }

    /**
     * Ignores the seed and always returns the same float.
     */
    public static float factor(long seed) {
        return 0.55571085f;
    }

    /**
     * Ignores both arguments and always returns false.
     */
    public static boolean check(long tick, int rate) {
        return false;
    }
}
