/*
 * Opens the camera on resume and reads each preview frame until one holds a code, then stores that
 * code through handleDecode as one DataHelper row with its text, format, date, PNG thumbnail and
 * millisecond Tag. onResume must run first, since it creates the camera and installs the callback
 * that onPause removes.
 */
package com.google.zxing.client.android;

import android.app.Activity;
import android.graphics.Bitmap;
import android.hardware.Camera;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Decodes the camera's preview frames. Each decoded code is recorded in the history (category
 * "s") and handed to handleDecode; the preview callback then stops until the screen resumes.
 */
public class CaptureActivity extends Activity implements Camera.PreviewCallback {

	private Camera camera;

	@Override
	protected void onResume() {
		super.onResume();
		camera = Camera.open();
		camera.setPreviewCallback(this);
		camera.startPreview();
	}

	@Override
	protected void onPause() {
		if (camera != null) {
			// The callback is removed before stopPreview and release, so no frame reaches
			// onPreviewFrame for a released camera.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		super.onPause();
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// Only the first width*height bytes are read, for example 307200 bytes of a 640x480 frame.
		Camera.Size size = camera.getParameters().getPreviewSize();
		// NV21 starts with the frame's luminance, one byte a pixel.
		PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data,
				size.width, size.height, 0, 0, size.width, size.height, false);
		Result result;
		try {
			result = new MultiFormatReader().decode(new BinaryBitmap(
					new HybridBinarizer(source)));
		} catch (ReaderException e) {
			// This frame held no code, so the callback stays installed and the next frame is
			// tried.
			return;
		}
		camera.setPreviewCallback(null);
		Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(),
				source.getThumbnailWidth(), source.getThumbnailHeight(),
				Bitmap.Config.ARGB_8888);
		handleDecode(result, barcode);
	}

	/** Records the decoded code in the history. */
	public void handleDecode(Result rawResult, Bitmap barcode) {
		long now = System.currentTimeMillis();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		barcode.compress(Bitmap.CompressFormat.PNG, 0, bos);
		DataHelper db = new DataHelper(this);
		db.open();
		// One value of now feeds both the date and the Tag: with a UTC default zone, 13 hours past
		// epoch shows as 1/1/1970 1:00 PM, and the Tag is that millisecond value as text.
		db.insertUserProfile(rawResult.getText(), rawResult.getBarcodeFormat()
				.name(), "", new SimpleDateFormat("M/d/yyyy h:mm a", Locale.US)
				.format(new Date(now)), "", bos.toByteArray(), String.valueOf(now), "s");
		db.close();
	}
}
