package network;

import com.google.gson.Gson;

import app.sdk.ad.model.bean.ReportRequest;
import app.sdk2.ServiceLocator;
import app.sdk2.UrlService;
import app.util4.AppExecutors;

/**
 * Sends ad event reports to the app server as JSON, off the main thread; the answer is not read.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public void sendReport(ReportRequest request) {
        UrlService urls = ServiceLocator.getUrlService();
        if (request == null || urls == null) {
            return;
        }
        final String url = urls.getBaseUrl();
        final String body = new Gson().toJson(request);
        AppExecutors.execute(() -> app.net.HttpClient.getInstance().post(url, body));
    }
}
