/*
 * Runs the inherited camera scanner, and each time a code is decoded it shows the decoded text in
 * a long toast and writes it to the error log.
 */
package in.velnodex.androidscanner;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.zxing.Result;
import com.google.zxing.client.android.CaptureActivity;

public class QRCodeScannerActivity extends CaptureActivity 
{
	
	    public void onCreate(Bundle savedInstanceState) 
	    {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.activity_main);
	    }
	    
	    public void handleDecode(Result rawResult, Bitmap barcode) 
	    {
	        // The base class handles the result first, so the toast and log come after its
	        // processing.
	        super.handleDecode(rawResult, barcode);
	        Toast.makeText(getApplicationContext(), "read code is"+rawResult.getText(), Toast.LENGTH_LONG).show();
	    	Log.e("Bar Code Number is :",rawResult.getText()+ "");
	    }
}
