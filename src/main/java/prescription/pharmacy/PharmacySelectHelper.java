/*
 * Routes from a Visit to the medication order screen along a pharmacy path. showPharmacyDialog
 * reads the visit's ids and branches on three availability flags: an unavailable notice, a direct
 * launch in mode 1, a HIS match check, or a bottom picker offering both. The match check runs
 * PharmacyMatchLoader in mode 0 and, when the provider is matched, loads patient info; an existing
 * HIS account launches the order in mode 0, and otherwise a dialog explains that the account is
 * missing. The single loadingListener is switched by both the loader and createHisAccount.
 */
package prescription.pharmacy;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import app.common.util.PatientInfoLoader;
import app.core.BooleanCallback;
import app.net.HttpResult;
import app.prescription.MedicationOrderRepository;
import colorbinding.SelectableBindingItem;
import session.UserSession;

import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.model.base.ItemRecyclerSelector;
import com.module.data.model.visit.Visit;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.CreateMedicationAdviceFragment;
import com.module.common.ui.dialog.StdDialogBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for selecting the pharmacy before creating a medication order
 */
public class PharmacySelectHelper {

    /**
     * Passed to the PharmacyMatchLoader built in checkAndCreate, so the loader's and the
     * patient-info load's on/off calls reach the same listener; null is allowed.
     */
    public final BooleanCallback loadingListener;

    public PharmacySelectHelper(BooleanCallback loadingListener) {
        this.loadingListener = loadingListener;
    }

    public final List<ItemRecyclerSelector> buildPharmacyOptions(Context context) {
        List<ItemRecyclerSelector> items = new ArrayList<>();
        // Ids are fixed and paired by index with the resource names, so the array must have no
        // more than two entries; the first name maps to "0" (match check) and the second to "1"
        // (direct launch), as handleSelection reads them.
        String[] ids = {"0", "1"};
        String[] names = context.getResources().getStringArray(com.aldenex.medical.provider.R.array.prescription_pharmacy_array);
        for (int i = 0; i < names.length; i++) {
            ItemRecyclerSelector item = new ItemRecyclerSelector();
            item.setDefId(ids[i]);
            item.setName(names[i]);
            items.add(item);
        }
        return items;
    }

    public final void createHisAccount(Context context, String patientXid, String patientId, String hospitalXid, String visitTypeId, boolean isPreVisit, ActivityResultLauncher<Intent> launcher) {
        // Switched off at the top of onFinished, before any branch.
        if (loadingListener != null) {
            loadingListener.onResult(true);
        }
        PatientInfoLoader patientInfoLoader = new PatientInfoLoader(new PatientInfoLoader.PatientInfoCallback() {
            @Override
            public void onFinished(boolean success, boolean hasAccount, String source) {
                if (loadingListener != null) {
                    loadingListener.onResult(false);
                }
                if (success) {
                    if (hasAccount) {
                        // Account found: launch the order screen in mode 0 with false, the reverse
                        // of the 1 and true used by openCreateMedicationAdvice.
                        CreateMedicationAdviceFragment.launchOrder(context, 0,
                                patientXid, hospitalXid, false, launcher);
                    } else {
                        // Visit type "8" or a pre-visit changes the message, shows the close
                        // control and makes the neutral button ask the server to send the patient
                        // a HIS-account message; for other visits the neutral listener runs
                        // nothing else.
                        StdDialogBuilder dialogBuilder = new StdDialogBuilder(context)
                                .setTitle(context.getString(com.aldenex.medical.provider.R.string.patient_his_account_empty))
                                .setContentText(TextUtils.equals(visitTypeId, "8") || isPreVisit
                                        ? context.getString(com.aldenex.medical.provider.R.string.patient_his_account_empty_dialog_msg)
                                        : context.getString(com.aldenex.medical.provider.R.string.visit_his_account_prescription_dialog))
                                .setShowClose( TextUtils.equals(visitTypeId, "8") || isPreVisit);
                        dialogBuilder.setNeutralClickListener(v -> {
                                    if (TextUtils.equals(visitTypeId, "8") || isPreVisit) {
                                        MedicationOrderRepository.getInstance()
                                                .sendHisAccountMessageToPatient(UserSession.getInstance().getProviderXid(), patientXid, "PatientCreateHisAccountEventQueueForMedicationOrder",
                                                        PharmacySelectHelper::logSendResult);
                                    }
                                })
                                .show();
                    }
                } else {
                    // A failed patient-info load ends in a plain notice with only a positive
                    // button.
                    StdDialogBuilder dialogBuilder = new StdDialogBuilder(context);
                    dialogBuilder.setContentText(context.getString(com.aldenex.medical.provider.R.string.patient_his_account_empty_fail))
                            .setShowPositive(true)
                            .setShowClose(false)
                            .show();
                }
            }
        });
        // Starts the load; results arrive only through the callback above.
        patientInfoLoader.fetchPatientInfo(context, patientId, hospitalXid);
    }

    /**
     * Logs the send result at error level whatever it is; no other code reacts to it.
     */
    private static void logSendResult(HttpResult result) {
        Log.e("SelectPharmacyHelper", "success: sendCreatedHisAccount-" + result);
    }

    /**
     * Skips the match and HIS-account checks and opens the order screen in mode 1 with true.
     */
    public final void openCreateMedicationAdvice(Context context, String patientXid, String hospitalXid, ActivityResultLauncher<Intent> launcher) {
        CreateMedicationAdviceFragment.launchOrder(context, 1,
                patientXid, hospitalXid, true, launcher);
    }

    public final void checkAndCreate(Context context, String patientXid, String patientId, String hospitalXid, String orgUnitXid, String visitTypeId, boolean isPreVisit, ActivityResultLauncher<Intent> launcher) {
        // The loader uses mode 0, so there is no signing step, and it receives patientXid in its
        // orderXid slot for the department-prescribing query.
        new PharmacyMatchLoader(matched -> createIfMatched(context, patientXid, patientId, hospitalXid, visitTypeId, isPreVisit, launcher, matched),
                loadingListener).dispatchLoad(context, patientXid, orgUnitXid);
    }

    public final void createIfMatched(Context context, String patientXid, String patientId, String hospitalXid, String visitTypeId, boolean isPreVisit, ActivityResultLauncher<Intent> launcher, boolean matched) {
        // False is dropped here without further action; any mismatch dialog has already been shown
        // by the loader.
        if (matched) {
            // 检查成功，开始普通流程
            createHisAccount(context, patientXid, patientId, hospitalXid, visitTypeId, isPreVisit, launcher);
        }
    }

    public final void showPharmacyPicker(Context context, String patientXid, String patientId, String hospitalXid, String orgUnitXid, String visitTypeId, boolean isPreVisit, ActivityResultLauncher<Intent> launcher) {
        BottomRecyclerSelectorDialog.Builder<ItemRecyclerSelector> dialogBuilder = new BottomRecyclerSelectorDialog.Builder<>();
        // The options come from buildPharmacyOptions, so the id "0" triggers the match check and
        // any other id launches directly.
        BottomRecyclerSelectorDialog dialog = dialogBuilder
                .setMessage(context.getString(R.string.medication_order_pharmacy_dialog_title))
                .setItemType2(3)
                .setDataList(buildPharmacyOptions(context))
                .setSelectMode(1)
                .setItemSelectListener(new BottomRecyclerSelectorDialog.ItemSelectListener() {
                    @Override
                    public void onItemSelected(Dialog dialog, SelectableBindingItem item) {
                        handleSelection(dialog, (ItemRecyclerSelector) item);
                    }

                    private void handleSelection(Dialog dialog, ItemRecyclerSelector selector) {
                        if (TextUtils.equals(selector.getDefId(), "0")) {
                            checkAndCreate(context, patientXid, patientId, hospitalXid, orgUnitXid, visitTypeId, isPreVisit, launcher);
                        } else {
                            openCreateMedicationAdvice(context, patientXid, hospitalXid, launcher);
                        }
                        // Dismissed after the chosen action is started, in both branches.
                        dialog.dismiss();
                    }
                })
                .create(context);
        dialog.show();
    }

    public void showPharmacyDialog(Context context, Visit visit, boolean isInternalPharma, boolean isSpecialPharma, boolean noPharma, ActivityResultLauncher<Intent> launcher) {
        // A null visit is only logged; no dialog or launch follows.
        if (visit == null) {
            Log.e("SelectPharmacyHelper", "showPharmacyDialog: visit is null");
            return;
        }

        String hospitalXid = visit.getHospitalXIDValue();
        String patientXid = visit.getXID();
        String patientId = visit.getPatientID();
        String orgUnitXid = visit.getOrganizationUnitXIDValue();
        String visitTypeId = visit.getVisitTypeId();
        boolean isPreVisit = visit.isPreVisited();

        // Branch trace: flags (false, false, false) give the unavailable notice, (false, false,
        // true) the direct launch, internal or special with noPharma false the match check, and
        // internal or special with noPharma true the picker; for example internal true, special
        // false and noPharma true shows the picker.
        if (!isInternalPharma && !isSpecialPharma && !noPharma) {
            // No pharmacy available
            new StdDialogBuilder(context)
                    .setTitle(context.getString(R.string.hint))
                    .setContentText(context.getString(R.string.medication_order_pharmacy_unavailable))
                    .setShowClose(false)
                    .setShowPositive(true)
                    .show();
        } else if (!isInternalPharma && !isSpecialPharma) {
            openCreateMedicationAdvice(context, patientXid, hospitalXid, launcher);
        } else if (!noPharma) {
            checkAndCreate(context, patientXid, patientId, hospitalXid, orgUnitXid, visitTypeId, isPreVisit, launcher);
        } else {
            // Show pharmacy selection
            showPharmacyPicker(context, patientXid, patientId, hospitalXid, orgUnitXid, visitTypeId, isPreVisit, launcher);
        }
    }
}
