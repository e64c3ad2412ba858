/*
 * The adapter is attached before the request is queued and shows images itself. It therefore
 * starts empty, and the response listener only appends to images and calls notifyDataSetChanged
 * once. A tap looks up images by position, so the row order must stay the list's order.
 */
package com.weltatec.imagensdeautoajuda;

import a.b.k.j;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import app.gallery.ImageItem;
import app.gallery.ImageItemAdapter;

import c.b.b.v.k;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Main page: lists images from a JSON array. Tapping one opens Carregamento to download it.
 */
public class PrincipalActivity extends j {

    public ListView listView;
    public List<ImageItem> images = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);
        ImageItemAdapter adapter = new ImageItemAdapter(this, images);
        listView = findViewById(R.id.listaImagem);
        listView.setAdapter(adapter);

        // Same Drive rewrite as in OpcoesVideo: "open?id=X" becomes "uc?id=X&export=download".
        String url = "https://drive.google.com/open?id=YOUR_DRIVE_FILE_ID_IMAGENS".replace("open", "uc") + "&export=download";
        Controller.getInstance().addToRequestQueue(new k(url, response -> {
            for (int i = 0; i < response.length(); i++) {
                try {
                    ImageItem imageItem = new ImageItem();
                    // An element without "imagem" throws JSONException, which skips only that
                    // element: [{"imagem":"i1"},{"outra":1},{"imagem":"i2"}] gives two rows, i1
                    // and i2.
                    imageItem.imageUrl = response.getJSONObject(i).getString("imagem");
                    images.add(imageItem);
                    // The spinner is hidden only after some element parses, so an empty array
                    // leaves it shown; the error listener also leaves it shown.
                    findViewById(R.id.progress).setVisibility(View.GONE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            adapter.notifyDataSetChanged();
        }, error -> Toast.makeText(this, "Ops! Você está sem internet. Tente novamente mais tarde.", Toast.LENGTH_SHORT).show()));

        // Type 1 is the number ImageDownloader passes on for an image; VideoDownloader uses 2.
        listView.setOnItemClickListener((adapterView, view, i, l) -> startActivity(new Intent(this, Carregamento.class)
                .putExtra("url", images.get(i).imageUrl).putExtra("integer", 1)));
    }
}
