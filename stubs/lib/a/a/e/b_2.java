// Stand-in for androidx activity-result's ActivityResultCallback.
package a.a.e;

public interface b_2<O> {
    void a(O result);
}
