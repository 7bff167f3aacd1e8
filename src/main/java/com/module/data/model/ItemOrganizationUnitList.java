/*
 * Adapts an organization unit entity for data-bound lists. The view type picks one of three row
 * layouts, and every view type binds the object under the same organizationUnit variable. It also
 * turns the raw distance string into a localized kilometre label for display.
 */
package com.module.data.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import colorbinding.BindingItem;
import com.module.entities.BR;
import com.module.util.NumberFormatUtils;

import com.module.data.R;
import com.module.entities.OrganizationUnitList;

public class ItemOrganizationUnitList extends OrganizationUnitList implements BindingItem {
    public static final int TYPE_ORGANIZATION_UNIT_NEARBY = 1;
    public static final int TYPE_ORGANIZATION_UNIT_LIST = 2;
    public static final int TYPE_ORGANIZATION_UNIT_INTEGRATION_PORTAL = 3;

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_ORGANIZATION_UNIT_NEARBY) {
            return R.layout.item_select_organization_unit_nearby;
        }

        if (viewType == TYPE_ORGANIZATION_UNIT_LIST) {
            return R.layout.item_select_organization_unit;
        }

        if (viewType == TYPE_ORGANIZATION_UNIT_INTEGRATION_PORTAL) {
            return R.layout.item_integration_portal_hospital;
        }

        // Any view type other than 1, 2 or 3 falls through to 0, which is not a layout resource,
        // so callers must pass one of the three constants.
        return 0;

    }

    @Override
    public int getDataId(int viewType) {
        return BR.organizationUnit;
    }

    public String getDistance(Context context) {
        String distance = null;
        try {
            distance = getDistance();
            // A null or empty distance skips parsing and returns "". A non-numeric value such as
            // "abc" throws NumberFormatException, which is logged, and the method also returns "".
            // A value like "3.14159" is parsed to a double and passed to formatTwoDecimals before
            // being placed into the unit_km_s string.
            if (!TextUtils.isEmpty(distance)) {
                double parse = Double.parseDouble(distance);
                return context.getString(R.string.unit_km_s, NumberFormatUtils.formatTwoDecimals(parse));

            }
        } catch (NumberFormatException e) {
            Log.e("OrganizationUnit", "distance NumberFormatException");
            e.printStackTrace();
        }
        return "";
    }
}
