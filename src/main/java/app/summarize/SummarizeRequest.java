/*
 * Volley calls getBody and getBodyContentType while sending. It then calls parseNetworkResponse on
 * its network thread and finally deliverResponse with the parsed string. A failed request never
 * reaches the listener and goes instead to the error listener handed to the superclass. The view
 * model passed in is not kept.
 */
package app.summarize;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import com.velvenor.textsummarizer.viewModel.SummarizerViewModel;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Posts the text as the form field "text" and hands the answer body, read as UTF-8, to the
 * listener.
 */
public class SummarizeRequest extends Request<String> {
    public final Response.Listener<String> listener;
    public final String content;

    public SummarizeRequest(SummarizerViewModel model, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String content) {
        super(method, url, errorListener);
        this.listener = listener;
        this.content = content;
    }

    @Override
    public byte[] getBody() {
        // URLEncoder turns spaces into '+' and reserved characters into %XX, so "a b&c" is sent as
        // text=a+b%26c.
        return ("text=" + URLEncoder.encode(content, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        // The reply's Content-Type charset is never consulted; the raw bytes are always decoded as
        // UTF-8.
        return new Response<>(new String(response.data, StandardCharsets.UTF_8), null);
    }

    @Override
    public void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
