/*
 * Holds the LiveData that the result screen fills and reads the server URL from a JVM system
 * property, falling back to a local default.
 */
package com.velvenor.textsummarizer.viewModel;

import androidx.lifecycle.MutableLiveData;

public class SummarizerViewModel {
    /**
     * Null until ResultActivity sends its request; then it carries the summary or the error text.
     */
    public MutableLiveData<String> summarizeMutableLiveData;

    /**
     * The summarizer server's URL, from the "summarizer.url" setting.
     */
    public static String g_u_f_n_l() {
        // The property is read on every call, so setting or clearing it later, as the tests do,
        // changes the URL for the next request.
        return System.getProperty("summarizer.url", "http://localhost:5000/summarize");
    }
}
