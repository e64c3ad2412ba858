/*
 * Copies the body at url into a fixed-name file in the app's files directory, on a thread that the
 * constructor starts, so building one begins the download. Progress and the final hand-off are
 * posted to the main looper, since the views and startActivity belong to the main thread. On
 * success Ava2lie gets the file, the type number and the url. On any IOException, including a
 * non-2xx status, the spinner and bar are hidden and the message asks to retry.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import c.b.b.v.f;

import com.weltatec.imagensdeautoajuda.Ava2lie;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Downloads the image at url into a file of the app off the main thread, showing the progress, then
 * opens Ava2lie to share it. A failed download only shows a message.
 */
public class ImageDownloader {

    public ImageDownloader(Context context, ProgressBar spinner, ProgressBar bar, TextView message, String url) {
        this(context, spinner, bar, message, url, "imagem.jpg", 1);
    }

    protected ImageDownloader(Context context, ProgressBar spinner, ProgressBar bar, TextView message,
                              String url, String fileName, int type) {
        Handler main = new Handler(Looper.getMainLooper());
        File file = new File(context.getFilesDir(), fileName);
        new Thread(() -> {
            try {
                HttpURLConnection connection = new f().a(url);
                // Integer division maps 200 to 299 to 2, so any other status, such as 404, takes
                // the failure path.
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                // This is -1 when the server sends no length; the bar is then indeterminate and
                // the text shows no percentage.
                long total = connection.getContentLengthLong();
                // FileOutputStream truncates an existing file, so each download replaces the
                // previous one of the same name.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int read, shown = -1; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                        done += read;
                        int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // A post is made only when the whole percent changes, so there are at most
                        // 101 posts: with total 100000, done 8192 gives 8192*100/100000 = 8. With
                        // no length, percent stays 0 and only one post is made.
                        if (percent == shown) {
                            continue;
                        }
                        shown = percent;
                        main.post(() -> {
                            bar.setVisibility(View.VISIBLE);
                            bar.setIndeterminate(total <= 0);
                            bar.setProgress(percent);
                            message.setText(total > 0 ? "Baixando... " + percent + "%" : "Baixando...");
                        });
                    }
                }
                main.post(() -> context.startActivity(new Intent(context, Ava2lie.class)
                        .putExtra("file", file).putExtra("integer", type).putExtra("url", url)));
            } catch (IOException e) {
                e.printStackTrace();
                main.post(() -> {
                    spinner.setVisibility(View.GONE);
                    bar.setVisibility(View.GONE);
                    message.setText("Não foi possível baixar. Verifique sua internet e tente novamente.");
                });
            }
        }).start();
    }
}
