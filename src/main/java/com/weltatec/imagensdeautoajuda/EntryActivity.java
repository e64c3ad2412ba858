package com.weltatec.imagensdeautoajuda;

import a.b.k.j;

import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: opens the intro and leaves the back stack to it.
 */
public class EntryActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, Onboarding.class));
        finish();
    }
}
