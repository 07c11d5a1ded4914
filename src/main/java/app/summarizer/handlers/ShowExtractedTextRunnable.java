package app.summarizer.handlers;

import android.view.View;

import com.velvenor.textsummarizer.MainActivity;

/**
 * Runs on the UI thread with the extracted Word text; INVISIBLE hides the progress bar but
 * keeps its layout space.
 */
public final class ShowExtractedTextRunnable
  implements Runnable {
  public final StringBuilder builder;
  public final MainActivity activity;

  public ShowExtractedTextRunnable(MainActivity activity, StringBuilder stringBuilder) {
    this.activity = activity;
    this.builder = stringBuilder;
  }

  @Override
  public final void run() {
    MainActivity mainActivity = this.activity;
    mainActivity.contentEdit.setText(builder);
    mainActivity.progressBar.setVisibility(View.INVISIBLE);
  }
}
