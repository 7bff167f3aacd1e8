/*
 * Builds a one-item list holding the fragment's current patient for the message editor.
 */
package com.aldenex.medical.provider.health_center;

import java.util.ArrayList;

public class MessagePatientList extends ArrayList {

    public MessagePatientList(PatientHealthCenterFragment fragment) {
        add(fragment.viewModel.getPlanListLiveData().getValue());
    }
}
