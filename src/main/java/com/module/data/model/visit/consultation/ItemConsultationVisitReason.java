package com.module.data.model.visit.consultation;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.model.base.ItemImage;
import com.module.data.model.base.OssMedia;

import java.util.List;

public class ItemConsultationVisitReason extends BaseObservable {
    private OssMedia defPDF;
    private List<ItemImage> displayImages;
    private Object displayReasonTimestamp;
    private List<Object> mediaList;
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

    public OssMedia getDefPDF() {
        return defPDF;
    }

    public List<ItemImage> getDisplayImages() {
        return displayImages;
    }

    public Object getDisplayReasonTimestamp() {
        return displayReasonTimestamp;
    }

    public List<Object> getMediaList() {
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
}
