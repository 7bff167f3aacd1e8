/*
 * Bindable row model for health report lists. An item can hold nested items of the same type in
 * dateGroupList, and getLayoutId chooses between a list layout and a child layout. The report kind
 * in defReportType and the upload source in sourceType drive derived boolean properties. Their
 * setters also notify those derived properties, so layout expressions stay current. Image and PDF
 * media lists are turned into view-ready values: ItemImage objects for images, and the first PDF's
 * name, url, XID or an underlined label.
 */
package com.module.data.model.data_platform;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.base.ItemImage;
import com.module.entities.patient.HealthPhysicalExamMedia;
import com.module.util.CollectionUtils;

import colorbinding.BindingItem;

import java.util.ArrayList;
import java.util.List;

import com.module.entities.BR;

public class ItemHealthPhysicalExamination extends BaseObservable implements BindingItem {
    public static final int TYPE_DATA_PLATFORM_LIST = 1;
    public static final int TYPE_REPORT_CHILD = 2;
    public static final String TYPE_PHYSICAL = "14";
    public static final String TYPE_IMAGE_REPORT = "20";
    public static final String TYPE_LAB_REPORT = "21";


    private String patientXID;

    @Bindable
    public String getDefReportType() {
        return defReportType;
    }

    /**
     * The three report-kind getters are derived from defReportType, so each of their BR ids is
     * notified here. A new derived property must be added to this list, or bound views show stale
     * values.
     */
    public void setDefReportType(String defReportType) {
        this.defReportType = defReportType;

        notifyPropertyChanged(BR.defReportType);
        notifyPropertyChanged(BR.imageReport);
        notifyPropertyChanged(BR.labReport);
        notifyPropertyChanged(BR.physicalReport);
    }

    private String defReportType;
    private String visitXID;
    private String organizationUnitName;
    private String procedureName;
    private String comment;
    private String fulfillmentDate;
    private List<HealthPhysicalExamMedia> imageList;
    private List<HealthPhysicalExamMedia> pdfList;

    private List<ItemHealthPhysicalExamination> dateGroupList;

    public List<ItemHealthPhysicalExamination> getDateGroupList() {
        return dateGroupList;
    }

    public void setDateGroupList(List<ItemHealthPhysicalExamination> dateGroupList) {
        this.dateGroupList = dateGroupList;
    }

    private String sourceType;
    private String sourceTypeName;
    private String uploadSourceTypeId;

    @Bindable
    public String getSourceType() {
        return sourceType;
    }

    /**
     * isPatientUpload and isProviderUpload read sourceType, so their ids are fired along with it.
     */
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;

        notifyPropertyChanged(BR.sourceType);
        notifyPropertyChanged(BR.patientUpload);
        notifyPropertyChanged(BR.providerUpload);
    }

    public String getUploadSourceTypeId() {
        return uploadSourceTypeId;
    }

    public void setUploadSourceTypeId(String uploadSourceTypeId) {
        this.uploadSourceTypeId = uploadSourceTypeId;
    }

    public String getDisplayCreateSource(Context context) {

        // Any value other than "4", including null, selects the outpatient string.
        if (TextUtils.equals(uploadSourceTypeId, "4")) {
            return context.getString(R.string.hospitalization);
        }

        return context.getString(R.string.outpatient_department);
    }

    @Bindable
    public boolean isImageReport() {
        // TextUtils.equals treats null against a constant as unequal, so a null defReportType
        // makes all three report-kind checks false.
        return TextUtils.equals(defReportType, TYPE_IMAGE_REPORT);
    }

    @Bindable
    public boolean isLabReport() {
        return TextUtils.equals(defReportType, TYPE_LAB_REPORT);
    }

    @Bindable
    public boolean isPhysicalReport() {
        return TextUtils.equals(defReportType, TYPE_PHYSICAL);
    }

    public List<HealthPhysicalExamMedia> getImageList() {
        return imageList;
    }

    public void setImageList(List<HealthPhysicalExamMedia> imageList) {
        this.imageList = imageList;
    }

    public List<HealthPhysicalExamMedia> getPdfList() {
        return pdfList;
    }

    public void setPdfList(List<HealthPhysicalExamMedia> pdfList) {
        this.pdfList = pdfList;
    }

    private HealthPhysicalExamMedia getDisplayPdf() {
        // Only the first PDF is used; later entries in pdfList are ignored by every PDF getter.
        if (CollectionUtils.isEmptyList(pdfList)) {
            return null;
        }

        return pdfList.get(0);
    }

    public List<ItemImage> getDisplayImageList() {
        // Returns null, not an empty list, when CollectionUtils.isEmptyList reports imageList
        // empty, so callers must check. Null entries are skipped: [a, null, b] yields two images,
        // and a list of only nulls yields an empty non-null list.
        if (CollectionUtils.isEmptyList(imageList)) {
            return null;
        }

        List<ItemImage> images = new ArrayList<>();
        for (HealthPhysicalExamMedia media : imageList) {
            if (media == null) {
                continue;
            }
            // Each call builds new ItemImage objects that copy only the url and XID of each media
            // entry.
            ItemImage image = new ItemImage();
            image.setMediaUrl(media.getUrl());
            image.setXID(media.getXID());
            images.add(image);
        }

        return images;
    }

    @Bindable
    public boolean isHasImages() {
        // Looks only at the list as a whole. A list holding only null entries can make this true
        // while getDisplayImageList returns an empty list.
        return !CollectionUtils.isEmptyList(imageList);
    }

    public String getDisplayPDFReportName() {
        HealthPhysicalExamMedia pdfLink = getDisplayPdf();
        if (pdfLink == null) {
            return null;
        }

        return pdfLink.getName();
    }

    public String getPDFReportUrl() {
        HealthPhysicalExamMedia pdfLink = getDisplayPdf();
        if (pdfLink == null) {
            return null;
        }

        return pdfLink.getUrl();
    }

    public String getPDFReportXID() {
        HealthPhysicalExamMedia pdfLink = getDisplayPdf();
        if (pdfLink == null) {
            return null;
        }

        return pdfLink.getXID();
    }

    public CharSequence getDisplayPdfReportCharSequence() {
        HealthPhysicalExamMedia pdfLink = getDisplayPdf();
        // Null when there is no PDF or its name is empty, so a bound view can hide the label.
        if (pdfLink == null || TextUtils.isEmpty(pdfLink.getName())) {
            return null;
        }

        SpannableString s = new SpannableString(pdfLink.getName());
        // The underline spans the whole name, from index 0 to its length. SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge un-underlined.
        s.setSpan(new UnderlineSpan(), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return s;
    }

    public ItemHealthPhysicalExamination() {
    }

    public String getFulfillmentDate() {
        return fulfillmentDate;
    }

    public void setFulfillmentDate(String fulfillmentDate) {
        this.fulfillmentDate = fulfillmentDate;
    }

    /**
     * Alias of fulfillmentDate: these accessors and the fulfillment accessors read and write the
     * same field, so setting through either name changes both getters.
     */
    public String getPhysicalExamDate() {
        return fulfillmentDate;
    }

    public void setPhysicalExamDate(String fulfillmentDate) {
        this.fulfillmentDate = fulfillmentDate;
    }

    public String getOrganizationUnitName() {
        return organizationUnitName;
    }

    public void setOrganizationUnitName(String organizationUnitName) {
        this.organizationUnitName = organizationUnitName;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public String getSourceTypeName() {
        return sourceTypeName;
    }

    public void setSourceTypeName(String sourceTypeName) {
        this.sourceTypeName = sourceTypeName;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getVisitXID() {
        return visitXID;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }

    public String getPatientXID() {
        return patientXID;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    @Override
    public int getDataId(int type) {
        // Both layouts share this binding variable, so each must declare examinationItem.
        return BR.examinationItem;
    }

    @Override
    public int getLayoutId(int type) {
        // Any other type gives 0 instead of a layout id.
        if (type == TYPE_DATA_PLATFORM_LIST) {
            return R.layout.item_health_data_platform_report;
        } else if (type == TYPE_REPORT_CHILD) {
            return R.layout.item_health_report_child;
        }

        return 0;
    }

    @Bindable
    public boolean isPatientUpload() {
        // Reads through getSourceType, and the value must equal "3" exactly, with no trimming; a
        // null source makes both upload checks false.
        return TextUtils.equals(getSourceType(), "3");
    }

    @Bindable
    public boolean isProviderUpload() {
        return TextUtils.equals(getSourceType(), "4");
    }

}
