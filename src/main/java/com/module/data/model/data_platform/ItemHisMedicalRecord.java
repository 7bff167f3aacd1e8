/*
 * Holds one medical-record document from a hospital visit as a data-binding list item that can
 * also be sent through an Android Parcel. The Parcel constructor and writeToParcel must handle the
 * nine string fields in the same order, or values would land in the wrong members on the receiving
 * side. getLayoutId picks one of two row layouts from the view type, while getDataId returns one
 * binding variable for both, so the same object feeds either layout. The getters and setters do no
 * checks, and any field may be null.
 */
package com.module.data.model.data_platform;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * 数据平台-医院就诊信息-就诊记录的病历信息
 */
public class ItemHisMedicalRecord implements BindingItem, Parcelable {

    /**
     * 提供方的数据平台记录
     */
    public final static int TYPE_PROVIDER_DATA_PLATFORM_RECORD = 0;

    /**
     * 通用的健康档案记录
     */
    public final static int TYPE_UNION_HEALTH_FILE_MEDICAL_RECORD = 1;

    /**
     * 文书辨识号
     */
    private String documentSerialNo;

    /**
     * 建档日期
     */
    private String createTime;

    /**
     * 病人就诊的序号
     */
    private String visitSerialNo;

    /**
     * 电子病历在LOINC中的代码。
     * 与电子病历文档名称（documentName）同时使用。
     */
    private String documentCode;

    /**
     * PDF URL，点击下载的路径
     */
    private String documentUrl;

    /**
     * 中国健康档案定义的文书名称
     */
    private String documentName;

    /**
     * 产生该文书的医疗卫生机构
     */
    private String providerName;

    /**
     * 当次就诊的类别
     */
    private String visitType;

    /**
     * 文书正文内容采用一长串字符串的展示方式
     */
    private String visitNoteText;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: documentName, documentCode,
     * providerName, createTime, visitSerialNo, documentSerialNo, documentUrl, visitType,
     * visitNoteText. A new field must go in at the same position in both methods.
     */
    public ItemHisMedicalRecord(Parcel in) {
        documentName = in.readString();
        documentCode = in.readString();
        providerName = in.readString();
        createTime = in.readString();
        visitSerialNo = in.readString();
        documentSerialNo = in.readString();
        documentUrl = in.readString();
        visitType = in.readString();
        visitNoteText = in.readString();
    }

    /**
     * A Parcel stores strings by position, not by name, so this sequence is the contract with the
     * Parcel constructor above; reordering one side alone shifts every later field.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.documentName);
        dest.writeString(this.documentCode);
        dest.writeString(this.providerName);
        dest.writeString(this.createTime);
        dest.writeString(this.visitSerialNo);
        dest.writeString(this.documentSerialNo);
        dest.writeString(this.documentUrl);
        dest.writeString(this.visitType);
        dest.writeString(this.visitNoteText);
    }

    /**
     * Returns 0 because every field is a plain string and none is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets the framework rebuild records and record arrays from a Parcel; createFromParcel simply
     * delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<ItemHisMedicalRecord> CREATOR = new Parcelable.Creator<ItemHisMedicalRecord>() {
        @Override
        public ItemHisMedicalRecord createFromParcel(Parcel source) {
            return new ItemHisMedicalRecord(source);
        }

        @Override
        public ItemHisMedicalRecord[] newArray(int size) {
            return new ItemHisMedicalRecord[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the same binding variable whatever the view type, so each layout chosen by
     * getLayoutId receives this object under that one name.
     */
    @Override
    public int getDataId(int viewType) {
        return BR.medicalRecord;
    }

    public String getDocumentCode() {
        return documentCode;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getDocumentSerialNo() {
        return documentSerialNo;
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    /**
     * Only TYPE_UNION_HEALTH_FILE_MEDICAL_RECORD (1) selects the union-health-file layout; 0 and
     * any other value fall back to the provider row, so viewType 5 also yields
     * item_his_medical_record.
     */
    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_UNION_HEALTH_FILE_MEDICAL_RECORD) {
            return R.layout.item_union_health_file_medical_record;
        }
        return R.layout.item_his_medical_record;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getVisitNoteText() {
        return visitNoteText;
    }

    public String getVisitSerialNo() {
        return visitSerialNo;
    }

    public String getVisitType() {
        return visitType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDocumentCode(String documentCode) {
        this.documentCode = documentCode;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setDocumentSerialNo(String documentSerialNo) {
        this.documentSerialNo = documentSerialNo;
    }

    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setVisitNoteText(String visitNoteText) {
        this.visitNoteText = visitNoteText;
    }

    public void setVisitSerialNo(String visitSerialNo) {
        this.visitSerialNo = visitSerialNo;
    }

    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }
}
