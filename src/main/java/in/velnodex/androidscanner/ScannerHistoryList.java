/*
 * Lists saved scan records from DataHelper and lets the user delete the checked ones, delete all
 * of them, or open one record in GenerateQRCodeActivity. Checkbox changes build chk_list, a list
 * of record tags. On delete, the same tags go both to the database delete and to the PNG file
 * names under /sdcard/QRCodeGenerator/. Each delete path closes the activity instead of reloading
 * the list.
 */
package in.velnodex.androidscanner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.client.android.CodeData;
import com.google.zxing.client.android.DataHelper;

import in.velnodex.adapter.CodeScanHistory;
import in.velnodex.common.Common;

import java.io.File;
import java.util.ArrayList;

public class ScannerHistoryList extends Activity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener
{
    
    Context ctx;
    RelativeLayout Relative_list;
    /**
     * Tags of the rows that are currently checked, in the order they were checked; filled only by
     * onCheckedChanged.
     */
    ArrayList<String> chk_list;
    /**
     * Opened and closed around each use rather than held open for the activity's lifetime.
     */
    DataHelper db;
    Button delete_btn;
    Button delete_all_btn;
    ListView listview;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.history_list);
		ctx = this;
		db = new DataHelper(ctx);
		listview = (ListView) findViewById(R.id.list);
		delete_btn = (Button) findViewById(R.id.delete_btn);
		delete_all_btn = (Button) findViewById(R.id.delete_all); 
		chk_list = new ArrayList<String>();
		delete_btn.setOnClickListener(this);
		delete_all_btn.setOnClickListener(this);
	    setAdapter();
	}

	
	public void onClick(View v) 
	{
		// The three id checks are separate ifs, but a view has one id, so at most one branch runs
		// per click.
		if(v.getId()==R.id.delete_btn)
        {
        	// Deleting needs at least one checked row; the confirmation dialog does the actual
        	// work.
        	if(chk_list.size()>0) {ShowPopupForConFirmation();}
        	else {Toast.makeText(getApplicationContext(), "Please Check At Least One Record to delete", Toast.LENGTH_LONG).show();}
        }
        if(v.getId()==R.id.delete_all)
        {
        	// Clears every database record and every file in the image folder, then closes the
        	// screen without showing an emptied list.
        	db.open();
        	db.deleteAll();
			DeleteAllFromSdCard();
			db.close();
			finish();
		}
     	// For a history row, the row's text and tags are copied into Common's static fields
     	// instead of the Intent, and only the "history" marker travels as an extra.
     	if(v.getId()==R.id.history_rl)
         {
     	  for(int c=0;c<chk_list.size();c++)
           {
           	Log.e("LIST VALUE :",""+chk_list.get(c));
           }	
     	  	TextView tv=(TextView)v.findViewById(R.id.url_data);
         	Common.Url_code_name  = tv.getText().toString(); 
     	  	ImageView img = (ImageView)v.findViewById(R.id.imageView1);
         	Common.bitmap = (Bitmap)img.getTag(); 
         	TextView time_tag = (TextView)v.findViewById(R.id.data_time);
         	// The data_time view carries two values: its tag goes to Common.time_tag and its
         	// displayed text goes to Common.time.
         	Common.time_tag = time_tag.getTag().toString();
         	Common.time = time_tag.getText().toString();
         	Intent intent = new Intent(getApplicationContext(),GenerateQRCodeActivity.class);
            intent.putExtra("key", "history");
         	startActivity(intent);
         }
	}

	
	/* Delete All Histoty Record From Sd Card(/sdcard/QRCodeGenerator/ This Folder */
	private void DeleteAllFromSdCard() 
	{
		/*Below File(checkFile) Contain Sdcard Path/Folder name used as foldername */
		File checkFile = new File("/sdcard/QRCodeGenerator/");
		// Removes only the direct entries returned by listFiles; nothing is done when the folder
		// does not exist.
		if(checkFile.exists())
		{
			File[] lstFile = checkFile.listFiles();
			for(int i=0;i<lstFile.length;i++)
			{
				File file = lstFile[i];
				file.delete();
			}
		}
		
	}

	
	/*Set Adapter for History List*/
	private void setAdapter() 
	{
		// Loads the records once, in onCreate, with the database closed before the adapter is
		// built.
		db.open();
		ArrayList<CodeData> history_data = db.getCodeData();
		db.close();
		listview.setAdapter(new CodeScanHistory(ctx, history_data));
	}

	/*Delete From Checked Value*/
	public void DeleteFromSdCard()
 	{
 		/*Below File(checkFile) Contain Sdcard Path/Folder name used as foldername */
 		File checkFile = new File("/sdcard/QRCodeGenerator/");
 		if(checkFile.exists())
 		{
 		  // Each checked tag is taken as a file base name, e.g. tag "abc" maps to
 		  // /sdcard/QRCodeGenerator/abc.png; missing files are skipped.
 		  for(int i=0;i<chk_list.size();i++)
 		  {
 			String path = checkFile+"/"+chk_list.get(i)+".png";
 			File file = new File(path);
 			if(file.exists()){file.delete();}
 		  }	
 		}
 	}
 	
 		
 	/*Listener for  Checker Changes*/	
 	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
 	{
 			CheckBox cb = (CheckBox)buttonView.findViewById(R.id.checked_box);
 			if (chk_list.size() >= 0)
 			{
 				// Checking appends the box's tag and unchecking removes the first equal entry, so
 				// the list follows the boxes' current state.
 				if(isChecked)
 				chk_list.add(cb.getTag().toString());
 				else
 				chk_list.remove(cb.getTag().toString());
 			}	
 	}


	 private void ShowPopupForConFirmation() 
	 {
			try 
	        {
	                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
	                alertDialogBuilder.setTitle("Sure you want to delete data?");
	
	                // Here the positive button is labelled "No": it deletes nothing and closes
	                // both the dialog and the activity.
	                alertDialogBuilder.setCancelable(false).setPositiveButton("No",
	                                new DialogInterface.OnClickListener() 
	                                {
	                                        public void onClick(DialogInterface dialog,int id) 
	                                        {
	                                        	dialog.cancel();
	                                            finish();
	                                        }
	                                });
	                // The negative button, labelled "Yes", deletes the checked records from the
	                // database and then their image files, with the database still open. It
	                // reports the returned row count in a toast and then finishes.
	                alertDialogBuilder.setNegativeButton("Yes",new DialogInterface.OnClickListener() 
	                {
	
	                        public void onClick(DialogInterface dialog, int id) 
	                        {
								db.open();
	                        	int count = db.deleteCheckedURL(chk_list);
								Toast.makeText(getApplicationContext(), "info"+count+" ROW DELETED", Toast.LENGTH_LONG).show();
	                        	DeleteFromSdCard();
	                            db.close();
								dialog.cancel();
	                            finish();
	                     }
	                 });
	                 // Because the dialog is not cancelable, the user must pick one of the two
	                 // buttons to dismiss it.
	                 AlertDialog alertDialog = alertDialogBuilder.create();
	                 alertDialog.show();
	         } 
			 catch (Exception e) 
			 {
					// Any exception while building or showing the dialog is only logged, and the
					// screen stays open.
					Log.e("Error on ShowPopupForConFirmation method MainActivity",	"Error" + e);
			 }							
	 }
}
