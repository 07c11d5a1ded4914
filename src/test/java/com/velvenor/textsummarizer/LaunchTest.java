/*
 * Drives the app end to end under Robolectric. The splash's delayed post is run by advancing the
 * paused main looper, and the intent it starts is fed into MainActivity. A click there opens
 * ResultActivity, and the test then polls until the summary arrives over real HTTP. The
 * summarizer.url property is JVM-wide state that SummarizerViewModel reads, so it is set before
 * any activity starts and is cleared only if this test set it.
 */
package com.velvenor.textsummarizer;

import static com.velvenor.textsummarizer.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import summarizer.SummarizerServer;

/**
 * Starts the app from its launcher and runs it as a user does, up to the summary. It talks to the
 * server at the "summarizer.url" setting, or to a stand-in of its own when that is not set.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Four sentences, one of them off-topic, 164 characters in all: above the 150 that
     * MainActivity requires before it will summarize.
     */
    private static final String TEXT = "Rivers carry water from the hills to the sea. "
            + "Many towns were built beside rivers for their water. "
            + "The museum opens at nine. "
            + "Clean rivers give towns water and fish.";

    @Test
    public void splashOpensMainScreenThenTheTextIsSummarized() throws Exception {
        SummarizerServer server = null;
        if (System.getProperty("summarizer.url") == null) {
            server = SummarizerServer.start(0);
            System.setProperty("summarizer.url", "http://127.0.0.1:" + server.port() + "/summarize");
        }
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The title is taken as the first child of the content frame, so the splash layout's
            // root must be that TextView.
            TextView title = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("Text summarizer", title.getText().toString());

            // 1500 ms is short of the 2000 ms delay, so nothing has started yet; 600 ms more makes
            // 2100 and crosses it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            assertNull(shadowOf(splash).peekNextStartedActivity());
            assertFalse(splash.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());

            // The captured intent is passed in, so MainActivity gets exactly what the splash sent.
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            main.contentEdit.setText(TEXT);
            main.findViewById(R.id.main_summarize_tv).performClick();
            ResultActivity result = Robolectric.buildActivity(ResultActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            // The reply comes back off the main thread, so waitFor keeps idling the main looper
            // until delivery fills the editor.
            waitFor(() -> result.resultEdit.length() > 0);
            // Any summary that is a contiguous slice of the input passes; on failure the message
            // shows the actual text.
            assertTrue(result.resultEdit.getText().toString(), TEXT.contains(result.resultEdit.getText()));
        } finally {
            // Only a server this test started is stopped, and only then is the property cleared,
            // so a URL given from outside is left in place.
            if (server != null) {
                server.http.stop(0);
                System.clearProperty("summarizer.url");
            }
        }
    }
}
