/*
 * Fills the history with two generated rows and one scanned row, opens the history list from the
 * dashboard and drives it as a user would: reading rows, opening one, checking boxes and answering
 * the delete dialog. Each row's Tag names its PNG in FOLDER, so deletes are checked both in the
 * table and on disk, and the @After step clears the folder for the next test.
 */
package in.velnodex.androidscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.client.android.CodeData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

/**
 * Two generated codes and one scanned. External storage is pointed at /sdcard, the folder that
 * the deletes name, so that saved and deleted files meet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryTest {

	private static final File FOLDER = new File("/sdcard/QRCodeGenerator");
	private Activity history;
	private ListView list;
	private ArrayList<CodeData> rows;

	@Before
	public void storeThreeCodes() throws Exception {
		ShadowEnvironment.setExternalStorageDirectory(FOLDER.getParentFile().toPath());
		Flow.generate("first", R.id.qrcode);
		// Robolectric's clock starts at 0: a second later the next code gets its own Tag.
		SystemClock.setCurrentTimeMillis(1000);
		Flow.generate("second", R.id.barcode);
		// The scan writes the third row, with category "s", through the camera callback.
		Flow.scan(Flow.frame("third"));
		// rows is read before the list opens; the list shows the rows in this same insertion
		// order.
		rows = Flow.rows();
		history = Flow.click(Flow.start(DashBoardActivity.class), R.id.history_btn);
		list = history.findViewById(R.id.list);
		// populateItems makes the ListView create its row views, so getChildAt(i) returns a row
		// rather than null.
		shadowOf(list).populateItems();
	}

	@After
	public void removeFiles() {
		// listFiles returns null when FOLDER is gone, which the loop guard allows. File.delete
		// removes a folder only once it is empty, so the files go first, then FOLDER, then
		// /sdcard.
		File[] files = FOLDER.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			files[i].delete();
		}
		FOLDER.delete();
		FOLDER.getParentFile().delete();
	}

	private String text(int row, int id) {
		return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
	}

	private File png(int row) {
		return new File(FOLDER, rows.get(row).getTag() + ".png");
	}

	private void check(int row) {
		// Each click toggles the box, so two clicks leave it unchecked.
		list.getChildAt(row).findViewById(R.id.checked_box).performClick();
	}

	private void answer(int button) {
		history.findViewById(R.id.delete_btn).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(button).performClick();
		// Idling runs the work the button posted to the main looper, such as the toast and
		// finishing, before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listShowsEveryRow() {
		assertEquals(3, list.getAdapter().getCount());
		String[] labels = {"Generated", "Generated", "Scanned"};
		for (int i = 0; i < 3; i++) {
			assertEquals(rows.get(i).getUrl_data(), text(i, R.id.url_data));
			assertEquals(rows.get(i).getDateTime(), text(i, R.id.data_time));
			assertEquals(labels[i], text(i, R.id.category));
			assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.imageView1)).getDrawable());
		}
		assertEquals("third", rows.get(2).getUrl_data());
	}

	@Test
	public void openingARowShowsTheStoredCodeAndSharesItsFile() throws Exception {
		View row = list.getChildAt(1).findViewById(R.id.history_rl);
		// The row's image view carries the stored Bitmap as its view tag, and the detail screen
		// must show that very instance.
		Bitmap stored = (Bitmap) ((ImageView) row.findViewById(R.id.imageView1)).getTag();
		row.performClick();
		Activity detail = Flow.follow(history);
		ImageView image = detail.findViewById(R.id.imageView1);
		assertSame(stored, ((BitmapDrawable) image.getDrawable()).getBitmap());
		assertEquals("Encoded Text : second", ((TextView) detail.findViewById(R.id.url_name)).getText().toString());
		assertEquals("Date : " + rows.get(1).getDateTime(),
				((TextView) detail.findViewById(R.id.url_date)).getText().toString());
		// The input controls are hidden as INVISIBLE, which keeps their space, rather than GONE.
		for (int id : new int[] {R.id.qrInput, R.id.button1, R.id.radioCode}) {
			assertEquals(View.INVISIBLE, detail.findViewById(id).getVisibility());
		}
		detail.findViewById(R.id.sent_mail).performClick();
		Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(png(1).getPath(), ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
	}

	@Test
	public void yesDeletesTheCheckedRowsAndTheirFiles() {
		assertTrue(png(0).exists() && png(1).exists());
		check(0);
		check(1);
		check(2);
		// Row 2 is clicked twice and ends unchecked, so only rows 0 and 1 are deleted and "third"
		// stays.
		check(2);
		// Here the negative button confirms the delete, while the next test shows that the
		// positive one keeps everything.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("info2 ROW DELETED", ShadowToast.getTextOfLatestToast());
		assertEquals(1, Flow.rows().size());
		assertEquals("third", Flow.rows().get(0).getUrl_data());
		assertFalse(png(0).exists() || png(1).exists());
		assertTrue(history.isFinishing());
	}

	@Test
	public void noOrNothingCheckedDeletesNothing() {
		history.findViewById(R.id.delete_btn).performClick();
		assertEquals("Please Check At Least One Record to delete", ShadowToast.getTextOfLatestToast());
		// With nothing checked, the button only shows a toast and creates no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		check(0);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(3, Flow.rows().size());
		assertTrue(png(0).exists());
		// History finishes whichever button is pressed.
		assertTrue(history.isFinishing());
	}

	@Test
	public void deleteAllEmptiesTableFolderAndList() throws Exception {
		history.findViewById(R.id.delete_all).performClick();
		assertNull(Flow.rows());
		// FOLDER itself survives delete all: listFiles would return null if it were gone, so a
		// length of 0 means it is present and empty.
		assertEquals(0, FOLDER.listFiles().length);
		assertTrue(history.isFinishing());
		// A fresh history screen reads the emptied table and shows no rows.
		Activity reopened = Flow.click(Flow.start(DashBoardActivity.class), R.id.history_btn);
		assertEquals(0, ((ListView) reopened.findViewById(R.id.list)).getAdapter().getCount());
	}
}
