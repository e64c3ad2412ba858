// Stand-in for Volley's JsonArrayRequest (a shrunk library name).
package c.b.b.v;

import c.b.b.n;
import c.b.b.p;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Always decodes UTF-8, unlike Volley, which honours a Content-Type charset.
 */
public class k extends n<JSONArray> {

    private final p.b_2<JSONArray> listener;

    public k(String url, p.b_2<JSONArray> listener, p.a_2 errorListener) {
        super(url, errorListener);
        this.listener = listener;
    }

    @Override
    protected JSONArray parse(byte[] body) throws JSONException {
        return new JSONArray(new String(body, StandardCharsets.UTF_8));
    }

    @Override
    protected void deliver(JSONArray response) {
        listener.a(response);
    }
}
