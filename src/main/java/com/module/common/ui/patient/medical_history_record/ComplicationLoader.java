/*
 * Result callback tied to a given TreatmentAndComplicationFragment instance, which is why the
 * enclosing instance is passed to super. On success it hands the response's data list to that
 * fragment's handleItems, which marks and shows the complication names.
 */
package com.module.common.ui.patient.medical_history_record;

import com.module.common.ui.base.nav.NavListFragment;

import app.net.HttpResult;

import java.util.List;

public class ComplicationLoader extends NavListFragment.ListCallback {

    public final TreatmentAndComplicationFragment fragment;

    public ComplicationLoader(TreatmentAndComplicationFragment treatmentAndComplicationFragment) {
        treatmentAndComplicationFragment.super();
        fragment = treatmentAndComplicationFragment;
    }

    @Override
    public void onSuccess(HttpResult resultObj) {
        TreatmentAndComplicationFragment.handleItems(fragment, (List) resultObj.getData());
    }
}
