/*
 * Static mutable fields holding four strings and one bitmap, shared process-wide.
 */
package in.velnodex.common;

import android.graphics.Bitmap;

public class Common {
    /**
     * All four strings start empty, not null.
     */
    public static String Url_code_name="",
    url_data="",
    time="",
    time_tag="";
    /**
     * Stays null until some code assigns it.
     */
    public static Bitmap bitmap=null;
}
