/*
 * Holds the views and state for a consultation provider row: the name text view, a bindable
 * provider field read through getProvider, and the team entry read through getTeam.
 * ItemConsultationProviderBindingImpl binds the team to the views, and this class has no setter
 * for the provider.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemConsultationProviderBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.provider.ItemProvider mProvider;
    public final android.widget.TextView nameText;
    public com.module.data.model.provider.ItemConsultationProviderAndTeam mTeam;

    public ItemConsultationProviderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }
    public com.module.data.model.provider.ItemConsultationProviderAndTeam getTeam() {
        return mTeam;
    }

  public com.module.data.model.provider.ItemProvider getProvider() {
    return mProvider;
  }
}
