/*
 * Checks whether a medication may be ordered under a category for a visit and publishes the
 * resulting limit to categoryLimit. It also holds the search text, category, hint and clear-button
 * state as LiveData for the screen to bind. The check hides the loading indicator and publishes
 * from the callback's onStart.
 */
package com.aldenex.medical.provider.medical_order.medication.view_model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.entities.prescription.MedicationOrderCategoryLimit;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.prescription.MedicationOrderRepository;

public class SearchMedicationViewModel extends NavBaseViewModel {

  public final MutableLiveData searchMedication = new MutableLiveData<>();
  public final MutableLiveData<MedicationOrderCategoryLimit> categoryLimit = new MutableLiveData<>();

  public final MutableLiveData searchCategory = new MutableLiveData<>();

  public final MutableLiveData searchHint = new MutableLiveData<>();

  public SearchMedicationViewModel(@NonNull Application application) {
    super(application);
  }

  public MutableLiveData getSearchCategory() {
    return searchCategory;
  }

  public MutableLiveData<MedicationOrderCategoryLimit> getCategoryLimit() {
    return categoryLimit;
  }

  public MutableLiveData getSearchMedication() {
    return searchMedication;
  }

  public MutableLiveData getSearchHint() {
    return searchHint;
  }

  /**
   * An empty medication name publishes null at once and sends no request.
   */
  public void searchMedicationCategoryLimit(String visitId, String categoryCode, String medicationName) {
    if (TextUtils.isEmpty(medicationName)) {
      getCategoryLimit().setValue(null);
      return;
    }
    showLoading();
    MedicationOrderRepository.getInstance().getMedicationOrderValidationMessage(visitId, medicationName, categoryCode, new SuccessOnlyCallback() {

      // Carries the response from onSuccess to onStart; handleFailure clears it, so a failed check
      // publishes null.
      public MedicationOrderCategoryLimit limit;

      @Override
      public boolean handleFailure(HttpResult httpResult, Throwable throwable) {
        limit = null;
        return SuccessOnlyCallback.super.handleFailure(httpResult, throwable);
      }

      @Override
      public void onSuccess(HttpResult result) {
        limit = (MedicationOrderCategoryLimit) result.getData();
      }

      @Override
      public void onStart() {
        hideLoading();
        getCategoryLimit().setValue(limit);
      }
    });
  }

  public final MutableLiveData clearEnabled = new MutableLiveData();

  public MutableLiveData getClearEnabled() {
    return clearEnabled;
  }
}
