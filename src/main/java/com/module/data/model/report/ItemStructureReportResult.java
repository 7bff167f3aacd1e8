/*
 * One ordered exam's structured result group. It holds a name, summary, instructions, a cloud-film
 * URL, an abnormal count, and separate imaging and lab lists of ItemStructureLabAndImage rows.
 * Only the expand flag is observable: setExpand notifies so a bound view can show or hide the
 * group's detail. The class offers one layout, for TYPE_DEFAULT_LEVEL, and builds underlined link
 * text for the cloud-image label.
 */
package com.module.data.model.report;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;

public class ItemStructureReportResult extends BaseObservable
        implements BindingItem {
    public static final int TYPE_DEFAULT_LEVEL = 1;
    private String orderName;
    private String summary;
    private String instruction;
    private String cloudImagingFilmUrl;
    /**
     * Imaging rows and lab rows are kept in separate lists, each holding ItemStructureLabAndImage
     * items.
     */
    private List<ItemStructureLabAndImage> imagingResultItemList;
    private List<ItemStructureLabAndImage> labResultItemList;
    /**
     * Stored as supplied; it is not counted from the result lists here.
     */
    private int abnormalItemCount;
    private boolean expand;

    public CharSequence getCheckCloudImgLabel(String mCloudImgLabel) {
        // One UnderlineSpan covers the label's whole length. With EXCLUSIVE_EXCLUSIVE, text
        // inserted later at either edge is not underlined.
        SpannableString spannableString = new SpannableString(mCloudImgLabel);
        spannableString.setSpan(new UnderlineSpan(), 0,
                spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        // The only notifying setter in this class. The other fields show up in a view only when
        // the row is rebound.
        notifyPropertyChanged(BR.expand);
    }

    public int getAbnormalItemCount() {
        return abnormalItemCount;
    }

    public String getCloudImagingFilmUrl() {
        return cloudImagingFilmUrl;
    }

    @Override
    public int getDataId(int type) {
        // Returns the same binding variable whatever the type argument is.
        return BR.result;
    }

    public List<ItemStructureLabAndImage> getImagingResultItemList() {
        return imagingResultItemList;
    }

    public String getInstruction() {
        return instruction;
    }

    public List<ItemStructureLabAndImage> getLabResultItemList() {
        return labResultItemList;
    }

    @Override
    public int getLayoutId(int type) {
        if (type == TYPE_DEFAULT_LEVEL) {
            return R.layout.item_structure_report;
        }
        // Any type other than TYPE_DEFAULT_LEVEL returns 0 instead of a layout resource id.
        return 0;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getSummary() {
        return summary;
    }


    public void setAbnormalItemCount(int abnormalItemCount) {
        this.abnormalItemCount = abnormalItemCount;
    }

    public void setCloudImagingFilmUrl(String cloudImagingFilmUrl) {
        this.cloudImagingFilmUrl = cloudImagingFilmUrl;
    }

    public void setImagingResultItemList(List<ItemStructureLabAndImage> imagingResultItemList) {
        this.imagingResultItemList = imagingResultItemList;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setLabResultItemList(List<ItemStructureLabAndImage> labResultItemList) {
        this.labResultItemList = labResultItemList;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
