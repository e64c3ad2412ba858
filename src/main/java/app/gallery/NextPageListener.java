/*
 * A click listener that moves the intro's pager by step pages from Onboarding's currentPage.
 */
package app.gallery;

import android.view.View;

import com.weltatec.imagensdeautoajuda.Onboarding;

/**
 * Moves the intro one page on from its current page.
 */
public class NextPageListener implements View.OnClickListener {

    public final Onboarding onboarding;
    public final int step;

    public NextPageListener(Onboarding onboarding) {
        this(onboarding, 1);
    }

    protected NextPageListener(Onboarding onboarding, int step) {
        this.onboarding = onboarding;
        this.step = step;
    }

    @Override
    public void onClick(View view) {
        // currentPage is read at click time; step is 1 here and -1 in PreviousPageListener.
        onboarding.viewPager.setCurrentItem(onboarding.currentPage + step);
    }
}
