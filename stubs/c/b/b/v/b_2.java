// Stand-in for Volley's BasicNetwork (a shrunk library name): a non-2xx status is an error; the body
// stays fresh for its Cache-Control max-age.
package c.b.b.v;

import c.b.b.t;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fetches a URL once and derives freshness from max-age alone, unlike Volley, which retries,
 * handles 304 and also reads Expires and no-cache.
 */
public class b_2 {

    private static final Pattern MAX_AGE = Pattern.compile("max-age=(\\d+)");
    private final f stack;

    public b_2(f stack) {
        this.stack = stack;
    }

    public d_2.Entry a(String url) throws t {
        try {
            HttpURLConnection connection = stack.a(url);
            try {
                int status = connection.getResponseCode();
                if (status < 200 || status > 299) {
                    throw new t("HTTP " + status + " for " + url);
                }
                String cacheControl = connection.getHeaderField("Cache-Control");
                Matcher maxAge = MAX_AGE.matcher(cacheControl == null ? "" : cacheControl);
                long freshFor = maxAge.find() ? Long.parseLong(maxAge.group(1)) * 1000 : 0;
                try (InputStream in = connection.getInputStream()) {
                    return new d_2.Entry(in.readAllBytes(), System.currentTimeMillis() + freshFor);
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new t(e);
        }
    }
}
