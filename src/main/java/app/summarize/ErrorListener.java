/*
 * Volley error callback for the summarize request. It logs the failure and stores the error
 * message in the view model's LiveData, the same place successful summaries go; an error without a
 * message stores null.
 */
package app.summarize;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.velvenor.textsummarizer.viewModel.SummarizerViewModel;

public final class ErrorListener implements Response.ErrorListener {
    public final SummarizerViewModel model;

    public ErrorListener(SummarizerViewModel model) {
        this.model = model;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SummarizerViewModel", "summarize: " + error.getMessage(), error);
        // The result screen shows what went wrong in place of a summary.
        model.summarizeMutableLiveData.setValue(error.getMessage());
    }
}
