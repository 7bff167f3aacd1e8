/*
 * Deletes nutrition records and visit notes through HealthRecordService and loads the meal filters
 * for a nutrition record screen. A successful delete posts a Message with what 26012 on the
 * default EventBus and edits the passed-in ItemDailyNutrition in place instead of reloading it.
 * loadFilters appends to filterList, chooses the selected filter and turns multi-select on or off
 * from the filter count.
 */
package com.module.common.ui.health_management.nutrition_record.view_model;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.ItemFilter;
import com.module.data.model.health_record.ItemDailyNutrition;
import com.module.entities.ItemResult;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.api.HealthRecordService;

public class NutritionRecordViewModel extends NavBaseViewModel {

    /**
     * Appended by loadFilters and never cleared in this class, so each call adds its results after
     * any earlier ones.
     */
    private final List<ItemFilter> filterList;

    private final MutableLiveData<Boolean> multiSelectLiveData;

    private final MutableLiveData<ItemFilter> selectedFilterLiveData;

    public NutritionRecordViewModel(@NonNull Application application) {
        super(application);
        selectedFilterLiveData = new MutableLiveData<>();
        filterList = new ArrayList<>();
        multiSelectLiveData = new MutableLiveData<>();
    }

    /**
     * Deletes the record identified by foodMaterialId. When the response data is true, it removes
     * the row at position from nutritionData; errors go to a BaseErrorHandler built on context.
     */
    public void deleteNutritionRecord(Context context, ItemDailyNutrition nutritionData, int position, String foodMaterialId) {
        showLoading();
        HealthRecordService.getInstance().deleteNutrition(foodMaterialId, new BaseErrorHandler(context) {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                if ((Boolean) result.getData()) {
                    postEvent(26012);
                    // position must still point at the deleted row in this list; the same list
                    // object is then passed back through setNutritionRecordList.
                    nutritionData.getNutritionRecordList().remove(position);
                    nutritionData.setNutritionRecordList(nutritionData.getNutritionRecordList());
                }
            }
        });
    }

    public MutableLiveData<Boolean> getMultiSelectLiveData() {
        return multiSelectLiveData;
    }

    public void loadFilters(String foodMaterialId, String mealCode) {
        showLoading();
        HealthRecordService.getInstance().listActivatedCareTeamPlans(foodMaterialId, null, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                if (CollectionUtils.isEmptyList((List) result.getData())) {
                    return;
                }
                for (ItemResult item : (List<ItemResult>) result.getData()) {
                    // A filter starts selected only when its id equals mealCode; if several match,
                    // the last one becomes the selected filter.
                    ItemFilter itemFilter = new ItemFilter(item.getItemName(), item.getItemId(), item.getItemId().equals(mealCode), false);
                    if (itemFilter.isSelected()) {
                        setSelectedFilter(itemFilter);
                    }
                    filterList.add(itemFilter);
                }
            }

            @Override
            public void onStart() {
                // Falls back to the first filter when none is selected, or to null when filterList
                // is empty; an existing selection is kept. Multi-select is on only with two or
                // more filters.
                if (selectedFilterLiveData.getValue() == null) {
                    if (!CollectionUtils.isEmptyList(filterList)) {
                        setSelectedFilter(filterList.get(0));
                    } else {
                        setSelectedFilter(null);
                    }
                }
                setMultiSelect(filterList.size() > 1);
                hideLoading();
            }
        });
    }

    public MutableLiveData<ItemFilter> getSelectedFilterLiveData() {
        return selectedFilterLiveData;
    }

    public List<ItemFilter> getFilterList() {
        return filterList;
    }

    /**
     * Takes a pooled Message, sets what to the event code and posts it on the default EventBus for
     * its subscribers.
     */
    private void postEvent(int eventType) {
        Message msg = Message.obtain();
        msg.what = eventType;
        EventBus.getDefault().post(msg);
    }

    /**
     * Sends deleteVisitNote for nutritionRecordId. On success it posts event 26012 and replaces
     * item's visit notes with the response data as a list, without a null check.
     */
    public void loadVisitNotes(ItemDailyNutrition item, String nutritionRecordId) {
        showLoading();
        HealthRecordService.getInstance().deleteVisitNote(nutritionRecordId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                postEvent(26012);
                item.setVisitNoteList((List) result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public void setMultiSelect(Boolean isMultiSelect) {
        multiSelectLiveData.setValue(isMultiSelect);
    }

    public void setSelectedFilter(ItemFilter filter) {
        selectedFilterLiveData.setValue(filter);
    }
}
