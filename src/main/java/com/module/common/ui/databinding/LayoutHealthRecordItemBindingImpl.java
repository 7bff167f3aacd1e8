/*
 * Binds a health-record item card. The card has a title colored by the shared UI theme, an icon,
 * height/weight and blood-pressure lines that appear only when their records are set, a list, a
 * "more" text, an included sugar-file detail and an included add button. Each setter ORs one dirty
 * bit and requests a rebind. executeBindings takes and clears the bits, recomputes only the
 * affected values, applies them, then runs the pending bindings of both includes. Bit 0x800 is
 * full refresh and is part of every mask. Observers use local field 0 for UI, 1 for addButton and
 * 2 for sugarFileDetail.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import com.module.data.common.UI;
import com.module.data.model.sugar_file.SugarFileBean;
import com.module.entities.health_record.VitalSignRecord;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutHealthRecordItemBindingImpl extends LayoutHealthRecordItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are nine binding slots. The root in slot 0 holds two includes, the sugar-file
        // detail in slot 7 and the dash button in slot 8, and each is built from its own layout
        // resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_health_record_sugar_file_detail2", "std_btn_dash"},
            new int[] {7, 8},
            new int[] {R.layout.layout_health_record_sugar_file_detail2, R.layout.std_btn_dash});
        sViewsWithIds = null;
    }
    public final LinearLayout mboundView0;
    public final TextView mboundView1;

    public LayoutHealthRecordItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutHealthRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 is the title text, 2 the icon, 3 height/weight, 4 blood pressure, 5 the
        // list and 6 the "more" text. The count of 3 local fields matches the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (LayoutHealthRecordSugarFileDetail2Binding) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[5]
            , (StdBtnDashBinding) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        setContainedBinding(this.sugarFileDetail);
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.list.setTag(null);
        setContainedBinding(this.addButton);
        this.bloodPressureText.setTag(null);
        this.moreText.setTag(null);
        this.heightWeightText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 is enough because every mask in executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty flags, so they are invalidated separately
        // here to refresh along with this layout.
        sugarFileDetail.invalidateAll();
        addButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either include also counts, so a caller waiting on this binding also
        // waits for the nested views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sugarFileDetail.hasPendingBindings()) {
            return true;
        }
        if (addButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The seven listed ids are accepted and any other id returns false. A null passed for
        // collapsed, expanded or iconVisible throws when the boolean is unboxed.
        boolean variableSet = true;
        if (BR.heightWeightRecord == variableId) {
            setHeightWeightRecord((VitalSignRecord) variable);
        }
        else if (BR.bloodPressureRecord == variableId) {
            setBloodPressureRecord((VitalSignRecord) variable);
        }
        else if (BR.collapsed == variableId) {
            setCollapsed((boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.iconVisible == variableId) {
            setIconVisible((boolean) variable);
        }
        else if (BR.sugarFile == variableId) {
            setSugarFile((SugarFileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeightWeightRecord(VitalSignRecord HeightWeightRecord) {
        this.mHeightWeightRecord = HeightWeightRecord;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.heightWeightRecord);
        super.requestRebind();
    }
    /**
     * This setter is not declared on the base class, so code holding only
     * LayoutHealthRecordItemBinding reaches it through setVariable.
     */
    public void setBloodPressureRecord(VitalSignRecord BloodPressureRecord) {
        this.mBloodPressureRecord = BloodPressureRecord;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bloodPressureRecord);
        super.requestRebind();
    }
    @Override
    public void setCollapsed(boolean Collapsed) {
        this.mCollapsed = Collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIconVisible(boolean IconVisible) {
        this.mIconVisible = IconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.iconVisible);
        super.requestRebind();
    }
    @Override
    public void setSugarFile(SugarFileBean SugarFile) {
        this.mSugarFile = SugarFile;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.sugarFile);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed to both includes so that their bindings observe under the
        // same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.sugarFileDetail.setLifecycleOwner(lifecycleOwner);
        this.addButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onAddButtonChanged((StdBtnDashBinding) object, fieldId);
            case 2 :
                return onSugarFileDetailChanged((LayoutHealthRecordSugarFileDetail2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI UiChanged, int fieldId) {
        // Both 0x1 (whole object) and 0x400 (themeColor) fall inside mask 0xc01, so either change
        // recolors the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.themeColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAddButtonChanged(StdBtnDashBinding AddButtonChanged, int fieldId) {
        // Only BR._all is handled. Any other field id from the included binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSugarFileDetailChanged(LayoutHealthRecordSugarFileDetail2Binding SugarFileDetailChanged, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        VitalSignRecord heightWeightRecord = mHeightWeightRecord;
        UI uiRctl = null;
        VitalSignRecord bloodPressureRecord = mBloodPressureRecord;
        boolean collapsed = mCollapsed;
        boolean expandedListVISIBLEGONE = false;
        boolean expanded = mExpanded;
        boolean titleJavaLangObjectNullTitleEmptyTitleTitle = false;
        String title = mTitle;
        String titleEmpty = null;
        boolean iconVisible = mIconVisible;
        boolean textViewHeightWeightVISIBLEGONE = false;
        SugarFileBean sugarFile = mSugarFile;
        boolean textViewBloodPressureVISIBLEGONE = false;
        Integer themeColor = null;
        boolean sugarFileJavaLangObjectNullSugarFileSugarFile = false;
        String heightWeightContent = null;
        String bloodPressureContent = null;
        boolean listVisible = false;

        // The mask 0x808 combines the height/weight bit 0x8 with full refresh. With a null record
        // both values stay 0f and the string is still formatted, but the text view is hidden
        // because the visibility flag is false.
        if ((dirtyFlags & 0x808L) != 0) {
                // read heightWeightRecord != null
                textViewHeightWeightVISIBLEGONE = (heightWeightRecord) != (null);
                float heightValue = 0f;
                float weightValue = 0f;
                if (heightWeightRecord != null) {
                    heightValue = heightWeightRecord.getHeightValue();
                    weightValue = heightWeightRecord.getWeightValue();
                }
                heightWeightContent = heightWeightText.getResources().getString(R.string.height_and_weight_content, Float.valueOf(heightValue), Float.valueOf(weightValue));
        }
        // The format receives systolic before diastolic, so sbp 120 and dbp 80 pass "120" and "80"
        // in that order. A null record formats zeros and hides the view.
        if ((dirtyFlags & 0x810L) != 0) {
                int dbpValue = 0;
                int sbpValue = 0;
                if (bloodPressureRecord != null) {
                    dbpValue = bloodPressureRecord.getDbpValue();
                    sbpValue = bloodPressureRecord.getSbpValue();
                }
                // read bloodPressureRecord != null
                textViewBloodPressureVISIBLEGONE = (bloodPressureRecord) != (null);
                bloodPressureContent = bloodPressureText.getResources().getString(R.string.blood_pressure_with_unit_s, String.valueOf(sbpValue), String.valueOf(dbpValue));
        }
        // The mask 0xc01 combines full refresh (0x800), themeColor (0x400) and whole UI (0x1).
        if ((dirtyFlags & 0xc01L) != 0) {
                uiRctl = UI.getInstance();
                updateRegistration(0, uiRctl);
                if (uiRctl != null) {
                    themeColor = uiRctl.getThemeColor();
                }
        }
        // The mask 0x860 combines collapsed (0x20), expanded (0x40) and full refresh. Bit 0x8000
        // is set when expanded is false and 0x4000 when it is true, and listVisible reads 0x8000.
        if ((dirtyFlags & 0x860L) != 0) {
                // read !expanded
                expandedListVISIBLEGONE = !expanded;
            if((dirtyFlags & 0x860L) != 0) {
                if(expandedListVISIBLEGONE) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // The mask 0x880 combines the title bit 0x80 with full refresh. A null title becomes "",
        // so the title view is cleared rather than given null.
        if ((dirtyFlags & 0x880L) != 0) {

                // read (title) == (null)
                titleJavaLangObjectNullTitleEmptyTitleTitle = (title) == (null);
            if((dirtyFlags & 0x880L) != 0) {
                if(titleJavaLangObjectNullTitleEmptyTitleTitle) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (title) == (null) ? "" : title
                titleEmpty = (titleJavaLangObjectNullTitleEmptyTitleTitle) ? ("") : (title);
        }
        // The mask 0xa00 combines the sugar-file bit 0x200 with full refresh.
        if ((dirtyFlags & 0xa00L) != 0) {

                // read sugarFile != null
                sugarFileJavaLangObjectNullSugarFileSugarFile = (sugarFile) != (null);
        }
        // Examples: expanded=false and collapsed=false show the list. expanded=true hides it
        // whatever collapsed is. expanded=false and collapsed=true hide it.
        if ((dirtyFlags & 0x860L) != 0) {
                // the list shows only while neither expanded nor collapsed
                listVisible = expandedListVISIBLEGONE && (dirtyFlags & 0x8000L) != 0 && !collapsed;
        }
        // The whole included detail is hidden when there is no bean. A null bean is still passed
        // down, and the include then clears its texts and hides its rows.
        if ((dirtyFlags & 0xa00L) != 0) {
            ViewBindingAdapters.setVisible(this.sugarFileDetail.getRoot(), sugarFileJavaLangObjectNullSugarFileSugarFile);
            this.sugarFileDetail.setSugarFile(sugarFile);
        }
        // The mask 0x900 combines the iconVisible bit 0x100 with full refresh.
        if ((dirtyFlags & 0x900L) != 0) {
            ViewBindingAdapters.setVisible(this.icon, iconVisible);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewBindingAdapters.setTextColor(this.mboundView1, themeColor);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, titleEmpty);
        }
        if ((dirtyFlags & 0x860L) != 0) {
            ViewBindingAdapters.setVisible(this.list, listVisible);
        }
        // The label is a constant string resource, so it is set only on a full refresh.
        if ((dirtyFlags & 0x800L) != 0) {
            this.addButton.setText(getRoot().getResources().getString(R.string.add));
        }
        if ((dirtyFlags & 0x810L) != 0) {
            ViewBindingAdapters.setVisible(this.bloodPressureText, textViewBloodPressureVISIBLEGONE);
            TextViewBindingAdapter.setText(this.bloodPressureText, bloodPressureContent);
        }
        // moreText follows expanded directly. Its mask 0x840 leaves out the collapsed bit.
        if ((dirtyFlags & 0x840L) != 0) {
            ViewBindingAdapters.setVisible(this.moreText, expanded);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            ViewBindingAdapters.setVisible(this.heightWeightText, textViewHeightWeightVISIBLEGONE);
            TextViewBindingAdapter.setText(this.heightWeightText, heightWeightContent);
        }
        // The includes bind after this layout has pushed new values such as the sugar file into
        // them, so they apply that fresh state in the same pass.
        executeBindingsOn(sugarFileDetail);
        executeBindingsOn(addButton);
    }
    /**
     * The field starts with every bit set, and the constructor's invalidateAll narrows it to
     * 0x800.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
