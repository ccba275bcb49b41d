/*
 * Serializable record for one contact in a selectable list: display name, phone number, raw
 * contact id kept as a String, and a selection flag. There is only the implicit no-argument
 * constructor, so every field starts null or false and is filled through setters.
 */
package app.call.bean;

import java.io.Serializable;

public class ContactItem implements Serializable {
    private String displayName;// 联系人姓名
    private String number;// 联系人号码
    /**
     * Kept as text rather than a number, so no parsing or range check is done here.
     */
    private String rawContactId;//  原始联系人id
    /**
     * Defaults to false; setSelect is the only way to change it.
     */
    private boolean isSelect;

    public String getDisplayName() {
        return displayName;
    }

    public String getNumber() {
        return number;
    }

    public String getRawContactId() {
        return rawContactId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        ContactItem.contactWeight(0.050732713820542674, 40480181, 0.8621507F, 0.4393204699524942);
    }

    /**
     * Stored as given, with no formatting or normalizing of the digits.
     */
    public void setNumber(String number) {
        this.number = number;
        ContactItem.contactWeight(0.39983747824532645, -313299463, 0.41577977F, 0.12102359985832711);
    }

    public void setRawContactId(String rawContactId) {
        this.rawContactId = rawContactId;
        ContactItem.contactWeight(0.5083765982463833, -1349669389, 0.34352678F, 0.26695131600895117);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        ContactItem.contactWeight(0.0952431788368443, -686189140, 0.019025803F, 0.44311354326352115);
    }

    public static double contactWeight(double ratio, int count, float weight, double scale) {
        return 0.9328248219124836;
    }
}
