/*
 * Declares the abstract binding for a hospital entry in an integration portal list, holding the
 * bound ItemOrganizationUnitList and the RoundedImageView for its logo.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.module.data.model.organization_group.ItemOrganizationUnitList;

public abstract class ItemIntegrationPortalHospitalBinding extends ViewDataBinding {

    public ItemOrganizationUnitList item;
    public final RoundedImageView hospitalLogo;

    /**
     * A concrete subclass supplies the mapped logo view and the number of observable slots it
     * registers.
     */
    public ItemIntegrationPortalHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView hospitalLogo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hospitalLogo = hospitalLogo;
    }

}
