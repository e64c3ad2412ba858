/*
 * Three-page intro pager with dot indicators and back, next and start buttons. onCreate hides
 * start and back, sets the OnboardingAdapter, draws the dots for page 0 and adds pageListener to
 * viewPager.S. The three button listeners are each built with this activity. When pageListener's
 * b(position) runs, it redraws the dots, stores currentPage and chooses which buttons show for the
 * first, middle or last page.
 */
package com.weltatec.imagensdeautoajuda;

import a.b.k.j;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.gallery.NextPageListener;
import app.gallery.OnboardingAdapter;
import app.gallery.OptionsListener;
import app.gallery.PreviousPageListener;

import java.util.ArrayList;

public class Onboarding extends j {

    public ViewPager viewPager;
    public OnboardingAdapter adapter;

    public Button backButton;
    public Button nextButton;


    public TextView[] dots;
    public LinearLayout dotsLayout;

    public int currentPage;
    public int dotIndex;

    public Button startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        viewPager = findViewById(R.id.viewpager);
        dotsLayout = findViewById(R.id.pontinhos);

        backButton = findViewById(R.id.onboardingvoltar);
        nextButton = findViewById(R.id.onboardingproximo);
        startButton = findViewById(R.id.comecaronboarding);

        startButton.setVisibility(View.INVISIBLE);
        backButton.setVisibility(View.INVISIBLE);

        adapter = new OnboardingAdapter(this);
        viewPager.setAdapter(adapter);

        // Draws page 0 before any callback runs, so the first dot starts out active.
        updateDots(0);

        // register the page listener on the pager's listener list
        if (viewPager.S == null) {
            viewPager.S = new ArrayList<>();
        }
        viewPager.S.add(pageListener);

        backButton.setOnClickListener(new PreviousPageListener(Onboarding.this));
        nextButton.setOnClickListener(new NextPageListener(Onboarding.this));

        startButton.setOnClickListener(new OptionsListener(Onboarding.this));
    }

    /**
     * Rebuilds the dots from scratch on every call. It removes the old views, adds three bullet
     * TextViews at size 35 in the inactive colour, then colours dots[position] azulmarinho.
     * position must be 0 to 2, or the array access throws ArrayIndexOutOfBoundsException. The
     * listener treats dots.length - 1, which is 2, as the last page.
     */
    public void updateDots(int position){

        dots = new TextView[3];
        dotsLayout.removeAllViews();
        for (dotIndex = 0; dotIndex < dots.length; dotIndex ++) {
            dots[dotIndex] = new TextView(this);
            dots[dotIndex].setText(Html.fromHtml("&#8226;"));
            dots[dotIndex].setTextSize(35);
            dots[dotIndex].setTextColor(getResources().getColor(R.color.inactiveAddButtonColor));
            dotsLayout.addView(dots[dotIndex]);
        }
        if (dots.length > 0) {
            dots[position].setTextColor(getResources().getColor(R.color.azulmarinho));
        }
    }

    /**
     * Only b(position) does any work. The two a overloads are empty.
     */
    public ViewPager.i pageListener = new ViewPager.i() {
        @Override
        public void a(int position, float offset, int offsetPixels) {

        }

        @Override
        public void b(int position) {
            updateDots(position);

            currentPage = position;

            // Page 0 hides back. The last page blanks next's text and shows back and start. Middle
            // pages show back and next.
            if (position == 0) {
                nextButton.setEnabled(true);
                backButton.setEnabled(false);

                nextButton.setText("Próximo");
                backButton.setText("");

                backButton.setVisibility(View.INVISIBLE);

            } else if (position == dots.length - 1){
                nextButton.setEnabled(true);
                backButton.setEnabled(true);

                nextButton.setText("");

                backButton.setVisibility(View.VISIBLE);
                startButton.setVisibility(View.VISIBLE);
            } else {
                nextButton.setEnabled(true);
                backButton.setEnabled(true);
                backButton.setVisibility(View.VISIBLE);
                nextButton.setText("Próximo");
                backButton.setText("Voltar");
            }
        }

        @Override
        public void a(int state) {}
    };


}
