/*
 * Lists items fetched as a JSON array from a URL given in the intent, and opens the tapped item in
 * VisualizacaoVideo. onCreate loads a banner ad, rewrites the incoming link into a direct-download
 * URL, binds the videos list to an ImageItemAdapter and queues the request through Controller. The
 * success callback fills videos, hides the progress views and re-binds the adapter. The click
 * listener later reads the same list by position, so the list order and the row order must stay
 * the same.
 */
package com.weltatec.imagensdeautoajuda;

import a.b.k.j;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.gallery.ImageItem;
import app.gallery.ImageItemAdapter;

import c.b.b.p;
import c.b.b.t;
import c.b.b.v.k;
import c.d.b.a.a.d_2;

import com.google.android.gms.ads.AdView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Enologo2 extends j {

    public ListView listView;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView progressText2;
    public TextView progressText3;

    public ImageItemAdapter adapter;
    public String url;
    public String selectedVideoUrl;

    public List<ImageItem> videos = new ArrayList<>();
    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enologo2);

        adView = findViewById(R.id.adView);
        d_2 adRequest = new d_2.a_2().a();
        adView.a(adRequest);

        j().d(true);
        j().c(true);

        // With no extras the getExtras() call throws, and url falls back to an empty string.
        try{
            url = getIntent().getExtras().getString("url");
        }catch (Exception e){
            e.printStackTrace();
            url = "";
        }

        url = url.replace("open","uc");
        url = url + "&export=download";

        progressBar = findViewById(R.id.progress);
        progressText = findViewById(R.id.textoProgress);
        progressText2 = findViewById(R.id.textoProgress2);
        progressText3 = findViewById(R.id.textoProgress3);

        adapter = new ImageItemAdapter(this, videos);
        listView = findViewById(R.id.listaImagem);
        listView.setAdapter(adapter);


        // The success callback receives a JSONArray. Each element needs both the "imagemdovideo"
        // key (stored in imageUrl) and the "imagem" key (stored in label). An element missing
        // either key throws JSONException inside the try, so it is skipped and the rest still
        // load.
        k jsonArrayRequest = new k(url,
                new p.b_2<JSONArray>() {
                    @Override
                    public void a(JSONArray response) {
                        for (int i = 0; i < response.length(); i++){
                            try {
                                JSONObject object = response.getJSONObject(i);
                                ImageItem imageItem = new ImageItem();
                                imageItem.imageUrl = object.getString("imagemdovideo");
                                imageItem.label = object.getString("imagem");

                                // The progress views are hidden inside the loop, so they disappear
                                // only once at least one element has parsed. An empty array or
                                // all-bad elements leave them on screen.
                                progressBar.setVisibility(View.GONE);
                                progressText.setVisibility(View.GONE);
                                progressText2.setVisibility(View.GONE);
                                progressText3.setVisibility(View.GONE);

                                videos.add(imageItem);


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Setting the adapter to null and then back makes the ListView ask the
                        // adapter for all of its rows again.
                        adapter.notifyDataSetChanged();
                        listView.setAdapter(null);
                        listView.setAdapter(adapter);

                        // Pego os nomes dos valores das imagens


                        List<String> lista = new ArrayList<>();
                        for (int i = 0; i < videos.size(); i++) {
                            lista.add(videos.get(i).label);
                        }


                        // Inscrevo o app no tópico "tanto" do Firebase
                        FirebaseMessaging.getInstance().subscribeToTopic("tanto");
                    }

                },
                new p.a_2() {
                    @Override
                    public void a(t error) {
                        // Any request failure shows the same no-internet toast. The progress views
                        // stay visible and no retry is made.
                        Toast.makeText(Enologo2.this, "Ops! Você está sem internet. Tente novamente mais tarde.", Toast.LENGTH_SHORT).show();
                    }
                });

        // This volley request will have the default tag
        Controller.getInstance().addToRequestQueue(jsonArrayRequest);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The label (the JSON "imagem" value), not imageUrl, is sent as the "url" extra
                // for the next screen.
                selectedVideoUrl = videos.get(i).label;
                Intent intent = new Intent(Enologo2.this, VisualizacaoVideo.class);
                intent.putExtra("url", selectedVideoUrl);
                startActivity(intent);


            }
        });

    }

}
