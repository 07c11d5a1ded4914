package app.summarize;

import android.util.Log;

import b.a.b.p;
import b.a.b.u;

import com.velvenor.textsummarizer.viewModel.SummarizerViewModel;

/**
 * This class only keeps the view model it was given and has no other state.
 */
public final class ErrorListener implements p.a_2 {
    public final SummarizerViewModel model;

    public ErrorListener(SummarizerViewModel model) {
        this.model = model;
    }

    @Override
    public void a(u error) {
        Log.e("SummarizerViewModel", "summarize: " + error.getMessage(), error);
        // The result screen shows what went wrong in place of a summary.
        model.summarizeMutableLiveData.setValue(error.getMessage());
    }
}
