/*
 * Round-trips a ReportList through DownloadFileStore under the name "reports" in the public
 * Downloads folder. It then overwrites that file with a serialized HashMap written directly and
 * checks that loadObject returns null rather than an object of the wrong type.
 */
package app.util4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

import app.core.sdk.ads.data.model.ReportList;

@RunWith(RobolectricTestRunner.class)
public class DownloadFileStoreTest {

    /** The report list kept in the downloads folder reads back; a file another app wrote there under the same name reads as none. */
    @Test
    public void aStoredReportListReadsBackAndAnotherAppsFileReadsAsNone() throws Exception {
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The folder is created if it is missing, so the save below has somewhere to write.
        assertTrue(downloads.isDirectory() || downloads.mkdirs());
        DownloadFileStore store = new DownloadFileStore(RuntimeEnvironment.getApplication());
        ReportList reports = new ReportList();
        ReportList.ReportInfo report = new ReportList.ReportInfo();
        report.setAdId("ad-1");
        reports.getAdList().add(report);
        // saveObject returns true on success, and the read-back is checked through the single
        // report's ad id.
        assertTrue(store.saveObject("reports", reports));
        assertEquals("ad-1", store.loadObject("reports").getAdList().get(0).getAdId());

        HashMap<String, String> settings = new HashMap<>();
        settings.put("theme", "dark");
        // This uses plain Java serialization under the same file name, so only the type of the
        // stored object differs from what the store wrote.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(downloads, "reports")))) {
            out.writeObject(settings);
        }
        // A stream that deserializes to something other than a ReportList must read as null and
        // must not throw.
        assertNull(store.loadObject("reports"));
    }
}
