/*
 * Holds the fields of a request to create a physical exam package appointment: the patient,
 * package, schedule slot, goods, team, campus, travel and bus details, and the chosen add-on
 * services. Each field is private and has a plain getter and setter, and no setter checks or
 * converts its argument, so nulls and any string format pass through unchanged. Only
 * createSourceTypeId starts with a non-default value. The other int field starts at 0 and every
 * reference field starts at null until it is set. Setters can be called in any order, and toString
 * renders every field as one line of text.
 */
package com.module.data.http.request;

import androidx.annotation.NonNull;

import com.module.data.model.physical_exam.PhysicalAdditionalCategory;
import com.module.data.model.physical_exam.PhysicalAdditionalCategoryType;
import com.module.data.model.physical_exam.PhysicalAdditionalProject;

import java.util.List;

/**
 * 创建体检预约信息
 */
public class CreatePhysicalExamGroupAppointment{
    /**
     * 患者标识
     */
    private String patientId;
    /**
     * 体检套餐标识 商品级别
     */
    private String physicalExamGroupId;
    /**
     * 排期标识
     */
    private String scheduleId;
    /**
     * 排期日期
     */
    private String scheduleDate;
    /**
     * 排期开始时间
     */
    private String scheduleStartTime;
    /**
     * 排期结束时间
     */
    private String scheduleEndTime;
    /**
     * 创建来源类型，默认 4
     */
    private int createSourceTypeId = 4;
    /**
     * 体检预约标识
     */
    private String physicalExamAppointmentId;
    /**
     * 商品标识
     */
    private String shopGoodsId;
    /**
     * 商品子标识
     */
    private String shopGoodsSubId;
    /**
     * 套餐价 商品级别
     */
    private String physicalExamPrice;
    /**
     * 团队标识
     */
    private String customerTeamId;
    /**
     * 预约人标识
     */
    private String genericProcedurePlanMemberId;
    /**
     * 预约类型
     */
    private int appointmentIdTypeId;
    /**
     * 院区标识
     */
    private String organizationId;
    /**
     * 出行方式
     */
    private String travelModeId;

    /**
     * 车辆排期标识
     */
    private String customerTeamBusScheduleId;

    /**
     * 车辆发车点
     */
    private String departureLocation;

    /**
     * 车辆发车时间
     */
    private String customerTeamBusScheduleTime;

    /**
     * 车牌号
     */
    private String plateNumber;

    /**
     * 选中的额外增值服务
     */
    private List<PhysicalAdditionalCategoryType<PhysicalAdditionalCategory<PhysicalAdditionalProject>>> selectedAdditionalItemList;

    /**
     * Returns 0 when setAppointmentIdTypeId was never called, because the field is a primitive int
     * with no initializer, so an unset value cannot be told apart from an explicit 0.
     */
    public int getAppointmentIdTypeId(){
        return appointmentIdTypeId;
    }

    /**
     * Returns 4 for a newly built object because of the field initializer, and only
     * setCreateSourceTypeId changes it.
     */
    public int getCreateSourceTypeId(){
        return createSourceTypeId;
    }

    public String getCustomerTeamBusScheduleId(){
        return customerTeamBusScheduleId;
    }

    public String getCustomerTeamBusScheduleTime(){
        return customerTeamBusScheduleTime;
    }

    public String getCustomerTeamId(){
        return customerTeamId;
    }

    public String getDepartureLocation(){
        return departureLocation;
    }

    public String getGenericProcedurePlanMemberId(){
        return genericProcedurePlanMemberId;
    }

    public String getOrganizationId(){
        return organizationId;
    }

    public String getPatientId(){
        return patientId;
    }

    public String getPhysicalExamAppointmentId(){
        return physicalExamAppointmentId;
    }

    /**
     * The package id is set apart from shopGoodsId and shopGoodsSubId, and nothing in this class
     * ties the three together.
     */
    public String getPhysicalExamGroupId(){
        return physicalExamGroupId;
    }

    /**
     * The price is kept as the string the caller supplied, and nothing here parses it or checks
     * that it is a number.
     */
    public String getPhysicalExamPrice(){
        return physicalExamPrice;
    }

    public String getPlateNumber(){
        return plateNumber;
    }

    /**
     * Schedule date, start time and end time are three separate strings, and this class checks
     * neither their format nor that the start comes before the end.
     */
    public String getScheduleDate(){
        return scheduleDate;
    }

    public String getScheduleEndTime(){
        return scheduleEndTime;
    }

    public String getScheduleId(){
        return scheduleId;
    }

    public String getScheduleStartTime(){
        return scheduleStartTime;
    }

    /**
     * Returns the same list that setSelectedAdditionalItemList stored, not a copy, so changes made
     * through it show up in this request; it is null until set.
     */
    public List<PhysicalAdditionalCategoryType<PhysicalAdditionalCategory<PhysicalAdditionalProject>>> getSelectedAdditionalItemList(){
        return selectedAdditionalItemList;
    }

    public String getShopGoodsId(){
        return shopGoodsId;
    }

    public String getShopGoodsSubId(){
        return shopGoodsSubId;
    }

    /**
     * The travel mode is stored on its own, and the bus schedule, departure point, departure time
     * and plate number fields are neither cleared nor checked when it changes.
     */
    public String getTravelModeId(){
        return travelModeId;
    }

    public void setAppointmentIdTypeId(int appointmentIdTypeId){
        this.appointmentIdTypeId = appointmentIdTypeId;
    }

    /**
     * Replaces the default of 4, and any int is accepted.
     */
    public void setCreateSourceTypeId(int createSourceTypeId){
        this.createSourceTypeId = createSourceTypeId;
    }

    public void setCustomerTeamBusScheduleId(String customerTeamBusScheduleId){
        this.customerTeamBusScheduleId = customerTeamBusScheduleId;
    }

    public void setCustomerTeamBusScheduleTime(String customerTeamBusScheduleTime){
        this.customerTeamBusScheduleTime = customerTeamBusScheduleTime;
    }

    public void setCustomerTeamId(String customerTeamId){
        this.customerTeamId = customerTeamId;
    }

    public void setDepartureLocation(String departureLocation){
        this.departureLocation = departureLocation;
    }

    public void setGenericProcedurePlanMemberId(String genericProcedurePlanMemberId){
        this.genericProcedurePlanMemberId = genericProcedurePlanMemberId;
    }

    public void setOrganizationId(String organizationId){
        this.organizationId = organizationId;
    }

    public void setPatientId(String patientId){
        this.patientId = patientId;
    }

    public void setPhysicalExamAppointmentId(String physicalExamAppointmentId){
        this.physicalExamAppointmentId = physicalExamAppointmentId;
    }

    public void setPhysicalExamGroupId(String physicalExamGroupId){
        this.physicalExamGroupId = physicalExamGroupId;
    }

    public void setPhysicalExamPrice(String physicalExamPrice){
        this.physicalExamPrice = physicalExamPrice;
    }

    public void setPlateNumber(String plateNumber){
        this.plateNumber = plateNumber;
    }

    public void setScheduleDate(String scheduleDate){
        this.scheduleDate = scheduleDate;
    }

    public void setScheduleEndTime(String scheduleEndTime){
        this.scheduleEndTime = scheduleEndTime;
    }

    public void setScheduleId(String scheduleId){
        this.scheduleId = scheduleId;
    }

    public void setScheduleStartTime(String scheduleStartTime){
        this.scheduleStartTime = scheduleStartTime;
    }

    /**
     * Stores the caller's list reference directly. Each element is a category type parameterized
     * by a category, which is in turn parameterized by a project, so the data nests three levels:
     * type, category and project.
     */
    public void setSelectedAdditionalItemList(List<PhysicalAdditionalCategoryType<PhysicalAdditionalCategory<PhysicalAdditionalProject>>> selectedAdditionalItemList){
        this.selectedAdditionalItemList = selectedAdditionalItemList;
    }

    public void setShopGoodsId(String shopGoodsId){
        this.shopGoodsId = shopGoodsId;
    }

    public void setShopGoodsSubId(String shopGoodsSubId){
        this.shopGoodsSubId = shopGoodsSubId;
    }

    public void setTravelModeId(String travelModeId){
        this.travelModeId = travelModeId;
    }

    @NonNull
    @Override
    public String toString(){
        // Builds the text by string concatenation, so a null String field prints as 'null' inside
        // quotes and the add-on list prints through its own toString. On a new object
        // createSourceTypeId appears as createSourceTypeId=4 and appointmentIdTypeId appears as
        // appointmentIdTypeId='0'.
        return "CreatePhysicalExamGroupAppointment{" +
                "patientId='" + patientId + '\'' +
                ", physicalExamGroupId='" + physicalExamGroupId + '\'' +
                ", scheduleId='" + scheduleId + '\'' +
                ", scheduleDate='" + scheduleDate + '\'' +
                ", scheduleStartTime='" + scheduleStartTime + '\'' +
                ", scheduleEndTime='" + scheduleEndTime + '\'' +
                ", createSourceTypeId=" + createSourceTypeId +
                ", physicalExamAppointmentId='" + physicalExamAppointmentId + '\'' +
                ", shopGoodsId='" + shopGoodsId + '\'' +
                ", shopGoodsSubId='" + shopGoodsSubId + '\'' +
                ", physicalExamPrice='" + physicalExamPrice + '\'' +
                ", customerTeamId='" + customerTeamId + '\'' +
                ", genericProcedurePlanMemberId='" + genericProcedurePlanMemberId + '\'' +
                ", appointmentIdTypeId='" + appointmentIdTypeId + '\'' +
                ", organizationId='" + organizationId + '\'' +
                ", travelModeId='" + travelModeId + '\'' +
                ", customerTeamBusScheduleId='" + customerTeamBusScheduleId + '\'' +
                ", departureLocation='" + departureLocation + '\'' +
                ", customerTeamBusScheduleTime='" + customerTeamBusScheduleTime + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                ", selectedAdditionalItemList=" + selectedAdditionalItemList +
                '}';
    }
}
