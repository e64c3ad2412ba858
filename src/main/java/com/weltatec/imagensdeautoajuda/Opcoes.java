/*
 * Options menu with three tappable layouts that start PrincipalActivity, OpcoesVideo or
 * EntryActivity. The screen never calls finish(), so it stays on the back stack beneath them. The
 * toolbar title uses a font loaded from assets.
 */
package com.weltatec.imagensdeautoajuda;

import a.b.k.j;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Opcoes extends j {

    public RelativeLayout principalOption;
    public RelativeLayout videoOption;
    public RelativeLayout entryOption;

    public Typeface typeface;

    public TextView toolbarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opcoes);
        toolbarTitle = findViewById(R.id.textToolbar);

        // createFromAsset throws at runtime when fonts/bakinglion.otf is not in assets. Renaming
        // or moving the font file therefore means changing this path too.
        typeface = Typeface.createFromAsset(getAssets(),  "fonts/bakinglion.otf");
        toolbarTitle.setTypeface(typeface);

        principalOption = findViewById(R.id.b1);
        videoOption = findViewById(R.id.b2);
        entryOption = findViewById(R.id.b3);


        principalOption.setOnClickListener(view -> {
            Intent openMainPage = new Intent(this, PrincipalActivity.class);
            startActivity(openMainPage);
        });

        videoOption.setOnClickListener(view -> {
            Intent openVideoPage = new Intent(this, OpcoesVideo.class);
            startActivity(openVideoPage);
        });

        entryOption.setOnClickListener(view -> {
            Intent openEntryActivity = new Intent(this, EntryActivity.class);
            startActivity(openEntryActivity);
        });


    }
}
