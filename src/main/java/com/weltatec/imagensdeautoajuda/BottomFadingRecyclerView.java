/*
 * A RecyclerView that keeps only its bottom fading edge, because the top edge strength is forced
 * to zero. The three constructors pass straight to RecyclerView, so it can be built from code or
 * from XML.
 */
package com.weltatec.imagensdeautoajuda;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class BottomFadingRecyclerView extends RecyclerView {

    public BottomFadingRecyclerView(Context context) {
        super(context);
    }

    public BottomFadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomFadingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public float getTopFadingEdgeStrength() {
        return 0.0f;
    }
}
