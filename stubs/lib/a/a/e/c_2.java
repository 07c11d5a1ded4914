// Stand-in for androidx activity-result's ActivityResultCaller: registers a contract and its callback.
package a.a.e;

public interface c_2 {
    <I, O> d_2<I> h(a.a.e.g.a_2<I, O> contract, b_2<O> callback);
}
