/*
 * Holds one sub-organization area (address, id, image URL and name) as a list row bound under
 * BR.area to item_nav_origin_area for every view type. The class is not observable: the setters
 * only store values and send no change notices. A row that is already bound therefore does not
 * refresh when they are called later, so the fields should be filled before the item reaches a
 * view.
 */
package com.module.data.model.organization_group;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemNavOriginArea implements BindingItem {

    /**
     * All four fields start null until their setters run.
     */
    private String suborganizationAddress;
    private String suborganizationId;
    private String suborganizationImageUrl;
    private String suborganizationName;


    @Override
    public int getDataId(int viewType) {
        return BR.area;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_nav_origin_area;
    }

    public String getSuborganizationAddress() {
        return suborganizationAddress;
    }

    public String getSuborganizationId() {
        return suborganizationId;
    }

    public String getSuborganizationImageUrl() {
        return suborganizationImageUrl;
    }

    public String getSuborganizationName() {
        return suborganizationName;
    }

    public void setSuborganizationAddress(String suborganizationAddress) {
        this.suborganizationAddress = suborganizationAddress;
    }

    public void setSuborganizationId(String suborganizationId) {
        this.suborganizationId = suborganizationId;
    }

    public void setSuborganizationImageUrl(String suborganizationImageUrl) {
        this.suborganizationImageUrl = suborganizationImageUrl;
    }

    public void setSuborganizationName(String suborganizationName) {
        this.suborganizationName = suborganizationName;
    }
}
