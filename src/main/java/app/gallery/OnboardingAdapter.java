/*
 * Supplies a pager with three intro pages, each inflated from onboarding_page and filled from the
 * same index of a titles array and a texts array.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.weltatec.imagensdeautoajuda.R;

/**
 * The intro's three pages, each a title over a text.
 */
public class OnboardingAdapter extends PagerAdapter {

    public final Context context;

    public OnboardingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // This is fixed at three, so each of the two string arrays needs at least three entries,
        // or instantiateItem throws ArrayIndexOutOfBoundsException.
        return 3;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.onboarding_page, container, false);
        ((TextView) page.findViewById(R.id.titulo)).setText(context.getResources().getStringArray(R.array.onboarding_titulos)[position]);
        ((TextView) page.findViewById(R.id.texto)).setText(context.getResources().getStringArray(R.array.onboarding_textos)[position]);
        // The page is added to the container here and also returned as the object that stands for
        // that page.
        container.addView(page);
        return page;
    }
}
