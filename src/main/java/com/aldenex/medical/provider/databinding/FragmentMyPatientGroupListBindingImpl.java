/*
 * Binds a patient group list screen's views to nine settable variables and to the shared UI
 * singleton, redrawing only the parts whose inputs changed. Each setter stores its value, ORs one
 * bit into mDirtyFlags and requests a rebind, while observed objects report their own changes
 * through onFieldChange, which ORs further bits. executeBindings takes and clears the flags under
 * the lock, derives drawables, colors, gravity, padding and text for every bit mask that matches,
 * applies them, and finishes with the included empty-state layout. invalidateAll sets a bit
 * present in every mask, so the first pass after construction binds everything.
 */
package com.aldenex.medical.provider.databinding;

import colorbinding.ViewBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;

import com.module.util.SpannableUtils;

public class FragmentMyPatientGroupListBindingImpl extends FragmentMyPatientGroupListBinding {

    /**
     * Slot 5 includes the layout_empty layout, and its binding lands in slot 11 of the 16-slot
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(5, 
            new String[] {"layout_empty"},
            new int[] {11},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // Views that have ids but no binding expressions are mapped to array slots 12 to 15 so
        // mapBindings can still place them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flFilterStatus, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.tv_group_send, 15);
    }
    public final LinearLayout mboundView0;
    public final RelativeLayout mboundView5;
    public final LinearLayout mboundView7;
    public final TextView mboundView9;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with just the
     * full-rebind bit 0x4000. Bits 0x1 to 0x4000 record which inputs changed. Bits from 0x8000 up
     * are set only inside executeBindings and record which branch a condition took.
     */
    public long mDirtyFlags = -1L;

    public FragmentMyPatientGroupListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree and fills the 16-slot array that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentMyPatientGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching localFieldId cases 0 to 3 in
        // onFieldChange. Each bindings index here must match the slots numbered in the static
        // block.
        super(bindingComponent, root, 4
            , (Button) bindings[6]
            , (CheckedTextView) bindings[8]
            , (LayoutEmptyBinding) bindings[11]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[14]
            , (SmartRefreshLayout) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.confirmButton.setTag(null);
        this.selectAllCheck.setTag(null);
        // Registers the included empty-state binding as a child of this one.
        setContainedBinding(this.layoutEmpty);
        this.flContent.setTag(null);
        this.llFilter.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full bind; views keep their inflated state until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4000 appears in every mask that executeBindings
                // checks, so this bit alone forces every view to be rebound.
                mDirtyFlags = 0x4000L;
        }
        // The included layout keeps its own flags and has to be invalidated separately.
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, because executeBindings runs it at the
        // end of each pass.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each numeric id is routed to one typed setter. An unknown id returns false so the caller
        // knows this binding does not hold that variable, and a value of the wrong type throws at
        // the cast.
        boolean variableSet = true;
        if (1364 == variableId) {
            setSelectAllEnabled((boolean) variable);
        }
        else if (139 == variableId) {
            setChecked((boolean) variable);
        }
        else if (1746 == variableId) {
            setItemFilter((ItemFilter) variable);
        }
        else if (1583 == variableId) {
            setEditing((boolean) variable);
        }
        else if (1557 == variableId) {
            setShowSelect((boolean) variable);
        }
        else if (221 == variableId) {
            setCount((int) variable);
        }
        else if (1656 == variableId) {
            setSortFilter((ItemFilter) variable);
        }
        else if (1745 == variableId) {
            setTime((String) variable);
        }
        else if (1657 == variableId) {
            setSelectable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters below follow one order: store the field, OR their own dirty bit under the lock,
     * notify property observers, then request a rebind. Here bit 0x10 feeds the confirm-button
     * mask 0x4090.
     */
    @Override
    public void setSelectAllEnabled(boolean SelectAllEnabled) {
        this.mSelectAllEnabled = SelectAllEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1364);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mCheckedState = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    @Override
    public void setItemFilter(ItemFilter ItemFilter) {
        // Registering in slot 0 replaces any earlier ItemFilter observer, so later changes inside
        // the filter reach onChangeItemFilter; passing null drops the observation.
        updateRegistration(0, ItemFilter);
        this.mItemFilter = ItemFilter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1746);
        super.requestRebind();
    }
    @Override
    public void setEditing(boolean Editing) {
        this.mEditing = Editing;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1583);
        super.requestRebind();
    }
    @Override
    public void setShowSelect(boolean ShowSelect) {
        this.mShowSelect = ShowSelect;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1557);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        // Bit 0x100 is in mask 0x6102, so a new count rewrites the selected-count text but leaves
        // the tints alone.
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    /**
     * Only stores the field; unlike the other setters, it neither registers an observer nor marks
     * a dirty bit.
     */
    public void setSortFilter(ItemFilter SortFilter) {
        this.mSortFilter = SortFilter;
    }
    @Override
    public void setTime(String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1745);
        super.requestRebind();
    }
    @Override
    public void setSelectable(boolean Selectable) {
        this.mSelectable = Selectable;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1657);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes lifecycle-aware data with the same owner.
        this.layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the item filter, 1 the UI
        // singleton, 2 the sort filter and 3 the included layout. Returning true makes the library
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFilter((ItemFilter) object, fieldId);
            case 1 :
                return onChangeUi((UI) object, fieldId);
            case 2 :
                return onChangeSortFilter((ItemFilter) object, fieldId);
            case 3 :
                return onChangeLayoutEmpty((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFilter(ItemFilter ItemFilter, int fieldId) {
        // fieldId 0 means the whole object signalled a change. Both bits this can set, 0x1 and
        // 0x800, fall in mask 0x4801, so either one redraws the status arrow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1359) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Bit 0x1000 joins masks 0x5022, 0x5002 and 0x7102 (the primary color, tints and check
        // color). Bit 0x2000 joins 0x6102 and 0x7102 (the count text color), and 0x2 covers both
        // groups.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 1741) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSortFilter(ItemFilter SortFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(LayoutEmptyBinding LayoutEmpty, int fieldId) {
        if (fieldId == 0) {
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
        // Flags are copied and cleared together under the lock, so a setter running during this
        // pass marks a fresh bit that triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one snapshot.
        boolean selectAllEnabled = mSelectAllEnabled;
        boolean checked = mCheckedState;
        ItemFilter itemFilter = mItemFilter;
        boolean editing = mEditing;
        boolean showSelect = mShowSelect;
        int count = mCount;
        String time = mTime;
        boolean selectable = mSelectable;

        // Records which way selectAllEnabled went; 0x10000 later forces notShowSelect to be
        // recomputed even when showSelect did not change. Example: if only
        // setSelectAllEnabled(true) ran, flags are 0x10 and mask 0x4080 misses, so without that
        // step notShowSelect would stay false and the confirm button would be hidden.
        if ((dirtyFlags & 0x4090L) != 0) {
            if (selectAllEnabled) {
                dirtyFlags |= 0x10000L;
            } else {
                dirtyFlags |= 0x8000L;
            }
        }
        Drawable checkDrawable = null;
        // 0x5022 gathers every input of the check tint. A checked value of true sets 0x40000,
        // which further down fetches the UI color.
        if ((dirtyFlags & 0x5022L) != 0) {
            if (checked) {
                dirtyFlags |= 0x40000L;
            } else {
                dirtyFlags |= 0x20000L;
            }
            // Only the checked state or a full rebind swaps the check drawable; a UI color change
            // alone keeps the current drawable.
            if ((dirtyFlags & 0x4020L) != 0) {
                dirtyFlags |= checked ? 0x4000000L : 0x2000000L;
                checkDrawable = checked
                        ? AppCompatResources.getDrawable(selectAllCheck.getContext(), R.drawable.std_ic_rect_checked)
                        : AppCompatResources.getDrawable(selectAllCheck.getContext(), R.drawable.std_ic_rect_normal);
            }
        }
        Drawable filterDrawable = null;
        // A null itemFilter counts as not shown, which gives the down arrow.
        if ((dirtyFlags & 0x4801L) != 0) {
            boolean show = false;
            if (itemFilter != null) {
                show = itemFilter.isShow();
            }
            dirtyFlags |= show ? 0x10000000L : 0x8000000L;
            filterDrawable = AppCompatResources.getDrawable(statusText.getContext(),
                    show ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
        }
        Integer uiColor = null;
        int textColor = 0;
        // UI.getInstance() is read only when some UI-dependent output is stale. Registering it in
        // slot 1 routes its later changes to onChangeUi.
        if ((dirtyFlags & 0x7102L) != 0) {
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            // uiColor stays null when only the count or the text-color field changed, because
            // those outputs do not use it.
            if ((dirtyFlags & 0x5002L) != 0 && ui != null) {
                uiColor = ui.getColor();
            }
            if ((dirtyFlags & 0x6102L) != 0) {
                // safeUnbox turns a null text color into 0.
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            }
        }
        int paddingStart = 0;
        int gravity = 0;
        // Example: editing true gives centered text with dp_0 padding, and false gives
        // start-aligned, vertically centered text with dp_10 padding; the float dimension is
        // truncated to int.
        if ((dirtyFlags & 0x4040L) != 0) {
            dirtyFlags |= editing ? 0x500000L : 0x280000L;
            gravity = editing ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL;
            paddingStart = (int) (editing ? nameText.getResources().getDimension(R.dimen.dp_0)
                    : nameText.getResources().getDimension(R.dimen.dp_10));
        }
        boolean notShowSelect = false;
        if ((dirtyFlags & 0x4080L) != 0) {
            notShowSelect = !showSelect;
        }
        CharSequence selectCountText = null;
        // Formats the already-selected string with count, then passes it, the count's digits and
        // textColor to SpannableUtils. With count 3, the second argument is "3".
        if ((dirtyFlags & 0x6102L) != 0) {
            selectCountText = SpannableUtils.colorAllOccurrences(
                    mboundView9.getResources().getString(R.string.already_select_count_d, Integer.valueOf(count)),
                    String.valueOf(count), textColor);
        }
        Drawable indexDrawable = null;
        // Uses the same arrow pair as the status filter, chosen by selectable and placed at the
        // end of nameText.
        if ((dirtyFlags & 0x4400L) != 0) {
            dirtyFlags |= selectable ? 0x1000000L : 0x800000L;
            indexDrawable = AppCompatResources.getDrawable(nameText.getContext(),
                    selectable ? R.drawable.icon_triangle_up : R.drawable.icon_triangle_down);
        }
        // the checked color also needs the UI color when only the checked state changed
        if ((dirtyFlags & 0x40000L) != 0) {
            UI ui = UI.getInstance();
            // The registration is repeated so the UI singleton stays observed on this path too.
            updateRegistration(1, ui);
            if (ui != null) {
                uiColor = ui.getColor();
            }
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            notShowSelect = !showSelect;
        }
        // The confirm button is visible only when select-all is enabled and the select row is
        // hidden; when no bit matches, the value goes unused.
        long confirmFlags = dirtyFlags & 0x4090L;
        boolean confirmVisible = confirmFlags != 0 && selectAllEnabled && notShowSelect;
        long checkColorFlags = dirtyFlags & 0x5022L;
        // A checked box takes the UI primary color and an unchecked one takes the fixed normal
        // color resource. The value is null when none of its inputs changed.
        Integer checkColor = checkColorFlags != 0
                ? Integer.valueOf(checked ? uiColor.intValue()
                : ViewDataBinding.getColorFromResource(selectAllCheck, R.color.std_ic_rect_normal_color)) : null;

        if ((dirtyFlags & 0x5002L) != 0) {
            // Background tint lists are applied only on API 21 and above.
            if(getBuildSdkInt() >= 21) {
                this.confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
                this.countText.setBackgroundTintList(Converters.convertColorToColorStateList(uiColor));
            }
        }
        if (confirmFlags != 0) {
            ViewBindingAdapters.setVisible(this.confirmButton, confirmVisible);
        }
        if ((dirtyFlags & 0x4020L) != 0) {
            this.selectAllCheck.setChecked(checked);
            TextViewBindingAdapter.setDrawableStart(this.selectAllCheck, checkDrawable);
        }
        if (checkColorFlags != 0) {
            ViewBindingAdapters.setDrawableTint(this.selectAllCheck, checkColor);
        }
        if ((dirtyFlags & 0x4040L) != 0) {
            ViewBindingAdapters.setVisible(this.flContent, editing);
            ViewBindingAdapters.setGravity(this.nameText, gravity);
            ViewBindingAdapters.setPaddingStart(this.nameText, paddingStart);
        }
        // llFilter and mboundView7 are driven by opposite values of showSelect.
        if ((dirtyFlags & 0x4080L) != 0) {
            ViewBindingAdapters.setVisible(this.llFilter, notShowSelect);
            ViewBindingAdapters.setVisible(this.mboundView7, showSelect);
        }
        if ((dirtyFlags & 0x6102L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, selectCountText);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.nameText, indexDrawable);
        }
        if ((dirtyFlags & 0x4801L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.statusText, filterDrawable);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, time);
        }
        // Runs the included layout's pending bindings after this binding's own updates.
        ViewDataBinding.executeBindingsOn(layoutEmpty);
    }
}
