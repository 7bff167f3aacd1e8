/*
 * Adds a cleaned-text helper to an announcement. getDataId and getLayoutId both return 0 for every
 * view type.
 */
package com.module.data.model.organization_group;

import android.text.TextUtils;

import com.module.entities.organization_group.OrganizationAnnouncement;

import colorbinding.BindingItem;

public class ItemOrganizationAnnouncement extends OrganizationAnnouncement implements BindingItem {

    public static final int TYPE_ANNOUNCEMENT_IMAGE = 1;

    public String getContent() {
        String simpleText = "";
        if (!TextUtils.isEmpty(getSimpleText())) {
            // Full-width spaces (U+3000) are turned into ASCII spaces first because String.trim
            // only strips characters up to U+0020.
            simpleText = getSimpleText()
                .replace('　', ' ')
                .trim();
        }
        return simpleText;
    }


    @Override
    public int getDataId(int viewType) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return 0;
    }

}
