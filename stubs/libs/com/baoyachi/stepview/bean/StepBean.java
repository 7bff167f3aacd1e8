// Stand-in for StepView's StepBean (library not served): one step of a HorizontalStepView, its
// text and its status (-1 to do, 0 current, 1 done).
package com.baoyachi.stepview.bean;

public class StepBean {
    public static final int STEP_UNDO = -1;
    public static final int STEP_CURRENT = 0;
    public static final int STEP_COMPLETED = 1;

    private String description;
    private int status;

    public StepBean(String description, int status) {
        this.description = description;
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
