/*
 * Base for preview-size strategies: subclasses supply a score and a framing rectangle, and the
 * shared code sorts candidate sizes by descending score and returns the top one.
 * getBestPreviewSize relies on sortByPreference, which reorders the caller's list in place.
 */
package app.camera;

import android.graphics.Rect;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.journeyapps.barcodescanner.Size;

public abstract class PreviewSizeSelector {

    public static final String TAG = "q";

    public abstract Rect getFramingRect(Size previewSize, Size viewfinderSize);

    public abstract float getScore(Size previewSize, Size viewfinderSize);

    /**
     * With no viewfinder size the list comes back in its original order, so getBestPreviewSize
     * then just takes the first entry.
     */
    public List sortByPreference(List list, final Size viewfinderSize) {
        if (viewfinderSize == null) {
            return list;
        }
        Collections.sort(list, new Comparator() {
            // Higher score first
            public int compareSizes(Size previewSize, Size previewSize2) {
                float score = PreviewSizeSelector.this.getScore(previewSize, viewfinderSize);
                // The arguments are swapped in Float.compare so that larger scores sort first.
                return Float.compare(PreviewSizeSelector.this.getScore(previewSize2, viewfinderSize), score);
            }

            @Override
            public int compare(Object first, Object second) {
                return compareSizes((Size) first, (Size) second);
            }
        });
        return list;
    }

    public Size getBestPreviewSize(List list, Size viewfinderSize) {
        List sortByPreference = sortByPreference(list, viewfinderSize);
        Log.i(TAG, "Viewfinder size: " + viewfinderSize);
        Log.i(TAG, "Preview in order of preference: " + sortByPreference);
        // The list must be non-empty, because get(0) throws on an empty one.
        return (Size) sortByPreference.get(0);
    }
}
