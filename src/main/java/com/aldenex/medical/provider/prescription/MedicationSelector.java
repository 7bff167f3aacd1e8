package com.aldenex.medical.provider.prescription;

import android.content.Context;

/**
 * Opens the medication search for a prescription of the given visit, organization and pharmacy.
 * The chosen order comes back to the prescription through UserSession (event 12000).
 */
public class MedicationSelector {

    public static void launch(Context context, String visitXID, String organizationXID, String pharmacyXid) {
        SearchDrugResultFragment.startSearchByKeyword(context, visitXID, organizationXID, pharmacyXid, 0, "", 0, 0);
    }
}
