/*
 * Holds the routine-inspection state shared by the inspection pages: the category list, the
 * inspections the user has given a value to, and LiveData flags for completion and expansion.
 * RoutineInspectionFragment pages reach one instance through their parent fragment and change the
 * inspections list directly.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyInspection;
import com.module.entities.nephropathy_diagnosis.NephropathyInspectionCategory;

import java.util.ArrayList;
import java.util.List;

public class GalvoroRoutineInspectionViewModel extends NavBaseViewModel {

  /**
   * Null until setCategories is called; the pages treat null as having no items.
   */
  private List<NephropathyInspectionCategory> categories;
  private final MutableLiveData<Boolean> completeLiveData = new MutableLiveData<>();

  private final List<ItemNephropathyInspection> inspections = new ArrayList<>();

  public GalvoroRoutineInspectionViewModel(@NonNull Application application) {
    super(application);
  }

  public List<NephropathyInspectionCategory> getCategories() {
    return categories;
  }

  public void setCategories(
      List<NephropathyInspectionCategory> categories) {
    this.categories = categories;
  }

  /**
   * Returns the held list itself, so removals made by callers change this state.
   */
  public List<ItemNephropathyInspection> getInspections() {
    return inspections;
  }

  public void addInspection(ItemNephropathyInspection inspection) {
    inspections.add(inspection);
  }

  public MutableLiveData<Boolean> getCompleteLiveData() {
    return completeLiveData;
  }

  /**
   * LiveData.setValue must run on the main thread.
   */
  public void setComplete(boolean complete) {
    completeLiveData.setValue(complete);
  }

  private final MutableLiveData<Boolean> expand = new MutableLiveData<>();

  public MutableLiveData<Boolean> isExpand() {
    return expand;
  }
}
