/*
 * Runs the screen where a provider writes a prescription for one visit. Pull-to-refresh loads the
 * pharmacies, patient, diagnoses, codes and writing instructions. The user then picks a pharmacy,
 * ticks diagnoses, adds medication orders and submits them. Each VisitService request gets a
 * callback object holding this fragment, and the on…Loaded methods and shared fields take the
 * results. Orders made on the dosage screen come back through the order cached in UserSession, by
 * an EventBus message or an activity result. The call order matters: onCreate reads arguments and
 * registers launchers, onCreateView builds the adapters through initViews, and onViewCreated
 * attaches listeners and starts the first refresh.
 */
package com.aldenex.medical.provider.prescription;

import com.module.common.ui.dialog.WheelPicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiCallback;
import com.module.data.api.VisitService;
import api.ApiResponse;
import com.module.util.CollectionUtils;
import com.module.util.SharedPreferencesUtil;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.DialogSmsCertificationBinding;
import com.module.common.ui.dialog.BasicDialog;
import com.module.data.databinding.ItemDiagnosisSelectorBinding;
import com.module.data.databinding.ItemFavouriteDrugBinding;
import com.module.data.databinding.ItemProviderMedicationBinding;
import com.module.data.http.request.MedicationOrderSendReviewByVerifyCodeRequest;
import com.module.data.model.ItemBaseMedication;
import com.module.data.model.visit.ItemDiagnosis;
import com.module.data.model.ItemMedicationOrder;
import com.module.data.model.ItemPatient;
import com.module.entities.visit.DiagnosisEntity;
import com.module.entities.prescription.MedicationOrderConfigEntity;
import com.module.entities.base.StringValue;
import com.module.entities.base.WheelPickerData;
import com.module.entities.login.LoginUser;
import com.module.entities.prescription.MedicationOrderCategoryLimit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCreatePrescriptionBinding;
import com.aldenex.medical.provider.diagnosis.fragment.DiagnosisEditFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.module.common.RecyclerHolder;

/**
 * Opened inside SecondActivity. launch stores the three XIDs under the same keys that onCreate
 * reads back from the arguments.
 */
public class CreatePrescriptionFragment extends ContentFragment {

	private static final String TAG = "CreatePrescription";

	private static final String KEY_VISIT_XID = "visitXID";

	private static final String KEY_PATIENT_XID = "patientXID";

	private static final String KEY_ORGANIZATION_XID = "organizationXID";

	/**
	 * Sent as the only code in the request that loadMedicationCodes builds.
	 */
	private static final String SMS_SEND_APKID_CODE = "500900003";

	/**
	 * The what value posted to countdownHandler, whose callback is CountdownCallback, whenever a
	 * code send starts: when the SMS dialog opens and on each resend.
	 */
	private static final int SEND_PHONE_SUCCESS = 100;

	/**
	 * EventBus message code for select-all diagnoses. When diagnoses is non-empty, msg.obj must
	 * hold a Boolean because it is unboxed.
	 */
	private static final int SELECT_ALL_DIAGNOSIS_SUCCESS = 13001;

	/**
	 * Passes a null launcher, so the screen is started without waiting for a result.
	 */
	public static void launch(Context context, String visitXID, String patientXID, String organizationXID) {
		launch(context, visitXID, patientXID, organizationXID, null);
	}

	/**
	 * The right-hand title text opens the history screen through onRightClick. With a launcher,
	 * the caller receives the screen's result; without one, builder.start is used.
	 */
	public static void launch(Context context, String visitXID, String patientXID, String organizationXID, ActivityResultLauncher<Intent> resultLauncher) {
		SecondActivity.Builder builder = new SecondActivity.Builder();
		builder.setNavigationIcon(R.mipmap.ic_close_gray);
		TitleConfig.Builder titleBuilder = SecondActivity.newTitleBuilder();
		titleBuilder.setTitle(context.getString(R.string.common_medication_time_out));
		titleBuilder.setShowRight(true);
		titleBuilder.setRightText(context.getString(R.string.common_medication_drug_setting));
		builder.setTitleConfig(titleBuilder.build());
		builder.putExtra(KEY_VISIT_XID, visitXID);
		builder.putExtra(KEY_PATIENT_XID, patientXID);
		builder.putExtra(KEY_ORGANIZATION_XID, organizationXID);
		builder.setFragment(CreatePrescriptionFragment.class);
		if (resultLauncher != null) {
			builder.launch(context, resultLauncher);
		} else {
			builder.start(context);
		}
	}

	public String visitXID;

	public String patientXID;

	public String organizationXID;

	public FragmentCreatePrescriptionBinding binding;

	/**
	 * Handed to orderAdapter in initViews. Code here changes this list in place and then calls
	 * notifyDataSetChanged so the rows follow.
	 */
	public List<ItemMedicationOrder> medicationOrders = new ArrayList<>();

	/**
	 * When true, submitPrescription shows the with-code confirmation text, and requestSendReview
	 * uses submitMedicationOrders unless a code was entered.
	 */
	public boolean certificationEnabled = false;

	/**
	 * Given to diagnosisAdapter in initViews, and refilled in place by onDiagnosesLoaded.
	 */
	public List<ItemDiagnosis> diagnoses = new ArrayList<>();

	/**
	 * 是否全选诊断
	 */
	public boolean isCheckAllDiagnosis;

	/**
	 * 已经选中的诊断
	 */
	public List<ItemDiagnosis> selectedDiagnoses = new ArrayList<>();

	/**
	 * Null until loaded. showPharmacyPicker treats null or empty as no pharmacy, and
	 * requestPharmacyList counts null as 0.
	 */
	public List<WheelPickerData> pharmacies = null;

	/**
	 * 药房编号
	 */
	public String pharmacyXid;

	/**
	 * submitPrescription calls showConfirmDialog directly only when this is non-null; otherwise it
	 * first requests the config through sendVerificationCode.
	 */
	public MedicationOrderConfigEntity orderConfig;

	/**
	 * 电子签名是否开启
	 */
	public boolean signatureEnabled;

	/**
	 * listview相关adapter
	 */
	public RecyclerAdapter<ItemDiagnosis> diagnosisAdapter;
	public RecyclerAdapter<ItemBaseMedication> favouriteAdapter;
	/**
	 * Bound to medicationOrders. OrderHolderBinder wires each row to bindOrderHolder.
	 */
	public RecyclerAdapter<ItemMedicationOrder> orderAdapter;

	public TextView summaryView;

	/**
	 * 医嘱列表下拉刷新
	 */
	public SmartRefreshLayout refreshLayout;

	/**
	 * Cached after the first showSmsVerification, so the mobile number is masked only once.
	 */
	public String maskedMobileNumber;

	/**
	 * 验证码发送按钮，发送成功后按钮变灰
	 * */
	public TextView resendButton;

	/**
	 * Created on the first showPharmacyPicker call and reused on later calls.
	 */
	public WheelPicker<WheelPickerData> pharmacyPicker;

	/**
	 * 验证码发送按钮倒计时秒数
	 * */
	public int countdownSeconds = 60;

	/**
	 * 倒计时使用，验证码发送按钮使用
	 * */
	public Handler countdownHandler = new Handler(new CountdownCallback(this));

	/**
	 * Set by confirmOrderDeletion and read by submitProviderAdvice when deletion is confirmed.
	 */
	public ItemMedicationOrder selectMedicationOrder;

	/**
	 * 医嘱大类限制
	 */
	public MedicationOrderCategoryLimit categoryLimit;

	public ActivityResultLauncher<Intent> settingLauncher;

	public ActivityResultLauncher<Intent> dosageLauncher;

	/**
	 * Shared by both submit paths in requestSendReview.
	 */
	public ApiCallback<List<ItemMedicationOrder>> orderCallback;

	@Override
	public void onRightClick(View view) {
		// The title's right-hand text opens the medication history for this visit.
		MedicationHistoryRecordFragment.launch(context, visitXID);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Both result callbacks are field initializers, so they already exist when the launchers
		// are registered below.
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		if (arguments != null) {
			visitXID = getArguments().getString(KEY_VISIT_XID);
			patientXID = getArguments().getString(KEY_PATIENT_XID);
			organizationXID = getArguments().getString(KEY_ORGANIZATION_XID);
		}
		// Registered here and unregistered in onDestroy, so events still arrive between view
		// teardown and fragment destruction.
		EventBus.getDefault().register(this);
		orderCallback = new SendReviewCallback(this, context);
		settingLauncher = registerForResult(settingResultCallback);
		dosageLauncher = registerForResult(dosageResultCallback);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Must come before initViews, which reads every view through binding.
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_prescription, container, false);
		initViews();
		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * EventBus统一管理
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(Message msg) {
		// Any other what value falls through and is ignored.
		switch (msg.what) {
			// Reads the order that was parked in UserSession and clears the cache afterwards,
			// so the same order cannot be added twice by a later event.
			case 12000:
				// 新增医嘱后刷新列表
				ItemMedicationOrder order = UserSession.getInstance().getMedicationOrder();
				if (order == null) {
					return;
				}
				medicationOrders.add(order);
				orderAdapter.notifyDataSetChanged();
				UserSession.getInstance().setMedicationOrder(null);
				break;
			case SELECT_ALL_DIAGNOSIS_SUCCESS: // 全选诊断
				// Worked cases: with no diagnoses loaded, the flag becomes true whatever msg.obj
				// holds, and the cast is skipped. Otherwise it takes msg.obj. The reload then
				// marks every diagnosis selected when the flag is true.
				isCheckAllDiagnosis = CollectionUtils.isEmpty(diagnoses) || (boolean) msg.obj;
				loadDiagnoses();
				break;
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// onCreateView has already run initViews, so the adapters and refreshLayout that
		// bindListeners uses exist. autoRefresh then fires the listener, which calls loadAllData.
		super.onViewCreated(view, savedInstanceState);
		bindListeners();
		refreshLayout.autoRefresh();
	}

	/**
	 * 处方单设置页面返回后刷新常用药品
	 */
	public ActivityResultCallback<ActivityResult> settingResultCallback = result -> {
		// Cancelling the setting screen leaves the favourites as they were.
		if (result.getResultCode() == Activity.RESULT_OK) {
			loadFavoriteMedications();
		}
	};

	/**
	 * 通过回调dosage页面回到CreatePrescriptionFragment下医嘱
	 */
	public ActivityResultCallback<ActivityResult> dosageResultCallback = result -> {
		// The order returns through UserSession rather than the result Intent. An order already
		// in the list replaces the old entry at the same index; this match depends on
		// ItemMedicationOrder.equals.
		if (result.getResultCode() == Activity.RESULT_OK) {
			ItemMedicationOrder order = UserSession.getInstance().getMedicationOrder();
			if (order == null) {
				return;
			}
			// 如果在list中包含，就替换，否则为新增
			if (medicationOrders.contains(order)) {
				// indexOf finds the entry by ItemMedicationOrder.equals, so an edited order at
				// index 2 stays at index 2.
				medicationOrders.set(medicationOrders.indexOf(order), order);
			} else {
				medicationOrders.add(order);
			}
			orderAdapter.notifyDataSetChanged();
			// 用完后清空saleOrderCache里存的数据
			UserSession.getInstance().setMedicationOrder(null);
		}
	};

	/**
	 * 药房信息列表
	 * */
	public final void requestPharmacyList() {
		// No request can be made without a visit, so the count comes from whatever pharmacies
		// already holds and the spinner is stopped here; no callback will stop it.
		if (TextUtils.isEmpty(visitXID)) {
			Log.e(TAG, "requestPharmacyList: visitXID is null");
			binding.setPharmacyCount(pharmacies == null ? 0 : pharmacies.size());
			if (refreshLayout.isRefreshing()) {
				refreshLayout.finishRefresh();
			}
			return;
		}
		VisitService.getInstance().requestPharmacies(visitXID, new PharmacyListCallback(this));
	}

	/**
	 * 下拉刷新时重新请求所有数据
	 */
	public final void loadAllData() {
		// Issues the requests one after another without waiting for responses. Ending the refresh
		// is left to the callbacks and to the early-return paths.
		requestPharmacyList();
		loadPatient();
		loadDiagnoses();
		loadMedicationCodes();
		loadInstructions();
	}

	public final void bindListeners() {
		// The cast picks the OnRefreshListener overload for the lambda.
		refreshLayout.setOnRefreshListener((OnRefreshListener) refresh -> loadAllData());

		// 点击设置
		binding.btnSetting.setOnClickListener(view -> {
			// Blocks only when there are two or more pharmacies and none is chosen. With zero or
			// one pharmacy the setting screen opens even if pharmacyXid is empty.
			if (binding.getPharmacyCount() > 1 && TextUtils.isEmpty(pharmacyXid)) {
				showToast(getString(R.string.common_medication_un_has_pharmacy));
				return;
			}
			CommonMedicationSettingFragment.launch(context, visitXID, pharmacyXid, settingLauncher);
		});

		// 点击常用药品
		favouriteAdapter.setHolderListener(new FavouriteHolderBinder(this));

		// 点击提交处方
		binding.btnSubmit.setOnClickListener(view -> submitPrescription());

		// 添加诊断
		binding.btnAddDiagnosis.setOnClickListener(view -> DiagnosisEditFragment.launch(context, visitXID));

		// 选择诊断
		diagnosisAdapter.setHolderListener(new DiagnosisHolderBinder(this));

		// 点击添加医嘱
		binding.btnAddMedication.setOnClickListener(view -> {
			if (binding.getPharmacyCount() > 1 && TextUtils.isEmpty(pharmacyXid)) {
				showToast(getString(R.string.common_medication_un_has_pharmacy));
				return;
			}
			// Only a list of exactly five orders shows the confirmation first; confirming opens
			// the same selector as the direct path below.
			if (medicationOrders.size() == 5) {
				// 已有5条医嘱时先提示
				new BasicDialog.Builder().setTitle(context.getString(R.string.common_app_tip)).setContent(context.getString(R.string.common_app_commit)).setOnConfirmListener((dialog) ->
						MedicationSelector.launch(context, visitXID, organizationXID, pharmacyXid)
				).create(context).show();
				return;
			}
			MedicationSelector.launch(context, visitXID, organizationXID, pharmacyXid);
		});

		// 点击查看医嘱详情
		orderAdapter.setHolderListener(new OrderHolderBinder(this));
	}

	public final void initViews() {
		// Controls whether the patient's contact details are shown, read from a stored boolean
		// preference.
		binding.setPatientContactViewable(SharedPreferencesUtil.getInstance().getBoolean("patient_contact_viewable"));
		SpannableUtils.colorAsteriskViews(new TextView[]{binding.headerText, binding.sectionText});
		binding.instructionLayout.tvInstruction.setSelected(true);
		binding.instructionLayout.ivInstructionTip.setOnClickListener(view ->
			new BasicDialog.Builder().setTitle(getString(R.string.common_app_tip))
					.setContent(TextUtils.isEmpty(binding.getInstruction()) ? context.getString(R.string.common_medication_drug_special_advice) : binding.getInstruction())
				.setShowCancel(false).setSingleButton(true).create(context).show()
		);

		// Must be assigned before bindListeners and the request methods run, since they all use
		// refreshLayout.
		refreshLayout = binding.refreshLayout;
		refreshLayout.setRefreshHeader(new ClassicsHeader(context).setAccentColor(context.getColor(R.color.colorTextGray)));
		// 初始化诊断
		RecyclerView diagnosisRecycler = binding.rvDiagnosis;
		diagnosisRecycler.setLayoutManager(new LinearLayoutManager(context));
		diagnosisAdapter = new RecyclerAdapter<>();
		diagnosisAdapter.setVariableId(7);
		// Later clear and addAll calls on diagnoses reach the list through this adapter.
		diagnosisAdapter.setItemsAndRefresh(diagnoses);
		diagnosisRecycler.setAdapter(diagnosisAdapter);
		summaryView = binding.tvFavouriteSummary;
		// 常用的药品条目
		RecyclerView favouriteRecycler = binding.rvFavourite;
		favouriteRecycler.setLayoutManager(new LinearLayoutManager(context));
		favouriteAdapter = new RecyclerAdapter<>();
		favouriteAdapter.setVariableId(2);
		favouriteRecycler.setAdapter(favouriteAdapter);
		// 医嘱
		RecyclerView orderRecycler = binding.rvMedicationOrder;
		orderRecycler.setLayoutManager(new LinearLayoutManager(context));
		orderAdapter = new RecyclerAdapter<>();
		orderAdapter.setVariableId(1);
		orderAdapter.setItemsAndRefresh(medicationOrders);
		orderRecycler.setAdapter(orderAdapter);
	}

	/**
	 * The medication is read at bind time. Clicks on an item without inventory do nothing.
	 */
	public void bindFavouriteHolder(RecyclerHolder holder) {
		ItemFavouriteDrugBinding drugBinding = (ItemFavouriteDrugBinding) holder.getBinding();
		ItemBaseMedication medication = drugBinding.getMedication();
		holder.itemView.setOnClickListener(v -> {
			if (medication.isHasInventory()) {
				addFavouriteMedication(medication);
			}
		});
	}

	/**
	 * 重新获取所有列表状态
	 */
	public final void reloadMedicationState() {
		// 开始加载
		showProgress();
		// Orders and favourites are reloaded for the current pharmacyXid, then the add and setting
		// buttons are made clickable again.
		requestMedicationOrders();
		loadFavoriteMedications();
		binding.btnAddMedication.setClickable(true);
		binding.btnSetting.setClickable(true);
	}

	/**
	 * 删除选中的医嘱
	 */
	public final void submitProviderAdvice() {
		// With no order selected, an empty XID is sent.
		VisitService.getInstance().deleteMedicationOrder(selectMedicationOrder == null ? "" : selectMedicationOrder.getXID(),
				new DeleteOrderCallback(this, context));
	}

	/**
	 * 编码列表接口
	 */
	public final void loadMedicationCodes() {
		showProgress();
		String userXID = UserSession.getInstance().getProviderXid();
		VisitService.getInstance().requestCodes(userXID, new String[]{SMS_SEND_APKID_CODE}, new CodeListCallback(this));
	}

	/**
	 * 诊断列表
	 */
	public final void loadDiagnoses() {
		// The false argument is passed through to the service unchanged.
		VisitService.getInstance().requestDiagnoses(visitXID, false, new DiagnosisListCallback(this));
	}

	/**
	 * Ignores a null response or null data. With the select-all flag set, selectedDiagnoses is
	 * rebuilt from the returned items, so three returned diagnoses give three selected. Without
	 * the flag, earlier selections are kept as they were.
	 */
	public void onDiagnosesLoaded(ApiResponse rsp) {
		if (rsp == null || rsp.getData() == null) {
			return;
		}
		if (isCheckAllDiagnosis) {
			selectedDiagnoses.clear();
			for (ItemDiagnosis diagnosis : (List<ItemDiagnosis>) rsp.getData()) {
				diagnosis.setSelected(true);
				selectedDiagnoses.add(diagnosis);
			}
		}
		diagnoses.clear();
		// Replaces the contents rather than the list object, so the adapter keeps seeing the same
		// list.
		diagnoses.addAll((Collection) rsp.getData());
		diagnosisAdapter.notifyDataSetChanged();
	}

	/**
	 * 获取个人常用药品列表
	 */
	public final void loadFavoriteMedications() {
		// Uses the user XID, while loadMedicationCodes uses the provider XID.
		String userXid = UserSession.getInstance().getUserXid();
		if (TextUtils.isEmpty(visitXID) || TextUtils.isEmpty(userXid)) {
			Log.e(TAG, "requestFavoriteMedications error : visitXID or userXID is null");
			// Neither the refresh nor the progress indicator would be ended otherwise, because no
			// callback runs on this path.
			if (refreshLayout.isRefreshing()) {
				refreshLayout.finishRefresh();
			}
			hideProgress();
			return;
		}
		// pharmacyXid may still be null when no pharmacy has been chosen.
		VisitService.getInstance().requestFavoriteMedications(userXid, visitXID, pharmacyXid, new FavouriteMedicationsCallback(this, context));
	}

	public void onPatientLoaded(ApiResponse rsp) {
		if (rsp == null || CollectionUtils.isEmpty((List) rsp.getData())) {
			return;
		}
		// Only the first patient in the returned list is shown.
		binding.setPatient((ItemPatient) ((List) rsp.getData()).get(0));
	}

	/**
	 * 请求处方单书写提示信息
	 */
	public final void loadInstructions() {
		// Unlike the other loaders, this path leaves the refresh state alone.
		if (TextUtils.isEmpty(visitXID)) {
			Log.e(TAG, "requestInstruction: visitXID is null");
			return;
		}
		VisitService.getInstance().requestInstruction(visitXID, new InstructionCallback(this));
	}

	public void onInstructionLoaded(ApiResponse rsp) {
		if (rsp == null || rsp.getData() == null) {
			return;
		}
		// Only the pediatric prescription instruction from the config is shown.
		String instruction = ((MedicationOrderConfigEntity) rsp.getData()).getPediatricPrescriptionInstruction();
		binding.setInstruction(instruction);
	}

	/**
	 * 获取当前就诊的医嘱列表
	 */
	public final void requestMedicationOrders() {
		if (TextUtils.isEmpty(visitXID)) {
			Log.e(TAG, "requestMedicationOrders: visitXID is null");
			if (refreshLayout.isRefreshing()) {
				// Ends the refresh and the progress shown by reloadMedicationState, since no
				// callback will run.
				refreshLayout.finishRefresh();
			}
			hideProgress();
			return;
		}
		VisitService.getInstance().requestMedicationOrders(visitXID, pharmacyXid, new MedicationOrdersCallback(this, context));
	}

	public final void loadPatient() {
		// Returns quietly; the patient header keeps whatever it already shows.
		if (TextUtils.isEmpty(patientXID)) {
			return;
		}
		VisitService.getInstance().requestPatient(patientXID, new PatientCallback(this));
	}

	// 展示药房列表信息
	public final void showPharmacyPicker() {
		if (CollectionUtils.isEmpty(pharmacies)) {
			ToastUtils.show(context, getString(R.string.common_app_no_possible));
			return;
		}
		if (pharmacyPicker == null) {
			// Ignores a selection with no XID, or the pharmacy already chosen, so only a real
			// change reloads orders and favourites.
			pharmacyPicker = new WheelPicker<>(context, pharmacies, (data) -> {
				if (data == null || TextUtils.isEmpty(data.getXID())) {
					return;
				}
				if (TextUtils.equals(pharmacyXid, data.getXID())) {
					return;
				}
				pharmacyXid = data.getXID();
				binding.setPharmacyName(data.getNameCN());
				// 重新请求获取医嘱数据
				reloadMedicationState();
			});
		}
		pharmacyPicker.show();
	}

	/**
	 * 向处方单添加单次医嘱
	 */
	public final void addFavouriteMedication(ItemBaseMedication medication) {
		// A null medication, or one without an XID, skips the inventory check and goes straight to
		// the dosage screen.
		if (medication == null || TextUtils.isEmpty(medication.getXID())) {
			openDosageForMedication(medication);
		} else {
			showProgress();
			// Checked against both the visit and the chosen pharmacy. The callback keeps the
			// medication for the next step.
			VisitService.getInstance().checkMedication(visitXID, medication.getXID(), pharmacyXid, new MedicationCheckCallback(this, medication));
		}
	}

	/**
	 * 显示短信验证
	 */
	public final void showSmsVerification() {
		if (TextUtils.isEmpty(maskedMobileNumber)) {
			LoginUser loginUser = UserSession.getInstance().getLoginUser();
			if (loginUser != null && !TextUtils.isEmpty(loginUser.getMobileNumber())) {
				// Masks the middle four digits of each 11-digit run, e.g. 12345678901 becomes
				// 123****8901.
				String mobileNumber = loginUser.getMobileNumber().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
				maskedMobileNumber = mobileNumber;
			} else {
				// Without a mobile number the dialog is not shown at all.
				return;
			}
		}
		// A one-slot array lets the confirm lambda read the EditText that the bind listener
		// assigns later.
		final EditText[] codeInput = new EditText[1];
		BasicDialog.Builder<DialogSmsCertificationBinding> dialogBuilder = new BasicDialog.Builder<>();
		dialogBuilder.setTitle(context.getString(R.string.dialog_title_code))
				.setContent(context.getString(R.string.dialog_tip_sms_code, maskedMobileNumber))
				.setExtraLayout(R.layout.dialog_sms_certification)
				.setOnBindListener((dialog, binding, moreBinding) -> {
					codeInput[0] = moreBinding.etCode;
					resendButton = moreBinding.tvSendCode;
					// Opening the dialog starts the countdown at once, and the button stays
					// unclickable until resetCountdown.
					resendButton.setClickable(false);
					countdownHandler.sendEmptyMessage(SEND_PHONE_SUCCESS);
					resendButton.setOnClickListener(v -> {
						resendButton.setClickable(false);
						countdownHandler.sendEmptyMessage(SEND_PHONE_SUCCESS);
						// Passing false tells the callback not to open another dialog for the
						// resent code.
						requestSignedSend(false);
					});

					binding.btnConfirm.setOnClickListener(v -> {
						String code = codeInput[0].getText().toString();
						if (code == null || TextUtils.isEmpty(code.trim())) {
							ToastUtils.show(context, context.getString(R.string.common_users_input_sms));
							return;
						}
						// Stops the countdown before the dialog goes away.
						resetCountdown();
						dialog.dismiss();
						// 提交短信验证药品数据（带验证码）
						requestSendReview(code, true);
					});

					binding.btnCancel.setOnClickListener(v -> {
						// Clearing the field first means resetCountdown no longer touches the
						// closing dialog's button.
						resendButton = null;
						// 点击取消按钮散关闭倒计时
						resetCountdown();
						dialog.dismiss();
					});
				})
				.setOnCancelListener((dialog) -> {
					resendButton = null;
					resetCountdown();
				})
				.create(context)
				.show();
	}

	/**
	 * 停止短信验证码的倒计时，并清空计数状态变量
	 * */
	public final void resetCountdown() {
		// A null token removes every pending message, which stops the countdown.
		countdownHandler.removeCallbacksAndMessages(null);
		// Restores the full 60 seconds for the next dialog.
		countdownSeconds = 60;
		if (resendButton != null) {
			resendButton.setText(getString(R.string.common_medication_order_general_real_time));
			resendButton.setClickable(true);
		}
	}

	/**
	 * 请求短信验证码
	 */
	public final void requestSignedSend(boolean showDialog) {
		showProgress();
		// The showDialog flag reaches the callback: true from showConfirmDialog, false from the
		// resend button.
		VisitService.getInstance().requestVerifyCode(new VerifyCodeCallback(this, context, showDialog));
	}

	/**
	 * 删除单条医嘱提交
	 */
	public final void confirmOrderDeletion(ItemMedicationOrder order) {
		// Kept in a field so the confirm listener's submitProviderAdvice call knows which order to
		// delete.
		selectMedicationOrder = order;
		BasicDialog.Builder dialogBuilder = new BasicDialog.Builder();
		dialogBuilder.setTitle(getString(R.string.common_app_tip))
				.setContent(getString(R.string.dialog_medication_order_delete_tip))
				.setOnConfirmListener(dialog -> submitProviderAdvice())
				.create(context)
				.show();
	}

	// 提交处方前的确认弹窗
	public final void showConfirmDialog(String content) {
		BasicDialog.Builder dialogBuilder = new BasicDialog.Builder();
		dialogBuilder.setTitle(context.getString(R.string.common_app_tip)).setContent(content)
				.setOnConfirmListener(dialog -> {
					// The loaded config decides whether submission goes through SMS verification
					// or straight to review.
					if (orderConfig.isSignatureWillingnessCertificationEnabled()) {
						requestSignedSend(true);
					} else {
						// 直接提交处方单
						requestSendReview(null, false);
					}
				})
				.create(context)
				.show();
	}

	/**
	 * 提交处方单
	 */
	public final void submitPrescription() {
		// Checks run in order and the first failure shows its toast. With one pharmacy and none
		// chosen, this check passes and the next one fires.
		if (binding.getPharmacyCount() > 1 && TextUtils.isEmpty(pharmacyXid)) {
			ToastUtils.show(context, getString(R.string.common_medication_un_has_pharmacy));
			return;
		}
		if (TextUtils.isEmpty(pharmacyXid)) {
			ToastUtils.show(context, getString(R.string.common_app_no_possible));
			return;
		}
		if (CollectionUtils.isEmpty(selectedDiagnoses)) {
			ToastUtils.show(context, context.getString(R.string.dialog_tip_diagnosis));
			return;
		}
		if (CollectionUtils.isEmpty(medicationOrders)) {
			ToastUtils.show(context, context.getString(R.string.common_medication_tip_no_medication_prescription));
			return;
		}
		String contentText = "";
		if (certificationEnabled) {
			contentText = getString(R.string.dialog_tip_send_with_code);
		} else {
			contentText = getString(R.string.dialog_tip_send_review_info);
		}
		// 处方配置未加载时先请求配置
		if (orderConfig == null) {
			// The content text travels into OrderConfigCallback for use once the config arrives.
			sendVerificationCode(contentText);
		} else {
			showConfirmDialog(contentText);
		}
	}

	public void bindDiagnosisHolder(RecyclerHolder holder) {
		ItemDiagnosisSelectorBinding diagnosisSelectorBinding =
				(ItemDiagnosisSelectorBinding) holder.getBinding();
		ItemDiagnosis diagnosis = diagnosisSelectorBinding.getDiagnosis();
		// Toggles the flag first, then syncs the list. The contains check, which uses equals,
		// keeps a diagnosis from being added twice.
		holder.itemView.setOnClickListener(v -> {
			diagnosis.setSelected(!diagnosis.isSelected());
			if (diagnosis.isSelected()) {
				if (selectedDiagnoses.contains(diagnosis)) {
					return;
				}
				selectedDiagnoses.add(diagnosis);
			} else {
				selectedDiagnoses.remove(diagnosis);
			}
		});
	}

	/**
	 * 校验并提交处方单
	 */
	public final void requestSendReview(String code, boolean hasInputCode) {
		showProgress();
		MedicationOrderSendReviewByVerifyCodeRequest request = new MedicationOrderSendReviewByVerifyCodeRequest();
		// An empty or null code leaves the mobile code unset.
		if (!TextUtils.isEmpty(code)) {
			request.setMobileCode(code);
		}
		request.setVisitXID(new StringValue(visitXID));
		// 获取选中的诊断详情
		List<StringValue> diagnosesIDs = new ArrayList<>();
		if (!CollectionUtils.isEmpty(selectedDiagnoses)) {
			for (DiagnosisEntity diagnosis : selectedDiagnoses) {
				// Null diagnoses and those without an XID are left out of the request.
				if (diagnosis != null && !TextUtils.isEmpty(diagnosis.getXID())) {
					StringValue stringValue = new StringValue(diagnosis.getXID());
					diagnosesIDs.add(stringValue);
				}
			}
		}
		request.setOrderDiagnosisXIDList(diagnosesIDs);
		request.setPharmacyUnitId(pharmacyXid);
		// Only certification enabled with no code entered uses submitMedicationOrders. For
		// example, showConfirmDialog's direct call passes null and false, so with certification
		// off it goes to the by-code service with no mobile code set.
		if (certificationEnabled && !hasInputCode) {
			// 提交医嘱
			VisitService.getInstance().submitMedicationOrders(request, signatureEnabled, orderCallback);
		} else {
			// 输入验证码提交医嘱
			VisitService.getInstance().submitMedicationOrdersByVerifyCode(request, signatureEnabled, orderCallback);
		}
	}

	public void bindOrderHolder(RecyclerHolder holder) {
		ItemProviderMedicationBinding orderBinding = (ItemProviderMedicationBinding)
				holder.getBinding();
		ItemMedicationOrder order = orderBinding.getOrder();
		orderBinding.btnDelete.setOnClickListener(v -> confirmOrderDeletion(order));
		holder.itemView.setOnClickListener(view -> {
			// An order still awaiting review opens the dosage editor in mode 1, and its result
			// returns through dosageLauncher. Any other order opens its detail screen.
			if (order.isNotReview()) {
				CreateMedicationDosageFragment.launch(context, getString(R.string.common_medication_dosage_setting), order
								.getXID(),
						visitXID, organizationXID, pharmacyXid, 1, dosageLauncher);
			} else {
				MedicationOrderDetailFragment.launch(context, order.getXID());
			}
		});
	}

	public final void openDosageForMedication(ItemBaseMedication medication) {
		// Mode 0 with no result launcher, unlike bindOrderHolder, so dosageResultCallback does not
		// handle this screen's result.
		CreateMedicationDosageFragment.launch(context, getString(R.string.common_medication_dosage_setting), medication,
				visitXID, organizationXID, pharmacyXid, 0);
	}

	/**
	 * 请求处方配置后再确认提交
	 */
	public final void sendVerificationCode(String content) {
		// 开始加载
		showProgress();
		// The content is kept in the callback for the confirmation that follows loading the
		// config.
		VisitService.getInstance().requestOrderConfig(new OrderConfigCallback(this, content));
	}

}
