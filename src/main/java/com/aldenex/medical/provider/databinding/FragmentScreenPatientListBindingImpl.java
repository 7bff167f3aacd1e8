/*
 * Binds a patient list layout with a search include, an empty-view include, a filter label and a
 * time-filter text. Three variables (filter, timeFilterListener, filterTimeOn) and notifications
 * from the observed filter set bits in mDirtyFlags. executeBindings then takes and clears the bits
 * under the lock and sets the label text and arrow, the time-filter margin, gravity and
 * single-line mode, the filter container's visibility and the listener. Fixed texts and colours
 * are set only on a full refresh. Finally it runs both included bindings.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import colorbinding.ViewBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.view.StdDateFilterTextView;
import com.module.data.model.base.ItemFilter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentScreenPatientListBindingImpl extends FragmentScreenPatientListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The search include fills slot 5 inside the root (slot 0), and the empty include fills
        // slot 6 inside the view at slot 4. Slots 7 to 10 are views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"std_layout_common_search"},
            new int[] {5},
            new int[] {R.layout.std_layout_common_search});
        sIncludes.setIncludes(4, 
            new String[] {"layout_empty"},
            new int[] {6},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llFilterAndSort, 7);
        sViewsWithIds.put(R.id.flFilterTime, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    public final RelativeLayout rootLayout;
    public final RelativeLayout filterLayout;

    public FragmentScreenPatientListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentScreenPatientListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 for the observed filter, 1 for the search include and 2 for
        // the empty include, matching onFieldChange.
        super(bindingComponent, root, 3
            , (LayoutEmptyBinding) bindings[6]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            , (StdLayoutCommonSearchBinding) bindings[5]
            , (StdDateFilterTextView) bindings[1]
            , (TextView) bindings[3]
            );
        setContainedBinding(this.emptyBinding);
        this.flFilter.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.filterLayout = (RelativeLayout) bindings[4];
        this.filterLayout.setTag(null);
        setContainedBinding(this.searchBinding);
        this.filterTimeText.setTag(null);
        this.patientLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, included in every mask tested against the incoming
                // flags.
                mDirtyFlags = 0x80L;
        }
        // Both included layouts are invalidated too, so a full refresh reaches their views.
        searchBinding.invalidateAll();
        emptyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so callers do not treat the screen as
        // settled while an include is still dirty.
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 1790, 267 and 1601 go to the three setters; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1790 == variableId) {
            setFilter((ItemFilter) variable);
        }
        else if (267 == variableId) {
            setTimeFilterListener((StdDateFilterTextView.FilterListener) variable);
        }
        else if (1601 == variableId) {
            setFilterTimeOn((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilter(ItemFilter Filter) {
        // Registration comes before the field is stored, so slot 0 starts observing the new filter
        // and its later notifications reach onChangeFilter.
        updateRegistration(0, Filter);
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1790);
        super.requestRebind();
    }
    /**
     * Bits: listener 0x8, filterTimeOn 0x10, filter 0x1.
     */
    @Override
    public void setTimeFilterListener(StdDateFilterTextView.FilterListener TimeFilterListener) {
        this.timeFilterListener = TimeFilterListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }
    @Override
    public void setFilterTimeOn(boolean FilterTimeOn) {
        this.filterTimeOn = FilterTimeOn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1601);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed to both includes so they observe with the same owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((ItemFilter) object, fieldId);
            case 1 :
                return onChangeSearchBinding((StdLayoutCommonSearchBinding) object, fieldId);
            case 2 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 sets 0x1, field 1359 sets 0x20 (read only by the isShow mask 0xa1) and field 1740
     * sets 0x40 (read only by the getText mask 0xc1).
     */
    private boolean onChangeFilter(ItemFilter Filter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1359) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1740) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Either include reporting field 0 marks its own bit (0x2 or 0x4); no view update in
     * executeBindings tests these bits.
     */
    public final boolean onChangeSearchBinding(StdLayoutCommonSearchBinding SearchBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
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
        // Variables are read into locals once, so one pass uses a single consistent set of values.
        ItemFilter filter = this.filter;
        String filterText = null;
        StdDateFilterTextView.FilterListener timeFilterListener = this.timeFilterListener;
        Drawable textIconDrawable = null;
        int filterTextVisibilityCenterVal = 0;
        int filterTimeMarginVal = 0;
        boolean filterTextJavaLangObjectNull = false;
        boolean displayTimeSelected = false;
        boolean filterTimeOnJavaLangObjectFalse = false;
        boolean filterTimeOn = this.filterTimeOn;

        // 0xe1 is filter, its two fields and full refresh; a null filter leaves filterText null
        // and displayTimeSelected false.
        if ((dirtyFlags & 0xe1L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if(filter != null) {
                        filterText = filter.getText();
                    }


                filterTextJavaLangObjectNull = (filterText) == (null);


                if((dirtyFlags & 0xc1L) != 0) {
                    if(filterTextJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if(filter != null) {
                        displayTimeSelected = filter.isShow();
                    }
                if((dirtyFlags & 0xa1L) != 0) {
                    if(displayTimeSelected) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // The label shows an up triangle when isShow is true and a down triangle
                    // otherwise.
                    textIconDrawable = ((displayTimeSelected) ? (AppCompatResources.getDrawable(patientLabel.getContext(), R.drawable.icon_triangle_up)) : (AppCompatResources.getDrawable(patientLabel.getContext(), R.drawable.icon_triangle_down)));
            }
        }
        // 0x90 is filterTimeOn plus full refresh. With filterTimeOn false the text gets the dp_20
        // margin, START|CENTER_VERTICAL gravity and single-line mode; with it true, dp_0, CENTER
        // and multi-line.
        if ((dirtyFlags & 0x90L) != 0) {

                filterTimeOnJavaLangObjectFalse = (filterTimeOn) == (false);

            if((dirtyFlags & 0x90L) != 0) {
                if(filterTimeOnJavaLangObjectFalse) {
                        dirtyFlags |= 0x2800L;
                }
                else {
                        dirtyFlags |= 0x1400L;
                }
            }
                // getDimension returns pixels as a float; the cast drops any fraction.
                filterTimeMarginVal = (int) this.filterTimeText.getResources().getDimension(filterTimeOnJavaLangObjectFalse ? (R.dimen.dp_20) : (R.dimen.dp_0));
                filterTextVisibilityCenterVal = ((filterTimeOnJavaLangObjectFalse) ? (android.view.Gravity.START | android.view.Gravity.CENTER_VERTICAL) : (android.view.Gravity.CENTER));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // without a filter text the label falls back to "my patients"
            if (filterTextJavaLangObjectNull) {
                    filterText = patientLabel.getResources().getString(R.string.my_patient);
            }
        }
        // 0x80 is set only by invalidateAll, so these fixed strings and the white search
        // background are applied once per full refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.emptyBinding.setText(getRoot().getResources().getString(R.string.empty_view_msg));
            this.searchBinding.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.std_white));
            this.searchBinding.setHint(getRoot().getResources().getString(R.string.search_screen_patient_hint));
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The filter container is shown only while filterTimeOn is true.
            ViewBindingAdapters.setVisible(this.flFilter, filterTimeOn);
            ViewBindingAdapters.setMarginStart(this.filterTimeText, filterTimeMarginVal);
            this.filterTimeText.setSingleLine(filterTimeOnJavaLangObjectFalse);
            ViewBindingAdapters.setGravity(this.filterTimeText, filterTextVisibilityCenterVal);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.patientLabel, textIconDrawable);
        }
        // 0x88 means the listener changed or a full refresh; the text view is set up again with
        // the current listener, which may be null.
        if ((dirtyFlags & 0x88L) != 0) {

            StdDateFilterTextView.setupTextView(this.filterTimeText, timeFilterListener, false, "1");
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Example: a filter whose getText gives null shows the my_patient string, and with
            // isShow true the label also gets the up arrow.
            TextViewBindingAdapter.setText(this.patientLabel, filterText != null ? filterText.toString() : null);
        }
        // The includes run their own pending bindings after this layout's views are set.
        executeBindingsOn(searchBinding);
        executeBindingsOn(emptyBinding);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x80.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
