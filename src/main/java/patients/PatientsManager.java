package patients;

import android.content.Context;

import com.module.common.ui.follow_up.FollowUpDetailFragment;
import com.module.data.model.followup.ItemFollowUp;

import app.core.BaseErrorHandler;
import app.core.BooleanCallback;
import app.followup.FollowUpRepository;
import app.net.HttpResult;

/**
 * Starts a follow-up for one patient from the patient screens.
 */
public class PatientsManager {

    /**
     * Applies a follow-up to the patient (group tag, method and visit may each be null) and opens
     * the follow-up it answers. The callback gets true while the request runs and false once it
     * has finished.
     */
    public static void launchFollowUp(Context context, String patientId, String groupTagId, String followupMethodId,
                                      String visitId, BooleanCallback loadingCallback) {
        loadingCallback.onResult(true);
        FollowUpRepository.getInstance().applyFollowupToPatient(patientId, groupTagId, followupMethodId, visitId,
                new BaseErrorHandler<ItemFollowUp>(context) {
                    @Override
                    public void onSuccess(HttpResult<ItemFollowUp> result) {
                        ItemFollowUp followUp = result.getData();
                        if (followUp != null) {
                            FollowUpDetailFragment.open(context, followUp.getPatientName(), followUp.getContextEntityId());
                        }
                    }

                    @Override
                    public void onStart() {
                        loadingCallback.onResult(false);
                    }
                });
    }
}
