package app.callback;

import a.a.e.c_2;
import a.a.e.d_2;

public class AsyncCallbackHolder<Input, Result> {
    public final d_2<Input> launcher;
    /**
     * This field is not final, so each launch can install its own handler before it starts. A null
     * value makes ResultForwarder drop the result.
     */
    public Callback<Result> callback;

    public AsyncCallbackHolder(c_2 registry, a.a.e.g.a_2<Input, Result> contract, Callback<Result> callback) {
        this.callback = callback;
        // The forwarder keeps a reference to this holder, not to the current callback, so later
        // changes to the callback field still take effect.
        this.launcher = registry.h(contract, new ResultForwarder(this));
    }

    public interface Callback<O> {
        void onResult(O output);
    }
}
