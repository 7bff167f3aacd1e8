/*
 * Combines a medication order relation from either a HIS source or a health shop source into one
 * data-binding model. handleHisRelationMedicationOrder and handleShopRelationMedicationOrder each
 * set the two bindable flags, the pharmacy, the diagnoses and their own order lists. Only the two
 * flags notify bound views. getDiagnosisList then turns the stored diagnoses into ItemDiagnosis
 * objects.
 */
package com.module.data.model.prescription;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

import com.module.data.model.prescription.his_order.HisRelationMedicationOrderEntity;
import com.module.data.model.prescription.shop.ItemShopMedicationOrder;
import com.module.data.model.prescription.shop.ShopRelationMedicationOrderEntity;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class RelationMedicationOrderEntity extends BaseObservable {
   private boolean chineseOrder;

    public void setChineseOrder(boolean chineseOrder) {
        this.chineseOrder = chineseOrder;
        notifyPropertyChanged(BR.chineseOrder);
    }

    public void setHealthShopOrder(boolean healthShopOrder) {
        this.healthShopOrder = healthShopOrder;
        notifyPropertyChanged(BR.healthShopOrder);
    }

    /**
     * True after handleShopRelationMedicationOrder and false after
     * handleHisRelationMedicationOrder.
     */
    private boolean healthShopOrder;

    private String orderingDepartmentExternalSourceId;

    private String orderingDepartmentExternalSourceName;

    private String pharmacyId;

    private String pharmacyName;

    private List<RelationMedicationOrderDiagnosis> diagnosisInfoList;

    /**
     * Filled only by handleHisRelationMedicationOrder, which stores the source's list reference
     * itself.
     */
    private List<ItemMedicationOrder> hisWesternOrderList;

    /**
     * Filled only by handleHisRelationMedicationOrder from the source's medication order list;
     * that list's emptiness also decides chineseOrder for a HIS source.
     */
    private List<ItemSaleOrderMedication> hisChineseOrderList;

    /**
     * Filled only by handleShopRelationMedicationOrder, with either the shop's generic list or its
     * Chinese list.
     */
    private List<ItemShopMedicationOrder> shopOrderList;

    public List<RelationMedicationOrderDiagnosis> getDiagnosisInfoList() {
        return diagnosisInfoList;
    }

    public List<ItemSaleOrderMedication> getHisChineseOrderList() {
        return hisChineseOrderList;
    }

    public List<ItemMedicationOrder> getHisWesternOrderList() {
        return hisWesternOrderList;
    }

    public String getOrderingDepartmentExternalSourceId() {
        return orderingDepartmentExternalSourceId;
    }

    public String getOrderingDepartmentExternalSourceName() {
        return orderingDepartmentExternalSourceName;
    }

    public String getPharmacyId() {
        return pharmacyId;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public List<ItemShopMedicationOrder> getShopOrderList() {
        return shopOrderList;
    }

    @Bindable
    public boolean isChineseOrder() {
        return chineseOrder;
    }

    @Bindable
    public boolean isHealthShopOrder() {
        return healthShopOrder;
    }

    /**
     * This setter and the plain setters below store the value without calling
     * notifyPropertyChanged, unlike the two flag setters. Bound views are therefore not told when
     * these values change.
     */
    public void setDiagnosisInfoList(List<RelationMedicationOrderDiagnosis> diagnosisInfoList) {
        this.diagnosisInfoList = diagnosisInfoList;
    }

    public void setHisChineseOrderList(List<ItemSaleOrderMedication> hisChineseOrderList) {
        this.hisChineseOrderList = hisChineseOrderList;
    }

    public void setHisWesternOrderList(List<ItemMedicationOrder> hisWesternOrderList) {
        this.hisWesternOrderList = hisWesternOrderList;
    }

    public void setOrderingDepartmentExternalSourceId(String orderingDepartmentExternalSourceId) {
        this.orderingDepartmentExternalSourceId = orderingDepartmentExternalSourceId;
    }

    public void setOrderingDepartmentExternalSourceName(String orderingDepartmentExternalSourceName) {
        this.orderingDepartmentExternalSourceName = orderingDepartmentExternalSourceName;
    }

    public void setPharmacyId(String pharmacyId) {
        this.pharmacyId = pharmacyId;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public void setShopOrderList(List<ItemShopMedicationOrder> shopOrderList) {
        this.shopOrderList = shopOrderList;
    }

    /**
     * Returns null for a null or empty diagnosis list. Otherwise each entry, in order, becomes a
     * new ItemDiagnosis whose XID is the diagnosis id and whose displayNameCN is its name.
     */
    public List<ItemDiagnosis> getDiagnosisList(){
        if (CollectionUtils.isEmptyList(this.diagnosisInfoList)){
            return null;
        }
        List<ItemDiagnosis> diagnosisList = new ArrayList<>();
        for (RelationMedicationOrderDiagnosis orderDiagnosis: this.diagnosisInfoList){
            ItemDiagnosis diagnosis = new ItemDiagnosis();
            diagnosis.setXID(orderDiagnosis.getDiagnosisId());
            diagnosis.setDisplayNameCN(orderDiagnosis.getDiagnosisName());
            diagnosisList.add(diagnosis);
        }
        return diagnosisList;
    }

    /**
     * A null source leaves every field unchanged. The shop order list is never touched here, so
     * calling this after handleShopRelationMedicationOrder keeps the earlier shop list.
     */
    public void handleHisRelationMedicationOrder(HisRelationMedicationOrderEntity hisOrder){
        if (hisOrder == null){
            return;
        }
        setHealthShopOrder(false);
        // Matches HisRelationMedicationOrderEntity.isChineseOrder: true only when the medication
        // order list has at least one item.
        setChineseOrder(! CollectionUtils.isEmptyList(hisOrder.getMedicationOrderList()));
        setPharmacyId(hisOrder.getPharmacyId());
        setPharmacyName(hisOrder.getPharmacyName());
        setDiagnosisInfoList(hisOrder.getDiagnosisInfoList());
        setHisWesternOrderList(hisOrder.getOrderList());
        setHisChineseOrderList(hisOrder.getMedicationOrderList());
    }

    /**
     * A null source leaves every field unchanged. Neither HIS list is touched here, so values from
     * an earlier HIS call remain.
     */
    public void handleShopRelationMedicationOrder(ShopRelationMedicationOrderEntity shopOrder){
        if (shopOrder == null){
            return;
        }
        setHealthShopOrder(true);
        // The flag follows only the Chinese list. With two generic items and one Chinese item,
        // chineseOrder is true while shopOrderList receives the generic list.
        setChineseOrder(! CollectionUtils.isEmptyList(shopOrder.getChineseMedicationOrderList()));
        setPharmacyId(shopOrder.getPharmacyId());
        setPharmacyName(shopOrder.getPharmacyName());
        setDiagnosisInfoList(shopOrder.getDiagnosisInfoList());
        // The generic medication list is used whenever it is non-empty. A null or empty list
        // falls back to the Chinese list.
        setShopOrderList(CollectionUtils.isEmptyList(shopOrder.getMedicationOrderList())?
                shopOrder.getChineseMedicationOrderList():shopOrder.getMedicationOrderList());
    }
}
