/*
 * Observable filter option that can nest child filters of its own type through items, with an id,
 * a name, a single- or multi-select flag and the chosen filter text. Only filterContent is
 * bindable, and its setter notifies BR.filterContent; the other setters assign silently, and
 * multiple is stored but not enforced here.
 */
package com.module.entities.patient;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

import java.util.List;

public class PatientFilter<T extends PatientFilter<T>> extends BaseObservable {
    private long id;
    private String name;
    private List<T> items;
    private boolean multiple;//是否允许多选，true表示多选，false表示单选
    private String filterContent;//筛选内容

    public void setFilterContent(String filterContent) {
        this.filterContent = filterContent;
        notifyPropertyChanged(BR.filterContent);
    }

    @Bindable
    public String getFilterContent() {
        return filterContent;
    }

    public long getId() {
        return id;
    }

    public List<T> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public boolean isMultiple() {
        return multiple;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

    public void setName(String name) {
        this.name = name;
    }
}
