/*
 * Extends the Information entity so a diagnosis can be bound as a row in two search lists, adding
 * a display name and a displayed code.
 */
package com.module.data.model.visit;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.base.Information;

public class ItemDiagnosisInformation extends Information implements BindingItem {
    private String baseEntityDisplayName;
    private String displayedCode;

    public String getBaseEntityDisplayName() {
        return baseEntityDisplayName;
    }

    public String getDisplayedCode() {
        return displayedCode;
    }

    @Override
    public int getLayoutId(int type) {
        // Only type 2 picks the diagnosis search layout; every other value, 0 included, falls back
        // to the common diagnosis layout.
        return type == 2 ? R.layout.item_diagnosis_search : R.layout.item_add_common_diagnosis_search;
    }

    @Override
    public int getDataId(int type) {
        // Uses the same type == 2 test as getLayoutId, so a layout and its variable id are always
        // chosen together.
        return type == 2 ? BR.information : BR.diagnosisInformation;
    }
}
