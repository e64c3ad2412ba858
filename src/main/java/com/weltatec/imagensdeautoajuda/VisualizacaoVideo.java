/*
 * Playback starts in onCreate, and url is kept in a field because onActivityResult needs it later.
 * The download waits for DemoraVideo's answer, and only RESULT_OK starts Carregamento with type 2,
 * the number VideoDownloader uses for a video.
 */
package com.weltatec.imagensdeautoajuda;

import a.b.k.j;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.VideoView;

/**
 * Plays the video at the "url" extra. Its button asks DemoraVideo, then downloads the video.
 */
public class VisualizacaoVideo extends j {

    public VideoView videoView;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visualizacao_video);

        url = getIntent().getStringExtra("url");
        videoView = findViewById(R.id.video);
        // The url is played as given, with no Drive rewrite here.
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();

        findViewById(R.id.baixar).setOnClickListener(view ->
                startActivityForResult(new Intent(this, DemoraVideo.class), 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; 1 is the only request this screen starts.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent(this, Carregamento.class);
            intent.putExtra("url", url);
            intent.putExtra("integer", 2);
            startActivity(intent);
        }
    }
}
