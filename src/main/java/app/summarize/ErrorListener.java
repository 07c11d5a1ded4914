package app.summarize;

import b.a.b.p;

import com.velvenor.textsummarizer.viewModel.SummarizerViewModel;

/**
 * This class only keeps the view model it was given and has no other state.
 */
public final class ErrorListener implements p.a_2 {
    public final SummarizerViewModel model;

    public ErrorListener(SummarizerViewModel model) {
        this.model = model;
    }
}
