// Stand-in for the summarizer server, which can't be had here. POST the form field "text" to
// /summarize; the answer is a plain-text extract: the best-scored third of the sentences.
// Run: java stubs/server/summarizer/SummarizerServer.java [port]   (0 = any free port)
package summarizer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class SummarizerServer {
    private static final Set<String> COMMON_WORDS = Set.of("a", "an", "the", "and", "or", "but", "of", "to", "in",
            "on", "at", "for", "with", "by", "is", "are", "was", "were", "be", "it", "its", "this", "that", "as");
    public final HttpServer http;
    /** Requests answered so far. */
    public final AtomicInteger requests = new AtomicInteger();

    private SummarizerServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/summarize", this::handle);
        http.start();
    }

    public static SummarizerServer start(int port) throws IOException {
        return new SummarizerServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String text = null;
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : body.split("&")) {
            if (field.startsWith("text=")) {
                text = URLDecoder.decode(field.substring(5), StandardCharsets.UTF_8).trim();
            }
        }
        boolean ok = "POST".equals(exchange.getRequestMethod()) && text != null && !text.isEmpty();
        byte[] answer = (ok ? summarize(text) : "Missing text").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(ok ? 200 : 400, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Keeps the best third of the sentences (at least one), scored by their words' frequency, in order. */
    static String summarize(String text) {
        String[] sentences = text.split("(?<=[.!?])\\s+");
        Map<String, Integer> frequency = new HashMap<>();
        for (String sentence : sentences) {
            for (String word : words(sentence)) {
                frequency.merge(word, 1, Integer::sum);
            }
        }
        double[] scores = new double[sentences.length];
        for (int i = 0; i < sentences.length; i++) {
            List<String> words = words(sentences[i]);
            for (String word : words) {
                scores[i] += frequency.get(word);
            }
            scores[i] /= Math.max(1, words.size());
        }
        int keep = Math.max(1, sentences.length / 3);
        boolean[] kept = new boolean[sentences.length];
        for (int k = 0; k < keep; k++) {
            int best = -1;
            for (int i = 0; i < sentences.length; i++) {
                if (!kept[i] && (best < 0 || scores[i] > scores[best])) {
                    best = i;
                }
            }
            kept[best] = true;
        }
        StringBuilder summary = new StringBuilder();
        for (int i = 0; i < sentences.length; i++) {
            if (kept[i]) {
                summary.append(summary.length() == 0 ? "" : " ").append(sentences[i]);
            }
        }
        return summary.toString();
    }

    private static List<String> words(String sentence) {
        List<String> words = new ArrayList<>();
        for (String word : sentence.toLowerCase().split("[^\\p{L}\\p{N}']+")) {
            if (!word.isEmpty() && !COMMON_WORDS.contains(word)) {
                words.add(word);
            }
        }
        return words;
    }

    public static void main(String[] args) throws IOException {
        SummarizerServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 5000);
        System.out.println("Summarizer stand-in listening on http://127.0.0.1:" + server.port() + "/summarize");
    }
}
