package app.gallery;

import com.weltatec.imagensdeautoajuda.Onboarding;

/**
 * Moves the intro one page back from its current page.
 */
public class PreviousPageListener extends NextPageListener {

    public PreviousPageListener(Onboarding onboarding) {
        super(onboarding, -1);
    }
}
