/*
 * One row of a structured report, shown as a lab result, an image or PDF attachment, or a
 * comparative text, chosen by the view type in getLayoutId. Bindable getters derive display
 * strings from the raw fields: a value with its unit, a reference range in parentheses, and a
 * comparative value that depends on defResultType. Setters that feed derived properties also
 * notify those derived ids, so bound views refresh together. getResultMediaList turns the URL list
 * into ItemReportImage objects, copying the current width and media type. setImageWidth and
 * setItemReportMediaType must therefore run before it for their values to reach the images.
 */
package com.module.data.model.report;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;
import com.module.util.CollectionUtils;

import colorbinding.BindingItem;

import java.util.ArrayList;
import java.util.List;

public class ItemStructureLabAndImage extends BaseObservable
        implements BindingItem {
    /**
     * View types for getLayoutId: lab row, image row and comparative text row.
     */
    public static final int TYPE_STRUCTURE_REPORT_LAB = 1;
    public static final int TYPE_STRUCTURE_REPORT_IMAGE = 2;
    public static final int TYPE_COMPARATIVE_REPORT_TEXT = 3;

    private String reportDate;
    private String itemName;
    private String itemResult;
    private String itemUnitName;
    private String itemReferenceValue;
    private int itemAbnormalFlag;
    private String itemObservationText;
    private String itemImpression;
    private String defResultType;
    private float defItemResultValue;


    @Bindable
    public String getDisplayComparativeResultValue() {
        // A defResultType of "3" shows the impression text. Any other value, including null, shows
        // itemResult.
        if (TextUtils.equals(defResultType, "3")) {
            return itemImpression;
        }
        return itemResult;
    }

    /**
     * Exactly one URL switches the row to the single-image view. Any other count goes through
     * getResultMediaList.
     */
    private List<String> itemReportUrlList;
    private String itemReportMediaType;
    private List<ItemReportImage> reportImageList;

    /**
     * Copied into each ItemReportImage when getResultMediaList runs. Later changes do not reach
     * images that were already built.
     */
    private int imageWidth;

    public String getDisplayLabResult(Context context) {
        // A null or empty result returns null rather than "", so the unit is never shown on its
        // own.
        if (TextUtils.isEmpty(itemResult)) {
            return null;
        }

        // Only this branch trims the result. The formatted branch passes result and unit
        // untrimmed.
        if (itemUnitName == null ||
                TextUtils.isEmpty(itemUnitName.trim())) {
            return itemResult.trim();
        }

        return context.getString(R.string.structure_report_result_lab_format,
                itemResult, itemUnitName);
    }

    @Bindable
    public String getDisplayResultValue() {
        // Wraps the reference value as is, so "3.5-5.5" becomes "(3.5-5.5)".
        return "(" + itemReferenceValue + ")";
    }


    /**
     * 获取结构化报告影像对象集合
     */
    public List<ItemReportImage> getResultMediaList(Context mContext, String showImgName) {
        // A null or empty URL list returns null, not an empty list.
        if (CollectionUtils.isEmptyList(itemReportUrlList)) {
            return null;
        }
        StringBuilder mImageName = new StringBuilder();
        // With showImgName "Chest", the prefix becomes "Chest <share title>-". Without it, the
        // prefix is just "<share title>-".
        if (!TextUtils.isEmpty(showImgName)) {
            mImageName.append(showImgName);
            mImageName.append(" ");
        }
        mImageName.append(mContext.getString(R.string.physical_report_share_title));
        mImageName.append("-");
        // Each call replaces any earlier list. The new list is stored in the field as well as
        // returned.
        reportImageList = new ArrayList<>();
        for (int i = 0; i < itemReportUrlList.size(); i++) {
            String url = itemReportUrlList.get(i);
            ItemReportImage image = new ItemReportImage();
            image.setImageWidth(imageWidth);
            image.setMediaUrl(url);
            image.setItemReportMediaType(itemReportMediaType);
            // The index is zero-based, so two URLs give names ending in "-0" and "-1".
            image.setImageName(mImageName.toString() + i);
            reportImageList.add(image);
        }
        return reportImageList;
    }

    @Bindable
    public String getSingleMediaUrl() {
        // Returns the first URL only when the list holds exactly one. Otherwise it returns null.
        if (showSingleImageView()) {
            return itemReportUrlList.get(0);
        }
        return null;
    }

    @Bindable
    public boolean isReportMediaImage() {
        if (TextUtils.isEmpty(itemReportMediaType)) {
            return false;
        }
        // Case-insensitive match against a fixed set of type names, including the combined
        // "JPEG/JPG" form. Any other value, such as "GIF", is not an image here.
        return (itemReportMediaType.equalsIgnoreCase("PNG")
                || itemReportMediaType.equalsIgnoreCase("BMP")
                || itemReportMediaType.equalsIgnoreCase("SVG")
                || itemReportMediaType.equalsIgnoreCase("JPEG/JPG")
                || itemReportMediaType.equalsIgnoreCase("JPG")
                || itemReportMediaType.equalsIgnoreCase("JPEG"));
    }

    @Bindable
    public boolean isReportMediaPDF() {
        if (TextUtils.isEmpty(itemReportMediaType)) {
            return false;
        }
        return itemReportMediaType.equalsIgnoreCase("PDF");
    }

    public void setDefItemResultValue(float defItemResultValue) {
        this.defItemResultValue = defItemResultValue;
        notifyPropertyChanged(BR.defItemResultValue);
    }

    public void setDefResultType(String defResultType) {
        this.defResultType = defResultType;
        notifyPropertyChanged(BR.defResultType);
        // Also notifies displayComparativeResultValue, because that value switches on this type.
        notifyPropertyChanged(BR.displayComparativeResultValue);
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
        notifyPropertyChanged(BR.imageWidth);
    }

    public void setItemReportMediaType(String itemReportMediaType) {
        this.itemReportMediaType = itemReportMediaType;
        notifyPropertyChanged(BR.itemReportMediaType);
        // The image and PDF flags are computed from the media type, so they are refreshed with it.
        notifyPropertyChanged(BR.reportMediaImage);
        notifyPropertyChanged(BR.reportMediaPDF);
    }

    public boolean showSingleImageView() {
        // Null-safe: a null list means false, not an exception.
        return itemReportUrlList != null &&
                itemReportUrlList.size() == 1;
    }

    @Override
    public int getDataId(int type) {
        // Returns the same binding variable for every view type.
        return BR.report;
    }

    @Bindable
    public float getDefItemResultValue() {
        return defItemResultValue;
    }

    @Bindable
    public String getDefResultType() {
        return defResultType;
    }

    @Bindable
    public int getImageWidth() {
        return imageWidth;
    }

    public int getItemAbnormalFlag() {
        return itemAbnormalFlag;
    }

    public String getItemImpression() {
        return itemImpression;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemObservationText() {
        return itemObservationText;
    }

    public String getItemReferenceValue() {
        return itemReferenceValue;
    }

    @Bindable
    public String getItemReportMediaType() {
        return itemReportMediaType;
    }

    public List<String> getItemReportUrlList() {
        return itemReportUrlList;
    }

    public String getItemResult() {
        return itemResult;
    }

    public String getItemUnitName() {
        return itemUnitName;
    }

    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_STRUCTURE_REPORT_LAB) {
            return R.layout.item_structure_report_lab;
        } else if (type == TYPE_STRUCTURE_REPORT_IMAGE) {
            return R.layout.item_structure_report_image;
        } else if (type == TYPE_COMPARATIVE_REPORT_TEXT) {
            return R.layout.item_comparative_report_text;
        }
        // Unknown types return 0 instead of a layout resource id.
        return 0;
    }

    public String getReportDate() {
        return reportDate;
    }

    /**
     * The setters from here down do not notify. The derived lab, reference and comparative strings
     * only refresh when the row is rebound or another notifying setter runs.
     */
    public void setItemAbnormalFlag(int itemAbnormalFlag) {
        this.itemAbnormalFlag = itemAbnormalFlag;
    }

    public void setItemImpression(String itemImpression) {
        this.itemImpression = itemImpression;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemObservationText(String itemObservationText) {
        this.itemObservationText = itemObservationText;
    }

    public void setItemReferenceValue(String itemReferenceValue) {
        this.itemReferenceValue = itemReferenceValue;
    }

    public void setItemReportUrlList(List<String> itemReportUrlList) {
        this.itemReportUrlList = itemReportUrlList;
    }

    public void setItemResult(String itemResult) {
        this.itemResult = itemResult;
    }

    public void setItemUnitName(String itemUnitName) {
        this.itemUnitName = itemUnitName;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }
}
