// Stand-in for Volley's RetryPolicy: a() timeout in ms, b(error) retries or throws, c() retry count.
package b.a.b;

public interface r {
    int a();

    void b(u error) throws u;

    int c();
}
