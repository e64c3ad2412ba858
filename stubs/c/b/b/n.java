// Stand-in for Volley's Request (a shrunk library name): a GET of url, parsed and delivered by subclasses.
package c.b.b;

import android.os.Handler;

public abstract class n<T> {

    public final String url;
    public final p.a_2 errorListener;
    public Object p;

    protected n(String url, p.a_2 errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    protected abstract T parse(byte[] body) throws Exception;

    protected abstract void deliver(T response);

    /** Parses body here, then delivers the response, or the error, on delivery's thread. */
    void a(byte[] body, Handler delivery) {
        try {
            T response = parse(body);
            delivery.post(() -> deliver(response));
        } catch (Exception e) {
            b(new t(e), delivery);
        }
    }

    void b(t error, Handler delivery) {
        if (errorListener != null) {
            delivery.post(() -> errorListener.a(error));
        }
    }
}
