/*
 * Drives the app from the dashboard. start runs an activity through setup, click and follow turn
 * the intent an activity started into the next running activity, and generate and scan chain these
 * steps. frame builds a camera frame holding a QR code, decode reads a code back from a Bitmap,
 * and rows reads the stored history, which is null when it is empty.
 */
package in.velnodex.androidscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.client.android.CodeData;
import com.google.zxing.client.android.DataHelper;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;

/** Drives the app as a user does: clicks, follows the started activity, hands camera frames. */
final class Flow {

	static Activity start(Class<? extends Activity> activity) {
		return Robolectric.buildActivity(activity).setup().get();
	}

	/** Clicks the view and opens the activity that the click started. */
	static Activity click(Activity from, int id) throws Exception {
		from.findViewById(id).performClick();
		return follow(from);
	}

	/** Opens the activity that the last click on from started. */
	static Activity follow(Activity from) throws Exception {
		// getNextStartedActivity takes the intent off the shadow's queue, so each started activity
		// is followed only once; if nothing was started it returns null and the next line throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> next = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(next, intent).setup().get();
	}

	/** From the dashboard: types text, picks the radio button and generates. */
	static GenerateQRCodeActivity generate(String text, int radio) throws Exception {
		Activity generator = click(start(DashBoardActivity.class), R.id.generate_code);
		((EditText) generator.findViewById(R.id.qrInput)).setText(text);
		generator.findViewById(radio).performClick();
		generator.findViewById(R.id.button1).performClick();
		return (GenerateQRCodeActivity) generator;
	}

	/** From the dashboard: opens the scanner and hands its camera one preview frame. */
	static Activity scan(byte[] frame) throws Exception {
		Activity scanner = click(start(DashBoardActivity.class), R.id.scan_code);
		// Reads the scanner's private camera field, which was set when setup resumed the activity;
		// the shadow camera then calls the installed preview callback with frame.
		Camera camera = ReflectionHelpers.getField(scanner, "camera");
		shadowOf(camera).invokePreviewCallback(frame);
		return scanner;
	}

	/** A 640x480 NV21 preview frame showing the QR code of text, or a blank one for null. */
	static byte[] frame(String text) throws Exception {
		int width = 640, height = 480;
		// NV21 holds a full-size luminance plane followed by a half-size interleaved chroma plane:
		// 640*480*3/2 gives 460800 bytes, of which the first 307200 are luminance.
		byte[] nv21 = new byte[width * height * 3 / 2];
		Arrays.fill(nv21, (byte) 255);
		// Luminance 255 is white and chroma 128 means no colour, so a blank frame is plain white.
		Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
		if (text != null) {
			BitMatrix code = new MultiFormatWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
			for (int y = 0; y < code.getHeight(); y++) {
				for (int x = 0; x < code.getWidth(); x++) {
					if (code.get(x, y)) {
						// Offsets 170 and 90 centre the 300x300 code, as (640-300)/2 and
						// (480-300)/2; module (0,0) lands at 90*640+170 = 57770.
						nv21[(y + 90) * width + x + 170] = 0;
					}
				}
			}
		}
		return nv21;
	}

	static String decode(Bitmap bitmap) throws Exception {
		int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
		return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
				new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
	}

	static ArrayList<CodeData> rows() {
		DataHelper db = new DataHelper(RuntimeEnvironment.getApplication());
		db.open();
		ArrayList<CodeData> rows = db.getCodeData();
		db.close();
		return rows;
	}
}
