package upload;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for APMInsight's upload client (the crash server can't be had): keeps each uploaded
 * crash report and answers that the upload went through.
 */
public class UploadClient {
    private static final UploadClient INSTANCE = new UploadClient();
    private final List<JSONObject> uploaded = new ArrayList<>();

    public static UploadClient getInstance() {
        return INSTANCE;
    }

    public synchronized boolean upload(long time, JSONObject crash) {
        uploaded.add(crash);
        return true;
    }

    public synchronized List<JSONObject> getUploaded() {
        return new ArrayList<>(uploaded);
    }
}
