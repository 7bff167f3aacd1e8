package com.module.entities.base;

import java.util.List;

/**
 * One page of a paged list as the back end sends it: entityList with totalCount, pageIndex (from
 * 1) and pageSize.
 */
public class BasePager<T> {
    private List<T> entityList;
    private long totalCount;
    private int pageIndex;
    private int pageSize;

    public List<T> getEntityList() {
        return entityList;
    }

    public long getTotalCount() {
        return totalCount;
    }

    /**
     * Whether a page follows this one: the pages up to this one hold fewer rows than totalCount.
     */
    public boolean hasNext() {
        return (long) pageIndex * pageSize < totalCount;
    }
}
