/*
 * Runs ImageDownloader's download for a video, saving it as video.mp4 and passing type 2, where
 * the image download uses imagem.jpg and 1.
 */
package app.gallery;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * ImageDownloader's download, for a video.
 */
public class VideoDownloader extends ImageDownloader {

    public VideoDownloader(Context context, ProgressBar spinner, ProgressBar bar, TextView message, String url) {
        super(context, spinner, bar, message, url, "video.mp4", 2);
    }
}
