/*
 * Activity that only shows the capture_result layout and does nothing else.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.os.Bundle;

public class ResultScanner extends Activity {


	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.capture_result);
	  }

}
