package app.summarize;

import b.a.b.p;

import com.velvenor.textsummarizer.viewModel.SummarizerViewModel;

/**
 * This class only keeps the view model it was given and has no other state.
 */
public final class SuccessListener implements p.b_2 {
    public final SummarizerViewModel model;

    public SuccessListener(SummarizerViewModel model) {
        this.model = model;
    }

    @Override
    public void a(Object response) {
        model.summarizeMutableLiveData.setValue((String) response);
    }
}
