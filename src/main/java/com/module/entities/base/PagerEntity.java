package com.module.entities.base;

import java.util.List;

/**
 * One page of a paged list whose rows come in dataList.
 */
public class PagerEntity<T> {
    private List<T> dataList;

    public List<T> getDataList() {
        return dataList;
    }
}
