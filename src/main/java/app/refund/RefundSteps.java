/*
 * Builds the three-step refund progress for a HorizontalStepView and applies its styling.
 * buildRefundSteps maps a refund status code onto per-step status values. bindStepView passes that
 * list to the view along with text size, item width, colours and icons.
 */
package app.refund;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.baoyachi.stepview.HorizontalStepView;
import com.module.common.ui.R;
import com.module.data.common.UI;
import com.module.util.DensityUtil;

import app.ui.StatusDrawables;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

public abstract class RefundSteps {

    /**
     * Returns a raw list of exactly three StepBean items in fixed order: submitted, in progress,
     * refunded.
     */
    public static List buildRefundSteps(Context context, int refundStatus) {
        List steps = new ArrayList<>();
        // Starting statuses are 0 for the first step and -1 for the other two; any refundStatus
        // outside 1 to 4 keeps them.
        StepBean stepsBeanAfterSale = new StepBean(context.getString(R.string.refund_apply_submit_success), 0);
        StepBean stepsBeanReturn = new StepBean(context.getString(R.string.refund_in_progress), -1);
        StepBean stepsBeanRefund = new StepBean(context.getString(R.string.refund_success), -1);

        // Example: status 1 gives [1, -1, -1], status 2 gives [1, 0, -1], and statuses 3 and 4
        // give [1, 1, 1].
        switch (refundStatus) {
            case 1:
                stepsBeanAfterSale.setStatus(1);
                break;
            case 2:
                stepsBeanAfterSale.setStatus(1);
                stepsBeanReturn.setStatus(0);
                break;
            case 3:
                stepsBeanAfterSale.setStatus(1);
                stepsBeanReturn.setStatus(1);
                stepsBeanRefund.setStatus(1);
                break;
            case 4:
                // Failure gives the same statuses as success but sets the last step's description
                // to the failed string.
                stepsBeanRefund.setDescription(context.getString(R.string.refund_failed));
                stepsBeanAfterSale.setStatus(1);
                stepsBeanReturn.setStatus(1);
                stepsBeanRefund.setStatus(1);
                break;
        }

        steps.add(stepsBeanAfterSale);
        steps.add(stepsBeanReturn);
        steps.add(stepsBeanRefund);

        return steps;
    }

    /**
     * Takes the Context from the view itself, so strings, colours and icons resolve against that
     * view's resources.
     */
    public static void bindStepView(HorizontalStepView stepView, int refundStatus) {
        Context context = stepView.getContext();

        // Each setter returns the view, so the calls chain with the step texts set first. Item
        // width is 80dp converted to pixels for the device density.
        stepView.setStepViewTexts(buildRefundSteps(context, refundStatus))
                .setTextSize(13)
                .setStepViewItemWidth(DensityUtil.dp2px(context, 80.0F))
                .setStepsViewIndicatorCompletedLineColor(UI.getInstance().getTextColor())
                .setStepsViewIndicatorUnCompletedLineColor(StatusDrawables.getPrimaryTransparentColor())
                .setStepViewComplectedTextColor(ContextCompat.getColor(context, R.color.std_step_complete_text_color))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(context, R.color.std_step_undo_text_color))
                .setStepsViewIndicatorCompleteIcon(StatusDrawables.getCompletedIcon(context))
                .setStepsViewIndicatorDefaultIcon(StatusDrawables.createSecondaryDotDrawable(context))
                .setStepsViewIndicatorAttentionIcon(StatusDrawables.createPrimaryDotDrawable(context));
    }

}
