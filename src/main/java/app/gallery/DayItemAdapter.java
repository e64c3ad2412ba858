/*
 * Adapts a list of DayItem to item_day rows, writing each item's day and data fields into the
 * row's two text views.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.weltatec.imagensdeautoajuda.R;

import java.util.List;

/**
 * Rows of video categories: the name over the subtitle.
 */
public class DayItemAdapter extends ArrayAdapter<DayItem> {

    /**
     * The context comes second here, the reverse of ArrayAdapter's order; the adapter shows the
     * list it is given.
     */
    public DayItemAdapter(List<DayItem> items, Context context) {
        super(context, R.layout.item_day, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the row the list hands back and inflates only when there is none; attach false
        // leaves adding the row to the list.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_day, parent, false);
        ((TextView) row.findViewById(R.id.day)).setText(getItem(position).day);
        ((TextView) row.findViewById(R.id.data)).setText(getItem(position).data);
        return row;
    }
}
