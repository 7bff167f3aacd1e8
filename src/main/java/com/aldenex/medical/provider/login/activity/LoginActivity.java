/*
 * Runs the provider app's login screen, with separate flows for password, verification code,
 * member ID, organization and department, and staff login. onCreate inflates the binding, reads
 * the starting LoginMode from the intent, shows the views for that mode and then loads remote
 * data. Each login button checks its input and passes it to LoginManager together with callbacks
 * built here. Those callbacks show or hide the loading indicator, switch loginMode to the next
 * step or open MainActivity. The shared LoginMode and LoginConfig objects are bound to the layout,
 * so changing them updates the views.
 */
package com.aldenex.medical.provider.login.activity;

import colorbinding.SimpleTextWatcher;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.activity.BaseActivity;
import com.module.common.ui.activity.ChangeIPActivity;
import com.module.common.ui.activity.CommonAccountUnfreezeActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.login.biometric.BiometricLoginActivity;
import com.module.customview.CaptchaTextView;
import com.module.data.model.login.Login;
import com.module.data.model.login.LoginConfig;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.main.MainActivity;
import com.aldenex.medical.provider.activity.VerificationActivity;
import com.aldenex.medical.provider.databinding.ActivityLoginBinding;
import com.module.common.ui.base.nav.NavActivity;

import app.bundle.ArgumentsBuilder;
import app.login.EditFocusBinder;

import java.util.List;

import app.ui.ListPopMenu;

import com.aldenex.medical.provider.account.login.LoginManager;
import com.aldenex.medical.provider.account.login.LoginFragment;

import api.ApiResponse;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import api.ApiCallback;
import api.ApiCallback2;

import com.module.util.SharedPreferencesUtil;
import com.module.util.DensityUtil;
import com.module.util.ValidationUtils;
import com.module.util.ToastUtils;

import session.UserSession;

import config.ResponseParser;

public class LoginActivity extends BaseActivity {

	/**
	 * Organizations offered by the organization picker, filled from the staff organization request
	 * or from the logged-in user in the session.
	 */
	public List<Login.Organize> organizeList;
	public LoginConfig loginConfig;
	/**
	 * Current step of the login flow; it is bound to the layout, so setMode changes which views
	 * show.
	 */
	public LoginMode loginMode;
	public EditText phoneEditText;
	public EditText passwordEditText;
	public CaptchaTextView captchaTextView;
	public TextView messageTextView;
	public ActivityResultLauncher phoneNumberActivityResultLauncher;
	public ActivityResultLauncher commonAccountUnfreezeResultLauncher;
	public ActivityResultLauncher thirdPartLoginResultLauncher;
	/**
	 * Number of logo taps so far, each within 1000 ms of the one before; reaching maxEvCount opens
	 * switch-environment mode.
	 */
	public int evCount = 0;
	public final int maxEvCount = 5;
	public final ActivityResultCallback<ActivityResult> phoneNumberCall = this::onPhoneNumberResult;
	public final ActivityResultCallback<ActivityResult> commonAccountUnfreezeResultCall = this::onUnfreezeResult;
	public ActivityLoginBinding binding;
	/**
	 * Time of the previous counted tap in milliseconds; it starts at 0, so the first tap always
	 * restarts the count at 1.
	 */
	public long time = 0;
	/**
	 * Set from the "switch_env" extra; when true no remote data is loaded and the server-change
	 * screen opens.
	 */
	public boolean switchEnv = false;

	/**
	 * Parcelable holder for the login step so it can travel in an Intent extra. Its values are 1
	 * normal, 2 select organization, 3 organization (code needed), 4 account fill and 5 staff.
	 */
	public static class LoginMode extends BaseObservable implements Parcelable {

		public static final Creator<LoginMode> CREATOR = new Creator<LoginMode>() {
			@Override
			public LoginMode createFromParcel(Parcel in) {
				return new LoginMode(in);
			}

			@Override
			public LoginMode[] newArray(int size) {
				return new LoginMode[size];
			}
		};

		public int mode = 1;

		public LoginMode(int mode) {
			this.mode = mode;
		}

		public boolean isNormalMode() {
			return 1 == mode;
		}

		public boolean isOrganizeMode() {
			return 3 == mode;
		}

		public boolean isAccountFillMode() {
			return 4 == mode;
		}

		public boolean isSelectOrganizeMode() {
			return 2 == mode;
		}

		public boolean isStaffMode() {
			return 5 == mode;
		}

		public void setMode(int mode) {
			this.mode = mode;
			// Each call raises a property-changed event for one bound field id, so the layout
			// re-reads whichever mode getters depend on it.
			notifyPropertyChanged(871);
			notifyPropertyChanged(8);
			notifyPropertyChanged(1333);
			notifyPropertyChanged(163);
			notifyPropertyChanged(475);
			notifyPropertyChanged(1710);
		}

		/**
		 * Must read the fields in the order writeToParcel writes them; today that is the single
		 * mode int.
		 */
		public LoginMode(Parcel in) {
			mode = in.readInt();
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeInt(mode);
		}
	}

	public static void startLogin(Context context) {
		startActivityWithMode(context, new LoginMode(1));
	}

	/**
	 * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing LoginActivity in the task,
	 * so the login screen is reached again instead of stacked.
	 */
	public static void startActivityWithMode(Context context, LoginMode loginMode) {
		Intent intent = new Intent(context, LoginActivity.class)
			.putExtra("extra_login_mode", loginMode)
			.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding must exist before initViews and setupViewBindings read its child views; data
		// must be ready before views are bound, and remote requests come last so their results
		// land on bound views.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
		// Registered here and unregistered in onDestroy, so this screen gets Message events only
		// while it exists.
		EventBus.getDefault().register(this);
		initData();
		initViews();
		setupViewBindings();
		initRemoteData();
		openChangeIpIfEnabled();
	}

	@Override
	public void initStatusBar() {
		setTranslucentStatus();
		setContentFitsSystemWindows(true);
		setStatusBarLightMode(true);
	}

	private void initData() {
		Intent intent = getIntent();
		if (null != intent) {
			switchEnv = intent.getBooleanExtra("switch_env", false);
			// A missing extra leaves loginMode null; the check below then falls back to normal
			// mode 1.
			loginMode = (LoginMode) intent.getParcelableExtra("extra_login_mode");
		}
		// All three result launchers are registered during onCreate, before any click handler can
		// launch with them.
		commonAccountUnfreezeResultLauncher = registerForResult(commonAccountUnfreezeResultCall);
		phoneNumberActivityResultLauncher = registerForResult(phoneNumberCall);
		thirdPartLoginResultLauncher = registerForResult(this::onThirdPartLoginResult);

		if (loginMode == null) {
			loginMode = new LoginMode(1);
		}
		loginConfig = new LoginConfig();
	}

	private void initViews() {
		phoneEditText = binding.passwordInput.editText;
		passwordEditText = binding.verifyCodeInput.editText;
		captchaTextView = binding.captchaView;
		messageTextView = binding.protocolText;
	}

	private void setupViewBindings() {
		binding.setLoginConfig(loginConfig);
		binding.setLoginMode(loginMode);

		// Initialize based on login mode
		if (loginMode.isStaffMode()) {
			binding.setTitleConfig(new TitleConfig.TitleConfigBuilder()
				.setBackIconRes(R.drawable.back_black)
				.build());
			binding.titleLayout.backButton.setOnClickListener(this::onBackClicked);
		} else if (loginMode.isSelectOrganizeMode()) {
			initSelectOrganizeList();
		} else if (loginMode.isOrganizeMode()) {
			startCaptchaTimer();
		} else if (loginMode.isAccountFillMode()) {
			fillSavedAccountFields();
		}

		// Fill saved phone number
		String savedPhone = SharedPreferencesUtil.getInstance().getString("keep_account_phone");
		if (!TextUtils.isEmpty(savedPhone)) {
			// The saved phone is filled in before the text watcher is attached, so restoring it
			// does not fire afterTextChanged.
			binding.passwordInput.editText.setText(savedPhone);
		}

		phoneEditText.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				// Editing the phone undoes what showErrorDialog did: it hides the message and
				// enables the button again.
				messageTextView.setVisibility(View.GONE);
				binding.registerButton.setEnabled(true);
			}
		});

		EditFocusBinder.bindBottomLine(binding.passwordInput);
		EditFocusBinder.bindBottomLine(binding.verifyCodeInput);
		EditFocusBinder.bindBottomLine(binding.accountInput);

		// Click listeners
		captchaTextView.setOnClickListener(this::onResendCodeClicked);
		binding.tipText.setOnClickListener(this::onRegisterClicked);
		binding.agreementText.setOnClickListener(this::onVerificationClicked);
		binding.versionText.setOnClickListener(this::onUnfreezeClicked);
		binding.passwordToggleImage.setOnClickListener(this::onOneClickLoginClicked);
		binding.agreementCheckImage.setOnClickListener(this::onThirdPartLoginClicked);
		binding.departmentText.setOnClickListener(this::onOrganizePickerClicked);
		binding.organizeText.setOnClickListener(this::onDepartmentPickerClicked);
		binding.registerButton.setOnClickListener(this::onLoginClicked);
		binding.loginButton.setOnClickListener(this::onDepartmentLoginClicked);
		binding.codeLoginButton.setOnClickListener(this::onVerifyCodeLoginClicked);
		binding.switchModeButton.setOnClickListener(this::onMemberIdLoginClicked);
		binding.protocolText.setOnClickListener(this::onUnfreezeClicked);
		binding.logoImage.setOnClickListener(this::onBiometricClicked);
		binding.clearAccountImage.setOnClickListener(this::onLogoClicked);
	}

	/**
	 * maxEvCount taps on the app logo, each within a second of the one before, open login in
	 * switch-environment mode (the server setting).
	 */
	public final void onLogoClicked(View view) {
		long now = System.currentTimeMillis();
		// Example: taps at 0, 400, 900, 1300 and 1800 ms count 1 to 5 and open the switch screen,
		// while a pause of more than 1000 ms starts the count again at 1.
		evCount = now - time > 1000 ? 1 : evCount + 1;
		time = now;
		if (evCount >= maxEvCount) {
			// Reset before starting the activity so that the next run of taps has to reach five
			// again.
			evCount = 0;
			startActivity(new Intent(activityContext, LoginActivity.class).putExtra("switch_env", true));
		}
	}

	/**
	 * Puts the phone number returned by the register screen into the phone field.
	 *
	 * @param result ActivityResult returned from the register screen
	 */
	public final void onPhoneNumberResult(ActivityResult result) {
		if (result.getResultCode() == Activity.RESULT_OK) {
			Intent data = result.getData();
			if (data != null) {
				// A result without this extra sets the field to null, which leaves it empty.
				String phoneNumber = data.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
				phoneEditText.setText(phoneNumber);
			}
		}
	}

	public final void onUnfreezeResult(ActivityResult result) {
		if (result.getResultCode() == Activity.RESULT_OK) {
			// A successful unfreeze clears the error state that showErrorDialog set.
			messageTextView.setVisibility(View.GONE);
			binding.registerButton.setEnabled(true);
		}
	}

	public final void onOrganizePickerClicked(View view) {
		showOrganizePicker();
	}

	public final void onDepartmentPickerClicked(View view) {
		showDepartmentPicker();
	}

	private void onLoginClicked(View view) {
		loginWithPassword();
	}

	private void onDepartmentLoginClicked(View view) {
		loginByDepartment();
	}

	private void onVerifyCodeLoginClicked(View view) {
		loginByVerifyCode();
	}

	public final void onMemberIdLoginClicked(View view) {
		loginByMemberId();
	}

	public final void onUnfreezeClicked(View view) {
		openUnfreezeAccount();
	}

	public final void onBiometricClicked(View view) {
		openBiometricLogin();
	}

	public final void onResendCodeClicked(View view) {
		requestVerifyCode(false);
	}

	public final void onRegisterClicked(View view) {
		// The register graph returns its phone number through phoneNumberActivityResultLauncher,
		// which onPhoneNumberResult handles.
		NavActivity.startWithLauncher(activityContext, R.navigation.nav_register_account, -1, new ArgumentsBuilder().setTitleResId(R.string.input_register_info).getArgs(), phoneNumberActivityResultLauncher, 0);
	}

	/** The one-tap icon: the login graph starts the carrier one-tap login. */
	public final void onOneClickLoginClicked(View view) {
		openThirdPartLogin(LoginFragment.ONE_PASS_LOGIN);
	}

	/** The social icon: the login graph opens the social login page. */
	public final void onThirdPartLoginClicked(View view) {
		openThirdPartLogin(LoginFragment.SOCIAL_LOGIN);
	}

	/**
	 * Opens the login graph, which starts the third-party login the tapped icon names when the back
	 * end allows it; its finished login comes back as RESULT_OK.
	 */
	private void openThirdPartLogin(String thirdPartLogin) {
		Bundle args = new Bundle();
		args.putBoolean("invoke_third_part_login", true);
		args.putString(LoginFragment.THIRD_PART_LOGIN, thirdPartLogin);
		NavActivity.startWithLauncher(activityContext, R.navigation.nav_root, R.id.nav_login, args, thirdPartLoginResultLauncher, 0);
	}

	public final void onThirdPartLoginResult(ActivityResult result) {
		if (result.getResultCode() == Activity.RESULT_OK) {
			// Only RESULT_OK opens the main screen; any other result leaves the user on the login
			// screen.
			startMainActivity();
		}
	}

	public final void onVerificationClicked(View view) {
		VerificationActivity.start(activityContext);
	}

	private void onBackClicked(View view) {
		finish();
	}

	public final void onDepartmentSelected(PopupWindow window, Login.Department department) {
		binding.setDepartment(department);
		window.dismiss();
	}

	public final void onOrganizeSelected(PopupWindow window, Login.Organize organize) {
		binding.setOrganize(organize);
		List<Login.Department> departmentList = organize.getDepartmentList();
		// Takes the new organization's first department, or clears the choice, so a department of
		// the previous organization is never kept.
		if (departmentList != null && departmentList.size() > 0) {
			binding.setDepartment(departmentList.get(0));
		} else {
			binding.setDepartment(null);
		}
		window.dismiss();
	}

	public final void onClearPasswordClicked(View v) {
		// Used as the confirm listener of the error dialog, so confirming clears the password the
		// user entered.
		passwordEditText.getText().clear();
	}

	private void initRemoteData() {
		// Switch-environment mode skips every server request, since the server is about to be
		// changed.
		if (switchEnv) {
			Log.w("LoginActivity", "initRemoteData: switch env");
			return;
		}

		if (loginMode.isStaffMode()) {
			requestOrganizationList();
		} else {
			requestLoginFeatureFlags();
		}
	}

	public final void openChangeIpIfEnabled() {
		if (switchEnv) {
			ChangeIPActivity.start(activityContext);
		}
	}

	/**
	 * Fetches the staff's organization list from the server.
	 * <p>
	 * Preselects the organization and department stored in the user session.
	 * </p>
	 */
	public final void requestOrganizationList() {
		if (TextUtils.isEmpty(UserSession.getInstance().getStaffId())) {
			Log.e("LoginActivity", "requestOrganizationList: staff id empty");
			return;
		}

		showLoading();
		ApiClient.getInstance().getStaffOrganizationList(new ApiCallback() {
			@Override
			public void onSuccess(ApiResponse response) {
				// Without data, organizeList keeps its earlier value and nothing is preselected.
				if (response.getData() == null) {
					return;
				}

				organizeList = (List<Login.Organize>) response.getData();

				String organizationUnitId = UserSession.getInstance().getOrganizationId();
				String departmentId = UserSession.getInstance().getSubdepartmentId();
				Log.e("LoginActivity", "loginUser != null organizationId:" + organizationUnitId + ", departmentId:" + departmentId);

				// With no saved organization the list is still stored for the picker, but nothing
				// is preselected.
				if (TextUtils.isEmpty(organizationUnitId)) {
					return;
				}

				for (int i = 0; i < organizeList.size(); i++) {
					Login.Organize organize = organizeList.get(i);
					if (organize == null) {
						continue;
					}

					if (organizationUnitId.equals(organize.getOrganizationId())) {
						List<Login.Department> departments = organize.getDepartmentList();

						// The organization is bound even when no department match follows, so only
						// its department stays unselected.
						binding.setOrganize(organize);

						if (TextUtils.isEmpty(departmentId) || departments == null || departments.size() == 0) {
							return;
						}

						for (int j = 0; j < departments.size(); j++) {
							Login.Department department = departments.get(j);
							if (department == null) {
								continue;
							}
							if (departmentId.equals(department.getDepartmentId())) {
								Log.e("LoginActivity", "j:" + j + ", name:" + department.getDepartmentName() + ", id:" + department.getDepartmentId());
								binding.setDepartment(department);
								return;
							}
						}
						// Only the first organization with the saved id is used; the outer loop
						// stops here.
						return;
					}
				}
			}

			@Override
			public void onComplete() {
				dismissLoading();
			}
		});
	}

	/**
	 * Fetches the register and biometric login switches and applies them to the login configuration.
	 */
	public final void requestLoginFeatureFlags() {
		showLoading();
		// The first code's result feeds the biometric switch and the second the register switch.
		String[] codeArr = new String[]{"400300195", "500300032"};
		ApiClient.getInstance().getConfigs(codeArr, new ApiCallback() {
			@Override
			public void onSuccess(ApiResponse response) {
				boolean biologicalRecognition = ResponseParser.isEnabled(response, "400300195");
				boolean register = ResponseParser.isEnabled(response, "500300032");

				// LoginManager also keeps the register switch, not only this screen's config.
				LoginManager.getInstance().setRegisterEnabled(register);

				loginConfig.setRegisterEnabled(register);
				loginConfig.setBiologicalRecognitionLoginEnabled(biologicalRecognition);
			}

			@Override
			public void onComplete() {
				dismissLoading();
			}
		});
		// The one-tap and social login switches are the back end's login configuration.
		ApiClient.getInstance().getLoginConfig((ApiCallback2<LoginConfig>) response -> {
			if (response.getData() != null) {
				loginConfig.setOneClickLoginEnabled(response.getData().isOneClickLoginEnabled());
				loginConfig.setWeChatLoginEnabled(response.getData().isWeChatLoginEnabled());
			}
		});
	}

	/**
	 * Opens the biometric login screen by starting {@link BiometricLoginActivity}.
	 */
	public final void openBiometricLogin() {
		BiometricLoginActivity.start(activityContext);
	}

	public final void startMainActivity() {
		Intent intent = new Intent(activityContext, MainActivity.class);
		// NEW_TASK with CLEAR_TASK removes the login screens from the task, so Back from
		// MainActivity does not come back here.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	/**
	 * Opens the account unfreeze screen using {@link ActivityResultLauncher}.
	 * <p>
	 * The result is handled via {@code commonAccountUnfreezeResultLauncher}.
	 * </p>
	 */
	public void openUnfreezeAccount() {
		CommonAccountUnfreezeActivity.launch(activityContext, commonAccountUnfreezeResultLauncher);
	}

	/**
	 * Creates a callback that switches to mode 3 and starts the captcha countdown.
	 *
	 * @return LoginCallback instance for login operations
	 */
	public final LoginManager.LoginCallback createLoginCallback() {
		return new LoginManager.LoginCallback() {
			@Override
			public void onNeedVerifyCode() {
				// Mode 3 shows the code step; the countdown starts at once, since the code request
				// has already been made.
				loginMode.setMode(3);
				startCaptchaTimer();
				dismissLoading();
			}

			@Override
			public void onError(int code) {
				dismissLoading();
			}

			@Override
			public void onStart() {
				showLoading();
			}
		};
	}

	/**
	 * Creates a callback that switches to mode 4 and fills the saved account fields.
	 *
	 * @return VerifyCallback instance for verification operations
	 */
	public final LoginManager.VerifyCallback createVerifyCallback() {
		return new LoginManager.VerifyCallback() {
			@Override
			public void onNeedAccountFill() {
				// Mode 4 shows the account step, pre-filled from the session.
				loginMode.setMode(4);
				fillSavedAccountFields();
				dismissLoading();
			}

			@Override
			public void onError(int code) {
				dismissLoading();
			}

			@Override
			public void onStart() {
				showLoading();
			}
		};
	}

	/**
	 * Creates a callback for account-related operations.
	 * <p>
	 * Hides the loading indicator or finishes this screen.
	 * </p>
	 *
	 * @return AccountCallback instance for account operations
	 */
	public final LoginManager.AccountCallback createAccountCallback() {
		return new LoginManager.AccountCallback() {
			@Override
			public void onComplete() {
				dismissLoading();
			}

			@Override
			public void onFinish() {
				// Closes only this screen; any navigation that follows is left to LoginManager.
				finish();
			}

			@Override
			public void onError(int code) {
				dismissLoading();
			}
		};
	}

	/**
	 * Creates a callback for password-based login.
	 * <p>
	 * Switches to organization selection, or shows an error dialog when the error code is 5.
	 * </p>
	 *
	 * @return PasswordCallback instance for password login handling
	 */
	public final LoginManager.PasswordCallback createPasswordCallback() {
		return new LoginManager.PasswordCallback() {
			@Override
			public void onSelectOrganize() {
				// Mode 2 shows the organization and department pickers, preselected from the
				// session by initSelectOrganizeList.
				loginMode.setMode(2);
				initSelectOrganizeList();
				dismissLoading();
			}

			@Override
			public void onComplete() {
				dismissLoading();
			}

			@Override
			public void onCancel() {
			}

			@Override
			public void onError(int code, String msg) {
				dismissLoading();
				// Only code 5 gets the blocking dialog; other errors just hide the loading
				// indicator.
				if (5 == code) {
					showErrorDialog(msg);
				}
			}

			@Override
			public void onStart() {
				showLoading();
			}
		};
	}

	/**
	 * Creates a callback for the department login.
	 *
	 * @return DepartmentCallback instance for department login handling
	 */
	public final LoginManager.DepartmentCallback createDepartmentCallback() {
		return new LoginManager.DepartmentCallback() {
			@Override
			public void onSuccess() {
			}

			@Override
			public void onError(int code) {
				dismissLoading();
			}

			@Override
			public void onStart() {
				showLoading();
			}
		};
	}

	/**
	 * Creates a callback for staff login.
	 * <p>
	 * On success, transitions to {@link MainActivity}.
	 * </p>
	 *
	 * @return StaffLoginCallback instance for staff login operations
	 */
	public final LoginManager.StaffLoginCallback createStaffLoginCallback() {
		return new LoginManager.StaffLoginCallback() {
			@Override
			public void onSuccess() {
				// MainActivity clears the task, so this screen goes away without an explicit
				// finish.
				startMainActivity();
				dismissLoading();
			}

			@Override
			public void onError(int code) {
				dismissLoading();
			}

			@Override
			public void onStart() {
				showLoading();
			}
		};
	}

	/**
	 * Starts the resend countdown of the captcha view.
	 */
	public final void startCaptchaTimer() {
		captchaTextView.startCountdown();
	}

	/**
	 * Requests a verification code for the phone number stored in the user session.
	 * <p>
	 * If the phone number is invalid, shows an error message. A 501 response shows a dialog
	 * that offers to resend the code.
	 * </p>
	 */
	public final void requestVerifyCode(boolean isVoice) {
		// The number comes from the session, not from the phone field, so it is the one the
		// earlier login step stored.
		String phoneNumber = UserSession.getInstance().getMobileNumber();
		if (!ValidationUtils.isMobileNumber(phoneNumber)) {
			showToast(getString(R.string.please_phone_regex_error));
			return;
		}

		// The countdown starts before the request, so repeat taps are held off; a failure resets
		// it.
		captchaTextView.startCountdown();
		ApiClient.getInstance().sendVerifyCode(phoneNumber, isVoice, new ApiCallback(activityContext) {
			@Override
			public boolean onFailure(ApiResponse response, Throwable throwable) {
				captchaTextView.reset();
				if (response != null && 501 == response.getCode()) {
					new DialogBuilder(activityContext)
						.setMessage(response.getMessage())
						.setCancelButton(getString(com.module.common.ui.R.string.resend), (v) -> {
							// The dialog's resend button asks again with isVoice true.
							requestVerifyCode(true);
						})
						.setConfirmText(getString(com.module.common.ui.R.string.write_captcha))
						.show();
					// The 501 case is handled by this dialog; every other failure goes to the base
					// callback's handling.
					return false;
				}
				return super.onFailure(response, throwable);
			}

			@Override
			public void onSuccess(ApiResponse response) {
				Log.d("LoginActivity", "success: " + response);
				ToastUtils.show(activityContext, getString(R.string.get_verify_code_success));
			}
		});
	}

	public void loginByVerifyCode() {
		String verifyCode = binding.accountInput.editText.getText().toString();
		// Input made only of whitespace counts as empty as well.
		if (TextUtils.isEmpty(verifyCode) || TextUtils.isEmpty(verifyCode.trim())) {
			showToast(getString(R.string.please_input_verify_code));
			return;
		}
		String phoneNumber = UserSession.getInstance().getMobileNumber();

		LoginManager.getInstance().loginByVerifyCode(activityContext, phoneNumber, verifyCode, createLoginCallback(), createVerifyCallback(), createAccountCallback());
	}

	public void loginByMemberId() {
		String memberId = binding.captchaEdit.getText().toString();
		if (TextUtils.isEmpty(memberId)) {
			ToastUtils.show(activityContext, getString(R.string.member_id_num_empty));
			return;
		} else if (memberId.length() != 15 && memberId.length() != 18) {
			ToastUtils.show(activityContext, getString(R.string.member_id_num_length_error));
			return;
		}

		// The 18-character check runs on the uppercased text, so a lowercase letter is accepted in
		// its uppercase form.
		if (!ValidationUtils.matchesIdCard15(memberId) && !ValidationUtils.isValidIdCard(memberId.toUpperCase())) {
			ToastUtils.show(activityContext, getString(R.string.member_id_num_format_error));
			return;
		}

		LoginManager.getInstance().loginByMemberId(activityContext, memberId, createVerifyCallback(), createAccountCallback());
	}

	public void loginByDepartment() {
		Login.Organize organize = binding.getOrganize();
		Login.Department department = binding.getDepartment();
		// Returns without any message when either picker is still unset.
		if (organize == null || department == null) {
			return;
		}

		String departmentId = department.getDepartmentId();
		String staffId = UserSession.getInstance().getStaffId();

		showLoading();

		// Staff mode opens MainActivity on success; other modes may go on to the code or account
		// steps through the extra callbacks.
		if (loginMode.isStaffMode()) {
			LoginManager.getInstance().loginByStaff(activityContext, staffId, departmentId, createStaffLoginCallback());
		} else {
			LoginManager.getInstance().loginByDepartment(activityContext, staffId, departmentId, createDepartmentCallback(), createLoginCallback(), createVerifyCallback(), createAccountCallback());
		}
	}

	public void loginWithPassword() {
		String phoneNumber = phoneEditText.getText().toString();
		// Blank and whitespace-only input gives the empty message; other input is checked as a
		// mobile number without trimming.
		if (TextUtils.isEmpty(phoneNumber.trim())) {
			ToastUtils.show(activityContext, getString(R.string.login_phone_empty));
			return;
		} else if (!ValidationUtils.isMobileNumber(phoneNumber)) {
			ToastUtils.show(activityContext, getString(R.string.please_phone_regex_error));
			return;
		}

		String password = passwordEditText.getText().toString();

		// The trimmed text is only used for the empty check; the password is sent as typed.
		if (TextUtils.isEmpty(password.trim())) {
			ToastUtils.show(activityContext, getString(R.string.login_password_empty));
			return;
		}

		LoginManager.getInstance().loginByPassword(activityContext, phoneNumber, password, createPasswordCallback(), createLoginCallback(), createVerifyCallback(), createAccountCallback());
	}

	public final void showErrorDialog(String message) {
		// Resets the captcha countdown, shows the message and disables the login button until the
		// phone is edited or an unfreeze succeeds.
		captchaTextView.reset();
		messageTextView.setVisibility(View.VISIBLE);
		binding.registerButton.setEnabled(false);
		new DialogBuilder(activityContext)
			.setTitle(getString(R.string.hint))
			.setMessage(message)
			.setCancelable(false)
			.setSingleButton(true)
			.setConfirmListener(this::onClearPasswordClicked)
			.show();
	}

	public final void initSelectOrganizeList() {
		Login loginUser = UserSession.getInstance().getLogin();
		String organizeId = UserSession.getInstance().getOrganizationId();
		String departmentId = UserSession.getInstance().getSubdepartmentId();
		// Uses the organizations already stored with the logged-in user, without a new request.
		organizeList = loginUser.getStaffOrganizationUnitList();
		if (organizeList == null || organizeList.size() == 0) {
			Log.e("LoginActivity", "initSelectOrganizeList: no organize list");
			return;
		}

		Login.Organize organize = null;
		for (int i = 0; i < organizeList.size(); i++) {
			Login.Organize o = organizeList.get(i);
			// With no saved id the loop stops at once and the first organization is used below.
			if (TextUtils.isEmpty(organizeId)) {
				break;
			} else if (o != null && organizeId.equals(o.getOrganizationId())) {
				organize = o;
				break;
			}
		}

		if (organize == null) {
			organize = organizeList.get(0);
		}

		// Still null only when the list's first entry is itself null.
		if (organize == null) {
			Log.e("LoginActivity", "initSelectOrganizeList: cant find organize");
			return;
		}

		binding.setOrganize(organize);

		List<Login.Department> departmentList = organize.getDepartmentList();
		if (departmentList == null || departmentList.size() == 0) {
			Log.e("LoginActivity", "initSelectOrganizeList: no department ");
			return;
		}

		Login.Department department = null;
		for (Login.Department d : departmentList) {
			// As with organizations, an empty saved id or no match falls back to the first
			// department; that department may itself be null.
			if (TextUtils.isEmpty(departmentId)) {
				break;
			} else if (d != null && departmentId.equals(d.getDepartmentId())) {
				department = d;
				break;
			}
		}

		if (department == null) {
			department = departmentList.get(0);
		}

		binding.setDepartment(department);
	}

	public final void fillSavedAccountFields() {
		String departmentName = UserSession.getInstance().getDepartmentName();
		String staffName = UserSession.getInstance().getNameCn();
		// The department name goes into the organize text and the staff name into the captcha edit
		// field.
		binding.organizeText.setText(departmentName);
		binding.captchaEdit.setText(staffName);
	}

	public final void showOrganizePicker() {
		int screenWidth = DensityUtil.getScreenWidth(activityContext);
		// The popup is the screen width minus 48 dp; for example, 1080 px at density 3 gives 1080
		// - 144 = 936 px.
		int width = screenWidth - DensityUtil.dp2px(activityContext, 48.0F);
		new ListPopMenu.Builder()
			.setItems(organizeList)
			.setListener((window, obj) -> {
				onOrganizeSelected(window, (Login.Organize) obj);
			})
			.create(activityContext)
			.showAsDropDownWithWidth(binding.departmentText, width);
	}

	public final void showDepartmentPicker() {
		// Without a chosen organization there is no department list to show.
		if (binding.getOrganize() == null) {
			return;
		}

		int screenWidth = DensityUtil.getScreenWidth(activityContext);
		int width = screenWidth - DensityUtil.dp2px(activityContext, 48.0F);
		new ListPopMenu.Builder()
			.setItems(binding.getOrganize()
				.getDepartmentList())
			.setListener((window, obj) -> {
				onDepartmentSelected(window, (Login.Department) obj);
			})
			.create(activityContext)
			.showAsDropDownWithWidth(binding.organizeText, width);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(Message message) {
		// 107 closes this screen and 111 hides the loading indicator; any other value is ignored.
		switch (message.what) {
			case 107:
				finish();
				break;
			case 111:
				dismissLoading();
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}
}
