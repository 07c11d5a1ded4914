// Stand-in for Volley's Response: a parsed result or an error, and the listener interfaces.
package b.a.b;

public class p<T> {
    public final T result;
    public final u error;

    public p(T result, u error) {
        this.result = result;
        this.error = error;
    }

    public interface a_2 {
        void a(u error);
    }

    public interface b_2<T> {
        void a(T response);
    }
}
