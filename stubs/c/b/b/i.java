// Stand-in for Volley's NetworkDispatcher (a shrunk library name): fetches, caches and delivers.
package c.b.b;

import android.os.Handler;

import c.b.b.v.b_2;
import c.b.b.v.d_2;

import java.util.concurrent.BlockingQueue;

public class i extends c_2 {

    private final b_2 network;

    public i(BlockingQueue<n<?>> queue, b_2 network, d_2 cache, Handler delivery) {
        super(queue, null, cache, delivery);
        this.network = network;
    }

    @Override
    void handle(n<?> request) {
        try {
            d_2.Entry entry = network.a(request.url);
            // Caches every response, unlike Volley, which caches only cacheable requests.
            cache.b(request.url, entry);
            request.a(entry.data, delivery);
        } catch (t error) {
            request.b(error, delivery);
        }
    }
}
