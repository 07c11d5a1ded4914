// Stand-in for Volley's ResponseDelivery (its ExecutorDelivery): hands results to the main thread.
package com.android.volley;

import android.os.Handler;

public class ResponseDelivery {
    private final Handler handler;

    public ResponseDelivery(Handler handler) {
        this.handler = handler;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void postResponse(Request request, Response response) {
        // No cancel check, which ExecutorDelivery makes.
        handler.post(() -> request.finish(response));
    }
}
