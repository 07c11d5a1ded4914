// Stand-in for Volley's RequestQueue; its owner starts the dispatchers and queues the requests.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Lacks add(), start() and stop(), which Volley's RequestQueue provides.
 */
public class RequestQueue {
    public interface RequestEvent {
        int REQUEST_QUEUED = 0;
        int REQUEST_FINISHED = 5;
    }

    public final AtomicInteger mSequenceGenerator = new AtomicInteger();
    public final Set<Request<?>> mCurrentRequests = new HashSet<>();
    public final PriorityBlockingQueue<Request<?>> mCacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request<?>> mNetworkQueue = new PriorityBlockingQueue<>();
    public final Cache mCache;
    public final Network mNetwork;
    public final ResponseDelivery mDelivery = new ResponseDelivery(new Handler(Looper.getMainLooper()));
    public final NetworkDispatcher[] mDispatchers = new NetworkDispatcher[4];
    public CacheDispatcher mCacheDispatcher;

    public RequestQueue(Cache cache, Network network) {
        mCache = cache;
        mNetwork = network;
    }

    /** A request event: a finished request leaves the set of current requests. */
    public void sendRequestEvent(Request<?> request, int event) {
        // Only logs and drops finished requests; Volley also notifies registered event listeners.
        request.addMarker("event-" + event);
        if (event == RequestEvent.REQUEST_FINISHED) {
            synchronized (mCurrentRequests) {
                mCurrentRequests.remove(request);
            }
        }
    }
}
