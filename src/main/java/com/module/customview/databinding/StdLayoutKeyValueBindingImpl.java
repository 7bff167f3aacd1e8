/*
 * Applies the ratio of an observed KeyValueLayout.Config to the key layout's horizontal weight.
 * Bit 0x1 marks a new or wholly changed Config, 0x2 a change of ratio alone, and 0x4 a full
 * refresh. setConfig and change callbacks set these bits and request a rebind. executeBindings
 * clears them and calls KeyValueLayout.setHorizontalWeight once if any bit was set.
 */
package com.module.customview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.module.customview.R;
import com.module.customview.std.KeyValueLayout;

import com.module.entities.BR;

public class StdLayoutKeyValueBindingImpl extends StdLayoutKeyValueBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id into slots 2 to 9; slot 0 is the root
        // and slot 1 the key layout, both found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.star, 2);
        sViewsWithIds.put(R.id.key_label, 3);
        sViewsWithIds.put(R.id.value_layout, 4);
        sViewsWithIds.put(R.id.value_content, 5);
        sViewsWithIds.put(R.id.value_label, 6);
        sViewsWithIds.put(R.id.value_edit, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.value_custom, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout root;

    public long mDirtyFlags = -1L;

    public StdLayoutKeyValueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public StdLayoutKeyValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots back to constructor order: for example, the icon is slot 8 and the key layout
        // slot 1. There is one observed local field, the Config.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (EditText) bindings[7]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[4]
            );
        this.keyLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; 0x4 alone reruns the weight binding.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((KeyValueLayout.Config) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable KeyValueLayout.Config config) {
        // Moves the change listener to the new Config under local field 0, so its property changes
        // arrive in onFieldChange.
        updateRegistration(0, config);
        this.config = config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onConfigChange((KeyValueLayout.Config) object, fieldId);
        }
        return false;
    }
    /**
     * Whole-object and ratio changes both lead to the same single binding; any other property
     * returns false and causes no rebind.
     */
    public final boolean onConfigChange(KeyValueLayout.Config config, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.ratio) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a change during binding schedules another pass.
            mDirtyFlags = 0;
        }
        KeyValueLayout.Config config = this.config;
        // Stays 0.0 when config is null, and setHorizontalWeight still receives the null config
        // with that zero ratio.
        float configRatio = 0.0f;

        if ((dirtyFlags & 0x7L) != 0) {
                if (config != null) {
                    // read config.ratio
                    configRatio = config.getRatio();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass with pending bits. For example, after a ratio change from 0.3 to
            // 0.5 sets 0x2, this passes the new 0.5.
            KeyValueLayout.setHorizontalWeight(this.keyLayout, config, configRatio);
        }
    }
}
