// Stand-in for the ViewPager library class (shrunk member names S and i kept): shows the current
// page only, no swiping.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class ViewPager extends FrameLayout {

    public List<i> S;

    private PagerAdapter adapter;
    private int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        show(0);
    }

    /** Shows the page, within the adapter's range, and tells every listener if it changed. */
    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) {
            return;
        }
        show(item);
        if (S != null) {
            for (i listener : S) {
                listener.b(item);
            }
        }
    }

    private void show(int item) {
        removeAllViews();
        current = item;
        adapter.instantiateItem(this, item);
    }

    public interface i {
        void a(int position, float offset, int offsetPixels);

        void b(int position);

        void a(int state);
    }
}
