package app.gallery;

import android.graphics.Bitmap;
import android.util.LruCache;

import c.b.b.v.i;

/**
 * The image loader's memory cache: the most recently used bitmaps, up to an eighth of the heap.
 */
public class BitmapCache extends LruCache<String, Bitmap> implements i.ImageCache {

    public BitmapCache() {
        super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
    }

    @Override
    protected int sizeOf(String url, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
