/*
 * Fixed retry policy for the summarize request. Volley reads the timeout in milliseconds, so 50000
 * means 50 seconds. retry only logs and changes no state, and the constructor keeps nothing from
 * its argument.
 */
package app.summarize;

import android.util.Log;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import com.velvenor.textsummarizer.viewModel.SummarizerViewModel;

public class SummarizerRetryPolicy implements RetryPolicy {

    public SummarizerRetryPolicy(SummarizerViewModel model) {
    }

    @Override
    public int getCurrentTimeout() {
        // getCurrentTimeout() and getCurrentRetryCount() both return the same fixed value of 50000.
        return 50000;
    }


    @Override
    public void retry(VolleyError error) {
        Log.d("SummarizerViewModel", "retry: ");
    }

    @Override
    public int getCurrentRetryCount() {
        return 50000;
    }
}
