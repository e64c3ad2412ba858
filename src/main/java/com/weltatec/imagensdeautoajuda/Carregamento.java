/*
 * Loading screen that reads a url and an integer type from the launching intent. It passes them,
 * with its two progress bars and message text, to a downloader: type 1 creates an ImageDownloader
 * and type 2 a VideoDownloader.
 */
package com.weltatec.imagensdeautoajuda;

import a.b.k.j;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.gallery.ImageDownloader;
import app.gallery.VideoDownloader;

public class Carregamento extends j{

    public TextView textViewMensagem;
    public ProgressBar progressBar;
    public ProgressBar progressBar2;
    public String url;
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carregamento);

        // getExtras() is null when the intent has no extras, and then the call throws. The catch
        // falls back to an empty url and type 0. Type 0 matches neither branch below, so no
        // downloader is created.
        try {
            final Intent i = getIntent();
            url = i.getExtras().getString("url");
            type = i.getExtras().getInt("integer");
        }catch (Exception e){
            e.printStackTrace();
            url = "";
            type = 0;
        }


        textViewMensagem = findViewById(R.id.texto);
        progressBar2 = findViewById(R.id.progressdois);
        progressBar = findViewById(R.id.progress);
        // progressBar starts hidden. progressBar2, as the layout defines it, is the only bar shown
        // at first.
        progressBar.setVisibility(View.GONE);


                if (type == 1) {
                    new ImageDownloader(Carregamento.this,progressBar2,progressBar,textViewMensagem,url);
                }
                if (type == 2) {
                    new VideoDownloader(Carregamento.this,progressBar2,progressBar,textViewMensagem,url);
                }

    }


}
