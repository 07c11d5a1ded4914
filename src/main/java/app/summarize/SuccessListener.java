/*
 * Volley success callback that stores the raw response string in the view model's LiveData, where
 * the result screen's observer picks it up.
 */
package app.summarize;

import com.android.volley.Response;

import com.velvenor.textsummarizer.viewModel.SummarizerViewModel;

public final class SuccessListener implements Response.Listener<String> {
    public final SummarizerViewModel model;

    public SuccessListener(SummarizerViewModel model) {
        this.model = model;
    }

    @Override
    public void onResponse(String response) {
        model.summarizeMutableLiveData.setValue(response);
    }
}
