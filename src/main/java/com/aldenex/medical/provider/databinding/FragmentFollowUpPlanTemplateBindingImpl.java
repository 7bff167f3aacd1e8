/*
 * Binds a search-style screen layout. It maps seven views, including an embedded search layout,
 * into typed fields and keeps a bitmask of which inputs changed. Setters and observer callbacks
 * set bits under the binding's lock and request a rebind. executeBindings snapshots and clears the
 * mask, then recomputes only the properties those bits cover: button tint and cursor from the
 * colour of UI.getCurrent(), button text, toolbar-versus-search visibility, and the search
 * layout's background and hint. It binds the child layout last.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import colorbinding.ShapeDrawables;

import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.data.common.UI;

public class FragmentFollowUpPlanTemplateBindingImpl extends FragmentFollowUpPlanTemplateBinding  {

    /**
     * Seven binding slots; slot 0, the root, includes std_layout_common_search, and that binding
     * is stored in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"std_layout_common_search"},
            new int[] {4},
            new int[] {R.layout.std_layout_common_search});
        // Views with ids but no expressions are found by id into slots 5 and 6, matching the
        // constructor's casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.fl_container, 6);
    }
    // Dirty flag bits marking which bindings need to be re-evaluated
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentFollowUpPlanTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentFollowUpPlanTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 (the UI object) and 1 (the search
        // binding), the ids onFieldChange switches on. Array indexes must match sIncludes and
        // sViewsWithIds: 3 button, 2 input, 6 container, 5 icon, 1 toolbar, 4 search binding.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (EditText) bindings[2]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (StdLayoutCommonSearchBinding) bindings[4]
            );
        // Clears the tags used to locate these views during mapping.
        this.cancelButton.setTag(null);
        this.searchInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar.setTag(null);
        // Registers the included binding as a child so its rebinds follow this one.
        setContainedBinding(this.searchBinding);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Sets the mask to 0x40, a bit that every block in executeBindings tests, so the next pass
     * refreshes everything; the child keeps its own mask and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        searchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by numeric id to its typed setter and returns false for unknown ids; the two
     * Boolean ids need a non-null value, since the setters unbox it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (439 == variableId) {
            setEnable((java.lang.Boolean) variable);
        }
        else if (1323 == variableId) {
            setSearchEnabled((java.lang.Boolean) variable);
        }
        else if (106 == variableId) {
            setSearchText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEnable(boolean enable) {
        this.mEnable = enable;
    }
    /**
     * Sets 0x8, which only the visibility block (mask 0x48) tests, then notifies listeners and
     * schedules a rebind.
     */
    @Override
    public void setSearchEnabled(boolean searchEnabled) {
        this.searchEnabled = searchEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1323);
        super.requestRebind();
    }
    /**
     * Sets 0x10, which only the button-text block (mask 0x50) tests.
     */
    @Override
    public void setSearchText(@Nullable java.lang.String searchText) {
        this.searchText = searchText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the UI object registered in executeBindings, slot 1 the search binding; true means
     * a bit was set and a rebind is wanted.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeSearch((StdLayoutCommonSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, the whole object, sets 0x1 and id 165 sets 0x20; both fall inside the colour
     * mask 0x61, and other ids are ignored.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearch(StdLayoutCommonSearchBinding search, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock, so a change made during binding sets fresh
        // bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean searchEnabled = this.searchEnabled;
        java.lang.String searchText = this.searchText;
        GradientDrawable cursorDrawable = null;
        int searchLayoutVisibility = 0;
        int toolbarVisibility;
        java.lang.Integer color;

        // 0x61 covers a full invalidate, UI field 165 and a replaced UI object. The current UI is
        // re-registered in slot 0 so its later changes reach onChangeUi; with no UI the colour is
        // null and cursorDrawable stays null.
        if ((dirtyFlags & 0x61L) != 0) {
            UI ui = UI.getCurrent();
            updateRegistration(0, ui);
            if (ui != null) {
                color = ui.getColor();
            } else {
                color = null;
            }
            ShapeDrawables.Builder colorBuilder = ShapeDrawables.getInstance().withColor(color);
            ShapeDrawables.Builder roundedBuilder;
            if (colorBuilder != null) {
                roundedBuilder = colorBuilder.setCornerRadius(this.searchInput.getResources().getDimension(R.dimen.dp_2));
            } else {
                roundedBuilder = null;
            }
            if (roundedBuilder != null) {
                cursorDrawable = roundedBuilder.build();
            }
        } else {
            color = null;
        }
        // Example: setSearchEnabled(true) sets 0x8, and 0x8 & 0x48 is non-zero, so the toolbar
        // becomes VISIBLE and the search layout GONE; false swaps them.
        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (searchEnabled) {
                    dirtyFlags |= 0x500L;
                }
                else {
                    dirtyFlags |= 0x280L;
                }
            }
            toolbarVisibility = (searchEnabled) ? View.VISIBLE : View.GONE;
            searchLayoutVisibility = (searchEnabled) ? View.GONE : View.VISIBLE;
        } else {
            toolbarVisibility = 0;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // setBackgroundTintList needs API 21 and setTextCursorDrawable needs API 29; on older
            // devices these properties are left as they are.
            if (getBuildSdkInt() >= 21) {
                this.cancelButton.setBackgroundTintList(Converters.convertColorToColorStateList(color));
            }
            if (getBuildSdkInt() >= 29) {
                this.searchInput.setTextCursorDrawable(cursorDrawable);
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.cancelButton, searchText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.toolbar.setVisibility(toolbarVisibility);
            this.searchBinding.getRoot().setVisibility(searchLayoutVisibility);
        }
        // Only a full invalidate reapplies the white background and the hint, since both come from
        // resources rather than variables.
        if ((dirtyFlags & 0x40L) != 0) {
            this.searchBinding.setBackground(Converters.convertColorToDrawable(getColorFromResource(getRoot(), R.color.std_white)));
            this.searchBinding.setHint(getRoot().getResources().getString(R.string.hint_search_follow_up_plan_template));
        }
        // Runs the child last so the background and hint just set on it show in this same pass.
        executeBindingsOn(searchBinding);
    }
}
