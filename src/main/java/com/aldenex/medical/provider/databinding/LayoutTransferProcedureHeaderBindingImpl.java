/*
 * Shows a header text in an included marquee warning. setHeaderText stores the text and sets bit
 * 0x2, and executeBindings passes it to the warning as its message, showing the warning only when
 * the text is non-empty. A full invalidation (bit 0x4) also sets the warning's title from a string
 * resource and its color from a fixed literal. The included binding is watched as local field 0
 * (bit 0x1), and lifecycle and rebind calls are forwarded to it so both update in the same pass.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;

public class LayoutTransferProcedureHeaderBindingImpl extends LayoutTransferProcedureHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root in 0, the marquee warning binding in 1 (included under slot 0),
        // flSearch in 2 and tvSearch in 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"std_layout_marquee_warning"},
            new int[] {1},
            new int[] {com.module.common.ui.R.layout.std_layout_marquee_warning});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flSearch, 2);
        sViewsWithIds.put(R.id.tvSearch, 3);
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public LayoutTransferProcedureHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutTransferProcedureHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the included warning binding; the casts follow the base
        // order searchLayout, marqueeWarning, searchText.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        setContainedBinding(this.marqueeWarning);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root was found by tag, so its tag is cleared once it is stored.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in mask 0x6 as well as in its own check, so it refreshes header text,
                // title and color together.
                mDirtyFlags = 0x4L;
        }
        marqueeWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (marqueeWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the header text id is accepted; other ids return false.
        if (1503 == variableId) {
            setHeaderText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        marqueeWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWarningChanged((com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding) object, fieldId);
        }
        return false;
    }
    private boolean onWarningChanged(com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding Warning, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Bit 0x1 is not in any mask tested by executeBindings, so a change from the
                // warning binding causes a pass but updates no view here.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setHeaderText(@Nullable java.lang.CharSequence HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            // 0x2 falls in mask 0x6 only, so a new header text refreshes visibility and message
            // but not title and color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1503);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence headerText = mHeaderText;
        boolean headerTextJavaLangStringLengthP1EmptyTextTextUtilsIsEmptyHeaderText = false;
        java.lang.CharSequence headerTextJavaLangStringLengthP1EmptyText = null;

        // Example: null gives message "" and false, "" gives "" and false, "Notice" gives "Notice"
        // and true, since TextUtils.isEmpty treats null and empty alike.
        if ((dirtyFlags & 0x6L) != 0) {


                    // read (headerText == null) ? "" : headerText
                    headerTextJavaLangStringLengthP1EmptyText = ((headerText) == (null)) ? "" : headerText;
                    // read !TextUtils.isEmpty(headerText)
                    headerTextJavaLangStringLengthP1EmptyTextTextUtilsIsEmptyHeaderText = !android.text.TextUtils.isEmpty(headerText);
                if((dirtyFlags & 0x6L) != 0) {
                    if((headerText) == (null)) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            colorbinding.ViewBindingAdapters.setVisible(this.marqueeWarning.getRoot(), headerTextJavaLangStringLengthP1EmptyTextTextUtilsIsEmptyHeaderText);
            this.marqueeWarning.setMessage(headerTextJavaLangStringLengthP1EmptyText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full invalidation; Color.parseColor turns the hex literal into an int
            // color.
            this.marqueeWarning.setTitle(getRoot().getResources().getString(R.string.see));
            this.marqueeWarning.setColor(android.graphics.Color.parseColor("#FCA74C"));
        }
        // Applies the message, title and color to the warning's views in this same pass.
        executeBindingsOn(marqueeWarning);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
