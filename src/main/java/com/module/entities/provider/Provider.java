/*
 * Models one provider as public fields with plain accessors, plus derived getters that turn those
 * fields into display values. Organization and unit names are read through the staff's current or
 * primary organization-unit chain. Email and addresses are picked from the contact and address
 * lists by type code. Ratings are averaged from a total score and a count, and prices and enabled
 * flags come from a lookup by service type. Every derived getter recomputes from the fields on
 * each call and caches nothing, so setters and direct field writes take effect at once and no call
 * order is required.
 */
package com.module.entities.provider;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Locale;
import com.module.entities.base.StringValue;
import com.module.entities.base.Information;
import com.module.entities.base.PersonDetail;
import com.module.entities.Rating;
import com.module.entities.organization_group.StaffOrganizationUnit;

/**
 * Holds one provider and the services they offer. Services are matched by the string value of
 * their service type XID, so T must be a ProviderService subtype. S is the staff's organization unit
 * type.
 */
public class Provider<T extends ProviderService, S extends StaffOrganizationUnit>{
    /**
     * Root of every name, photo and organization lookup below; when it is null, those getters
     * return null or an empty string instead of failing.
     */
    public Staff<S> staff;
    /**
     * Kept apart from staff; getStaffID reads staff's own XID and never this field, so the two can
     * disagree.
     */
    public StringValue staffXID;
    /**
     * 医生提供的所有服务的列表
     * */
    public List<T> providerServiceList;
    public StringValue licenseTypeXID;
    public Information licenseType;
    public StringValue academicRankXID;
    public Information academicRank;
    /**
     * Source for getFloatRatingScore and getRatingScore, which divide its total score by its total
     * count; a null rating or a zero count yields 0 or an empty string.
     */
    public Rating rating;
    public long updateToken;
    public StringValue updateUserXID;
    public String updateTimestamp;
    public String comment;

    public String XID;

    /**
     * 身份证号
     */
    public String residentID;

    public String getResidentID() {
        return residentID;
    }

    /**
     * Read by isVerficationStatus, which treats only the string value "5" as verified; a null
     * value counts as not verified.
     */
    public StringValue verficationStatusXID;

    /**
     * 医生是否在线
     * */
    public boolean isOnline;

    /**
     * 免打扰模式开关
     * */
    public boolean isNoDisturbMode;

    /**
     * 免打扰模式开始时间
     * */
    public String noDisturbStart;

    /**
     * 免打扰模式结束时间
     * */
    public String noDisturbEnd;

    /**
     * 医生的聊天账号ID
     * */
    public String chatAccountId;

    /**
     * 是否支持呼叫整个护理组
     * */
    public boolean supportCareTeam;
    /**
     * 接诊状态
     * */
    public  int dataStatus;

    /**
     * Set through setAppointmentEnabled; the getter isAppointmentEnabled() shares this name, which
     * Java allows because fields and methods live in separate namespaces.
     */
    public boolean isAppointmentEnabled;

    /**
     * 外部ID字段
     */
    public String externalSourceId;

    /**
     * 已预约次数
     */
    public int appointmentCount;

    /**
     * Scanned by getDisplayFamilyAddress and getDisplayWorkAddress, which pick an entry by its
     * type XID and skip null entries.
     */
    public List<com.module.entities.StaffAddress> staffAddressList;

    /**
     * Scanned by getDisplayEmail for the first entry whose type XID is "6".
     */
    public List<com.module.entities.StaffContact> staffContactList;

    public Information getAcademicRank() {
        return academicRank;
    }

    public StringValue getAcademicRankXID() {
        return academicRankXID;
    }

    public int getAppointmentCount() {
        return appointmentCount;
    }

    public String getChatAccountId() {
        return chatAccountId;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Walks staff, then the current organization unit, then its organization; a null at any step
     * or an empty name gives "", so callers never receive null.
     */
    public String getCurrentOrganizationName(){
        if(this.staff == null || this.staff.getCurrentStaffOrganizationUnit() == null || this.staff.getCurrentStaffOrganizationUnit().getOrganization() == null)
            return "";
        String organizationNameCN = this.staff.getCurrentStaffOrganizationUnit().getOrganization().getNameCN();
        return TextUtils.isEmpty(organizationNameCN)?"":organizationNameCN;
    }

    /**
     * Same walk as getCurrentOrganizationName, but it ends at the organization unit instead of the
     * organization.
     */
    public String getCurrentOrganizationUnitName(){
        if(this.staff == null || this.staff.getCurrentStaffOrganizationUnit() == null || this.staff.getCurrentStaffOrganizationUnit().getOrganizationUnit() == null)
            return "";
        String organizationUnitNameCN = this.staff.getCurrentStaffOrganizationUnit().getOrganizationUnit().getNameCN();
        return TextUtils.isEmpty(organizationUnitNameCN)?"":organizationUnitNameCN;
    }

    /**
     * Returns the raw code with no mapping; ProviderStatus declares the constant 7 under the same
     * label.
     */
    public int getDataStatus() {
        return dataStatus;
    }

    /**
     * Returns the text of the first contact whose type XID string is "6", ignoring later matches.
     * It returns null for a null or empty list, for no match, or for a match whose text is null.
     */
    public String getDisplayEmail(){
        if(this.staffContactList==null||this.staffContactList.isEmpty())
            return null;
        String displayEmail=null;
        for(com.module.entities.StaffContact c:this.staffContactList)
            if(c!=null&&c.getTypeXID()!=null&& TextUtils.equals(c.getTypeXID().getStringValue(),"6")){
                displayEmail=c.getText();
                break;
            }
        return displayEmail;
    }

    /**
     * Picks the first address whose type XID string is "3"; it returns null for a null or empty
     * list or when nothing matches.
     */
    public String getDisplayFamilyAddress(){
        if(this.staffAddressList==null||this.staffAddressList.isEmpty())
            return null;
        String address=null;
        for(com.module.entities.StaffAddress a:this.staffAddressList)
            if(a!=null&&a.getTypeXID()!=null&& TextUtils.equals(a.getTypeXID().getStringValue(),"3")){
                address=a.getFullAddressCN();
                break;
            }
        return address;
    }

    /**
     * Identical to getDisplayFamilyAddress except that it matches type "4", so both return null on
     * the same empty inputs.
     */
    public String getDisplayWorkAddress(){
        if(this.staffAddressList==null||this.staffAddressList.isEmpty())
            return null;
        String address=null;
        for(com.module.entities.StaffAddress a:this.staffAddressList)
            if(a!=null&&a.getTypeXID()!=null&& TextUtils.equals(a.getTypeXID().getStringValue(),"4")){
                address=a.getFullAddressCN();
                break;
            }
        return address;
    }

    public String getExternalSourceId() {
        return externalSourceId;
    }

    /**
     * Averages score over count and rounds to two decimals. For example, a total of 10 over a
     * count of 3 gives 3.333..., times 100 is 333.33, Math.round makes 333, and dividing by 100
     * gives 3.33f. Returns 0 when rating is null or count is 0, which also avoids dividing by
     * zero.
     */
    public float getFloatRatingScore() {
        float result=0;
        if(this.rating!=null){
            double score=this.rating.getTotalScore();
            int count=this.rating.getTotalCount();
            if(count!=0){
                // Multiplying the long from Math.round by 1.0f makes the division by 100 a float
                // division; integer division would drop the decimals.
                result=Math.round((score/count)*100)*1.0f/100;
            }
        }
        return result;
    }

    /**
     * Returns "" when licenseType is null or its XID is "1"; otherwise it returns the Chinese
     * name, which may itself be null.
     */
    public String getLicenseName(){
        String licenseName="";
        if(licenseType!=null){
            final String LICENSE_TYPE_2 = "1";
            if(LICENSE_TYPE_2.equals(licenseType.getXID()))
                licenseName="";
            else
                licenseName = licenseType.getNameCN();
        }
        return licenseName;
    }

    public Information getLicenseType() {
        return licenseType;
    }

    public StringValue getLicenseTypeXID() {
        return licenseTypeXID;
    }

    public String getNameCN(){
        if(staff==null)
            return null;
        return staff.getNameCN();
    }

    public String getNoDisturbEnd() {
        return noDisturbEnd;
    }

    public String getNoDisturbStart() {
        return noDisturbStart;
    }

    /**
     * Goes from staff to the person detail to the photograph URL, and returns null when either
     * link is missing.
     */
    public String getPhotographUrl(){
        if(staff==null)
            return null;
        PersonDetail personDetail=staff.getPersonDetail();
        if(personDetail!=null)
            return personDetail.getPhotographUrl();
        return null;
    }

    @NonNull
    public String getPriceByType(String type) {
        String priceShow = "未开通";
        if (isServiceEnable(type)) {
            T service = getService(type);
            if (service != null) {
                Information serviceType = service.getType();
                if (serviceType != null) {
                    priceShow = String.format(Locale.getDefault(), "%s%s", service.getPrice(), serviceType.getNameCN());
                }
            }
        }
        return priceShow;
    }

    /**
     * Unlike getPrimaryOrganizationUnitId, a missing link here returns "" rather than null, so a
     * null check alone does not detect absence.
     */
    public String getPrimaryOrganizationId(){
        if(this.staff == null || this.staff.getPrimaryStaffOrganizationUnit() == null || this.staff.getPrimaryStaffOrganizationUnit().getOrganization() == null)
            return "";
        String organizationID = this.staff.getPrimaryStaffOrganizationUnit().getOrganization().getXID();
        return TextUtils.isEmpty(organizationID)?"":organizationID;
    }

    /**
     * Primary-unit counterpart of getCurrentOrganizationName, with the same "" result for a
     * missing link or an empty name.
     */
    public String getPrimaryOrganizationName(){
        if(this.staff == null || this.staff.getPrimaryStaffOrganizationUnit() == null || this.staff.getPrimaryStaffOrganizationUnit().getOrganization() == null)
            return "";
        String organizationNameCN = this.staff.getPrimaryStaffOrganizationUnit().getOrganization().getNameCN();
        return TextUtils.isEmpty(organizationNameCN)?"":organizationNameCN;
    }

    /**
     * Id of the primary organization unit, null when any link is missing.
     */
    public String getPrimaryOrganizationUnitId(){
        if(this.staff == null || this.staff.getPrimaryStaffOrganizationUnit() == null || this.staff.getPrimaryStaffOrganizationUnit().getOrganizationUnit() == null)
            return null;
        return this.staff.getPrimaryStaffOrganizationUnit().getOrganizationUnit().getXID();
    }

    /**
     * Reads the name of the primary unit's organization unit; it returns "" on any missing link or
     * empty name.
     */
    public String getPrimaryOrganizationUnitName(){
        if(this.staff == null || this.staff.getPrimaryStaffOrganizationUnit() == null || this.staff.getPrimaryStaffOrganizationUnit().getOrganizationUnit() == null)
            return "";
        String organizationUinitNameCN = this.staff.getPrimaryStaffOrganizationUnit().getOrganizationUnit().getNameCN();
        return TextUtils.isEmpty(organizationUinitNameCN)?"":organizationUinitNameCN;
    }

    public List<T> getProviderServiceList() {
        return providerServiceList;
    }

    public Rating getRating() {
        return rating;
    }

    /**
     * Computes the same average as getFloatRatingScore but rounds to one decimal and returns text.
     * For example, 10 over 3 gives 33.33 after scaling, rounds to 33, becomes 3.3f and then "3.3";
     * 8 over 2 gives "4.0", because String.valueOf keeps a float's trailing zero. Returns an empty
     * string when rating is null or count is 0.
     */
    public String getRatingScore() {
        String result="";
        if(this.rating!=null){
            double score=this.rating.getTotalScore();
            int count=this.rating.getTotalCount();
            if(count!=0){
                result=String.valueOf(Math.round((score/count)*10)*1.0f/10);
            }
        }
        return result;
    }

    /**
     * Returns the first service whose type value equals type, so a later service with the same
     * type is never reached; it returns null when the list is null or nothing matches. type must
     * be non-null once a service with a type XID is reached, because equals is called on it.
     */
    public T getService(String type){
        T chatService = null;
        if(providerServiceList != null){
            for(T service : providerServiceList){
                if(service != null) {
                    StringValue serviceType = service.getServiceTypeXID();
                    if (serviceType != null && type.equals(serviceType.getStringValue())) {
                        chatService = service;
                        break;
                    }
                }
            }
        }
        return chatService;
    }

    /**
     * Returns null if the list is null and "" if it is empty. Otherwise it joins each service's
     * type value and enabled flag with no separator. Example: type "1" enabled and type "2"
     * disabled give "1true2false". A service without a type XID is left out.
     */
    public String getServiceDefinedDesc(){
        String desc=null;
        if(providerServiceList==null)
            return desc;
        StringBuilder builder=new StringBuilder();
        for(ProviderService service:providerServiceList){
            if(service!=null && service.getServiceTypeXID()!=null){
                builder.append(service.getServiceTypeXID().getStringValue());
                builder.append(service.isServiceEnable());
            }
        }
        desc=builder.toString();
        return desc;
    }

    public Staff<S> getStaff() {
        return staff;
    }

    public List<com.module.entities.StaffAddress> getStaffAddressList() {
        return staffAddressList;
    }

    public List<com.module.entities.StaffContact> getStaffContactList() {
        return staffContactList;
    }

    /**
     * Reads staff's XID, not staffXID, and returns null when staff is null.
     */
    public String getStaffID(){
        String result=null;
        if(staff!=null)
            result= staff.getXID();
        return result;
    }

    public StringValue getStaffXID() {
        return staffXID;
    }

    public String getUpdateTimestamp() {
        return updateTimestamp;
    }

    public long getUpdateToken() {
        return updateToken;
    }

    public StringValue getUpdateUserXID() {
        return updateUserXID;
    }

    public StringValue getVerficationStatusXID() {
        return verficationStatusXID;
    }

    public String getXID() {
        return XID;
    }

    public boolean isAppointmentEnabled() {
        return isAppointmentEnabled;
    }

    public boolean isNoDisturbMode() {
        return isNoDisturbMode;
    }

    /**
     * Whether do-not-disturb silences app messages and SMS messages.
     */
    public boolean isNoDisturbModeAPPMessage;
    public boolean isNoDisturbModeSMSMessage;

    public boolean isNoDisturbModeAPPMessage() {
        return isNoDisturbModeAPPMessage;
    }

    public boolean isNoDisturbModeSMSMessage() {
        return isNoDisturbModeSMSMessage;
    }

    public boolean isOnline() {
        return isOnline;
    }

    /**
     * False when no service of this type exists; otherwise it returns the first matching service's
     * own flag, so a disabled duplicate earlier in the list hides an enabled one later.
     */
    public boolean isServiceEnable(String type){
        boolean enable = false;
        T chatService = getService(type);
        if(chatService != null)
            enable = chatService.isServiceEnable();

        return enable;
    }

    public boolean isSupportCareTeam() {
        return supportCareTeam;
    }

    /**
     * True only when the verification XID exists and its string value is "5"; TextUtils.equals
     * treats a null string value as a mismatch.
     */
    public boolean isVerficationStatus() {
        return verficationStatusXID != null && TextUtils.equals(verficationStatusXID.getStringValue(), "5");
    }

    public void setAcademicRank(Information academicRank) {
        this.academicRank = academicRank;
    }

    public void setAcademicRankXID(StringValue academicRankXID) {
        this.academicRankXID = academicRankXID;
    }

    public void setAppointmentCount(int appointmentCount) {
        this.appointmentCount = appointmentCount;
    }

    /**
     * Writes the is-prefixed field; setNoDisturbMode and setOnline follow the same naming.
     */
    public void setAppointmentEnabled(boolean appointmentEnabled) {
        isAppointmentEnabled = appointmentEnabled;
    }

    public void setChatAccountId(String chatAccountId) {
        this.chatAccountId = chatAccountId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDataStatus(int dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setExternalSourceId(String externalSourceId) {
        this.externalSourceId = externalSourceId;
    }

    public void setLicenseType(Information licenseType) {
        this.licenseType = licenseType;
    }

    public void setLicenseTypeXID(StringValue licenseTypeXID) {
        this.licenseTypeXID = licenseTypeXID;
    }

    public void setNoDisturbEnd(String noDisturbEnd) {
        this.noDisturbEnd = noDisturbEnd;
    }

    public void setNoDisturbMode(boolean noDisturbMode) {
        isNoDisturbMode = noDisturbMode;
    }

    public void setNoDisturbStart(String noDisturbStart) {
        this.noDisturbStart = noDisturbStart;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setProviderServiceList(List<T> providerServiceList) {
        this.providerServiceList = providerServiceList;
    }

    public void setRating(Rating rating) {
        this.rating = rating;
    }

    public void setStaff(Staff<S> staff) {
        this.staff = staff;
    }

    public void setStaffAddressList(List<com.module.entities.StaffAddress> staffAddressList) {
        this.staffAddressList = staffAddressList;
    }

    public void setStaffContactList(List<com.module.entities.StaffContact> staffContactList) {
        this.staffContactList = staffContactList;
    }

    public void setStaffXID(StringValue staffXID) {
        this.staffXID = staffXID;
    }

    public void setSupportCareTeam(boolean supportCareTeam) {
        this.supportCareTeam = supportCareTeam;
    }

    public void setUpdateTimestamp(String updateTimestamp) {
        this.updateTimestamp = updateTimestamp;
    }

    public void setUpdateToken(long updateToken) {
        this.updateToken = updateToken;
    }

    public void setUpdateUserXID(StringValue updateUserXID) {
        this.updateUserXID = updateUserXID;
    }

    public void setVerficationStatusXID(StringValue verficationStatusXID) {
        this.verficationStatusXID = verficationStatusXID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    /**
     * Leaves out residentID, dataStatus, appointmentCount and the two message do-not-disturb
     * flags. Nested objects print through their own toString, so the output depends on those
     * classes.
     */
    @Override
    public String toString() {
        return "Provider{" +
                "staff=" + staff +
                ", staffXID=" + staffXID +
                ", providerServiceList=" + providerServiceList +
                ", licenseTypeXID=" + licenseTypeXID +
                ", licenseType=" + licenseType +
                ", academicRankXID=" + academicRankXID +
                ", academicRank=" + academicRank +
                ", rating=" + rating +
                ", updateToken=" + updateToken +
                ", updateUserXID=" + updateUserXID +
                ", updateTimestamp='" + updateTimestamp + '\'' +
                ", comment='" + comment + '\'' +
                ", XID='" + XID + '\'' +
                ", verficationStatusXID=" + verficationStatusXID +
                ", isOnline=" + isOnline +
                ", isNoDisturbMode=" + isNoDisturbMode +
                ", noDisturbStart='" + noDisturbStart + '\'' +
                ", noDisturbEnd='" + noDisturbEnd + '\'' +
                ", chatAccountId='" + chatAccountId + '\'' +
                ", supportCareTeam=" + supportCareTeam +
                ", isAppointmentEnabled=" + isAppointmentEnabled +
                ", externalSourceId='" + externalSourceId + '\'' +
                ", staffAddressList=" + staffAddressList +
                ", staffContactList=" + staffContactList +
                '}';
    }
}
