/*
 * Keeps a layout's views in step with four plain variables (showSelect, multiSelect, count,
 * checked) and the shared UI colour object, using a bit set of dirty flags. Each setter stores its
 * value, adds its own bit and requests a rebind. UI property notifications arrive through
 * onFieldChange slot 0 and add further bits. executeBindings takes the flags and clears them under
 * the object lock. It then recomputes only the drawables, colours, text and visibility whose bits
 * are set, applies them to the select-all checkbox, the selection bar, the count text and
 * tvCancel, tvConfirm and tvTitle, and finally runs the included empty layout's own bindings.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import colorbinding.ViewBindingAdapters;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.module.util.SpannableUtils;

public class FragmentScanPatientGroupBindingImpl extends FragmentScanPatientGroupBinding {

    /**
     * Describes the layout's binding slots: 10 in all, with the layout_empty include at slot 7
     * inside the root at slot 0, and views that are looked up only by id at slots 8 and 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {7},
            new int[] {R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_group, 9);
    }
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final TextView countText;

    public FragmentScanPatientGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 10 must match the highest index the three-argument constructor reads (9)
        // plus one, or the casts below go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentScanPatientGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves slot 0 for the UI object and slot 1 for the included
        // empty layout, the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (CheckedTextView) bindings[2]
            , (LayoutEmptyBinding) bindings[7]
            , (RecyclerView) bindings[9]
            , (SmartRefreshLayout) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find this view, so the tag no longer holds
        // binding data.
        this.checkAll.setTag(null);
        // Links the included empty-layout binding to this binding as its container.
        setContainedBinding(this.emptyLayout);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until then the views show only what the layout file gives
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit: every mask tested against the incoming flags in
                // executeBindings includes it, so this one value updates every bound view.
                mDirtyFlags = 0x100L;
        }
        // The included layout is refreshed along with this one, so a full invalidation also
        // rebinds its views.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included empty layout still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its setter, using the same ids the setters pass to
     * notifyPropertyChanged; unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1557 == variableId) {
            setShowSelect((boolean) variable);
        }
        else if (1013 == variableId) {
            setMultiSelect((boolean) variable);
        }
        else if (221 == variableId) {
            setCount((int) variable);
        }
        else if (139 == variableId) {
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each of the four setters follows the same order: store the value, add its bit under the
     * lock, notify observers, then request a rebind. The bits are showSelect 0x4, multiSelect 0x8,
     * count 0x10 and checked 0x20.
     */
    @Override
    public void setShowSelect(boolean ShowSelect) {
        this.mShowSelect = ShowSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1557);
        super.requestRebind();
    }
    @Override
    public void setMultiSelect(boolean MultiSelect) {
        this.mMultiSelect = MultiSelect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1013);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }
    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner on to the included layout as well, so both bindings follow the
     * same owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the UI object registered in executeBindings; slot 1 is the included empty layout.
     * Other slots report no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole object changed and sets 0x1, which is in every UI-dependent mask.
     * Field 165 sets 0x40, found only in the masks that read the theme colour. Field 1741 sets
     * 0x80, found only in the masks that read the text colour. Any other field returns false, so
     * no rebind follows.
     */
    private boolean onChangeUi(UI Ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 1741) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LayoutEmptyBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a setter that runs during this pass sets
     * fresh bits and triggers another pass, rather than being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so one pass works with a single consistent set
        // of values.
        boolean showSelect = this.mShowSelect;
        boolean multiSelect = this.mMultiSelect;
        int count = this.mCount;
        boolean checked = this.mChecked;
        Integer buttonBackground = null;
        int buttonTextColor = 0;
        CharSequence selectedCountText = null;
        Drawable iconDrawable = null;
        Integer countColor = null;
        int visibilityCheck = 0;
        int CheckGone = 0;

        // The mask 0x1d1 is 0x100|0x80|0x40|0x10|0x1. The count bit 0x10 is included because the
        // count text needs the UI text colour.
        if ((dirtyFlags & 0x1d1L) != 0) {
            UI Ui = UI.getInstance();
            // Subscribes slot 0 to the UI instance, so its later property changes come back
            // through onChangeUi.
            updateRegistration(0, Ui);

            if ((dirtyFlags & 0x141L) != 0) {
                    if(Ui != null) {
                        buttonBackground = Ui.getThemeColor();
                    }
            }
            if((dirtyFlags & 0x191L) != 0) {
                    // safeUnbox turns a missing UI or a null colour into 0.
                    buttonTextColor = ViewDataBinding.safeUnbox(Ui != null ? Ui.getTextColor() : null);
            }
        }
        // 0x10c covers showSelect, multiSelect and full refresh. A false showSelect sets the
        // 0x8000 marker, which later triggers the multiSelect-based visibility choice.
        if((dirtyFlags & 0x10cL) != 0) {
            if(showSelect) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x191L) != 0) {
                // Formats already_select_count_d with the count, then hands SpannableUtils that
                // string, the count as text (3 gives "3") and the UI text colour.
                selectedCountText = SpannableUtils.colorAllOccurrences(countText.getResources().getString(R.string.already_select_count_d, count), String.valueOf(count), buttonTextColor);
        }

        // 0x161 covers the theme colour, checked and full refresh, the inputs of the checkbox
        // tint. 0x120 covers only checked and full refresh, the inputs of the checkbox icon.
        if ((dirtyFlags & 0x161L) != 0) {
            if((dirtyFlags & 0x120L) != 0) {
                if(checked) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x161L) != 0) {
                if(checked) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                if((dirtyFlags & 0x120L) != 0) {
                        iconDrawable = ((checked) ? (AppCompatResources.getDrawable(checkAll.getContext(), R.drawable.std_ic_rect_checked)) : (AppCompatResources.getDrawable(checkAll.getContext(), R.drawable.std_ic_rect_normal)));
                }
        }
        // the checked tint uses the theme colour, which may not have been read above
        if ((dirtyFlags & 0x4000L) != 0) {
            // Example: setChecked(true) alone sets 0x20. Because 0x20 & 0x1d1 is 0, the UI block
            // above is skipped, so this is the only place the colour is fetched.
            UI Ui = UI.getInstance();
            updateRegistration(0, Ui);
            if(Ui != null) {
                buttonBackground = Ui.getThemeColor();
            }
        }
        if((dirtyFlags & 0x8000L) != 0) {
            if(multiSelect) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
            // INVISIBLE keeps the bar's space in the layout, while GONE removes it.
            CheckGone = ((multiSelect) ? (View.INVISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x161L) != 0) {
            // When checked, the tint is the theme colour; otherwise it is the
            // std_ic_rect_normal_color resource.
            countColor = ((checked) ? (buttonBackground.intValue()) : (ViewDataBinding.getColorFromResource(checkAll, R.color.std_ic_rect_normal_color)));
        }
        // When showSelect is true, visibilityCheck stays 0, which is View.VISIBLE. When it is
        // false, the bar becomes INVISIBLE if multiSelect is set, otherwise GONE.
        if ((dirtyFlags & 0x10cL) != 0 && !showSelect) {
            visibilityCheck = CheckGone;
        }
        if ((dirtyFlags & 0x161L) != 0) {
            ViewBindingAdapters.setDrawableTint(this.checkAll, countColor);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.checkAll.setChecked(checked);
            TextViewBindingAdapter.setDrawableStart(this.checkAll, iconDrawable);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            this.linearLayout.setVisibility(visibilityCheck);
        }
        if ((dirtyFlags & 0x191L) != 0) {
            TextViewBindingAdapter.setText(this.countText, selectedCountText);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices keep the layout's
            // backgrounds.
            if (getBuildSdkInt() >= 21) {
                this.tvCancel.setBackgroundTintList(Converters.convertColorToColorStateList(buttonBackground));
                this.tvConfirm.setBackgroundTintList(Converters.convertColorToColorStateList(buttonBackground));
                this.tvTitle.setBackgroundTintList(Converters.convertColorToColorStateList(buttonBackground));
            }
        }
        // 0x181 is text colour, UI object and full refresh; all three text views take the same
        // colour.
        if ((dirtyFlags & 0x181L) != 0) {
            this.tvCancel.setTextColor(buttonTextColor);
            this.tvConfirm.setTextColor(buttonTextColor);
            this.tvTitle.setTextColor(buttonTextColor);
        }
        // Runs any pending bindings of the included empty layout after this binding's own views
        // are set.
        executeBindingsOn(emptyLayout);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces this
     * with 0x100.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
