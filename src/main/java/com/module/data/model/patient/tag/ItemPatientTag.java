/*
 * Data-binding row model for patient tag preview lists. It picks one of two row layouts from the
 * view type it is given and always binds itself under the patientTag variable. It holds a provider
 * string, a tag type string and three collections: nested ItemPatientTag entries, a map from
 * string keys to ItemPatientMenuTag lists, and a flat ItemPatientMenuTag list. Setters store the
 * given references and send no change notification, so a bound view shows new values only after it
 * is rebound.
 */
package com.module.data.model.patient.tag;

import androidx.databinding.BaseObservable;

import com.module.data.R;

import colorbinding.BindingItem;

import java.util.List;
import java.util.Map;

import com.module.entities.BR;

public class ItemPatientTag extends BaseObservable implements BindingItem {

    public static final int TYPE_PREVIEW = 1;
    public static final int TYPE_PREVIEW_CHILD = 2;

    private String providerInfo;
    private String tagType;
    private List<ItemPatientTag> otherTagList;
    private Map<String, List<ItemPatientMenuTag>> otherMap;
    private List<ItemPatientMenuTag> otherChildTagList;

    @Override
    public int getLayoutId(int variableId) {
        // Any variableId other than TYPE_PREVIEW or TYPE_PREVIEW_CHILD falls through to return 0,
        // which is not a valid layout resource id.
        switch (variableId) {
            case TYPE_PREVIEW:
                return R.layout.item_patient_label_other;
            case TYPE_PREVIEW_CHILD:
                return R.layout.item_patient_tag_other_child;
        }
        return 0;
    }

    @Override
    public int getDataId(int variableId) {
        // Both row types use this one variable, so each of the two layouts must declare a
        // patientTag variable to receive the item.
        return BR.patientTag;
    }

    public List<ItemPatientMenuTag> getOtherChildTagList() {
        return otherChildTagList;
    }

    public Map<String, List<ItemPatientMenuTag>> getOtherMap() {
        return otherMap;
    }

    public List<ItemPatientTag> getOtherTagList() {
        return otherTagList;
    }

    public String getProviderInfo() {
        return providerInfo;
    }

    public String getTagType() {
        return tagType;
    }

    public void setOtherChildTagList(List<ItemPatientMenuTag> otherChildTagList) {
        this.otherChildTagList = otherChildTagList;
    }

    public void setOtherMap(Map<String, List<ItemPatientMenuTag>> otherMap) {
        this.otherMap = otherMap;
    }

    public void setOtherTagList(List<ItemPatientTag> otherTagList) {
        this.otherTagList = otherTagList;
    }

    public void setProviderInfo(String providerInfo) {
        this.providerInfo = providerInfo;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }
}
