/*
 * Wraps a follow-up object for one list layout, bound as BR.obj; ItemFollowUpPatient uses this
 * type for its follow-up entries.
 */
package com.module.data.model.follow_up;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.ObjFollowUp;

public class ItemObjFollowUp extends ObjFollowUp implements BindingItem {
    public static final int TYPE_OBJ_FOLLOW_UP = 1;

    public ItemObjFollowUp() {
    }

    @Override
    public int getLayoutId(int viewType) {
        // View type 1 maps to the layout; any other type returns 0.
        switch (viewType) {
            case TYPE_OBJ_FOLLOW_UP:
                return R.layout.item_obj_follow_up;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        return BR.obj;
    }

}
