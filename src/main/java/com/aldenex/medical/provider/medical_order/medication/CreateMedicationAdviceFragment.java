/*
 * Hosts the medication-order screen. It reads visitId and startFrom from its arguments, starts
 * loading through a fragment-scoped view model, and puts one prescription form in flContent,
 * chosen by startFrom: 1 gives the shop form, 4 or 5 the rewrite form, and any other value the HIS
 * form. Sending runs as a chain: the send text validates the active form and picks a confirmation
 * message. Face verification runs for startFrom 0, 1, 4 and 5, and then the confirmation dialog
 * starts the signature flow. SmsDialogCallback sets the verification fields here and ends in
 * submitOrder, which passes the signature code to that same active form. The static launchers
 * build the argument bundle that this class reads.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.util.LoadingDialogFragment;
import com.module.util.ToastUtils;
import com.module.util.SharedPreferencesUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreatePrescriptionNewBinding;
import com.aldenex.medical.provider.medical_order.medication.view_model.CreateMedicationAdviceViewModel;

import callback.SignatureDialog;

import face.FaceVerifier;

import app.config.ConfigUtils;

import signature.ca.SignatureCaHelper;

import session.UserSession;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 医嘱下达
 */
public class CreateMedicationAdviceFragment extends NavTitleFragment {
    
    /**
     * Assigned in createContentView, then read by onViewCreated and by LoadingStateObserver, so it
     * must be inflated before either of them runs.
     */
    public FragmentCreatePrescriptionNewBinding binding;
    
    /**
     * Also read directly by LoadingStateObserver and SmsDialogCallback, which use it to remove the
     * delivery-config observer and to toggle the submit state.
     */
    public CreateMedicationAdviceViewModel viewModel;
    public String mVisitId;
    
    /**
     * Stays 0 when the arguments omit it, both from this default and from getInt. It chooses the
     * child form, the confirmation message and whether face verification runs.
     */
    public int startFrom = 0;
    /**
     * Set by SmsDialogCallback from the signature helper's mode before that callback calls
     * submitOrder. It is -1 until then and is passed unchanged to the child form's submit method.
     */
    public int verifyMode = -1;
    /**
     * Both flags are written only by SmsDialogCallback's two required-callbacks. onVerifyResult
     * uses them to choose the verification dialog, and submitOrder uses them to reject an empty
     * code.
     */
    public boolean secretInputRequired;
    public boolean smsCertificationRequired;
    /**
     * Null until initChildFragment first runs. Once set, later calls return at once, so a
     * recreated view does not add a second form.
     */
    public String fragmentTag;
    /**
     * initChildFragment assigns only the field that matches startFrom. The other two stay null,
     * which is why onRefresh checks each one before calling it.
     */
    public CreateHisPrescriptionFragment hisPrescriptionFragment;
    public CreateShopPrescriptionFragment shopPrescriptionFragment;
    public ReCreatePrescriptionFragment rePrescriptionFragment;
    /**
     * Created by SmsDialogCallback on the SMS-code path and released in onDestroy.
     */
    public SignatureDialog smsDialog;
    
    @Override
    public void onTitleActionClick(View view) {
        // Opens the medication history record through the nav controller, passing this screen's
        // visit id and startFrom.
        MedicationHistoryRecordFragment.navigateToRecord(getNavController(), mVisitId, startFrom);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 获取页面传递参数
        if (getArguments() != null) {
            // Both keys are written by launchWithTitle. The whole bundle, including the
            // organization, shop and group keys, is later set as the child form's arguments as it
            // is.
            this.mVisitId = getArguments().getString("visitId");
            this.startFrom = getArguments().getInt("startFrom");
        }
        // Scoped to this fragment: its prescription forms (HIS, shop, rewrite) are child fragments
        // that ask their parent for it, so they share this instance and its loaded configuration.
        viewModel = new ViewModelProvider(this).get(CreateMedicationAdviceViewModel.class);
        // Loading starts in onCreate rather than onViewCreated, so it runs once per fragment
        // instance and is not repeated when only the view is recreated.
        viewModel.loadMedicationAdvice(mContext, mVisitId, getOrganizationId(), startFrom);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (smsDialog != null) {
            // Releases the SMS dialog created during signing, if that path ran.
            smsDialog.release();
        }
    }
    
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        // Using the view's lifecycle means the bindings and the observer below stop with the view
        // rather than with the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setLoading(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
        initViews();
        // LiveData also delivers the current value when observation starts, so handleSendState
        // runs at once if a count is already set.
        viewModel.getPendingCount().observe(getViewLifecycleOwner(), this::handleSendState);
    }
    
    @Nullable
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_prescription_new, null, false);
        return binding.getRoot();
    }
    
    /**
     * Acts only when the pending count reaches 0, and then the delivery config decides. If it is
     * null, a one-shot LoadingStateObserver waits for it. If it is true, the type-0 loading config
     * is shown and the pull-to-refresh finishes. If it is false, nothing happens; for example, a
     * count of 0 while the config is still false leaves the refresh indicator as it is.
     */
    private void handleSendState(Integer count) {
        if (count == 0) {
            // 配置尚未读取时, 等待读取结果
            if (viewModel.getDeliveryConfig().getValue() == null) {
                // Each observer added here removes itself after its first value, so it reacts to a
                // single delivery only.
                viewModel.getDeliveryConfig().observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
            } else if (viewModel.getDeliveryConfig().getValue()) {
                // 加载中
                getLoadingVM().showLoadingWithConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder()
                        .setType(0).build());
                binding.refreshLayout.finishRefresh();
            }
        }
    }
    
    /**
     * 警告详情弹框
     */
    private void onWarnClick(View view) {
        String string = viewModel.getWarnText().getValue();
        // Returns when there is no warning text, so the dialog only ever shows a non-empty
        // warning.
        if (TextUtils.isEmpty(string)) {
            return;
        }
        new StdDialogBuilder(mContext)
                .setTitle(getString(R.string.hint))
                .setContentText(
                        TextUtils.isEmpty(string) ? mContext.getString(R.string.provider_prescription_default_warn) : string)
                .setShowClose(false)
                .setShowPositive(true)
                .show();
    }
    
    /**
     * 发送按钮点击
     */
    private void onSendButtonClick(View view) {
        sendPrescription();
    }
    
    private void initViews() {
        SmartRefreshLayout refreshLayout = binding.refreshLayout;
        int color = mContext.getColor(R.color.std_white);
        refreshLayout.setRefreshHeader(new ClassicsHeader(mContext).setAccentColor(color));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // 左右滚动
        binding.warningLayout.warningText.setSelected(true);
        binding.warningLayout.warningAction.setOnClickListener(this::onWarnClick);
        // The hint text serves as the send button and starts the chain in sendPrescription.
        binding.hintText.setOnClickListener(this::onSendButtonClick);
        
        // Called on every view creation; the fragmentTag guard lets only the first call add a
        // form.
        initChildFragment();
    }
    
    public static void launchOrder(Context context, int startFrom, String visitId, String bundleOrganizationId,
                                   boolean isHealthShop, ActivityResultLauncher<Intent> launcher) {
        // A new order passes no medication order group id, so the bundle holds null under that
        // key.
        CreateMedicationAdviceFragment.launchWithTitle(context, context.getString(R.string.provider_prescription_order),
                startFrom, visitId, bundleOrganizationId, isHealthShop, null, launcher);
    }
    
    public static void launchRewrite(Context context, int startFrom, String visitId, String bundleOrganizationId,
                                     boolean isHealthShop, String medicationOrderGroupId, ActivityResultLauncher<Intent> launcher) {
        // A rewrite uses the same bundle as a new order, but with the rewrite title and the given
        // medication order group id.
        CreateMedicationAdviceFragment.launchWithTitle(context,
                context.getString(R.string.prescription_rewrite),
                startFrom, visitId, bundleOrganizationId, isHealthShop, medicationOrderGroupId, launcher);
    }
    
    public static void launchWithTitle(Context context, String title, int startFrom, String visitId,
                                       String bundleOrganizationId, boolean isHealthShop,
                                       String medicationOrderGroupId, ActivityResultLauncher<Intent> launcher) {
        // Every launcher goes through here. The keys written below must match the ones read in
        // onCreate.
        Bundle extras = new Bundle();
        extras.putInt("startFrom", startFrom);
        extras.putString("visitId", visitId);
        extras.putString("bundleOrganizationId", bundleOrganizationId);
        extras.putBoolean("isHealthShop", isHealthShop);
        extras.putString("medicationOrderGroupId", medicationOrderGroupId);
        // 设置标题信息
        TitleConfig titleConfig = new TitleConfig.TitleConfigBuilder().setTitleText(title).setShowLeftText(true).
                setLeftText(context.getString(R.string.right_history_record_title)).build();
        extras.putParcelable("extra_title", titleConfig);
        // Opens the medication-order nav graph and delivers its result to the given launcher.
        NavActivity.startForResult(context, R.navigation.nav_medication_order, extras, launcher);
    }
    
    private void sendPrescription() {
        // Each form check returns true to stop the send, so a form that fails its check leads to
        // no dialog. Each branch calls the form that initChildFragment set up for the same
        // startFrom.
        if (startFrom == 1) {
            if (shopPrescriptionFragment.validateForm()) {
                return;
            }
        } else if (startFrom == 4 || startFrom == 5) {
            if (rePrescriptionFragment.validateBeforeSubmit()) {
                return;
            }
        } else {
            if (hisPrescriptionFragment != null && hisPrescriptionFragment.validateMedicationsBeforeSubmit()) {
                return;
            }
        }
        // 根据配置决定提示语
        boolean deliveryFlow = ConfigUtils.getConfigBoolean(viewModel.getBaseConfigMap().getValue(),
                "defineDeliveryEnabled");
        boolean reviewManual = ConfigUtils.getConfigBoolean(viewModel.getBaseConfigMap().getValue(),
                "501700019");
        String message = null;
        // Example: startFrom 0 with defineDeliveryEnabled on and the 501700019 flag off gives the
        // review message. With delivery off, it gives the plain send message instead. A startFrom
        // outside 0 to 5 leaves message null.
        switch (startFrom) {
            case 0:
            case 4:
                if (!deliveryFlow || reviewManual) {
                    message = getString(R.string.medication_order_send_msg);
                } else {
                    message = getString(R.string.medication_order_review_msg);
                }
                break;
            case 1:
                message = getString(R.string.medication_order_send_msg);
                break;
            case 2:
            case 3:
                message = getString(R.string.medication_order_in_hospital_send_msg);
                break;
            case 5:
                message = getString(R.string.medication_order_send_msg);
                break;
        }
        // Face verification guards startFrom 0, 1, 4 and 5. Values 2, 3 and any other value go
        // straight to the confirmation dialog.
        if (startFrom == 0
                || 1 == startFrom
                || 4 == startFrom
                || 5 == startFrom) {
            verifyFaceAndSend(message);
        } else {
            showHintDialog(message);
        }
    }
    
    // 人脸验证通过后显示确认弹框
    public final void verifyFaceAndSend(String message) {
        // Only a successful verification shows the confirmation dialog. A failure shows a retry
        // toast and ends the chain, so the send text has to be tapped again.
        FaceVerifier.verify(mContext, true, UserSession.getInstance().getNameCn(),
                UserSession.getInstance().getResidentId(), new FaceVerifier.FaceVerifyListener() {
                    @Override
                    public void onVerifySuccess() {
                        showHintDialog(message);
                    }
                    
                    @Override
                    public void onVerifyFailed(int error, String message, String msg) {
                        ToastUtils.show(mContext,
                                getString(com.module.common.ui.R.string.face_verify_fail_try_again));
                        
                    }
                });
        
    }
    
    public final void initChildFragment() {
        if (!TextUtils.isEmpty(fragmentTag)) {
            return;
        }
        // Each branch first looks in the child manager for a form under its class-name tag, such
        // as one restored with the fragment, and reuses it. It adds a new form to flContent only
        // when none is found, and the new form gets this fragment's arguments.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // 开方页面
        if (startFrom == 1) {
            fragmentTag = CreateShopPrescriptionFragment.class.getSimpleName();
            shopPrescriptionFragment = (CreateShopPrescriptionFragment) fm.findFragmentByTag(fragmentTag);
            if (shopPrescriptionFragment == null) {
                shopPrescriptionFragment = new CreateShopPrescriptionFragment();
                shopPrescriptionFragment.setArguments(getArguments());
                transaction.add(R.id.flContent, shopPrescriptionFragment, fragmentTag);
            }
        } else if (startFrom == 4 || startFrom == 5) {
            fragmentTag = ReCreatePrescriptionFragment.class.getSimpleName();
            rePrescriptionFragment = (ReCreatePrescriptionFragment) fm.findFragmentByTag(fragmentTag);
            if (rePrescriptionFragment == null) {
                rePrescriptionFragment = new ReCreatePrescriptionFragment();
                rePrescriptionFragment.setArguments(getArguments());
                transaction.add(R.id.flContent, rePrescriptionFragment, fragmentTag);
            }
        } else {
            fragmentTag = CreateHisPrescriptionFragment.class.getSimpleName();
            hisPrescriptionFragment = (CreateHisPrescriptionFragment) fm.findFragmentByTag(fragmentTag);
            if (hisPrescriptionFragment == null) {
                hisPrescriptionFragment = new CreateHisPrescriptionFragment();
                hisPrescriptionFragment.setArguments(getArguments());
                transaction.add(R.id.flContent, hisPrescriptionFragment, fragmentTag);
            }
        }
        // commitAllowingStateLoss does not throw if the state has already been saved. When a form
        // was found, the transaction being committed is empty.
        transaction.commitAllowingStateLoss();
    }
    
    // 刷新页面
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The delivery config is set to false, not null, so handleSendState will not register
        // another LoadingStateObserver after this refresh.
        getLoadingVM().showLoadingWithConfig(new LoadingDialogFragment.LoadingConfig.LoadingConfigBuilder().setType(4).build());
        viewModel.getDeliveryConfig().setValue(false);
        viewModel.loadMedicationAdvice(mContext, mVisitId, getOrganizationId(), startFrom);
        // Only the form that was created is non-null, and each one is told to reset or reload its
        // own data.
        if (hisPrescriptionFragment != null) {
            hisPrescriptionFragment.resetPrescriptionState();
        }
        if (null != shopPrescriptionFragment) {
            shopPrescriptionFragment.reloadPrescription();
        }
        if (null != rePrescriptionFragment) {
            rePrescriptionFragment.resetAndReload();
        }
    }
    
    /**
     * 确认弹框点击后发起签名流程
     */
    public final void startSignFlow(View view) {
        // SmsDialogCallback receives the helper's results and carries the chain on to submitOrder.
        SignatureCaHelper.getInstance().startSignFlowDefault(mContext, getOrganizationId(), new SmsDialogCallback(this));
    }
    
    /**
     * Reached from every signature path. It receives the SMS code, the trimmed secret, or null
     * after a PIN or when no check is needed.
     */
    public final void submitOrder(String signatureCode) {
        // 需要短信验证或密钥时, 验证凭据不能为空
        if (TextUtils.isEmpty(signatureCode)) {
            // An empty code is rejected only when one of the flags is set, and the SMS hint takes
            // precedence. With neither flag set, null goes on to the form. Example: the PIN path
            // with smsCertificationRequired true stops here with the SMS hint.
            if (smsCertificationRequired) {
                ToastUtils.show(mContext, getString(R.string.medication_order_sms_certification_hint));
                return;
            } else if (secretInputRequired) {
                ToastUtils.show(mContext, getString(R.string.scca_secret_input_placeholder));
                return;
            }
        }
        boolean deliveryFlow = ConfigUtils.getConfigBoolean(viewModel.getBaseConfigMap().getValue(),
                "defineDeliveryEnabled");
        // Routes to the same form that sendPrescription validated. The shop form gets only the
        // code and verifyMode, while the other two also get the SMS flag and the delivery flag.
        if (startFrom == 1) {
            shopPrescriptionFragment.updateMedication(signatureCode, verifyMode);
        } else if (startFrom == 4 || startFrom == 5) {
            rePrescriptionFragment.submitMedicationOrders(signatureCode, smsCertificationRequired, deliveryFlow, verifyMode);
        } else {
            hisPrescriptionFragment.saveMedicationOrder(signatureCode, smsCertificationRequired,
                    deliveryFlow, verifyMode);
        }
    }
    
    /**
     * 显示确认弹框
     */
    public final void showHintDialog(String message) {
        // The dialog's only action is the neutral button, which starts the signature flow. The
        // message can be null when startFrom matched none of the cases.
        new StdDialogBuilder(mContext)
                .setTitle(mContext.getString(R.string.hint))
                .setContentText(message)
                .setNeutralClickListener(this::startSignFlow)
                .show();
    }
}
