/*
 * Mutable holder of an HTTP status code, optional headers and raw body bytes, filled by either
 * constructor.
 */
package app.http2;

import androidx.annotation.Nullable;

import java.util.Map;

public class HttpResponse {
    public int statusCode;
    public Map<String, String> headers;
    public byte[] body;

    /**
     * Leaves headers null, which is why getHeaders is marked nullable.
     */
    public HttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public byte[] getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    @Nullable
    public Map<String, String> getHeaders() {
        return headers;
    }

    public HttpResponse(int statusCode, Map<String,String> headers, byte[] body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }
}
