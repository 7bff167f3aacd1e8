package com.module.data.model.visit.im;

import android.view.View;

import com.module.entities.BR;

import com.module.data.R;
import com.module.data.model.ItemEntrance;
import com.module.data.model.message.UnreadCount;

public class ItemIMEntrance extends ItemEntrance {

    public UnreadCount unreadIMCount;

    public ItemIMEntrance(String name, int iconId, UnreadCount unreadIMCount, View.OnClickListener listener) {
        super(name, iconId, listener);
        this.unreadIMCount = unreadIMCount;
    }

    @Override
    public int getLayoutId(int viewType) {
        // The numbers 1–3 equal ItemEntrance's TYPE_PATIENT, TYPE_PROVIDER and
        // TYPE_PROVIDER_PATIENT_MANAGER. The first two share one layout, and any other type
        // returns 0.
        if (1 == viewType || 2 == viewType) {
            return R.layout.item_entrance_im;
        } else if (3 == viewType) {
            return R.layout.item_entrance_provider_patient_manager_im;
        }
        return 0;
    }

    @Override
    public int getDataId(int viewType) {
        // Binds to imEntrance rather than the parent's entrance variable.
        return BR.imEntrance;
    }

    public UnreadCount getUnreadIMCount() {
        return unreadIMCount;
    }

    public void setUnreadIMCount(UnreadCount unreadIMCount) {
        // Does not notify bound views. A new count shows only after rebinding.
        this.unreadIMCount = unreadIMCount;
    }
}
