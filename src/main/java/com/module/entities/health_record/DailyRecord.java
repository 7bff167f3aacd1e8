package com.module.entities.health_record;

import java.util.List;

public class DailyRecord<T> {
    private List<Object> vitalSignList;

    public List<Object> getVitalSignList() {
        return vitalSignList;
    }
}
