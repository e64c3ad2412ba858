/*
 * Notice screen whose accept button returns RESULT_OK and a "result" extra to the caller, then
 * closes.
 */
package com.weltatec.imagensdeautoajuda;

import a.b.k.j;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class DemoraVideo extends j {

    public Button aceitoButton;
    /**
     * result is never assigned in this class, so the extra sent back holds the int default, 0.
     */
    public int result;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demora_video);

        aceitoButton = findViewById(R.id.aceito);

        aceitoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent();
                i.putExtra("result", result);
                setResult(RESULT_OK, i);
                finish();
            }
        });
    }


}
