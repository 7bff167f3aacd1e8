/*
 * Concrete binding that unpacks the mapped view array into the base fields and applies three
 * booleans and colors from the shared UI singleton to those views. Setters and observable
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears the bits, recomputes only the values whose masks meet them, and applies them. The
 * bits mean: 0x1 whole UI, 0x2 empty-state binding, 0x4 navFlag, 0x8 checked, 0x10 edit, 0x20 and
 * 0x40 single UI fields, 0x80 full invalidation. Bits from 0x100 upward are set only inside
 * executeBindings, to record which branch a boolean took.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.module.data.common.UI;
import com.module.entities.BR;
import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class FragmentFollowUpPlanApplyHistoryDetailListBindingImpl extends FragmentFollowUpPlanApplyHistoryDetailListBinding {

    /**
     * Ten binding slots; the layout_empty include sits under the view at slot 0, and its binding
     * is stored in slot 7, which the constructor casts to layoutEmpty.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_empty"},
            new int[] {7},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // Views found by id land in slots 8 and 9, matching the casts for refreshLayout and
        // recyclerView in the constructor.
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    /**
     * Containers from slots 0, 1 and 3; executeBindings sets the visibility of slot 1 from navFlag
     * and of slot 3 from edit.
     */
    public final android.widget.FrameLayout mboundView0;
    public final android.widget.FrameLayout mboundView1;
    public final android.widget.LinearLayout mboundView3;

    public FragmentFollowUpPlanApplyHistoryDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills a 10-element array, indexed as sIncludes and
        // sViewsWithIds describe, which the other constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentFollowUpPlanApplyHistoryDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives two observer slots, matching the two cases in
        // onFieldChange: 0 for the UI singleton, 1 for the empty-state binding.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckedTextView) bindings[4]
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            );
        // Tags used while mapping are cleared from the mapped views.
        this.btnLeft.setTag(null);
        this.btnMiddle.setTag(null);
        this.btnRight.setTag(null);
        this.checkView.setTag(null);
        // Makes this binding the container of layoutEmpty, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x80, which every mask in executeBindings includes, so the first pass computes
        // and applies every view value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing rather than OR-ing is enough because 0x80 alone opens every block in
                // executeBindings; the child binding is invalidated separately.
                mDirtyFlags = 0x80L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own dirty bit is set or the included empty-state binding
            // still has unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These ids are the ones the setters pass to notifyPropertyChanged; an unknown id returns
        // false and changes nothing. Unboxing a null argument throws NullPointerException.
        if (1298 == variableId) {
            setNavFlag((boolean) variable);
        }
        else if (136 == variableId) {
            setChecked((boolean) variable);
        }
        else if (401 == variableId) {
            setEdit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavFlag(boolean NavFlag) {
        // Each setter keeps the same order: store the value, OR its dirty bit under the lock,
        // notify property listeners, then request a rebind, so executeBindings reads the new
        // value.
        this.navFlag = NavFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1298);
        super.requestRebind();
    }
    public void setChecked(boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public void setEdit(boolean Edit) {
        this.edit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(401);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included empty-state binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the UI singleton registered in executeBindings; local field 1 is the
        // empty-state binding.
        switch (localFieldId) {
            case 0 :
                return onChangeUiState((UI) object, fieldId);
            case 1 :
                return onChangeLayoutEmpty((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiState(UI UiState, int fieldId) {
        // A whole-object change sets 0x1, which all color masks include, so both primary and
        // danger are reread. Field 159 sets only 0x20, reaching the getPrimary() reads, and field
        // 1593 sets only 0x40, reaching the getDanger() reads. Any other field returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.module.common.ui.databinding.LayoutEmptyBinding LayoutEmpty, int fieldId) {
        // Only a whole-binding change is recorded as 0x2; no mask in executeBindings tests that
        // bit, so such a pass mainly runs executeBindingsOn(layoutEmpty).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean navFlag = this.navFlag;
        UI uiState = null;
        boolean checked = this.checked;
        java.lang.Integer rnumPrimaryCViewTaBcColor = null;
        boolean edit = this.edit;
        java.lang.Integer rnumPrimary = null;
        int uiStateRnumDangerAndroidxDatabindingViewDataBindingSafeUnboxUiStateRnumPrimaryCViewTvColor = 0;

        // 0xe1 is 0x80, 0x40, 0x20 and 0x1: any UI change or full invalidation rereads the
        // singleton and re-registers it on observer slot 0, so later UI changes reach
        // onFieldChange.
        if ((dirtyFlags & 0xe1L) != 0) {

                // read UI.getInstance()
                uiState = UI.getInstance();
                updateRegistration(0, uiState);

            // The primary color feeds the three button tints and the checked drawable tint; the
            // danger color feeds btnMiddle's text color and the checked text color.
            if ((dirtyFlags & 0xa1L) != 0) {
                if (uiState != null) {
                    // read uiState.getPrimary()
                    rnumPrimaryCViewTaBcColor = uiState.getPrimary();
                }
            }
            // safeUnbox turns a null danger color, as when the singleton is null, into 0 for
            // btnMiddle's text color.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (uiState != null) {
                    // read uiState.getDanger()
                    rnumPrimary = uiState.getDanger();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(uiState.getDanger())
                uiStateRnumDangerAndroidxDatabindingViewDataBindingSafeUnboxUiStateRnumPrimaryCViewTvColor = androidx.databinding.ViewDataBinding.safeUnbox(rnumPrimary);
            }
        }

        int androidxDatabindingViewDataBindingSafeUnboxUiStateRnumPrimaryCViewBgColor = 0;

        // navFlag true shows mboundView1 and false hides it with GONE; this is recomputed only
        // when navFlag changed (0x4) or on full invalidation.
        if ((dirtyFlags & 0x84L) != 0) {


            if((dirtyFlags & 0x84L) != 0) {
                if(navFlag) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }



                // read navFlag ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxUiStateRnumPrimaryCViewBgColor = ((navFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        android.graphics.drawable.Drawable rnumDrawableStdIcCircleNormalAndroidCheckViewCalAndroidCheckViewChecked = null;

        // For each use of checked, a pair of branch bits records the side taken: 0x8000/0x4000 for
        // the drawable, 0x20000/0x10000 for the tint, 0x80000/0x40000 for the text color. Below,
        // only the true-side bits 0x20000 and 0x80000 are tested.
        if ((dirtyFlags & 0xe9L) != 0) {


            if((dirtyFlags & 0x88L) != 0) {
                if(checked) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xa9L) != 0) {
                if(checked) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xc9L) != 0) {
                if(checked) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


            // The circle drawable is reloaded only when checked changed or on full invalidation.
            if ((dirtyFlags & 0x88L) != 0) {
                // read checked ? @drawable/std_ic_circle_selected : @drawable/std_ic_circle_normal
                rnumDrawableStdIcCircleNormalAndroidCheckViewCalAndroidCheckViewChecked = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkView.getContext(), checked ? R.drawable.std_ic_circle_selected : R.drawable.std_ic_circle_normal);
            }
        }
        int androidxDatabindingViewDataBindingSafeUnboxUiStateRnumDangerCViewTvColorUiStateRnumPrimary = 0;
        java.lang.Integer ColorFromCheckViewRnumStdIcCircleNormalColor = null;
        int androidxDatabindingViewDataBindingSafeUnboxUiStateRnumPrimaryCViewTvColor = 0;
        int ColorFromCheckViewRnumColorGray99 = 0;

        // edit drives two opposite visibilities: true hides btnLeft and shows mboundView3, false
        // does the reverse.
        if ((dirtyFlags & 0x90L) != 0) {


            if((dirtyFlags & 0x90L) != 0) {
                if(edit) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                }
            }



                // read edit ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxUiStateRnumDangerCViewTvColorUiStateRnumPrimary = ((edit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read edit ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxUiStateRnumPrimaryCViewTvColor = ((edit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Second UI read for when checked changed but no UI bit is set. For example, if only
        // setChecked(true) ran, dirtyFlags is 0x8, the 0xe1 block was skipped and both colors are
        // still null. But 0xa9 and 0xc9 match, checked sets 0x20000 and 0x80000, and this block
        // fetches primary and danger. With checked false, the resource colors are used and no read
        // happens.
        if ((dirtyFlags & 0xa0000L) != 0) {

                // read UI.getInstance()
                uiState = UI.getInstance();
                updateRegistration(0, uiState);

                if ((dirtyFlags & 0x20000L) != 0) {
                    if (uiState != null) {
                        // read uiState.getPrimary()
                        rnumPrimaryCViewTaBcColor = uiState.getPrimary();
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (uiState != null) {
                        // read uiState.getDanger()
                        rnumPrimary = uiState.getDanger();
                    }
                }
        }

        // The tint is the UI primary color when checked, else the normal circle color from
        // resources.
        if ((dirtyFlags & 0xa9L) != 0) {

                    // read checked ? uiState.getPrimary() : @color/std_ic_circle_normal_color
                    ColorFromCheckViewRnumStdIcCircleNormalColor = checked ? rnumPrimaryCViewTaBcColor : getColorFromResource(checkView, R.color.std_ic_circle_normal_color);
        }
        // The text color is the UI danger color when checked, else the gray color from resources.
        if ((dirtyFlags & 0xc9L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(checked ? uiState.getDanger() : @color/color_gray_99)
                ColorFromCheckViewRnumColorGray99 = androidx.databinding.ViewDataBinding.safeUnbox(checked ? rnumPrimary : getColorFromResource(checkView, R.color.color_gray_99));
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // setBackgroundTintList is only available on View from API 21, so older devices skip
            // the button tints.
            if (getBuildSdkInt() >= 21) {

                    btnLeft.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(rnumPrimaryCViewTaBcColor));
                    btnMiddle.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(rnumPrimaryCViewTaBcColor));
                    btnRight.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(rnumPrimaryCViewTaBcColor));
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.btnLeft.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUiStateRnumDangerCViewTvColorUiStateRnumPrimary);
            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUiStateRnumPrimaryCViewTvColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnMiddle.setTextColor(uiStateRnumDangerAndroidxDatabindingViewDataBindingSafeUnboxUiStateRnumPrimaryCViewTvColor);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // The checked state and its start drawable are applied in the same block, so the
            // circle icon matches the CheckedTextView state.
            this.checkView.setChecked(checked);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.checkView, rnumDrawableStdIcCircleNormalAndroidCheckViewCalAndroidCheckViewChecked);
        }
        if ((dirtyFlags & 0xa9L) != 0) {

            ViewBindingAdapters.setDrawableTint(this.checkView, ColorFromCheckViewRnumStdIcCircleNormalColor);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            this.checkView.setTextColor(ColorFromCheckViewRnumColorGray99);
        }
        // Uses the visibility computed from navFlag in the 0x84 block.
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxUiStateRnumPrimaryCViewBgColor);
        }
        // The included empty-state binding is flushed last on every pass, after this binding's own
        // views.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
