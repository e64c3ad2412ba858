// Stand-in for Volley's CacheDispatcher (a shrunk library name): answers from a fresh cached body, else
// queues the request for the network. Setting f and interrupting it stops it.
package c.b.b;

import android.os.Handler;

import c.b.b.v.d_2;

import java.util.concurrent.BlockingQueue;

public class c_2 extends Thread {

    public volatile boolean f;
    private final BlockingQueue<n<?>> queue;
    private final BlockingQueue<n<?>> networkQueue;
    final d_2 cache;
    final Handler delivery;

    public c_2(BlockingQueue<n<?>> queue, BlockingQueue<n<?>> networkQueue, d_2 cache, Handler delivery) {
        this.queue = queue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (!f) {
            try {
                handle(queue.take());
            } catch (InterruptedException e) {
                // stops if f is set
            }
        }
    }

    void handle(n<?> request) throws InterruptedException {
        byte[] body = cache.a(request.url);
        if (body != null) {
            request.a(body, delivery);
        } else {
            networkQueue.put(request);
        }
    }
}
