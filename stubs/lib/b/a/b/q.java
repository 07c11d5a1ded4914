// Stand-in for Volley's ExecutorDelivery: hands results to the main thread.
package b.a.b;

import android.os.Handler;

public class q {
    private final Handler handler;

    public q(Handler handler) {
        this.handler = handler;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void a(n request, p response) {
        handler.post(() -> request.finish(response));
    }
}
