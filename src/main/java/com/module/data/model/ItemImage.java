/*
 * Binds a narrative image to one of three list layouts, chosen by the numeric type.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;
import app.functional.Marker2;

import com.module.data.R;
import com.module.entities.NarrativeImage;

public class ItemImage extends NarrativeImage implements BindingItem, Marker2 {

    @Override
    public int getLayoutId(int type) {
        switch (type) {
            case 1:
                return R.layout.item_image;
            case 2:
                return R.layout.item_image_photo;
            case 4:
                return R.layout.item_image_medium;
            default:
                return 0;
        }
    }

    @Override
    public int getDataId(int type) {
        int dataId = 0;
        // Types 1, 2 and 4 mirror the cases in getLayoutId; any other type gets data id 0, just as
        // it gets layout 0.
        if (type == 1 || type == 2 || type == 4) {
            dataId = BR.image;
        }
        return dataId;
    }
}
