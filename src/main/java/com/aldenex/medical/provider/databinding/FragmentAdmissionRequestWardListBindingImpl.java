/*
 * Binds the ward list layout to a keyword string and to the UI singleton's colour. The keyword,
 * set through setKeyword or setVariable, is shown in the TextView at slot 2. The search input's
 * text cursor is drawn as a shape built through ShapeDrawables, with a solid fill in the UI colour
 * and a corner radius from a dimension resource. The empty-state include gets a fixed message on
 * the initial pass. Setters and observed changes set bits that executeBindings clears and applies.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import com.aldenex.medical.provider.R;

import colorbinding.ShapeDrawables;

public class FragmentAdmissionRequestWardListBindingImpl extends FragmentAdmissionRequestWardListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The empty-state include fills slot 4 inside the LinearLayout at slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty"},
            new int[] {4},
            new int[] {com.module.common.ui.R.layout.layout_empty});
        // The search container, clear icon and RecyclerView are found by id into slots 5, 6 and 7.
        // They carry no bound values, so the constructor does not clear their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_search, 5);
        sViewsWithIds.put(R.id.iv_clear, 6);
        sViewsWithIds.put(R.id.rv_ward, 7);
    }
    // views
    public final androidx.core.widget.NestedScrollView mboundView0;
    public final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView mboundView2;

    public FragmentAdmissionRequestWardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentAdmissionRequestWardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches slots 0 and 1 in onFieldChange. The search input comes from
        // tagged slot 3, and the remaining views come from the id-mapped slots 5 to 7.
        super(bindingComponent, root, 2
            , (com.module.common.ui.databinding.LayoutEmptyBinding) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        setContainedBinding(this.emptyLayout);
        this.searchInput.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-values bit, and it lies in masks 0x1a, 0x10 and 0x14. The
                // next pass therefore sets the cursor, the empty message and the keyword text.
                mDirtyFlags = 0x10L;
        }
        emptyLayout.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1538 is accepted, and it is taken as the keyword. Other ids store nothing and
        // return false.
        if (1538 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(java.lang.String Keyword) {
        this.mKeyword = Keyword;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0x14. For example, a new keyword gives 0x4 & 0x14 = 0x4,
            // which updates the text, while 0x4 & 0x1a = 0 leaves the cursor drawable as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1538);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyBindingChanged((com.module.common.ui.databinding.LayoutEmptyBinding) object, fieldId);
            case 1 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyBindingChanged(com.module.common.ui.databinding.LayoutEmptyBinding EmptyBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, and fieldId 159, listed as ui.color in the flag table, sets 0x8. Both
     * lie in mask 0x1a, so either one rebuilds the cursor drawable.
     */
    private boolean onUiChanged(com.module.data.common.UI UiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 159) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The keyword is read once, so the text set below matches the value present when this pass
        // began.
        java.lang.String keyword = mKeyword;
        com.module.data.common.UI ui = null;
        java.lang.Integer uiGetColor = null;
        android.graphics.drawable.GradientDrawable keywordJavaLangObjectNullUiGetColorShapeBuilderSolidColorDraw = null;

        // 0x1a is initial 0x10, ui.color 0x8 and ui 0x2. Registering slot 1 each time keeps
        // onUiChanged attached to the current singleton.
        if ((dirtyFlags & 0x1aL) != 0) {


            // read UI.getInstance()
            ui = com.module.data.common.UI.getInstance();
            updateRegistration(1, ui);


            if (ui != null) {
                // read UI.getInstance().getColor()
                uiGetColor = ui.getColor();
            }


            // Each builder step is null-checked. If any step yields null, the drawable stays null
            // and the cursor is set to null.
            ShapeDrawables.Builder solidColorBuilder = ShapeDrawables.builder().solidColor(uiGetColor);
            ShapeDrawables.Builder cornerRadiusBuilder = null;
            if (solidColorBuilder != null) {
                // getDimension returns the dimension in pixels for the search input's current
                // resources.
                cornerRadiusBuilder = solidColorBuilder.cornerRadius(searchInput.getResources().getDimension(R.dimen.dp_2));
            }
            if (cornerRadiusBuilder != null) {
                keywordJavaLangObjectNullUiGetColorShapeBuilderSolidColorDraw = cornerRadiusBuilder.build();
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.emptyLayout.setText(getRoot().getResources().getString(R.string.ward_empty_msg));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextView.setTextCursorDrawable exists only from API 29, so older devices keep the
            // default cursor.
            if(getBuildSdkInt() >= 29) {

                    this.searchInput.setTextCursorDrawable(keywordJavaLangObjectNullUiGetColorShapeBuilderSolidColorDraw);
            }
        }
        // 0x14 is initial 0x10 and keyword 0x4, so the text is written on the first pass and after
        // each setKeyword.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, keyword);
        }
        // Runs the empty layout's pending work now, after its message may have been set above.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout.all
        flag 1 (0x2L): ui.all
        flag 2 (0x4L): keyword
        flag 3 (0x8L): ui.color
        flag 4 (0x10L): initial values
    flag mapping end*/
}
