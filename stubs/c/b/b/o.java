// Stand-in for Volley's RequestQueue (a shrunk library name): cache queue c, network queue d, cache e,
// network f, main-thread delivery g, network dispatchers h and cache dispatcher i (Controller starts them).
package c.b.b;

import android.os.Handler;
import android.os.Looper;

import c.b.b.v.b_2;
import c.b.b.v.d_2;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class o {

    public final BlockingQueue<n<?>> c = new LinkedBlockingQueue<>();
    public final BlockingQueue<n<?>> d = new LinkedBlockingQueue<>();
    public final d_2 e;
    public final b_2 f;
    public final Handler g = new Handler(Looper.getMainLooper());
    public final i[] h = new i[4];
    public c_2 i;

    public o(d_2 cache, b_2 network) {
        e = cache;
        f = network;
    }

    public <T> n<T> a(n<T> request) {
        c.add(request);
        return request;
    }
}
