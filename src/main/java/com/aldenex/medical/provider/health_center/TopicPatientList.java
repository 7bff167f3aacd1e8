/*
 * Builds a one-item list holding the fragment's current patient for topic selection.
 */
package com.aldenex.medical.provider.health_center;

import java.util.ArrayList;

public class TopicPatientList extends ArrayList {

    public TopicPatientList(PatientHealthCenterFragment fragment) {
        add(fragment.viewModel.getPlanListLiveData().getValue());
    }
}
