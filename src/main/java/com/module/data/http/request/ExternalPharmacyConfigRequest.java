/*
 * Builds a pharmacy-configuration request from a pharmacy id and a list of hospital shop drugs.
 * Each drug is reduced to its selected base medication id and the count of its default selected
 * factory. All the work happens in the constructor, and the nested MedicationAndCount pairs are
 * what the list holds. Both toString methods together print the whole request, since the list's
 * own printing calls each pair's toString.
 */
package com.module.data.http.request;

import com.module.data.model.prescription.hospital_shop.ItemHospitalShopDrug;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ExternalPharmacyConfigRequest {

    /**
     * Null when the constructor got an empty input. An empty list when drugs were given but none
     * had a default selected factory.
     */
    private List<MedicationAndCount> baseMedicationResourceInfoList;

    private String pharmacyId;

    public class MedicationAndCount {
        private String baseMedicationResourceId;
        private int count;

        public MedicationAndCount(String baseMedicationResourceId, int count) {
            this.baseMedicationResourceId = baseMedicationResourceId;
            this.count = count;
        }

        @Override
        public String toString() {
            return "MedicationAndCount{" +
                    "baseMedicationResourceId='" + baseMedicationResourceId + '\'' +
                    ", count=" + count +
                    '}';
        }

        public String getBaseMedicationResourceId() {
            return baseMedicationResourceId;
        }

        public int getCount() {
            return count;
        }

        public void setBaseMedicationResourceId(String baseMedicationResourceId) {
            this.baseMedicationResourceId = baseMedicationResourceId;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    public ExternalPharmacyConfigRequest(String mPhamacyId, List<ItemHospitalShopDrug> mData) {
        pharmacyId = mPhamacyId;
        if (!CollectionUtils.isEmptyList(mData)) {
            baseMedicationResourceInfoList = new ArrayList<>();
            for (ItemHospitalShopDrug data : mData) {
                // A drug whose default factory has count 3 adds the pair (selected base medication
                // id, 3). A null drug or one without a default factory adds nothing.
                if (data != null && data.getDefSelectedFactory() != null) { //有默认选中的factory
                    baseMedicationResourceInfoList.add(new MedicationAndCount(
                            data.getSelectedBaseMedicationId(),
                            data.getDefSelectedFactory().getCount()
                    ));
                }
            }
        }
    }

    @Override
    public String toString() {
        return "ExternalPharmacyConfigRequest{" +
                "pharmacyId='" + pharmacyId + '\'' +
                ", baseMedicationResourceInfoList=" + baseMedicationResourceInfoList +
                '}';
    }

    public List<MedicationAndCount> getBaseMedicationResourceInfoList() {
        return baseMedicationResourceInfoList;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public void setBaseMedicationResourceInfoList(List<MedicationAndCount> baseMedicationResourceInfoList) {
        this.baseMedicationResourceInfoList = baseMedicationResourceInfoList;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }
}
