// Stand-in for the ads SDK's AdRequest (a shrunk library name); a_2 is its builder.
package c.d.b.a.a;

public class d_2 {

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
