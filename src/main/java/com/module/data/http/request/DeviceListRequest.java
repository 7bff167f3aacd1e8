/*
 * Holds the paging and filter values of a device list query: model code, page number, page size,
 * patient id and an optional device type.
 */
package com.module.data.http.request;

/**
 * pageNo, pageSize and patientXID are primitive ints that read 0 until set, and patientXID is a
 * number here rather than a string. typeXID is a boxed Integer, so it stays null when no type is
 * chosen.
 */
public class DeviceListRequest{
    /**
     * 型号码
     */
    private String modelCode;

    /**
     * 页码
     */
    private int pageNo;

    /**
     * 页面大小
     */
    private int pageSize;

    /**
     * 患者id
     */
    private int patientXID;
    /**
     * 设备类型  非必填
     */
    private Integer typeXID;

    public int getTypeXID(){
        return typeXID;
    }

    public void setTypeXID(int typeXID){
        this.typeXID = typeXID;
    }

    public String getModelCode(){
        return modelCode;
    }

    public int getPageNo(){
        return pageNo;
    }

    public int getPageSize(){
        return pageSize;
    }

    public int getPatientXID(){
        return patientXID;
    }

    public void setModelCode(String modelCode){
        this.modelCode = modelCode;
    }

    public void setPageNo(int pageNo){
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize){
        this.pageSize = pageSize;
    }

    public void setPatientXID(int patientXID){
        this.patientXID = patientXID;
    }
}
