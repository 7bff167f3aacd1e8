/*
 * Binds a dosage bottom bar to a HisChineseOrderDosageViewModel's subtitle LiveData and to the
 * shared UI instance's tint colour. Two local fields are observed: slot 0 holds the subtitle
 * LiveData and slot 1 holds the UI instance. Both are re-registered inside executeBindings. Dirty
 * bits record what changed: 0x1 for a new subtitle value, 0x2 when the UI object is replaced, 0x4
 * for a new view model, 0x8 when UI field 159 changes and 0x10 on a full invalidation.
 * executeBindings updates the subtitle views, a fixed shape style and the tint according to which
 * masks match.
 */
package com.aldenex.medical.provider.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

import colorbinding.ShapeDrawables;
import colorbinding.ViewBindingAdapters;

public class LayoutChineseIngredientBottomBindingImpl extends LayoutChineseIngredientBottomBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;

    public LayoutChineseIngredientBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses four slots: slot 0 is rootLayout (also the root), slots 1 and 2 are TextViews and
        // slot 3 is backgroundView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutChineseIngredientBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes two local fields because the LiveData and the UI instance are observed
        // separately.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.backgroundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 matches all three masks in executeBindings, so every view, including
                // the static shape, is rewritten.
                mDirtyFlags = 0x10L;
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
        // Only variable id 1741 is accepted, and it routes to setViewModel. Every other id returns
        // false.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel ViewModel) {
        // Only stores the view model and sets bit 0x4. Its subtitle LiveData is registered later,
        // when executeBindings runs with that bit set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    /**
     * Field id 0 sets bit 0x2 and field id 159 sets bit 0x8. Both fall in mask 0x1a, so the tint
     * is re-applied.
     */
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any LiveData change arrives with field id 0 and sets bit 0x1, which causes the subtitle to
     * be re-read.
     */
    public final boolean onDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 goes to the UI handler and local field 0 to the LiveData handler. Any
        // other index returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onUiChanged((UI) object, fieldId);
        }
        return onDataChanged((MutableLiveData<String>) object, fieldId);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so bits that are set during
        // binding survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldenex.medical.provider.medical_order.medication.view_model.HisChineseOrderDosageViewModel viewModel = mViewModel;
        java.lang.Integer uiTintColor = null;
        java.lang.String viewModelSubtitleValue = null;
        LiveData<java.lang.String> viewModelSubtitle = null;
        boolean viewModelSubtitleNotEmpty = false;

        // The mask 0x1a combines 0x2, 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

            UI ui = UI.getInstance();
            // Registers the current instance at slot 1, which replaces any earlier one. The tint
            // remains null if the instance is null.
            updateRegistration(1, ui);

                if (ui != null) {
                    uiTintColor = ui.getTintColor();
                }
        }
        // The mask 0x15 combines 0x1, 0x4 and 0x10. For example, after setViewModel(vm) the flags
        // are 0x4, so this block re-reads vm's subtitle.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    viewModelSubtitle = viewModel.getSubtitle();
                }
                // Runs even when the subtitle is null, so slot 0 stops following the previous view
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.getValue();
                }

                // A null view model, a null LiveData, a null value and an empty string all give
                // false.
                viewModelSubtitleNotEmpty = !TextUtils.isEmpty(viewModelSubtitleValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Passes the emptiness result to rootLayout's visibility, and writes the subtitle,
            // which may be null, into the second TextView.
            ViewBindingAdapters.setViewVisibility(this.rootLayout, viewModelSubtitleNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitleValue);
        }
        // 0x10 is only set by invalidateAll, so the static shape style is applied on full rebinds
        if ((dirtyFlags & 0x10L) != 0) {
            // Applies dp_24 dimensions and two colour drawables, one from std_transparent and one
            // parsed from a literal colour. The parse is repeated on each full rebind.
            ShapeDrawables.applyStyle(this.mboundView1, 0, 0, null, null, null, 0.0F, null, 0.0F, 0.0F, null,
                    this.mboundView1.getResources().getDimension(R.dimen.dp_24),
                    this.mboundView1.getResources().getDimension(R.dimen.dp_24), null, null, null,
                    Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.mboundView1, R.color.std_transparent)),
                    Converters.convertColorToDrawable(Color.parseColor("#1A0082F9")), null, null, 90, 0, false, null,
                    null, null, null, null);
        }
        // setBackgroundTintList needs API 21, so on older platforms the tint is not applied.
        if ((dirtyFlags & 0x1aL) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.backgroundView.setBackgroundTintList(Converters.convertColorToColorStateList(uiTintColor));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
