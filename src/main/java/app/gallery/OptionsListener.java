/*
 * A click listener that starts Opcoes, using the Onboarding activity it holds as the context; it
 * does not finish the intro.
 */
package app.gallery;

import android.content.Intent;
import android.view.View;

import com.weltatec.imagensdeautoajuda.Onboarding;
import com.weltatec.imagensdeautoajuda.Opcoes;

/**
 * Leaves the intro for the options menu.
 */
public class OptionsListener implements View.OnClickListener {

    public final Onboarding onboarding;

    public OptionsListener(Onboarding onboarding) {
        this.onboarding = onboarding;
    }

    @Override
    public void onClick(View view) {
        onboarding.startActivity(new Intent(onboarding, Opcoes.class));
    }
}
