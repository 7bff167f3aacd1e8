/*
 * Screen where the user confirms an appointment for one schedule before it is booked or
 * registered. onCreate builds the DetailViewModel, the patient picker and the result launchers,
 * then starts loading the schedule, configuration, prompt and flags. The user picks a visit
 * patient, and onPatientSelected turns that choice into an ExternalPatientInfo identity held by
 * the view model. The two submit buttons then check the patient, the identity, the insurance
 * answer and the agreement flag before calling the view model. Survey navigation, fragment results
 * and the activity results from patient screens feed back into the same submit path, and
 * submitCallback passes the outcome to AppointmentSession's navigation handler.
 */
package com.module.common.ui.appointment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import api.UserSession;

import app.config.RoleUtils;
import app.net.HttpResult;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentAppointmentDetailBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.view.patient.SelectVisitPatientConfig;
import com.module.data.model.patient.ISelectVisitPatient;
import com.module.data.model.patient.ItemVisitPatient2;
import com.module.data.model.patient.family.ItemFamilyMemberForm;
import com.module.data.model.patient.family.PatientCreateMedicalCardConfig;
import com.module.entities.appointment.AppointmentPriceInfo;
import com.module.entities.appointment.AppointmentSchedule;
import com.module.entities.patient.AddPatientConfig;
import com.module.entities.patient.ExternalPatientInfo;
import com.module.entities.patient.VisitPatient;

public class AppointmentDetailFragment extends NavTitleFragment {

    public FragmentAppointmentDetailBinding binding;

    /**
     * Read from the "schedule_id" argument; it is used when loading the schedule and again when
     * the appointment is submitted.
     */
    public String scheduleId;
    public SelectVisitPatientConfig patientConfig;
    public DetailViewModel viewModel;
    /**
     * When true, loadData skips loading the configuration.
     */
    public boolean isNucleicAcidTest;
    public String visitXid;
    public CheckedTextView agreeCheckBox;
    /**
     * The survey screen's result is matched on this key in onSurveyResult.
     */
    private static final String REQUEST_KEY_APPOINTMENT_SURVEY = "request_key_appointment_survey";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initData creates viewModel and patientConfig, which observeData reads
        // at once. Loading starts only after the observers are registered.
        initData();
        observeData();
        loadData();
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent and no attachment; the caller attaches the
        // returned root. bindViews must run before setListeners, because setListeners uses
        // agreeCheckBox.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment_detail, null, false);
        bindViews();
        setListeners();
        return binding.getRoot();
    }

    private void initData() {
        // ViewModelProvider(this) scopes the DetailViewModel to this fragment.
        viewModel = new ViewModelProvider(this).get(DetailViewModel.class);
        Bundle bundle = getArguments();
        // With no arguments, scheduleId and visitXid stay null and isNucleicAcidTest stays false.
        if (bundle != null) {
            scheduleId = bundle.getString("schedule_id");
            isNucleicAcidTest = bundle.getBoolean("extra_is_nucleic_acid_test");
            visitXid = bundle.getString("extraVisitXID");
        }

        // The launchers are created here, before any view exists. insertPatientLauncher is later
        // handed to the navigation handler in submitCallback.onError.
        insertPatientLauncher = registerForResult(insertPatientCallback);
        familyMemberLauncher = registerForResult(familyMemberCallback);
        pageLauncher = registerForResult(pageCallback);

        getTitleConfig().setTitle(context.getString(R.string.confirm_appointment_info));
        // pendingFlag starts as true. It is the agreement state: the checkbox toggles it, and
        // submitAppointment books without showing the agreement dialog only while it is true.
        viewModel.getPendingFlag().setValue(true);

        patientConfig = new SelectVisitPatientConfig.Builder(this)
                .setShowDialog(true)
                .setMode(0)
                .setArguments(getExtras())
                .setContentViewModel(getContentViewModel())
                .build();
    }

    private void loadData() {
        viewModel.loadSchedule(scheduleId, getOrganizationId());
        if (!isNucleicAcidTest) {
            viewModel.loadConfig(getOrganizationId());
        }
        viewModel.loadWarmPrompt(context, getOrganizationId());
        viewModel.loadFlags(getOrganizationId());
    }

    private void bindViews() {
        agreeCheckBox = binding.checkedTitle;
    }

    private void setListeners() {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Each view is wired to a handler: avatarImage opens the price help, statusText opens the
        // notice, phoneText runs submitAppointment, nameText runs submitRegistration, and
        // genderGroup records the insurance answer.
        binding.avatarImage.setOnClickListener(this::onPriceHelpClick);
        agreeCheckBox.setOnClickListener(this::onAgreeToggle);
        binding.statusText.setOnClickListener(this::onNoticeClick);
        binding.phoneText.setOnClickListener(this::onSubmitClick);
        binding.nameText.setOnClickListener(this::onConfirmClick);
        binding.genderGroup.setOnCheckedChangeListener(this::onInsuranceChecked);
    }

    private void observeData() {
        patientConfig.getViewModel().getSelectedPatientData().observe(this, it -> onPatientSelected((ISelectVisitPatient) it));
        // One-shot observer for the option6 flag. Only provider roles act on it: true pre-fills
        // the family form from the server. False builds the identity and form from
        // AppointmentSession's title and subtitle, or shows a warning when the subtitle is empty.
        // Later changes are seen only where the code reads getValue().
        viewModel.getOption6Enabled().observe(this, new Observer() {
            public void onOptionLoaded(Boolean it) {
                if (RoleUtils.isProvider()) {
                    if (Boolean.TRUE.equals(it)) {
                        viewModel.prefillFamilyForm(context, getOrganizationId());
                    } else {
                        if (TextUtils.isEmpty(AppointmentSession.getInstance().getSubtitle())) {
                            showMessage(context.getString(R.string.tip_visit_patient_not_certification));
                        } else {
                            ExternalPatientInfo patientInfo = new ExternalPatientInfo();
                            patientInfo.setPatientName(AppointmentSession.getInstance().getTitle());
                            patientInfo.setIdentifierText(AppointmentSession.getInstance().getSubtitle());
                            patientInfo.setIdentifierTypeId("3");
                            viewModel.setPatientInfo(patientInfo);

                            // The form is marked selected and carries the same name and identifier
                            // as patientInfo, so the form and the submitted identity match.
                            ItemFamilyMemberForm form = new ItemFamilyMemberForm();
                            form.setSelected(true);
                            form.setFullName(patientInfo.getPatientName());
                            form.setPatientResidentIDNormal(patientInfo.getIdentifierText());

                            viewModel.getFamilyMemberForm().setValue(form);
                        }
                    }
                }
                // Only the first value is handled.
                viewModel.getOption6Enabled().removeObserver(this);
            }
            @Override
            public void onChanged(Object o) {
                onOptionLoaded((Boolean) o);
            }
        });
        // A save result decides between opening the survey and submitting directly. A patient
        // configuration arriving from the view model re-checks the create-card prompt.
        viewModel.getSaveSuccess().observe(this, this::onSurveyStateChanged);
        viewModel.getPatientConfig().observe(this, this::onAddPatientConfig);
        // The listener sits on the parent FragmentManager, tied to this fragment's lifecycle, so a
        // result the survey screen sends under the request key resumes submission here.
        getParentFragmentManager().setFragmentResultListener(REQUEST_KEY_APPOINTMENT_SURVEY, this, this::onSurveyResult);
    }

    /**
     * rbYes and rbNo map to true and false. Any other id is only logged, and the previous
     * insuranceChecked value stays.
     */
    public final void onInsuranceChecked(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbYes) {
            viewModel.getInsuranceChecked().setValue(true);
        } else if (checkedId == R.id.rbNo) {
            viewModel.getInsuranceChecked().setValue(false);
        } else {
            Log.e("AppointmentDetailFragme", "setViews: medical insurance is not yes and no");
        }
    }

    public final void onSurveyResult(String requestKey, Bundle result) {
        // A survey result submits the registration with the currently selected patient and
        // whatever identity the view model holds at that moment.
        if (REQUEST_KEY_APPOINTMENT_SURVEY.equals(requestKey)) {
            String patientId = patientConfig.getViewModel().getSelectedPatientId();
            ExternalPatientInfo patientInfo = viewModel.getPatientInfo();
            viewModel.submitRegister(context, patientId, patientInfo, getOrganizationId(), getCustomerTeamId(), scheduleId, submitCallback);
        }
    }

    public final void onAddPatientConfig(AddPatientConfig config) {
        // The config argument is ignored; showCreateCardDialog reads the current value from the
        // view model instead.
        showCreateCardDialog();
    }

    public final void showCreateCardDialog() {
        AddPatientConfig config = viewModel.getPatientConfig().getValue();
        ISelectVisitPatient patient = patientConfig.getViewModel().getSelectedPatient();
        // Until both the patient configuration and a selected patient exist, nothing is shown.
        if (config == null || patient == null) return;
        // isShowCreateMedicalCard, using the newborn flag, chooses between the create-card dialog
        // and a plain message.
        if (PatientCreateMedicalCardConfig.isShowCreateMedicalCard(config, patient.isNewborn())) {
            new StdDialogBuilder(context)
                    .setTitle(context.getString(R.string.prompt))
                    .setContentText(getString(R.string.tip_create_with_no_card))
                    .setShowClose(false)
                    .setShowPositive(true)
                    .setNegativeButton(getString(R.string.create_visit_card), view -> onCreateMedicalCard(patient, view))
                    .show();
        } else {
            showMessage(getString(R.string.tip_connect_with_no_card));
        }
    }

    private void onPriceHelpClick(View view) {
        // Until the price info has loaded, the tap does nothing; after that, the dialog shows its
        // discount reason.
        AppointmentPriceInfo priceInfo = viewModel.getAppointmentFlag().getValue();
        if (priceInfo == null) return;
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.appointment_price_scale_help))
                .setContentText(priceInfo.getDiscountReason())
                .setShowClose(false)
                .setShowPositive(true)
                .setNegativeText(getString(R.string.i_know))
                .show();
    }

    public final void onSurveyStateChanged(Boolean it) {
        // True opens the survey, and the survey result comes back through onSurveyResult to
        // submit. False or null submits at once.
        if (Boolean.TRUE.equals(it)) {
            AppointmentSurveyFragment.navigateToSurvey(getNavController(), getExtras());
        } else {
            String patientId = patientConfig.getViewModel().getSelectedPatientId();
            ExternalPatientInfo patientInfo = viewModel.getPatientInfo();
            viewModel.submitRegister(context, patientId, patientInfo, getOrganizationId(), getCustomerTeamId(), scheduleId, submitCallback);
        }
    }

    private void onSubmitClick(View view) {
        submitAppointment();
    }

    private void onConfirmClick(View view) {
        submitRegistration();
    }

    //<editor-fold defaultState="collapsed" desc="Submit appointment">
    public final void submitAppointment() {
        // The gates run in order, and each failing gate shows a message or dialog and returns. For
        // example, with insurance enabled and neither femaleButton nor maleButton checked, the
        // insurance error appears and nothing is booked.
        String patientId = patientConfig.getViewModel().getSelectedPatientId();
        if (patientId == null) {
            showMessage(getString(R.string.please_select_visit_patient));
            return;
        }
        if (viewModel.getPatientInfo() == null || TextUtils.isEmpty(viewModel.getPatientInfo().getIdentifierText())) {
            // A missing identity leads to the create-card dialog when option6 is true, and to the
            // certification warning when it is false or not yet loaded.
            if (Boolean.TRUE.equals(viewModel.getOption6Enabled().getValue())) {
                showCreateCardDialog();
            } else {
                showCertificationWarning();
            }
            return;
        }
        if (Boolean.TRUE.equals(viewModel.getInsuranceEnabled().getValue())) {
            if (!binding.femaleButton.isChecked() && !binding.maleButton.isChecked()) {
                showMessage(getString(R.string.appointment_register_insurance_error));
                return;
            }
        }
        // If the agreement flag is not true, the dialog's confirm sets it and books, so the same
        // patient id goes through confirmAgreement.
        if (!Boolean.TRUE.equals(viewModel.getPendingFlag().getValue())) {
            showAgreementDialog(patientId);
            return;
        }
        viewModel.bookAppointment(context, patientId, getOrganizationId());
    }

    public final void submitRegistration() {
        // With an identity present, only the insurance answer is checked before the view model
        // submits with visitXid and submitCallback.
        if (viewModel.getPatientInfo() != null && !TextUtils.isEmpty(viewModel.getPatientInfo().getIdentifierText())) {
            if (Boolean.TRUE.equals(viewModel.getInsuranceEnabled().getValue())
                    && !binding.femaleButton.isChecked() && !binding.maleButton.isChecked()) {
                showMessage(getString(R.string.appointment_register_insurance_error));
                return;
            }
            viewModel.submitAppointment(getOrganizationId(), scheduleId, visitXid, submitCallback);
            return;
        }
        // Without an identity, a message appears only when option6 is true, or when it is false
        // and the session subtitle is empty; otherwise the tap does nothing.
        if (Boolean.TRUE.equals(viewModel.getOption6Enabled().getValue())) {
            showMessage(getString(R.string.tip_provider_with_no_card));
        } else if (Boolean.FALSE.equals(viewModel.getOption6Enabled().getValue())
                && TextUtils.isEmpty(AppointmentSession.getInstance().getSubtitle())) {
            showMessage(getString(R.string.tip_visit_patient_not_certification));
        }
    }

    public final void showCertificationWarning() {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.dialog_warning_title))
                .setContentText(getString(R.string.tip_visit_patient_not_certification_please))
                .setShowClose(false)
                .setShowPositive(true)
                .setNeutralClickListener(this::onWarningConfirm)
                .show();
    }

    public final void onCreateMedicalCard(ISelectVisitPatient patient, View view) {
        AppointmentSession.getOrderHandler();
    }

    public final void showAgreementDialog(String patientId) {
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.tip_appointment_notice))
                .setContentText(getString(R.string.appointment_confirm_agreement_dialog))
                .setShowClose(false)
                .setShowPositive(true)
                .setNegativeButton(getString(R.string.confirm), view -> confirmAgreement(patientId, view))
                .show();
    }

    public final void confirmAgreement(String patientId, View view) {
        // Setting the flag before booking means a later submit skips this dialog.
        viewModel.getPendingFlag().setValue(true);
        viewModel.bookAppointment(context, patientId, getOrganizationId());
    }

    public final void onWarningConfirm(View view) {
        AppointmentSession.getSessionCallback();
        getExtras();
        throw null;
    }

    public final DetailViewModel.Callback submitCallback = new DetailViewModel.Callback() {
        @Override
        public void onSuccess(String id) {
            // Without a navigation handler, a successful submission leaves the screen as it is.
            if (AppointmentSession.getNavigationHandler() != null) {
                Bundle extras = new Bundle();
                extras.putString("appointment_id", id);
                // Insurance is reported as used only when the option is enabled and the user
                // answered yes; if either is missing, it is false.
                extras.putBoolean("medical_insurance", Boolean.TRUE.equals(viewModel.getInsuranceEnabled().getValue()) && Boolean.TRUE.equals(viewModel.getInsuranceChecked().getValue()));
                extras.putInt("process", AppointmentSession.getInstance().getRequestCode());
                extras.putBundle("process_bundle", AppointmentSession.getInstance().getExtras());
                // Organization extras go to the next screen only for the patient role; other roles
                // get null.
                extras.putBundle("organizationBundle", RoleUtils.isPatient() ? getExtras() : null);
                AppointmentSchedule schedule = viewModel.getSchedule().getValue();
                // online_pay_disable is added only once the schedule has loaded.
                if (schedule != null) {
                    extras.putBoolean("online_pay_disable", schedule.isOnlinePayDisabled());
                }
                AppointmentSession.getNavigationHandler().navigate(context, getNavController(), extras);
            }
        }

        @Override
        public boolean onError(HttpResult response, Throwable e) {
            // With no navigation handler this returns false. Otherwise the handler's own answer is
            // returned, and it gets insertPatientLauncher so an add-patient screen's result
            // reaches onInsertPatientResult.
            return AppointmentSession.getNavigationHandler() != null && AppointmentSession.getNavigationHandler().handle(context, getNavController(), getExtras(), response, e, insertPatientLauncher);
        }
    };
    //</editor-fold>

    public ActivityResultLauncher insertPatientLauncher;
    public final ActivityResultCallback<ActivityResult> insertPatientCallback = this::onInsertPatientResult;

    public final void onInsertPatientResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            final Intent data = result.getData();
            // A result with no Intent asks for the patient list with an empty id.
            String visitPatientId = data != null ? data.getStringExtra("key_id") : "";
            Log.e("AppointmentDetailFragme", "insert visit patient:" + visitPatientId);
            patientConfig.requestPatients(visitPatientId);
        }
    }

    public ActivityResultLauncher familyMemberLauncher;
    public final ActivityResultCallback<ActivityResult> familyMemberCallback = this::onFamilyMemberResult;

    /**
     * On an OK result, adding a member reloads the whole list. An update, checked only when the
     * add flag is false, reloads identity info for the selected patient, if one is selected.
     */
    public final void onFamilyMemberResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                boolean isAdd = data.getBooleanExtra("extra_add_family_member", false);
                boolean isUpdate = data.getBooleanExtra("extra_update_family_member", false);
                if (isAdd) {
                    patientConfig.requestPatients(null);
                } else if (isUpdate) {
                    String id = patientConfig.getViewModel().getSelectedPatientId();
                    if (id != null) {
                        viewModel.loadPatientInfo(id, scheduleId, getOrganizationId());
                    }
                }
            }
        }
    }

    public ActivityResultLauncher pageLauncher;
    public final ActivityResultCallback<ActivityResult> pageCallback = this::onPageResult;

    public final void onPageResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            // Any OK result reloads the patient list with no id.
            patientConfig.requestPatients(null);
        }
    }

    private void onNoticeClick(View view) {
        // Opens the notice page for the logged-in patient, passing false and this screen's extras.
        AppointmentNoticeFragment.openNoticePage(getNavController(), UserSession.getInstance().getLoginPatientId(), false, getExtras());
    }

    private void onAgreeToggle(View view) {
        // A null flag counts as false, so the first tap from that state sets it to true.
        viewModel.getPendingFlag().setValue(!Boolean.TRUE.equals(viewModel.getPendingFlag().getValue()));
    }

    public final void onPatientSelected(ISelectVisitPatient it) {
        // Selections that are not ItemVisitPatient2 are ignored and leave the current identity
        // unchanged.
        if (!(it instanceof ItemVisitPatient2)) return;
        // The old identity is cleared first, so a stale one cannot pass the submit checks for a
        // newly picked patient.
        viewModel.setPatientInfo(null);
        VisitPatient selectedPatient = (ItemVisitPatient2) it;
        Boolean optionNeed = viewModel.getOption6Enabled().getValue();
        // When option6 is true, identity info is loaded from the server. Otherwise it is built
        // from the patient's own identifier, or the warning is shown and patientInfo stays null,
        // which blocks submitAppointment.
        if (Boolean.TRUE.equals(optionNeed)) {
            viewModel.loadPatientInfo(selectedPatient.getPatientId(), scheduleId, getOrganizationId());
        } else {
            if (TextUtils.isEmpty(selectedPatient.getPatientIdentifierIDNormal())) {
                showCertificationWarning();
            } else {
                ExternalPatientInfo patientInfo = new ExternalPatientInfo();
                patientInfo.setPatientName(selectedPatient.getPatientName());
                patientInfo.setIdentifierText(selectedPatient.getPatientIdentifierIDNormal());
                patientInfo.setIdentifierTypeId(selectedPatient.getPatientIdentifierTypeId());
                viewModel.setPatientInfo(patientInfo);
            }
        }
    }

    /**
     * Both navigators clear the pending survey request and pass the same four arguments. This one
     * navigates by a deep-link URI with a detail path segment.
     */
    public static void navigateToDetailByUri(NavController controller, String scheduleId, boolean isNucleicAcidTest, String visitXid, Bundle extras) {
        AppointmentSession.getInstance().setSurveyRequest(null);
        Bundle args = new Bundle();
        args.putString("schedule_id", scheduleId);
        args.putBoolean("extra_is_nucleic_acid_test", isNucleicAcidTest);
        args.putString("extraVisitXID", visitXid);
        args.putBundle("organizationBundle", extras);
        NavFragment.navigateToUri(controller, Uri.parse("nav://appointment").buildUpon().appendPath("detail").build(), args);
    }

    /**
     * Same arguments as navigateToDetailByUri, but the screen is reached through the action id
     * from the popup pager.
     */
    public static void navigateToDetail(NavController navController, String scheduleId, boolean isNucleicAcidTest, String visitXid, Bundle extras) {
        AppointmentSession.getInstance().setSurveyRequest(null);
        final Bundle args = new Bundle();
        args.putString("schedule_id", scheduleId);
        args.putBoolean("extra_is_nucleic_acid_test", isNucleicAcidTest);
        args.putString("extraVisitXID", visitXid);
        args.putBundle("organizationBundle", extras);
        NavFragment.navigateToWithArgs(navController, R.id.action_popup_pager_to_detail, args);
    }
}
