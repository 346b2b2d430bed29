/*
 * Home screen with three buttons, each starting another activity: the scanner, the code generator
 * or the history list. The activity is its own click listener and tells the buttons apart by view
 * id.
 */
package in.velnodex.androidscanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class DashBoardActivity extends Activity implements View.OnClickListener{
	
	Button scan_barcode, generate_bar_code, history_btn; 
	Context ctx;
	
	
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dashboard);
		ctx=this;
		scan_barcode = (Button)findViewById(R.id.scan_code);
		generate_bar_code = (Button)findViewById(R.id.generate_code);
		history_btn = (Button)findViewById(R.id.history_btn);
		
		scan_barcode.setOnClickListener(this);
		generate_bar_code.setOnClickListener(this);
		history_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.scan_code:
			intent = new Intent(ctx,QRCodeScannerActivity.class);
			startActivity(intent);
			break;
		case R.id.generate_code:
			intent = new Intent(ctx,GenerateQRCodeActivity.class);
			// GenerateQRCodeActivity reads this "key" extra. With "generator" it saves each code
			// it makes to storage and to the history table.
			intent.putExtra("key", "generator");
			startActivity(intent);
			break;
		case R.id.history_btn:
			intent = new Intent(ctx,ScannerHistoryList.class);
			startActivity(intent);
			break;


		default:
			break;
		}
		
	}

}
