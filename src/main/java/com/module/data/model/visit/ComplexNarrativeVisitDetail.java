/*
 * Gathers the full detail of one visit into one object. It holds the basic visit, diagnoses (a
 * complete list plus Western and Chinese medicine lists), reasons, images uploaded by the patient
 * and by the provider, prescriptions, medication, lab and imaging sale orders, admission request
 * forms, the medical record and a summary. Its only logic is getFirstReason. Every other getter
 * returns the stored reference, or null if it was never assigned, and every setter stores the
 * given reference.
 */
package com.module.data.model.visit;

import com.module.data.model.admission_request.ItemAdmissionRequestForm;
import com.module.data.model.procedure.ItemProcedureOrderGroup;
import com.module.data.model.medical_record.ItemVisitMedicRecord;
import com.module.entities.visit.Reason;
import com.module.data.model.visit.Visit;

import java.util.List;
import com.module.data.model.prescription.ItemPrescription;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.base.ItemImage;
import com.module.data.model.prescription.ItemMedicationOrderGroup;

/**
 * 就诊详情 复杂数据对象
 */

public class ComplexNarrativeVisitDetail
{
    //基本信息
    public Visit visitBasicInfo;
    //完整诊断集合
    public List<ItemDiagnosis> diagnosisList;
    //就诊原因, getFirstReason 取第一个
    public List<Reason> visitReason;
    //患者上传图片
    public List<ItemImage> pictureListByPatientUploaded;
    //医生上传图片
    public List<ItemImage> pictureListByProviderUploaded;
    //药品处方
    public List<ItemPrescription> medicationOrderGroupList;
    //药品销售单
    public List<ItemMedicationOrderGroup> medicationSaleOrderGroupList;
    //检验销售单
    public List<ItemProcedureOrderGroup> procedureLabSaleOrderGroupList;
    //影像检查销售单
    public List<ItemProcedureOrderGroup> procedureImageSaleOrderGroupList;
    //入院请求单
    public List<ItemAdmissionRequestForm> admmisionRequestList;
    //病历
    public ItemVisitMedicRecord medicalRecord;
    //西医诊断 / 中医诊断
    public List<ItemDiagnosis> westernMedicineDiagnosisList;
    /**
     * Along with the Western list, visitSummary and the complete list, this list can be read from
     * outside. These three extra fields have getters but no setters, so they are filled by
     * assigning the public fields directly.
     */
    public List<ItemDiagnosis> chineseMedicineDiagnosisList;
    //就诊小结
    public ItemVisitSummary visitSummary;

    public List<ItemDiagnosis> getWesternMedicineDiagnosisList() { return westernMedicineDiagnosisList; }

    public List<ItemDiagnosis> getChineseMedicineDiagnosisList() { return chineseMedicineDiagnosisList; }

    public ItemVisitSummary getVisitSummary() { return visitSummary; }

    /**
     * Returns the same admmisionRequestList field as getAdmmisionRequestList, so reads through
     * either property name see the same list.
     */
    public List<ItemAdmissionRequestForm> getAdmissionRequestList() { return admmisionRequestList; }

    public List<ItemAdmissionRequestForm> getAdmmisionRequestList()
    {
        return admmisionRequestList;
    }

    public List<ItemDiagnosis> getDiagnosisList()
    {
        return diagnosisList;
    }

    /**
     * A null or empty reason list gives null. Otherwise the first element is returned, and any
     * later reasons are ignored.
     */
    public Reason getFirstReason()
    {
        return visitReason != null && !visitReason.isEmpty() ? visitReason.get(0) : null;
    }

    public ItemVisitMedicRecord getMedicalRecord()
    {
        return medicalRecord;
    }

    public List<ItemPrescription> getMedicationOrderGroupList()
    {
        return medicationOrderGroupList;
    }

    public List<ItemMedicationOrderGroup> getMedicationSaleOrderGroupList()
    {
        return medicationSaleOrderGroupList;
    }

    public List<ItemImage> getPictureListByPatientUploaded()
    {
        return pictureListByPatientUploaded;
    }

    public List<ItemImage> getPictureListByProviderUploaded()
    {
        return pictureListByProviderUploaded;
    }

    public List<ItemProcedureOrderGroup> getProcedureImageSaleOrderGroupList()
    {
        return procedureImageSaleOrderGroupList;
    }

    public List<ItemProcedureOrderGroup> getProcedureLabSaleOrderGroupList()
    {
        return procedureLabSaleOrderGroupList;
    }

    public Visit getVisitBasicInfo()
    {
        return visitBasicInfo;
    }

    public List<Reason> getVisitReason()
    {
        return visitReason;
    }

    /**
     * This is the only setter for the admission requests. Either getter then returns what was
     * stored here.
     */
    public void setAdmmisionRequestList(List<ItemAdmissionRequestForm> admmisionRequestList)
    {
        this.admmisionRequestList = admmisionRequestList;
    }

    public void setDiagnosisList(List<ItemDiagnosis> diagnosisList)
    {
        this.diagnosisList = diagnosisList;
    }

    public void setMedicalRecord(ItemVisitMedicRecord medicalRecord)
    {
        this.medicalRecord = medicalRecord;
    }

    /**
     * Prescriptions are typed as ItemPrescription, while the medication sale orders set below use
     * ItemMedicationOrderGroup.
     */
    public void setMedicationOrderGroupList(List<ItemPrescription> medicationOrderGroupList)
    {
        this.medicationOrderGroupList = medicationOrderGroupList;
    }

    public void setMedicationSaleOrderGroupList(List<ItemMedicationOrderGroup> medicationSaleOrderGroupList)
    {
        this.medicationSaleOrderGroupList = medicationSaleOrderGroupList;
    }

    public void setPictureListByPatientUploaded(List<ItemImage> pictureListByPatientUploaded)
    {
        this.pictureListByPatientUploaded = pictureListByPatientUploaded;
    }

    public void setPictureListByProviderUploaded(List<ItemImage> pictureListByProviderUploaded)
    {
        this.pictureListByProviderUploaded = pictureListByProviderUploaded;
    }

    /**
     * The image and lab sale orders share the ItemProcedureOrderGroup type and are kept apart only
     * by which list holds them.
     */
    public void setProcedureImageSaleOrderGroupList(List<ItemProcedureOrderGroup> procedureImageSaleOrderGroupList)
    {
        this.procedureImageSaleOrderGroupList = procedureImageSaleOrderGroupList;
    }

    public void setProcedureLabSaleOrderGroupList(List<ItemProcedureOrderGroup> procedureLabSaleOrderGroupList)
    {
        this.procedureLabSaleOrderGroupList = procedureLabSaleOrderGroupList;
    }

    public void setVisitBasicInfo(Visit visitBasicInfo)
    {
        this.visitBasicInfo = visitBasicInfo;
    }

    public void setVisitReason(List<Reason> visitReason)
    {
        this.visitReason = visitReason;
    }

    /**
     * Omits visitReason, the Western and Chinese diagnosis lists and visitSummary. It labels the
     * admission list admissionRequestFormList.
     */
    @Override
    public String toString()
    {
        return "ComplexNarrativeVisitDetail{" +
                "visitBasicInfo=" + visitBasicInfo +
                ", pictureListByPatientUploaded=" + pictureListByPatientUploaded +
                ", pictureListByProviderUploaded=" + pictureListByProviderUploaded +
                ", diagnosisList=" + diagnosisList +
                ", medicationOrderGroupList=" + medicationOrderGroupList +
                ", medicationSaleOrderGroupList=" + medicationSaleOrderGroupList +
                ", medicalRecord=" + medicalRecord +
                ", procedureLabSaleOrderGroupList=" + procedureLabSaleOrderGroupList +
                ", procedureImageSaleOrderGroupList=" + procedureImageSaleOrderGroupList +
                ", admissionRequestFormList=" + admmisionRequestList +
                '}';
    }
}
