/*
 * Turns a string into a Bitmap by asking MultiFormatWriter for a BitMatrix of the requested square
 * size, then painting each set module opaque black and every other one opaque white. The
 * constructor only resolves the format, so an unknown format name fails there with
 * IllegalArgumentException, before encodeAsBitmap runs.
 */
package in.velnodex.androidscanner;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * Encodes text as a square black-on-white Bitmap in the format that format names. Only the
 * "TEXT_TYPE" type is used, with no bundle: the data is encoded as given.
 */
public class QRCodeEncoder {

	private final String contents;
	private final BarcodeFormat format;
	private final int dimension;

	public QRCodeEncoder(String data, Bundle bundle, String type, String format,
			int dimension) {
		this.contents = data;
		this.format = BarcodeFormat.valueOf(format);
		this.dimension = dimension;
	}

	public Bitmap encodeAsBitmap() throws WriterException {
		BitMatrix result = new MultiFormatWriter().encode(contents, format,
				dimension, dimension);
		// The matrix's own size is used rather than dimension, because the writer can return a
		// larger matrix than the one asked for.
		int width = result.getWidth();
		int height = result.getHeight();
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			int offset = y * width;
			for (int x = 0; x < width; x++) {
				pixels[offset + x] = result.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}
}
