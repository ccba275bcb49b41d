/*
 * Parses the head of a player's request to the proxy: read collects lines up to the first blank
 * one, and the constructor takes out the requested path and any Range start.
 */
package app.proxy;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 请求: a player's GET request to the proxy, with the byte range it asks for.
 */
public class HttpRequest {
    private static final Pattern RANGE = Pattern.compile("[Rr]ange:[ ]?bytes=(\\d+)-");
    private static final Pattern URL = Pattern.compile("GET /(.*) HTTP");

    public final String uri;
    public final long rangeOffset;
    public final boolean partial;

    public HttpRequest(String request) {
        Matcher range = RANGE.matcher(request);
        // For example, "Range: bytes=1024-" gives offset 1024 and partial true; with no Range
        // header the offset is -1, so rangeOffset becomes 0 and partial false.
        long offset = range.find() ? Long.parseLong(range.group(1)) : -1;
        this.rangeOffset = Math.max(0, offset);
        this.partial = offset >= 0;
        Matcher url = URL.matcher(request);
        // A head without a GET line is rejected; "GET /abc HTTP/1.1" yields uri "abc", the path
        // without its leading slash.
        if (!url.find()) {
            throw new IllegalArgumentException("Invalid request `" + request + "`: url not found!");
        }
        this.uri = url.group(1);
    }

    /** Reads the request head (up to its empty line). */
    public static HttpRequest read(InputStream input) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
        StringBuilder request = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null && !line.isEmpty()) {
            request.append(line).append('\n');
        }
        return new HttpRequest(request.toString());
    }
}
