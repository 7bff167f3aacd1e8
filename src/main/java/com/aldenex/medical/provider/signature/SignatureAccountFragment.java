/*
 * Shows and sets up a provider's signature account. onCreate reads the user id and phone from the
 * session, creates the view model, starts the config load and observes its live data. The loaded
 * config decides whether the account is queried; vendor info toggles the content flag and account
 * info draws the seal image. One click target opens a certification dialog that validates an ID
 * number and an optional verify code before the view model submits them. The other binds or
 * unbinds through SignatureCaHelper, with BindCallback and UnbindCallback writing the signed flag
 * back, and signed changes are broadcast as an EventBus Message.
 */
package com.aldenex.medical.provider.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.bundle.OrganizationInfo;
import app.config.ConfigUtils;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.customview.CaptchaTextView;
import com.module.data.model.base.BaseConfigMap;
import com.module.entities.signature.SignatureVendorAndAccountInfo;
import com.module.util.DensityUtil;
import com.module.util.ValidationUtils;
import com.module.util.SharedPreferencesUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.DialogCustomCertificationBinding;
import com.aldenex.medical.provider.databinding.FragmentSignatureAccountBinding;

import org.greenrobot.eventbus.EventBus;

import signature.ca.SignatureCaHelper;

import session.UserSession;

public class SignatureAccountFragment extends NavTitleFragment {

    /**
     * Public so BindCallback and UnbindCallback can write its signed live data directly.
     */
    public SignatureAccountViewModel viewModel;

    public FragmentSignatureAccountBinding binding;

    /**
     * Filled from UserSession in onCreate, before any click handler or dialog reads them.
     */
    public String userId;
    public String phone;

    // Lets the bind callback show an error message on this fragment.
    public static void showErrorMessage(SignatureAccountFragment fragment, String message) {
        fragment.showError(message);
    }

    /**
     * Starts NavActivity on the nav_setting graph at this destination. The organization id travels
     * inside an organization bundle in the arguments.
     */
    public static void launch(Context context, String organization) {
        NavActivity.start(context,
                R.navigation.nav_setting, R.id.signatureAccountFragment,
                new ArgumentsBuilder()
                        .setOrganizationBundle(new OrganizationInfo()
                                .setOrganizationId(organization)
                                .toBundle())
                        .getArgs());
    }

    /**
     * Builds the same arguments as launch but navigates within an existing controller instead of
     * starting an activity.
     */
    public static void launchWithController(NavController controller, String organization) {
        NavFragment.navigateToWithArgs(controller, R.id.signatureAccountFragment,
                new ArgumentsBuilder()
                        .setOrganizationBundle(new OrganizationInfo()
                                .setOrganizationId(organization)
                                .toBundle())
                        .getArgs());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleConfig().setTitle(getString(R.string.signature_account_setting));

        userId = UserSession.getInstance().getProviderXid();
        phone = UserSession.getInstance().getMobileNumber();

        // Scoped to this fragment through ViewModelProvider, so it survives configuration changes
        // and its live data keeps earlier values.
        viewModel = new ViewModelProvider(this).get(SignatureAccountViewModel.class);

        // The load starts before the observers below are attached; LiveData hands its latest value
        // to an observer once it becomes active, so an early result is not lost.
        viewModel.loadConfig(getOrganizationId());

        viewModel.getConfigLiveData().observe(this, this::onConfigLoaded);

        viewModel.getVendorInfoLiveData().observe(this, this::onVendorInfoChanged);
        viewModel.getAccountInfoLiveData().observe(this, this::onAccountInfoChanged);

        viewModel.getSignedLiveData().observe(this, this::onSignedChanged);
        viewModel.getSavedLiveData().observe(this, this::onSavedChanged);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.nameText.setOnClickListener(this::onCancelClick);
        binding.dateText.setOnClickListener(this::onBindClick);

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_signature_account, container, false);

        binding.setViewModel(viewModel);
        // Tying the binding to the view lifecycle stops it observing once the view is destroyed,
        // even while the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    private void onConfigLoaded(BaseConfigMap configMap) {
        // When config flag "302100004" is true, the account is queried and the content flag is
        // left to onVendorInfoChanged; otherwise content is shown at once.
        if (ConfigUtils.getConfigBoolean(configMap, "302100004")) {
            viewModel.queryAccount(context, getOrganizationId(), userId);
        } else {
            viewModel.setContentFlag(true);
        }
    }

    private void onSignedChanged(Boolean signed) {
        if (Boolean.TRUE.equals(signed)) {
            postSignedEvent(true);
        }
    }

    /**
     * Saved becomes true only after verifyResident succeeds. For vendor 2 the account id is stored
     * under "provider_ca_msspId" and the account is marked unsigned, so the next onBindClick takes
     * the bind path rather than the unbind path.
     */
    private void onSavedChanged(Boolean saved) {

        if (Boolean.TRUE.equals(saved)) {
            final SignatureVendorAndAccountInfo accountInfo = viewModel.getAccountInfoLiveData().getValue();
            if (accountInfo != null && accountInfo.getVendorId() == 2) {
                SharedPreferencesUtil.getInstance().putString("provider_ca_msspId", accountInfo.getAccountId());
                viewModel.getSignedLiveData().setValue(false);
            }
        }
    }

    public final void onVendorInfoChanged(SignatureVendorAndAccountInfo vendorAndAccountInfo) {
        // The flag is true when vendor info is missing or its id is not positive: vendor id 0
        // gives true, vendor id 1 gives false.
        final boolean ret = (vendorAndAccountInfo == null || vendorAndAccountInfo.getVendorId() <= 0);
        viewModel.setContentFlag(ret);
    }

    public final void onAccountInfoChanged(SignatureVendorAndAccountInfo accountInfo) {
        // A null account passes a null seal, which setSealImage ignores, so any image already
        // shown stays.
        setSealImage(accountInfo == null ? null : accountInfo.getSeal());
    }

    private void onCancelClick(View view) {
        showCertificationDialog();
    }

    private void onBindClick(View view) {
        // Branches on the current signed value. When it is true, the certificate is opened with
        // the stored account id and UnbindCallback; otherwise loading is shown and the auth-code
        // signing runs with BindCallback, which hides loading again.
        if (Boolean.TRUE.equals(viewModel.getSignedLiveData().getValue())) {
            // 取消签名
            SignatureCaHelper.getInstance().openSignCertificate(context, viewModel.getAccountId(), new UnbindCallback(this));
        } else {
            showLoading();
            SignatureCaHelper.getInstance().signByAuthCode(context, getOrganizationId(), new BindCallback(this));
        }
    }

    public final void setSealImage(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return;
        }

        // The decoded bytes are handed to BitmapFactory, and the resulting bitmap is drawn in the
        // add image view.
        final byte[] buffer = Base64.decode(base64, Base64.DEFAULT);
        final Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
        // The seal is scaled to a 54dp height while keeping its aspect ratio. For example, at
        // density 2 h is 108px, so a 200x50 bitmap gets scale 2.16 and becomes 432x108.
        final int h = DensityUtil.dp2px(context, 54.0F);
        final float scale = h / (float)bitmap.getHeight();
        final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int)(bitmap.getWidth() * scale), h, true);

        final BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), scaledBitmap);

        binding.addImage.setImageDrawable(bitmapDrawable);

        // For vendor 1, a displayed seal counts as signed, so a signed event is posted here as
        // well.
        if (viewModel.getVendorId() == 1) {
            postSignedEvent(true);
        }
    }

    public final void showCertificationDialog() {
        // Config flag "302100006", read from the config value current when the dialog opens,
        // decides both whether the phone tip is shown and whether a verify code is required on
        // submit.
        final boolean verify = ConfigUtils.getConfigBoolean(viewModel.getConfigLiveData().getValue(), "302100006");

        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.signature_resident_msg))
                .setContentLayout(R.layout.dialog_custom_certification)
                .setBindingHook((dialog, binding, viewDataBinding) -> initCertificationDialog(verify, dialog, binding, viewDataBinding))
                .setItemBinder((dialog, binding, config, viewDataBinding) -> submitCertification(verify, dialog, binding, config, viewDataBinding))
                .show();
    }

    /**
     * Runs only when the dialog's content binding is a DialogCustomCertificationBinding. It shows
     * the user's phone as the tip when verify is set and wires the code text to request a captcha.
     */
    public final void initCertificationDialog(final boolean verify, final AppCompatDialog dialog, final ViewDataBinding binding, ViewDataBinding view) {
        if (view instanceof DialogCustomCertificationBinding) {
            DialogCustomCertificationBinding binding1 = (DialogCustomCertificationBinding) view;
            binding1.setTipVisible(verify);
            binding1.setTip(phone);

            // 获取验证码
            binding1.codeText.setOnClickListener(clickedView -> onCaptchaClick(binding1.codeText, clickedView));

        }

    }

    /**
     * Checks run in order: empty ID, a length other than 15 or 18, then format. The first failure
     * writes its message into the dialog title and returns, leaving the dialog open; a
     * 17-character entry, for example, stops at the length check.
     */
    public final void submitCertification(final boolean verify, final AppCompatDialog dialog, final ViewDataBinding binding, final StdDialogConfig config, ViewDataBinding view) {

        if (view instanceof DialogCustomCertificationBinding) {
            DialogCustomCertificationBinding binding1 = (DialogCustomCertificationBinding) view;

            // 身份证号
            String idCard = binding1.getPhone();
            if (idCard == null || TextUtils.isEmpty(idCard.trim())) {
                binding1.setTitle(getString(R.string.signature_resident_num_empty));
                return;
            }
            if ((idCard.length() != 15) && (idCard.length() != 18)) {
                binding1.setTitle(getString(R.string.signature_resident_num_length_error));
                return;
            }
            // The entry passes if it matches the 15-character pattern or if its upper-cased form
            // passes isValidIdCard, so a lowercase check letter is accepted.
            if (!ValidationUtils.matchesIdCard15(idCard) && !ValidationUtils.isValidIdCard(idCard.toUpperCase())) {
                binding1.setTitle(getString(R.string.signature_resident_num_format_error));
                return;
            }

            final String verifyCode = binding1.getCode();
            // Without verify, the code is not checked and is passed on as read, possibly null.
            if (verify) {
                if (verifyCode == null || TextUtils.isEmpty(verifyCode.trim())) {
                    binding1.setTitle(context.getString(R.string.medical_order_empty_verify_code));
                    return;
                }
            }

            // On success the view model dismisses the dialog. The captcha is reset as soon as the
            // request is sent, without waiting for its result.
            viewModel.verifyResident(context, dialog, binding1, userId, viewModel.getVendorId(), idCard, verifyCode);
            binding1.codeText.reset();

        }
    }

    /**
     * The countdown starts before the request is sent; sendVerifyCode resets it if the request
     * fails.
     */
    public final void onCaptchaClick(final CaptchaTextView captchaTextView, View view) {
        captchaTextView.startCountdown();
        viewModel.sendVerifyCode(captchaTextView, phone);
    }

    /**
     * Posts a Message with what 13002 and the Boolean flag as obj on the default EventBus, where
     * any Message subscriber receives it.
     */
    public final void postSignedEvent(boolean signed) {
        final Message message = new Message();
        message.what = 13002;
        message.obj = signed;

        EventBus.getDefault().post(message);
    }
}
