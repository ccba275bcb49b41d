/*
 * Contract for GET and POST requests that return the response directly and may throw any
 * exception.
 */
package app.http2;

import java.util.Map;

public interface HttpClient {
    HttpResponse get(String url, Map<String, String> headers) throws Exception;

    HttpResponse post(String url, byte[] body, Map<String, String> headers) throws Exception;
}
