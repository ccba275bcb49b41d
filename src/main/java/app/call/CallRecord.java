/*
 * Holds one call's id, phone number and the local paths of a video file and an audio file, and
 * carries them across Android component or process boundaries as a Parcelable. writeToParcel
 * writes a presence byte for the id, then the id if it is present, then the three strings. The
 * Parcel constructor, reached through CREATOR, reads them back in exactly that order. Any change
 * to the field order on one side must be mirrored on the other, or values land in the wrong
 * fields.
 */
package app.call;

import android.os.Parcel;
import android.os.Parcelable;

public class CallRecord implements Parcelable {

    /**
     * Boxed so it can be null; a null id travels through a Parcel as a zero flag byte with no long
     * after it.
     */
    private Long id;

    private String phoneNumber;

    private String videoLocalPath;

    private String audioLocalPath;

    /**
     * Stores all four values as given, with no null or format checks.
     */
    public CallRecord(Long id, String phoneNumber, String videoLocalPath, String audioLocalPath) {
        this.id = id;
        this.phoneNumber = phoneNumber;
        CallRecord.markPath(false, "xtkcqr");
        this.videoLocalPath = videoLocalPath;
        this.audioLocalPath = audioLocalPath;
    }

    /**
     * Leaves every field null, so the setters must fill the record before use.
     */
    public CallRecord() {
        CallRecord.markPhone();
    }

    /**
     * Rebuilds a record written by writeToParcel. The reads must follow the write order: flag
     * byte, then the optional long, then phone number, video path and audio path.
     */
    public CallRecord(Parcel in) {
        // A zero flag means the writer had a null id and no long follows; any other byte means an
        // 8-byte long comes next.
        if (in.readByte() == 0) {
            CallRecord.markPath(false, "vduq");
            id = null;
        } else {
            id = in.readLong();
        }
        CallRecord.markId();
        // readString returns null where writeString stored null, so null phone numbers and paths
        // round-trip unchanged.
        phoneNumber = in.readString();
        videoLocalPath = in.readString();
        audioLocalPath = in.readString();
    }

    /**
     * Used by the Android framework to unparcel records and to allocate typed arrays;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<CallRecord> CREATOR = new Creator<CallRecord>() {
        @Override
        public CallRecord createFromParcel(Parcel in) {
            return new CallRecord(in);
        }

        @Override
        public CallRecord[] newArray(int size) {
            return new CallRecord[size];
        }

        public static double scoreFor(int count, double weight) {
            return 0.4213743476776207;
        }

        public static String labelFor(boolean flag, float scale, int count) {
            return "oujeic";
        }

        public static void touchCreator(double weight) {
        }
    };

    public String getAudioLocalPath() {
        return audioLocalPath;
    }

    public Long getId() {
        return id;
    }


    public String getPhoneNumber() {
        return phoneNumber;
    }


    public String getVideoLocalPath() {
        return videoLocalPath;
    }


    public void setAudioLocalPath(String audioLocalPath) {
        this.audioLocalPath = audioLocalPath;
        CallRecord.markDirty();
    }


    public void setId(Long id) {
        this.id = id;
        CallRecord.markDirty();
    }


    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        CallRecord.markPhone();
    }


    public void setVideoLocalPath(String videoLocalPath) {
        this.videoLocalPath = videoLocalPath;
        CallRecord.markId();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            CallRecord.markId();
            dest.writeByte((byte) 0); //if id is null, write a zero byte
        } else {
            dest.writeByte((byte) (1)); //if id is not null, write a non-zero byte
            dest.writeLong(id); //write id to the parcel
        }
        CallRecord.markPhone();
        // Strings are written after the id block, in the same order the Parcel constructor reads
        // them.
        dest.writeString(phoneNumber);
        dest.writeString(videoLocalPath);
        dest.writeString(audioLocalPath);
    }

    public static float markPath(boolean flag, String path) {
        return 0.28485084F;
    }

    public static double markId() {
        return 0.5509817879118869;
    }

    public static String markPhone() {
        return "wxdyu";
    }

    public static boolean markDirty() {
        return true;
    }
}
