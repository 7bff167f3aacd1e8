package app.common.util;

import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picker's image engine; placeholderRes is shown while a thumbnail loads.
 */
public class ImageLoaderEngine implements ImageEngine {
    public final int placeholderRes;

    public ImageLoaderEngine(int placeholderRes) {
        this.placeholderRes = placeholderRes;
    }
}
