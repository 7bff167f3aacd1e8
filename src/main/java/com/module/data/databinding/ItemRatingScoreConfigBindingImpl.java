/*
 * Binds one rating-score config item to a row holding a name label and a rating bar, keeping the
 * label in step with the config's alias and name. setConfig, also reached through setVariable,
 * stores the config, registers it for change events and sets dirty bits in mDirtyFlags.
 * onFieldChange sets bits when the observed object reports a change, and invalidateAll resets the
 * bits to a full rebind. Each request schedules executeBindings, which takes and clears the bits
 * under the lock and writes the label only when a bit in 0x7 is set. The rating bar is handed to
 * the superclass and is not written by executeBindings.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.rate.ItemRatingScoreConfig;
import com.module.entities.base.Information;

import com.module.entities.BR;

public class ItemRatingScoreConfigBindingImpl extends ItemRatingScoreConfigBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the rating bar's view id to slot 2 of the bindings array, so mapBindings finds that
     * view by its id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rating_bar, 2);
    }
    public final RelativeLayout mboundView0;
    public final TextView nameText;

    public ItemRatingScoreConfigBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root at 0, the name label at 1 and the rating bar at 2. The
        // casts in the next constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRatingScoreConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the config that setConfig registers under
        // id 0 is that single field.
        super(bindingComponent, root, 1
            , (RatingBar) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets the dirty bits so the first executeBindings fills the label even before any config
        // is set. With no config the alias is null and the name is null, so the label gets "".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes the 0x7 mask in executeBindings, so
                // the whole label is recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any change request until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.config; any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.module.data.model.rate.ItemRatingScoreConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Local field 0 is the config registered in setConfig; any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((com.module.data.model.rate.ItemRatingScoreConfig) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and BR.info sets 0x2. Both fall inside the 0x7 mask, so either one rebuilds
     * the label. Any other property returns false, and no rebind is scheduled.
     */
    public final boolean onInfoChanged(ItemRatingScoreConfig Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.info) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setConfig(com.module.data.model.rate.ItemRatingScoreConfig Config) {
        // Moves the change listener from any previous config to this one under local field id 0,
        // so later property changes reach onFieldChange.
        updateRegistration(0, Config);
        this.config = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under one lock means a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Information config = this.config;
        java.lang.String configInfoAlias = null;
        boolean configInfoAliasNotEmpty = false;
        java.lang.String configInfoName = null;
        boolean configInfoNameNull = false;
        java.lang.String configInfoNameOrEmpty = null;
        java.lang.String nameTextValue = null;

        // Any of the three source bits rebuilds the label. Example: with alias "Dr" the alias is
        // not empty, so 0x40 is set and 0x20 is not, and the label shows "Dr".
        if ((dirtyFlags & 0x7L) != 0) {
                if (config != null) {
                    configInfoAlias = config.getAliasCN();
                }
                configInfoAliasNotEmpty = !TextUtils.isEmpty(configInfoAlias);
            if((dirtyFlags & 0x7L) != 0) {
                if(configInfoAliasNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the Chinese name is only read when the alias is empty
        if ((dirtyFlags & 0x20L) != 0) {
                if (config != null) {
                    configInfoName = config.getNameCN();
                }
                // A null name becomes "" below, so the label is never handed null once the alias
                // is empty.
                configInfoNameNull = (configInfoName)==(null);
            if((dirtyFlags & 0x20L) != 0) {
                if(configInfoNameNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                configInfoNameOrEmpty = ((configInfoNameNull) ? ("") : (configInfoName));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Example: alias null and name "Ward A" give "Ward A", because TextUtils.isEmpty
                // treats null as empty. Alias "" and name null give "".
                nameTextValue = ((configInfoAliasNotEmpty) ? (configInfoAlias) : (configInfoNameOrEmpty));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
