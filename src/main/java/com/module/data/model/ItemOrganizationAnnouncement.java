/*
 * Binds an organization announcement to either an image layout or a text layout, and supplies its
 * plain text cleaned for display.
 */
package com.module.data.model;

import android.text.TextUtils;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;
import com.module.entities.organization_group.OrganizationAnnouncement;

public class ItemOrganizationAnnouncement extends OrganizationAnnouncement implements BindingItem {
    public static final int TYPE_ANNOUNCEMENT_IMAGE = 1;

    @Override
    public int getLayoutId(int type) {
        // Every type other than TYPE_ANNOUNCEMENT_IMAGE, including 0 or unknown values, falls back
        // to the text layout.
        if (type == TYPE_ANNOUNCEMENT_IMAGE) {
            return R.layout.item_announcement;
        } else {
            return R.layout.item_organization_announcement;
        }
    }

    public String getContent() {
        // Null or empty text gives ""; otherwise each U+3000 space becomes an ASCII space before
        // trimming, so leading full-width indentation is removed.
        return !TextUtils.isEmpty(getSimpleText()) ? getSimpleText().replace('\u3000', ' ').trim() : "";
    }

    @Override
    public int getDataId(int type) {
        return BR.announcement;
    }


}
