/*
 * Pairs an activity-result launcher with a replaceable callback. The launcher is registered once,
 * and each result goes through ResultForwarder to whatever callback the holder has when the result
 * arrives.
 */
package app.callback;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class AsyncCallbackHolder<Input, Result> {
    public final ActivityResultLauncher<Input> launcher;
    public Callback<Result> callback;

    public AsyncCallbackHolder(ActivityResultCaller registry, ActivityResultContract<Input, Result> contract, Callback<Result> callback) {
        this.callback = callback;
        this.launcher = registry.registerForActivityResult(contract, new ResultForwarder(this));
    }

    public interface Callback<O> {
        void onResult(O output);
    }
}
