// Stand-in for Volley's Request, ordered by its sequence number.
package com.android.volley;

import android.util.Log;

public abstract class Request<T> implements Comparable<Request<?>> {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    public final int method;
    public final String url;
    public final Response.ErrorListener errorListener;
    /** Sequence number. */
    public int mSequence;
    /** The queue that holds this request. */
    public RequestQueue mRequestQueue;
    /** Whether the answer may be cached. */
    public boolean mShouldCache = true;
    /** Retry policy. */
    public RetryPolicy mRetryPolicy;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Records a step of the request in the log. */
    public void addMarker(String marker) {
        Log.d("Volley", "[" + mSequence + "] " + marker + " " + url);
    }

    public String methodName() {
        return METHODS[method];
    }

    public String getCacheKey() {
        return method == Method.GET ? url : method + "-" + url;
    }

    /**
     * Always null; Volley's default form-encodes any getParams() entries.
     */
    public byte[] getBody() {
        return null;
    }

    /**
     * Volley's default is form-urlencoded with the params charset, not null.
     */
    public String getBodyContentType() {
        return null;
    }

    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    /** On the main thread: hands on the result or the error, then leaves the queue. */
    void finish(Response<T> response) {
        if (response.error != null) {
            errorListener.onErrorResponse(response.error);
        } else {
            deliverResponse(response.result);
        }
        mRequestQueue.sendRequestEvent(this, RequestQueue.RequestEvent.REQUEST_FINISHED);
    }

    @Override
    public int compareTo(Request<?> other) {
        return Integer.compare(mSequence, other.mSequence);
    }
}
