// Stand-in for Volley's RequestQueue; its owner starts the dispatchers and queues the requests.
package b.a.b;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class o {
    public static final int QUEUED = 0;
    public static final int FINISHED = 5;
    public final AtomicInteger a = new AtomicInteger();
    public final Set<n<?>> b = new HashSet<>();
    public final PriorityBlockingQueue<n<?>> c = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<n<?>> d = new PriorityBlockingQueue<>();
    public final b_2 e;
    public final i f;
    public final q g = new q(new Handler(Looper.getMainLooper()));
    public final j[] h = new j[4];
    public d_2 i;

    public o(b_2 cache, i network) {
        e = cache;
        f = network;
    }

    /** A request event: a finished request leaves the set of current requests. */
    public void a(n<?> request, int event) {
        request.a("event-" + event);
        if (event == FINISHED) {
            synchronized (b) {
                b.remove(request);
            }
        }
    }
}
