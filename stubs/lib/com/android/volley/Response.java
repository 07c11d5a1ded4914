// Stand-in for Volley's Response: a parsed result or an error, and the listener interfaces.
package com.android.volley;

public class Response<T> {
    public final T result;
    public final VolleyError error;

    /**
     * Volley uses Response.success and Response.error instead.
     */
    public Response(T result, VolleyError error) {
        this.result = result;
        this.error = error;
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    public interface Listener<T> {
        void onResponse(T response);
    }
}
