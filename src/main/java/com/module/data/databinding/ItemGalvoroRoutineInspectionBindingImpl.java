/*
 * Binds an inspection item to a row showing its name, a result text and a recent-result line
 * (mboundView3). Two objects are observed: slot 1 holds the inspection given to setinspection and
 * slot 0 holds whatever inspection.getSelected() returns, registered during executeBindings;
 * onFieldChange maps their property changes to bits 0x1 to 0x100 of mDirtyFlags, and invalidateAll
 * uses 0x200. executeBindings derives extra branch bits above 0x200 from the values it reads,
 * fetches only the properties the dirty bits call for and updates each view only when that view's
 * own mask is dirty. The result shows the display result for a matched item with an item result,
 * otherwise the selected option's value.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.nephropathy_diagnosis.ItemInspectionValue;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspection;
import com.module.entities.nephropathy_diagnosis.InspectValue;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemGalvoroRoutineInspectionBindingImpl extends ItemGalvoroRoutineInspectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // rv_value is found by id rather than by binding tag; mapBindings puts it at index 4,
        // which the constructor passes on as rootLayout.
        sViewsWithIds.put(R.id.rv_value, 4);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public ItemGalvoroRoutineInspectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 0 to 3 are tagged views and index 4 is rv_value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemGalvoroRoutineInspectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for the selected option and 1 for the inspection; index 1
        // becomes nameText and index 2 resultText.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        this.resultText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every view mask (0x202, 0x23b, 0x242, 0x24f, 0x292, 0x302), so
                // it alone forces a full bind.
                mDirtyFlags = 0x200L;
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
        if (BR.inspection == variableId) {
            setinspection((com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setinspection(@Nullable com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspection inspection) {
        // Registering before storing moves slot 1's listener to the new inspection, so property
        // changes on a previous inspection no longer mark this row dirty.
        updateRegistration(1, inspection);
        this.minspection = inspection;
        synchronized(this) {
            // 0x2 is in every view mask as well, so a new inspection rebinds all views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inspection);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected option registered in executeBindings, slot 1 the inspection
        // registered in setinspection; an unknown slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInspectionValue((ItemInspectionValue) object, fieldId);
            case 1 :
                return onChangeInspection((ItemNephropathyInspection) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInspectionValue(ItemInspectionValue InspectionValue, int fieldId) {
        // The option's value sets 0x1, which lies in masks 0x23b and 0x24f, so the result text and
        // its colour are recomputed.
        if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            // 0x4 lies only in mask 0x24f, so a change to the option's selected property
            // recomputes just the result colour.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInspection(ItemNephropathyInspection Inspection, int fieldId) {
        // The inspection's own value change reuses 0x2, the same bit setinspection sets, so
        // everything is rebound.
        if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.inspectName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.matched) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.normal) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.itemResult) {
            // itemResult shares 0x1 with the option's value rather than having a bit of its own.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.displayResult) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.displayRecentResult) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set while binding runs trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemNephropathyInspection inspection = minspection;
        // Starts true so a matched and normal item keeps its colour without consulting the
        // selected option.
        boolean resultNormal = true;
        boolean inspectionNormal = false;
        int recentResultColor = 0;
        String inspectionItemResult = null;
        boolean hasItemResult = false;
        boolean inspectionMatched = false;
        String inspectionInspectNameCN = null;
        boolean inspectionInspectNameCNNull = false;
        String inspectionDisplayRecentResult = null;
        boolean inspectionDisplayRecentResultNull = false;

        // 0x3ff covers every trigger bit from 0x1 to 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x242L) != 0) {
                if (inspection != null) {
                    // read inspection.normal
                    inspectionNormal = inspection.isNormal();
                }
                if(inspectionNormal) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                // Example: normal true picks R.color.std_text_color_yellow_FF8C3F for the
                // recent-result text and false picks R.color.std_red_E31818, resolved against
                // mboundView3.
                recentResultColor = ViewDataBinding.getColorFromResource(mboundView3, ((inspectionNormal) ? (R.color.std_text_color_yellow_FF8C3F) : (R.color.std_red_E31818)));
            }

            if ((dirtyFlags & 0x292L) != 0) {
                if (inspection != null) {
                    // read inspection.itemResult
                    inspectionItemResult = inspection.getItemResult();
                }
                // TextUtils.isEmpty treats both null and "" as empty, so either makes
                // hasItemResult false.
                hasItemResult = !TextUtils.isEmpty(inspectionItemResult);
                if(hasItemResult) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // matched is read once and then decides two branch pairs: 0x20000/0x10000 for the
            // colour mask 0x24f and 0x8000000/0x4000000 for the result text mask 0x23b.
            if ((dirtyFlags & 0x27fL) != 0) {
                if (inspection != null) {
                    // read inspection.matched
                    inspectionMatched = inspection.isMatched();
                }
                if((dirtyFlags & 0x24fL) != 0) {
                    if(inspectionMatched) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x23bL) != 0) {
                    if(inspectionMatched) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x202L) != 0) {
                if (inspection != null) {
                    // read inspection.inspectNameCN
                    inspectionInspectNameCN = inspection.getInspectNameCN();
                }
                // Bits 0x800/0x400 and 0x80000/0x40000 record null-check outcomes; the null cases
                // become empty strings further down.
                inspectionInspectNameCNNull = (inspectionInspectNameCN) == (null);
                if(inspectionInspectNameCNNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x302L) != 0) {
                if (inspection != null) {
                    // read inspection.displayRecentResult
                    inspectionDisplayRecentResult = inspection.getDisplayRecentResult();
                }
                inspectionDisplayRecentResultNull = (inspectionDisplayRecentResult) == (null);
                if(inspectionDisplayRecentResultNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        // When matched is true the colour needs normal, so it is read here even if mask 0x242 was
        // clean; when matched is false the condition below short-circuits and normal is never
        // needed.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (inspection != null) {
                // read inspection.normal
                inspectionNormal = inspection.isNormal();
            }
            if((dirtyFlags & 0x242L) != 0) {
                if(inspectionNormal) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }

        // Likewise a matched item needs hasItemResult to choose its result text, so itemResult is
        // read here when the 0x292 block may have been skipped.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (inspection != null) {
                // read inspection.itemResult
                inspectionItemResult = inspection.getItemResult();
            }
            hasItemResult = !TextUtils.isEmpty(inspectionItemResult);
            if((dirtyFlags & 0x292L) != 0) {
                if(hasItemResult) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        String inspectNameText = null;
        if ((dirtyFlags & 0x202L) != 0) {
            inspectNameText = ((inspectionInspectNameCNNull) ? ("") : (inspectionInspectNameCN));
        }

        String recentResultText = null;
        if ((dirtyFlags & 0x302L) != 0) {
            String recentResult = ((inspectionDisplayRecentResultNull) ? ("") : (inspectionDisplayRecentResult));
            // A null displayRecentResult is formatted as an empty string into
            // R.string.recent_check_result_format using the default locale.
            recentResultText = String.format(mboundView3.getResources().getString(R.string.recent_check_result_format), recentResult);
        }

        boolean matchedAndNormal = false;
        if ((dirtyFlags & 0x24fL) != 0) {
            // Example: matched true and normal true give true, which later keeps resultNormal
            // true; matched false gives false regardless of normal.
            matchedAndNormal = ((inspectionMatched) ? (inspectionNormal) : (false));
            if(matchedAndNormal) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }

        boolean showDisplayResult = false;
        if ((dirtyFlags & 0x23bL) != 0) {
            // Example: matched true with itemResult "5.1" gives true, so the result text shows
            // displayResult; matched false or an empty itemResult shows the selected option's
            // value instead.
            showDisplayResult = ((inspectionMatched) ? (hasItemResult) : (false));
            if(showDisplayResult) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

        String inspectionDisplayResult = null;
        // displayResult is fetched only when bit 0x8000 says it will be shown.
        if ((dirtyFlags & 0x8000L) != 0 && inspection != null) {
            // read inspection.displayResult
            inspectionDisplayResult = inspection.getDisplayResult();
        }

        String selectedOptionValue = null;
        boolean selectedNormal = false;
        // the selected option is only observed while its value or normal state is shown
        if ((dirtyFlags & 0x404000L) != 0) {
            InspectValue inspectionSelected = null;
            if (inspection != null) {
                // read inspection.selected
                inspectionSelected = inspection.getSelected();
            }
            updateRegistration(0, inspectionSelected);
            // The option value is needed only when the display result is not shown (0x4000), its
            // normal state only when the item is not both matched and normal (0x400000); a null
            // selection leaves null and false.
            if ((dirtyFlags & 0x4000L) != 0 && inspectionSelected != null) {
                selectedOptionValue = inspectionSelected.getOptionValue();
            }
            if ((dirtyFlags & 0x400000L) != 0 && inspectionSelected != null) {
                selectedNormal = inspectionSelected.isNormal();
            }
        }

        boolean showRecentResult = false;
        // Example: itemResult "5.1" with an empty or null mapped option id makes the recent-result
        // line visible; a non-empty mapped option id hides it.
        if ((dirtyFlags & 0x2000L) != 0) {
            showRecentResult = TextUtils.isEmpty(inspection != null ? inspection.getMappedOptionId() : null);
        }
        // An empty item result always hides the line, and when mask 0x292 is clean the value is
        // unused because the visibility is not reapplied.
        if ((dirtyFlags & 0x292L) == 0 || !hasItemResult) {
            showRecentResult = false;
        }

        String resultTextValue = null;
        if ((dirtyFlags & 0x23bL) != 0) {
            resultTextValue = ((showDisplayResult) ? (inspectionDisplayResult) : (selectedOptionValue));
        }

        int resultColor = 0;
        if ((dirtyFlags & 0x24fL) != 0) {
            // Example: matched true and normal true keep R.color.std_text_color_black_2B;
            // otherwise the selected option's isNormal decides, and a null selection gives false
            // and R.color.std_red_E31818.
            if (!matchedAndNormal) {
                resultNormal = selectedNormal;
            }
            if(resultNormal) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            resultColor = ViewDataBinding.getColorFromResource(resultText, ((resultNormal) ? (R.color.std_text_color_black_2B) : (R.color.std_red_E31818)));
        }

        // Each view property is written only when its own mask is dirty, so an unrelated property
        // change leaves the others untouched.
        if ((dirtyFlags & 0x292L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView3, showRecentResult);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, recentResultText);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            this.mboundView3.setTextColor(recentResultColor);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, inspectNameText);
        }
        if ((dirtyFlags & 0x23bL) != 0) {
            TextViewBindingAdapter.setText(this.resultText, resultTextValue);
        }
        if ((dirtyFlags & 0x24fL) != 0) {
            this.resultText.setTextColor(resultColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
