/*
 * Feeds one synthetic camera frame through the scanner and checks three traces: a toast, an
 * error-level log under the tag "Bar Code Number is :" and a history row. All three are present
 * for a decodable frame and all are absent for a blank one.
 */
package in.velnodex.androidscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.google.zxing.client.android.CodeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

	@Test
	public void framesWithoutACodeAreIgnored() throws Exception {
		Flow.scan(Flow.frame(null));
		assertNull(ShadowToast.getLatestToast());
		assertTrue(ShadowLog.getLogsForTag("Bar Code Number is :").isEmpty());
		assertNull(Flow.rows());
	}

	@Test
	public void aDecodedCodeIsRecordedToastedAndLogged() throws Exception {
		Flow.scan(Flow.frame("https://example.com/item/42"));
		// The toast joins "read code is" and the text with no space between them.
		assertEquals("read code ishttps://example.com/item/42", ShadowToast.getTextOfLatestToast());
		assertEquals(Log.ERROR, ShadowLog.getLogsForTag("Bar Code Number is :").get(0).type);
		CodeData row = Flow.rows().get(0);
		assertEquals("https://example.com/item/42", row.getUrl_data());
		assertEquals("QR_CODE", row.getUrl_formate());
		assertEquals("s", row.getCategory());
		// The date must match the M/d/yyyy h:mm a pattern, with an unpadded hour and two-digit
		// minutes.
		assertTrue(row.getDateTime().matches("\\d+/\\d+/\\d{4} \\d+:\\d\\d [AP]M"));
		assertTrue(row.getBitmapdata().length > 0);
	}
}
