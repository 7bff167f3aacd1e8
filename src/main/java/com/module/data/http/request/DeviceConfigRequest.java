/*
 * Wraps the single general icon configuration id used to ask for a device configuration; the
 * constructor sets it and its setter can change it later.
 */
package com.module.data.http.request;

/**
 * 获取设备配置
 */
public class DeviceConfigRequest{
    /**
     * 通用图标配置id
     */
    private String generalIconConfigId;

    public DeviceConfigRequest(String id){
        this.generalIconConfigId = id;
    }

    public String getGeneralIconConfigId(){
        return generalIconConfigId;
    }

    public void setGeneralIconConfigId(String generalIconConfigId){
        this.generalIconConfigId = generalIconConfigId;
    }
}
