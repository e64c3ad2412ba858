// Stand-in for Volley's Response (a shrunk library name): its listener b_2 and error listener a_2.
package c.b.b;

public class p {

    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 {
        void a(t error);
    }
}
