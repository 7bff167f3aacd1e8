/*
 * Binds a footer layout's visibility to the view model's isExpand LiveData and the tint and text
 * color of its two text views to the UI singleton. Local field slot 0 holds the LiveData and slot
 * 1 holds UI. Change callbacks from either slot only set dirty bits, and executeBindings takes a
 * snapshot of those bits and applies just the matching views. The constructor's invalidateAll sets
 * the full-rebind bit 0x20, which lies inside every mask, so the first pass sets everything.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.aldenex.medical.provider.galvoro_diagnosis.GalvoroRoutineInspectionViewModel;

import colorbinding.ViewBindingAdapters;

public class FooterGalvoroDiagnosisBindingImpl extends FooterGalvoroDiagnosisBinding  {

    /**
     * Both are null: the layout has no included layouts and no id-only views, so mapBindings fills
     * 3 tagged slots.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public FooterGalvoroDiagnosisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FooterGalvoroDiagnosisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes first and slot 1 becomes second. The 2 is the count of observable local
        // fields, which are the LiveData and UI.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.first.setTag(null);
        this.second.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.galvoro_diagnosis.GalvoroRoutineInspectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.aldenex.medical.provider.galvoro_diagnosis.GalvoroRoutineInspectionViewModel ViewModel) {
        // Sets bit 0x4, which is inside mask 0x25, so a new view model re-reads and re-registers
        // isExpand.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a new value, marks 0x1; other ids return false and request no rebind.
     */
    public final boolean onLiveDataChanged(MutableLiveData isExpand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        // Field id 0 sets 0x2, which reapplies both tint and text color. 159 sets 0x8, which
        // reapplies only the tint via mask 0x2a, and 1593 sets 0x10, which reapplies only the text
        // color via mask 0x32.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 1593: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalvoroRoutineInspectionViewModel viewModel = mViewModel;
        boolean viewModelIsExpandGetValueFa = false;
        Boolean missingValue = null;
        int textColorInt;
        Integer bgTinColorList;
        // 0x3a joins the three UI bits with 0x20. The color values are then read only for the
        // sub-mask that uses them.
        if ((dirtyFlags & 0x3aL) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            textColorInt = (dirtyFlags & 0x32L) != 0 ? ViewDataBinding.safeUnbox(ui != null ? ui.textColorInt() : null) : 0;
            if ((dirtyFlags & 0x2aL) != 0 && ui != null) {
                bgTinColorList = ui.bgTinColorList();
            } else {
                bgTinColorList = null;
            }
        } else {
            textColorInt = 0;
            bgTinColorList = null;
        }
        long viewModelFlags = dirtyFlags & 0x25L;
        if (viewModelFlags != 0) {
            LiveData viewModelIsExpand;
            if (viewModel != null) {
                viewModelIsExpand = viewModel.isExpand();
            } else {
                viewModelIsExpand = null;
            }
            // Re-registering slot 0 moves observation to the current LiveData, or drops it when
            // the view model is null.
            updateLiveDataRegistration(0, viewModelIsExpand);
            // visible while the list is not expanded
            viewModelIsExpandGetValueFa = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(viewModelIsExpand != null
                    ? (Boolean) viewModelIsExpand.getValue() : missingValue)));
        }
        // batch finished
        if (viewModelFlags != 0) {
            ViewBindingAdapters.setVisible(this.rootLayout, viewModelIsExpandGetValueFa);
        }
        // setBackgroundTintList on a View needs API 21, so older devices skip the tint. A null
        // color from UI is passed straight to the converter.
        if ((dirtyFlags & 0x2aL) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.first.setBackgroundTintList(Converters.convertColorToColorStateList(bgTinColorList));
            this.second.setBackgroundTintList(Converters.convertColorToColorStateList(bgTinColorList));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Only second receives the text color; first gets the tint alone.
            this.second.setTextColor(textColorInt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
