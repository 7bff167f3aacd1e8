/*
 * Describes one switchable entity in the physical-exam setup: an id, code and name for the entity,
 * the id of its configuration, and a flag saying whether it is shown.
 */
package com.module.entities.health_record;

/**
 * 体格检查的开启和禁用配置
 */

public class PhysicalExamConfiguration {

    /**
     * isEnable : true/false （是否开启展示，1、true 展示，2、false 隐藏）
     */

    private boolean isEnable;
    /**
     * Entity code, name and ids are unchecked strings, and any of them may be null.
     */
    private String entityCode;
    private String entityName;
    private String entityId;
    private String configurationId;

    public String getConfigurationId() {
        return configurationId;
    }

    public String getEntityCode() {
        return entityCode;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    /**
     * Defaults to false, so an instance whose flag is never set is treated as hidden.
     */
    public boolean isEnable() {
        return isEnable;
    }

    public void setConfigurationId(String configurationId) {
        this.configurationId = configurationId;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
}
