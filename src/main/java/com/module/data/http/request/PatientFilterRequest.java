/*
 * Builds a paged patient query for a provider within a group and subgroup, with an optional date
 * range and a list of filters. Each filter is a PatientFilter that carries either free-text
 * content or a list of FilterItem ids; which one depends on the constructor used.
 */
package com.module.data.http.request;

import java.util.List;

public class PatientFilterRequest {
    /**
     * Typed Object, so the caller decides how the date-time is represented.
     */
    private Object endDateTime;
    /**
     * A raw List, so any element type is accepted; the nested PatientFilter type is the one shaped
     * for it.
     */
    private List filters;
    private long groupId;
    private int pageIndex;
    private int pageSize;
    private String providerXID;
    private Object startDateTime;
    private long subGroupId;

    public void setEndDateTime(Object endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setFilters(List filters) {
        this.filters = filters;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setProviderXID(String providerXID) {
        this.providerXID = providerXID;
    }

    public void setStartDateTime(Object startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setSubGroupId(long subGroupId) {
        this.subGroupId = subGroupId;
    }

    /**
     * Wraps the id of one selectable item inside a filter.
     */
    public static class FilterItem {
        private long filterItemId;

        public FilterItem(long filterItemId) {
            this.filterItemId = filterItemId;
        }
    }

    public static class PatientFilter {
        private long filterId;
        private String filterContent;
        private List<FilterItem> filterItemList;

        /**
         * Text form of a filter; filterItemList stays null.
         */
        public PatientFilter(long filterId, String filterContent) {
            this.filterId = filterId;
            this.filterContent = filterContent;
        }

        /**
         * Item form of a filter; filterContent stays null. For example, filter 3 with items 7 and
         * 9 is built as new PatientFilter(3, a list holding new FilterItem(7) and new
         * FilterItem(9)).
         */
        public PatientFilter(long filterId, List<FilterItem> filterItemList) {
            this.filterId = filterId;
            this.filterItemList = filterItemList;
        }
    }
}
