/*
 * Binds a header to three variables (a title, a department name and a visit count) and to colors
 * read from UI.getInstance(), and drives an included search bar. Setters and change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears those
 * bits, derives only the values whose input bits are set, and writes only the views those values
 * feed. During a pass it also ORs in high branch bits that record how a condition came out, and
 * later steps read them back.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.data.common.UI;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

/**
 * Header binding: title in firstText, department name in fourthText, visit-count line in
 * secondText, a count badge, and an included search bar.
 */
public class LayoutOutpatientAndEmergencyManagerHeaderBindingImpl extends LayoutOutpatientAndEmergencyManagerHeaderBinding {

    /**
     * Tells mapBindings that the root view, slot 0, includes the common search layout, whose
     * binding goes into slot 5 of the nine-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Views with ids but no binding expressions get slots 6 to 8, so the constructor can pass them
     * to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"std_layout_common_search"},
            new int[] {5},
            new int[] {com.module.common.ui.R.layout.std_layout_common_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalDate, 6);
        sViewsWithIds.put(R.id.verBarrier, 7);
        sViewsWithIds.put(R.id.verDivider, 8);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Taken from slot 2; its background tint and text color come from UI.getInstance() values, and
     * it is GONE whenever the count is zero or less.
     */
    @NonNull
    public final TextView countBadge;

    public LayoutOutpatientAndEmergencyManagerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills nine entries indexed by the slot numbers above;
        // the other constructor casts each entry to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutOutpatientAndEmergencyManagerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 for the object registered in executeBindings and slot
        // 1 for the included search binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (StdLayoutCommonSearchBinding) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (Barrier) bindings[7]
            , (View) bindings[8]
            );
        // Links the included search binding to this one; this layout's pass runs the search bar's
        // pending bindings through executeBindingsOn.
        setContainedBinding(this.searchBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Binding tags are only needed to locate views during mapBindings, so each bound view's
        // tag is cleared once the view is held.
        this.rootLayout.setTag(null);
        this.countBadge = (TextView) bindings[2];
        this.countBadge.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.fourthText.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every view, and replaces the -1 from the field
        // initializer with just the full-invalidation bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR is enough, because bit 0x100 is in every value mask
                // tested in executeBindings, so any other pending bit would add nothing.
                mDirtyFlags = 0x100L;
        }
        searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false, meaning the variable does not belong to this layout.
        if (282 == variableId) {
            setDepartmentName((java.lang.String) variable);
        }
        else if (225 == variableId) {
            setTitle((java.lang.CharSequence) variable);
        }
        else if (741 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value before setting its dirty bit under the lock, then notifies
     * listeners and asks for a rebind. Setting several variables in a row just accumulates bits,
     * and the next executeBindings pass consumes them together.
     */
    @Override
    public void setDepartmentName(@Nullable java.lang.String DepartmentName) {
        this.mDepartmentName = DepartmentName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.CharSequence Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(225);
        super.requestRebind();
    }
    /**
     * Example: a count of 0 makes the next pass hide the badge and the visit line (GONE) and make
     * the department name INVISIBLE. A count of 3 shows all three, unless the name is empty, which
     * leaves only the name invisible.
     */
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(741);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the source was registered in; true reports the change as
        // needing a rebind, while unknown slots or field ids give false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((UI) object, fieldId);
            case 1 :
                return onSearchBindingChange((StdLayoutCommonSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(UI ViewModel, int fieldId) {
        // Field id 0 is data binding's id for a whole-object change, and it reloads all three
        // values. The other ids each map to the bit of one value: 160 to the badge background
        // (mask 0x121), 1593 to the text-light color (0x151) and 159 to the tint color (0x181).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 160: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 1593: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSearchBindingChange(StdLayoutCommonSearchBinding SearchBinding, int fieldId) {
        // Only a whole-object change is tracked; bit 0x2 keeps hasPendingBindings true until the
        // next pass runs the search bar's bindings.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a setter that runs while views are being written sets
        // fresh bits, which wait for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String departmentName = this.mDepartmentName;
        java.lang.CharSequence title = this.mTitle;
        int count = this.mCount;
        // 0x104 is the department-name bit or the full bit. The null check feeds the empty-string
        // fallback below, and branch bit 0x200 (not null) is read back by the visibility rule.
        long departmentNameFlags = dirtyFlags & 0x104L;
        boolean departmentNameNull;
        if (departmentNameFlags != 0) {
            departmentNameNull = departmentName == null;
            if (departmentNameFlags != 0) {
                dirtyFlags |= departmentNameNull ? 0x400L : 0x200L;
            }
        } else {
            departmentNameNull = false;
        }
        long titleFlags = dirtyFlags & 0x108L;
        boolean titleNull;
        if (titleFlags != 0) {
            titleNull = title == null;
            if (titleFlags != 0) {
                dirtyFlags |= titleNull ? 0x100000L : 0x80000L;
            }
        } else {
            titleNull = false;
        }
        java.lang.Integer viewModelBackgroundColor;
        int viewModelTextLight;
        java.lang.Integer viewModelTintColor;
        // UI.getInstance() is read and registered in slot 0 only when a bit behind one of its
        // three values is set. Each value is then fetched only under the mask of the views it
        // feeds.
        if ((dirtyFlags & 0x1f1L) != 0) {
            UI viewModel = UI.getInstance();
            updateRegistration(0, viewModel);
            viewModelBackgroundColor = (dirtyFlags & 0x121L) != 0 && viewModel != null ? viewModel.getBackgroundColor() : null;
            viewModelTintColor = (dirtyFlags & 0x181L) != 0 && viewModel != null ? viewModel.getTintColor() : null;
            if ((dirtyFlags & 0x151L) != 0) {
                viewModelTextLight = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getTextLight() : null);
            } else {
                viewModelTextLight = 0;
            }
        } else {
            viewModelTextLight = 0;
            viewModelTintColor = null;
            viewModelBackgroundColor = null;
        }
        boolean noCount;
        java.lang.CharSequence visitCountText;
        int secondTextVisibility;
        int countBadgeVisibility;
        if ((dirtyFlags & 0x155L) != 0) {
            long countFlags = dirtyFlags & 0x114L;
            int gone = View.GONE;
            if (countFlags != 0) {
                // Example: count 0 sets noCount and branch bit 0x1000, and with the count or full
                // bit set the visit line becomes GONE. Count 5 sets 0x800, which the department
                // name rule reads below, and the line stays VISIBLE.
                noCount = count <= 0;
                if (countFlags != 0) {
                    if (noCount) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x110L) != 0) {
                    dirtyFlags |= noCount ? 0x10000L : 0x8000L;
                }
                if ((dirtyFlags & 0x110L) != 0 && noCount) {
                    secondTextVisibility = View.GONE;
                } else {
                    secondTextVisibility = View.VISIBLE;
                }
            } else {
                secondTextVisibility = View.VISIBLE;
                noCount = false;
            }
            // Formats the visit-count string resource with the count, then colors every occurrence
            // of the count's digits with the text-light color. For count 12, each "12" in the
            // formatted text gets that color.
            visitCountText = (dirtyFlags & 0x151L) != 0
                    ? SpannableUtils.colorAllOccurrences(String.format(secondText.getResources().getString(R.string.outpatient_manager_visit_count_format),
                        Integer.valueOf(count)), String.valueOf(count), viewModelTextLight) : null;
            long countBadgeFlags = dirtyFlags & 0x110L;
            if (countBadgeFlags != 0) {
                boolean hasCount = count > 0;
                if (countBadgeFlags != 0) {
                    dirtyFlags |= hasCount ? 0x40000L : 0x20000L;
                }
                countBadgeVisibility = hasCount ? View.VISIBLE : gone;
            } else {
                countBadgeVisibility = View.VISIBLE;
            }
        } else {
            visitCountText = null;
            secondTextVisibility = View.VISIBLE;
            countBadgeVisibility = View.VISIBLE;
            noCount = false;
        }
        // Starts true only for an empty or null name when this pass saw a positive count (branch
        // bit 0x800); otherwise it starts false.
        boolean hideDepartmentName = (dirtyFlags & 0xa00L) != 0 && (dirtyFlags & 0x800L) != 0 ? TextUtils.isEmpty(departmentName) : false;
        // Null title and name become empty strings, so the views are cleared instead of keeping
        // stale text; when their bits are clean the locals are nulled and nothing is written.
        if ((dirtyFlags & 0x108L) != 0) {
            if (titleNull) {
                title = "";
            }
        } else {
            title = null;
        }
        if ((dirtyFlags & 0x104L) != 0) {
            if (departmentNameNull) {
                departmentName = "";
            }
        } else {
            departmentName = null;
        }
        long departmentVisibilityFlags = dirtyFlags & 0x114L;
        int departmentNameVisibility;
        if (departmentVisibilityFlags != 0) {
            // A missing count overrides the name check: count 0 makes the department field
            // INVISIBLE, which unlike GONE keeps its space in the layout.
            if (noCount) {
                hideDepartmentName = true;
            }
            if (departmentVisibilityFlags != 0) {
                dirtyFlags |= hideDepartmentName ? 0x4000L : 0x2000L;
            }
            if (hideDepartmentName) {
                departmentNameVisibility = View.INVISIBLE;
            } else {
                departmentNameVisibility = View.VISIBLE;
            }
        } else {
            departmentNameVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            this.searchBar.setBackground(Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(getRoot(), R.color.std_white)));
            this.searchBar.setHint(getRoot().getResources().getString(R.string.patient_search_hint));
        }
        // setBackgroundTintList exists on View only from API level 21.
        if ((dirtyFlags & 0x121L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.countBadge.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelBackgroundColor));
        }
        if ((dirtyFlags & 0x141L) != 0) {
            this.countBadge.setTextColor(viewModelTextLight);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            this.countBadge.setVisibility(countBadgeVisibility);
            this.secondText.setVisibility(secondTextVisibility);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, title);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewBindingAdapters.setTintColor(this.secondText, viewModelTintColor);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            TextViewBindingAdapter.setText(this.fourthText, departmentName);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            this.fourthText.setVisibility(departmentNameVisibility);
        }
        if ((dirtyFlags & 0x151L) != 0) {
            TextViewBindingAdapter.setText(this.secondText, visitCountText);
        }
        // Runs the included search bar's pending bindings after this layout's own views are
        // written.
        ViewDataBinding.executeBindingsOn(searchBar);
    }
    // dirty flags: 0x1 UI, 0x2 searchBar, 0x4 departmentName, 0x8 title, 0x10 count,
    // 0x20/0x40/0x80 UI properties, 0x100 invalidate all
    public long mDirtyFlags = -1L;
}
