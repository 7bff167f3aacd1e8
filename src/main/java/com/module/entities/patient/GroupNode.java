/*
 * Tree node for grouping patients: each node has an id, a name, a count, child groups of type T,
 * patients of type R and a list of patient ids, and its setters store values directly. Only the
 * red-dot flag is observable: its getter is @Bindable and its setter notifies BR.showRedDot, so
 * views bound to it update. The count is stored on its own and is not derived from the lists.
 */
package com.module.entities.patient;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

import java.util.List;

/**
 * T is bounded by the raw GroupNode type, so sub-groups may use other type arguments; R must be
 * Patient or a subclass.
 */
public class GroupNode<T extends GroupNode, R extends Patient> extends BaseObservable {
    private int count;

    private long id;
    private String name;
    private List<T> subGroupList;
    private List<R> patients;
    private boolean showRedDot;//是否显示红点
    private List<Integer> patientIdList;

    public int getCount() {
        return count;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<T> getSubGroupList() {
        return subGroupList;
    }

    public List<R> getPatients() {
        return patients;
    }

    public List<Integer> getPatientIdList() {
        return patientIdList;
    }

    @Bindable
    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubGroupList(List<T> subGroupList) {
        this.subGroupList = subGroupList;
    }

    public void setPatients(List<R> patients) {
        this.patients = patients;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
        notifyPropertyChanged(BR.showRedDot);
    }

    public void setPatientIdList(List<Integer> patientIdList) {
        this.patientIdList = patientIdList;
    }

    @Override
    public String toString() {
        // Prints sub-groups and patients through their own toString, so the text covers the whole
        // subtree below this node.
        return "GroupNode{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", count=" + count +
                ", subGroupList=" + subGroupList +
                ", patients=" + patients +
                ", showRedDot=" + showRedDot +
                ", patientIdList=" + patientIdList +
                '}';
    }
}
