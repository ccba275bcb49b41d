/*
 * Data holder for one unlock row. dramaId is a plain long kept apart from the boxed id key, and
 * nothing here stops several rows from having the same dramaId.
 */
package entity;

/**
 * One row of the old CSJ unlock records: an unlocked episode (0-based) of a drama.
 */
public class DramaUnlockRecord {
    /**
     * Boxed so it can stay null until a key is assigned.
     */
    private Long id;
    private long dramaId;
    private int dramaIndex;

    public DramaUnlockRecord() {
    }

    public DramaUnlockRecord(Long id, long dramaId, int dramaIndex) {
        this.id = id;
        this.dramaId = dramaId;
        this.dramaIndex = dramaIndex;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getDramaId() {
        return dramaId;
    }

    public void setDramaId(long dramaId) {
        this.dramaId = dramaId;
    }

    public int getDramaIndex() {
        return dramaIndex;
    }

    public void setDramaIndex(int dramaIndex) {
        this.dramaIndex = dramaIndex;
    }
}
