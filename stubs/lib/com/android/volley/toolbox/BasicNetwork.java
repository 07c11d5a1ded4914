// Stand-in for Volley's BasicNetwork: retries a socket timeout through the request's retry policy;
// an HTTP error status or an I/O failure becomes the error.
package com.android.volley.toolbox;

import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

public class BasicNetwork implements Network {
    private final HurlStack stack;

    public BasicNetwork(HurlStack stack) {
        this.stack = stack;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        while (true) {
            try {
                NetworkResponse response = stack.executeRequest(request, request.mRetryPolicy.getCurrentTimeout());
                // Any status of 400 or more is a plain VolleyError; Volley raises
                // AuthFailureError, ClientError or ServerError, retrying 401 and 403.
                if (response.statusCode >= 400) {
                    throw new VolleyError("HTTP " + response.statusCode + " " + new String(response.data, StandardCharsets.UTF_8));
                }
                return response;
            } catch (SocketTimeoutException e) {
                request.addMarker("socket-timeout-retry");
                request.mRetryPolicy.retry(new VolleyError(e));
            } catch (IOException e) {
                throw new VolleyError(e);
            }
        }
    }
}
