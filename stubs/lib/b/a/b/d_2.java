// Stand-in for Volley's CacheDispatcher: serves fresh cached answers, passes the rest to the network queue.
package b.a.b;

import java.util.concurrent.PriorityBlockingQueue;

public class d_2 extends Thread {
    private final PriorityBlockingQueue<n<?>> cacheQueue;
    private final PriorityBlockingQueue<n<?>> networkQueue;
    private final b_2 cache;
    private final q delivery;
    /** Quit flag. */
    public volatile boolean W;

    public d_2(PriorityBlockingQueue<n<?>> cacheQueue, PriorityBlockingQueue<n<?>> networkQueue, b_2 cache, q delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            n<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (W) {
                    return;
                }
                continue;
            }
            b_2.Entry entry = cache.get(request.cacheKey());
            if (entry != null && entry.isFresh()) {
                request.a("cache-hit");
                delivery.a(request, request.parse(entry.data));
            } else {
                request.a("cache-miss");
                networkQueue.put(request);
            }
        }
    }
}
