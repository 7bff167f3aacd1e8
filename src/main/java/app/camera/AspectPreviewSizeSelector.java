/*
 * Ranks camera preview sizes against a preferred size, rewarding closeness in each dimension and
 * punishing aspect-ratio mismatch much harder, and frames the whole viewfinder.
 */
package app.camera;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

public class AspectPreviewSizeSelector extends PreviewSizeSelector {

    public static float reciprocalIfBelowOne(float f) {
        return f < 1.0f ? 1.0f / f : f;
    }

    @Override
    public float getScore(Size previewSize, Size preferred) {
        float width = previewSize.width;
        float height = previewSize.height;
        // Sizes with a zero or negative dimension score 0, which also keeps width / height below
        // from dividing by zero.
        if (width <= 0.0f || height <= 0.0f) {
            return 0.0f;
        }
        float sizeScore = 1.0f / reciprocalIfBelowOne((1.0f * width) / preferred.width) / reciprocalIfBelowOne((1.0f * height) / preferred.height);
        float aspectScore = reciprocalIfBelowOne(((width * 1.0f) / height) / ((preferred.width * 1.0f) / preferred.height));
        // Each ratio is folded to at least 1, so 1920x1080 against 1280x720 gives sizeScore
        // 1/1.5/1.5 ≈ 0.44. Their aspects match, so aspectScore is 1 and the result stays 0.44.
        // Any aspect mismatch is cubed.
        return sizeScore * (1.0f / aspectScore / aspectScore / aspectScore);
    }

    @Override
    public Rect getFramingRect(Size previewSize, Size viewfinderSize) {
        return new Rect(0, 0, viewfinderSize.width, viewfinderSize.height);
    }
}
