/*
 * Holds one provider's profile: identity, current and primary organization placement, ratings,
 * media links, counts, flags and two generic lists. The type parameters let callers fix the
 * element types of the service configuration list and the organization unit list to subtypes of
 * ProviderService and StaffOrganizationUnit. Apart from dataStatusXID, each setter only assigns
 * its field. dataStatusXID alone is @Bindable and notifies data-binding observers through
 * BR.dataStatusXID, so it is the only value a bound view tracks live.
 */
package com.module.entities.provider;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.entities.organization_group.StaffOrganizationUnit;

import java.util.List;

/**
 * If a variable is declared as Provider2 without type arguments, both list getters return a raw
 * List, so elements come back as Object and need casts.
 */
public class Provider2
        <T extends ProviderService, S extends StaffOrganizationUnit> extends BaseObservable {
    /**
     * All strings start null. The current* and primary* groups each pair a name with an XID for
     * organization group, organization, department and subdepartment. Setters update one field at
     * a time, so a name and its XID stay consistent only if callers set both.
     */
    private String XID, currentDepartmentName,
            currentDepartmentXID, currentOrganizationGroupName, currentOrganizationGroupXID, currentOrganizationName,
            currentOrganizationXID, currentStaffOrganizationUnitXID, currentSubdepartmentName, currentSubdepartmentXID,
            externalSourceId, name, photographUrl, primaryDepartmentName, primaryDepartmentXID,
            primaryOrganizationGroupName, primaryOrganizationGroupXID, primaryOrganizationName,
            primaryOrganizationXID, primarySubdepartmentName, primarySubdepartmentXID,
            videoDescriptionPhotoUrl, videoDescriptionUrl, description, visitDateTime,
            visitTypeName, ratingAverageScore, displayedVisitWaitTimeLength;
    /**
     * Counts default to 0, so an unset count reads the same as a real zero.
     */
    private int appointmentCount, dataStatusXID, favoriteCount, visitCount;
    /**
     * Boolean flags default to false and, like every field except dataStatusXID, change without
     * notifying observers.
     */
    private boolean isAppointmentEnabled, isIdentificationVerified, isNotDisplayedForPatient;
    /**
     * The element type is fixed by S. Nothing here removes the current unit, so the list holds
     * exactly what the setter was given.
     */
    private List<S> organizationUnitListExcludeCurrent;
    private boolean isStarProvider, isSupportCareTeam, isOnlineServiceDisabled, isOnline;
    private List<T> serviceConfigurationList;
    private String staffXID, licenseName, hopefulText, expertiseText;
    private List<String> providerTagStrList;
    /**
     * The rating totals are floats, while ratingAverageScore is a String. No method here derives
     * the average from the totals, so the three agree only if the data set into them agrees.
     */
    private float ratingTotalCount, ratingTotalScore;
    private String rectanglePhotographUrl;

    /**
     * Assigns the field before notifying, so an observer that reads getDataStatusXID during the
     * callback sees the new value. Notification fires even when the value is unchanged: setting 3
     * twice calls notifyPropertyChanged twice.
     */
    public void setDataStatusXID(int dataStatusXID) {
        this.dataStatusXID = dataStatusXID;
        notifyPropertyChanged(BR.dataStatusXID);
    }

    public int getAppointmentCount() {
        return appointmentCount;
    }

    public String getCurrentDepartmentName() {
        return currentDepartmentName;
    }

    public String getCurrentDepartmentXID() {
        return currentDepartmentXID;
    }

    public String getCurrentOrganizationGroupName() {
        return currentOrganizationGroupName;
    }

    public String getCurrentOrganizationGroupXID() {
        return currentOrganizationGroupXID;
    }

    public String getCurrentOrganizationName() {
        return currentOrganizationName;
    }

    public String getCurrentOrganizationXID() {
        return currentOrganizationXID;
    }

    public String getCurrentStaffOrganizationUnitXID() {
        return currentStaffOrganizationUnitXID;
    }

    public String getCurrentSubdepartmentName() {
        return currentSubdepartmentName;
    }

    public String getCurrentSubdepartmentXID() {
        return currentSubdepartmentXID;
    }

    @Bindable
    public int getDataStatusXID() {
        return dataStatusXID;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the wait time length as stored text, with no unit conversion or formatting here.
     */
    public String getDisplayedVisitWaitTimeLength() {
        return displayedVisitWaitTimeLength;
    }

    public String getExpertiseText() {
        return expertiseText;
    }

    public String getExternalSourceId() {
        return externalSourceId;
    }

    public int getFavoriteCount() {
        return favoriteCount;
    }

    public String getHopefulText() {
        return hopefulText;
    }

    public String getLicenseName() {
        return licenseName;
    }

    public String getName() {
        return name;
    }

    public List<S> getOrganizationUnitListExcludeCurrent() {
        return organizationUnitListExcludeCurrent;
    }

    public String getPhotographUrl() {
        return photographUrl;
    }

    public String getPrimaryDepartmentName() {
        return primaryDepartmentName;
    }

    public String getPrimaryDepartmentXID() {
        return primaryDepartmentXID;
    }

    public String getPrimaryOrganizationGroupName() {
        return primaryOrganizationGroupName;
    }

    public String getPrimaryOrganizationGroupXID() {
        return primaryOrganizationGroupXID;
    }

    public String getPrimaryOrganizationName() {
        return primaryOrganizationName;
    }

    public String getPrimaryOrganizationXID() {
        return primaryOrganizationXID;
    }

    public String getPrimarySubdepartmentName() {
        return primarySubdepartmentName;
    }

    public String getPrimarySubdepartmentXID() {
        return primarySubdepartmentXID;
    }

    public List<String> getProviderTagStrList() {
        return providerTagStrList;
    }

    public String getRatingAverageScore() {
        return ratingAverageScore;
    }

    public float getRatingTotalCount() {
        return ratingTotalCount;
    }

    public float getRatingTotalScore() {
        return ratingTotalScore;
    }

    public String getRectanglePhotographUrl() {
        return rectanglePhotographUrl;
    }

    /**
     * Returns the stored list, which is null until set. Its elements are typed by the class's
     * first type argument.
     */
    public List<T> getServiceConfigurationList() {
        return serviceConfigurationList;
    }

    public String getStaffXID() {
        return staffXID;
    }

    public String getVideoDescriptionPhotoUrl() {
        return videoDescriptionPhotoUrl;
    }

    public String getVideoDescriptionUrl() {
        return videoDescriptionUrl;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public String getVisitDateTime() {
        return visitDateTime;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    public String getXID() {
        return XID;
    }

    /**
     * Each is-getter returns its flag as set, and no flag is combined with another here. For
     * example, isOnline can be true while isOnlineServiceDisabled is also true.
     */
    public boolean isAppointmentEnabled() {
        return isAppointmentEnabled;
    }

    public boolean isIdentificationVerified() {
        return isIdentificationVerified;
    }

    public boolean isNotDisplayedForPatient() {
        return isNotDisplayedForPatient;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public boolean isOnlineServiceDisabled() {
        return isOnlineServiceDisabled;
    }

    public boolean isStarProvider() {
        return isStarProvider;
    }

    public boolean isSupportCareTeam() {
        return isSupportCareTeam;
    }

    /**
     * The count setters take any int, including negatives, and do not recount from the lists or
     * visit data.
     */
    public void setAppointmentCount(int appointmentCount) {
        this.appointmentCount = appointmentCount;
    }

    public void setAppointmentEnabled(boolean appointmentEnabled) {
        isAppointmentEnabled = appointmentEnabled;
    }

    /**
     * Setting a current* name leaves its paired XID untouched, so update both when moving a
     * provider to another department.
     */
    public void setCurrentDepartmentName(String currentDepartmentName) {
        this.currentDepartmentName = currentDepartmentName;
    }

    public void setCurrentDepartmentXID(String currentDepartmentXID) {
        this.currentDepartmentXID = currentDepartmentXID;
    }

    public void setCurrentOrganizationGroupName(String currentOrganizationGroupName) {
        this.currentOrganizationGroupName = currentOrganizationGroupName;
    }

    public void setCurrentOrganizationGroupXID(String currentOrganizationGroupXID) {
        this.currentOrganizationGroupXID = currentOrganizationGroupXID;
    }

    public void setCurrentOrganizationName(String currentOrganizationName) {
        this.currentOrganizationName = currentOrganizationName;
    }

    public void setCurrentOrganizationXID(String currentOrganizationXID) {
        this.currentOrganizationXID = currentOrganizationXID;
    }

    public void setCurrentStaffOrganizationUnitXID(String currentStaffOrganizationUnitXID) {
        this.currentStaffOrganizationUnitXID = currentStaffOrganizationUnitXID;
    }

    public void setCurrentSubdepartmentName(String currentSubdepartmentName) {
        this.currentSubdepartmentName = currentSubdepartmentName;
    }

    public void setCurrentSubdepartmentXID(String currentSubdepartmentXID) {
        this.currentSubdepartmentXID = currentSubdepartmentXID;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayedVisitWaitTimeLength(String displayedVisitWaitTimeLength) {
        this.displayedVisitWaitTimeLength = displayedVisitWaitTimeLength;
    }

    public void setExpertiseText(String expertiseText) {
        this.expertiseText = expertiseText;
    }

    public void setExternalSourceId(String externalSourceId) {
        this.externalSourceId = externalSourceId;
    }

    public void setFavoriteCount(int favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public void setHopefulText(String hopefulText) {
        this.hopefulText = hopefulText;
    }

    public void setIdentificationVerified(boolean identificationVerified) {
        isIdentificationVerified = identificationVerified;
    }

    public void setLicenseName(String licenseName) {
        this.licenseName = licenseName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotDisplayedForPatient(boolean notDisplayedForPatient) {
        isNotDisplayedForPatient = notDisplayedForPatient;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setOnlineServiceDisabled(boolean onlineServiceDisabled) {
        isOnlineServiceDisabled = onlineServiceDisabled;
    }

    /**
     * Stores the caller's list by reference without copying it, so later changes by the caller
     * show through the getter.
     */
    public void setOrganizationUnitListExcludeCurrent(List<S> organizationUnitListExcludeCurrent) {
        this.organizationUnitListExcludeCurrent = organizationUnitListExcludeCurrent;
    }

    public void setPhotographUrl(String photographUrl) {
        this.photographUrl = photographUrl;
    }

    /**
     * The primary* setters are independent of the current* ones. Changing the primary placement
     * never moves the current one, or the reverse.
     */
    public void setPrimaryDepartmentName(String primaryDepartmentName) {
        this.primaryDepartmentName = primaryDepartmentName;
    }

    public void setPrimaryDepartmentXID(String primaryDepartmentXID) {
        this.primaryDepartmentXID = primaryDepartmentXID;
    }

    public void setPrimaryOrganizationGroupName(String primaryOrganizationGroupName) {
        this.primaryOrganizationGroupName = primaryOrganizationGroupName;
    }

    public void setPrimaryOrganizationGroupXID(String primaryOrganizationGroupXID) {
        this.primaryOrganizationGroupXID = primaryOrganizationGroupXID;
    }

    public void setPrimaryOrganizationName(String primaryOrganizationName) {
        this.primaryOrganizationName = primaryOrganizationName;
    }

    public void setPrimaryOrganizationXID(String primaryOrganizationXID) {
        this.primaryOrganizationXID = primaryOrganizationXID;
    }

    public void setPrimarySubdepartmentName(String primarySubdepartmentName) {
        this.primarySubdepartmentName = primarySubdepartmentName;
    }

    public void setPrimarySubdepartmentXID(String primarySubdepartmentXID) {
        this.primarySubdepartmentXID = primarySubdepartmentXID;
    }

    /**
     * Tags are plain strings stored by reference. Null and empty lists are both accepted.
     */
    public void setProviderTagStrList(List<String> providerTagStrList) {
        this.providerTagStrList = providerTagStrList;
    }

    public void setRatingAverageScore(String ratingAverageScore) {
        this.ratingAverageScore = ratingAverageScore;
    }

    /**
     * Accepts any float, including fractional or negative totals. Nothing checks the totals
     * against the average text.
     */
    public void setRatingTotalCount(float ratingTotalCount) {
        this.ratingTotalCount = ratingTotalCount;
    }

    public void setRatingTotalScore(float ratingTotalScore) {
        this.ratingTotalScore = ratingTotalScore;
    }

    public void setRectanglePhotographUrl(String rectanglePhotographUrl) {
        this.rectanglePhotographUrl = rectanglePhotographUrl;
    }

    /**
     * Stores the list as given. Generic typing holds only at compile time, so raw or unchecked
     * callers can place other elements in the list.
     */
    public void setServiceConfigurationList(List<T> serviceConfigurationList) {
        this.serviceConfigurationList = serviceConfigurationList;
    }

    public void setStaffXID(String staffXID) {
        this.staffXID = staffXID;
    }

    /**
     * Boolean setters drop the is prefix of their field (setStarProvider sets isStarProvider).
     * Accessor-based mapping sees starProvider, while field-based mapping sees isStarProvider.
     */
    public void setStarProvider(boolean starProvider) {
        isStarProvider = starProvider;
    }

    public void setSupportCareTeam(boolean supportCareTeam) {
        isSupportCareTeam = supportCareTeam;
    }

    public void setVideoDescriptionPhotoUrl(String videoDescriptionPhotoUrl) {
        this.videoDescriptionPhotoUrl = videoDescriptionPhotoUrl;
    }

    public void setVideoDescriptionUrl(String videoDescriptionUrl) {
        this.videoDescriptionUrl = videoDescriptionUrl;
    }

    /**
     * The visit count is independent of visitDateTime and visitTypeName, and none of them is
     * derived from another.
     */
    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    /**
     * Stored as text with no parsing, so its format is whatever was set.
     */
    public void setVisitDateTime(String visitDateTime) {
        this.visitDateTime = visitDateTime;
    }

    public void setVisitTypeName(String visitTypeName) {
        this.visitTypeName = visitTypeName;
    }

    /**
     * The XID is stored as given. Nothing checks it against staffXID or the organization XIDs.
     */
    public void setXID(String XID) {
        this.XID = XID;
    }
}
