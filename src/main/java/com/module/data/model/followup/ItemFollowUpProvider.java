/*
 * Adds display helpers to a follow-up provider. It joins the name with the license type, and the
 * organization with the department, skipping empty parts. It also flags a scan report by its type
 * id, and every row uses one layout.
 */
package com.module.data.model.followup;

import android.text.TextUtils;

import com.module.data.R;
import com.module.entities.FollowUpProvider;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemFollowUpProvider extends FollowUpProvider implements BindingItem {

    private static final String SCAN_REPORT = "19";

    @Override
    public int getDataId(int viewType) {
        return BR.followUpProvider;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_follow_up_provider;
    }

    public String getDisplayProvider() {
        // With both parts the result is "Name Type". With only a name it keeps a trailing space,
        // "Name ". With neither it is the empty string. getDisplayOrganization builds its text the
        // same way.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(getProviderName())) {
            builder.append(getProviderName()).append(" ");
        }
        if (!TextUtils.isEmpty(getLicenseTypeName())) {
            builder.append(getLicenseTypeName());
        }
        return builder.toString();
    }

    public String getDisplayOrganization() {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(getOrganizationName())) {
            builder.append(getOrganizationName()).append(" ");
        }
        if (!TextUtils.isEmpty(getDepartmentName())) {
            builder.append(getDepartmentName());
        }
        return builder.toString();
    }

    /**
     * Exact match against SCAN_REPORT; a null type id gives false.
     */
    public boolean isScanReport() {
        return SCAN_REPORT.equals(getTypeId());
    }

}
