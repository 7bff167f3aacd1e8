/*
 * Holds the state of a create-or-edit nutrition screen and makes no requests itself. submitRequest
 * posts a CreateNutritionRequest for observers, setSubmitResult posts the outcome, and the food
 * being edited is kept in a plain field. getRequest and getRequestLiveData return the same object,
 * as do getSubmitResult and getSubmitResultLiveData.
 */
package com.module.common.ui.health_management.nutrition_record.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.CreateNutritionRequest;
import com.module.data.model.health_record.ItemFoodMaterial;

public class CreateOrEditNutritionViewModel extends NavBaseViewModel {

    private final MutableLiveData<CreateNutritionRequest> requestLiveData;

    private final MutableLiveData<Boolean> submitResultLiveData;

    /**
     * Only handed out by its getter; no method of this class posts to it.
     */
    private final MutableLiveData<ItemFoodMaterial> detailLiveData;

    /**
     * A plain field rather than LiveData, so changing it notifies no observer.
     */
    private ItemFoodMaterial editingFood;

    public CreateOrEditNutritionViewModel(@NonNull Application application) {
        super(application);
        requestLiveData = new MutableLiveData<>();
        submitResultLiveData = new MutableLiveData<>();
        detailLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> getSubmitResultLiveData() {
        return submitResultLiveData;
    }

    public ItemFoodMaterial getEditingFood() {
        return editingFood;
    }

    public MutableLiveData<CreateNutritionRequest> getRequestLiveData() {
        return requestLiveData;
    }

    public MutableLiveData<ItemFoodMaterial> getDetailLiveData() {
        return detailLiveData;
    }

    public void setSubmitResult(Boolean result) {
        this.submitResultLiveData.setValue(result);
    }

    public void setEditingFood(ItemFoodMaterial foodMaterial) {
        this.editingFood = foodMaterial;
    }

    public void submitRequest(CreateNutritionRequest request) {
        requestLiveData.setValue(request);
    }

    /**
     * Public and also exposed by getFlag; this class never sets it.
     */
    public final MutableLiveData<Boolean> flag = new MutableLiveData<>();

    public MutableLiveData<Boolean> getFlag() {
        return flag;
    }

    public MutableLiveData<CreateNutritionRequest> getRequest() {
        return requestLiveData;
    }

    public MutableLiveData<Boolean> getSubmitResult() {
        return submitResultLiveData;
    }
}
