/*
 * Drives a provider's visit detail screen on top of NavVisitDetailFragment. Static helpers open it
 * by session or visit id, click handlers on the bound layout launch diagnosis, medical record,
 * procedure, imaging, lab, admission, summary and note screens, and result callbacks reload the
 * affected lists through the view model. Several actions first pass a signing flow whose success
 * is cached in hisAccountReady, and imaging and lab orders first check for a patient account via
 * PatientInfoLoader. EventBus messages and two view model LiveData streams feed back into the
 * screen. The subscription and result launchers are set up in onCreate, before onViewCreated binds
 * the listeners that use them.
 */
package com.aldenex.medical.provider.visit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;

import app.core.BooleanCallback;

import app.bundle.ArgumentsBuilder;

import app.common.util.PatientInfoLoader;

import app.config.RoleUtils;

import app.medicalrecord.MedicalRecordPresenter;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.prescription.MedicationOrderRepository;

import app.procedure.UrlHandler;

import callback.ActionCallback;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.dialog.StdDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.medical_order.procedure.ProcedureDetailFragment;
import com.module.common.ui.medical_record.MedicalRecordHolder;
import com.module.common.ui.medical_record.NavMedicalRecordFragment;
import com.module.common.ui.visit.NavVisitDetailFragment;
import com.module.common.ui.visit.VisitSummaryFragment;
import com.module.data.model.visit.Visit;
import com.module.util.FilePickerIntents;
import com.module.util.SharedPreferencesUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.admission_request.AddAdmissionRequestFragment;
import com.aldenex.medical.provider.databinding.LayoutMarkOfflineBinding;
import com.aldenex.medical.provider.diagnosis.DiagnosisEditFragment;
import com.aldenex.medical.provider.medical_order.procedure.CreateProcedureOrderFragment;
import com.aldenex.medical.provider.medical_order.procedure.ProcedureOrderHistoryListFragment;
import com.aldenex.medical.provider.patient.PatientMainFragment;
import com.aldenex.medical.provider.patient.medical_data.MedicalDataPagerFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;
import com.aldenex.medical.provider.visit.visit_note_manage.UpdateVisitNoteFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import prescription.pharmacy.PharmacySelectHelper;

import session.UserSession;

import signature.ca.SignatureCaHelper;

public class VisitDetailFragment extends NavVisitDetailFragment {

    /**
     * Set by checkHisAccount from the server response. It chooses between the record type picker
     * and opening the record directly, and feeds the two flags passed in openMedicalRecord.
     */
    private boolean admitted;
    /**
     * Caches a passed signing flow so later taps on the medical record or procedure panels skip
     * it. It becomes true after a successful startSignFlowDefault, and it can also be overwritten
     * by the Boolean carried in an event with code 13002.
     */
    private boolean hisAccountReady;
    /**
     * Handed to PharmacySelectHelper; its results land in onVisitFormResult.
     */
    private ActivityResultLauncher visitFormLauncher;
    /**
     * Imaging and lab launchers are kept apart so each result reaches its own callback, and the
     * two callbacks reload sale orders with different flags.
     */
    private ActivityResultLauncher imagingOrderLauncher;
    private ActivityResultLauncher labOrderLauncher;
    /**
     * Built on first use in showMarkOfflineDialog and reused after that; onDialogResult dismisses
     * it once the offline request reports success.
     */
    private StdDialog markOfflineDialog;
    /**
     * Raised when a 1011 or 1033 event carries a visit whose charting isn't completed. onResume
     * then shows the finish prompt, and the prompt's upload button clears the flag.
     */
    private boolean finishPromptPending;

    /**
     * Maps the loading callbacks from the helpers onto showLoading and hideLoading.
     */
    private final BooleanCallback progressListener = this::onLoadingChanged;
    /**
     * Held in final fields so onCreate registers one fixed callback instance per launcher.
     */
    private final ActivityResultCallback<ActivityResult> visitFormCallback =
            this::onVisitFormResult;
    private final ActivityResultCallback<ActivityResult> imagingOrderCallback =
            this::onImagingOrderResult;
    private final ActivityResultCallback<ActivityResult> labOrderCallback =
            this::onLabOrderResult;

    /**
     * Starts a new NavActivity at visitDetailFragment, keyed by sessionId. The patient phone
     * visibility is read from shared preferences at launch time and passed as an argument,
     * together with the user and provider ids of the current session.
     */
    public static void openVisitDetailBySession(Context context, String sessionId) {
        boolean showPatientPhone = SharedPreferencesUtil.getInstance()
                .getBoolean("patient_contact_viewable");
        NavActivity.startForResultWithDestinations(context,
                new ArgumentsBuilder().setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setTitleText(context.getString(R.string.visit_detail))
                        .setLeftText(context.getString(R.string.more))
                        .setLeftTextColor(R.color.std_white)
                        .setTitleTextColor(R.color.std_white)
                        .setBackIconRes(R.drawable.common_ui_title_back_white)
                        .setShowLeftText(false)
                        .build())
                        .putString("sessionId", sessionId)
                        .putString("userId", UserSession.getInstance().getUserXid())
                        .putBoolean("showPatientPhone",showPatientPhone)
                        .putString("loginProviderId", UserSession.getInstance().getProviderXid())
                        .getArgs(),
                null,
                R.navigation.nav_root,
                R.id.nav_visit,
                R.id.visitDetailFragment);
    }

    /**
     * Same launch as openVisitDetailBySession, except the screen is identified by visitId instead
     * of sessionId.
     */
    public static void openVisitDetailByVisitId(Context context, String visitId) {
        boolean showPatientPhone = SharedPreferencesUtil.getInstance()
                .getBoolean("patient_contact_viewable");
        NavActivity.startForResultWithDestinations(context,
                new ArgumentsBuilder().setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setTitleText(context.getString(R.string.visit_detail))
                        .setLeftText(context.getString(R.string.more))
                        .setLeftTextColor(R.color.std_white)
                        .setTitleTextColor(R.color.std_white)
                        .setBackIconRes(R.drawable.common_ui_title_back_white)
                        .setShowLeftText(false)
                        .build())
                        .putString("visitId", visitId)
                        .putString("userId", UserSession.getInstance().getUserXid())
                        .putBoolean("showPatientPhone",showPatientPhone)
                        .putString("loginProviderId", UserSession.getInstance().getProviderXid())
                        .getArgs(),
                null,
                R.navigation.nav_root,
                R.id.nav_visit,
                R.id.visitDetailFragment);
    }

    public static void navigateToVisitDetail(NavController navController, String visitId) {
        boolean showPatientPhone = SharedPreferencesUtil.getInstance()
                .getBoolean("patient_contact_viewable");
        NavFragment.navigateToUri(navController,
                Uri.parse("nav://visit/detail"),
                new ArgumentsBuilder().setTitleConfig(new TitleConfig.TitleConfigBuilder()
                        .setTitleTextSize(R.string.visit_detail)
                        .setLeftTextSize(R.string.more)
                        .setLeftTextColor(R.color.std_white)
                        .setTitleTextColor(R.color.std_white)
                        .setBackIconRes(R.drawable.common_ui_title_back_white)
                        .setShowLeftText(false)
                        .build())
                        .putString("visitId", visitId)
                        .putString("userId", UserSession.getInstance().getUserXid())
                        .putBoolean("showPatientPhone",showPatientPhone)
                        .putString("loginProviderId", UserSession.getInstance().getProviderXid())
                        .getArgs());
    }

    /**
     * Continuation that createHisAccount runs only when the patient's account already exists.
     */
    public interface HisAccountCallback {
        void onAccountReady();
    }

    /**
     * Binding hook for the mark offline dialog. It seeds the offline flag from the visit's offline
     * recommendation and wires the mark view to toggle that flag.
     */
    private void bindMarkOfflineDialog(AppCompatDialog dialog,
                                       ViewDataBinding headerBinding,
                                       ViewDataBinding contentBinding) {
        LayoutMarkOfflineBinding offlineBinding = (LayoutMarkOfflineBinding) contentBinding;
        offlineBinding.setOffline(getVisit().isOfflineVisitRecommended());
        offlineBinding.markView.setOnClickListener(view -> toggleOfflineCheck(offlineBinding, view));
    }

    /**
     * Toggles the view first, then copies its new checked state into the binding, which is the
     * value confirmMarkOffline reads.
     */
    private static void toggleOfflineCheck(LayoutMarkOfflineBinding offlineBinding, View view) {
        offlineBinding.markView.toggle();
        offlineBinding.setOffline(offlineBinding.markView.isChecked());
    }

    /**
     * Positive action of the dialog. It sends the current offline choice to the view model, whose
     * outcome comes back through getOfflineFlagLiveData to onDialogResult; the dialog is not
     * dismissed here.
     */
    private void confirmMarkOffline(AppCompatDialog dialog,
                                    ViewDataBinding headerBinding,
                                    StdDialogConfig config,
                                    ViewDataBinding contentBinding) {
        LayoutMarkOfflineBinding offlineBinding = (LayoutMarkOfflineBinding) contentBinding;
        getViewModel().requestOfflineVisit(mContext, offlineBinding.getOffline());
    }

    /**
     * Does nothing until a visit is loaded, since the binding hook reads getVisit(). The isShowing
     * check stops repeated taps from showing the same dialog twice.
     */
    private void showMarkOfflineDialog(View view) {
        if (getVisit() == null) {
            return;
        }
        if (markOfflineDialog == null) {
            markOfflineDialog =
                    new StdDialogBuilder(mContext).setTitle(getString(R.string.mark_title))
                            .setContentLayout(R.layout.layout_mark_offline)
                            .setShowClose(false)
                            .setShowPositive(true)
                            .setBindingHook(this::bindMarkOfflineDialog)
                            .setItemBinder(this::confirmMarkOffline)
                            .create();
        }
        if (!markOfflineDialog.isShowing()) {
            markOfflineDialog.show();
        }
    }

    /**
     * Static bridge used from the checkHisAccount callback to open the record with a given id.
     */
    private static void openMedicalRecordById(VisitDetailFragment fragment, String medicalRecordId) {
        fragment.openMedicalRecord(medicalRecordId);
    }

    /**
     * Positive button of the finish prompt. It asks the view model to check the visit state, which
     * is the same request made when confirming a completed visit.
     */
    private void finishVisit(View view) {
        getViewModel().requestCheckState(mContext);
    }

    /**
     * Clears the pending flag so the next onResume no longer shows the finish prompt.
     */
    private void dismissFinishPrompt(View view) {
        finishPromptPending = false;
    }

    /**
     * Runs when the medical record screen reports a session change. Remote narrative visits go
     * back to the main narrative screen; other visits reload the medical record with true.
     */
    private void onVisitStatusChanged(Visit visit) {
        if (visit.isRemoteNarrativeVisit()) {
            NarrativeVisitIMFragment.backToMain(mContext);
        } else {
            getViewModel().loadMedicalRecord(true);
        }
    }

    @Override
    public void onFooterActionClicked() {
        // A missing visit or a remote narrative visit ends here with only a log. A started visit
        // joins the video call, a completed visit asks for confirmation, and any other status is
        // ignored.
        if (getVisit() == null || getVisit().isRemoteNarrativeVisit()) {
            Log.e(TAG, "onControl: itemVisit is null or itemVisit is narrative visit");
            return;
        }
        switch (getVisit().getStatus()) {
            case STARTED:
                joinVideoCall();
                break;
            case COMPLETED:
                showVisitCompleteDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Attaches a handler to each panel and button of the bound layout. It is called from
     * onViewCreated, so every newly created view gets its listeners.
     */
    private void bindClickListeners() {
        binding.patientInfoLayout.setOnClickListener(this::onPatientClick);
        binding.medicalDataLayout.setOnClickListener(this::onMedicalDataClick);
        binding.basicDataPanel.containerView.setOnClickListener(this::onAddPrimaryDiagnosisClick);
        binding.dataPanel2.containerView.setOnClickListener(this::onAddSecondaryDiagnosisClick);
        binding.markOfflineButton.setOnClickListener(this::showMarkOfflineDialog);
        binding.medicalRecordButton.setOnClickListener(this::onHisAccountCheckClick);
        binding.dataPanel3.containerView.setOnClickListener(this::onStartProcedureClick);
        binding.dataPanel4.containerView.setOnClickListener(this::onImagingOrderClick);
        binding.dataPanel5.containerView.setOnClickListener(this::onLabOrderClick);
        binding.callIcon.setOnClickListener(this::onCallPatientClick);
        binding.dataPanel6.containerView.setOnClickListener(this::onAdmissionRequestClick);
        binding.visitSummaryButton.setOnClickListener(this::onVisitSummaryClick);
        binding.visitNoteButton.setOnClickListener(this::onVisitNoteClick);
    }

    // [start] ui触发api方法
    private void onPatientClick(View v) {
        if (getVisit()==null) return;
        // The patient screen opens with the id returned by getProviderId(); if that id is empty,
        // nothing opens.
        String patientId = getProviderId();
        if (!TextUtils.isEmpty(patientId)) PatientMainFragment.startPatientMain(mContext,patientId);
    }

    private void onMedicalDataClick(View v) {
        if (getVisit()==null) return;
        MedicalDataPagerFragment.startMedicalDataPager(mContext,getProviderId());
    }

    private void onAddPrimaryDiagnosisClick(View v) {
        // Stores the type before launching, so an event with code 13001 reloads the list for the
        // panel tapped last. "3" belongs to this panel and "4" to the secondary one.
        diagnosisType = "3";
        DiagnosisEditFragment.launchWithParams(mContext,
                getViewModel().getVisitXID(),
                0,
                diagnosisType);
    }

    private void onAddSecondaryDiagnosisClick(View v) {
        diagnosisType = "4";
        DiagnosisEditFragment.launchWithParams(mContext,
                getViewModel().getVisitXID(),
                0,
                diagnosisType);
    }

    /**
     * Holds the diagnosis type chosen last on this screen; it stays null until one of the
     * diagnosis panels is tapped.
     */
    private String diagnosisType;

    /**
     * If the signing flow has already passed, goes straight to checkHisAccount. Otherwise it shows
     * progress and runs startSignFlowDefault; on success it caches hisAccountReady before
     * checking, and on failure it only hides the progress and opens nothing.
     */
    private void onHisAccountCheckClick(View v) {
        if (hisAccountReady) {
            checkHisAccount();
        } else {
            // 再次验证
            progressListener.onResult(true);
            SignatureCaHelper.getInstance().startSignFlowDefault(mContext, getRequestOwner(), new ActionCallback() {
                        @Override
                        public void onResult(boolean isSuccess, int errorCode, String errorMessage, String msg) {
                            progressListener.onResult(false);
                            if(isSuccess){
                                // 验证成功
                                hisAccountReady = true;
                                checkHisAccount();
                            }
                        }
                    }
            );
        }
    }


    private void onStartProcedureClick(View v) {
        // Opens pharmacy selection behind the same signing gate as the medical record button.
        startHisAccountVerification();
    }

    private void onImagingOrderClick(View v) {
        // Imaging orders open only after the account check in createHisAccount passes. The event
        // key and message are used only when the patient has no account.
        createHisAccount("PatientCreateHisAccountEventQueueForImagingOrder",
                getString(R.string.visit_his_account_procedure_image_dialog),
                this::openImagingOrder);
    }

    private void onLabOrderClick(View v) {
        createHisAccount("PatientCreateHisAccountEventQueueForLabOrder",
                getString(R.string.visit_his_account_procedure_lab_dialog),
                this::openLabOrder);
    }

    private void onCallPatientClick(View v) {
        showCallPatientDialog();
    }

    private void onAdmissionRequestClick(View v) {
        AddAdmissionRequestFragment.launch(mContext, getProviderId(),getViewModel().getVisitXID());
    }
    private void onVisitSummaryClick(View v) {
        // Opens the full summary for this visit with the logged-in provider from the session;
        // nothing opens until the visit is loaded.
        if (getVisit()==null) return;
        VisitSummaryFragment.openSummaryFull(mContext,
                null,
                getViewModel().getVisitXID(),
                getVisit().getVisitTypeId(),
                UserSession.getInstance().getProviderXid(),
                true);
    }
    private void onVisitNoteClick(View v) {
        UpdateVisitNoteFragment.navigateTo(getNavController(),
                getViewModel().getVisitXID(),
                getProviderId(),
                3, getPageExtras());
    }

    // [end]
    private void openMedicalRecord(String recordId) {
        // Reads the visit once, so the session listener and the launch flags below use the same
        // object even if the loaded visit changes later.
        Visit visit = getVisit();
        if (visit == null) {
            return;
        }

        // Registered before the record activity starts, so the record screen can call back into
        // onVisitStatusChanged with the captured visit.
        MedicalRecordHolder.setSessionListener(()->{
            onVisitStatusChanged(visit);
        });

        // The two flags come from the ongoing state and admitted. An ongoing visit with admitted
        // false gives true and true, with admitted true it gives false and false, and a visit that
        // isn't ongoing gives true and false.
        NavMedicalRecordFragment.startRecordActivity(mContext, getViewModel().getVisitXID(), visit.getPatientID(),
                recordId, !visit.isOnGoing() || !admitted, visit.isOnGoing() && !admitted,
                visit.isRemoteNarrativeVisit(), getPageExtras());
    }

    /**
     * Confirmation shown for a completed visit; confirming runs the state check in
     * confirmCompleteVisit.
     */
    private void showVisitCompleteDialog() {
        new StdDialogBuilder(mContext).setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.visit_complete_confirm_msg))
                .setNeutralClickListener(this::confirmCompleteVisit)
                .show();
    }

    private void confirmCompleteVisit(View view) {
        getViewModel().requestCheckState(mContext);
    }

    /**
     * Hands the number to FilePickerIntents.dial; the annotation silences the MissingPermission
     * lint warning for this call.
     */
    @SuppressLint("MissingPermission")
    private void callPatient(String phoneNumber, View v) {
        FilePickerIntents.dial(mContext, phoneNumber);
    }

    private void showCallPatientDialog() {
        // The call prompt needs showPatientPhone, a loaded visit and a non-empty phone. The number
        // is captured once, so the dialog dials the number that was checked.
        if (!showPatientPhone || getVisit() == null) {
            return;
        }
        final String patientPhone = getVisit().getPatientPhone();
        if (TextUtils.isEmpty(patientPhone)) {
            return;
        }
        new StdDialogBuilder(mContext).setTitle(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_call_phone))
                .setNeutralClickListener(v -> callPatient(patientPhone, v))
                .show();
    }

    private void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * Shows loading, fetches patient info for getProviderId(), and hides loading when the fetch
     * finishes. Success with an account runs callback, success without one shows a dialog, and
     * failure shows errorMessage as a toast.
     */
    private void createHisAccount(String eventKey, String message, HisAccountCallback callback) {
        showLoading();
        new PatientInfoLoader(new PatientInfoLoader.PatientInfoCallback() {
            @Override
            public void onFinished(boolean success, boolean accountExists, String errorMessage) {
                hideLoading();
                if (success) {
                    if (accountExists) {
                        callback.onAccountReady();
                    } else {
                        final Visit visit = getVisit();
                        // For a visit that is neither remote narrative nor pre-visited, the
                        // caller's message is shown with no close button and the button sends
                        // nothing. Otherwise a generic message is shown, the close button appears,
                        // and the button sends eventKey to the patient.
                        new StdDialogBuilder(mContext).setTitle(getString(R.string.patient_his_account_empty))
                                .setContentText(!visit.isRemoteNarrativeVisit()&&!visit.isPreVisited()? message: getString(R.string.patient_his_account_empty_dialog_msg))
                                .setShowClose(visit.isRemoteNarrativeVisit()||visit.isPreVisited())
                                .setNeutralClickListener(v -> {
                                    if (visit.isRemoteNarrativeVisit()||visit.isPreVisited()) {
                                        MedicationOrderRepository.getInstance()
                                                .sendHisAccountMessageToPatient(UserSession.getInstance().getProviderXid(), getViewModel().getVisitXID(), eventKey, r -> {
                                                    // The result of the send is only logged.
                                                    Log.e(TAG, "success: sendCreatedHisAccount-" + r);
                                                });
                                    }

                                }).show();
                    }
                } else {
                    showErrorMessage(VisitDetailFragment.this, errorMessage);
                }
            }
        }).fetchPatientInfo(mContext, getProviderId(), getRequestOwner());
    }

    private void showErrorMessage(VisitDetailFragment visitDetailFragment, String s) {
        showToast(s);
    }

    /**
     * Runs when the pharmacy flow returns RESULT_OK; any other code leaves the screen unchanged.
     * It reloads both diagnosis lists, the medication orders for loginProviderId and the medical
     * record.
     */
    private void onVisitFormResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            getViewModel().loadDiagnosisList("3");
            getViewModel().loadDiagnosisList("4");
            getViewModel().loadMedicationOrders( loginProviderId);
            getViewModel().loadMedicalRecord( false);
        }
    }

    private void checkHisAccount() {
        showLoading();
        // Asks MedicalRecordPresenter about first-time editing for this patient and visit; the
        // answer decides how the record opens.
        MedicalRecordPresenter.getInstance().checkFirstlyEdit(getProviderId(), getViewModel().getVisitXID(),
                new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult r ) {
                        // A null data value counts as false; any other value is cast to Boolean.
                        admitted = r.getData()!=null&&(Boolean)r.getData();
                    }

                    @Override
                    public void onStart() {
                        // Hides the loading shown above, then branches on admitted as it stands at
                        // this moment. True shows the record type picker and opens the chosen
                        // type; false opens the record with a null id.
                        hideLoading();
                        if (admitted) {
                            new MedicalRecordTypePicker().showTypeSelector(VisitDetailFragment.getPickerContext(VisitDetailFragment.this)
                            ,s -> openMedicalRecord(s));
                        } else {
                            openMedicalRecordById(VisitDetailFragment.this, null);
                        }
                    }
                });
    }

    /**
     * Same signing gate as onHisAccountCheckClick, but on success it shows pharmacy selection with
     * three view model flags and visitFormLauncher, so the result comes back to onVisitFormResult.
     */
    private void startHisAccountVerification() {
        if (hisAccountReady) {
            new PharmacySelectHelper(progressListener)
                    .showPharmacyDialog(mContext, getVisit(),
                            getViewModel().isFlag21(), getViewModel().isFlag22(),
                            getViewModel().isFlag24(),
                            visitFormLauncher);
        } else {
            // 再次验证
            progressListener.onResult(true);
            SignatureCaHelper.getInstance().startSignFlowDefault(mContext, getRequestOwner(), new ActionCallback() {
                        @Override
                        public void onResult(boolean isSuccess, int errorCode, String errorMessage, String msg) {
                            progressListener.onResult(false);
                            if(isSuccess){
                                // 验证成功
                                hisAccountReady = true;
                                new PharmacySelectHelper(progressListener)
                                        .showPharmacyDialog(VisitDetailFragment.this.mContext, getVisit(),
                                                getViewModel().isFlag21(), getViewModel().isFlag22(),
                                                getViewModel().isFlag24(),
                                                visitFormLauncher);
                            }
                        }
                    }
            );
        }
    }

    //region imaging and lab orders
    private void openImagingOrder() {
        // Passes type code "5" here, while openLabOrder passes "4". Both use this screen's visit
        // and patient ids and their own launchers.
        CreateProcedureOrderFragment.launchForResult(mContext,
                "5",
                getViewModel().getVisitXID(),
                getProviderId(),
                imagingOrderLauncher);
    }

    @Override
    public void openProcedureOrderDetail(String orderId) {
        // Opens an order's detail. When that screen closes, its handler navigates to the order
        // history for the order and patient it reports.
        ProcedureDetailFragment.startProcedureActivity(mContext, orderId, getViewModel().getVisitXID(),
                getPageExtras(),
                new UrlHandler() {
                    @Override
                    public void onClose(Context context, String orderId, String patientId) {
                        ProcedureOrderHistoryListFragment.navigateHistory(getNavController(), orderId, patientId);
                    }
                });
    }

    private void onImagingOrderResult(ActivityResult result) {
        // On RESULT_OK, a subsequent visit also reloads the "3" diagnosis list. Then sale orders
        // are reloaded with true and the medical record with false.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (getVisit() != null && getVisit().isSubsequentVisit()) {
                getViewModel().loadDiagnosisList( "3");
            }
            getViewModel().loadSaleOrders( loginProviderId,  true);
            getViewModel().loadMedicalRecord( false);
        }
    }

    private void openLabOrder() {
        CreateProcedureOrderFragment.launchForResult(mContext,
                "4",
                getViewModel().getVisitXID(),
                getProviderId(),
                labOrderLauncher);
    }

    private void onLabOrderResult(ActivityResult result) {
        // Mirrors onImagingOrderResult except that loadSaleOrders receives false.
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (getVisit() != null && getVisit().isSubsequentVisit()) {
                getViewModel().loadDiagnosisList( "3");
            }
            getViewModel().loadSaleOrders( loginProviderId,  false);
            getViewModel().loadMedicalRecord( false);
        }
    }

    private static Context getPickerContext(VisitDetailFragment visitDetailFragment) {
        return visitDetailFragment.mContext;
    }

    //endregion

    @Override
    public void onSecondaryActionClicked() {
        // Opens the IM message history for the loaded visit and the session's user and provider;
        // nothing happens without a visit.
        if (getVisit() == null) return;
        IMMessageHistoryFragment.navigateToHistory(
                getNavController(),
                getVisit().getXID(),
                UserSession.getInstance().getUserXid(),
                UserSession.getInstance().getProviderXid());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launchers are registered here, before onViewCreated binds the click handlers that use
        // them.
        visitFormLauncher = registerResultLauncher(visitFormCallback);
        imagingOrderLauncher = registerResultLauncher(imagingOrderCallback);
        labOrderLauncher = registerResultLauncher(labOrderCallback);
        // The subscription lasts from onCreate to onDestroy. EventBus keeps a reference to the
        // subscriber until unregister, so these two calls must stay paired.
        EventBus.getDefault().register(this);
        // Both observers are tied to the fragment's lifecycle rather than the view's, which
        // matches the span of the EventBus registration.
        getViewModel().getOfflineFlagLiveData().observe(this, this::onDialogResult);
        getViewModel().getTokenLiveData().observe(this, this::onRefreshRequested);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void onDialogResult(Boolean success) {
        // Null means there is nothing to handle, including the null this method writes back. Any
        // other value posts a 1043 message; success also dismisses the offline dialog, while
        // failure leaves it open.
        if (success == null) {
            return;
        }
        Message msg = Message.obtain();
        msg.what = 1043;
        EventBus.getDefault().post(msg);

        if (Boolean.TRUE.equals(success) && markOfflineDialog != null) {
            markOfflineDialog.dismiss();
        }

        // Resetting to null stops the same result from being handled again, because LiveData hands
        // its current value to an observer each time the observer becomes active.
        getViewModel().getOfflineFlagLiveData().setValue((null));
    }

    private void onRefreshRequested(Boolean requested) {
        // Only TRUE acts: it posts a 1012 message and requests the complex detail again. False and
        // null are ignored.
        if (Boolean.TRUE.equals(requested)) {
            Message msg = new Message();
            msg.what = 1012;
            EventBus.getDefault().post(msg);

            getViewModel().requestComplexDetail(mContext);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        if (msg == null) {
            return;
        }
        switch (msg.what) {
            case 1001:
            case 1002:
            case 1003:
            case 1041:
            case 13003:
            case 19000:
                resetRefresh();
                break;
            case 1402:
                getViewModel().loadMedicationOrders( loginProviderId);
                break;
            case 29031:
                getViewModel().loadMedicalRecord(false);
                break;
            case 13001:
                getViewModel().loadDiagnosisList(diagnosisType);
                break;
            case 13002:
                hisAccountReady = (Boolean) msg.obj;
                break;
            case 13004:
                getViewModel().loadVisitSummary();
                break;

            case 1011:
            case 1033:
                // Patients never get the finish prompt. For other roles, a visit in msg.obj that
                // isn't charting completed sets finishPromptPending, while a null obj leaves the
                // flag unchanged; refresh is reset in every case.
                if (!RoleUtils.isPatient()){
                    if (msg.obj!=null){
                        Visit visit = (Visit)msg.obj;
                        if (!visit.isChartingCompleted()) {
                            finishPromptPending = true;
                        }
                    }
                }
                resetRefresh();

                break;

            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the prompt appears the next time the screen comes to the
        // foreground after the flag was set.
        if (finishPromptPending) {
            new StdDialogBuilder(mContext).setTitle(getString(R.string.hint))
                    .setContentText(getString(R.string.visit_detail_finish_msg))
                    .setPositiveButton(getString(R.string.finish_visit_btn_title), this::finishVisit)
                    .setNegativeButton(getString(R.string.finish_visit_upload_btn_title), this::dismissFinishPrompt)
                    .show();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
    }
}
