/*
 * Binds one abnormal-indicator row in two directions. The indicator's name, description, guide
 * advice and review advice fill four EditTexts, and a watcher on each writes the user's edits back
 * through the matching setter. The index fills the numbered label, which the UI singleton's
 * primary color tints. Setters and callbacks OR bits into mDirtyFlags (0x1 indicator, 0x2 whole
 * UI, 0x4 index, 0x8 primaryColor, 0x10 full invalidation), and executeBindings clears them under
 * the lock and redoes only the work whose mask overlaps.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.visit.report_interpretation.ItemAbnormalIndicator;

import com.module.entities.BR;

public class ItemToInterpretationAbnormalBindingImpl extends ItemToInterpretationAbnormalBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final android.widget.TextView indexText;
    @NonNull
    public final android.widget.EditText descriptionEdit;
    @NonNull
    public final android.widget.EditText guideAdviceEdit;
    @NonNull
    public final android.widget.EditText reviewAdviceEdit;
    // Inverse Binding Event Handlers
    public InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        // Each write-back listener reads the EditText's text and whatever mIndicator holds at the
        // moment of the change, so it follows a later setIndicator without being reinstalled; with
        // no indicator the edit is dropped.
        @Override
        public void onChange() {
            // write nameEdit's text back to indicator.name
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(nameEdit);
            ItemAbnormalIndicator indicator = mIndicator;
            if (indicator != null) {
                indicator.setName(callbackArg);
            }
        }
    };
    public InverseBindingListener descriptionEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back as the name listener, into the indicator's description.
        @Override
        public void onChange() {
            // write descriptionEdit's text back to indicator.description
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(descriptionEdit);
            ItemAbnormalIndicator indicator = mIndicator;
            if (indicator != null) {
                indicator.setDescription(callbackArg);
            }
        }
    };
    public InverseBindingListener guideAdviceEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back, into the indicator's guide advice.
        @Override
        public void onChange() {
            // write guideAdviceEdit's text back to indicator.guideAdvice
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(guideAdviceEdit);
            ItemAbnormalIndicator indicator = mIndicator;
            if (indicator != null) {
                indicator.setGuideAdvice(callbackArg);
            }
        }
    };
    public InverseBindingListener reviewAdviceEditandroidTextAttrChanged = new InverseBindingListener() {
        // Same write-back, into the indicator's review advice.
        @Override
        public void onChange() {
            // write reviewAdviceEdit's text back to indicator.reviewAdvice
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(reviewAdviceEdit);
            ItemAbnormalIndicator indicator = mIndicator;
            if (indicator != null) {
                indicator.setReviewAdvice(callbackArg);
            }
        }
    };


    /**
     * Maps six tagged views from the inflated root, then hands them to the array constructor.
     */
    public ItemToInterpretationAbnormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are 0 container, 1 index label, 2 name, 3 description, 4 guide advice and 5 review
     * advice. A local field count of 2 gives id 0 to the indicator and 1 to the UI singleton.
     */
    public ItemToInterpretationAbnormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            );
        this.nameEdit.setTag(null);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.indexText = (android.widget.TextView) bindings[1];
        this.indexText.setTag(null);
        this.descriptionEdit = (android.widget.EditText) bindings[3];
        this.descriptionEdit.setTag(null);
        this.guideAdviceEdit = (android.widget.EditText) bindings[4];
        this.guideAdviceEdit.setTag(null);
        this.reviewAdviceEdit = (android.widget.EditText) bindings[5];
        this.reviewAdviceEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x10, which every mask in executeBindings includes. That bit alone
     * installs the text watchers, so they are attached only on full-invalidation passes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for ids other than BR.indicator and BR.index; a null index fails when the
     * Integer is unboxed, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.indicator == variableId) {
            setIndicator((com.module.data.model.visit.report_interpretation.ItemAbnormalIndicator) variable);
        }
        else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndicator(@Nullable ItemAbnormalIndicator Indicator) {
        // Registering at field 0 routes the indicator's notifications to onIndicatorChanged, and
        // bit 0x1 rewrites all four edit texts on the next pass.
        updateRegistration(0, Indicator);
        this.mIndicator = Indicator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.indicator);
        super.requestRebind();
    }
    /**
     * Marks 0x4, which only the label mask 0x14 includes.
     */
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    /**
     * Field 0 is the indicator and 1 is the UI singleton, matching the updateRegistration calls.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIndicatorChanged((com.module.data.model.visit.report_interpretation.ItemAbnormalIndicator) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification marks 0x1; a notification for a single property id returns
     * false, so the edit texts are not rewritten for it.
     */
    private boolean onIndicatorChanged(ItemAbnormalIndicator Indicator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole UI change marks 0x2 and primaryColor marks 0x8, and both bits are in the tint mask
     * 0x1a; any other UI field returns false.
     */
    private boolean onUiChanged(UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.primaryColor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing the flags under the lock lets a change made during the pass
        // queue another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.visit.report_interpretation.ItemAbnormalIndicator indicator = mIndicator;
        int indexInt = mIndex;
        java.lang.String indicatorGuideAdvice = null;
        java.lang.String indicatorDescription = null;
        java.lang.Integer uiPrimaryColor = null;
        java.lang.String indicatorReviewAdvice = null;
        java.lang.String indicatorName = null;
        java.lang.String indexViewResourcesGetStringInterpretationAbnormalFormatIndex1 = null;

        if ((dirtyFlags & 0x11L) != 0) {



                // A null indicator leaves all four strings null, so the edit texts are emptied.
                if (indicator != null) {
                    // read indicator.description
                    indicatorDescription = indicator.getDescription();
                    // read indicator.guideAdvice
                    indicatorGuideAdvice = indicator.getGuideAdvice();
                    // read indicator.name
                    indicatorName = indicator.getName();
                    // read indicator.reviewAdvice
                    indicatorReviewAdvice = indicator.getReviewAdvice();
                }
        }
        // The label shows a one-based position: index 0 is formatted as 1 using the
        // interpretation_abnormal_format string and the default locale.
        if ((dirtyFlags & 0x14L) != 0) {



                // read String.format(indexText.getResources().getString(R.string.interpretation_abnormal_format), index + 1)
                indexViewResourcesGetStringInterpretationAbnormalFormatIndex1 = java.lang.String.format(indexText.getResources().getString(R.string.interpretation_abnormal_format),(indexInt + 1));
        }
        // Reading the singleton also registers it at field 1, so later primaryColor changes reach
        // onUiChanged.
        if ((dirtyFlags & 0x1aL) != 0) {

                UI ui = UI.getInstance();
                updateRegistration(1, ui);

                if(ui != null) {
                    // read UI.primaryColor
                    uiPrimaryColor = ui.getPrimaryColor();
                }
        }

        // TextViewBindingAdapter.setText skips the write when the view already shows the same
        // text, so echoing an edit back after a write-back does not rewrite it.
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, indicatorName);
            TextViewBindingAdapter.setText(this.descriptionEdit, indicatorDescription);
            TextViewBindingAdapter.setText(this.guideAdviceEdit, indicatorGuideAdvice);
            TextViewBindingAdapter.setText(this.reviewAdviceEdit, indicatorReviewAdvice);
        }
        // Watchers are installed only on a full-invalidation pass; after each text change they
        // call the matching write-back listener.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.guideAdviceEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, guideAdviceEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.reviewAdviceEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reviewAdviceEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Background tints need API 21; older devices skip the label tint.
            if (getBuildSdkInt() >= 21) {
                this.indexText.setBackgroundTintList(Converters.convertColorToColorStateList(uiPrimaryColor));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.indexText, indexViewResourcesGetStringInterpretationAbnormalFormatIndex1);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
