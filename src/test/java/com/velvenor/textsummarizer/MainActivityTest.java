/*
 * Tests MainActivity under Robolectric: the word counter, loading Word and PDF files through the
 * upload dialog and the document picker, the read-permission path, and the 150-character minimum
 * before ResultActivity starts. A fresh activity is built before each test. The static helpers
 * waitFor and clickInDialog are package-visible because the other test classes reuse them. Input
 * documents are generated on the spot with Apache POI and iText inside a temporary folder, so no
 * fixture files are needed.
 */
package com.velvenor.textsummarizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Granted through the shadow application when a test wants the picker and not a permission
     * request.
     */
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";

    /**
     * TemporaryFolder deletes the generated documents after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Idles the main looper until the condition holds, for work done on other threads. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of 50 ms, about 15 s; each round sleeps so background threads can
        // post their results, then runs whatever reached the main looper.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more, so a success in the last round still passes and a
        // real timeout fails with "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Clicks a view of the dialog shown last. */
    static void clickInDialog(int id) {
        // Only the most recently shown dialog is searched for the view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(id).performClick();
        // Idling afterwards runs any work the click posted, before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void upload(int choice, File file) throws Exception {
        // With the permission already granted, choosing a format goes straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ);
        activity.findViewById(R.id.main_upload_tv).performClick();
        clickInDialog(choice);
        // Taking the pending start also removes it from the shadow's queue, so later checks see
        // only new starts.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // A cancelled pick changes nothing.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Reading runs off the main thread, so the spinner is watched until it leaves VISIBLE; it
        // must then be INVISIBLE, not GONE.
        waitFor(() -> activity.progressBar.getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());
    }

    @Test
    public void wordCounterCountsWords() {
        TextView counter = activity.findViewById(R.id.main_word_counter_tv);
        // The double space does not add an empty word: the count is 3, not 4.
        activity.contentEdit.setText("one two  three");
        assertEquals("(3 words)", counter.getText().toString());
        // Empty text must give 0, although "".split(" ") in Java gives an array of length 1.
        activity.contentEdit.setText("");
        assertEquals("(0 words)", counter.getText().toString());
    }

    @Test
    public void uploadWordPutsItsTextInTheEditor() throws Exception {
        File docx = folder.newFile("in.docx");
        try (XWPFDocument document = new XWPFDocument(); OutputStream out = new FileOutputStream(docx)) {
            document.createParagraph().createRun().setText("First paragraph.");
            document.createParagraph().createRun().setText("Second paragraph.");
            document.write(out);
        }
        upload(R.id.uploadFile_word_ll, docx);
        // Each paragraph is followed by a newline, the last one included.
        assertEquals("First paragraph.\nSecond paragraph.\n", activity.contentEdit.getText().toString());
    }

    @Test
    public void uploadOfAnUnreadableWordFileIsReportedAndKeepsTheText() throws Exception {
        activity.contentEdit.setText("Typed text.");
        // A zero-byte file is not a valid docx, so the read fails.
        upload(R.id.uploadFile_word_ll, folder.newFile("empty.docx"));
        assertEquals("Could not read file", ShadowToast.getTextOfLatestToast());
        assertEquals("Typed text.", activity.contentEdit.getText().toString());
    }

    @Test
    public void uploadPdfPutsTheTextOfEveryPageInOrder() throws Exception {
        File pdf = folder.newFile("in.pdf");
        Document document = new Document();
        // PdfWriter.getInstance ties the document to the output file; close() writes out the pages
        // and ends the file.
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        document.add(new Paragraph("Page one text."));
        document.newPage();
        document.add(new Paragraph("Page two text."));
        document.close();
        upload(R.id.uploadFile_pdf_ll, pdf);
        // Pages are joined with no separator, so the end of page one runs straight into page two.
        assertEquals("Page one text.Page two text.", activity.contentEdit.getText().toString());
    }

    @Test
    public void uploadAsksForReadPermissionAndReportsDenial() {
        // Each pair is a dialog choice and the permission request code it must use: 1 for Word, 2
        // for PDF.
        int[][] choices = {{R.id.uploadFile_word_ll, 1}, {R.id.uploadFile_pdf_ll, 2}};
        for (int[] choice : choices) {
            // One permission request at a time: each choice on a screen of its own.
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            activity.findViewById(R.id.main_upload_tv).performClick();
            clickInDialog(choice[0]);
            assertEquals(choice[1], shadowOf(activity).getLastRequestedPermission().requestCode);
            // The only activity started is the permission request itself, not the picker.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

            // The permission result is fed in by hand, since no system dialog answers under
            // Robolectric.
            activity.onRequestPermissionsResult(choice[1], new String[] {READ}, new int[] {PackageManager.PERMISSION_DENIED});
            assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
            // After a denial, no picker is waiting to be opened.
            assertNull(shadowOf(activity).getNextStartedActivityForResult());

            // Granting afterwards, with no second click, is enough to open the picker.
            activity.onRequestPermissionsResult(choice[1], new String[] {READ}, new int[] {PackageManager.PERMISSION_GRANTED});
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        }
    }

    @Test
    public void summarizeNeedsAtLeast150Characters() {
        // 149 characters is one short; adding "y" makes exactly 150, which passes, so the limit is
        // inclusive.
        String text = "x".repeat(149);
        activity.contentEdit.setText(text);
        activity.findViewById(R.id.main_summarize_tv).performClick();
        assertEquals("Enter at least 150 characters", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.contentEdit.setText(text + "y");
        activity.findViewById(R.id.main_summarize_tv).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), next.getComponent().getClassName());
        // The whole text travels to ResultActivity under the extra "content".
        assertEquals(text + "y", next.getStringExtra("content"));
    }
}
