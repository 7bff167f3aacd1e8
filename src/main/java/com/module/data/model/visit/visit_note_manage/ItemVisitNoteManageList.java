/*
 * List row for a patient that exposes id, name, gender and age through getters, plus a static
 * helper that builds one display line from a name, gender and age.
 */
package com.module.data.model.visit.visit_note_manage;

import android.content.Context;
import android.text.TextUtils;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class ItemVisitNoteManageList implements BindingItem {
    private String patientId;
    private String patientName;
    private String genderName;
    private String age;

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getGenderName() {
        return genderName;
    }

    public String getAge() {
        return age;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_visit_note_manage_list;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }

    /**
     * Name, gender and age joined by spaces, leaving out the empty ones.
     */
    public static String getNameAndGenderAndAge(Context context, String name, String gender, Object age) {
        StringBuilder builder = new StringBuilder();
        // Parts are checked in a fixed order, so the output is always name, then gender, then age;
        // age is an Object and goes through toString, so an Integer 30 prints as 30.
        for (Object part : new Object[]{name, gender, age}) {
            if (part != null && !TextUtils.isEmpty(part.toString())) {
                // A space goes only between kept parts: name "Li", gender null and age 30 give "Li
                // 30", with no doubled or trailing space; if every part is skipped, the result has
                // length zero.
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
