package span;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Draws the location badge bitmap in place of the characters it covers.
 */
public class LocationSpan extends BitmapSpan {

    public LocationSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }
}
