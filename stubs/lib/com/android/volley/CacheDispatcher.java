// Stand-in for Volley's CacheDispatcher: serves fresh cached answers, passes the rest to the network queue.
package com.android.volley;

import java.net.HttpURLConnection;
import java.util.concurrent.PriorityBlockingQueue;

public class CacheDispatcher extends Thread {
    private final PriorityBlockingQueue<Request<?>> cacheQueue;
    private final PriorityBlockingQueue<Request<?>> networkQueue;
    private final Cache cache;
    private final ResponseDelivery delivery;
    /** Quit flag. */
    public volatile boolean mQuit;

    public CacheDispatcher(PriorityBlockingQueue<Request<?>> cacheQueue, PriorityBlockingQueue<Request<?>> networkQueue, Cache cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (mQuit) {
                    return;
                }
                continue;
            }
            // No cancel check, soft-TTL refresh or duplicate-request hold here; Volley's
            // dispatcher does all three and revalidates expired entries over the network.
            Cache.Entry entry = cache.get(request.getCacheKey());
            if (entry != null && entry.isFresh()) {
                request.addMarker("cache-hit");
                delivery.postResponse(request, request.parseNetworkResponse(new NetworkResponse(HttpURLConnection.HTTP_OK, entry.data, null)));
            } else {
                request.addMarker("cache-miss");
                networkQueue.put(request);
            }
        }
    }
}
