/*
 * Binds one imaging item's texts, visibilities and single-image view from an observed
 * ItemStructureLabAndImage. setLabAndImage registers the object in local slot 0, so its property
 * change events come back through onFieldChange. onFieldChange maps a whole-object change to bit
 * 0x1 and a media-type change to bit 0x2. executeBindings reads every value when any bit is set
 * and the object is non-null, rewrites texts and visibilities only for bit 0x1 or 0x4, and reloads
 * the image for any bit.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.report.ItemStructureLabAndImage;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Binds one imaging item of a structured report: its name, its findings, its impression, and its
 * media (one image or PDF in the image view, several in the media list). Dirty bits: 0x1
 * labAndImage, 0x2 reportMediaImage / reportMediaPDF / itemReportMediaType, 0x4 full invalidate.
 */
public class ItemStructureReportImageBindingImpl extends ItemStructureReportImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.barrier, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.valueText, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    @NonNull
    public final FrameLayout mboundView0;

    public ItemStructureReportImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root FrameLayout at 0 and the seven id-mapped views at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemStructureReportImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves one observed slot, index 0, which setLabAndImage fills through
        // updateRegistration.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (Barrier) bindings[2],
                (RecyclerView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (View) bindings[7]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks of executeBindings, so the first pass writes the texts, the
            // visibilities and the image.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The row model gives BR.report for each of its layouts.
        if (BR.report == variableId) {
            setLabAndImage((ItemStructureLabAndImage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabAndImage(@Nullable ItemStructureLabAndImage LabAndImage) {
        // Stops listening to the previous object and starts listening to this one in slot 0; a
        // null argument only removes the listener.
        updateRegistration(0, LabAndImage);
        this.mLabAndImage = LabAndImage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLabAndImage((ItemStructureLabAndImage) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLabAndImage(ItemStructureLabAndImage LabAndImage, int fieldId) {
        // A whole-object change sets 0x1, which rewrites texts, visibilities and the image;
        // returning true makes ViewDataBinding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.reportMediaImage || fieldId == BR.reportMediaPDF || fieldId == BR.itemReportMediaType) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property change returns false and causes no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step, so a change during binding sets its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        ItemStructureLabAndImage labAndImage = mLabAndImage;
        String itemName = null;
        String itemObservationText = null;
        String itemImpression = null;
        String singleMediaUrl = null;
        boolean singleMedia = false;
        boolean severalMedia = false;
        boolean reportMediaImage = false;
        boolean reportMediaPDF = false;

        // With a null object every local stays null or false, so a 0x1 or 0x4 pass clears the
        // texts, hides the subtitle, value, image view and list, and the image gets a null URL
        // with the image placeholder.
        if ((dirtyFlags & 0x7L) != 0 && labAndImage != null) {
            itemName = labAndImage.getItemName();
            itemObservationText = labAndImage.getItemObservationText();
            itemImpression = labAndImage.getItemImpression();
            singleMediaUrl = labAndImage.getSingleMediaUrl();
            singleMedia = labAndImage.showSingleImageView();
            // Only more than one URL counts as several: a list of one gives false, a list of three
            // gives true, and a null list gives false.
            severalMedia = labAndImage.getItemReportUrlList() != null && labAndImage.getItemReportUrlList().size() > 1;
            reportMediaImage = labAndImage.isReportMediaImage();
            reportMediaPDF = labAndImage.isReportMediaPDF();
        }

        // Bit 0x2 on its own skips this block.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemName);
            TextViewBindingAdapter.setText(this.subtitleText, itemObservationText);
            // Null or empty text sets the view to GONE, so it takes no space in the layout.
            this.subtitleText.setVisibility(TextUtils.isEmpty(itemObservationText) ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.valueText, itemImpression);
            this.valueText.setVisibility(TextUtils.isEmpty(itemImpression) ? View.GONE : View.VISIBLE);
            // One URL shows in the image view, several in the media list (filled by the screen).
            this.imageView.setVisibility(singleMedia ? View.VISIBLE : View.GONE);
            this.recyclerView.setVisibility(severalMedia ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // An image loads its URL; a PDF or other media shows its placeholder.
            Drawable placeholder = AppCompatResources.getDrawable(this.imageView.getContext(),
                    reportMediaPDF ? R.drawable.default_report_pdf : R.drawable.default_image_big);
            ViewBindingAdapters.loadImage(this.imageView, reportMediaImage ? singleMediaUrl : null, null, null, null,
                    placeholder, false, false);
        }
    }

    // bit 0: labAndImage, bit 1: its media type flags, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
