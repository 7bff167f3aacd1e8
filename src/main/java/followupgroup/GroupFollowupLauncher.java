package followupgroup;

import android.app.Activity;
import android.content.Context;

import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import java.util.List;

import app.core.BaseErrorHandler;
import app.core.BooleanCallback;
import app.followup.FollowUpRepository;
import app.net.HttpResult;

import patients.PatientsManager;

/**
 * Applies the follow-up of a group tag once the doctor picked it. Patient type 1 is one patient
 * (with method and visit), whose follow-up then opens; type 2 is a list of patients, after which
 * the picking screen closes with RESULT_OK. The callback gets true while the request runs.
 */
public class GroupFollowupLauncher {

    public static void launch(Context context, int patientType, List<String> patientIds, String groupTagId,
                              String methodId, String visitId, BooleanCallback loadingCallback) {
        if (patientType == 1) {
            PatientsManager.launchFollowUp(context, patientIds.get(0), groupTagId, methodId, visitId, loadingCallback);
            return;
        }
        loadingCallback.onResult(true);
        FollowUpRepository.getInstance().applyFollowupToPatients(patientIds, groupTagId, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                ToastUtils.show(context, R.string.apply_success);
                if (context instanceof Activity) {
                    ((Activity) context).setResult(Activity.RESULT_OK);
                    ((Activity) context).finish();
                }
            }

            @Override
            public void onStart() {
                loadingCallback.onResult(false);
            }
        });
    }
}
