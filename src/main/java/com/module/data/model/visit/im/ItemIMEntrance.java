/*
 * Extends an entrance tile with an uncancelled count and gives instant messaging entrances their
 * own layouts. View types 1 and 2 share one provider layout, 3 uses the patient manager layout,
 * and any other type yields 0.
 */
package com.module.data.model.visit.im;

import android.view.View;

import com.module.data.R;
import com.module.data.common.AliasConfigModule;
import com.module.data.model.entrance.ItemEntrance;

public class ItemIMEntrance extends ItemEntrance {

    public int unCancelCount;

    public ItemIMEntrance(String name, int iconId, View.OnClickListener listener) {
        super(name, iconId, listener);
    }

    public ItemIMEntrance(String name, int iconId, int unreadCount, View.OnClickListener listener) {
        super(name, iconId, listener);
        // Uses the inherited setter, so the count is stored the same way as a later update.
        setUnreadCount(unreadCount);
    }

    public ItemIMEntrance(AliasConfigModule.MediaAlias name, int iconId, int bgRes, int titleColor, int waterMarkRes,
                          int unreadCount, int unCancelCount, View.OnClickListener listener) {
        // The alias object must be non-null, since its name is read before the superclass stores
        // it.
        super(name.getName(), iconId, bgRes, titleColor, waterMarkRes, listener);
        setUnreadCount(unreadCount);
        this.unCancelCount = unCancelCount;
    }

    @Override
    public int getLayoutId(int viewType) {
        if (1 == viewType || 2 == viewType) {
            return R.layout.item_entrance_im_provider;
        } else if (3 == viewType) {
            return R.layout.item_entrance_provider_patient_manager_im;
        }
        return 0;
    }

    public int getUnCancelCount() {
        return unCancelCount;
    }

    public void setUnCancelCount(int unCancelCount) {
        // Raises no change event, so a bound view shows the new value only after it rebinds.
        this.unCancelCount = unCancelCount;
    }
}
