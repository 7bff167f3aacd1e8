/*
 * Structured medical-history record that adds a helper turning a denied code into a localized yes
 * or no.
 */
package com.module.data.model.medical_record;

import android.content.Context;
import android.text.TextUtils;

import com.module.data.R;
import com.module.entities.base.StringValue;

public class ItemStructuredDocumentation extends ItemStructureMedicalHistoryRecord {

    /** Denied code "1" reads yes and "2" no, as getDisplayOption does; other codes give null. */
    public String getDisplayPersonalDeniedCodeName(Context context, String personalDeniedCode) {
        if (TextUtils.equals(personalDeniedCode, "1")) {
            return context.getString(R.string.yes);
        } else if (TextUtils.equals(personalDeniedCode, "2")) {
            return context.getString(R.string.no);
        }
        // A null code also lands here, because TextUtils.equals treats null as equal only to null.
        return null;
    }
}
