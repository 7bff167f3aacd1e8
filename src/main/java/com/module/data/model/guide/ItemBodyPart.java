/*
 * Makes a body part bindable in lists. Both methods ignore the type argument, so every type binds
 * it as the bodyPart variable into the same item_body_part layout.
 */
package com.module.data.model.guide;

import com.module.data.R;
import com.module.entities.guide.BodyParts;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemBodyPart extends BodyParts.BodyPart implements BindingItem {

    @Override
    public int getDataId(int type) {
        return BR.bodyPart;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_body_part;

    }
}
