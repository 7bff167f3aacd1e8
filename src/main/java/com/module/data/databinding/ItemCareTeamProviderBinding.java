/*
 * Declares the state shared with the provider-row binding: the photo view handed in by the
 * subclass, the first, last and visible flags, the provider, and the abstract setters that the
 * subclass implements.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.care_team.ItemCareTeamProvider;

public abstract class ItemCareTeamProviderBinding extends ViewDataBinding {
    @Bindable
    protected boolean mFirst;
    @NonNull
    public final CustomCircleImage photo;
    // variables
    public boolean last;
    public java.lang.Boolean visible;
    public ItemCareTeamProvider provider;

    /**
     * The subclass passes the photo view in already cast from its view array, so photo is set
     * before the subclass constructor body runs.
     */
    public ItemCareTeamProviderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomCircleImage photo
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
    }
    public abstract void setLast(boolean value);
    public abstract void setVisible(@Nullable java.lang.Boolean value);
    /**
     * Returns the provider last passed to the setter; it is null until one is set.
     */
    @Nullable
    public ItemCareTeamProvider getProvider() {
        return provider;
    }

  public abstract void setFirst(boolean first);
}
