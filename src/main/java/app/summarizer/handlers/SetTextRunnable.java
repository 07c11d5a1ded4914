package app.summarizer.handlers;

import android.view.View;

import com.velvenor.textsummarizer.MainActivity;

/**
 * Posted to the UI thread once PDF text is ready; INVISIBLE hides the progress bar but keeps
 * its space.
 */
public final class SetTextRunnable
  implements Runnable {
  public final StringBuilder builder;
  public final MainActivity activity;

  public SetTextRunnable(MainActivity mainActivity, StringBuilder builder) {
	activity = mainActivity;
    this.builder = builder;
  }

  @Override
  public final void run() {
	this.activity.contentEdit.setText(this.builder);
	this.activity.progressBar.setVisibility(View.INVISIBLE);
  }
}
