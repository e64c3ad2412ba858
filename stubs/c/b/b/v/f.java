// Stand-in for Volley's HurlStack (a shrunk library name): opens the HttpURLConnection of a GET.
package c.b.b.v;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class f {

    public HttpURLConnection a(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        return connection;
    }
}
