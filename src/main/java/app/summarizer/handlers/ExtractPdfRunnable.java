/*
 * Reads the text of a user-picked PDF on a worker thread and posts it to the activity's content
 * field. run opens the Uri through the content resolver and extracts each page from 1 to the page
 * count with its own text strategy. It joins the pages into one builder and hands that to
 * SetTextRunnable on the UI thread, which also hides the progress bar. On any exception it logs
 * the message, hides the bar from the UI thread and shows a toast.
 */
package app.summarizer.handlers;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.ContentByteUtils;
import com.itextpdf.text.pdf.parser.LocationTextExtractionStrategy;
import com.itextpdf.text.pdf.parser.PdfContentStreamProcessor;

import com.velvenor.textsummarizer.MainActivity;

import java.io.InputStream;
import java.util.Objects;

public final class ExtractPdfRunnable
  implements Runnable {
  public final Uri uri;
  public final MainActivity activity;

  public ExtractPdfRunnable(MainActivity activity, Uri pdfUri) {
	this.activity = activity;
    this.uri = pdfUri;
  }

  @Override
  public final void run() {
	  MainActivity mainActivity = this.activity;
    Uri pdfUri = this.uri;
    try {
      Objects.requireNonNull(mainActivity);
      // openInputStream can return null; then the whole body is skipped, nothing is posted and the
      // progress bar stays as the caller left it.
      InputStream inputStream = mainActivity.getContentResolver().openInputStream(pdfUri);
      if (inputStream != null) {
	    StringBuilder builder = new StringBuilder();
	    PdfReader pdfReader = new PdfReader(inputStream);
        int pageCount = pdfReader.getNumberOfPages();
        // PDF pages are numbered from 1, so the loop covers 1..pageCount inclusive: a 3-page file
        // processes pages 1, 2 and 3, then exits at page 4.
        int page = 1;
        while (true) {
          if (page <= pageCount) {
	        // A new strategy for each page keeps each page's text apart, and the pages are
	        // appended with no separator between them.
	        LocationTextExtractionStrategy textExtractor = new LocationTextExtractionStrategy();
            PdfDictionary resources = pdfReader.getPageN(page).getAsDict(PdfName.RESOURCES);
            PdfContentStreamProcessor processor = new PdfContentStreamProcessor(textExtractor);
            PdfObject contentStream = pdfReader.getPageN(page).get(PdfName.CONTENTS);
            // A page with no CONTENTS entry is processed as an empty byte array, so it adds empty
            // text instead of throwing.
            processor.processContent(contentStream == null ? new byte[0] : ContentByteUtils.getContentBytesFromContentObject(contentStream), resources);
            builder.append(textExtractor.getResultantText());
            ++page;
            continue;
          }
          pdfReader.close();
          // The builder is handed to the UI thread only after the last page, and this thread does
          // not touch it again.
          mainActivity.runOnUiThread(new SetTextRunnable(mainActivity, builder));
          break;
        }
      }
    }
    catch (Exception e) {
      // Any failure is logged and no text is posted; the bar is hidden again and the user told.
      Log.d("MainActivity", common.shared.code.util.SharedHelpers.newStringBuilder("extractPdfFile: ").append(e.getMessage()).toString());
      mainActivity.runOnUiThread(() -> {
        mainActivity.progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(mainActivity, "Could not read file", Toast.LENGTH_SHORT).show();
      });
    }
  }
}
