/*
 * Holds one history record as plain fields with getters and setters. DataHelper.getCodeData fills
 * one per table row by passing each column to the matching setter, and CodeScanHistory reads the
 * fields back to draw a list row.
 */
package com.google.zxing.client.android;

public class CodeData {

	/**
	 * The String fields start as empty strings, so a record that is never filled returns "" rather
	 * than null. A setter can still store null if the database column held none.
	 */
	String Url_data = "", Url_formate = "", UrlType = "", DateTime = "";
	String MetaData="", tag = "";
	String  Category= "";
	/**
	 * Holds the raw image bytes from the Image BLOB column. It has no initializer, so it stays
	 * null until set.
	 */
	byte[] bitmapdata;

	

	public String getCategory() {
		return Category;
	}

	public void setCategory(String category) {
		Category = category;
	}

	public byte[] getBitmapdata() {
		return bitmapdata;
	}

	public void setBitmapdata(byte[] bitmapdata) {
		this.bitmapdata = bitmapdata;
	}

	

	public String getUrl_data() {
		return Url_data;
	}

	public void setUrl_data(String url_data) {
		Url_data = url_data;
	}

	public String getUrl_formate() {
		return Url_formate;
	}

	public void setUrl_formate(String url_formate) {
		Url_formate = url_formate;
	}

	public String getUrlType() {
		return UrlType;
	}

	public void setUrlType(String urlType) {
		UrlType = urlType;
	}

	public String getDateTime() {
		return DateTime;
	}

	public void setDateTime(String dateTime) {
		DateTime = dateTime;
	}

	public String getMetaData() {
		return MetaData;
	}

	public void setMetaData(String metaData) {
		MetaData = metaData;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

}
