// Stand-in for the AppCompat activity base (a shrunk library name): a plain Activity whose j()
// wraps the platform action bar.
package a.b.k;

import android.app.Activity;

public class j extends Activity {

    public a j() {
        return new a();
    }

    /** d sets display-home-as-up, c show-home. */
    public class a {
        public void d(boolean enabled) {
            getActionBar().setDisplayHomeAsUpEnabled(enabled);
        }

        public void c(boolean enabled) {
            getActionBar().setDisplayShowHomeEnabled(enabled);
        }
    }
}
