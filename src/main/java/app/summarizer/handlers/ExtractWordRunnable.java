/*
 * Reads the text of a user-picked .docx on a worker thread and posts it to the activity through
 * ShowExtractedTextRunnable. run opens the Uri through the content resolver, parses it with Apache
 * POI's XWPFDocument and takes the plain text from XWPFWordExtractor. IO and runtime failures are
 * printed, and the UI thread then hides the progress bar and shows a toast.
 */
package app.summarizer.handlers;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.velvenor.textsummarizer.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public final class ExtractWordRunnable
  implements Runnable {
  public final Uri uri;
  public final MainActivity activity;

  public ExtractWordRunnable(MainActivity activity, Uri wordDocumentUri) {
	this.activity = activity;
    this.uri = wordDocumentUri;
  }

  @Override
  public final void run() {
	  MainActivity mainActivity = this.activity;
    Uri wordDocumentUri = this.uri;
    try {
      Objects.requireNonNull(mainActivity);
      // A null stream skips the body, so no text is posted and the progress bar stays visible.
      InputStream inputStream = mainActivity.getContentResolver().openInputStream(wordDocumentUri);
      if (inputStream != null) {
	    StringBuilder builder = new StringBuilder();
	    XWPFDocument document = new XWPFDocument(inputStream);
	    XWPFWordExtractor extractor = new XWPFWordExtractor(document);
	    // getText returns the document's text as one string; the builder only carries it to the UI
	    // runnable.
	    builder.append(extractor.getText());
	    mainActivity.runOnUiThread(new ShowExtractedTextRunnable(mainActivity, builder));
	    inputStream.close();
      }
    }
    catch (IOException | RuntimeException e) {
      // RuntimeException also takes POI's answers to a file that is no .docx, such as an empty one.
      e.printStackTrace();
      // No text will come: the bar is hidden again and the user told.
      mainActivity.runOnUiThread(() -> {
        mainActivity.progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(mainActivity, "Could not read file", Toast.LENGTH_SHORT).show();
      });
    }
  }
}
