/*
 * Observable form model for a nutrition record. Setting its text, start date or start time fires a
 * data binding change event, while the ids, type name, food material list and picture list are
 * plain fields. getVisitMediaList never returns null, and getText turns null into an empty string.
 */
package com.module.data.http.request;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.model.health_record.ItemFoodMaterial;
import com.module.data.model.health_record.NutritionPic;
import com.module.entities.BR;
import com.module.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateNutritionRequest extends BaseObservable{

    private String nutritionId;
    private String typeName;
    private String text;
    private String startTime;
    private String startDate;
    private String patientId;
    private String typeXID;
    private List<NutritionPic> visitMediaList;
    private List<ItemFoodMaterial> nutritionList;

    public String  getStartTimeDesc(){
        return DateUtils.convertDateFormat(startTime, "", "");
    }

    public List<NutritionPic> getVisitMediaList() {
        // When the field is null, this returns a fresh empty list that is never stored, so items
        // added to it are lost; call setVisitMediaList to keep them.
        return visitMediaList == null ? new ArrayList<NutritionPic>() : visitMediaList;
    }
    public void setStartDate(String startDate) {
        this.startDate = startDate;
        // BR.startDate exists because getStartDate is @Bindable. This setter, setStartTime and
        // setText are the only setters that notify; the others change values silently.
        notifyPropertyChanged(BR.startDate);
    }
    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(BR.startTime);
    }
    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(BR.text);
    }
    public String getNutritionId() {
        return nutritionId;
    }
    public List<ItemFoodMaterial> getNutritionList() {
        return nutritionList;
    }
    public String getPatientId() {
        return patientId;
    }
    @Bindable
    public String getStartDate() {
        return startDate;
    }
    @Bindable
    public String getStartTime() {
        return startTime;
    }
    @Bindable
    public String getText() {
        // Null comes back as an empty string, so callers never get null from this getter.
        return text == null ? "" : text;
    }
    public String getTypeName() {
        return typeName;
    }
    public String getTypeXID() {
        return typeXID;
    }
    public void setNutritionId(String nutritionId) {
        this.nutritionId = nutritionId;
    }
    public void setNutritionList(List<ItemFoodMaterial> nutritionList) {
        this.nutritionList = nutritionList;
    }
    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
    public void setTypeXID(String typeXID) {
        this.typeXID = typeXID;
    }
    public void setVisitMediaList(List<NutritionPic> visitMediaList) {
        this.visitMediaList = visitMediaList;
    }
}
