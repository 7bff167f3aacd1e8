/*
 * Binds a report-media screen to two optional URL strings. The image URL is loaded into the image
 * view with a default drawable, and the PDF URL decides whether the PDF view is shown. Each setter
 * stores its value, sets a dirty bit and asks for a rebind. executeBindings then copies and clears
 * the bits under the lock and updates only the views whose inputs changed. An empty or null URL
 * hides its view with GONE.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.module.common.ui.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentPhysicalReportDetailMediaBindingImpl extends FragmentPhysicalReportDetailMediaBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The footer has an id but no binding expression, so it is found by id and stored at slot
        // 3, which the constructor passes to the base class as the FrameLayout.
        sViewsWithIds.put(R.id.footer_layout, 3);
    }
    // views
    public final RelativeLayout mboundView0;
    public final AppCompatImageView mboundView1;

    public FragmentPhysicalReportDetailMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array: root at 0, image at 1, PDF view at 2 and footer at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPhysicalReportDetailMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (PDFView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags removes the layout markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.pdfView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass applies both URL values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones initial value of
                // mDirtyFlags. 0x4 alone falls inside both the 0x5 and 0x6 masks in
                // executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter whose pass has not run yet, means the views
            // are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false so the caller can tell the layout does not declare that
        // variable. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.pdfUrl == variableId) {
            setPdfUrl((String) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPdfUrl(String PdfUrl) {
        // The field is written outside the lock; only the dirty bits are guarded by it.
        this.mPdfUrl = PdfUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pdfUrl);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row are handled by one pass.
        super.requestRebind();
    }
    @Override
    public void setImageUrl(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pdfValue = mPdfUrl;
        String imageUrlValue = mImageUrl;
        int pdfUrlJavaLangStringViewVISIBLEViewGONE = 0;
        int imageUrlJavaLangStringViewVISIBLEViewGONE = 0;
        boolean pdfUrlJavaLangStringIsEmpty = false;
        boolean imageUrlJavaLangStringIsEmpty = false;

        // 0x5 is pdfUrl or invalidate-all. Example: after setImageUrl alone the flags are 0x2,
        // this test fails, and the PDF view keeps its current visibility.
        if ((dirtyFlags & 0x5L) != 0) {
                // read TextUtils.isEmpty(pdfUrl)
                pdfUrlJavaLangStringIsEmpty = TextUtils.isEmpty(pdfValue);
                if((dirtyFlags & 0x5L) != 0) {
                    if(pdfUrlJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // read TextUtils.isEmpty(pdfUrl) ? View.GONE : View.VISIBLE
                    pdfUrlJavaLangStringViewVISIBLEViewGONE = ((pdfUrlJavaLangStringIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read TextUtils.isEmpty(imageUrl)
                imageUrlJavaLangStringIsEmpty = TextUtils.isEmpty(imageUrlValue);
                if((dirtyFlags & 0x6L) != 0) {
                    if(imageUrlJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE
                    imageUrlJavaLangStringViewVISIBLEViewGONE = ((imageUrlJavaLangStringIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setVisibility(imageUrlJavaLangStringViewVISIBLEViewGONE);
            // When the URL is empty the view is hidden first, but loadImage is still called with
            // that URL. The default_image_big drawable is resolved through AppCompatResources,
            // which also handles vector drawables on older platform versions.
            ViewBindingAdapters.loadImage(this.mboundView1, imageUrlValue, null, null, null, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.default_image_big), false, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only visibility is driven here; nothing in this class passes pdfUrl to the PDF view
            // itself.
            this.pdfView.setVisibility(pdfUrlJavaLangStringViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pdfUrl
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): pdfUrl is not empty
        flag 4 (0x10L): pdfUrl is empty
        flag 5 (0x20L): imageUrl is not empty
        flag 6 (0x40L): imageUrl is empty
    flag mapping end*/
}
