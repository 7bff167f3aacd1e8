package com.module.entities;

/**
 * 接诊状态
 * */
public interface ProviderStatus {
    /**
     * 移除
     * */
    int PROVIDER_STATUS_DELETED = 7;//delete
}
