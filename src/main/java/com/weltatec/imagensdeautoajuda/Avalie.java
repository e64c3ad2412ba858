/*
 * Rating prompt screen. The store button opens storeUrl through an ACTION_VIEW intent, and the
 * system picks the app that handles the link. The close button finishes the screen.
 */
package com.weltatec.imagensdeautoajuda;

import a.b.k.j;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Avalie extends j {

            public Button storeButton;
            public Button closeButton;
                public String storeUrl = "https://play.google.com/store/apps/details?id=com.example.imagensdeautoajuda";

            /**
             * super.onBackPressed() is not called, so the finish() here is what closes the screen.
             * BackPressHandler.handle() runs after it.
             */
            @Override
            public void onBackPressed() {
                finish();
                BackPressHandler.handle();
            }

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_avalie);
                storeButton = findViewById(R.id.irparaloja);

                storeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl));
                        startActivity(intent);
                    }
                });

                // The ids irparaloja and fechar must exist in activity_avalie. If one is missing,
                // findViewById returns null and the setOnClickListener call throws.
                closeButton = findViewById(R.id.fechar);

                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

            }

        }
