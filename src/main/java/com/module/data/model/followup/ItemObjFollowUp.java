/*
 * Binds a follow-up object as a list row under the objFollowUp variable, using one layout for view
 * type 1.
 */
package com.module.data.model.followup;

import com.module.data.R;
import com.module.entities.ObjFollowUp;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemObjFollowUp extends ObjFollowUp implements BindingItem {

    public static final int TYPE_OBJ_FOLLOW_UP = 1;

    @Override
    public int getDataId(int viewType) {
        return BR.objFollowUp;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Other view types return 0, which is not a valid layout id.
        switch (viewType) {
            case TYPE_OBJ_FOLLOW_UP: {
                return R.layout.item_obj_follow_up;
            }
            default:
                return 0;
        }
    }
}
