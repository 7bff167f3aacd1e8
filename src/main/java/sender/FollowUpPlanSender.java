/*
 * Collects the XIDs of the patients in UserSession's survey list into an apply request for one
 * plan, turns loading on and sends the request through FollowUpRepository. On success it reads the
 * apply result, shows a toast when no patient failed and opens the result pager with the matching
 * tab and the caller's launcher.
 */
package sender;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import com.module.data.http.request.ApplyFollowUpPlanRequest;
import com.module.data.model.patient.ItemPatient;
import com.module.entities.followup.FollowUpApplyResult;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.plan.FollowupPlanApplyResultPagerFragment;

import java.util.ArrayList;
import java.util.List;

import app.core.BaseErrorHandler;
import app.core.BooleanCallback;
import app.followup.FollowUpRepository;
import app.net.HttpResult;

import session.UserSession;

/**
 * Applies a follow-up plan to the patients selected in the session, then opens the apply result
 * (tab 1 when every patient got it, tab 0 otherwise) through the caller's launcher.
 */
public class FollowUpPlanSender {

    public static void send(Context context, String planId, boolean force, boolean fromPatientMenu,
                            ActivityResultLauncher launcher, BooleanCallback loadingCallback) {
        ApplyFollowUpPlanRequest request = new ApplyFollowUpPlanRequest();
        request.setPlanXID(planId);
        List<String> idList = new ArrayList<>();
        List<ItemPatient> patients = UserSession.getInstance().getSurveyList();
        // A null or empty session list still sends the request, with an empty id list. Otherwise
        // the ids keep the list's order.
        if (!CollectionUtils.isEmpty(patients)) {
            for (ItemPatient patient : patients) {
                idList.add(patient.getXID());
            }
        }
        request.setPatientXIDList(idList);
        // Loading is reported as on before the request is made. onStart below reports false.
        loadingCallback.onResult(true);
        FollowUpRepository.getInstance().applyFollowUpPlan(request, force, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                FollowUpApplyResult applyResult = (FollowUpApplyResult) result.getData();
                // With no data the method returns quietly, with no toast and no result page.
                if (applyResult == null) {
                    return;
                }
                // A null or empty failed list means all were applied. For example, no failures
                // give the toast and tab 1, while two failures give no toast and tab 0.
                boolean allApplied = CollectionUtils.isEmpty(applyResult.getFailed());
                if (allApplied) {
                    ToastUtils.show(context, R.string.apply_success);
                }
                FollowupPlanApplyResultPagerFragment.startPage(context, applyResult, allApplied ? 1 : 0, fromPatientMenu, launcher);
            }

            @Override
            public void onStart() {
                loadingCallback.onResult(false);
            }
        });
    }
}
