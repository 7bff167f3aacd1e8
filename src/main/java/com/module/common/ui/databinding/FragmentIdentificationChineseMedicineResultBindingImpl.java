/*
 * Shows a physical-type result. The type string fills a text view and decides whether the chart, a
 * second text view and the consult button are visible. The UI singleton supplies the text colour
 * and the button tint. setChineseMedicinePhysicalType and property changes on UI set bits in
 * mDirtyFlags, and executeBindings snapshots them and refreshes only the views whose bits are set.
 * UI is fetched with getInstance and registered as local field 0 on each pass that reads it, so
 * its later changes are observed.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.module.common.ui.R;
import com.module.data.common.UI;

import com.module.entities.BR;

import app.config.RoleUtils;

public class FragmentIdentificationChineseMedicineResultBindingImpl extends FragmentIdentificationChineseMedicineResultBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes and no id-only views, so all five views (slots 0 to 4) are located
        // through their binding tags.
        sViewsWithIds = null;
    }
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    public FragmentIdentificationChineseMedicineResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentIdentificationChineseMedicineResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: slot 0 holds the observed UI instance.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (BarChart) bindings[3]
            );
        this.consultButton.setTag(null);
        this.chart.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. The other bits are 0x1 for UI as a whole, 0x2
                // for the physical type, 0x4 for ninetyPercentAlpha and 0x8 for main.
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
        if (BR.chineseMedicinePhysicalType == variableId) {
            setChineseMedicinePhysicalType((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChineseMedicinePhysicalType(String ChineseMedicinePhysicalType) {
        this.physicalType = ChineseMedicinePhysicalType;
        synchronized(this) {
            // Bit 0x2 falls only in mask 0x12, so a new type updates the text and the visibilities
            // but leaves the colours alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chineseMedicinePhysicalType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI Ui, int fieldId) {
        // A whole-object change sets 0x1, which both colour masks include, so both colours are
        // re-read. A change to a single property sets only its own bit, and any other id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.ninetyPercentAlpha) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.main) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int uiNinetyPercentAlpha = 0;
        int consultButtonVisibility = 0;
        Integer uiMain = null;
        String chineseMedicinePhysicalType = this.physicalType;
        int chineseMedicinePhysicalTypeIsEmptyInt4Int0 = 0;
        boolean hideConsultButton = false;
        boolean chineseMedicinePhysicalTypeIsEmpty = false;

        if ((dirtyFlags & 0x12L) != 0) {

                // read TextUtils.isEmpty(chineseMedicinePhysicalType)
                chineseMedicinePhysicalTypeIsEmpty = TextUtils.isEmpty(chineseMedicinePhysicalType);
                    // These branches mark the local copy of the flags with the outcome of each
                    // test; the visibility values below come from the booleans themselves.
                    if((dirtyFlags & 0x12L) != 0) {
                        if(chineseMedicinePhysicalTypeIsEmpty) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }
                // read TextUtils.isEmpty(chineseMedicinePhysicalType) ? true : RoleUtils.isProvider()
                hideConsultButton = chineseMedicinePhysicalTypeIsEmpty ? true : RoleUtils.isProvider();
                // read TextUtils.isEmpty(chineseMedicinePhysicalType) ? 4 : 0
                chineseMedicinePhysicalTypeIsEmptyInt4Int0 = ((chineseMedicinePhysicalTypeIsEmpty) ? (4) : (0));

                    if((dirtyFlags & 0x12L) != 0) {
                        if(hideConsultButton) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                // The hidden button also uses INVISIBLE, so it keeps its space.
                consultButtonVisibility = ((hideConsultButton) ? (4) : (0));
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // Runs whenever UI or either colour is dirty, so slot 0 keeps pointing at the
                // current instance.
                UI ui = UI.getInstance();
                updateRegistration(0, ui);

                if ((dirtyFlags & 0x15L) != 0) {
                    // read Ui.ninetyPercentAlpha
                    uiNinetyPercentAlpha = ViewDataBinding.safeUnbox(ui != null ? ui.getNinetyPercentAlpha() : null);
                }
                if ((dirtyFlags & 0x19L) != 0 && ui != null) {
                    // read Ui.main
                    uiMain = ui.getMain();
                }
        }
        // setBackgroundTintList exists only from API 21, so older devices keep the default button
        // background.
        if ((dirtyFlags & 0x19L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.consultButton.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiMain)));
        }
        // The button text comes from a fixed string resource, so it is set only on a full
        // invalidation (bit 0x10).
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.consultButton, this.consultButton.getResources().getString(R.string.common_ui_short_video_consult));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.consultButton.setVisibility(consultButtonVisibility);
            this.chart.setVisibility(chineseMedicinePhysicalTypeIsEmptyInt4Int0);
            // The type is shown as given. An empty type hides the second text view and the chart,
            // but not this text view.
            TextViewBindingAdapter.setText(this.mboundView1, chineseMedicinePhysicalType);
            this.mboundView2.setVisibility(chineseMedicinePhysicalTypeIsEmptyInt4Int0);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Uses mask 0x15, so only UI-wide or ninetyPercentAlpha changes recolour this text.
            this.mboundView1.setTextColor(uiNinetyPercentAlpha);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
