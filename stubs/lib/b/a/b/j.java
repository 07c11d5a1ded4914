// Stand-in for Volley's NetworkDispatcher: runs the network queue's requests and delivers their answers.
package b.a.b;

import java.util.concurrent.PriorityBlockingQueue;

public class j extends Thread {
    private final PriorityBlockingQueue<n<?>> networkQueue;
    private final i network;
    private final b_2 cache;
    private final q delivery;
    /** Quit flag. */
    public volatile boolean V;

    public j(PriorityBlockingQueue<n<?>> networkQueue, i network, b_2 cache, q delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            n<?> request;
            try {
                request = networkQueue.take();
            } catch (InterruptedException e) {
                if (V) {
                    return;
                }
                continue;
            }
            request.a("network-queue-take");
            try {
                NetworkResponse response = network.a(request);
                long maxAge = response.maxAgeMillis();
                if (request.a0 && maxAge > 0) {
                    cache.put(request.cacheKey(), new b_2.Entry(response.data, System.currentTimeMillis() + maxAge));
                }
                delivery.a(request, request.parse(response.data));
            } catch (u error) {
                delivery.a(request, new p<>(null, error));
            }
        }
    }
}
