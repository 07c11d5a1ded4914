/*
 * Keeps the word-count label current while text changes. Each change calls the activity's
 * updateWordCount and shows the value as "(N words)", for example "(42 words)"; the before-change
 * and after-change hooks do nothing.
 */
package app.summarizer.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvenor.textsummarizer.MainActivity;

public class SummaryWordCountWatcher
  implements TextWatcher {
  public final MainActivity activity;

  public SummaryWordCountWatcher(MainActivity activity) {
	this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
	this.activity.wordCountView.setText(common.shared.code.util.SharedHelpers.newStringBuilder("(").append(this.activity.updateWordCount()).append(" words)").toString());
  }
}
