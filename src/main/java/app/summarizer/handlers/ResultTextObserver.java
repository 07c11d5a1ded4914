package app.summarizer.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import com.velvenor.textsummarizer.ResultActivity;

/**
 * Receives the result as a String and shows it; INVISIBLE hides the progress bar.
 */
public final class ResultTextObserver
  implements Observer {
  public final ResultActivity activity;

  public ResultTextObserver(ResultActivity activity) {
	this.activity = activity;
  }

  @Override
  public final void onChanged(Object obj) {
	ResultActivity resultActivity = this.activity;
    String resultText = (String)obj;
    resultActivity.resultEdit.setText(resultText);
    resultActivity.progressBar.setVisibility(View.INVISIBLE);
  }
}
