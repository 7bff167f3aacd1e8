/*
 * Renders a tag-detail screen from two variables, an editable flag and a tag type, plus button
 * colors read from the shared UI singleton. Setters and observer callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears those bits under the
 * lock and updates only the views whose mask matches. The editable flag picks the hint prefix and
 * shows or hides the bottom button and the tag container, while the tag type fills the key-value
 * text. The included std_btn_dash binding is invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.customview.std.KeyValueLayout;
import com.module.data.common.UI;
import com.module.data.model.patient.tag.ItemBaseTagType;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class FragmentProviderTagDetailBindingImpl extends FragmentProviderTagDetailBinding  {

    /**
     * Eleven bound slots. Slot 2, the ConstraintLayout, hosts the std_btn_dash include, which
     * mapBindings places in slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression, mapped to slots 8 to 10 so the constructor can
     * still hand them to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"std_btn_dash"},
            new int[] {7},
            new int[] {com.module.common.ui.R.layout.std_btn_dash});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.tv_start_tag_status, 9);
        sViewsWithIds.put(R.id.recycler_tags, 10);
    }
    // views
    public final RelativeLayout mboundView0;
    public final ConstraintLayout mboundView2;

    /**
     * Handles changes to the UI singleton registered as local field 1. A whole-object change
     * (field 0) sets 0x2, which lies in both the 0x52 and 0x62 masks, so tint and text color are
     * both re-read. Field 159 sets 0x10 and refreshes only the tint; field 1593 sets 0x20 and
     * refreshes only the text color. Returning true asks the base class for a rebind; any other
     * field id is ignored.
     */
    private boolean accessReloadButton(UI object, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
            case 159:
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
            case 1593:
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 0 is the included button binding; a whole-object change of it marks 0x1 and asks
     * for a rebind.
     */
    public final boolean accessContainer(StdBtnDashBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    public FragmentProviderTagDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentProviderTagDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the included binding (0) and the UI
        // singleton (1). The slot order here must match the base constructor's parameters.
        super(bindingComponent, root, 2
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (KeyValueLayout) bindings[1]
            , (StdBtnDashBinding) bindings[7]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[10]
            , (NestedScrollView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.keyValueInfo.setTag(null);
        // Links the include so its change notifications reach onFieldChange as local field 0.
        setContainedBinding(this.bottomButton);
        this.tagContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        bottomButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (404 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (1574 == variableId) {
            setTagType((ItemBaseTagType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(404);
        super.requestRebind();
    }
    @Override
    public void setTagType(ItemBaseTagType TagType) {
        this.mTagType = TagType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1574);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return accessContainer((StdBtnDashBinding) object, fieldId);
            case 1 :
                return accessReloadButton((UI) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editable = mEditable;
        ItemBaseTagType tagType = mTagType;
        String tagNamePrefix = null;
        Integer accessReloadButtonBtnColor = null;
        int accessReloadButtonTextColor = 0;
        String tagTypeName = null;
        boolean tagTypeNameNull = false;

        // Example: setEditable(false) leaves 0x4 set, so the check prefix is loaded. Bits 0x400
        // and 0x200 only record which branch was taken.
        if ((dirtyFlags & 0x44L) != 0) {
            if ((dirtyFlags & 0x44L) != 0) {
                if (editable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // editable ? edit prefix : check prefix
            tagNamePrefix = hintText.getResources().getString((editable) ? (R.string.common_tag_edit_prefix) : (R.string.common_tag_check_prefix));
        }

        if ((dirtyFlags & 0x72L) != 0) {
                // The singleton is read again on each pass and registered as local field 1, so its
                // later changes come back through accessReloadButton.
                UI ui = UI.getInstance();
                updateRegistration(1, ui);

                if ((dirtyFlags & 0x52L) != 0 && ui != null) {
                        accessReloadButtonBtnColor = ui.getBtnColor();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    // safeUnbox yields 0 when the UI instance or its text color is null.
                    accessReloadButtonTextColor = ViewDataBinding.safeUnbox((ui != null) ? (ui.getButtonTextColor()) : (null));
                }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // A null tag type and a null Chinese name both end up as an empty string.
                if (tagType != null) {
                        tagTypeName = tagType.getNameCN();
                }
                tagTypeNameNull = (tagTypeName) == (null);
            if((dirtyFlags & 0x48L) != 0) {
                if(tagTypeNameNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // tagType.getNameCN() != null ? tagType.getNameCN() : ""
                if (tagTypeNameNull) {
                    tagTypeName = "";
                }
        }
        // Background tint lists need API 21, so on older builds the tint is skipped.
        if ((dirtyFlags & 0x52L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
                titleText.setBackgroundTintList(Converters.convertColorToColorStateList(accessReloadButtonBtnColor));
                descriptionText.setBackgroundTintList(Converters.convertColorToColorStateList(accessReloadButtonBtnColor));
        }
        if ((dirtyFlags & 0x62L) != 0) {
                titleText.setTextColor(accessReloadButtonTextColor);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            KeyValueLayout.bindValueText(this.keyValueInfo, tagTypeName);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapters.setVisible(this.bottomButton.getRoot(), editable);
            ViewBindingAdapters.setVisible(this.tagContainer, editable);
            TextViewBindingAdapter.setText(this.hintText, tagNamePrefix);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The insert text is constant, so it is set only on a full invalidation.
            this.bottomButton.setText(getRoot().getResources().getString(R.string.common_tag_insert_prefix));
        }
        // The included button rebinds after the parent has pushed its values into it.
        ViewDataBinding.executeBindingsOn(bottomButton);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
