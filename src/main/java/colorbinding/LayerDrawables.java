package colorbinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stacks drawables into a LayerDrawable, each layer with its own gravity and size, drawn in the
 * order added.
 */
public class LayerDrawables {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Drawable> layers = new ArrayList<>();
        private final List<int[]> specs = new ArrayList<>();

        public Builder addLayer(Drawable drawable, int gravity, int width, int height) {
            layers.add(drawable);
            specs.add(new int[]{gravity, width, height});
            return this;
        }

        public Builder add(Drawable drawable, int gravity, float width, float height) {
            return addLayer(drawable, gravity, (int) width, (int) height);
        }

        public LayerDrawable build() {
            LayerDrawable drawable = new LayerDrawable(layers.toArray(new Drawable[0]));
            for (int i = 0; i < specs.size(); i++) {
                int[] spec = specs.get(i);
                drawable.setLayerGravity(i, spec[0]);
                drawable.setLayerSize(i, spec[1], spec[2]);
            }
            return drawable;
        }
    }
}
