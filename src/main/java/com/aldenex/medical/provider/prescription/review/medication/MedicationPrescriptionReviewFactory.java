/*
 * Supplies titles and page fragments for the review pager, where each page is a new
 * MedicationPrescriptionReviewListFragment whose bundle selects what it lists. The history flag
 * chooses between two title arrays and two sets of pages. extraArgs are copied into each bundle
 * when getFragments runs, so setArguments has to be called before it to reach the pages.
 */
package com.aldenex.medical.provider.prescription.review.medication;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.module.common.ui.base.FragmentsFactory;
import com.aldenex.medical.provider.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MedicationPrescriptionReviewFactory implements FragmentsFactory {

    public boolean history;
    /**
     * Extra arguments merged into every page bundle; when null, pages get only the fixed keys.
     */
    public Bundle extraArgs;

    public MedicationPrescriptionReviewFactory(boolean history) {
        this.history = history;
    }

    @Override
    public List getTitles(Context context2) {
        if (history) {
            return Arrays.asList(context2.getResources().getStringArray(R.array.provider_convenient_history_review_titles));
        } else {
            return Arrays.asList(context2.getResources().getStringArray(R.array.provider_convenient_review_titles));
        }
    }

    @Override
    public List getFragments() {

        List list = new ArrayList<>();
        if (history) {
            // History mode builds one page per review status, 4 then 5, with no dataType.
            String[] reviewStatusArray = new String[]{"4", "5"};
            for (String item : reviewStatusArray) {
                Fragment fragment = new MedicationPrescriptionReviewListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("reviewStatus", item);
                // putAll runs after the fixed keys, so an extra entry with the same key, such as
                // reviewStatus, replaces the value set above.
                if (extraArgs != null) {
                    bundle.putAll(extraArgs);
                }
                fragment.setArguments(bundle);
                list.add(fragment);
            }
        } else {
            // Pending mode builds two pages that both use reviewStatus 3 and differ only by
            // dataType, 0 then 1.
            String[] historyTypeArray = new String[]{"0", "1"};
            for (String item : historyTypeArray) {
                Fragment fragment = new MedicationPrescriptionReviewListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("reviewStatus", "3");
                bundle.putString("dataType", item);
                if (extraArgs != null) {
                    bundle.putAll(extraArgs);
                }
                fragment.setArguments(bundle);
                list.add(fragment);
            }
        }
        return list;
    }


    @Override
    public void setArguments(Bundle extraArgs) {
        this.extraArgs = extraArgs;
    }
}
