package app.summarize;

import android.util.Log;

import b.a.b.r;
import b.a.b.u;

import com.velvenor.textsummarizer.viewModel.SummarizerViewModel;

public class SummarizerRetryPolicy implements r {

    /**
     * The model argument is accepted but not stored.
     */
    public SummarizerRetryPolicy(SummarizerViewModel model) {
    }

    @Override
    public int a() {
        // a() and c() both return the same fixed value of 50000.
        return 50000;
    }


    @Override
    public void b(u error) {
        // This method only logs. It never throws, whatever error it is given.
        Log.d("SummarizerViewModel", "retry: ");
    }

    @Override
    public int c() {
        return 50000;
    }
}
