/*
 * Binds the scan-patient-list fragment layout to six variables and to the current UI theme object.
 * It pushes selection state, counts, filter arrows and colors onto the views. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. Observed objects (the UI theme, the
 * included empty layout and the ItemFilter) report changes through onFieldChange, which also sets
 * bits. executeBindings then takes and clears the flags under the lock and updates only the views
 * whose masks overlap those bits, and the included empty-state binding is kept in step by
 * forwarding invalidation, pending checks, lifecycle owner and execution to it.
 */
package com.aldenex.medical.provider.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.data.common.UI;
import com.module.data.model.base.ItemFilter;
import com.module.util.SpannableUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class FragmentScanPatientListBindingImpl extends FragmentScanPatientListBinding {

    /**
     * Slot 4 of the 16-slot bindings array (the header layout) includes layout_empty, whose
     * binding is placed at slot 11.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions are mapped to slots 12 to 15, so the
     * constructor can cast them out of the array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(4, 
            new String[] {"layout_empty"},
            new int[] {11},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flFilterTime, 12);
        sViewsWithIds.put(R.id.flFilterStatus, 13);
        sViewsWithIds.put(R.id.refresh_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
    }
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout hintLayout;
    @NonNull
    public final TextView selectCountText;

    /**
     * Maps the inflated tree into a 16-slot array using sIncludes and sViewsWithIds, then hands
     * the array to the main constructor.
     */
    public FragmentScanPatientListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentScanPatientListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to the super constructor is the number of observable slots: 0 for the UI
        // object, 1 for the empty layout and 2 for the filter. Each cast relies on the view
        // sitting at the slot the static tables assign it.
        super(bindingComponent, root, 3
            , (CheckedTextView) bindings[6]
            , (LayoutEmptyBinding) bindings[11]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[12]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[15]
            , (SmartRefreshLayout) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags are cleared once the views are located, because mapBindings used them only to find
        // the bound views.
        this.checkedFilter.setTag(null);
        // Registering the included binding as contained lets this binding forward rebinding and
        // lifecycle to it.
        setContainedBinding(this.emptyLayout);
        this.filterLayout.setTag(null);
        this.bottomBar = (LinearLayout) bindings[0];
        this.bottomBar.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[4];
        this.headerLayout.setTag(null);
        this.hintLayout = (LinearLayout) bindings[5];
        this.hintLayout.setTag(null);
        this.selectCountText = (TextView) bindings[7];
        this.selectCountText.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 11 alone makes every update mask in
                // executeBindings match, since each of those masks includes 0x800.
                mDirtyFlags = 0x800L;
        }
        // The included layout is invalidated as well, because its bindings are not driven by this
        // object's flags.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included one still has unconsumed
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id, using the same ids each setter passes to
        // notifyPropertyChanged, and unknown ids return false. The boolean and int casts unbox, so
        // passing null for those variables throws.
        boolean variableSet = true;
        if (1426 == variableId) {
            setShowSelect((boolean) variable);
        }
        else if (208 == variableId) {
            setCount((int) variable);
        }
        else if (136 == variableId) {
            setChecked((boolean) variable);
        }
        else if (1598 == variableId) {
            setFilter((ItemFilter) variable);
        }
        else if (1597 == variableId) {
            setTime((String) variable);
        }
        else if (1511 == variableId) {
            setAllChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own bit under the lock, notify
     * observers of the variable, then schedule a rebind. showSelect uses bit 3 (0x8).
     */
    public void setShowSelect(boolean ShowSelect) {
        this.mShowSelect = ShowSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1426);
        super.requestRebind();
    }
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setFilter(@Nullable ItemFilter Filter) {
        // Registering at slot 2 first moves observation from any previous filter to this one, so
        // later property changes on the filter arrive through onChangeFilter. This setter shares
        // bit 2 with a whole-object filter change.
        updateRegistration(2, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1598);
        super.requestRebind();
    }
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1597);
        super.requestRebind();
    }
    public void setAllChecked(boolean AllChecked) {
        this.mAllChecked = AllChecked;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1511);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included layout gets the same owner, so its observation follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot (0 UI, 1 empty layout, 2 filter), and returning
        // true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
            case 2 :
                return onChangeFilter((ItemFilter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Field id 0 stands for the whole object. The two property ids set the color bit (8) and
        // the text color bit (9) that executeBindings reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        // Only whole-object changes of the included layout are flagged, in bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilter(ItemFilter Filter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1288) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The variables are read once into locals, so the whole pass works from one consistent set
        // of values.
        boolean showSelect = mShowSelect;
        int count = mCount;
        boolean checked = mChecked;
        ItemFilter filter = mFilter;
        String time = mTime;
        boolean allChecked = mAllChecked;
        Integer noColor = null;
        Integer uiColor;
        int uiTextColor;
        // The theme is fetched and registered in slot 0 only when a UI bit, the count bit or the
        // full-rebind bit is set, and re-registering keeps its changes routed to onChangeUi.
        // Example: setCount(3) alone sets 0x10, which matches 0xb11 and 0xa11 but not 0x901, so
        // the text color is read while uiColor stays null.
        if ((dirtyFlags & 0xb11L) != 0L) {
            UI ui = UI.getCurrent();
            updateRegistration(0, ui);
            if ((dirtyFlags & 0x901L) != 0L && ui != null) {
                uiColor = ui.getColor();
            } else {
                uiColor = null;
            }
            if ((dirtyFlags & 0xa11L) != 0L) {
                // safeUnbox turns a null text color, or a null ui, into 0.
                uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            } else {
                uiTextColor = 0;
            }
        } else {
            uiTextColor = 0;
            uiColor = null;
        }
        long showSelectFlags = dirtyFlags & 0x808L;
        int hintVisibility;
        int filterVisibility;
        if (showSelectFlags != 0L) {
            if (showSelectFlags != 0L) {
                dirtyFlags |= showSelect ? 2228224L : 1114112L;
            }
            // Select mode shows the hint layout and hides the filter layout, and leaving it does
            // the reverse.
            hintVisibility = showSelect ? View.VISIBLE : View.GONE;
            filterVisibility = showSelect ? View.GONE : View.VISIBLE;
        } else {
            hintVisibility = 0;
            filterVisibility = 0;
        }
        // The count inside the text is highlighted with the UI text color
        CharSequence selectCountTextValue = (dirtyFlags & 0xa11L) != 0L
                ? SpannableUtils.colorAllOccurrences(selectCountText.getResources().getString(R.string.already_select_count_d, Integer.valueOf(count)),
                String.valueOf(count), uiTextColor) : null;
        Drawable checkedDrawable;
        // The checked color depends on both the checked state and the UI color, so it reruns when
        // either changes. The drawable reruns only on a checked change or a full rebind.
        if ((dirtyFlags & 0x921L) != 0L) {
            if ((dirtyFlags & 0x820L) != 0L) {
                dirtyFlags |= checked ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x921L) != 0L) {
                if (checked) {
                    // Bit 0x80000 marks that the checked color needs the UI color, which is
                    // fetched below even if the earlier theme step skipped it. Example:
                    // setChecked(true) alone sets 0x20, which misses 0xb11, so uiColor stays null
                    // until that fetch.
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x820L) != 0L) {
                checkedDrawable = AppCompatResources.getDrawable(checkedFilter.getContext(),
                        checked ? R.drawable.std_ic_rect_checked : R.drawable.std_ic_rect_normal);
            } else {
                checkedDrawable = null;
            }
        } else {
            checkedDrawable = null;
        }
        long filterFlags = dirtyFlags & 0xc04L;
        Drawable filterArrow;
        if (filterFlags != 0L) {
            boolean isShow;
            if (filter != null) {
                isShow = filter.isShow();
            } else {
                isShow = false;
            }
            if (filterFlags != 0L) {
                dirtyFlags |= isShow ? 32768L : 16384L;
            }
            Context context;
            int arrowRes;
            // A shown filter points the title arrow up; a hidden or null filter points it down.
            if (isShow) {
                context = titleText.getContext();
                arrowRes = R.drawable.icon_triangle_up;
            } else {
                context = titleText.getContext();
                arrowRes = R.drawable.icon_triangle_down;
            }
            filterArrow = AppCompatResources.getDrawable(context, arrowRes);
        } else {
            filterArrow = null;
        }
        long allCheckedFlags = dirtyFlags & 0x880L;
        Drawable allCheckedArrow;
        if (allCheckedFlags != 0L) {
            if (allCheckedFlags != 0L) {
                dirtyFlags |= allChecked ? 8388608L : 4194304L;
            }
            Context context;
            int arrowRes;
            // allChecked true points the count text arrow up, and false points it down.
            if (allChecked) {
                context = countText.getContext();
                arrowRes = R.drawable.icon_triangle_up;
            } else {
                context = countText.getContext();
                arrowRes = R.drawable.icon_triangle_down;
            }
            allCheckedArrow = AppCompatResources.getDrawable(context, arrowRes);
        } else {
            allCheckedArrow = null;
        }
        if ((dirtyFlags & 0x80000L) != 0L) {
            UI ui = UI.getCurrent();
            updateRegistration(0, ui);
            if (ui != null) {
                uiColor = ui.getColor();
            }
        }
        long checkedColorFlags = 0x921L & dirtyFlags;
        // Checked uses the theme color (0 if there is none), and unchecked uses the fixed resource
        // color. When nothing relevant is dirty the value stays null and is not applied.
        Integer checkedColor = checkedColorFlags != 0L
                ? Integer.valueOf(checked ? ViewDataBinding.safeUnbox(uiColor)
                : ViewDataBinding.getColorFromResource(checkedFilter, R.color.std_ic_rect_normal_color)) : noColor;
        if ((dirtyFlags & 0x820L) != 0L) {
            this.checkedFilter.setChecked(checked);
            TextViewBindingAdapter.setDrawableStart(this.checkedFilter, checkedDrawable);
        }
        if (checkedColorFlags != 0L) {
            ViewBindingAdapters.setTextColor(this.checkedFilter, checkedColor);
        }
        // The empty-state message is set only on a full rebind.
        if ((0x800L & dirtyFlags) != 0L) {
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.empty_view_msg));
        }
        if ((dirtyFlags & 0x808L) != 0L) {
            this.filterLayout.setVisibility(filterVisibility);
            this.hintLayout.setVisibility(hintVisibility);
        }
        if ((0xa11L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.selectCountText, selectCountTextValue);
        }
        // setBackgroundTintList needs API 21, so tinting is skipped on older builds.
        if ((0x901L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.nameText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiColor)));
            this.dateText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiColor)));
            this.statusText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(uiColor)));
        }
        // This mask leaves out the count bit (0x10), so a count change alone does not rewrite the
        // text color of these three views.
        if ((0xa01L & dirtyFlags) != 0L) {
            this.nameText.setTextColor(uiTextColor);
            this.dateText.setTextColor(uiTextColor);
            this.statusText.setTextColor(uiTextColor);
        }
        if ((dirtyFlags & 0x880L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.countText, allCheckedArrow);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.titleText, filterArrow);
        }
        if ((dirtyFlags & 0x840L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, time);
        }
        // The included layout's own pending bindings run after this layout's view updates.
        executeBindingsOn(emptyLayout);
    }
    // Bits 0-2: observed UI, empty layout and filter; bits 3-7: variables;
    // bits 8-10: UI color, UI text color, filter show; bit 11: full rebind.
    public long mDirtyFlags = -1L;
}
