/*
 * Carries the identifiers for a device status request: the device model id, MAC address, patient
 * id, SN code and a binding id. Plain getters and setters store the values unchanged, and the
 * binding id is the only boxed field.
 */
package com.module.data.http.request;

/**
 * 设备状态
 */
public class DeviceStatusRequest{


    /**
     * 设备型号标识
     */
    private int deviceXID;

    /**
     * MAC 地址
     */
    private String macAddress;

    /**
     * 人员标识
     */
    private String patientId;

    /**
     * SN 识别码
     */
    private String snCode;

    /**
     * Boxed, so it holds null until set, and because setBindingXID takes an int it cannot go back
     * to null once set.
     */
    private Integer bindingXID;

    /**
     * bindingXID is an Integer that starts as null. This getter reads 0 until
     * setBindingXID has been called.
     */
    public int getBindingXID(){
        return bindingXID == null ? 0 : bindingXID;
    }

    public void setBindingXID(int bindingXID){
        this.bindingXID = bindingXID;
    }

    /**
     * deviceXID is a primitive int and reads 0 until setDeviceXID is called.
     */
    public int getDeviceXID(){
        return deviceXID;
    }

    public String getMacAddress(){
        return macAddress;
    }

    public String getPatientId(){
        return patientId;
    }

    public String getSnCode(){
        return snCode;
    }

    public void setDeviceXID(int deviceXID){
        this.deviceXID = deviceXID;
    }

    public void setMacAddress(String macAddress){
        this.macAddress = macAddress;
    }

    public void setPatientId(String patientId){
        this.patientId = patientId;
    }

    public void setSnCode(String snCode){
        this.snCode = snCode;
    }
}
