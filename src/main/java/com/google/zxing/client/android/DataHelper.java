/*
 * Stores scan and generation records in one SQLite table and reads them back. The nested helper
 * creates the table on first use, and on a schema version change it drops and recreates the table,
 * losing every row. A caller constructs DataHelper, calls open() to place the writable database in
 * the shared db field, then inserts, queries or deletes, then calls close(). Every data method
 * uses db directly, so each needs open() to have run first.
 */
package com.google.zxing.client.android;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import java.util.ArrayList;

public class DataHelper {
	private static final int DATABASE_VERSION = 4;
	private Context context;
	private static final String DATABASE_NAME = "ScannerRecords.db";
	private static final String TAG = "DataHelper";
	private static final String TBL_RECORD = "CodeRecord";
	private SQLiteDatabase db;
	private SQLiteStatement stmtInsertRecord;
	/**
	 * The column order here fixes the bind indexes in insertUserProfile, running from 1 for
	 * Url_data to 8 for Category.
	 */
	private static final String INSERT_USER = "insert into " + TBL_RECORD
			+ "(Url_data,"
			+ " Url_formate," + " UrlType," + " DateTime," + " MetaData,"
			+ " Image," + " Tag," + " Category" + ") "
			+ "values (?,?,?,?,?,?,?,?)";

	// Create all your table

	private static final String CREATE_RECORD_TABLE = "CREATE TABLE " + TBL_RECORD + "("
			+ " Url_data TEXT ," + " Url_formate TEXT," + " UrlType TEXT,"
			+ " DateTime TEXT," + " MetaData TEXT," + " Image BLOB,"
			+ " Tag TEXT," + " Category TEXT " + ");";

	private static class OpenHelper extends SQLiteOpenHelper {

		OpenHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(CREATE_RECORD_TABLE);
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w("Example",
					"Upgrading database, this will drop tables and recreate.");
			db.execSQL("PRAGMA foreign_keys=ON;");
			db.execSQL("DROP TABLE IF EXISTS " + TBL_RECORD);
			onCreate(db);
		}
	}

	OpenHelper openHelper;

	/* Constructor of DataHelper */
	public DataHelper(Context con) {
		try {
			this.context = con;
			// Only the helper is built here. The database file is not opened until open().
			openHelper = new OpenHelper(this.context);
			Log.i("phone DB created succesfully",
					"=============================");

		}// End of try
		catch (Exception ex) {
			Log.e(TAG, "================================" + ex);
		}
	}

	/* Function to open database connection. */
	public void open() {
		this.db = openHelper.getWritableDatabase();
	}// End of open()

	/* Function to close database connection. */
	public void close() {
		this.db.close();
	}// End of close()

	/* Function to insert a record into the TBL_RECORD table */
	public long insertUserProfile(String Url_data, String Url_formate,
			String UrlType, String DateTime, String MetaData, byte[] bitmapdata,
			String tag, String cat ) {

		// The result is 1 on success and -1 on any failure. The row id from executeInsert is not
		// passed back.
		long result = -1;
		// A fresh statement is compiled on every call, kept in stmtInsertRecord and closed after it.
		stmtInsertRecord = db.compileStatement(INSERT_USER);

		try {
			// A null argument makes a bind throw. The catch then turns that into a -1 result, and
			// the finally still closes the statement.
			stmtInsertRecord.bindString(1, Url_data);
            Log.i("incoing call",""+Url_data);
			stmtInsertRecord.bindString(2, Url_formate);
            Log.i("outcall call",""+Url_formate);
			stmtInsertRecord.bindString(3, UrlType);
            Log.i("date",""+UrlType);
			stmtInsertRecord.bindString(4, DateTime);
            Log.i("time",""+DateTime);
			stmtInsertRecord.bindString(5, MetaData);
            Log.i("tag",""+MetaData);
			stmtInsertRecord.bindBlob(6,bitmapdata);
            Log.i("tag",""+bitmapdata);
			stmtInsertRecord.bindString(7, tag);
            Log.i("tag",""+tag);
			stmtInsertRecord.bindString(8, cat);
            Log.i("tag",""+cat);
			stmtInsertRecord.executeInsert();
			result = 1;
			Log.i(TAG, "Profile inserted==========================");

		} catch (Exception e) {
			Log.i(TAG, "EXCEPTION ON insertUserProfile....."+e);
			result = -1;
		} finally {
			stmtInsertRecord.close();
		}
		return result;
	}

	/* Function to get all data from TBL_RECORD table */
	public ArrayList<CodeData> getCodeData() {
		// Stays null when the table is empty, so callers get null rather than an empty list and
		// must check for it.
		ArrayList<CodeData> code_list = null;
		// Reads all columns of all rows with no ORDER BY, so rows come back in whatever order
		// SQLite returns them.
		Cursor cursor = db.query(TBL_RECORD, null, null, null, null, null, null);
		if (cursor.getCount() > 0) {
			code_list = new ArrayList<CodeData>();
			// The cursor starts before the first row, so this first moveToNext lands on row one.
			if (cursor.moveToNext()) {
				do {
					CodeData data = new CodeData();
					data.setUrl_data(cursor.getString(cursor
							.getColumnIndex("Url_data")));
					data.setUrl_formate(cursor.getString(cursor
							.getColumnIndex("Url_formate")));
					data.setUrlType(cursor.getString(cursor
							.getColumnIndex("UrlType")));
					data.setDateTime(cursor.getString(cursor
							.getColumnIndex("DateTime")));
					data.setMetaData(cursor.getString(cursor
							.getColumnIndex("MetaData")));
					data.setBitmapdata(cursor.getBlob(cursor
							.getColumnIndex("Image")));
					data.setTag(cursor.getString(cursor.getColumnIndex("Tag")));
					data.setCategory(cursor.getString(cursor
							.getColumnIndex("Category")));
					code_list.add(data);
				} while (cursor.moveToNext());
			}
		}
		cursor.close();
		return code_list;
	}

	/**
	 * Deletes every row whose Tag equals each given string. The return value counts the strings
	 * processed, not the rows removed: a tag matching two rows counts once, and a tag matching
	 * none still counts.
	 */
	public int deleteCheckedURL(ArrayList<String> checked_list) {
		String KEY_ID = "Tag";
		int checked_url = 0;
		for (int i = 0; i < checked_list.size(); i++) {
			db.delete(TBL_RECORD, KEY_ID + "=?",
					new String[] { checked_list.get(i) });
			checked_url++;
		}
		return checked_url;
	}
	
	
	public void deleteAll() {
		// A null where clause removes every row in the table.
		db.delete(TBL_RECORD,null,null);

	}


}
