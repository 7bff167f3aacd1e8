/*
 * Binds a PDF layout that has no variables and no bound expressions. The constructors find the
 * root, the PDFView and the footer by id, and executeBindings only clears the dirty flag.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.module.common.ui.R;

public class FragmentCommonPdfBindingImpl extends FragmentCommonPdfBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // pdfView and footerLayout take slots 1 and 2; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.pdfView, 1);
        sViewsWithIds.put(R.id.footerLayout, 2);
    }

    public final android.widget.RelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    public FragmentCommonPdfBindingImpl(DataBindingComponent bindingComponent,
                                        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    public FragmentCommonPdfBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (PDFView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 only marks that a pass is pending; executeBindings has no views
            // to update.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
