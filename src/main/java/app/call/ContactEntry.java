/*
 * Immutable holder for one contact: an int id, phone text, display name and a long photo id, all
 * set once by the constructor and only read afterwards; being Serializable, it can be passed
 * whole.
 */
package app.call;

import java.io.Serializable;

public class ContactEntry implements Serializable{
    private int contactId;
    private String phone;
    private String name;
    private long photoId;

    public ContactEntry(int contactId, String phone, String name, long photoId) {
        this.contactId = contactId;
        this.phone = phone;
        this.name = name;
        this.photoId = photoId;
    }

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPhotoId() {
        return photoId;
    }
}
