/*
 * Keeps the latest health indicator readings as data-binding properties, so bound views update
 * whenever a slot changes. refreshRecordList first clears the nine RecordBean slots through their
 * setters, then walks the given list and routes each record to a slot by its type id. Every setter
 * stores the value and calls notifyPropertyChanged with the BR id produced by the matching
 * @Bindable getter. Nutrition, the two proposals, sleep, sport and urinary are filled only through
 * their own setters, and refreshRecordList never touches them.
 */
package com.module.data.model.health_record;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.data.model.urine_test.ItemUrinary;
import com.module.util.CollectionUtils;

import java.util.List;

/**
 * Observable holder of the latest health indicator records.
 *
 */
public class UnionHealthIndicatorEntity extends BaseObservable{

    /**
     * The RecordBean slots are the ones cleared and refilled as a group by refreshRecordList. Each
     * stays null until a record with its type id arrives.
     */
    private RecordBean bloodOxygenRecord;
    private RecordBean bloodPressureRecord;
    private RecordBean bloodSugarRecord;
    private RecordBean ecgRecord;
    private RecordBean heartRateRecord;
    /**
     * These non-RecordBean slots survive a refreshRecordList call unchanged. They are replaced
     * only when their own setter is called.
     */
    private NutritionRecord nutrition;
    private ItemProposal nutritionProposal;
    private ItemSleepRecord sleepRecord;
    private ItemSportEvent sport;
    private ItemProposal sportProposal;
    private RecordBean temperatureRecord;
    private RecordBean totalCholesterolRecord;
    private RecordBean uricAcidRecord;
    private ItemUrinary urinary;
    private RecordBean weightRecord;

    /**
     * Goes through the setters rather than the fields, so each of the nine slots sends a change
     * notification even if it was already null. Without this step, a slot whose type is missing
     * from the new list would keep showing the previous record.
     */
    private void resetRecord() {
        setWeightRecord(null);
        setBloodSugarRecord(null);
        setBloodPressureRecord(null);
        setBloodOxygenRecord(null);
        setHeartRateRecord(null);
        setEcgRecord(null);
        setTemperatureRecord(null);
        setUricAcidRecord(null);
        setTotalCholesterolRecord(null);
    }

    /**
     * An empty list, as CollectionUtils judges it, leaves all nine slots null after the reset.
     * Records whose type id matches no branch are skipped. When two records share a type id, the
     * later one in the list wins, because each setter overwrites the slot. For example, [id 9 A,
     * id 4 B, id 9 C] leaves weight = B, blood sugar = C and the other seven slots null.
     */
    public void refreshRecordList(List<RecordBean> recordList) {
        resetRecord();
        if (!CollectionUtils.isEmptyList(recordList)) {
            // Each record is assigned by its type id.
            for (RecordBean recordBean : recordList) {
                if (4 == recordBean.getTypeXID()) {
                    setWeightRecord(recordBean);
                } else if (9 == recordBean.getTypeXID()) {
                    setBloodSugarRecord(recordBean);
                } else if (7 == recordBean.getTypeXID()) {
                    setBloodPressureRecord(recordBean);
                } else if (12 == recordBean.getTypeXID()) {
                    setBloodOxygenRecord(recordBean);
                } else if (10 == recordBean.getTypeXID()) {
                    setHeartRateRecord(recordBean);
                } else if (13 == recordBean.getTypeXID()) {
                    setEcgRecord(recordBean);
                } else if (5 == recordBean.getTypeXID()) {
                    setTemperatureRecord(recordBean);
                } else if (16 == recordBean.getTypeXID()) {
                    setTotalCholesterolRecord(recordBean);
                } else if (15 == recordBean.getTypeXID()) {
                    setUricAcidRecord(recordBean);
                }
            }
        }
    }

    public void setBloodOxygenRecord(RecordBean bloodOxygenRecord) {
        this.bloodOxygenRecord = bloodOxygenRecord;
        notifyPropertyChanged(BR.bloodOxygenRecord);
    }

    public void setBloodPressureRecord(RecordBean bloodPressureRecord) {
        this.bloodPressureRecord = bloodPressureRecord;
        notifyPropertyChanged(BR.bloodPressureRecord);
    }

    public void setBloodSugarRecord(RecordBean bloodSugarRecord) {
        this.bloodSugarRecord = bloodSugarRecord;
        notifyPropertyChanged(BR.bloodSugarRecord);
    }

    public void setEcgRecord(RecordBean ecgRecord) {
        this.ecgRecord = ecgRecord;
        notifyPropertyChanged(BR.ecgRecord);
    }

    public void setHeartRateRecord(RecordBean heartRateRecord) {
        this.heartRateRecord = heartRateRecord;
        notifyPropertyChanged(BR.heartRateRecord);
    }

    /**
     * Not part of refreshRecordList, so a record refresh never clears the nutrition value.
     */
    public void setNutrition(NutritionRecord nutrition) {
        this.nutrition = nutrition;
        notifyPropertyChanged(BR.nutrition);
    }

    public void setNutritionProposal(ItemProposal nutritionProposal) {
        this.nutritionProposal = nutritionProposal;
        notifyPropertyChanged(BR.nutritionProposal);
    }

    public void setSleepRecord(ItemSleepRecord sleepRecord) {
        this.sleepRecord = sleepRecord;
        notifyPropertyChanged(BR.sleepRecord);
    }

    public void setSport(ItemSportEvent sport) {
        this.sport = sport;
        notifyPropertyChanged(BR.sport);
    }

    public void setSportProposal(ItemProposal sportProposal) {
        this.sportProposal = sportProposal;
        notifyPropertyChanged(BR.sportProposal);
    }

    public void setTemperatureRecord(RecordBean temperatureRecord) {
        this.temperatureRecord = temperatureRecord;
        notifyPropertyChanged(BR.temperatureRecord);
    }

    public void setTotalCholesterolRecord(RecordBean totalCholesterolRecord) {
        this.totalCholesterolRecord = totalCholesterolRecord;
        notifyPropertyChanged(BR.totalCholesterolRecord);
    }

    public void setUricAcidRecord(RecordBean uricAcidRecord) {
        this.uricAcidRecord = uricAcidRecord;
        notifyPropertyChanged(BR.uricAcidRecord);
    }

    public void setUrinary(ItemUrinary urinary) {
        this.urinary = urinary;
        notifyPropertyChanged(BR.urinary);
    }

    public void setWeightRecord(RecordBean weightRecord) {
        this.weightRecord = weightRecord;
        notifyPropertyChanged(BR.weightRecord);
    }

    @Bindable
    public RecordBean getBloodOxygenRecord() {
        return bloodOxygenRecord;
    }

    @Bindable
    public RecordBean getBloodPressureRecord() {
        return bloodPressureRecord;
    }

    @Bindable
    public RecordBean getBloodSugarRecord() {
        return bloodSugarRecord;
    }

    @Bindable
    public RecordBean getEcgRecord() {
        return ecgRecord;
    }

    @Bindable
    public RecordBean getHeartRateRecord() {
        return heartRateRecord;
    }

    @Bindable
    public NutritionRecord getNutrition() {
        return nutrition;
    }

    @Bindable
    public ItemProposal getNutritionProposal() {
        return nutritionProposal;
    }

    @Bindable
    public ItemSleepRecord getSleepRecord() {
        return sleepRecord;
    }

    @Bindable
    public ItemSportEvent getSport() {
        return sport;
    }

    @Bindable
    public ItemProposal getSportProposal() {
        return sportProposal;
    }

    @Bindable
    public RecordBean getTemperatureRecord() {
        return temperatureRecord;
    }

    @Bindable
    public RecordBean getTotalCholesterolRecord() {
        return totalCholesterolRecord;
    }

    @Bindable
    public RecordBean getUricAcidRecord() {
        return uricAcidRecord;
    }

    @Bindable
    public ItemUrinary getUrinary() {
        return urinary;
    }

    @Bindable
    public RecordBean getWeightRecord() {
        return weightRecord;
    }

}
