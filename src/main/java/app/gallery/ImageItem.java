package app.gallery;

/**
 * A list entry shown by its picture at imageUrl; label is what a tap opens.
 */
public class ImageItem {

    public String imageUrl;
    public String label;
}
