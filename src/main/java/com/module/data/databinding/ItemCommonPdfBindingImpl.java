/*
 * Binds an ItemPdf row. nameView shows the PDF's display name as text and the hint, or the
 * pdf_prefix string, as its hint. pdfIcon is driven by the edit flag and shows an arrow or a
 * delete drawable depending on whether defName is empty. Each input has its own dirty bit: pdf
 * 0x1, edit 0x2, hint 0x4, defName 0x8 and the initial pass 0x10. executeBindings touches only the
 * views whose masks meet those bits. Only the ItemPdf is observed, in local slot 0; edit and hint
 * are plain values pushed in through their setters.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemCommonPdfBindingImpl extends ItemCommonPdfBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_pdf has no binding tag and is mapped by id to index 3, which the constructor passes
        // as actionIcon. No expression writes to it.
        sViewsWithIds.put(R.id.iv_pdf, 3);
    }

    public ItemCommonPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is rootLayout, 1 nameView, 2 pdfIcon and 3 actionIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCommonPdfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.pdfIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask used in executeBindings (0x19, 0x11, 0x14 and
                // 0x12), so the first pass sets every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The rows hand their item over as itemPdf (ItemPdf.getDataId).
        if (BR.itemPdf == variableId) {
            setPdf((com.module.data.model.base.ItemPdf) variable);
        }
        else if (BR.edit == variableId) {
            // The value is cast to Boolean and unboxed, so a null value for edit throws
            // NullPointerException.
            setEdit((Boolean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPdf(@Nullable com.module.data.model.base.ItemPdf Pdf) {
        // Moves the slot 0 listener to the new item, so its notifications reach onPdfChange.
        updateRegistration(0, Pdf);
        this.mPdf = Pdf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pdf);
        super.requestRebind();
    }
    @Override
    public void setEdit(boolean Edit) {
        // edit is a plain boolean with no registration; only this setter marks it dirty.
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPdfChange((com.module.data.model.base.ItemPdf) object, fieldId);
        }
        return false;
    }
    public final boolean onPdfChange(com.module.data.model.base.ItemPdf Pdf, int fieldId) {
        // A whole-object change sets 0x1 and a defName change sets 0x8. 0x8 is only in the 0x19
        // mask, so a bare defName change swaps the icon drawable but does not re-read the display
        // name under 0x11.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.defName) {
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
        com.module.data.model.base.ItemPdf Pdf = mPdf;
        boolean edit = mEdit;
        java.lang.String hint = mHint;
        java.lang.String defNameZero0HintPrefixHintHintStringPdfPrefix = null;
        java.lang.CharSequence pdfDisplayDefName = null;
        Drawable pdfDefNameZero0HandleEditEditPdfDeleteIconPdfRightIcon = null;
        boolean pdfDefNameIsEmpty = false;
        boolean pdfDisplayDefNameIsNull = false;
        boolean hintIsNull = false;

        // TextUtils.isEmpty treats a null pdf, a null defName and "" all as empty. For example,
        // defName "" gives the arrow drawable, while "report" gives the delete drawable.
        if ((dirtyFlags & 0x19L) != 0) {



                // read TextUtils.isEmpty(pdf.defName)
                pdfDefNameIsEmpty = TextUtils.isEmpty(Pdf != null ? Pdf.getDefName() : null);
            if((dirtyFlags & 0x19L) != 0) {
                if(pdfDefNameIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read pdf.defName is empty ? @drawable/std_ic_arrow_right_no_edge : @drawable/std_ic_delete
                pdfDefNameZero0HandleEditEditPdfDeleteIconPdfRightIcon = AppCompatResources.getDrawable(pdfIcon.getContext(), pdfDefNameIsEmpty ? R.drawable.std_ic_arrow_right_no_edge : R.drawable.std_ic_delete);

            // Only a pdf change or the initial pass (0x11) reads displayDefName.
            if ((dirtyFlags & 0x11L) != 0) {

                if (Pdf != null) {
                    // read pdf.displayDefName
                    pdfDisplayDefName = Pdf.getDisplayDefName();
                }

                // read pdf.displayDefName == null
                pdfDisplayDefNameIsNull = (pdfDisplayDefName) == (null);
                if((dirtyFlags & 0x11L) != 0) {
                    if(pdfDisplayDefNameIsNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x14L) != 0) {



                // read hint == null
                hintIsNull = (hint) == (null);
            // The 0x80/0x100 bits record the hint null check in the local copy only.
            if((dirtyFlags & 0x14L) != 0) {
                if(hintIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x11L) != 0) {
            // read pdf.displayDefName == null ? '' : pdf.displayDefName
            if (pdfDisplayDefNameIsNull) {
                // A null display name becomes "" before it is set on nameView.
                pdfDisplayDefName = "";
            }
        } else {
            // When the 0x11 bits are clear the value is reset to null. The setText below is
            // skipped under the same mask, so that null is never applied.
            pdfDisplayDefName = null;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // read hint == null ? @string/pdf_prefix : hint
                defNameZero0HintPrefixHintHintStringPdfPrefix = hintIsNull ? nameView.getResources().getString(R.string.pdf_prefix) : hint;
        }

        if ((dirtyFlags & 0x12L) != 0) {

            // Runs only when edit or the initial pass is dirty (0x12), passing the current edit
            // value to setVisible.
            ViewBindingAdapters.setVisible(this.pdfIcon, edit);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The drawable is set whenever pdf, defName or the initial pass is dirty, even if the
            // chosen drawable is unchanged.
            ImageViewBindingAdapter.setImageDrawable(this.pdfIcon, pdfDefNameZero0HandleEditEditPdfDeleteIconPdfRightIcon);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Sets the hint through TextView.setHint, separately from the text written below.
            this.nameView.setHint(defNameZero0HintPrefixHintHintStringPdfPrefix);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Writes the display name, or "" for a null one, only under the 0x11 mask.
            TextViewBindingAdapter.setText(this.nameView, pdfDisplayDefName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pdf
        flag 1 (0x2L): edit
        flag 2 (0x4L): hint
        flag 3 (0x8L): pdf.defName
        flag 4 (0x10L): null
        flag 5 (0x20L): pdf.displayDefName == null ? '' : pdf.displayDefName
        flag 6 (0x40L): pdf.displayDefName == null ? '' : pdf.displayDefName
        flag 7 (0x80L): hint == null ? @string/pdf_prefix : hint
        flag 8 (0x100L): hint == null ? @string/pdf_prefix : hint
        flag 9 (0x200L): pdf.defName is empty ? @drawable/std_ic_arrow_right_no_edge : @drawable/std_ic_delete
        flag 10 (0x400L): pdf.defName is empty ? @drawable/std_ic_arrow_right_no_edge : @drawable/std_ic_delete
    flag mapping end*/
}
