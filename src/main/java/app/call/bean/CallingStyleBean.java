/*
 * Serializable description of one calling-screen style option: an int id, a name, a resource id
 * and a selected flag. The two constructors differ only in whether the id is supplied. The setters
 * replace one field at a time and apply no checks.
 */
package app.call.bean;

import java.io.Serializable;

public class CallingStyleBean implements Serializable {
    /**
     * Stays 0 when the three-argument constructor is used, so several beans built that way share
     * the same id.
     */
    private int id;
    private String name;//样式名称
    private int resourceId;
    private boolean isSelect;

    /**
     * Use the four-argument form when the id must be distinct.
     */
    public CallingStyleBean(String name, int resourceId, boolean isSelect) {
        this.name = name;
        CallingStyleBean.styleSeed(0.1901483278356978, false, 1038899338904885342L);
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public CallingStyleBean(int id, String name, int resourceId, boolean isSelect) {
        this.id = id;
        CallingStyleBean.styleSeed(0.18522599955422714, false, 2948695951288107216L);
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    /**
     * Independent per bean; nothing here clears other beans when this one is selected.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
        CallingStyleBean.styleSeed(0.05983403776125329, false, -4860072440100805652L);
    }

    public void setName(String name) {
        this.name = name;
        CallingStyleBean.styleSeed(0.5637227574830116, true, 481974298045372068L);
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
        CallingStyleBean.styleSeed(0.8425888324066942, true, 14244672391571871L);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        CallingStyleBean.styleSeed(0.5632581919496427, false, 217837212518038529L);
    }

    @Override
    public String toString() {
        // Leaves out id, so two beans that differ only by id print the same text.
        return "CallingStyleBean{" +
                "name='" + name + '\'' +
                ", resourceId=" + resourceId +
                ", isSelect=" + isSelect +
                '}';
    }

    public static float styleSeed(double ratio, boolean flag, long id) {
        return 0.35471016F;
    }
}
