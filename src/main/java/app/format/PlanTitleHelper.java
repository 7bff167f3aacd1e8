/*
 * Maps one of four plan type codes to its localized title string; null and every other code give
 * an empty string.
 */
package app.format;

import android.content.Context;

import com.module.common.ui.R;

public abstract class PlanTitleHelper {
    public static String getPlanTitle(Context context, String planType) {
        // Checked first because a switch on a null String throws NullPointerException.
        if (planType == null) return "";

        switch (planType) {
            case "504100001":
                return context.getString(R.string.monitoring_plan_title);
            case "504100002":
                return context.getString(R.string.management_objectives);
            case "504100003":
                return context.getString(R.string.exercise_plan);
            case "504100004":
                return context.getString(R.string.nutrition_plan);
            default:
                return "";
        }
    }
}
