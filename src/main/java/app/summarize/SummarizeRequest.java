package app.summarize;

import b.a.b.n;
import b.a.b.p;

import com.velvenor.textsummarizer.viewModel.SummarizerViewModel;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Posts the text as the form field "text" and hands the answer body, read as UTF-8, to the
 * listener.
 */
public class SummarizeRequest extends n<String> {
    public final p.b_2<String> listener;
    public final String content;

    public SummarizeRequest(SummarizerViewModel model, int method, String url, p.b_2<String> listener, p.a_2 errorListener, String content) {
        super(method, url, errorListener);
        this.listener = listener;
        this.content = content;
    }

    @Override
    public byte[] body() {
        return ("text=" + URLEncoder.encode(content, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String bodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public p<String> parse(byte[] data) {
        return new p<>(new String(data, StandardCharsets.UTF_8), null);
    }

    @Override
    public void deliver(String response) {
        listener.a(response);
    }
}
