/*
 * Connects the registered activity-result callback to its holder. Each result is passed to the
 * holder's current callback, and it is dropped when that callback is null.
 */
package app.callback;

import androidx.activity.result.ActivityResultCallback;

public final class ResultForwarder implements ActivityResultCallback {
    public final AsyncCallbackHolder holder;

    @Override
    public final void onActivityResult(Object result) {
        AsyncCallbackHolder.Callback callback = holder.callback;
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public ResultForwarder(AsyncCallbackHolder holder) {
        this.holder = holder;
    }
}
