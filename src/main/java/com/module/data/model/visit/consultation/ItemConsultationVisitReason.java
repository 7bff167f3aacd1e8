/*
 * Backs one visit-reason row in a bound list, holding the reason, provider and signature data, and
 * a media list. buildImagesAndPDF splits that list into grid images and a single PDF. It must run
 * before getDisplayImages, getDefPDF, getPdfMediaUrl or getPdfFileName are read, because those
 * fields are filled only there. reasonLines and isExpand are view state kept on the item; their
 * setters raise no change notification.
 */
package com.module.data.model.visit.consultation;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;
import androidx.databinding.Bindable;

import com.module.data.model.base.ItemImage;
import com.module.data.model.base.OssMedia;

import com.module.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemConsultationVisitReason extends BaseObservable implements BindingItem {
    private OssMedia defPDF;
    private List<ItemImage> displayImages;
    private Object displayReasonTimestamp;
    private List<OssMedia> mediaList;
    private CharSequence pdfFileName;
    private String pdfMediaUrl;
    private String providerId;
    private String providerName;
    private String providerSignatureUrl;
    private int reasonLines;
    private String reasonName;
    private String visitNoteTypeId;
    private boolean isExpand;
    private boolean isSignatured;

    /**
     * Splits the media into the images shown in the grid and the first PDF, whose url and title
     * back the PDF row.
     */
    public void buildImagesAndPDF() {
        // Both outputs are reset first, so a repeated call rebuilds from the current mediaList
        // instead of adding to the previous result.
        displayImages = new ArrayList<>();
        defPDF = null;
        // A null list still leaves a non-null, empty image list and no PDF, so getDisplayImages
        // does not return null after this call.
        if (mediaList == null) {
            return;
        }
        for (OssMedia media : mediaList) {
            // Each entry is classed by its url alone through FileUtils.isPdfFile; the title plays
            // no part in the choice.
            if (FileUtils.isPdfFile(media.getMediaUrl())) {
                // Only the first PDF is kept. For media P1, I1, P2, where P1 and P2 pass
                // isPdfFile, defPDF is P1, P2 is dropped, and displayImages holds one image for
                // I1.
                if (defPDF == null) {
                    defPDF = media;
                    // The url and title are copied out so the PDF row can bind to plain values
                    // rather than to the media object.
                    pdfMediaUrl = media.getMediaUrl();
                    pdfFileName = media.getMediaTitle();
                }
            } else {
                // Each non-PDF entry becomes a fresh ItemImage carrying only its url, in the order
                // of mediaList.
                ItemImage image = new ItemImage();
                image.setMediaUrl(media.getMediaUrl());
                displayImages.add(image);
            }
        }
    }

    public OssMedia getDefPDF() {
        return defPDF;
    }

    public List<ItemImage> getDisplayImages() {
        return displayImages;
    }

    public Object getDisplayReasonTimestamp() {
        return displayReasonTimestamp;
    }

    public List<OssMedia> getMediaList() {
        return mediaList;
    }

    public CharSequence getPdfFileName() {
        return pdfFileName;
    }

    public String getPdfMediaUrl() {
        return pdfMediaUrl;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderSignatureUrl() {
        return providerSignatureUrl;
    }

    public int getReasonLines() {
        return reasonLines;
    }

    /**
     * Stored without notifying; a bound view picks up the new line count only when it is rebound.
     */
    public void setReasonLines(int reasonLines) {
        this.reasonLines = reasonLines;
    }

    public String getReasonName() {
        return reasonName;
    }

    public String getVisitNoteTypeId() {
        return visitNoteTypeId;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        this.isExpand = expand;
    }

    @Bindable
    public boolean isSignatured() {
        return isSignatured;
    }

    /**
     * A row of the room's opinions.
     */
    @Override
    public int getLayoutId(int type) {
        // The type argument is ignored, so every list uses this same layout.
        return R.layout.item_consultation_visit_reason;
    }

    @Override
    public int getDataId(int type) {
        // Also independent of type, so the row is always bound through the visitReason variable.
        return BR.visitReason;
    }
}
