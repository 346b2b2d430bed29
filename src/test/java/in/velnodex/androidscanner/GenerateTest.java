/*
 * Generates codes through the dashboard flow and checks the four results of a success: the Bitmap
 * shown in imageView1, a history row, a PNG under QRCodeGenerator named by the row's Tag, and a
 * share button that sends that PNG. Input that fails, either empty text or text the bar code
 * option can't hold, must leave a toast and neither a row nor a folder. Dates are checked by
 * pinning the clock and the default time zone, and the @After step puts the zone back for later
 * tests in the same JVM.
 */
package in.velnodex.androidscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.zxing.client.android.CodeData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenerateTest {

	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/**
	 * This throws ClassCastException if imageView1 holds anything other than a BitmapDrawable.
	 */
	private static Bitmap shown(Activity generator) {
		ImageView image = generator.findViewById(R.id.imageView1);
		return ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	/**
	 * The Tag ties a row to its file: a row tagged 1000 is saved as QRCodeGenerator/1000.png under
	 * external storage.
	 */
	private static File saved(CodeData row) {
		return new File(Environment.getExternalStorageDirectory(),
				"QRCodeGenerator/" + row.getTag() + ".png");
	}

	@Test
	public void qrCodeIsShownSavedAndRecorded() throws Exception {
		Activity generator = Flow.generate("hello world", R.id.qrcode);
		Display display = ((WindowManager) generator.getSystemService(Activity.WINDOW_SERVICE))
				.getDefaultDisplay();
		// The QR code fills three quarters of the display's shorter side, for example 360 pixels
		// on a 480x800 display.
		int side = Math.min(display.getWidth(), display.getHeight()) * 3 / 4;
		Bitmap code = shown(generator);
		assertEquals(side, code.getWidth());
		assertEquals(side, code.getHeight());
		assertEquals("hello world", Flow.decode(code));
		CodeData row = Flow.rows().get(0);
		assertEquals("hello world", row.getUrl_data());
		assertEquals("g", row.getCategory());
		byte[] png = Files.readAllBytes(saved(row).toPath());
		// Decoding the PNG read back from disk shows that the file holds the same code, not merely
		// that it exists.
		assertEquals("hello world", Flow.decode(BitmapFactory.decodeByteArray(png, 0, png.length)));
		assertEquals(View.VISIBLE, generator.findViewById(R.id.sent_mail).getVisibility());
	}

	@Test
	public void barCodeIsCode128At600By300() throws Exception {
		Bitmap code = shown(Flow.generate("ABC-12345", R.id.barcode));
		assertEquals(600, code.getWidth());
		assertEquals(300, code.getHeight());
		assertEquals("ABC-12345", Flow.decode(code));
		CodeData row = Flow.rows().get(0);
		assertEquals("ABC-12345", row.getUrl_data());
		assertTrue(saved(row).exists());
	}

	@Test
	public void barCodeOfTextCode128RejectsSavesNothing() throws Exception {
		// The é lies outside what the bar code option accepts, so generation stops before anything
		// is stored.
		Flow.generate("café", R.id.barcode);
		assertEquals("Text cannot be encoded as a bar code", ShadowToast.getTextOfLatestToast());
		assertNull(Flow.rows());
		assertFalse(new File(Environment.getExternalStorageDirectory(), "QRCodeGenerator").exists());
	}

	@Test
	public void emptyTextSavesNothing() throws Exception {
		Activity generator = Flow.generate("", R.id.qrcode);
		assertEquals("Please Enter Url To create QR Core", ShadowToast.getTextOfLatestToast());
		assertNull(Flow.rows());
		assertFalse(new File(Environment.getExternalStorageDirectory(), "QRCodeGenerator").exists());
		assertEquals(View.GONE, generator.findViewById(R.id.sent_mail).getVisibility());
	}

	@Test
	public void shareSendsTheSavedPng() throws Exception {
		Activity generator = Flow.generate("share me", R.id.qrcode);
		generator.findViewById(R.id.sent_mail).performClick();
		Intent chooser = shadowOf(generator).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals("QR Scanner for your reference", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The expected stream is a file URI built from the literal /sdcard path, not from
		// getExternalStorageDirectory, with the row's Tag as the file name.
		assertEquals(Uri.parse("file:///sdcard/QRCodeGenerator/" + Flow.rows().get(0).getTag() + ".png"),
				send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void datesUseTheTwelveHourClock() throws Exception {
		// UTC makes epoch millisecond 0 fall at midnight, so 0 shows as 12:00 AM, 9 hours as 9:00
		// AM and 13 hours as 1:00 PM, which proves the twelve-hour pattern; rows come back in
		// insertion order.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		SystemClock.setCurrentTimeMillis(0);
		Flow.generate("midnight", R.id.qrcode);
		SystemClock.setCurrentTimeMillis(9 * 3600 * 1000L);
		Flow.generate("morning", R.id.barcode);
		SystemClock.setCurrentTimeMillis(13 * 3600 * 1000L);
		Flow.generate("afternoon", R.id.barcode);
		assertEquals("1/1/1970 12:00 AM", Flow.rows().get(0).getDateTime());
		assertEquals("1/1/1970 9:00 AM", Flow.rows().get(1).getDateTime());
		assertEquals("1/1/1970 1:00 PM", Flow.rows().get(2).getDateTime());
	}
}
