/*
 * Fills a guide-result row. Three text views get the position, diagnoses and department name from
 * an ItemGuideResult, and two more take the shared UI theme color as their text color. setResult
 * and the UI callbacks OR bits into mDirtyFlags; executeBindings copies and clears them and
 * updates only the views whose bits are set. The UI instance is observed in slot 0, but the result
 * is not registered, so only a new setResult call refreshes its text.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.guide.ItemGuideResult;
import com.module.entities.guide.GuideResults;

import com.module.entities.BR;

public class ItemGuideResultBindingImpl extends ItemGuideResultBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * go_appointment and go_visit have no expressions and are found by id in slots 6 and 7. Slots
     * 0 to 5 come from layout tags, which gives the 8 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.go_appointment, 6);
        sViewsWithIds.put(R.id.go_visit, 7);
    }
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public ItemGuideResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemGuideResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: slot 0, the UI instance.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xa, so the first pass sets both the text and the
                // colors.
                mDirtyFlags = 0x8L;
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
        if (BR.result == variableId) {
            setResult((ItemGuideResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI ui, int fieldId) {
        // A whole-object change sets 0x1 and themeColor sets 0x4. Both fall only in mask 0xd, so
        // they recolor mboundView4 and mboundView5 without touching the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * There is no updateRegistration here. Property changes inside the result are not observed,
     * and bit 0x2 (mask 0xa) redoes only the three text views.
     */
    public void setResult(ItemGuideResult result) {
        this.result = result;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets changes made during this pass schedule a
        // further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemGuideResult result = this.result;
        String recordDepartmentName = null;
        String recordDepartmentName_1 = null;
        String resultDiagnoses = null;
        boolean recordDepartmentNameNull = false;
        String resultDiagnoses_1 = null;
        boolean resultDiagnosesNull = false;
        int uiThemeColorSafeUnbox = 0;
        boolean resultPositionNull = false;
        String resultPosition = null;
        String resultPosition_1 = null;

        if ((dirtyFlags & 0xdL) != 0) {
                // the shared UI instance supplies the theme color
                UI ui = UI.getInstance();
                updateRegistration(0, ui);
                // safeUnbox turns a missing UI or a null theme color into 0, and 0 is then applied
                // as the text color.
                uiThemeColorSafeUnbox = ViewDataBinding.safeUnbox(ui != null ? ui.themeColor() : null);
        }

        if ((dirtyFlags & 0xaL) != 0) {
                GuideResults.DepartmentList resultDepartmentList = null;
                if (result != null) {
                    resultDiagnoses = result.getDiagnoses();
                    resultDepartmentList = result.getDepartmentList();
                    // The root view's context is passed to getResultPosition.
                    resultPosition_1 = result.getResultPosition(getRoot().getContext());
                }

                resultDiagnosesNull = resultDiagnoses == null;
                resultPositionNull = resultPosition_1 == null;
            // Bits 0x10 to 0x200 are set only on this local copy, one pair per null test.
            if((dirtyFlags & 0xaL) != 0) {
                if(resultDiagnosesNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(resultPositionNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // A null result or a null department list leaves the department name null, so it shows
            // as empty.
            if(resultDepartmentList != null) {
                recordDepartmentName_1 = resultDepartmentList.getDepartmentName();
            }

                recordDepartmentNameNull = recordDepartmentName_1 == null;
            if((dirtyFlags & 0xaL) != 0) {
                if(recordDepartmentNameNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // missing values are shown as empty text
        if ((dirtyFlags & 0xaL) != 0) {
                recordDepartmentName = recordDepartmentNameNull ? "" : recordDepartmentName_1;
                resultPosition = resultPositionNull ? "" : resultPosition_1;
                resultDiagnoses_1 = resultDiagnosesNull ? "" : resultDiagnoses;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // Example: a result with null diagnoses and a non-null position shows empty diagnoses
            // text and the position string unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, resultPosition);
            TextViewBindingAdapter.setText(this.mboundView2, resultDiagnoses_1);
            TextViewBindingAdapter.setText(this.mboundView3, recordDepartmentName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView4.setTextColor(uiThemeColorSafeUnbox);
            this.mboundView5.setTextColor(uiThemeColorSafeUnbox);
        }
    }
	/**
	 * Bit 0x1 marks a replaced UI, 0x2 a set result, 0x4 a themeColor change, and 0x8 a full
	 * invalidate.
	 */
	public long mDirtyFlags = 0xffffffffffffffffL;
}
