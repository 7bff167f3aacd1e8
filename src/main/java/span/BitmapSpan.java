package span;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;

/**
 * Draws a bitmap in place of the characters it covers, used for the type badges in front of names.
 */
public class BitmapSpan extends ImageSpan {

    public BitmapSpan(Context context, Bitmap bitmap) {
        super(context, bitmap, ALIGN_BASELINE);
    }
}
