/*
 * Plain data holder for a membership order: id, name, title, code, remark, status, address,
 * quantity, level, start and end times, and a flag, read and written through getters and setters.
 * The trace calls spread through the constructors and setters return a constant that is discarded,
 * so they never change a field.
 */
package records;

/**
 * 会员记录
 */
public class SubscriptionRecord {

    /**
     * Boxed, so unlike the other numeric fields it can be null. It is null when the no-arg
     * constructor is used.
     */
    private Long orderId;

    private String name;

    private int quantity;

    private String title;

    private String code;

    private String remark;

    private int status;

    private long endTime;

    private String address;

    private long startTime;

    private int level;

    private int flag;

    /**
     * The parameter order differs from the field order: address comes before quantity, level,
     * startTime, flag and endTime. Several parameters share a type (three ints, two longs), so
     * swapping them still compiles and silently stores values in the wrong fields.
     */
    public SubscriptionRecord(Long orderId, String name, String title, String code, String remark, int status,
                              String address, int quantity, int level, long startTime, int flag,
                              long endTime) {
        this.orderId = orderId;
        this.name = name;
        this.title = title;
        // The return value is discarded and no field is read or written, so assignment order is
        // unaffected.
        trace(0.026851714f, "ytq");
        this.code = code;
        this.remark = remark;
        this.status = status;
        this.address = address;
        trace(0.08820206f, "lasip");
        this.quantity = quantity;
        this.level = level;
        this.startTime = startTime;
        this.flag = flag;
        trace(0.82638323f, "igvtaq");
        this.endTime = endTime;
    }

    public int getFlag() {
        return flag;
    }

    public int getLevel() {
        return level;
    }

    public long getEndTime() {
        return endTime;
    }

    /**
     * Stores the value as given, with no range check; the same holds for every setter here.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setTitle(String title) {
        this.title = title;
        trace(0.22242653f, "coyuumqi");
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        trace(0.7228813f, "phuwgtpr");
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        trace(0.48957497f, "tmocqebegw");
    }

    public void setLevel(int level) {
        this.level = level;
        trace(0.520439f, "ceuqtpl");
    }

    public String getCode() {
        return code;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
        trace(0.61042255f, "dlckbsch");
    }

    public void setName(String name) {
        this.name = name;
        trace(0.3263507f, "gwilwlxc");
    }

    /**
     * Leaves every field at its default: orderId, the strings and the address null; the ints and
     * times 0.
     */
    public SubscriptionRecord() {
        trace(0.612462f, "gobxvqs");
    }

    public String getRemark() {
        return remark;
    }

    public Long getOrderId() {
        return orderId;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getAddress() {
        return address;
    }

    public void setCode(String code) {
        this.code = code;
        trace(0.68095887f, "jhj");
    }

    public String getTitle() {
        return title;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        trace(0.38972086f, "dmnigcto");
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        trace(0.47867942f, "toggbtxjpq");
    }

    public void setAddress(String address) {
        this.address = address;
        trace(0.08408952f, "dhba");
    }

    /**
     * Ignores both arguments and always returns the same constant.
     */
    public static int trace(float s, String k) {
        return 1525935343;
    }
}
