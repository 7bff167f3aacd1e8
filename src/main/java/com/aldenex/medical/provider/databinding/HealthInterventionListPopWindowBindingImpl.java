/*
 * Binding for the health-intervention pop-up that writes the end date, the start date and a
 * selected-dependent label into text views, and colours them from UI.getInstance(). Each input
 * owns a dirty bit: 0x1 the UI object, 0x2 end date, 0x4 start date, 0x8 selected, 0x10 and 0x20
 * two UI properties, 0x40 full invalidate. Setters and onChangeUi set bits, and executeBindings
 * takes them under the lock and rewrites only the views whose mask overlaps them.
 */
package com.aldenex.medical.provider.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class HealthInterventionListPopWindowBindingImpl extends HealthInterventionListPopWindowBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerDate is the only view found by id and lands in slot 6; the other six slots hold
        // the root and tagged views.
        sViewsWithIds.put(R.id.recyclerDate, 6);
    }

    public long mDirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public final TextView dateLabel;

    public HealthInterventionListPopWindowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public HealthInterventionListPopWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes recyclerView, 5 goes in as recyclerDate (stored as textView4), 3 becomes
        // textView1, 4 textView2 and 2 textView3, and slot 1 is kept below as dateLabel.
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[6], (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateLabel = (android.widget.TextView) bindings[1];
        this.dateLabel.setTag(null);
        this.textView4.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in executeBindings, so after a full invalidate every view
            // is rewritten.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 418, 1495 and 1651 route to end date, start date and selected; the selected value is
        // cast to Boolean and unboxed by the call.
        if (418 == variableId) {
            setEndDate((String) variable);
        } else if (1495 == variableId) {
            setStartDate((String) variable);
        } else if (1651 == variableId) {
            setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEndDate(String EndDate) {
        this.mEndDate = EndDate;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(418);
        super.requestRebind();
    }

    @Override
    public void setStartDate(String StartDate) {
        this.mStartDate = StartDate;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1495);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1651);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 marks the whole UI object with 0x1; ids 159 and 1593 set 0x10 and 0x20, which the
     * masks below tie to the background and shadow colour; other ids are ignored.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock lets a setter called during binding set fresh
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        java.lang.String endDate = mEndDate;
        java.lang.String startDate = mStartDate;
        int androidGetColorMAndroidColorMShadowColor = 0;
        boolean androidEndDateIsNull = false;
        boolean selected = mSelected;
        java.lang.Integer ColorMBackgroundColor = null;
        java.lang.String StartDateSelectedDateLabelGetResourcesGetStringStartDateColorMShadowColorGroupSelectedDateLabelGetResourcesGetStringStartDateStartDate1 = null;
        boolean androidStartDateIsNull = false;

        // Mask 0x42 means the end date changed or a full invalidate happened; the null check feeds
        // the empty-string fallback applied below.
        if ((dirtyFlags & 0x42L) != 0) {

                androidEndDateIsNull = (endDate) == (null);
            if((dirtyFlags & 0x42L) != 0) {
                if(androidEndDateIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        if ((dirtyFlags & 0x71L) != 0) {

                // Local field 0 is registered on the current UI object on each such pass, so its
                // property changes keep arriving at onChangeUi.
                UI Ui = UI.getInstance();
                updateRegistration(0, Ui);
            // Mask 0x61 means the UI object, property 1593 or a full invalidate; a null Ui or a
            // null colour unboxes to 0.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read Ui.getShadowColor()
                    androidGetColorMAndroidColorMShadowColor = ViewDataBinding.safeUnbox(Ui != null ? Ui.getShadowColor() : null);
            }
            // Mask 0x51 means the UI object, property 159 or a full invalidate.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (Ui != null) {
                        // read Ui.getBackgroundColor()
                        ColorMBackgroundColor = Ui.getBackgroundColor();
                    }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {

                androidStartDateIsNull = (startDate) == (null);
            if((dirtyFlags & 0x44L) != 0) {
                if(androidStartDateIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            if((dirtyFlags & 0x48L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                Resources dateLabelResources = dateLabel.getResources();
                // The label follows selected: true picks R.string.plan_date and false picks
                // R.string.intervention_date.
                StartDateSelectedDateLabelGetResourcesGetStringStartDateColorMShadowColorGroupSelectedDateLabelGetResourcesGetStringStartDateStartDate1 = dateLabelResources.getString(selected ? R.string.plan_date : R.string.intervention_date);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                ViewBindingAdapters.setColor(this.dateLabel, ColorMBackgroundColor);
            // setBackgroundTintList exists only from API 21, so older devices get the dateLabel
            // colour but no tint on textView4 and textView2.
            if (getBuildSdkInt() >= 21) {

                this.textView4.setBackgroundTintList(Converters.convertColorToColorStateList(ColorMBackgroundColor));
                this.textView2.setBackgroundTintList(Converters.convertColorToColorStateList(ColorMBackgroundColor));
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {

            TextViewBindingAdapter.setText(this.dateLabel, StartDateSelectedDateLabelGetResourcesGetStringStartDateColorMShadowColorGroupSelectedDateLabelGetResourcesGetStringStartDateStartDate1);
        }
        // Worked case: setEndDate alone sets only 0x2, so only the 0x42 blocks run and textView1
        // is the only view rewritten.
        if ((dirtyFlags & 0x42L) != 0) {

                // A null end date shows as empty text in textView1, and a null start date does the
                // same in textView3 below.
                java.lang.String EndDateGroupEndDate = androidEndDateIsNull ? "" : endDate;
            TextViewBindingAdapter.setText(this.textView1, EndDateGroupEndDate);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.textView2.setTextColor(androidGetColorMAndroidColorMShadowColor);
        }
        if ((dirtyFlags & 0x44L) != 0) {

                java.lang.String StartDateGroupStartDate1 = androidStartDateIsNull ? "" : startDate;
            TextViewBindingAdapter.setText(this.textView3, StartDateGroupStartDate1);
        }
    }
}
