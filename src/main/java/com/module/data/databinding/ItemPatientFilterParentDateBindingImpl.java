/*
 * Binds one date-range filter row. The filter's name goes into the name label, and its
 * comma-separated content is split into start and end texts. The selected flag shows or hides the
 * date area, and the shared UI tint colors the label. Setters and observable callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. The UI singleton and the filter
 * are registered as local fields 0 and 1, so their property notifications come back through
 * onFieldChange.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPatientFilterParentDateBindingImpl extends ItemPatientFilterParentDateBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps the recycler view's id to slot 5 of the
     * bindings array, so mapBindings finds that one view by its id rather than by a binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x20. The
     * bits are: 0x1 UI replaced, 0x2 filter set or replaced, 0x4 selected, 0x8 tint color, 0x10
     * filter content, and 0x20 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView nameView;
    public final android.view.View dateContent;

    public ItemPatientFilterParentDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six view slots are mapped. Slots 5, 2 and 3 are passed to the superclass constructor,
        // and slots 0, 1 and 4 are kept as fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemPatientFilterParentDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. It matches ids 0 (UI) and 1 (filter) used
        // with updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its layout tag cleared once it has been picked out of the bindings
        // array.
        this.container.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.dateContent = (android.view.View) bindings[4];
        this.dateContent.setTag(null);
        this.startDateText.setTag(null);
        this.endDateText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last, so the first
        // binding pass runs only after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The full-rebind bit 0x20 is part of every mask
                // in executeBindings (0x29, 0x24, 0x32, 0x22), so the other bits would add
                // nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do. The read is locked, like every
        // write to mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the UI singleton and 1 is the
        // filter. Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onChangeFilter((com.module.data.model.patient.ItemPatientFilter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(com.module.data.common.UI ui, int fieldId) {
        // A whole-object change marks 0x1 and a tintColor change marks 0x8; both fall in the tint
        // mask 0x29. Other UI properties return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.tintColor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilter(com.module.data.model.patient.ItemPatientFilter Filter, int fieldId) {
        // A whole-object change marks 0x2, which refreshes the name and both dates. A
        // filterContent change marks 0x10, which is in the date mask 0x32 but not the name mask
        // 0x22, so only the two date texts are redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.filterContent) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // BR.expanded is routed to setSelected. Unknown ids return false, so the caller knows this
        // layout has no such variable.
        if (BR.expanded == variableId) {
            setSelected((boolean) variable);
        }
        else if (BR.filter == variableId) {
            setFilter((com.module.data.model.patient.ItemPatientFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        // The field is written outside the lock and only the flag update is synchronized.
        // Listeners of expanded are then notified and a rebind is scheduled.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    public void setFilter(com.module.data.model.patient.ItemPatientFilter Filter) {
        // Re-registering slot 1 moves the listener from the previous filter to the new one, so
        // later filterContent changes reach onChangeFilter.
        updateRegistration(1, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock. A change that arrives while this
        // pass runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.mSelected;
        com.module.data.model.patient.ItemPatientFilter filter = this.mFilter;
        java.lang.Integer uiStateMUiStateTintColor = null;
        int selectedViewVISIBLEViewGONE = 0;
        java.lang.String filterFilterContent = null;
        java.lang.String[] filterFilterContentSplit = null;
        java.lang.String filterFilterContentSplit0 = null;
        java.lang.String filterFilterContentSplit1 = null;
        boolean filterFilterContentSplit0JavaLangObjectNull = false;
        boolean filterFilterContentSplit1JavaLangObjectNull = false;
        java.lang.String filterName = null;
        java.lang.String startDate = null;
        java.lang.String endDate = null;

        // Tint is read on a full rebind, a UI replacement or a tint change. Registering the
        // singleton here is what makes its later notifications arrive as local field 0.
        if ((dirtyFlags & 0x29L) != 0) {
            // read ui.tintColor
            com.module.data.common.UI ui = com.module.data.common.UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiStateMUiStateTintColor = ui.getTintColor();
            }
        }
        // When selected, the date area is shown. When not selected, it uses GONE, so the area
        // takes no layout space.
        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (selected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read selected ? View.VISIBLE : View.GONE
            selectedViewVISIBLEViewGONE = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The content is split when the filter is set or replaced, when its content changes, or on
        // a full rebind.
        if ((dirtyFlags & 0x32L) != 0) {
            // read filter.filterContent
            if (filter != null) {
                filterFilterContent = filter.getFilterContent();
            }

            // filterContent holds the start and the end value separated by a comma
            if (filterFilterContent != null) {
                // For example, "a,b" gives ["a","b"] and "a,b,c" keeps only the first two parts.
                // "a," gives ["a"], because split drops trailing empty strings.
                filterFilterContentSplit = filterFilterContent.split(",");
            }
            if (filterFilterContentSplit != null) {
                // getFromArray returns null for an index past the end of the array. Content
                // without a comma therefore leaves the end value null instead of throwing.
                filterFilterContentSplit1 = ViewDataBinding.getFromArray(filterFilterContentSplit, 1);
                filterFilterContentSplit0 = ViewDataBinding.getFromArray(filterFilterContentSplit, 0);
            }
            filterFilterContentSplit1JavaLangObjectNull = ((filterFilterContentSplit1) == (null));
            filterFilterContentSplit0JavaLangObjectNull = ((filterFilterContentSplit0) == (null));
            if ((dirtyFlags & 0x32L) != 0) {
                if (filterFilterContentSplit1JavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (filterFilterContentSplit0JavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // This read is nested under 0x32, and the name is read only when the name mask 0x22
            // also matches. A content-only change (0x10) therefore skips it.
            if ((dirtyFlags & 0x22L) != 0) {
                if (filter != null) {
                    // read filter.name
                    filterName = filter.getName();
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Null parts become "", so the texts are cleared. With no filter or null content, both
            // texts get ""; with no comma, only the end text does.
            endDate = filterFilterContentSplit1JavaLangObjectNull ? "" : filterFilterContentSplit1;
            startDate = filterFilterContentSplit0JavaLangObjectNull ? "" : filterFilterContentSplit0;
        }

        // Views are updated only for the bits seen. For example, a content change (0x10) touches
        // only the two date texts.
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdapters.setTintColor(this.nameView, uiStateMUiStateTintColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, filterName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.dateContent.setVisibility(selectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDateText, startDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, endDate);
        }
    }

}
