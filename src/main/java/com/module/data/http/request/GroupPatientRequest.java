/*
 * Describes a paged query for patients under a tag, narrowed by a date range, a data type and a
 * list of FilterList criteria. Each FilterList holds a filter id and either free text or a list of
 * selected item ids, depending on which constructor built it. Apart from that nested type, the
 * class is plain getters and setters.
 */
package com.module.data.http.request;

import java.util.List;

public class GroupPatientRequest {
    private int dataTypeId;
    private String endDate;
    /**
     * Null until setFilterList is called. The setter keeps the caller's list itself rather than a
     * copy.
     */
    private List<FilterList> filterList;
    /**
     * pageNo and pageSize are ints, so both read 0 when never set.
     */
    private int pageNo;
    private int pageSize;
    private String startDate;
    private String tagId;
    private String tagTypeId;

    public int getDataTypeId() {
        return dataTypeId;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<FilterList> getFilterList() {
        return filterList;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTagTypeId() {
        return tagTypeId;
    }

    public void setDataTypeId(int dataTypeId) {
        this.dataTypeId = dataTypeId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFilterList(List<FilterList> filterList) {
        this.filterList = filterList;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public void setTagTypeId(String tagTypeId) {
        this.tagTypeId = tagTypeId;
    }


    /**
     * Static nested class, so it can be built without a GroupPatientRequest instance.
     */
    public static class FilterList {
        private String filterId;

        private String filterContent;

        private List<String> filterItemIdList;

        /**
         * Leaves filterItemIdList null. Passing a bare null as the second argument doesn't
         * compile, because it fits this constructor and the list constructor equally well; cast it
         * to pick one.
         */
        public FilterList(String filterId, String filterContent) {
            this.filterId = filterId;
            this.filterContent = filterContent;
        }

        /**
         * Leaves filterContent null. The list is stored as given, not copied.
         */
        public FilterList(String filterId, List<String> filterItemIdList) {
            this.filterId = filterId;
            this.filterItemIdList = filterItemIdList;
        }

        public String getFilterContent() {
            return filterContent;
        }

        public String getFilterId() {
            return filterId;
        }

        public List<String> getFilterItemIdList() {
            return filterItemIdList;
        }

        public void setFilterContent(String filterContent) {
            this.filterContent = filterContent;
        }

        public void setFilterId(String filterId) {
            this.filterId = filterId;
        }

        public void setFilterItemIdList(List<String> filterItemIdList) {
            this.filterItemIdList = filterItemIdList;
        }
    }
}
