/*
 * One urine test record row, holding the exam id, the date-time as text and the exam items it
 * contains. It binds to one fixed record layout under the urinary variable for every type.
 */
package com.module.data.model.urine_test;

import androidx.databinding.BaseObservable;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class ItemUrinary extends BaseObservable implements BindingItem {
    private String urinaryExamDateTime;
    private String urinaryExamId;
    private List<ItemUrinaryExamItem> urinaryExamItemList;

    public String getUrinaryExamDateTime() {
        return urinaryExamDateTime;
    }

    public String getUrinaryExamId() {
        return urinaryExamId;
    }

    public List<ItemUrinaryExamItem> getUrinaryExamItemList() {
        // Returns the stored list itself, which is null unless something filled it.
        return urinaryExamItemList;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.item_urine_test_record;
    }

    @Override
    public int getDataId(int type) {
        return BR.urinary;
    }
}
