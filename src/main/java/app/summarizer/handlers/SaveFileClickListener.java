/*
 * Saves the result activity's edit-field text as a .docx or .pdf in Downloads/Text summarizer
 * through MediaStore when a dialog button is clicked. The format string picks the branch: "word"
 * writes with Apache POI, and any other value writes a PDF with iText. Both branches create the
 * MediaStore entry only on API 29 and higher; below that the Uri stays null and nothing is
 * written. The name is checked first, and the dialog is dismissed whenever onClick returns
 * normally.
 */
package app.summarizer.handlers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Meta;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import com.velvenor.textsummarizer.ResultActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import org.apache.poi.xwpf.usermodel.XWPFDocument;

public final class SaveFileClickListener
  implements View.OnClickListener {
  public final EditText nameField;
  public final ResultActivity activity;
  /**
   * Compared with "word" by equals, so every other value, "pdf" included, takes the PDF branch,
   * and a null format throws.
   */
  public final String format;
  public final AlertDialog dialog;

  public SaveFileClickListener(ResultActivity activity, EditText fileNameField, String format, AlertDialog dialog) {
	this.activity = activity;
    this.nameField = fileNameField;
    this.format = format;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
	ResultActivity resultActivity = this.activity;
	EditText fileNameField = this.nameField;
    String fileFormat = this.format;
    Objects.requireNonNull(resultActivity);
    // Names under 5 characters are refused with a toast: "notes" (5) passes and "memo" (4) does
    // not. The extension is added later and does not count toward the length.
    if (fileNameField.getText().toString().length() < 5) {
      resultActivity.showToast("Enter valid file name");
    } else if (fileFormat.equals("word")) {
      Uri uri;
      String fileName = fileNameField.getText().toString();
      ContentResolver contentResolver = resultActivity.getContentResolver();
      ContentValues contentValues = new ContentValues();
      // The extension is appended to the typed name, so "summary1" is stored as "summary1.docx".
      contentValues.put("_display_name", String.valueOf(fileName).concat(".docx"));
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/Text summarizer/");
        uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
      } else {
    	  // MediaStore.Downloads is used only from API 29, so older devices get a null Uri here
    	  // and skip the write silently, with no toast.
    	  uri = null;
      }
      XWPFDocument wordDocument = new XWPFDocument();
      if (uri != null) {
        // The resource closes the stream also when the write fails; after the close below it does nothing.
        try (OutputStream outputStream = contentResolver.openOutputStream(uri, "wa")) {
          // The whole field becomes a single run inside a single paragraph.
          wordDocument.createParagraph().createRun().setText(
        		  resultActivity.resultEdit.getText().toString());
          // An IOException from writing is printed and skips the success toast.
          wordDocument.write(outputStream);
          outputStream.close();
          resultActivity.showToast("Word file saved in download directory");
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    } else {
      Uri uri;
      // Created before the Uri check, so on a null Uri it is never opened.
      Document document = new Document();
      String fileName = fileNameField.getText().toString();
      ContentResolver contentResolver = resultActivity.getContentResolver();
      ContentValues contentValues = new ContentValues();
      // "summary1" is stored as "summary1.pdf".
      contentValues.put("_display_name", String.valueOf(fileName).concat(".pdf"));
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    	contentValues.put("relative_path", Environment.DIRECTORY_DOWNLOADS + "/Text summarizer/");
        uri = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
      } else {
    	uri = null;
      }
      if (uri != null) {
        try {
          // The writer must be bound to the output stream before open, so that the content added
          // after open is written into it.
          PdfWriter.getInstance(document, contentResolver.openOutputStream(uri, "wa"));
          document.open();
          try {
            // A DocumentException here is rethrown wrapped in ExceptionConverter instead of
            // reaching the catch below.
            document.add(new Meta(Meta.AUTHOR, "examplepublisher"));
          }
          catch (DocumentException e) {
            throw new ExceptionConverter(e);
          }
          // The whole field becomes one Paragraph. A DocumentException from this add goes to the
          // catch below, and the finally block closes the document if it is still open.
          document.add(new Paragraph(resultActivity.resultEdit.getText().toString()));
          // A normal close flushes the PDF and closes its stream, so the finally check then finds
          // the document closed.
          document.close();
          resultActivity.showToast("File saved in download directory");
        }
        catch (FileNotFoundException e) {
          e.printStackTrace();
        }
        catch (DocumentException e) {
          e.printStackTrace();
        }
        finally {
          // A failed add leaves the document open; closing it closes its output stream too.
          if (document.isOpen()) {
            document.close();
          }
        }
      }
    }
    // Reached after every branch, including a refused short name, so a rejected name also closes
    // the dialog.
    dialog.dismiss();
  }
}
