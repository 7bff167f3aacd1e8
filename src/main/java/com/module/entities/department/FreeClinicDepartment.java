/*
 * Holds a department node that carries its Chinese and English names, a level and a list of
 * sub-specialties of the same kind. Its getters never return null: a missing string reads back as
 * "" and a missing list as a new empty ArrayList. The setters only assign fields and raise no
 * data-binding change notification.
 */
package com.module.entities.department;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * The self-referencing bound lets a subclass keep sub-specialty children of its own subclass type.
 */
public class FreeClinicDepartment<T extends FreeClinicDepartment> extends BaseObservable {
    private String id;//科室id
    private String nameCN;//科室名称中
    private String nameEN;//科室名称英
    private String level;//科室级别
    private List<T> subSpecialtyList;

    /**
     * When the field is null, a fresh list is returned but not stored, so anything added to it is
     * lost and the next call returns another empty list.
     */
    public List<T> getSubSpecialtyList() {
        return subSpecialtyList==null?new ArrayList<>():subSpecialtyList;
    }

    @Override
    public String toString() {
        // Reads the raw fields rather than the getters, so unset values print as null instead of
        // "".
        return "FreeClinicDepartment{" +
                "id='" + id + '\'' +
                ", nameCN='" + nameCN + '\'' +
                ", nameEN='" + nameEN + '\'' +
                ", level='" + level + '\'' +
                ", subSpecialtyList=" + subSpecialtyList +
                '}';
    }

    public String getId() {
        return id==null?"":id;
    }

    public String getLevel() {
        return level==null?"":level;
    }

    public String getNameCN() {
        return nameCN==null?"":nameCN;
    }

    public String getNameEN() {
        return nameEN==null?"":nameEN;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }

    public void setSubSpecialtyList(List<T> subSpecialtyList) {
        this.subSpecialtyList = subSpecialtyList;
    }
}
