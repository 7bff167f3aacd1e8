/*
 * Carries one structured history entry as a bindable list item that can also be passed in a
 * Parcel; recordType picks family or personal history. buildStructureData fills it from a
 * BaseRecordEntity plus patient and visit ids. An adapter then calls getLayoutId, which also sets
 * the preview flag, and binds the item through getDataId. Display strings are worked out on each
 * read from the name, family relation, single option and the older denied code. The setters for
 * those fields notify each bindable property that depends on them, and writeToParcel and the
 * Parcel constructor must keep the same field order.
 */
package com.module.data.model.medical_record;

import android.content.Context;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.base.StringValue;
import com.module.entities.medical_record.BaseRecordEntity;

import com.module.entities.BR;
import colorbinding.BindingItem;

import java.util.List;

public class ItemStructureMedicalHistoryRecord extends BaseObservable implements BindingItem, Parcelable {

    /**
     * These view types are passed to getLayoutId; EDIT and PREVIEW share one layout and differ
     * only in the preview flag.
     */
    public static final int TYPE_MEDICAL_HISTORY_RECORD_EDIT = 1;
    public static final int TYPE_MEDICAL_HISTORY_RECORD_PREVIEW = 2;
    public static final int TYPE_UNION_HEALTH_FILE = 3;
    public static final int TYPE_ADD_PERSONAL_HISTORY = 4;

    /**
     * Rebuilds items through the Parcel constructor, so any change to the fields written in
     * writeToParcel must be matched there.
     */
    public static final Creator<ItemStructureMedicalHistoryRecord> CREATOR = new Creator<ItemStructureMedicalHistoryRecord>() {

        @Override
        public ItemStructureMedicalHistoryRecord createFromParcel(Parcel parcel) {
            return new ItemStructureMedicalHistoryRecord(parcel);
        }

        @Override
        public ItemStructureMedicalHistoryRecord[] newArray(int size) {
            return new ItemStructureMedicalHistoryRecord[size];
        }
    };

    private String displayName;
    private String displayComment;
    private String displayHealthDataSourceType;
    private String familyRelationName;
    private String problemStatusName;
    private StringValue healthDataSourceTypeXID;
    private StringValue patientXID;
    private StringValue updateVisitXID;
    /**
     * Set as a side effect of getLayoutId and not parceled, so a restored item reads false until a
     * layout is requested again.
     */
    private boolean preview;
    private boolean accessOfEditOrRemove;
    private StringValue baseEntity;
    private StringValue dataStatusXID;
    private StringValue familyRelationXID;
    private StringValue problemStatusXID;
    private String XID;
    private String singleOptionId; //单选选项id (个人史)
    private String singleOptionName;//单选选项名称 (个人史)
    private List<OptionData> optionDataList;
    private String recordType; //(记录类型 家族史, 个人史)
    private String recordProblemType; //(问题类型)

    /**
     * Still written to and read from the parcel, and personalDeniedCode is the fallback read by
     * getDisplayOption and isUnSelectedPersonalHistory.
     */
    @Deprecated
    private String personalDeniedCode;
    @Deprecated
    private String personalDeniedCodeName;

    /**
     * Returns null when the entity is null. Otherwise it copies names, comment, source type,
     * status and family relation from the entity and wraps the plain patient and visit ids in
     * StringValue, keeping null as null. Problem status, single option, option list, denied codes
     * and preview are left unset, so they stay null or false until set separately.
     */
    public static ItemStructureMedicalHistoryRecord buildStructureData(String recordType, String recordProblemType, BaseRecordEntity baseRecordEntity, String patientXID, String updateVisitXID, boolean isOpenStructRecordAndHasAccess) {
        if (baseRecordEntity == null) {
            return null;
        }
        ItemStructureMedicalHistoryRecord structureMedicalRecordBuilder = new ItemStructureMedicalHistoryRecord();
        structureMedicalRecordBuilder.setRecordType(recordType);
        structureMedicalRecordBuilder.setRecordProblemType(recordProblemType);
        structureMedicalRecordBuilder.setDisplayName(baseRecordEntity.getDisplayNameCN());
        structureMedicalRecordBuilder.setDisplayComment(baseRecordEntity.getComment());
        structureMedicalRecordBuilder.setDisplayHealthDataSourceType(baseRecordEntity.getHealthDataSourceTypeNameCN());
        structureMedicalRecordBuilder.setHealthDataSourceTypeXID(baseRecordEntity.getHealthDataSourceTypeXID());
        structureMedicalRecordBuilder.setDataStatusXID(baseRecordEntity.getStatusXID());
        structureMedicalRecordBuilder.setFamilyRelationXID(baseRecordEntity.getFamilyRelationXID());
        structureMedicalRecordBuilder.setFamilyRelationName(baseRecordEntity.getFamilyRelationName());
        // A null diagnosis leaves baseEntity null, which getBaseEntityIdValue then reports as
        // null.
        structureMedicalRecordBuilder.setBaseEntity(baseRecordEntity.getBaseDiagnosis() == null ? null : new StringValue(baseRecordEntity.getBaseDiagnosis()));
        structureMedicalRecordBuilder.setXID(baseRecordEntity.getXID());
        structureMedicalRecordBuilder.setPatientXID(patientXID == null ? null : new StringValue(patientXID));
        structureMedicalRecordBuilder.setUpdateVisitXID(updateVisitXID == null ? null : new StringValue(updateVisitXID));
        structureMedicalRecordBuilder.setAccessOfEditOrRemove(isOpenStructRecordAndHasAccess);
        return structureMedicalRecordBuilder;
    }

    /**
     * Unwraps baseEntity and returns null instead of throwing when it was never set.
     */
    public String getBaseEntityIdValue() {
        return getBaseEntity() == null ? null : getBaseEntity().getStringValue();
    }

    /**
     * Chooses text by record type: personal history shows the selected option, and family history
     * shows the relation through the health_record_family_relation format. Any other or null type
     * gives null, an empty relation name also gives null, and context is read only in the family
     * branch.
     */
    public String getDisplayExtraContent(Context context) {
        if (isPersonalHistory()) {
            return getDisplayOption();
        }
        if (isFamilyHistory()) {
            return TextUtils.isEmpty(getFamilyRelationName()) ? null : String.format(context.getString(R.string.health_record_family_relation), getFamilyRelationName());
        }
        return null;
    }

    @Bindable
    public String getDisplayOption() {
        // 没有单选选项名称时按 personalDeniedCode 显示 是/否
        if (TextUtils.isEmpty(getSingleOptionName())) {
            // Code "2" maps to 否 and "1" to 是; any other value, including "0" or null, gives null.
            // For example, an item with no option name and code "0" shows nothing.
            if (TextUtils.equals(getPersonalDeniedCode(), "2")) {
                return "否";
            } else if (TextUtils.equals(getPersonalDeniedCode(), "1")) {
                return "是";
            } else {
                return null;
            }
        } else {
            // A non-empty option name wins over the denied code, whatever its value.
            return getSingleOptionName();
        }
    }

    /**
     * Appends the formatted family relation right after the name with no separator added here, and
     * skips either part when it is empty. Returns an empty string, never null, when both are
     * empty.
     */
    public String getDisplayRecordName(Context context) {
        StringBuilder displayStringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(getDisplayName())) {
            displayStringBuilder.append(getDisplayName());
        }
        if (!TextUtils.isEmpty(getFamilyRelationName())) {
            displayStringBuilder.append(String.format(context.getString(R.string.health_record_family_relation), getFamilyRelationName()));
        }
        return displayStringBuilder.toString();
    }

    @Override
    public int getLayoutId(int viewType) {
        // Unknown view types return 0 without touching preview.
        switch (viewType) {
            case TYPE_MEDICAL_HISTORY_RECORD_EDIT:
            case TYPE_MEDICAL_HISTORY_RECORD_PREVIEW:
                // Picking a layout changes the item, so the preview flag follows whichever of the
                // two view types was requested last.
                setPreview(viewType == TYPE_MEDICAL_HISTORY_RECORD_PREVIEW);
                return R.layout.item_medical_history_record_editable;
            case TYPE_UNION_HEALTH_FILE:
                return R.layout.item_union_health_file_basic_info;
            case TYPE_ADD_PERSONAL_HISTORY:
                return R.layout.item_add_personal_history_record;
        }
        return 0;
    }

    public boolean isFamilyHistory() {
        // Exact, case-sensitive match; a null or different recordType makes both this check and
        // isPersonalHistory false.
        return TextUtils.equals(getRecordType(), "XFamilyHistory");
    }

    public boolean isPersonalHistory() {
        return TextUtils.equals(getRecordType(), "XPersonalHistory");
    }


    @Bindable
    public boolean isUnSelectedPersonalHistory() {
        // True when neither form of selection is present: no option id, and a denied code that is
        // empty or "0". For example, a null id with code "0" gives true, while code "1" or any
        // option id gives false.
        return TextUtils.isEmpty(getSingleOptionId()) && (TextUtils.isEmpty(getPersonalDeniedCode()) || TextUtils.equals(getPersonalDeniedCode(), "0"));
    }

    /**
     * Setters of fields read by bindable getters notify the matching BR property so bound views
     * refresh.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(BR.displayName);
    }

    public void setFamilyRelationName(String familyRelationName) {
        this.familyRelationName = familyRelationName;
        notifyPropertyChanged(BR.familyRelationName);
    }

    public void setPersonalDeniedCode(String personalDeniedCode) {
        this.personalDeniedCode = personalDeniedCode;
        // The denied code feeds two derived properties, so both are notified after the field
        // itself.
        notifyPropertyChanged(BR.personalDeniedCode);
        notifyPropertyChanged(BR.unSelectedPersonalHistory);
        notifyPropertyChanged(BR.displayOption);
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
        notifyPropertyChanged(BR.preview);
    }

    public void setSingleOptionId(String singleOptionId) {
        this.singleOptionId = singleOptionId;
        notifyPropertyChanged(BR.singleOptionId);
        // Only the id feeds isUnSelectedPersonalHistory; displayOption reads the name, so it is
        // not notified here.
        notifyPropertyChanged(BR.unSelectedPersonalHistory);
    }

    public void setSingleOptionName(String singleOptionName) {
        this.singleOptionName = singleOptionName;
        notifyPropertyChanged(BR.singleOptionName);
        // displayOption depends on the name, so it is refreshed whenever the name changes.
        notifyPropertyChanged(BR.displayOption);
    }

    /**
     * Writes the strings, then the boolean as one byte, then the StringValue ids as Serializable,
     * then the rest. The Parcel constructor reads in this exact order, so adding, removing or
     * reordering a field here needs the same change there. The preview flag is not written.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.displayName);
        parcel.writeString(this.displayComment);
        parcel.writeString(this.displayHealthDataSourceType);
        parcel.writeString(this.familyRelationName);
        parcel.writeString(this.problemStatusName);
        parcel.writeString(this.XID);
        parcel.writeByte((byte) (this.accessOfEditOrRemove ? 1 : 0));
        parcel.writeSerializable(this.healthDataSourceTypeXID);
        parcel.writeSerializable(this.patientXID);
        parcel.writeSerializable(this.updateVisitXID);
        parcel.writeSerializable(this.baseEntity);
        parcel.writeSerializable(this.dataStatusXID);
        parcel.writeSerializable(this.familyRelationXID);
        parcel.writeSerializable(this.problemStatusXID);
        parcel.writeString(this.personalDeniedCode);
        parcel.writeString(this.personalDeniedCodeName);
        parcel.writeString(this.singleOptionId);
        parcel.writeString(this.singleOptionName);
        // A typed list also records a null list, and createTypedArrayList with OptionData.CREATOR
        // reads it back, returning null in that case.
        parcel.writeTypedList(this.optionDataList);
        parcel.writeString(this.recordType);
        parcel.writeString(this.recordProblemType);
    }

    /**
     * Used by buildStructureData; every field starts null or false.
     */
    public ItemStructureMedicalHistoryRecord() {

    }

    public ItemStructureMedicalHistoryRecord(Parcel in) {
        this.displayName = in.readString();
        this.displayComment = in.readString();
        this.displayHealthDataSourceType = in.readString();
        this.familyRelationName = in.readString();
        this.problemStatusName = in.readString();
        this.XID = in.readString();
        // Any non-zero byte reads back as true, matching the 1 or 0 written.
        this.accessOfEditOrRemove = in.readByte() != 0;
        // From Android 13 the typed readSerializable overload checks the class; older releases use
        // the untyped call and a cast, and both read the same data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.healthDataSourceTypeXID = in.readSerializable(StringValue.class.getClassLoader(), StringValue.class);
            this.patientXID = in.readSerializable(StringValue.class.getClassLoader(), StringValue.class);
            this.updateVisitXID = in.readSerializable(StringValue.class.getClassLoader(), StringValue.class);
            this.baseEntity = in.readSerializable(StringValue.class.getClassLoader(), StringValue.class);
            this.dataStatusXID = in.readSerializable(StringValue.class.getClassLoader(), StringValue.class);
            this.familyRelationXID = in.readSerializable(StringValue.class.getClassLoader(), StringValue.class);
            this.problemStatusXID = in.readSerializable(StringValue.class.getClassLoader(), StringValue.class);
        } else {
            this.healthDataSourceTypeXID = (StringValue) in.readSerializable();
            this.patientXID = (StringValue) in.readSerializable();
            this.updateVisitXID = (StringValue) in.readSerializable();
            this.baseEntity = (StringValue) in.readSerializable();
            this.dataStatusXID = (StringValue) in.readSerializable();
            this.familyRelationXID = (StringValue) in.readSerializable();
            this.problemStatusXID = (StringValue) in.readSerializable();
        }
        this.personalDeniedCode = in.readString();
        this.personalDeniedCodeName = in.readString();
        this.singleOptionId = in.readString();
        this.singleOptionName = in.readString();
        this.optionDataList = in.createTypedArrayList(OptionData.CREATOR);
        this.recordType = in.readString();
        this.recordProblemType = in.readString();
    }

    /**
     * No file descriptors are written, so there are no content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public StringValue getBaseEntity() {
        return baseEntity;
    }

    /**
     * Unlike getLayoutId, this returns the same binding variable for every view type.
     */
    @Override
    public int getDataId(int viewType) {
        return BR.record;
    }

    public StringValue getDataStatusXID() {
        return dataStatusXID;
    }


    public String getDisplayComment() {
        return displayComment;
    }

    public String getDisplayHealthDataSourceType() {
        return displayHealthDataSourceType;
    }

    @Bindable
    public String getDisplayName() {
        return displayName;
    }

    @Bindable
    public String getFamilyRelationName() {
        return familyRelationName;
    }

    public StringValue getFamilyRelationXID() {
        return familyRelationXID;
    }

    public StringValue getHealthDataSourceTypeXID() {
        return healthDataSourceTypeXID;
    }

    public List<OptionData> getOptionDataList() {
        return optionDataList;
    }

    public StringValue getPatientXID() {
        return patientXID;
    }

    @Bindable
    public String getPersonalDeniedCode() {
        return personalDeniedCode;
    }

    public String getPersonalDeniedCodeName() {
        return personalDeniedCodeName;
    }

    public String getProblemStatusName() {
        return problemStatusName;
    }

    public StringValue getProblemStatusXID() {
        return problemStatusXID;
    }

    public String getRecordProblemType() {
        return recordProblemType;
    }

    public String getRecordType() {
        return recordType;
    }

    @Bindable
    public String getSingleOptionId() {
        return singleOptionId;
    }

    @Bindable
    public String getSingleOptionName() {
        return singleOptionName;
    }

    public StringValue getUpdateVisitXID() {
        return updateVisitXID;
    }

    public String getXID() {
        return XID;
    }

    public boolean isAccessOfEditOrRemove() {
        return accessOfEditOrRemove;
    }

    /**
     * Bindable so the shared editable layout can switch to preview when getLayoutId sets the flag.
     */
    @Bindable
    public boolean isPreview() {
        return preview;
    }

    /**
     * The setters from here on assign without change notification, so set them before the item is
     * bound.
     */
    public void setAccessOfEditOrRemove(boolean accessOfEditOrRemove) {
        this.accessOfEditOrRemove = accessOfEditOrRemove;
    }

    public void setBaseEntity(StringValue baseEntity) {
        this.baseEntity = baseEntity;
    }

    public void setDataStatusXID(StringValue dataStatusXID) {
        this.dataStatusXID = dataStatusXID;
    }


    public void setDisplayComment(String displayComment) {
        this.displayComment = displayComment;
    }

    public void setDisplayHealthDataSourceType(String displayHealthDataSourceType) {
        this.displayHealthDataSourceType = displayHealthDataSourceType;
    }

    public void setFamilyRelationXID(StringValue familyRelationXID) {
        this.familyRelationXID = familyRelationXID;
    }

    public void setHealthDataSourceTypeXID(StringValue healthDataSourceTypeXID) {
        this.healthDataSourceTypeXID = healthDataSourceTypeXID;
    }

    /**
     * Stores the given list reference as is.
     */
    public void setOptionDataList(List<OptionData> optionDataList) {
        this.optionDataList = optionDataList;
    }

    public void setPatientXID(StringValue patientXID) {
        this.patientXID = patientXID;
    }

    public void setPersonalDeniedCodeName(String personalDeniedCodeName) {
        this.personalDeniedCodeName = personalDeniedCodeName;
    }

    public void setProblemStatusName(String problemStatusName) {
        this.problemStatusName = problemStatusName;
    }

    public void setProblemStatusXID(StringValue problemStatusXID) {
        this.problemStatusXID = problemStatusXID;
    }

    public void setRecordProblemType(String recordProblemType) {
        this.recordProblemType = recordProblemType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public void setUpdateVisitXID(StringValue updateVisitXID) {
        this.updateVisitXID = updateVisitXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }
}
