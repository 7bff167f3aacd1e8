/*
 * Shows one lab result row of a structured report from an ItemStructureLabAndImage. A setter or
 * property-change callback records which part is stale as a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and writes only the views they cover.
 * The model is observed, so a change of its displayResultValue rewrites just the reference line,
 * while a new model or a notification for all of its properties also redraws the name, result,
 * icon and colour.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.report.ItemStructureLabAndImage;

import com.module.entities.BR;

/**
 * Binds one lab item of a structured report: its name, its result with the unit (red with the
 * high or low icon when abnormal) and its reference range. Dirty bits: 0x1 labAndImage,
 * 0x2 displayResultValue, 0x4 full invalidate.
 */
public class ItemStructureReportLabBindingImpl extends ItemStructureReportLabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView referenceText;

    /**
     * mapBindings collects the four tagged views of the layout into an array, with index 0 the
     * root LinearLayout; there are no includes and no id-only views, so both static tables are
     * null.
     */
    public ItemStructureReportLabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemStructureReportLabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the model registered in setLabAndImage.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.resultText = (TextView) bindings[2];
        this.resultText.setTag(null);
        this.referenceText = (TextView) bindings[3];
        this.referenceText.setTag(null);
        setRootTag(root);
        // Starting at the full-rebind bit makes the first executeBindings write every view even
        // before a model is set, leaving the texts blank and the result and reference hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed because the full-rebind bit falls inside
            // both masks of executeBindings, so other bits would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The row model gives BR.report for each of its layouts.
        if (BR.report == variableId) {
            setLabAndImage((ItemStructureLabAndImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabAndImage(@Nullable ItemStructureLabAndImage LabAndImage) {
        // Registers the model as observed field 0, replacing any earlier one, so its property
        // changes reach onFieldChange; a null model just ends observation.
        updateRegistration(0, LabAndImage);
        this.mLabAndImage = LabAndImage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLabAndImage((ItemStructureLabAndImage) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLabAndImage(ItemStructureLabAndImage LabAndImage, int fieldId) {
        // _all sets the same bit as a new model; returning true makes the binding schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.displayResultValue) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are taken and cleared in one locked step, so a setter running during this
            // pass marks its change for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemStructureLabAndImage labAndImage = mLabAndImage;
        String itemName = null;
        String displayLabResult = null;
        String itemReferenceValue = null;
        String displayResultValue = null;
        int itemAbnormalFlag = 0;

        // Values are read whenever any bit is set; with a null model they stay null and 0, which
        // blanks the texts, picks black and hides both the result and the reference.
        if ((dirtyFlags & 0x7L) != 0 && labAndImage != null) {
            itemName = labAndImage.getItemName();
            displayLabResult = labAndImage.getDisplayLabResult(getRoot().getContext());
            itemReferenceValue = labAndImage.getItemReferenceValue();
            itemAbnormalFlag = labAndImage.getItemAbnormalFlag();
            displayResultValue = labAndImage.getDisplayResultValue();
        }

        // 0x5 is the model bit or the full-rebind bit, so a displayResultValue change alone (0x2)
        // skips this block. Example: flag -1 with result "3.1" gives red text with the low icon at
        // its end, while an empty result hides the view whatever the flag.
        if ((dirtyFlags & 0x5L) != 0) {
            // Flag 0 is normal (black); 1 adds the high icon, -1 the low icon, any other value is red
            // with no icon.
            Drawable abnormalDrawable = itemAbnormalFlag == 1
                    ? AppCompatResources.getDrawable(this.resultText.getContext(), R.drawable.ic_abnormal_high)
                    : itemAbnormalFlag == -1
                    ? AppCompatResources.getDrawable(this.resultText.getContext(), R.drawable.ic_abnormal_low) : null;
            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.resultText, displayLabResult);
            TextViewBindingAdapter.setDrawableEnd(this.resultText, abnormalDrawable);
            this.resultText.setTextColor(itemAbnormalFlag == 0
                    ? ViewDataBinding.getColorFromResource(this.resultText, R.color.std_text_color_black_2B)
                    : ViewDataBinding.getColorFromResource(this.resultText, R.color.color_red_DE1313));
            this.resultText.setVisibility(TextUtils.isEmpty(displayLabResult) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The reference range shows in brackets, hidden when the item has none.
            TextViewBindingAdapter.setText(this.referenceText, displayResultValue);
            // The text shown comes from displayResultValue, but visibility follows
            // itemReferenceValue, and a value of only spaces counts as missing.
            this.referenceText.setVisibility(itemReferenceValue == null || TextUtils.isEmpty(itemReferenceValue.trim())
                    ? View.GONE : View.VISIBLE);
        }
    }

    // bit 0: labAndImage, bit 1: labAndImage.displayResultValue, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
