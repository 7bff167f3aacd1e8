/*
 * Binds a date-range filter row. The filter's name goes into nameView, colored from the UI
 * singleton, and the filter's comma-separated content is split across the two date views. Setters
 * and change callbacks OR bits into mDirtyFlags under the lock and request a rebind.
 * executeBindings then takes and clears the bits and updates only the views whose masks match. The
 * UI singleton is fetched and registered on slot 0 whenever mask 0x29 matches, which includes the
 * first full rebind.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import com.module.data.common.UI;

public class ItemPatientManagementDateBindingImpl extends ItemPatientManagementDateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout root;
    public final TextView nameView;

    /**
     * Bits are 0x1 UI replaced, 0x2 filter replaced, 0x8 UI color, 0x10 filter name and 0x20 full
     * rebind. The initial -1 is narrowed by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public ItemPatientManagementDateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 the name view, 2 the end date view and 3 the start
        // date view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemPatientManagementDateBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Local field count 2: slot 0 watches the UI singleton and slot 1 watches the filter.
        // Index 3 becomes startDateView and index 2 becomes endDateView.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.startDateView.setTag(null);
        this.endDateView.setTag(null);
        // Here root is the constructor's View parameter, which hides the root layout field of the
        // same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside all three masks, 0x29, 0x32 and 0x22, so this single
                // assignment schedules every view.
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
        if (BR.selected == variableId) {
            // The value is unboxed, so passing null for BR.selected throws NullPointerException.
            setSelected((boolean) variable);
        }
        else if (BR.filter == variableId) {
            setFilter((com.module.data.model.patient_management.ItemPatientManagementFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
    }
    public void setFilter(com.module.data.model.patient_management.ItemPatientManagementFilter Filter) {
        // Moves the slot-1 observer to the new filter, so its name notifications reach
        // onChangeFilter.
        updateRegistration(1, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeFilter((com.module.data.model.patient_management.ItemPatientManagementFilter) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1 and a color change sets 0x8. Both fall inside mask 0x29, so
     * the name color is applied again.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uiColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-filter change sets 0x2. A name notification sets 0x12, which falls under both the
     * date mask 0x32 and the name-text mask 0x22.
     */
    private boolean onChangeFilter(com.module.data.model.patient_management.ItemPatientManagementFilter Filter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x12L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread during this pass
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.patient_management.ItemPatientManagementFilter filter = mFilter;
        java.lang.Integer uiColor = null;



        if ((dirtyFlags & 0x29L) != 0) {

                // Example: a UI color notification sets 0x8, and 0x8 & 0x29 is nonzero, so the
                // color is read again and applied without touching the dates.
                UI ui = UI.getInstance();
                updateRegistration(0, ui);

                if (ui != null) {
                    // read ui.color
                    uiColor = ui.getColor();
                }
        }
        java.lang.String filterName = null;
        java.lang.String filterFilterContent = null;
        java.lang.String[] filterFilterContentSplit = null;
        java.lang.String filterFilterContentSplitValue0 = null;
        java.lang.String filterFilterContentSplitValue1 = null;
        boolean filterFilterContentSplitValue0JavaLangObjectNull = false;
        boolean filterFilterContentSplitValue1JavaLangObjectNull = false;

        if ((dirtyFlags & 0x32L) != 0) {



                // A null anywhere along filter, content or split result leaves both parts null, so
                // both date views receive empty strings.
                if (filter != null) {
                    // read filter.filterContent
                    filterFilterContent = filter.getFilterContent();
                }

                if(filterFilterContent != null) {
                    // read filterContent.split(",")
                    filterFilterContentSplit = filterFilterContent.split(",");
                }


                // getFromArray returns null for an index past the end of the array, so content
                // without a comma leaves value1 null.
                if(filterFilterContentSplit != null) {
                    // read filterContent.split(",")[0]
                    filterFilterContentSplitValue0 = getFromArray(filterFilterContentSplit, 0);
                    // read filterContent.split(",")[1]
                    filterFilterContentSplitValue1 = getFromArray(filterFilterContentSplit, 1);
                }

                // read (filterContent.split(",")[0]) == (null)
                filterFilterContentSplitValue0JavaLangObjectNull = (filterFilterContentSplitValue0) == (null);
                // read (filterContent.split(",")[1]) == (null)
                filterFilterContentSplitValue1JavaLangObjectNull = (filterFilterContentSplitValue1) == (null);
            // 0x200 and 0x100 record which null branch part 0 took, and 0x80 and 0x40 do the same
            // for part 1.
            if((dirtyFlags & 0x32L) != 0) {
                if(filterFilterContentSplitValue0JavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(filterFilterContentSplitValue1JavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Mask 0x22 skips a UI color change, so on such a pass filterName stays null but the
            // name text is not rewritten either.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (filter != null) {
                        // read filter.name
                        filterName = filter.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // Runs on exactly the same passes as the UI read above, so uiColor is the value
                // just fetched.
                ViewBindingAdapters.setTextColor(this.nameView, uiColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, filterName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Example: content "A,B" splits into ["A","B"], so startDateView shows "B" and
            // endDateView shows "A". Content "A" gives "" in startDateView and "A" in endDateView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateView, ((filterFilterContentSplitValue1JavaLangObjectNull) ? ("") : (filterFilterContentSplitValue1)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateView, ((filterFilterContentSplitValue0JavaLangObjectNull) ? ("") : (filterFilterContentSplitValue0)));
        }
    }
}
