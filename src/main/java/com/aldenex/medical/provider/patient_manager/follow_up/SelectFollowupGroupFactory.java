/*
 * Supplies tab data for choosing a follow-up group, with one label and one list fragment for each
 * category result. createItems turns the results into category names, or falls back to a resource
 * string array when there are none. getTitles builds a SelectFollowupGroupListFragment for each
 * result. Every fragment shares the patient ids, patient type, method id and visit id held here.
 */
package com.aldenex.medical.provider.patient_manager.follow_up;

import android.content.Context;

import com.module.entities.ItemResult;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ui.base.TabDataSource;

public class SelectFollowupGroupFactory implements TabDataSource {

    public final List results;
    public final ArrayList patientIds;
    public final int patientType;
    public final String methodId;
    public final String visitId;

    public SelectFollowupGroupFactory(List results, ArrayList patientIds, int patientType, String methodId, String visitId) {
        this.results = results;
        this.patientIds = patientIds;
        this.patientType = patientType;
        this.methodId = methodId;
        this.visitId = visitId;
    }

    @Override
    public List createItems(Context context) {
        if (!CollectionUtils.isEmptyList(results)) {
            List<String> items = new ArrayList<>();
            // The raw list is cast element by element, so a non-ItemResult entry throws
            // ClassCastException.
            for (ItemResult item : (List<ItemResult>)results) {
                items.add(item.getItemName());
            }
            return items;
        } else {
            // With null or empty results the labels come from the string array, while getTitles
            // returns an empty list.
            return Arrays.asList(context.getResources().getStringArray(R.array.select_followup_group_titles));
        }
    }

    @Override
    public List getTitles() {
        List<SelectFollowupGroupListFragment> result = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(results)) {
            for (ItemResult item : (List<ItemResult>)results) {
                // Only the category id changes from tab to tab. All other arguments are the same
                // references for every fragment.
                result.add(SelectFollowupGroupListFragment.newInstance(item.getItemId(),
                        patientIds, patientType, methodId, visitId));
            }
        }
        return result;
    }
}
