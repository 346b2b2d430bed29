/*
 * Start screen with two buttons: one opens the camera scanner, the other opens the list of saved
 * scan history. The activity itself is the click listener for both, and it picks the screen by the
 * clicked view's id.
 */
package in.velnodex.androidscanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class ScannerDashboard extends Activity implements View.OnClickListener
{
	
	Button start_scanning;
	Button history;
	Context ctx;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scannerdashboard);
		ctx = this;
		start_scanning = (Button) findViewById(R.id.start_scanning);
		history = (Button) findViewById(R.id.scanning_history);
		start_scanning.setOnClickListener(this);
		history.setOnClickListener(this);
	}

	
	public void onClick(View v) 
	{
	     // Any view id other than the two buttons is ignored, so registering this listener on
	     // another view does nothing.
	     switch(v.getId())
	     {
	        case R.id.start_scanning:
	        Intent intent = new Intent(ctx, QRCodeScannerActivity.class);
	        startActivity(intent);
	            break;
	        case R.id.scanning_history:
	        Intent intent1 = new Intent(ctx, ScannerHistoryList.class);
	        startActivity(intent1);
	            break;
	
	        default:
	                break;
	    }
	}
}
