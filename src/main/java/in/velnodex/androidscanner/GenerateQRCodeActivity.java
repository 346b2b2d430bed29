/*
 * Turns typed text into a QR code or Code 128 bar code image, shows it, and can share it through a
 * send chooser. The launch extra "key" picks the mode. With "generator", each code is saved as a
 * PNG under QRCodeGenerator on external storage and inserted into the history table with category
 * "g", both named by the same timestamp. With "history", the input controls are hidden and a
 * stored record is shown from values held in Common. Common's fields act as shared state set
 * before this activity starts, and it clears Url_code_name and bitmap after reading them.
 */
package in.velnodex.androidscanner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.format.Time;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.client.android.DataHelper;
import com.google.zxing.common.BitMatrix;

import in.velnodex.common.Common;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.EnumMap;
import java.util.Map;

public class GenerateQRCodeActivity extends Activity implements
		View.OnClickListener {

	Button sent_mail, button1;
	ImageView myImage;
	EditText qrInput;
	/**
	 * Holds the entered text until a save succeeds, then holds the timestamp name that
	 * sendThroughMail uses to find the saved file.
	 */
	String qrInputText;
	TextView url_name, url_date;
	LinearLayout detail;
	String date, time, key;
	Time today;
	Bitmap bitmap;
	Context context;
	private RadioGroup radioCodeGroup;
	private RadioButton radioCodeButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.generateqrcode);
		context = this;
		button1 = (Button) findViewById(R.id.button1);
		sent_mail = (Button) findViewById(R.id.sent_mail);
		qrInput = (EditText) findViewById(R.id.qrInput);
		myImage = (ImageView) findViewById(R.id.imageView1);
		url_name = (TextView) findViewById(R.id.url_name);
		url_date = (TextView) findViewById(R.id.url_date);
		detail = (LinearLayout) findViewById(R.id.detail);
		radioCodeGroup = (RadioGroup) findViewById(R.id.radioCode);
		button1.setOnClickListener(this);
		sent_mail.setOnClickListener(this);

		Bundle extras = getIntent().getExtras();
		// The launch needs the "key" extra. key is compared with equals here, in onClick,
		// generateCode and generateBarCode.
		key = extras.getString("key");
		if (key.equals("history")) {
			qrInput.setVisibility(View.INVISIBLE);
			button1.setVisibility(View.INVISIBLE);
			detail.setVisibility(View.VISIBLE);
			radioCodeGroup.setVisibility(View.INVISIBLE);
			qrInputText = Common.Url_code_name;
			Common.Url_code_name = "";
			// In history mode generateCode displays Common.bitmap rather than its own encoding, so
			// the stored image is shown whichever format it was made in.
			generateCode();
		} else if (key.equals("generator")) {
		}
	}

	@Override
	public void onClick(View v) {
		int selectedId;		
		switch (v.getId()) {
		case R.id.button1:
			qrInputText = qrInput.getText().toString();
			Log.v("", qrInputText);
			// Empty input only shows a toast, and no code is made or saved.
			if(qrInputText.equals("")){
				Toast.makeText(getApplicationContext(), "Please Enter Url To create QR Core", Toast.LENGTH_LONG ).show();
			}else{
			 selectedId = radioCodeGroup.getCheckedRadioButtonId();
				 
			try {

				radioCodeButton = (RadioButton) findViewById(selectedId);
				// Chooses the encoder by the checked radio button's visible label. The labels must
				// read exactly "QRCode" or "BarCode", and any other label does nothing.
				if(radioCodeButton.getText().toString().equals("QRCode")){
				generateCode();
				}else if(radioCodeButton.getText().toString().equals("BarCode")){
					generateBarCode();
				}
			 } catch (WriterException e) {
			e.printStackTrace();
			 }
			}
			  
			break;
		case R.id.sent_mail:
			// History mode attaches the file named by Common.time_tag. Otherwise qrInputText is
			// used, which after a save holds the timestamp file name.
			if (key.equals("history")) {
				sendThroughMail(bitmap, Common.time_tag);
			} else {
				sendThroughMail(bitmap, qrInputText);
			}
			break;
		default:
			break;
		}

	}

	private void generateCode() {
		sent_mail.setVisibility(View.VISIBLE);
		WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		int smallerDimension = width < height ? width : height;
		// The side is three quarters of the shorter screen edge. For example, 1080x1920 gives
		// 1080*3/4 = 810 pixels.
		smallerDimension = smallerDimension * 3 / 4;
		QRCodeEncoder qrCodeEncoder = new QRCodeEncoder(qrInputText, null,
				"TEXT_TYPE", BarcodeFormat.QR_CODE.toString(),
				smallerDimension);
		try {
			bitmap = qrCodeEncoder.encodeAsBitmap();
			if (key.equals("history")) {
				myImage.setImageBitmap(Common.bitmap);
				Common.bitmap = null;
				url_name.setText("Encoded Text : " + qrInputText);
				url_name.setGravity(Gravity.CENTER);
				url_date.setText("Date : " + Common.time);
				url_date.setGravity(Gravity.CENTER);
			} else {
				myImage.setImageBitmap(bitmap);
			}

			// Only generator mode writes the PNG file and the database row.
			if (key.equals("generator")) {
				String current_time = getCurrentTime();
				saveOntoSdcard(bitmap, current_time);

				DataHelper db = new DataHelper(context);
				db.open();
				today = new Time(Time.getCurrentTimezone());
				today.setToNow();
				// Time's month is zero-based, hence the +1. For example, 16 Dec 2026 gives
				// "12/16/2026".
				date = (today.month + 1) + "/" + today.monthDay + "/"
						+ today.year;
				time = today.format("%k");
				String minute = today.format("%M");
				// %k pads single-digit hours with a space, so the text is trimmed before parsing.
				int hour24 = Integer.parseInt(time.trim());
				int hour12;
				// Converts 24-hour time to 12-hour time: 0 and 12 both become 12, 13 becomes 1,
				// and hours 12 to 23 are PM. For example, 14:05 gives "2:05 PM".
				if (hour24 % 12 == 0) {
					hour12 = 12;
				} else {
					hour12 = hour24 % 12;
				}
				String cycle;
				if (hour24 >= 12) {
					cycle = "PM";
				} else {
					cycle = "AM";
				}
				if (!qrInputText.equals("")) {
					ByteArrayOutputStream bos = new ByteArrayOutputStream();
					// PNG is lossless, so the quality value 0 is ignored and the full image is
					// stored in the BLOB.
					bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
					byte[] bitmapdata = bos.toByteArray();
					// The timestamp is passed as Tag, matching the saved PNG's name, and "g" marks
					// the record as generated.
					db.insertUserProfile(qrInputText, "", "", date + " " + hour12
							+ ":" + minute + " " + cycle, "", bitmapdata,
							current_time, "g");
					// From here qrInputText names the saved file, so a later mail share attaches
					// it.
					qrInputText = current_time;
				} else {
					Toast.makeText(getApplicationContext(),
							"Please Enter text", Toast.LENGTH_LONG).show();
				}
				db.close();
			}

		} catch (WriterException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Follows the same display, save and record flow as generateCode, but draws a 600x300 Code 128
	 * image. A null bitmap means the text could not be encoded, so nothing is shown or saved.
	 */
	private void generateBarCode() throws WriterException {
		sent_mail.setVisibility(View.VISIBLE);
		bitmap = encodeAsBitmap(qrInputText, BarcodeFormat.CODE_128, 600, 300);
		if (bitmap == null) {
			Toast.makeText(getApplicationContext(),
					"Text cannot be encoded as a bar code", Toast.LENGTH_LONG).show();
			return;
		}
		if (key.equals("history")) {
			myImage.setImageBitmap(Common.bitmap);
			Common.bitmap = null;
			url_name.setText(qrInputText);
			url_date.setText(Common.time);
		} else {

			myImage.setImageBitmap(bitmap);
		}
		
		if (key.equals("generator")) {
			String current_time = getCurrentTime();
			saveOntoSdcard(bitmap, current_time);
			
			DataHelper db = new DataHelper(context);
			db.open();
			today = new Time(Time.getCurrentTimezone());
			today.setToNow();
			date = (today.month + 1) + "/" + today.monthDay + "/" + today.year;
			time = today.format("%k");
			String minute = today.format("%M");
			int hour24 = Integer.parseInt(time.trim());
			int hour12;
			if (hour24 % 12 == 0) {
				hour12 = 12;
			} else {
				hour12 = hour24 % 12;
			}
			String cycle;
			if (hour24 >= 12) {
				cycle = "PM";
			} else {
				cycle = "AM";
			}
			if (!qrInputText.equals("")) {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
				byte[] bitmapdata = bos.toByteArray();
				db.insertUserProfile(qrInputText, "", "", date + " " + hour12 + ":"
						+ minute + " " + cycle, "", bitmapdata, current_time,
						"g");
				qrInputText = current_time;
			} else {
				Toast.makeText(getApplicationContext(),
						"Please Enter text", Toast.LENGTH_LONG).show();
			}
			db.close();
		}
	}
	
	/**
	 * Returns null for null contents, or when the writer rejects the contents with
	 * IllegalArgumentException.
	 */
	private Bitmap encodeAsBitmap(String contents, BarcodeFormat format,
			int img_width, int img_height) {
		Bitmap bitmap = null;
		if (contents == null) {
			return null;
		}
		Map<EncodeHintType, Object> hints = null;
		// A character-set hint is added only when guessAppropriateEncoding finds a character it
		// maps to UTF-8.
		String encoding = guessAppropriateEncoding(contents);
		if (encoding != null) {
			hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
			hints.put(EncodeHintType.CHARACTER_SET, encoding);
		}
		MultiFormatWriter writer = new MultiFormatWriter();
		BitMatrix result = null;
		try {
			result = writer.encode(contents, format, img_width, img_height,
					hints);
		} catch (WriterException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {

			return bitmap;
		}

		int width = result.getWidth();
		int height = result.getHeight();
		int[] pixels = new int[width * height];

		// Set modules black and background white
		for (int y = 0; y < height; y++) {
			// Pixels are stored row by row at index y*width+x. Set bits become opaque black and
			// clear bits opaque white.
			int offset = y * width;
			for (int x = 0; x < width; x++) {
				pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
			}
		}
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}

	/**
	 * Returns "UTF-8" if any character is above 0xFF, and otherwise null, leaving the writer's
	 * default charset. For example, "é" (0xE9) gives null, while "€" (0x20AC) gives "UTF-8".
	 */
	private static String guessAppropriateEncoding(CharSequence contents) {
		// Very crude at the moment
		for (int i = 0; i < contents.length(); i++) {
			if (contents.charAt(i) > 0xFF) {
				return "UTF-8";
			}
		}
		return null;
	}

	/**
	 * Date, hour, minute and second are joined without separators, e.g. 14:05:09 on 16 Dec 2026
	 * gives "20261216140509". %k pads hours below 10 with a space.
	 */
	private String getCurrentTime() {
		today = new Time(Time.getCurrentTimezone());
		today.setToNow();
		String h = today.format("%k");
		String m = today.format("%M");
		String s = today.format("%S");
		return today.format("%Y%m%d") + h + m + s;
	}

	/**
	 * Writes the image as path + ".png" in a QRCodeGenerator folder at the external storage root,
	 * creating the folder if needed. Write failures are only logged, so the caller carries on and
	 * still inserts the database row.
	 */
	private void saveOntoSdcard(Bitmap image, String path) {
		File folder = new File(Environment.getExternalStorageDirectory()
				+ "/QRCodeGenerator");
		if (!folder.exists()) {
			if (!folder.mkdirs()) {
				Log.e("TravellerLog :: ", "folder is created");
			}
		}

		try {
			File myFile = new File(folder, path + ".png");
			FileOutputStream out = new FileOutputStream(myFile);
			image.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
			out.close();
		} catch (Exception e) {
			Log.e("Error on Create File onto sdcard", e + "");
		}

	}

	private void sendThroughMail(Bitmap image, String img_name) {
		try {
			Intent com_email = new Intent(Intent.ACTION_SEND);
			com_email.setType("image/png");
			com_email.putExtra(Intent.EXTRA_SUBJECT,
					"QR Scanner for your reference");
			com_email
					.putExtra(
							Intent.EXTRA_TEXT,
							Html.fromHtml("<p style='font-weight:bold;'>Some Content</p>"
									+ "<a>Please find Attachment QR Code/Bar Code Scanned by my smart BarCode scanner app on android</a><br/>"
									+ "https://play.google.com/store/apps/developer?id=Example+Developer"));
			// The attachment is found by a fixed /sdcard/QRCodeGenerator path plus img_name, so
			// only a file saved by saveOntoSdcard under that name is attached.
			com_email.putExtra(Intent.EXTRA_STREAM,
					Uri.parse("file:///sdcard/QRCodeGenerator/" + img_name
							+ ".png"));

			// The chooser lets the user pick which installed app handles the send.
			startActivity(Intent.createChooser(com_email, "Share Image"));
		} catch (Exception e) {
			Log.e("Error on sendThroughMail", e + "");
		}

	}
}
