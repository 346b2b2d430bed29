/*
 * Checks only where each dashboard button leads. A click's started intent is read from the
 * Robolectric shadow without building the next activity, so the target activities never run.
 * ResultScanner is started directly and passes if its content view has a child, meaning it set a
 * layout.
 */
package in.velnodex.androidscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.google.zxing.client.android.ResultScanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	private static Intent clicked(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// This returns null if the click started nothing, and the caller's getComponent then
		// throws.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void dashboardButtonsOpenScannerGeneratorAndHistory() {
		Activity dashboard = Flow.start(DashBoardActivity.class);
		assertEquals(QRCodeScannerActivity.class.getName(),
				clicked(dashboard, R.id.scan_code).getComponent().getClassName());
		Intent generate = clicked(dashboard, R.id.generate_code);
		assertEquals(GenerateQRCodeActivity.class.getName(), generate.getComponent().getClassName());
		// The generator is opened with the extra "key" set to "generator"; Flow.follow passes the
		// intent on, so this extra reaches it.
		assertEquals("generator", generate.getStringExtra("key"));
		assertEquals(ScannerHistoryList.class.getName(),
				clicked(dashboard, R.id.history_btn).getComponent().getClassName());
	}

	@Test
	public void scannerDashboardOpensScannerAndHistory() {
		Activity dashboard = Flow.start(ScannerDashboard.class);
		assertEquals(QRCodeScannerActivity.class.getName(),
				clicked(dashboard, R.id.start_scanning).getComponent().getClassName());
		assertEquals(ScannerHistoryList.class.getName(),
				clicked(dashboard, R.id.scanning_history).getComponent().getClassName());
	}

	@Test
	public void resultScannerShowsItsLayout() {
		Activity result = Flow.start(ResultScanner.class);
		ViewGroup content = result.findViewById(android.R.id.content);
		assertNotNull(content.getChildAt(0));
	}
}
