// Stand-in for Volley's Request, ordered by its sequence number.
package b.a.b;

import android.util.Log;

public abstract class n<T> implements Comparable<n<?>> {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};
    public final int method;
    public final String url;
    public final p.a_2 errorListener;
    /** Sequence number. */
    public int Y;
    /** The queue that holds this request. */
    public o Z;
    /** Whether the answer may be cached. */
    public boolean a0 = true;
    /** Retry policy. */
    public r c0;

    public n(int method, String url, p.a_2 errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    /** Records a step of the request in the log. */
    public void a(String marker) {
        Log.d("Volley", "[" + Y + "] " + marker + " " + url);
    }

    public String methodName() {
        return METHODS[method];
    }

    public String cacheKey() {
        return method == 0 ? url : method + "-" + url;
    }

    public byte[] body() {
        return null;
    }

    public String bodyContentType() {
        return null;
    }

    public abstract p<T> parse(byte[] data);

    public abstract void deliver(T response);

    /** On the main thread: hands on the result or the error, then leaves the queue. */
    void finish(p<T> response) {
        if (response.error != null) {
            errorListener.a(response.error);
        } else {
            deliver(response.result);
        }
        Z.a(this, o.FINISHED);
    }

    @Override
    public int compareTo(n<?> other) {
        return Integer.compare(Y, other.Y);
    }
}
