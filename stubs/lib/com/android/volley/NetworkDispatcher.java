// Stand-in for Volley's NetworkDispatcher: runs the network queue's requests and delivers their answers.
package com.android.volley;

import java.util.concurrent.PriorityBlockingQueue;

public class NetworkDispatcher extends Thread {
    private final PriorityBlockingQueue<Request<?>> networkQueue;
    private final Network network;
    private final Cache cache;
    private final ResponseDelivery delivery;
    /** Quit flag. */
    public volatile boolean mQuit;

    public NetworkDispatcher(PriorityBlockingQueue<Request<?>> networkQueue, Network network, Cache cache, ResponseDelivery delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            Request<?> request;
            try {
                request = networkQueue.take();
            } catch (InterruptedException e) {
                if (mQuit) {
                    return;
                }
                continue;
            }
            request.addMarker("network-queue-take");
            try {
                NetworkResponse response = network.performRequest(request);
                long maxAge = response.maxAgeMillis();
                // Caches the raw body by max-age before parsing; Volley caches the parsed
                // response's cacheEntry after parsing.
                if (request.mShouldCache && maxAge > 0) {
                    cache.put(request.getCacheKey(), new Cache.Entry(response.data, System.currentTimeMillis() + maxAge));
                }
                delivery.postResponse(request, request.parseNetworkResponse(response));
            } catch (VolleyError error) {
                delivery.postResponse(request, new Response<>(null, error));
            }
        }
    }
}
