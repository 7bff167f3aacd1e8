/*
 * Shows one patient referral, either as a new referral being built or as an existing one being
 * viewed, chosen by mode: the mode is true only when the launch argument referralType is 2.
 * onCreate reads the arguments, onCreateView fixes the mode on the binding, and onViewCreated
 * wires the views before loadData issues the VisitService requests. Each request is given a
 * callback object that holds this fragment, and the public static accessors read fields or call
 * methods on the instance they are passed. The shared pictures list feeds the picture grid, and in
 * create mode its trailing add tile caps the grid at nine images.
 */
package com.aldenex.medical.provider.visit.referral.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.dialog.picker.DatePickerDialog;
import app.common.util.MediaSelectorHelper;
import app.common.util.SelectorConfig;
import colorbinding.BindingItem;
import com.module.data.api.VisitService;
import api.ApiResponse;
import com.module.util.ToastUtils;
import com.module.util.FileUtils;
import com.module.util.CollectionUtils;
import app.provider.main.module.visit.referral.callback.RebindCallback;
import app.provider.main.module.visit.referral.callback.LoadFacilitiesCallback;
import app.provider.main.module.visit.referral.callback.RemarkCallback;
import app.provider.main.module.visit.referral.callback.DiagnosisCallback;
import app.provider.main.module.visit.referral.callback.CommentCallback;
import app.provider.main.module.visit.referral.callback.TemplateCallback;
import app.provider.main.module.visit.referral.callback.SubmitCallback;
import app.provider.main.module.visit.referral.callback.SaveNoteCallback;
import app.provider.main.module.visit.referral.callback.SendMessageCallback;
import app.provider.main.module.visit.referral.callback.VisitTypeCallback;
import app.provider.main.module.visit.referral.callback.PatientInfoCallback;
import app.provider.main.module.visit.referral.callback.ReferralInfoCallback;
import app.provider.main.module.visit.referral.callback.ReferralImagesCallback;
import app.provider.main.module.visit.referral.callback.ReferralDetailCallback;
import app.provider.main.module.visit.referral.callback.PictureAdapterCallback;
import app.provider.main.module.visit.referral.callback.SelectorAdapterCallback;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.activity.PhotoViewActivity;
import com.module.common.ui.base.ActivityConfig;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.ItemPictureMediumAddBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.InputDialog;
import com.module.common.ui.model.ItemPicture;
import com.module.common.ui.model.ItemPictureAdd;
import com.module.data.databinding.ItemImageMediumBinding;
import com.module.data.databinding.ItemRecyclerSelectorSingleBinding;
import com.module.data.http.request.ReferralRequest;
import com.module.data.model.ItemPatientReferral;
import com.module.data.model.provider.ItemProvider;
import com.module.data.model.ItemRecyclerSelector;
import com.module.data.model.ItemReferralMessage;
import com.module.entities.base.DateValue;
import com.module.entities.Patient;
import com.module.entities.provider.Provider;
import com.module.entities.base.StringValue;
import com.module.entities.login.LoginStaffOrganizationUnit;
import com.module.entities.login.LoginUser;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.care_team.SelectProviderListFragment;
import com.aldenex.medical.provider.databinding.FragmentReferralDetailBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.module.common.RecyclerHolder;

/**
 * 转诊详情页面
 */
public class ReferralDetailFragment extends ContentFragment {

    /**
     * Inflated in onCreateView and read by every later step, so nothing that touches the views may
     * run before that.
     */
    public FragmentReferralDetailBinding binding;

    /**
     * Holds picked pictures (ItemPicture), images loaded from the server and, in create mode, the
     * add tile. The tile is kept last, and the index math in openImagePicker, addPictures and
     * previewPicture depends on that.
     */
    public List<BindingItem> pictures = new ArrayList<>();
    /**
     * A single instance, so contains and indexOf find the tile by identity.
     */
    public ItemPictureAdd addPictureItem = new ItemPictureAdd();

    /**
     * Only 2 selects create mode in bindState; any other value, such as the 3 passed from the
     * referral list, opens view mode.
     */
    public int referralType;
    public String referralID, patientID;

    public RecyclerView pictureRecyclerView;
    public RecyclerAdapter<BindingItem> pictureAdapter;
    public MediaSelectorHelper imagePicker;
    public ActivityResultLauncher<Intent> providerPickerLauncher;

    /**
     * Set by buildNewReferral in create mode and read by providerResultCallback and
     * onPatientLoaded; the static assignReferral can also replace it.
     */
    public ItemPatientReferral referral;
    /**
     * Read from the "from" argument and copied to the binding by bindState.
     */
    public boolean fromSource;
    public ImageView placeholderImage;

    public DatePickerDialog datePickerDialog;

    public RecyclerAdapter<ItemRecyclerSelector> selectorAdapter;
    /**
     * Stays null until assignSelectorDialog sets it. Until then, showSelectorDialog requests the
     * facility list instead of showing a dialog.
     */
    public BottomRecyclerSelectorDialog<ItemRecyclerSelector> selectorDialog;
    /**
     * The patient-type row the user last tapped in bindSelector; submitReferral requires that it
     * is non-null and still marked selected.
     */
    public ItemRecyclerSelector selectedPatientType;

    /**
     * Filled only by code outside this class that reaches it through messageAdapterOf; nothing
     * here adds items to it.
     */
    public RecyclerAdapter<ItemReferralMessage> messageAdapter;

    public TitleConfig titleConfig;

    /**
     * These static helpers take the fragment as a parameter and expose its fields or call its
     * methods. Several of them are interchangeable: every Context getter returns the same context
     * field, and every loading helper calls hideLoading.
     */
    public static FragmentReferralDetailBinding bindingOf(ReferralDetailFragment fragment) {
        return fragment.binding;
    }

    public static Context contextOf(ReferralDetailFragment fragment) {
        return fragment.context;
    }

    public static Context hostContext(ReferralDetailFragment fragment) {
        return fragment.context;
    }

    public static Context ownerContext(ReferralDetailFragment fragment) {
        return fragment.context;
    }

    public static void hideLoadingOf(ReferralDetailFragment fragment) {
        fragment.hideLoading();
    }

    public static void dismissLoadingOf(ReferralDetailFragment fragment) {
        fragment.hideLoading();
    }

    public static void requestReferralDetailOf(ReferralDetailFragment fragment) {
        fragment.requestReferralDetail();
    }

    public static void stopLoadingOf(ReferralDetailFragment fragment) {
        fragment.hideLoading();
    }

    public static ItemPatientReferral referralOf(ReferralDetailFragment fragment) {
        return fragment.referral;
    }

    public static boolean fromSourceOf(ReferralDetailFragment fragment) {
        return fragment.fromSource;
    }

    public static String patientIdOf(ReferralDetailFragment fragment) {
        return fragment.patientID;
    }

    public static TitleConfig titleConfigOf(ReferralDetailFragment fragment) {
        return fragment.titleConfig;
    }

    public static BottomRecyclerSelectorDialog selectorDialogOf(ReferralDetailFragment fragment) {
        return fragment.selectorDialog;
    }

    public static int referralTypeOf(ReferralDetailFragment fragment) {
        return fragment.referralType;
    }

    public static void endLoadingOf(ReferralDetailFragment fragment) {
        fragment.hideLoading();
    }

    public static String logTagOf(ReferralDetailFragment fragment) {
        return fragment.logTag;
    }

    public static RecyclerAdapter messageAdapterOf(ReferralDetailFragment fragment) {
        return fragment.messageAdapter;
    }

    public static void finishLoadingOf(ReferralDetailFragment fragment) {
        fragment.hideLoading();
    }

    public static Context fragmentContext(ReferralDetailFragment fragment) {
        return fragment.context;
    }

    public static void closeLoadingOf(ReferralDetailFragment fragment) {
        fragment.hideLoading();
    }

    public static Context screenContext(ReferralDetailFragment fragment) {
        return fragment.context;
    }

    public static Context pageContext(ReferralDetailFragment fragment) {
        return fragment.context;
    }

    public static Context viewContext(ReferralDetailFragment fragment) {
        return fragment.context;
    }

    /**
     * Writes the field and hands back the same value, so a caller can assign and use it in one
     * expression; assignPatientId and assignSelectorDialog work the same way.
     */
    public static ItemPatientReferral assignReferral(ReferralDetailFragment fragment, ItemPatientReferral referral) {
        fragment.referral = referral;
        return referral;
    }

    public static void sendMessageOf(ReferralDetailFragment fragment, String msg) {
        fragment.sendMessage(msg);
    }

    public static String assignPatientId(ReferralDetailFragment fragment, String patientID) {
        fragment.patientID = patientID;
        return patientID;
    }

    public static BottomRecyclerSelectorDialog assignSelectorDialog(ReferralDetailFragment fragment,
                                                                    BottomRecyclerSelectorDialog dialog) {
        fragment.selectorDialog = dialog;
        return dialog;
    }

    public static void saveReferralNoteOf(ReferralDetailFragment fragment, String type, String note) {
        fragment.saveReferralNote(type, note);
    }

    /**
     * Reads the launch arguments before onCreateView runs, because bindState derives the mode from
     * referralType.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleConfig = createTitleConfig();

        // Keys match those written by the two start methods. With no arguments the defaults
        // remain: type 0, which means view mode, null IDs and false.
        Bundle args = getArguments();
        if (args != null) {
            referralType = args.getInt("referralType");
            referralID = args.getString("referralID");
            patientID = args.getString("patientID");
            fromSource = args.getBoolean("from");
        }

        // The picker and the provider launcher are created here, once per fragment instance.
        imagePicker = new MediaSelectorHelper(activity);
        providerPickerLauncher = registerResult(providerResultCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_referral_detail, container, false);
        // Sets the mode on the binding before initViews and loadData read it back through getMode.
        bindState();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // ADJUST_PAN pans the window rather than resizing it when the keyboard opens, and
            // STATE_HIDDEN keeps the keyboard closed when the screen first appears.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }

        // initViews must come first, because callbacks started by loadData write into
        // pictureAdapter and selectorAdapter, which it creates.
        initViews();
        loadData();
    }

    /**
     * Builds the picture grid, the message list and the horizontal patient-type list, and attaches
     * click handlers whose targets depend on mode. The date, provider and organization-unit
     * pickers and the rebind callback are wired only in create mode.
     */
    public final void initViews() {
        placeholderImage = binding.ivAddPicture;
        placeholderImage.setOnClickListener(v -> openImagePicker());

        pictureRecyclerView = binding.rvPictures;
        // Four pictures per row.
        pictureRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        pictureAdapter = new RecyclerAdapter<>();
        pictureRecyclerView.setAdapter(pictureAdapter);

        // Only edit mode gets the trailing add tile. It has to be in the list before setItemsAndRefresh so
        // the first layout already shows it.
        if (binding.getMode()) {
            pictures.add(addPictureItem);
            pictureAdapter.setVariableId(5);
        } else {
            pictureAdapter.setVariableId(4);
        }
        pictureAdapter.setItemsAndRefresh(pictures);
        pictureAdapter.setHolderListener(new PictureAdapterCallback(this));

        // The provider picker is attached only here, so providerResultCallback only runs in create
        // mode, where referral has been built.
        if (binding.getMode()) {
            if (titleConfig != null) {
                titleConfig.setTitle(getString(R.string.refer));
            }

            binding.layoutTargetDate.setOnClickListener(v -> showDatePicker());
            binding.layoutFromProvider.setOnClickListener(v -> {
                SelectProviderListFragment.startWithOptions(context, getString(R.string.select_doctor), false, true, 0, providerPickerLauncher);
            });
            binding.layoutOrganizationUnit.setOnClickListener(v -> showSelectorDialog());
            binding.addOnRebindCallback(new RebindCallback(this));
        }
        binding.layoutDiagnosis.setOnClickListener(v -> showReasonDialog());
        binding.layoutRemark.setOnClickListener(v -> showRemarkDialog());

        // One button with two jobs: create mode validates and submits, and view mode opens the
        // template input dialog.
        binding.btnSubmit.setOnClickListener(v -> {
            if (binding.getMode()) {
                submitReferral();
            } else {
                showTemplateDialog();
            }
        });

        RecyclerView messageRecyclerView = binding.rvMessages;
        messageRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        messageAdapter = new RecyclerAdapter<>();
        messageRecyclerView.setAdapter(messageAdapter);

        RecyclerView selectorRecyclerView = binding.rvPatientTypes;
        selectorRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        selectorAdapter = new RecyclerAdapter<>();
        selectorAdapter.setVariableId(4);
        selectorAdapter.setHolderListener(new SelectorAdapterCallback(this));
        selectorRecyclerView.setAdapter(selectorAdapter);
    }

    /**
     * Reached through onClick. Unlike the other input dialogs, it keeps the character counter and
     * sets a save-template positive button.
     */
    public final void showCommentDialog() {
        new InputDialog.Builder<>()
                .setTitle(getString(R.string.templateMenu))
                .setPositiveText(getString(R.string.save_template))
                .setHint(getString(R.string.define_your_template))
                .setTextWatcher(new CommentCallback(this))
                .build(context)
                .show();
    }

    /**
     * Differs from the reason and remark dialogs only in its custom layout, its hint and the
     * TextWatcher callback it installs.
     */
    public final void showTemplateDialog() {
        new InputDialog.Builder<>()
                .setTitle(getString(R.string.templateMenu))
                .setCounterEnabled(false)
                .setHint(getString(R.string.hint_enter_content))
                .setLayoutRes(R.layout.dialog_input)
                .setTextWatcher(new TemplateCallback(this))
                .build(context)
                .show();
    }

    public final void showReasonDialog() {
        new InputDialog.Builder<>()
                .setTitle(getString(R.string.templateMenu))
                .setCounterEnabled(false)
                .setHint(getString(R.string.input_reason))
                .setTextWatcher(new DiagnosisCallback(this))
                .build(context)
                .show();
    }

    public final void showRemarkDialog() {
        new InputDialog.Builder<>()
                .setTitle(getString(R.string.templateMenu))
                .setCounterEnabled(false)
                .setHint(getString(R.string.send_remark_hint))
                .setTextWatcher(new RemarkCallback(this))
                .build(context)
                .show();
    }

    /**
     * Opens the media picker with a limit that keeps the grid at nine pictures, then hands the
     * URIs and paths it gets back to addPictures in matching order.
     */
    public final void openImagePicker() {
        // The + 1 offsets the add tile counted in size(). Example: the tile plus 3 pictures gives
        // size 4, so max = 9 - 4 + 1 = 6, and 3 + 6 = 9.
        int max = 9 - pictures.size() + 1;
        imagePicker.openPicker(new SelectorConfig().setMediaType(1).setMaxSelectNum(max).setListCallback(results -> {
            List<Uri> uris = new ArrayList<>();
            List<String> paths = new ArrayList<>();
            for (MediaSelectorHelper.MediaResult result : results) {
                uris.add(result.getUri());
                paths.add(result.path);
            }
            addPictures(uris, paths);
        }));
    }

    public final void showDatePicker() {
        // Created once and reused. The chosen date string goes to the text view and into
        // referral.targetDate as a DateValue, which is what submitReferral checks.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(context, getString(R.string.medicalTime), value -> {
                String date = (String) value;
                binding.tvTargetDate.setText(date);
                DateValue dateValue = new DateValue();
                dateValue.setStringValue(date);
                binding.getReferral().setTargetDate(dateValue);
                datePickerDialog.dismiss();
            });
        }
        if (!datePickerDialog.isShowing()) {
            datePickerDialog.showPicker();
        }
    }

    /**
     * While selectorDialog is null, each tap starts a new facilities request; once it has been
     * assigned, taps only show it if it isn't already visible.
     */
    public final void showSelectorDialog() {
        if (selectorDialog == null) {
            requestFacilities();
        } else {
            if (!selectorDialog.isShowing()) {
                selectorDialog.show();
            }
        }
    }

    public final void requestReferralDetail() {
        showLoading();
        VisitService.getInstance().getReferralDetail(referralID, new ReferralDetailCallback(this));
    }

    /**
     * The facility ID is the login user's organization XID, or null when the user, staff unit or
     * organization is missing.
     */
    public final void requestFacilities() {
        showLoading();
        LoginUser res = UserSession.getInstance().getLoginUser();
        String facilityId = null;
        if (res != null && res.getLoginStaffOrganizationUnit() != null && res.getLoginStaffOrganizationUnit().getOrganization() != null) {
            facilityId = res.getLoginStaffOrganizationUnit().getOrganization().getXID();
        }
        VisitService.getInstance().getFacilities(facilityId, new LoadFacilitiesCallback(this, context));
    }

    public final void requestVisitTypes() {
        VisitService.getInstance().getVisitTypes(new VisitTypeCallback(this));
    }

    public final void requestReferralImages() {
        VisitService.getInstance().getReferralImages(referralID, new ReferralImagesCallback(this));
    }

    public final void requestReferralInfo() {
        showLoading();
        VisitService.getInstance().getReferralInfo(referralID, new ReferralInfoCallback(this, context));
    }

    /**
     * Validates in a fixed order: referral, patient type, target organization unit, target date,
     * then initial diagnosis. The first failure shows a toast and stops before any loading
     * indicator or request.
     */
    public final void submitReferral() {
        if (binding.getReferral() == null) {
            Log.e("ReferralDetailFragment", "createReferral exception : binding.getReferral is null");
            ToastUtils.show(context, getString(R.string.empty_page_load_hint_sub));
            return;
        }
        ItemPatientReferral patientReferral = binding.getReferral();

        // A type that has been deselected counts as missing even when the reference is still set.
        if (selectedPatientType == null || !selectedPatientType.isSelected()) {
            ToastUtils.show(context, getString(R.string.hint_refer_patient_type));
            return;
        }
        patientReferral.setPatientTypeXID(new StringValue(selectedPatientType.getXID()));

        if (patientReferral.getToOrganizationUnitXID() == null || TextUtils.isEmpty(patientReferral.getToOrganizationUnitXID().getStringValue())) {
            ToastUtils.show(context, getString(R.string.hint_select_refer_organization_unit));
            return;
        }

        if (patientReferral.getTargetDate() == null || TextUtils.isEmpty(patientReferral.getTargetDate().getStringValue())) {
            ToastUtils.show(context, getString(R.string.hint_refer_target_date));
            return;
        }

        if (TextUtils.isEmpty(patientReferral.getInitialDiagnosis())) {
            ToastUtils.show(context, getString(R.string.hint_refer_initial_diagnosis));
            return;
        }

        // Only ItemPicture entries give an upload path, so the add tile and any entries of another
        // type are left out.
        List<String> paths = new ArrayList<>();
        for (BindingItem item : pictures) {
            if (item instanceof ItemPicture) {
                paths.add(((ItemPicture) item).getPath());
            }
        }
        showLoading();
        ReferralRequest request = new ReferralRequest(binding.getReferral());
        VisitService.getInstance().submitReferral(request, paths, new SubmitCallback(this, context));
    }

    /**
     * The from flag and the mode are both set once, here.
     */
    public final void bindState() {
        binding.setFrom(fromSource);
        binding.setMode(referralType == 2);
    }

    /**
     * Create mode builds a blank referral and fetches the patient, while view mode fetches the
     * stored referral. In both modes images, detail and visit types are requested next, without
     * waiting for each other.
     */
    public final void loadData() {
        if (binding.getMode()) {
            buildNewReferral();
            requestPatientInfo();
        } else {
            requestReferralInfo();
        }
        requestReferralImages();
        requestReferralDetail();
        requestVisitTypes();
    }

    /**
     * Fills the new referral from the session: the patient XID, which stays null when patientID is
     * absent, the current provider as sender, and the login organization unit as the sending unit.
     */
    public final void buildNewReferral() {
        referral = new ItemPatientReferral();
        referral.setPatientXID(this.patientID == null ? null : new StringValue(this.patientID));

        Provider res = UserSession.getInstance().getProvider();
        if (res != null) {
            referral.setFromProviderNameCN(res.getNameCN());
            referral.setFromProviderXID(new StringValue(res.getXID()));
        }

        LoginUser user = UserSession.getInstance().getLoginUser();
        if (user != null && user.getLoginStaffOrganizationUnit() != null
                && user.getLoginStaffOrganizationUnit().getOrganization() != null) {
            LoginStaffOrganizationUnit loginStaffOrganizationUnit = user.getLoginStaffOrganizationUnit();
            referral.setFromOrganizationUnitAncestorNameCN(loginStaffOrganizationUnit.getOrganization().getNameCN());
            // The unit name joins the organization name and the unit name with a space, so
            // organization "A" and unit "B" give "A B".
            referral.setFromOrganizationUnitNameCN(loginStaffOrganizationUnit.getOrganization().getNameCN()
                    + " " + loginStaffOrganizationUnit.getOrganizationUnit().getNameCN());
            referral.setFromOrganizationUnitXID(new StringValue(loginStaffOrganizationUnit.getOrganizationUnit().getXID()));
        }
        binding.setReferral(referral);
    }

    public final void requestPatientInfo() {
        if (TextUtils.isEmpty(this.patientID)) {
            Log.e(logTag, "requestPatientInfo error : patientId is null");
            return;
        }
        VisitService.getInstance().getPatient(this.patientID, new PatientInfoCallback(this));
    }

    /**
     * Shows the pictures in a viewer starting at the tapped item. When the add tile is present,
     * the last entry, which is the tile, is dropped from the list given to the viewer.
     */
    public final void previewPicture(BindingItem item) {
        List<BindingItem> data;
        if (pictures.contains(addPictureItem)) {
            data = pictures.subList(0, Math.max(0, pictures.size() - 1));
        } else {
            data = pictures;
        }
        // The index into the full list matches the trimmed list because the tile is last. With
        // [p0, p1, tile], tapping p1 opens position 1 of [p0, p1].
        int position = pictures.indexOf(item);
        PhotoViewActivity.start(context, data, position);
    }

    /**
     * An empty message gives a toast and no request; otherwise it is sent against this referral's
     * ID.
     */
    public final void sendMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.show(context, getString(R.string.hint_enter_content));
            return;
        }
        showLoading();
        VisitService.getInstance().sendReferralMessage(this.referralID, msg, new SendMessageCallback(this, context));
    }

    /**
     * Inserts each picked picture before the trailing add tile, compressing it first, and swaps
     * the placeholder image for the grid.
     */
    public final void addPictures(List<Uri> uris, List<String> paths) {
        showLoading();

        if (pictureRecyclerView.getVisibility() == View.GONE) {
            pictureRecyclerView.setVisibility(View.VISIBLE);
        }
        if (placeholderImage.getVisibility() == View.VISIBLE) {
            placeholderImage.setVisibility(View.GONE);
        }

        // Pairs the URIs and paths by index; extra entries in the longer list are ignored.
        int size = Math.min(uris.size(), paths.size());
        // The slot just before the last element, where the add tile sits. With [p0, tile] it is 1,
        // so new items go in at 1, 2 and so on, and the tile moves to the end.
        int addIndex = Math.max(0, pictures.size() - 1);
        for (int i = 0; i < size; i++) {
            Uri uri = uris.get(i);
            String path = paths.get(i);

            // Passes a limit of 500 * 1024 = 512000 bytes; if compression returns null, the
            // original path is kept.
            String compressPath = FileUtils.compress(context, path, 500 * 1024);
            if (compressPath != null) {
                path = compressPath;
            }
            BindingItem item = new ItemPicture(uri, path);
            pictures.add(addIndex++, item);
        }

        // Ten entries means nine pictures plus the tile, so dropping the last one removes the tile
        // and leaves no way to add more.
        if (pictures.size() > 9) {
            int removeIndex = pictures.size() - 1;
            pictures.remove(removeIndex);
        }
        pictureAdapter.notifyDataSetChanged();
        hideLoading();
    }

    /**
     * The note type and text are sent together with this referral's ID.
     */
    public final void saveReferralNote(String type, String note) {
        showLoading();
        VisitService.getInstance().saveReferralNote(type, this.referralID, note, new SaveNoteCallback(this, context));
    }

    // =========================== Callback ===========================

    public ActivityResultCallback<ActivityResult> providerResultCallback = result -> {
        // Only a RESULT_OK return is used. The selection comes from UserSession, not from the
        // result Intent, and only the first provider with a non-empty ID is applied.
        if (result.getResultCode() == Activity.RESULT_OK) {
            List<ItemProvider> providers = UserSession.getInstance().getSelectedProviders();
            if (!CollectionUtils.isEmpty(providers)) {
                ItemProvider provider = providers.get(0);
                if (provider != null && !TextUtils.isEmpty(provider.getProviderID())) {
                    referral.setFromProviderNameCN(provider.getNameCN());
                    referral.setFromProviderXID(new StringValue(provider.getProviderID()));
                }
            }
        }
    };

    // ========================== Static Start ===========================

    public static void start(Context context, boolean from, int referralType, String referralID) {
        // Opens this fragment in a SecondActivity container without a patientID argument, so
        // onCreate leaves patientID null, and requestPatientInfo would then log and return without
        // a request.
        SecondActivity.IntentBuilder builder = new SecondActivity.IntentBuilder();
        builder.setTargetClass(ReferralDetailFragment.class);

        ActivityConfig.Builder configBuilder = SecondActivity.config();
        configBuilder.setBackgroundRes(R.drawable.bg_title_gradient_blue);
        configBuilder.setShowBack(false);
        builder.setConfig(configBuilder.build());

        builder.setContainerId(R.id.fl_container);
        builder.setTitle(context.getString(R.string.patient_refer));
        builder.putInt("referralType", referralType);
        builder.putString("referralID", referralID);
        builder.putBoolean("from", from);
        builder.start(context);
    }

    /**
     * The same as the overload above, with a patientID argument added, which is needed for a
     * create-mode launch (referralType 2) to load the patient.
     */
    public static void start(Context context, boolean from, int referralType, String referralID, String patientId) {
        SecondActivity.IntentBuilder builder = new SecondActivity.IntentBuilder();
        builder.setTargetClass(ReferralDetailFragment.class);

        ActivityConfig.Builder configBuilder = SecondActivity.config();
        configBuilder.setBackgroundRes(R.drawable.bg_title_gradient_blue);
        configBuilder.setShowBack(false);
        builder.setConfig(configBuilder.build());

        builder.setContainerId(R.id.fl_container);
        builder.setTitle(context.getString(R.string.patient_refer));
        builder.putInt("referralType", referralType);
        builder.putString("referralID", referralID);
        builder.putString("patientID", patientId);
        builder.putBoolean("from", from);
        builder.start(context);
    }

    // ============================ Callback ============================

    public void onReferralImagesLoaded(ApiResponse res) {
        // The response data is cast to a collection of BindingItem and added to the shared list,
        // so it must hold picture items.
        if (res != null && res.getData() != null) {
            // Server images go in before the add tile when it is present, otherwise at the end.
            // Grid visibility then follows the adapter count.
            int insertIndex = pictures.indexOf(addPictureItem);
            pictures.addAll(insertIndex < 0 ? pictures.size() : insertIndex, (Collection<BindingItem>) res.getData());
            binding.setImages(pictures);
            pictureAdapter.notifyDataSetChanged();

            // In create mode the tile alone makes the count at least 1, so the grid stays visible.
            binding.rvPictures.setVisibility(pictureAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Every click routed to this listener opens the comment dialog, whatever the view.
     */
    @Override
    public void onClick(View view) {
        showCommentDialog();
    }

    /**
     * Handles three item layouts: the add tile opens the picker, an editable picture previews or
     * deletes, and a server image only previews.
     */
    public void bindPictureHolder(RecyclerHolder holder) {
        int itemViewType = holder.getItemViewType();
        if (itemViewType == R.layout.item_picture_add) {
            holder.itemView.setOnClickListener(v -> openImagePicker());
        } else if (itemViewType == R.layout.item_picture_medium_add) {
            ItemPictureMediumAddBinding itemBinding = (ItemPictureMediumAddBinding) holder.getBinding();
            holder.itemView.setOnClickListener(v -> previewPicture(itemBinding.getItem()));
            // Deleting a picture while the grid is at its nine-picture cap (no tile) puts the tile
            // back at the end, so adding is possible again.
            itemBinding.ivDelete.setOnClickListener(v -> {
                ItemPicture picture = itemBinding.getItem();
                pictures.remove(picture);
                if (pictures.get(pictures.size() - 1) instanceof ItemPicture) {
                    pictures.add(addPictureItem);
                }
                pictureAdapter.notifyDataSetChanged();
                // A size of 1 means only the tile remains, so the grid is hidden and the
                // standalone placeholder image returns.
                if (pictures.size() == 1) {
                    pictureRecyclerView.setVisibility(View.GONE);
                    placeholderImage.setVisibility(View.VISIBLE);
                }
            });
        } else if (itemViewType == R.layout.item_image_medium) {
            ItemImageMediumBinding itemBinding = (ItemImageMediumBinding) holder.getBinding();
            holder.itemView.setOnClickListener(v -> previewPicture(itemBinding.getItem()));
        }
    }

    /**
     * Single choice: tapping a new row clears the previous row's flag and selects the new one;
     * tapping the current row changes nothing.
     */
    public void bindSelector(RecyclerHolder holder) {
        ItemRecyclerSelector item = ((ItemRecyclerSelectorSingleBinding) holder.getBinding()).getItem();

        holder.itemView.setOnClickListener(v -> {
            ItemRecyclerSelector current = selectedPatientType;
            if (current != item) {
                if (current != null) {
                    current.setSelected(false);
                }
                item.setSelected(true);
                selectedPatientType = item;
            }
        });
    }

    /**
     * Replaces the patient-type rows with the server list. A null response is only logged.
     */
    public void onVisitTypeLoaded(ApiResponse res) {
        if (res == null) {
            Log.e(logTag, "requestVisitType: res is null");
            return;
        }

        // Unchecked cast; the data must be a list of ItemRecyclerSelector.
        List<ItemRecyclerSelector> data = (List<ItemRecyclerSelector>) res.getData();
        selectorAdapter.setItemsAndRefresh(data);
    }

    /**
     * Copies the patient's name into the referral when one exists, which is in create mode, and
     * binds the patient for display.
     */
    public void onPatientLoaded(ApiResponse res) {
        if (res != null && res.getData() != null) {
            Patient data = (Patient) res.getData();

            if (this.referral != null) {
                this.referral.setPatientNameCN(data.getNameCN());
            }
            binding.setPatient(data);
        }
    }
}
