/*
 * Turns a list of CodeData records into history rows for a list view. Each row shows the record's
 * text, its date, its decoded image, a Generated or Scanned label and a checkbox. The Context
 * passed in must also implement View.OnClickListener and CompoundButton.OnCheckedChangeListener,
 * because getView casts it to both. Row clicks and checkbox changes go to that Context, which
 * tells rows apart by view tags holding the record's text or its Tag value.
 */
package in.velnodex.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.client.android.CodeData;

import in.velnodex.androidscanner.R;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

public class CodeScanHistory extends BaseAdapter {

	private LayoutInflater inflater;
	private Context ctx;
	private ArrayList<CodeData> code_data;
	byte[] photoByte = null;
	String contact_image;
	final int HOUR = 3600000;
	final int MINUTE = 60000;
	final int SECOND = 1000;

	/**
	 * code_data may be null, in which case getCount reports 0 rows.
	 */
	public CodeScanHistory(Context ctx, ArrayList<CodeData> code_data) {
		this.ctx = ctx;
		this.code_data = code_data;
		inflater = (LayoutInflater) this.ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		// Return the size of the underlying list
		return code_data == null ? 0 : code_data.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// Inflates the layout and looks up child views only when the list hands over no recycled
		// row. A recycled row brings its ViewHolder back through its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.history_list_adapter, null);

			holder = new ViewHolder();

			holder.url_text = (TextView) convertView.findViewById(R.id.url_data);
			holder.date_time = (TextView) convertView
					.findViewById(R.id.data_time);
			holder.history_rl = (LinearLayout) convertView
					.findViewById(R.id.history_rl);
			holder.imageView1 = (ImageView) convertView.findViewById(R.id.imageView1);
			holder.chk_box = (CheckBox) convertView.findViewById(R.id.checked_box);
			holder.category = (TextView) convertView.findViewById(R.id.category);
			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}
		// Any failure is logged and the row is returned partly filled. One example is a null image
		// byte array, which makes the ByteArrayInputStream constructor throw.
		try {
			// The row's click tag holds the record text, so the shared click listener can tell
			// which record was tapped.
			holder.history_rl.setTag(code_data.get(position).getUrl_data());
			holder.url_text.setText(code_data.get(position).getUrl_data());
			holder.date_time.setText(code_data.get(position).getDateTime());
			
			ByteArrayInputStream imageStream = new ByteArrayInputStream(code_data.get(position).getBitmapdata());
			Bitmap theImage = BitmapFactory.decodeStream(imageStream);
			holder.imageView1.setImageBitmap(theImage);
			holder.imageView1.setTag(theImage);

			holder.date_time.setTag(code_data.get(position).getTag());

			// The checkbox tag is the record's Tag value, the same column that
			// DataHelper.deleteCheckedURL matches on.
			holder.chk_box.setTag(code_data.get(position).getTag());
			holder.history_rl.setOnClickListener((View.OnClickListener) ctx);
			holder.chk_box
					.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) ctx);
			// Only "g" and "s" set a label. Any other value leaves whatever text a recycled row
			// already held.
			if(code_data.get(position).getCategory().equals("g")){
				holder.category.setText("Generated");
			}else if(code_data.get(position).getCategory().equals("s")){
				holder.category.setText("Scanned");
			}
		} catch (Exception e) {
			Log.e("Error is ", e.toString());
		}

		return convertView;
	}

	public class ViewHolder {
		public TextView url_text;
		public TextView date_time;
		public TextView category;
		LinearLayout history_rl;
		ImageView imageView1;
		CheckBox chk_box;
	}
}
