/*
 * A Serializable record of a user's coin balance, id, new-member flag and registration time, with
 * plain accessors and no validation.
 */
package app.sdk.ad.model.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Changing the
 * members changes it, and profiles serialized earlier then fail to deserialize.
 */
public class UserProfile implements Serializable{
    private int coin;
    private String id;
    private boolean isNewMember;
    private Date registTime;

    public int getCoin() {
        return this.coin;
    }

    public String getId() {
        return this.id;
    }

    public Date getRegistTime() {
        return this.registTime;
    }

    public boolean isNewMember() {
        return this.isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        markChanged(true);
    }

    public void setId(String id) {
        this.id = id;
        markChanged(false);
    }

    public void setNewMember(boolean newMember) {
        this.isNewMember = newMember;
        markChanged(false);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
        markChanged(false);
    }

    public static boolean markChanged(boolean b) {
        return false;
    }
}
