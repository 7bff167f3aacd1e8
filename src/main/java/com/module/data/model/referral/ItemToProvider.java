/*
 * A selectable picker row holding one provider's id and name plus its selection flag.
 */
package com.module.data.model.referral;

import com.module.data.R;
import com.module.entities.BR;

import colorbinding.SelectableBindingItem;

/**
 * A provider of the referral's target unit or department, a row of the form's provider picker.
 */
public class ItemToProvider implements SelectableBindingItem {
    private String providerId;
    private String providerName;
    private boolean isSelected;

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        // Only the flag changes. The class is not observable, so this call alone does not tell
        // bound views about the new selection.
        isSelected = selected;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_referral_to_provider;
    }

    @Override
    public int getDataId(int type) {
        // Binds under the provider variable rather than item.
        return BR.provider;
    }
}
