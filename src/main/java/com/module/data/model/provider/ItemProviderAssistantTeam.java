/*
 * Binds a provider assistant team row as BR.assistantTeam. Only the scan view type has a layout;
 * any other type returns 0.
 */
package com.module.data.model.provider;

import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.provider.ProviderAssistantTeam;

import colorbinding.BindingItem;

public class ItemProviderAssistantTeam extends ProviderAssistantTeam implements BindingItem {

    public static final int TYPE_SCAN_PROVIDER_ASSISTANT_TEAM = 1;

    @Override
    public int getDataId(int type) {
        return BR.assistantTeam;
    }

    @Override
    public int getLayoutId(int i) {
        // The type argument chooses the layout.
        switch (i) {
            case TYPE_SCAN_PROVIDER_ASSISTANT_TEAM:
                return R.layout.item_provider_assistant_team;
            default:
                return 0;
        }
    }
}
