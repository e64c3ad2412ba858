/*
 * Lists video categories read as a JSON array from a hard-coded link, and opens Enologo2 for the
 * tapped category. onCreate rewrites the link into download form, binds the videos list to a
 * DayItemAdapter and queues the request through Controller. The response lambda turns each array
 * element into a DayItem and re-binds the adapter. The click listener reads the same list by
 * position, and the chosen item's url becomes the link Enologo2 fetches next.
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

import app.gallery.DayItem;
import app.gallery.DayItemAdapter;

import c.b.b.p;
import c.b.b.t;
import c.b.b.v.k;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OpcoesVideo extends j {

    public ListView listView;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView progressText2;
    public TextView progressText3;

    public DayItemAdapter adapter;

    public String url;
    public String selectedVideoUrl;

    public List<DayItem> videos = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opcoes_video);

        j().d(true);
        j().c(true);

        // Same rewrite as in Enologo2: "open" becomes "uc" and "&export=download" is appended. So
        // ".../open?id=ID" ends up as ".../uc?id=ID&export=download".
        url = "https://drive.google.com/open?id=YOUR_DRIVE_FILE_ID";
        url = url.replace("open","uc");
        url = url + "&export=download";

        progressBar = findViewById(R.id.progress);
        progressText = findViewById(R.id.textoProgress);
        progressText2 = findViewById(R.id.textoProgress2);
        progressText3 = findViewById(R.id.textoProgress3);

        // The adapter is built from the same videos list that the response lambda fills later.
        adapter = new DayItemAdapter(videos, getApplicationContext());
        listView = findViewById(R.id.listaopcoesaudio);
        listView.setAdapter(adapter);

        k jsonArrayRequest = new k(url,
                response -> {
                    // Each element needs the "tipodovideo" and "url" keys. If either is missing,
                    // JSONException is thrown and caught, and only that element is skipped. data
                    // is the same fixed caption for every row.
                    for (int i = 0; i < response.length(); i++){
                        try {
                            JSONObject object = response.getJSONObject(i);
                            DayItem dayItem = new DayItem();
                            dayItem.day = object.getString("tipodovideo");
                            dayItem.data = "Clique e veja os vídeos";
                            dayItem.url = object.getString("url");

                            // These views are hidden only after at least one element has parsed.
                            // An empty response leaves the progress views showing.
                            progressBar.setVisibility(View.GONE);
                            progressText.setVisibility(View.GONE);
                            progressText2.setVisibility(View.GONE);
                            progressText3.setVisibility(View.GONE);

                            videos.add(dayItem);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Detaching and reattaching the adapter makes the ListView ask the adapter for
                    // all of its rows again.
                    adapter.notifyDataSetChanged();
                    listView.setAdapter(null);
                    listView.setAdapter(adapter);

                    // Pego os nomes dos tipos de vídeo
                    List<String> lista = new ArrayList<>();
                    for (int i = 0; i < videos.size(); i++) {
                        lista.add(videos.get(i).day);
                    }


                    // Inscrevo o app no tópico "tanto" do Firebase
                    FirebaseMessaging.getInstance().subscribeToTopic("tanto");
                },
                new p.a_2() {
                    @Override
                    public void a(t error) {
                        // Every request error gives the same no-internet toast. The list stays
                        // empty and no retry is made.
                        Toast.makeText(OpcoesVideo.this, "Ops! Você está sem internet. Tente novamente mais tarde.", Toast.LENGTH_SHORT).show();
                    }
                });

        // This volley request will have the default tag
        Controller.getInstance().addToRequestQueue(jsonArrayRequest);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Enologo2 applies the same open-to-uc rewrite and download suffix to this url.
                // Each category's url must therefore fit that rewrite to produce a working
                // download link.
                selectedVideoUrl = videos.get(i).url;
                Intent intent = new Intent(OpcoesVideo.this, Enologo2.class);
                intent.putExtra("url", selectedVideoUrl);
                startActivity(intent);


            }
        });

    }

}
