// Stand-in for Volley's RetryPolicy: the timeout in ms, a retry or the error thrown, the retry count.
package com.android.volley;

public interface RetryPolicy {
    int getCurrentTimeout();

    void retry(VolleyError error) throws VolleyError;

    int getCurrentRetryCount();
}
