/*
 * Binds one report media item to a thumbnail: it sets the image view's width and loads either the
 * media URL or a placeholder chosen by whether the item is a PDF. setReportImage and onImageChange
 * only OR bits into mDirtyFlags (0x1 whole item or brand, 0x2 PDF flag, 0x4 image flag, 0x8 media
 * URL, 0x10 full invalidate) and request a rebind. executeBindings snapshots and clears them, uses
 * mask 0x19 for the width and 0x1f for the image load, and reads the URL only when the item
 * reports itself as an image.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.report.ItemReportImage;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemStructureReportImageMedialistBindingImpl extends ItemStructureReportImageMedialistBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two margin views are looked up by id, at slots 2 and 3; slot 0 is the root
        // layout and slot 1 the image view.
        sViewsWithIds.put(R.id.leftMargin, 2);
        sViewsWithIds.put(R.id.rightMargin, 3);
    }
    @NonNull
    public final LinearLayout contentLayout;

    public ItemStructureReportImageMedialistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemStructureReportImageMedialistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the bound media item.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            );
        this.imageView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x10, which lies in both masks 0x19 and 0x1f,
        // so the first pass sets the width and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The media item is bound under the BR.report id (ItemReportImage's id for this layout), and any other id is refused.
            if (BR.report == variableId) {
                setReportImage((ItemReportImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReportImage(@Nullable ItemReportImage ReportImage) {
        // Moves observation to the new item so its property changes reach onImageChange.
        updateRegistration(0, ReportImage);
        this.mReportImage = ReportImage;
        synchronized(this) {
            // 0x1 falls in both masks, so a new item re-applies both the width and the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImageChange((ItemReportImage) object, fieldId);
        }
        return false;
    }
    public final boolean onImageChange(ItemReportImage Image, int fieldId) {
        // Whole-object and brand changes share 0x1 and redo everything. A PDF or image-flag change
        // sets 0x2 or 0x4, which lie only in 0x1f, so the image is reloaded but the width is left
        // as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.brand) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.isReportMediaPDF) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == BR.isReportMediaImage) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        // A mediaUrl change sets 0x8, which lies in the width mask 0x19 and the image mask 0x1f, so
        // it re-applies the width and reloads the image.
        if (fieldId == BR.mediaUrl) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so changes that arrive mid-pass schedule another pass.
            mDirtyFlags = 0L;
        }
        ItemReportImage reportMedia = mReportImage;
        int imageWidthPx = 0;
        int imageWidth;
        boolean imageWidthZero;
        boolean reportMediaImage;
        Drawable placeholderDrawable;

        if ((0x1fL & dirtyFlags) != 0L) {
            long widthFlags = dirtyFlags & 0x19L;
            if (widthFlags != 0L) {
                if (reportMedia != null) {
                    imageWidth = reportMedia.getImageWidth();
                } else {
                    imageWidth = 0;
                }
                imageWidthZero = imageWidth == 0;
                if (widthFlags != 0L) {
                    // The bits added here and below stay in the local copy and mark branch choices
                    // for this pass only.
                    dirtyFlags |= imageWidthZero ? 0x400L : 0x200L;
                }
            } else {
                imageWidth = 0;
                imageWidthZero = false;
            }
            long mediaFlags = dirtyFlags & 0x1fL;
            if (mediaFlags != 0L) {
                boolean reportMediaPDF;
                if (reportMedia != null) {
                    reportMediaPDF = reportMedia.isReportMediaPDF();
                    reportMediaImage = reportMedia.isReportMediaImage();
                } else {
                    reportMediaPDF = false;
                    reportMediaImage = false;
                }
                if (mediaFlags != 0L) {
                    dirtyFlags |= reportMediaPDF ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x1fL) != 0L) {
                    // 0x100 marks that the media url has to be read
                    if (reportMediaImage) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // A PDF gets the PDF placeholder; anything else, including a null item, gets the
                // large default image.
                placeholderDrawable = AppCompatResources.getDrawable(imageView.getContext(),
                        reportMediaPDF ? R.drawable.default_report_pdf : R.drawable.default_image_big);
            } else {
                reportMediaImage = false;
                placeholderDrawable = null;
            }
        } else {
            imageWidth = 0;
            imageWidthZero = false;
            reportMediaImage = false;
            placeholderDrawable = null;
        }
        // The URL is fetched only for a non-null item that reports itself as an image; for a PDF
        // or other media it stays null.
        String mediaUrl = (dirtyFlags & 0x100L) != 0L && reportMedia != null ? reportMedia.getMediaUrl() : null;
        long widthFlags = dirtyFlags & 0x19L;
        if (widthFlags != 0L) {
            // A width of 0, which a null item also yields, falls back to the dp_300 dimension.
            // Example: 0 gives dp_300 converted to pixels by getDimension, while 480 stays 480.
            imageWidthPx = imageWidthZero ? (int) imageView.getResources().getDimension(R.dimen.dp_300) : imageWidth;
        }
        long mediaFlags = dirtyFlags & 0x1fL;
        // Without media bits imageUrl is null, but loadImage is then skipped anyway.
        String imageUrl = mediaFlags != 0L ? reportMediaImage ? mediaUrl : null : null;

        if (widthFlags != 0L) {
            // The width is applied on a new item, a URL change or full invalidation.
            ViewBindingAdapters.setWidth(this.imageView, imageWidthPx);
        }
        if (mediaFlags != 0L) {
            // Passes the URL, or null for non-image media, together with the chosen placeholder;
            // the remaining arguments are fixed nulls and false flags.
            ViewBindingAdapters.loadImage(this.imageView, imageUrl, null, null, null, placeholderDrawable, false, false);
        }
    }
    // Pending rebind flags; all bits are set until the first binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
