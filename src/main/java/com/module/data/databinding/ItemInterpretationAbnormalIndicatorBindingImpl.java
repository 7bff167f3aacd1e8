/*
 * Binds one abnormal-indicator row. setIndicator registers the model as observable slot 0,
 * setIndex stores a plain int, and each one sets its own bit in mDirtyFlags before requesting a
 * rebind. executeBindings takes and clears those bits, builds a numbered title from the index and
 * the name, and fills the description, guide and review views, using empty strings for nulls. The
 * title refreshes on any change; the other three text views refresh only when the indicator
 * changes or a full rebind is pending.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.visit.report_interpretation.ItemAbnormalIndicator;

import com.module.entities.BR;

public class ItemInterpretationAbnormalIndicatorBindingImpl extends ItemInterpretationAbnormalIndicatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView guideView;
    @NonNull
    public final TextView reviewView;

    public ItemInterpretationAbnormalIndicatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: the root at 0, then title, description, guide and
        // review at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemInterpretationAbnormalIndicatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is only one observer slot, because only the indicator is observable; the index is
        // a plain int.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.guideView = (TextView) bindings[3];
        this.guideView.setTag(null);
        this.reviewView = (TextView) bindings[4];
        this.reviewView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone forces every group, because both masks used in executeBindings (0x5
                // and 0x7) contain it.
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
        if (BR.indicator == variableId) {
            setIndicator((ItemAbnormalIndicator) variable);
        }
        else if (BR.index == variableId) {
            // The index arrives boxed. A null value throws NullPointerException when it is
            // unboxed, and a non-Integer object throws ClassCastException.
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndicator(@Nullable ItemAbnormalIndicator Indicator) {
        // Registering slot 0 again replaces the observer on any earlier indicator.
        updateRegistration(0, Indicator);
        this.mIndicator = Indicator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.indicator);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        // An int sends no change notifications, so nothing is registered; only this setter marks
        // the index dirty.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIndicator((ItemAbnormalIndicator) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIndicator(ItemAbnormalIndicator Indicator, int fieldId) {
        // Only whole-object notifications mark the row dirty. A notification for a single
        // indicator property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made during binding start
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean indicatorNameNull = false;
        int indexPlusOne = 0;
        java.lang.String indicatorName = null;
        java.lang.String reviewAdvice = null;
        boolean indicatorReviewAdviceNull = false;
        boolean indicatorDescriptionNull = false;
        boolean indicatorGuideAdviceNull = false;
        java.lang.String showDescription = null;
        ItemAbnormalIndicator indicator = mIndicator;
        java.lang.String name = null;
        java.lang.String guideAdvice = null;
        java.lang.String description = null;
        int index = mIndex;
        java.lang.String showGuideAdvice = null;
        java.lang.String showReviewAdvice = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The three advice texts are read only when the indicator bit or the full-rebind
                // bit is set. A null indicator leaves all three null, and they are then shown as
                // empty strings.
                if ((dirtyFlags & 0x5L) != 0) {

                        if(indicator != null) {
                            description = indicator.getDescription();
                            guideAdvice = indicator.getGuideAdvice();
                            reviewAdvice = indicator.getReviewAdvice();
                        }

                    indicatorDescriptionNull = (description) == (null);
                    indicatorGuideAdviceNull = (guideAdvice) == (null);
                    indicatorReviewAdviceNull = (reviewAdvice) == (null);


                    if((dirtyFlags & 0x5L) != 0) {
                        if(indicatorDescriptionNull) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                    if((dirtyFlags & 0x5L) != 0) {
                        if(indicatorGuideAdviceNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    if((dirtyFlags & 0x5L) != 0) {
                        if(indicatorReviewAdviceNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }

            // The name is read on any change because the title combines it with the index, so a
            // change to the index alone still needs the current name.
            if(indicator != null) {
                name = indicator.getName();
            }

            // shown position is one-based
            indexPlusOne = (index) + (1);
            indicatorNameNull = (name) == (null);


                if((dirtyFlags & 0x7L) != 0) {
                    if(indicatorNameNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

        }
        if ((dirtyFlags & 0x5L) != 0) {



                showDescription = ((indicatorDescriptionNull) ? ("") : (description ));
                showGuideAdvice = ((indicatorGuideAdviceNull) ? ("") : (guideAdvice ));
                showReviewAdvice = ((indicatorReviewAdviceNull) ? ("") : (reviewAdvice ));
        }
        if ((dirtyFlags & 0x7L) != 0) {



                indicatorName = ((indicatorNameNull) ? ("") : (name ));

                // For index 0 and name "ALT", the format resource receives 1 and "ALT". A null
                // name is replaced with "" before formatting.
                indicatorName = java.lang.String.format(titleView.getResources().getString(R.string.interpretation_abnormal_index_format), java.lang.Integer.valueOf(indexPlusOne), indicatorName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, indicatorName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, showDescription);
            TextViewBindingAdapter.setText(this.guideView, showGuideAdvice);
            TextViewBindingAdapter.setText(this.reviewView, showReviewAdvice);
        }
    }
    // bit 0: indicator, bit 1: index, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
