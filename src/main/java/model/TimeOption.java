package model;

/**
 * One wheel item of FollowUpPlanTimePicker: code, count value and the label the wheel shows.
 */
public class TimeOption {

    public String code;
    public int value;
    public String name;

    public TimeOption(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public TimeOption(String code, int value, String name) {
        this.code = code;
        this.value = value;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
