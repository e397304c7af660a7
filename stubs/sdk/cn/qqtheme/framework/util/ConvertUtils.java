// Stand-in for AndroidPicker's ConvertUtils.
package cn.qqtheme.framework.util;

import android.content.Context;

import java.io.InputStream;
import java.util.Scanner;

public class ConvertUtils {
    /** dp to pixels. */
    public static int toPx(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The whole stream as UTF-8 text; the stream is closed. */
    public static String toString(InputStream is) {
        try (Scanner scanner = new Scanner(is, "UTF-8")) {
            return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
        }
    }
}
