/*
 * Holds the search filters and paging state for a provider lookup: text query, hospital,
 * department, specialty, license, expertise, price range, sort order and a few flags. The
 * constructor and setInit produce two different starting states. Code that compares fields against
 * null or against "" must therefore know which of the two last ran. Everything else is plain
 * getters and setters.
 */
package com.module.data.http.request;

public class FindProviderRequest {

    private String currentLocation;
    private String customerTeamId;
    private String departmentID;
    private String expertiseId;
    private boolean freeClinic;
    private String hospitalID;
    private String licenseID;
    /**
     * The price bounds are kept as strings: null after construction and "" after setInit.
     */
    private String maxPrice;
    private String minPrice;
    /**
     * Starts at 0 by Java default and is reset to 0 by setInit. Nothing here advances it, so
     * paging code must set it.
     */
    private int page;
    private String queryCriteria;
    private String querySourceTypeId;
    private boolean recommendProvider;
    private String serviceTypeId;
    private String sortID;
    private String specialtyID;

    /**
     * Sets eight string filters to "" and leaves minPrice, maxPrice, serviceTypeId, customerTeamId
     * and currentLocation null, the two flags false and page 0.
     */
    public FindProviderRequest() {
        queryCriteria = "";
        hospitalID = "";
        specialtyID = "";
        sortID = "";
        licenseID = "";
        departmentID = "";
        expertiseId = "";
        querySourceTypeId = "";
    }

    public String getCurrentLocation() {
        return currentLocation;
    }

    public String getCustomerTeamId() {
        return customerTeamId;
    }

    public String getDepartmentID() {
        return departmentID;
    }

    public String getExpertiseId() {
        return expertiseId;
    }

    public String getHospitalID() {
        return hospitalID;
    }

    public String getLicenseID() {
        return licenseID;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public int getPage() {
        return page;
    }

    public String getQueryCriteria() {
        return queryCriteria;
    }

    public String getQuerySourceTypeId() {
        return querySourceTypeId;
    }

    public String getServiceTypeId() {
        return serviceTypeId;
    }

    public String getSortID() {
        return sortID;
    }

    public String getSpecialtyID() {
        return specialtyID;
    }

    public boolean isFreeClinic() {
        return freeClinic;
    }

    public boolean isRecommendProvider() {
        return recommendProvider;
    }

    public void setCurrentLocation(String currentLocation) {
        this.currentLocation = currentLocation;
    }

    public void setCustomerTeamId(String customerTeamId) {
        this.customerTeamId = customerTeamId;
    }

    public void setDepartmentID(String departmentID) {
        this.departmentID = departmentID;
    }

    public void setExpertiseId(String expertiseId) {
        this.expertiseId = expertiseId;
    }

    public void setFreeClinic(boolean freeClinic) {
        this.freeClinic = freeClinic;
    }

    public void setHospitalID(String hospitalID) {
        this.hospitalID = hospitalID;
    }

    /**
     * Resets the filters for a new search: every field except querySourceTypeId goes back to "",
     * false or 0, so the source type set earlier survives a reset. Unlike the constructor, it also
     * turns the five fields the constructor leaves null into "". For example, getMinPrice()
     * returns null on a fresh object but "" after setInit().
     */
    public void setInit() {
        queryCriteria = "";
        hospitalID = "";
        specialtyID = "";
        sortID = "";
        licenseID = "";
        minPrice = "";
        maxPrice = "";
        freeClinic = false;
        recommendProvider = false;
        page = 0;
        departmentID = "";
        serviceTypeId = "";
        expertiseId = "";
        customerTeamId = "";
        currentLocation = "";
    }

    public void setLicenseID(String licenseID) {
        this.licenseID = licenseID;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setQueryCriteria(String queryCriteria) {
        this.queryCriteria = queryCriteria;
    }

    public void setQuerySourceTypeId(String querySourceTypeId) {
        this.querySourceTypeId = querySourceTypeId;
    }

    public void setRecommendProvider(boolean recommendProvider) {
        this.recommendProvider = recommendProvider;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setSortID(String sortID) {
        this.sortID = sortID;
    }

    public void setSpecialtyID(String specialtyID) {
        this.specialtyID = specialtyID;
    }

}
