/*
 * Binds a file item to a row with an icon and a name text. The item is registered as observable
 * local field 0, and setPdf and the property callbacks only set dirty bits and request a rebind.
 * executeBindings copies and clears the bits. It then writes the display name when the item itself
 * changed, and picks a DICOM or PDF icon whenever the item or its dicomFile property changed.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.entities.BR;

public class ItemConsultationPdfBindingImpl extends ItemConsultationPdfBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RelativeLayout containerLayout;
    public final android.widget.TextView mboundView1;

    // StateFields
    public long mDirtyFlags = -1L;

    public ItemConsultationPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three views are looked up by index: the container at 0, the icon at 1 and the name text
        // at 2. The icon is passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemConsultationPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the file item.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
        );
        this.pdfIcon.setTag(null);
        this.containerLayout = (android.widget.RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x7, so the first pass writes both the name and
                // the icon.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The rows hand their item over as itemPdf (ItemPdf.getDataId).
        if (BR.itemPdf == variableId) {
            setPdf((com.module.data.model.base.ItemPdf) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPdf(com.module.data.model.base.ItemPdf Pdf) {
        // Listens to the new item as local field 0 and stops listening to the old one.
        updateRegistration(0, Pdf);
        this.mPdf = Pdf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pdf);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePdf((com.module.data.model.base.ItemPdf) object, fieldId);
        }
        return false;
    }
    private boolean onChangePdf(com.module.data.model.base.ItemPdf Pdf, int fieldId) {
        // A whole-item change sets 0x1, which refreshes both name and icon. A dicomFile change
        // sets 0x2, which lies only in mask 0x7, so it swaps the icon and leaves the name text
        // alone. Other properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dicomFile) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes that arrive during the writes
        // start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pdfIsDicomFile = false;
        int pdfIsDicomFilePdfDrawableStdIcFilePdfPdfDrawableStdIcFileDicom = 0;
        java.lang.CharSequence pdfDisplayDefName = null;
        android.graphics.drawable.Drawable pdfIconViewDrawableIsDicomFilePdfDrawableStdIcFilePdfPdfDrawableStdIcFileDicom = null;
        com.module.data.model.base.ItemPdf Pdf = mPdf;
        boolean pdfDisplayDefNameIsEmpty = false;
        java.lang.CharSequence pdfDisplayDefNameItnDefName = null;

        // Mask 0x7 covers the item, dicomFile and invalidateAll. The nested 0x5 block reads the
        // name only for an item change or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {



                    // A null item and a null display name both end as an empty name text.
                    if (Pdf != null) {
                        // read pdf.displayDefName
                        pdfDisplayDefName = Pdf.getDisplayDefName();
                    }


                    // read pdf.displayDefName == null
                    pdfDisplayDefNameIsEmpty = (pdfDisplayDefName) == (null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(pdfDisplayDefNameIsEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
                // isDicomFile is read outside the 0x5 block because a dicomFile change alone must
                // still choose the icon. A null item counts as not DICOM.
                if (Pdf != null) {
                    // read pdf.isDicomFile()
                    pdfIsDicomFile = Pdf.isDicomFile();
                }
            // Example: isDicomFile() true selects std_ic_file_dicom, while false or a null item
            // selects std_ic_file_pdf. The drawable is then loaded with the icon view's context.
            if((dirtyFlags & 0x7L) != 0) {
                if(pdfIsDicomFile) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read pdf.isDicomFile() ? @drawable/std_ic_file_dicom : @drawable/std_ic_file_pdf
                pdfIsDicomFilePdfDrawableStdIcFilePdfPdfDrawableStdIcFileDicom = ((pdfIsDicomFile) ? (com.module.data.R.drawable.std_ic_file_dicom) : (com.module.data.R.drawable.std_ic_file_pdf));

                // read AppCompatResources.getDrawable(pdfIcon.getContext(), pdf.isDicomFile() ? @drawable/std_ic_file_dicom : @drawable/std_ic_file_pdf)
                pdfIconViewDrawableIsDicomFilePdfDrawableStdIcFilePdfPdfDrawableStdIcFileDicom = androidx.appcompat.content.res.AppCompatResources.getDrawable(pdfIcon.getContext(), pdfIsDicomFilePdfDrawableStdIcFilePdfPdfDrawableStdIcFileDicom);
        }

        // Example: getDisplayDefName() returns null, so the name text is set to "" instead of
        // keeping the previous row's name.
        if ((dirtyFlags & 0x5L) != 0) {

                // read pdfDisplayDefNameIsEmpty ? "" : pdf.displayDefName
                pdfDisplayDefNameItnDefName = pdfDisplayDefNameIsEmpty ? "" : pdfDisplayDefName;

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pdfDisplayDefNameItnDefName);
        }
        // The icon write uses mask 0x7, so it runs in the same passes that computed the drawable;
        // outside them the null default would clear the icon.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pdfIcon, pdfIconViewDrawableIsDicomFilePdfDrawableStdIcFilePdfPdfDrawableStdIcFileDicom);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pdf
        flag 1 (0x2L): pdf.dicomFile
        flag 2 (0x4L): null
        flag 3 (0x8L): pdf.displayDefName == null ? "" : pdf.displayDefName, false
        flag 4 (0x10L): pdf.displayDefName == null ? "" : pdf.displayDefName, true
        flag 5 (0x20L): pdf.isDicomFile() ? std_ic_file_dicom : std_ic_file_pdf, false
        flag 6 (0x40L): pdf.isDicomFile() ? std_ic_file_dicom : std_ic_file_pdf, true
    flag mapping end*/
}
