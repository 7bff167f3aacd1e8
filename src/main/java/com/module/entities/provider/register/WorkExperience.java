/*
 * One employment entry, with an employer and start and end dates, used as a bound list item. The
 * dates are plain strings with setters, while the employer is read-only.
 */
package com.module.entities.provider.register;

import colorbinding.BindingItem;
import com.module.data.R;
import com.module.entities.BR;

public class WorkExperience implements BindingItem {
    private String employer;
    private String endDate;
    private String startDate;

    public String getEmployer() {
        return employer;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public int getLayoutId(int type) {
        return R.layout.layout_work_experience;
    }

    @Override
    public int getDataId(int type) {
        return BR.item;
    }
}
