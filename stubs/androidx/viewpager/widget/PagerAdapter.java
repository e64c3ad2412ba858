// Stand-in for the ViewPager library's adapter: the members that the pager stand-in calls.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    /** Adds the view of the page at position to container. */
    public abstract Object instantiateItem(ViewGroup container, int position);
}
