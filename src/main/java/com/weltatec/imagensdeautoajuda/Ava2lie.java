/*
 * Shows a waiting screen that, about 2.5 seconds after it opens, offers the file passed in the
 * "file" extra to other apps through the system share chooser, together with a promotional
 * message. The file comes from the launching intent. The timer's finish callback turns it into a
 * content URI and builds the send intent. onDestroy cancels the timer, so the share step does not
 * start after the screen is destroyed.
 */
package com.weltatec.imagensdeautoajuda;

import a.b.k.j;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;

public class Ava2lie extends j{

    public Button irparaloja;
    public TextView textoCarregando;
    public TextView voltar;
    public File file;
    public Intent share;
    public CountDownTimer timer;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ava2lie);
        irparaloja = findViewById(R.id.irparaloja);
        textoCarregando = findViewById(R.id.carregandotres);

        voltar = findViewById(R.id.voltar);
        voltar.setVisibility(View.GONE);
        // If the intent has no extras, getExtras() returns null and the call throws. The catch
        // only logs it, so file stays null.
        try {
            file = (File) getIntent().getExtras().get("file");

        }catch (Exception e){
            e.printStackTrace();
        }
        // Total 2500 ms with 1000 ms ticks. onTick is empty, so only onFinish does any work.
        timer = new CountDownTimer(2500, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                Uri uri = FileProvider.getUriForFile(Ava2lie.this, "com.example.imagensdeautoajuda", file);
                Log.e("TAG", "Uri");
                share = new Intent(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_STREAM, uri);
                share.putExtra(Intent.EXTRA_TEXT, "Oi! Tudo bem? Você é muito importante para todos nós! " +
                                "Encontre mais imagens no app *Imagens de Autoajuda* <3 : "
                                + "https://play.google.com/store/apps/details?id=com.example.imagensdeautoajuda");
                share.setType("video/mp4");
                // These flags give the app chosen in the chooser access to the content URI in
                // EXTRA_STREAM.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "Compartilhe"));
            }
        }.start();


        irparaloja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        voltar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Ava2lie.this, PrincipalActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops onFinish from calling startActivity after the activity has been
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
