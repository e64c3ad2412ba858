// Stand-in for Volley's ImageLoader (a shrunk library name): bitmaps through a memory cache and the queue.
package c.b.b.v;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import c.b.b.n;
import c.b.b.o;
import c.b.b.t;

public class i {

    private final o queue;
    private final ImageCache cache;

    public i(o queue, ImageCache cache) {
        this.queue = queue;
        this.cache = cache;
    }

    /** Shows the bitmap at url in view, unless the view gets another url first. */
    public void a(String url, ImageView view) {
        view.setTag(url);
        Bitmap cached = cache.getBitmap(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        view.setImageDrawable(null);
        queue.a(new n<Bitmap>(url, null) {
            @Override
            protected Bitmap parse(byte[] body) throws t {
                Bitmap bitmap = BitmapFactory.decodeByteArray(body, 0, body.length);
                if (bitmap == null) {
                    throw new t("Not an image: " + url);
                }
                return bitmap;
            }

            @Override
            protected void deliver(Bitmap bitmap) {
                cache.putBitmap(url, bitmap);
                if (url.equals(view.getTag())) {
                    view.setImageBitmap(bitmap);
                }
            }
        });
    }

    public interface ImageCache {
        Bitmap getBitmap(String url);

        void putBitmap(String url, Bitmap bitmap);
    }
}
