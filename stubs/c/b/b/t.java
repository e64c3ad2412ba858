// Stand-in for Volley's VolleyError (a shrunk library name).
package c.b.b;

public class t extends Exception {

    public t(String message) {
        super(message);
    }

    public t(Throwable cause) {
        super(cause);
    }
}
