package app.gallery;

/**
 * A video category: its name (day), a subtitle (data) and the url of its video list.
 */
public class DayItem {

    public String day;
    public String data;
    public String url;
}
