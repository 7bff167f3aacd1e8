/*
 * Builds a review page from subclass hooks and sends both accept and refuse through one CA sign
 * flow. onCreate reads the start mode into the view model and subscribes to it. createContentView
 * sets up the kept row adapter and, in submit mode, the diagnosis list, otherwise the image
 * picker. The first onViewCreated calls loadData once. Accepting in mode 15 passes the diagnosis,
 * signature and face checks and then a confirm dialog; refusing asks for a reason. Both reach
 * startReview, which submits at once or stores the reason in verifyCallback, whose onVerifyResult
 * asks for any SMS code or secret before submitReview.
 */
package com.aldenex.medical.provider.medical_order.medication.review;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentBaseOrderGroupReviewBinding;
import com.aldenex.medical.provider.diagnosis.DiagnosisSearchFragment;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.databinding.ItemEditDiagnosisBinding;
import com.module.data.model.patient.ItemPatient;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.visit.ItemDiagnosisInformation;
import com.module.entities.base.StringValue;
import com.module.util.CollectionUtils;
import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import api.ApiCallback2;
import api.ApiClient;
import api.ApiResponse;
import callback.ActionCallback;
import callback.SignatureDialog;
import colorbinding.BindingItem;
import colorbinding.HolderBinder;
import face.FaceVerifier;
import session.UserSession;
import signature.ca.SignatureCaHelper;

/**
 * Review page of an order group (convenient drug / procedure, chronic revisit, cloud mall). The
 * "reviewStartFrom" argument picks the mode: 15 is the continue-review page, where diagnoses are
 * added and the review is submitted; 13 asks the back end how the order may be reviewed
 * (doSubmit); 14 and 16 open the continue-review page (doContinueReview). Before submitting, the
 * CA sign flow tells the verification type: 1 asks for an SMS code, 3 for the secret, others none.
 */
public abstract class BaseOrderGroupReviewFragment<T extends BindingItem> extends NavTitleFragment {

    public FragmentBaseOrderGroupReviewBinding reviewBinding;
    public BaseOrderGroupReviewViewModel reviewViewModel;
    public RecyclerAdapter<T> mainAdapter;
    public RecyclerAdapter<ItemDiagnosis> diagnosisAdapter;
    public AddImageRecyclerView imageRecyclerView;
    public ActivityResultLauncher diagnosisLauncher;
    /**
     * The same list backs each diagnosisAdapter and is handed to the diagnosis search through
     * UserSession. Adds and deletes notify the adapter by index, so change it only through those
     * paths.
     */
    public final List<ItemDiagnosis> diagnoses = new ArrayList<>();
    /**
     * Stays 0 when the argument is missing; 0 matches none of the modes, so onAcceptClick then
     * goes to doContinueReview.
     */
    public int startFrom;
    public String visitHospitalId;
    /** -1 until the CA sign flow reported the verification type of the current review. */
    public int verifyType = -1;
    /** Set once the first view asked for the order (loadData). */
    public boolean dataRequested;
    /**
     * Written by the CA sign flow before onVerifyResult. A verification type opens its prompt only
     * when its flag is true.
     */
    public boolean smsVerifyRequired;
    public boolean secretInputRequired;
    /**
     * Kept so that onDestroy can release the SMS dialog if one was created.
     */
    public SignatureDialog signatureDialog;
    /**
     * A single instance reused for every review. Its reason field carries the pending refuse
     * reason into onVerifyResult.
     */
    public final VerifyCallback verifyCallback = new VerifyCallback();

    /**
     * Receives the CA sign flow's verification type and submits the pending review accordingly.
     * reset / call / onDataLoaded / onLoaded drop the type of earlier data.
     */
    public class VerifyCallback extends ActionCallback {
        /**
         * Written by startReview before the sign flow starts; null for an accept. A failed flow
         * leaves it as is until the next startReview.
         */
        public String reason;

        /**
         * Puts the type back to -1 and clears both flags, so the next review does not prompt on
         * the previous review's settings.
         */
        public void reset() {
            verifyType = -1;
            smsVerifyRequired = false;
            secretInputRequired = false;
        }

        public void call() {
            reset();
        }

        public void onDataLoaded() {
            reset();
        }

        public void onLoaded() {
            reset();
        }

        @Override
        public void onSmsVerifyEnabled(boolean required) {
            smsVerifyRequired = required;
        }

        @Override
        public void onSecretVerifyEnabled(boolean required) {
            secretInputRequired = required;
        }

        @Override
        public void onVerifyResult(boolean success, int type, String certificationId, String message) {
            // Hides the loading that startReview showed, on both success and failure. On failure
            // nothing is submitted.
            hideLoading();
            if (!success) {
                return;
            }
            verifyType = type;
            // Type 1 with SMS enabled opens the SMS dialog. Type 3 with the secret enabled asks
            // for a numeric secret. Any other case, for example type 1 with smsVerifyRequired
            // false, submits without a code.
            if (type == 1 && smsVerifyRequired) {
                // The dialog drives this fragment's loading indicator through setLoading. An empty
                // code only shows a toast and does not submit.
                signatureDialog = new SignatureDialog(context, BaseOrderGroupReviewFragment.this::setLoading, new ActionCallback() {
                    @Override
                    public void onSmsCode(String code) {
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.show(context, R.string.signature_verify_code_empty);
                        } else {
                            submitReview(reason, code);
                        }
                    }
                });
                // The message includes the user's mobile number as formatted by UserSession.
                signatureDialog.show(reviewViewModel.visitId.getValue(), getString(R.string.review_sms_certification),
                        getString(R.string.review_sms_certification_msg, UserSession.getInstance().formatMobileNumber(true)), null);
            } else if (type == 3 && secretInputRequired) {
                new StdDialogBuilder(context)
                        .setContentRes(R.string.scca_secret_input_placeholder)
                        .setShowInput(true)
                        .setInputType(InputType.TYPE_CLASS_NUMBER)
                        .setPositiveButtonBinder(this::onSecretInput)
                        .show();
            } else {
                submitReview(reason, null);
            }
        }

        private void onSecretInput(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
            String secret = config.getInputTextString();
            // A null or whitespace-only secret shows a toast and returns without dismissing or
            // submitting. Otherwise the trimmed secret is sent as the code.
            if (secret == null || TextUtils.isEmpty(secret.trim())) {
                ToastUtils.show(context, R.string.scca_secret_input_placeholder);
                return;
            }
            dialog.dismiss();
            submitReview(reason, secret.trim());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Without arguments startFrom keeps its default of 0. The view model gets its copy on the
        // next lines.
        if (getArguments() != null) {
            startFrom = getArguments().getInt("reviewStartFrom");
        }
        // Scoped to this fragment, so the same view model is returned each time the view is
        // recreated while the fragment lives.
        reviewViewModel = new ViewModelProvider(this).get(BaseOrderGroupReviewViewModel.class);
        reviewViewModel.startFrom = startFrom;
        super.onCreate(savedInstanceState);
        diagnosisLauncher = registerLauncher(this::onDiagnosisResult);
        // These observers follow the fragment's lifecycle, not the view's. A new patientId
        // triggers loadPatient.
        reviewViewModel.empty.observe(this, this::showEmptyView);
        reviewViewModel.closed.observe(this, closed -> popBackOrExit());
        reviewViewModel.patientId.observe(this, this::loadPatient);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        reviewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_order_group_review, container, false);
        reviewBinding.setViewModel(reviewViewModel);
        inflateHeader(inflater, reviewBinding.reviewContinue.continueOtherLayout);
        inflateFooter(inflater, reviewBinding.containerLayout);
        // continueMode chooses between the diagnosis list and the image picker below, and picks
        // the accept button's label.
        boolean continueMode = reviewViewModel.isSubmitMode();
        reviewViewModel.submittingLoading.setValue(continueMode);
        // The pages review continues from (14, 16) also offer the refusal; the action button names its step.
        reviewViewModel.reviewContinueMode.setValue(startFrom == 14 || startFrom == 16);
        // Example: outside submit mode, startFrom 13 gets item_convenient_visit_review and any
        // other value gets convenient_continue_review.
        reviewViewModel.reviewHintFive.setValue(getString(continueMode ? R.string.convenient_visit_review_accept
                : startFrom == 13 ? R.string.item_convenient_visit_review : R.string.convenient_continue_review));

        // The rows outlive the page's view (as the pages' observers do): a page opened over this one in its graph, the
        // dosage page, changes a row's drug in place, and the view made again on coming back shows it.
        if (mainAdapter == null) {
            // The subclass hooks give the variable id and the row binder. They are called only
            // while mainAdapter is null, so once per fragment.
            mainAdapter = new RecyclerAdapter<>();
            mainAdapter.setVariableId(getMainLayoutType());
            mainAdapter.setHolderListener(createMainBinder());
        }
        reviewBinding.rlSummary.setAdapter(mainAdapter);
        // A new diagnosisAdapter is made on each view creation but over the same diagnoses list,
        // so added diagnoses are still shown after coming back to the page.
        if (continueMode) {
            diagnosisAdapter = new RecyclerAdapter<>();
            diagnosisAdapter.setVariableId(getDiagnosisLayoutType());
            diagnosisAdapter.setItemList(diagnoses);
            diagnosisAdapter.setHolderListener(createDiagnosisBinder());
            reviewBinding.reviewContinue.diagnosisRecycler.setAdapter(diagnosisAdapter);
            reviewBinding.reviewContinue.addButtonBinding.getRoot().setOnClickListener(this::onAddDiagnosisClick);
        } else {
            imageRecyclerView = reviewBinding.patientLayout.addImageRecyclerView;
            imageRecyclerView.setMode(1);
        }
        // totalAmount works as the accept button and totalName as the refuse button.
        reviewBinding.totalAmount.setOnClickListener(this::onAcceptClick);
        reviewBinding.totalName.setOnClickListener(v -> showRefuseDialog());
        return reviewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Ties LiveData bound in the layout to the view's lifecycle, so updates stop once the view
        // is destroyed.
        reviewBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Loaded with the first view only: a reload would replace the rows and what was changed in them.
        if (!dataRequested) {
            dataRequested = true;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (signatureDialog != null) {
            signatureDialog.release();
        }
    }

    // ---- hooks of the review pages ----

    public abstract int getMainLayoutType();

    /**
     * Called once, when mainAdapter is first built; the returned binder serves every main row
     * after that.
     */
    public abstract HolderBinder createMainBinder();

    /**
     * Called only from the first onViewCreated, guarded by dataRequested.
     */
    public abstract void loadData();

    /** Sends the review: reason is the refuse reason (null when accepting), code the SMS code or secret. */
    public abstract void submitReview(String reason, String code);

    public int getDiagnosisLayoutType() {
        return 2;
    }

    /**
     * By default a diagnosis row only gets its delete button wired.
     */
    public HolderBinder createDiagnosisBinder() {
        return this::bindDiagnosisHolder;
    }

    /** Start mode 13: asks the back end how this order may be reviewed. */
    public void doSubmit() {
    }

    /** Start modes 14 and 16: opens the continue-review page. */
    public void doContinueReview() {
    }

    /** Opens the electronic prescription (title text click). */
    public void doViewDetail(View view) {
    }

    public String getAcceptConfirmText() {
        return getString(R.string.review_confirm_accept);
    }

    public String getRefuseReason() {
        return null;
    }

    /**
     * The default false lets an accept go ahead with no diagnoses.
     */
    public boolean isDiagnosisRequired() {
        return false;
    }

    public String getEmptyDiagnosisText() {
        return getString(R.string.review_diagnosis_empty);
    }

    /** True when some entry lacks a field; getSignatureMessage tells which. */
    public boolean needSignature() {
        // Subclasses may override either method; the default false skips the signature check in
        // onAcceptClick.
        return needsSignature();
    }

    public boolean needsSignature() {
        return false;
    }

    public String getSignatureMessage() {
        return null;
    }

    /**
     * The default false skips face verification before the confirm dialog.
     */
    public boolean needsFaceVerify() {
        return false;
    }

    /**
     * The default true makes startReview run the CA sign flow; returning false submits at once
     * without a code.
     */
    public boolean needsVerification() {
        return true;
    }

    public void inflateHeader(LayoutInflater inflater, ViewGroup parent) {
    }

    public void inflateFooter(LayoutInflater inflater, ViewGroup parent) {
        // By default the footer step is minusFooter, which adds nothing unless a subclass
        // overrides it.
        minusFooter(inflater, parent);
    }

    public void minusFooter(LayoutInflater inflater, ViewGroup container) {
    }

    // ---- names the pages use for the same members ----

    public BaseOrderGroupReviewViewModel getReviewViewModel() {
        return reviewViewModel;
    }

    public BaseOrderGroupReviewViewModel getViewModelInstance() {
        return reviewViewModel;
    }

    public void setVisitHospitalId(String hospitalId) {
        visitHospitalId = hospitalId;
    }

    public void setHospitalId(String hospitalId) {
        setVisitHospitalId(hospitalId);
    }

    public void showLoadingWithConfig(LoadingDialogFragment.LoadingConfig config) {
        showLoadingConfig(config);
    }

    /**
     * Lets SignatureDialog's boolean loading callback reach showLoading and hideLoading.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    @Override
    public void showMoreMenu(View view) {
        // The menu and view-attached callbacks both end in doViewDetail.
        onViewAttached(view);
    }

    @Override
    public void onViewAttached(View view) {
        doViewDetail(view);
    }

    // ---- review flow ----

    public final void onAcceptClick(View view) {
        // Mode 15 checks in order: diagnoses when they are required, missing signature fields, and
        // face verification, then shows the confirm dialog. The first check that fails shows a
        // toast and stops.
        if (startFrom == 15) {
            if (isDiagnosisRequired() && CollectionUtils.isEmptyList(diagnoses)) {
                ToastUtils.show(context, getEmptyDiagnosisText());
            } else if (needSignature()) {
                ToastUtils.show(context, getSignatureMessage());
            } else if (needsFaceVerify()) {
                // Uses the signed-in user's name and resident id. Success goes on to the confirm
                // dialog; failure only shows a toast.
                FaceVerifier.verify(context, true, UserSession.getInstance().getNameCn(), UserSession.getInstance().getResidentId(),
                        new FaceVerifier.FaceVerifyListener() {
                            @Override
                            public void onSuccess() {
                                showSubmitConfirm();
                            }

                            @Override
                            public void onFailure(int errorCode, String code, String message) {
                                ToastUtils.show(context, getString(R.string.face_verify_fail_try_again));
                            }
                        });
            } else {
                showSubmitConfirm();
            }
        } else if (startFrom == 13) {
            // Every value other than 15 and 13, including 14, 16 and 0, runs doContinueReview.
            doSubmit();
        } else {
            doContinueReview();
        }
    }

    public final void showSubmitConfirm() {
        // Accepting passes a null reason into startReview.
        new StdDialogBuilder(context)
                .setContentText(getAcceptConfirmText())
                .setOnPositiveClickListener(v -> startReview(null))
                .show();
    }

    public final void showRefuseDialog() {
        String message = getRefuseReason();
        // Shows the text from getRefuseReason (null by default) above an input limited to 200
        // characters.
        new StdDialogBuilder(context)
                .setContentText(message)
                .setShowInput(true)
                .setHint(getString(R.string.review_refuse_reason_hint))
                .setMaxLengthLimit(200)
                .setPositiveButtonBinder(this::onRefuseInput)
                .show();
    }

    private void onRefuseInput(AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        String reason = config.getInputTextString();
        // A null or whitespace-only reason shows the hint and returns without dismissing. A valid
        // reason is passed on untrimmed.
        if (reason == null || TextUtils.isEmpty(reason.trim())) {
            ToastUtils.show(context, getString(R.string.review_refuse_reason_hint));
            return;
        }
        dialog.dismiss();
        startReview(reason);
    }

    /** Runs the CA sign flow when the page needs verification; verifyCallback then submits. */
    public final void startReview(String reason) {
        // Without verification the review is submitted at once with the given reason and no code.
        if (!needsVerification()) {
            submitReview(reason, null);
            return;
        }
        // The reason has to be stored before the flow starts, because onVerifyResult reads it
        // back. The loading shown here is hidden there.
        verifyCallback.reason = reason;
        showLoading();
        SignatureCaHelper.getInstance().startSignFlowDefault(context, getOrganizationUnitId(), verifyCallback);
    }

    // ---- diagnoses (continue-review page) ----

    private void onAddDiagnosisClick(View view) {
        // Hands the current diagnoses to the search page through UserSession.
        UserSession.getInstance().setDiagnosisList(diagnoses);
        // The result comes back to onDiagnosisResult through diagnosisLauncher.
        DiagnosisSearchFragment.launch(context, getString(R.string.disease_diagnosis), 1, false,
                reviewViewModel.visitId.getValue(), visitHospitalId, "3", diagnosisLauncher);
    }

    private void onDiagnosisResult(ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK) {
            return;
        }
        // A row is added only for an OK result with a diagnosis stored in UserSession.
        ItemDiagnosisInformation info = UserSession.getInstance().getDiagnosisInformation();
        if (info == null) {
            return;
        }
        ItemDiagnosis item = new ItemDiagnosis();
        item.setBaseEntity(info);
        item.setDisplayNameCN(info.getNameCN());
        item.setDisplayedBaseDiagnosisCode(info.getDisplayedCode());
        diagnoses.add(item);
        // Notifies the single insert at the end; for example, a list that held two items reports
        // index 2.
        diagnosisAdapter.notifyItemInserted(diagnoses.size() - 1);
    }

    public final void bindDiagnosisHolder(RecyclerHolder holder) {
        ItemEditDiagnosisBinding binding = (ItemEditDiagnosisBinding) holder.getBinding();
        ItemDiagnosis diagnosis = binding.getDiagnosis();
        binding.ivDelete.setOnClickListener(v -> {
            // The index is looked up when the button is clicked, not taken from the holder's
            // position, so it stays correct after earlier rows were deleted. A diagnosis that is
            // already gone is ignored.
            int index = diagnoses.indexOf(diagnosis);
            if (index >= 0) {
                diagnoses.remove(index);
                diagnosisAdapter.notifyItemRemoved(index);
            }
        });
    }

    /** Ids of the added diagnoses; entries without an id are skipped. */
    public List<StringValue> getDiagnosisXids() {
        // Example: three diagnoses, one of which has no base entity, give a list of two ids.
        List<StringValue> list = new ArrayList<>();
        for (ItemDiagnosis diagnosis : diagnoses) {
            if (diagnosis.getBaseEntity() != null && !TextUtils.isEmpty(diagnosis.getBaseEntity().getXID())) {
                list.add(new StringValue(diagnosis.getBaseEntity().getXID()));
            }
        }
        return list;
    }

    public List<StringValue> getDiagnosisIdList() {
        return getDiagnosisXids();
    }

    /** The continue-review page shows the patient of the order. */
    private void loadPatient(String patientId) {
        // Outside submit mode, or when the id is empty, no patient is loaded.
        if (!reviewViewModel.isSubmitMode() || TextUtils.isEmpty(patientId)) {
            return;
        }
        ApiClient.getInstance().getPatient(patientId, new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                // The contact-visible flag is read from shared preferences when the patient
                // arrives, then the patient is published. A failed request sets neither value.
                reviewViewModel.reviewContactViewable.setValue(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
                reviewViewModel.patient.setValue((ItemPatient) response.getData());
            }
        });
    }
}
