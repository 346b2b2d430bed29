/*
 * Checks DataHelper against a Robolectric application's database, which is empty at the start of
 * each test. getCodeData returns null rather than an empty list when no row exists, as the first
 * assertion shows.
 */
package com.google.zxing.client.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {

	private final DataHelper db = new DataHelper(RuntimeEnvironment.getApplication());

	@Before
	public void open() {
		db.open();
	}

	@After
	public void close() {
		db.close();
	}

	/**
	 * The format is fixed, the text fields are empty, the image is one byte and the category is
	 * "g", so only text, date and tag vary; insertUserProfile's result is returned as is, which is
	 * -1 when a field is null.
	 */
	private long insert(String text, String date, String tag) {
		return db.insertUserProfile(text, "", "", date, "", new byte[] {1}, tag, "g");
	}

	@Test
	public void insertWithANullFieldStoresNothing() {
		assertNull(db.getCodeData());
		assertEquals(-1, insert("text", null, "t1"));
		assertNull(db.getCodeData());
		assertEquals(1, insert("text", "1/1/1970 12:00 AM", "t1"));
		assertEquals("t1", db.getCodeData().get(0).getTag());
	}

	@Test
	public void deletingATagRemovesEveryRowWithIt() {
		insert("a", "d", "t1");
		insert("b", "d", "t1");
		insert("c", "d", "t2");
		// The call returns 1 here, although two rows carry t1; the single remaining row shows that
		// both were removed.
		assertEquals(1, db.deleteCheckedURL(new ArrayList<String>(Arrays.asList("t1"))));
		ArrayList<CodeData> left = db.getCodeData();
		assertEquals(1, left.size());
		assertEquals("c", left.get(0).getUrl_data());
	}
}
