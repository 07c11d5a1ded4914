// Stand-in for Volley's NetworkResponse: status, body and the Cache-Control header.
package com.android.volley;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetworkResponse {
    private static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");
    public final int statusCode;
    public final byte[] data;
    public final String cacheControl;

    public NetworkResponse(int statusCode, byte[] data, String cacheControl) {
        this.statusCode = statusCode;
        this.data = data;
        this.cacheControl = cacheControl;
    }

    /** How long Cache-Control lets the answer be kept; 0 when it may not be. */
    public long maxAgeMillis() {
        // Volley parses these in HttpHeaderParser, also weighing Expires, must-revalidate and
        // stale-while-revalidate.
        if (cacheControl == null || cacheControl.contains("no-cache") || cacheControl.contains("no-store")) {
            return 0;
        }
        Matcher matcher = MAX_AGE.matcher(cacheControl);
        return matcher.find() ? Long.parseLong(matcher.group(1)) * 1000 : 0;
    }
}
