package account;

import com.aldenex.medical.provider.R;
import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The three steps of provider registration (basic information, identity card, certificates)
 * on the register screens' step bar.
 */
public class StepViewUtils {

    /**
     * step is 1-based: earlier steps are done (1), this one is current (0), later ones are to
     * come (-1).
     */
    public static void setStep(HorizontalStepView stepView, int step) {
        int[] titles = {R.string.register_step_base_info, R.string.register_step_identity_card, R.string.register_step_certificate};
        List<StepBean> steps = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            int status = i + 1 < step ? 1 : (i + 1 == step ? 0 : -1);
            steps.add(new StepBean(stepView.getContext().getString(titles[i]), status));
        }
        stepView.setStepViewTexts(steps);
    }
}
