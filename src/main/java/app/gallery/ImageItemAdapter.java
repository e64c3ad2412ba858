/*
 * Adapts ImageItem entries to item_image rows and hands each row, with its item's imageUrl, to the
 * loader that the application's Controller holds.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.weltatec.imagensdeautoajuda.Controller;
import com.weltatec.imagensdeautoajuda.R;

import java.util.List;

/**
 * Rows of pictures, each loaded from its imageUrl through the application's image loader.
 */
public class ImageItemAdapter extends ArrayAdapter<ImageItem> {

    public ImageItemAdapter(Context context, List<ImageItem> items) {
        super(context, R.layout.item_image, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast needs item_image's root view to be an ImageView.
        ImageView row = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_image, parent, false));
        // This runs on every getView, so a reused row is given the url of the item now at its
        // position.
        Controller.getInstance().getImageLoader().a(getItem(position).imageUrl, row);
        return row;
    }
}
