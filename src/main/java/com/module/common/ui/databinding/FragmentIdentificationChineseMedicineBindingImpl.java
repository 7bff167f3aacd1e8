/*
 * Binds two strings and the shared UI style object to a fragment layout. Setters and UI property
 * callbacks each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. On each rebind that touches a
 * colour, the UI object is fetched through UI.getCurrent() and registered as observed field 1. The
 * included empty-state binding is field 0 and is rebound at the end of every pass.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.data.common.UI;

public class FragmentIdentificationChineseMedicineBindingImpl extends FragmentIdentificationChineseMedicineBinding {

    /**
     * The root, slot 0, includes layout_empty at binding slot 5. The list has only an id and is
     * looked up into slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {5},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 6);
    }
    public final FrameLayout mboundView0;
    public final TextView tvTitle;
    public final LinearLayout llContainer;
    public final TextView tvPhysicalType;

    public FragmentIdentificationChineseMedicineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 root, 1 title, 2 container, 3 physical type, 4 button, 5 included empty
        // layout, 6 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentIdentificationChineseMedicineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching the two cases in onFieldChange: 0 for
        // the included binding and 1 for the UI object.
        super(bindingComponent, root, 2
            , (Button) bindings[4]
            , (LayoutEmptyBinding) bindings[5]
            , (RecyclerView) bindings[6]
            );
        this.submitButton.setTag(null);
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.llContainer = (LinearLayout) bindings[2];
        this.llContainer.setTag(null);
        this.tvPhysicalType = (TextView) bindings[3];
        this.tvPhysicalType.setTag(null);
        // Marks the root view so this binding can be found from it later.
        setRootTag(root);
        // Runs after the field initializer has set every bit, and narrows them to 0x40. Every mask
        // in executeBindings includes 0x40, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included layout is invalidated as well, because its views are rebound from
        // executeBindings here.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending if this binding has dirty bits or the included one does.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Both variables are Strings, and null is accepted. Any other id changes nothing and
        // returns false, so the caller can tell it was not handled.
        if (BR.chineseMedicinePhysicalType == variableId) {
            setChineseMedicinePhysicalType((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same owner.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLayoutEmptyChanged((LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which no view update below tests. The included layout is rebound on every pass
     * anyway.
     */
    private boolean onLayoutEmptyChanged(LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x2, which all three colour masks include. A single property sets
     * 0x10 for text colour or 0x20 for tint, so only that view is redone. Any other property
     * returns false.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the value, marks 0x4, notifies observers of this binding and schedules a rebind. The
     * views change on the next executeBindings, not here.
     */
    public void setChineseMedicinePhysicalType(String ChineseMedicinePhysicalType) {
        this.physicalType = ChineseMedicinePhysicalType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chineseMedicinePhysicalType);
        super.requestRebind();
    }
    /**
     * Same steps as the physical-type setter, using bit 0x8.
     */
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A setter called during the pass
            // therefore marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String physicalType = this.physicalType;
        String title = this.title;
        int containerVisibility = 0;
        int ui2 = 0;
        Integer uiTintColor = null;

        // 0x44 means the physical type changed or a full invalidate is pending.
        long flag2 = dirtyFlags & 0x44L;
        boolean tvPhysicalTyperootResourcesGetStringChineseMedicinePhysicalTypeBuilderGetPhysicalType1 = false;
        if (flag2 != 0) {
                // read TextUtils.isEmpty(chineseMedicinePhysicalType)
                tvPhysicalTyperootResourcesGetStringChineseMedicinePhysicalTypeBuilderGetPhysicalType1 = TextUtils.isEmpty(physicalType);
            if (flag2 != 0) {
                if (tvPhysicalTyperootResourcesGetStringChineseMedicinePhysicalTypeBuilderGetPhysicalType1) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // An empty or null type hides the container: "" gives GONE and "A" gives VISIBLE.
            containerVisibility = tvPhysicalTyperootResourcesGetStringChineseMedicinePhysicalTypeBuilderGetPhysicalType1 ? View.GONE : View.VISIBLE;
        }
        long titleFlag = dirtyFlags & 0x48L;

        // 0x72 means some colour input changed. Only then is UI.getCurrent() read and
        // re-registered, so the observer follows whichever object is current at that moment.
        if ((dirtyFlags & 0x72L) != 0) {
                // read UI.getCurrent()
                UI javaLangObjectNullUi = UI.getCurrent();
            updateRegistration(1, javaLangObjectNullUi);

            // A missing UI object or a null text colour unboxes to 0.
            if ((dirtyFlags & 0x52L) != 0) {
                // read ui.textColor
                ui2 = ViewDataBinding.safeUnbox(javaLangObjectNullUi != null ? javaLangObjectNullUi.getTextColor() : null);
            }
            // The tint stays null when there is no UI object; it is unboxed to 0 where it is set.
            if ((dirtyFlags & 0x62L) != 0 && javaLangObjectNullUi != null) {
                // read ui.tintColor
                uiTintColor = javaLangObjectNullUi.getTintColor();
            }
        }
        // Background tint lists need API 21, so on older builds the button keeps its existing
        // background.
        if ((dirtyFlags & 0x62L) != 0 && getBuildSdkInt() >= 21) {
            this.submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiTintColor)));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The button label is a fixed resource, so it is set only on a full invalidate (0x40).
            TextViewBindingAdapter.setText(this.submitButton, submitButton.getResources().getString(R.string.submit));
        }
        if (titleFlag != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Visibility and text share the 0x44 mask, so they always change together.
            this.llContainer.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.tvPhysicalType, physicalType);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Text colour uses mask 0x52, which does not depend on the physical-type value.
            this.tvPhysicalType.setTextColor(ui2);
        }
        // Runs on every pass so the included layout applies its own pending changes.
        executeBindingsOn(layoutEmpty);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll resets it to 0x40. Bits: 0x1
     * included layout, 0x2 whole UI, 0x4 physical type, 0x8 title, 0x10 text colour, 0x20 tint,
     * 0x40 full invalidate. 0x80 and 0x100 are set only on the local copy in executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
