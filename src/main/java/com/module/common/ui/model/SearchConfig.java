/*
 * Holds search screen settings that are built once through Builder and read through getters. Only
 * the keyword and the editable flag are bindable, and only editable notifies observers when it
 * changes.
 */
package com.module.common.ui.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class SearchConfig extends BaseObservable {
    /**
     * The fields are public, so writing them directly bypasses the notification that setEditable
     * sends.
     */
    public String title;
    public String hint;
    public boolean editable;
    public String text;
    public String keyword;
    public int itemType;
    public int maxLength;
    public int pageSize;
    public boolean autoSearch;
    public boolean multiSelect;
    public boolean enableRefresh;
    public boolean enableLoadMore;

    /**
     * Copies every builder field, so later changes to the builder do not reach this config.
     */
    public SearchConfig(Builder builder) {
        this.title = builder.title;
        this.hint = builder.hint;
        this.keyword = builder.keyword;
        this.editable = builder.editable;
        this.text = builder.text;
        this.itemType = builder.itemType;
        this.multiSelect = builder.multiSelect;
        this.autoSearch = builder.autoSearch;
        this.maxLength = builder.maxLength;
        this.pageSize = builder.pageSize;
        this.enableRefresh = builder.enableRefresh;
        this.enableLoadMore = builder.enableLoadMore;
    }

    public boolean isEnableRefresh() {
        return enableRefresh;
    }

    public boolean isEnableLoadMore() {
        return enableLoadMore;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public int getMaxLength() {
        return maxLength;
    }

    /**
     * Bindable but never notified, because keyword is set only through the constructor or the
     * public field.
     */
    @Bindable
    public String getKeyword() {
        return keyword;
    }

    @Bindable
    public boolean isEditable() {
        return editable;
    }

    /**
     * Notifying lets bound views react to the new value without building a new config.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        // binding id of the editable property
        notifyPropertyChanged(BR.editable);
    }

    public String getText() {
        return text;
    }

    public int getItemType() {
        return itemType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isAutoSearch() {
        return autoSearch;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    /**
     * Fluent builder in which each setter returns this so calls can chain before build. Editable,
     * text, multi select and refresh have no setter here, so they keep false or null unless their
     * public fields are assigned directly.
     */
    public static class Builder {
        public String title;
        public String hint;
        public String keyword;
        public boolean editable;
        public String text;
        public int itemType;
        public int maxLength;
        public int pageSize;
        public boolean autoSearch;
        public boolean multiSelect;
        public boolean enableRefresh;
        public boolean enableLoadMore;

        public Builder() {
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Builder setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public Builder setMaxLength(int maxLength) {
            this.maxLength = maxLength;
            return this;
        }

        public Builder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder setEnableLoadMore(boolean enableLoadMore) {
            this.enableLoadMore = enableLoadMore;
            return this;
        }

        public Builder setAutoSearch(boolean autoSearch) {
            this.autoSearch = autoSearch;
            return this;
        }

        /**
         * Each call makes a new config from the current builder values, so one builder can produce
         * several configs.
         */
        public SearchConfig build() {
            return new SearchConfig(this);
        }
    }
}
