/*
 * Shows one patient referral and lets the user create a new one or act on an existing one; the
 * referralType argument picks the mode, and only the value 2 means a new referral. The fragment is
 * launched through the static start methods, which pass the arguments that onCreate reads.
 * onCreateView fixes the mode on the binding before onViewCreated builds the views and fires the
 * network requests. The callback objects handed to ConvenientVisitApi and to the dialogs call back
 * into the public on*Loaded and on*Input methods here. The image list is shared state: the grid
 * adapter, the add tile, the preview screen and createReferral all read it.
 */
package com.aldenex.medical.provider.visit.referral.fragment;

import android.app.Activity;
import android.app.Dialog;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.module.common.widget.dialog.DateSelectDialog;
import app.module.common.widget.dialog.SelectorDialog;
import colorbinding.BindingItem;
import com.module.data.api.ConvenientVisitApi;
import api.ApiResponse;
import app.module.util.ImageUtils;
import com.module.util.CollectionUtils;
import app.module.util.PermissionHelper;
import com.module.util.ToastUtils;
import app.medical.provider.ui.visit.referral.callback.BottomSelectCallback;
import app.medical.provider.ui.visit.referral.callback.CancelListener;
import app.medical.provider.ui.visit.referral.callback.CancelReasonListener;
import app.medical.provider.ui.visit.referral.callback.CancelReferralCallback;
import app.medical.provider.ui.visit.referral.callback.CreateReferralCallback;
import app.medical.provider.ui.visit.referral.callback.DenyListener;
import app.medical.provider.ui.visit.referral.callback.HolderBinder;
import app.medical.provider.ui.visit.referral.callback.ImageSourceCallback;
import app.medical.provider.ui.visit.referral.callback.OrganizationProvidersCallback;
import app.medical.provider.ui.visit.referral.callback.PatientInfoCallback;
import app.medical.provider.ui.visit.referral.callback.ProviderListCallback;
import app.medical.provider.ui.visit.referral.callback.RebindCallback;
import app.medical.provider.ui.visit.referral.callback.ReceiveListener;
import app.medical.provider.ui.visit.referral.callback.ReferralActionCallback;
import app.medical.provider.ui.visit.referral.callback.ReferralDetailCallback;
import app.medical.provider.ui.visit.referral.callback.ReferralDocumentsCallback;
import app.medical.provider.ui.visit.referral.callback.ReferralMessagesCallback;
import app.medical.provider.ui.visit.referral.callback.SelectorBinder;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.ActivitySingleFragmentBinding;
import com.module.common.ui.databinding.ItemPictureMediumAddBinding;
import com.module.common.ui.dialog.BottomSelectDialog;
import com.module.common.ui.dialog.CommonInputDialog;
import com.module.common.ui.dialog.InputDialog;
import com.module.common.ui.fragment.SingleFragment;
import com.module.common.ui.base.ActivityConfig;
import com.module.common.ui.model.ItemPicture;
import com.module.common.ui.model.ItemPictureAdd;
import com.module.common.ui.base.TitleConfig;
import com.module.data.databinding.ItemImageMediumBinding;
import com.module.data.databinding.ItemRecyclerSelectorSingleBinding;
import com.module.data.http.request.ReferralRequest;
import com.module.data.model.ItemPatientReferral;
import com.module.data.model.provider.ItemProvider;
import com.module.data.model.ItemRecyclerSelector;
import com.module.data.model.ItemReferralMessage;
import com.module.entities.base.DateValue;
import com.module.data.model.login.Login;
import com.module.entities.login.LoginStaffOrganizationUnit;
import com.module.entities.Patient;
import com.module.entities.provider.Provider;
import com.module.entities.base.StringValue;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.activity.PhotoPreviewActivity;
import com.aldenex.medical.provider.care_team.SelectProviderListFragment;
import com.aldenex.medical.provider.databinding.FragmentReferralDetailNewBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import com.module.common.RecyclerHolder;

/**
 * 患者转诊详情
 */
public class ReferralDetailNewFragment extends SingleFragment {

    public String referralId;
    public String patientId;
    /**
     * Read from the "from" argument and pushed straight into the layout binding by initBinding;
     * this class uses it nowhere else.
     */
    public boolean fromFlag;
    /**
     * Only the value 2 switches the screen into new-referral mode (see initBinding); any other
     * value shows an existing referral.
     */
    public int referralType;

    public FragmentReferralDetailNewBinding binding;

    public PermissionHelper permissionHelper;
    /**
     * The same callback instance is attached to permissionHelper in initViews.
     */
    public PermissionHelper.Callback permissionCallback = new ImageSourceCallback(this);

    public RecyclerView imageRecycler;
    public RecyclerAdapter<BindingItem> imageAdapter;
    /**
     * Picture items in display order, followed by addImageItem as a trailing tile while more
     * pictures may be added; in detail mode it also receives the documents loaded from the server.
     */
    public List<BindingItem> imageList = new ArrayList<>();
    /**
     * One shared add-tile instance, so remove, contains and the instanceof checks on the last
     * entry can find it in imageList.
     */
    public ItemPictureAdd addImageItem = new ItemPictureAdd();
    public ImageView addImageView;

    public SelectorDialog<ItemRecyclerSelector> selectorDialog;
    public DateSelectDialog dateDialog;

    public ItemPatientReferral referral;

    public TitleConfig titleConfig;

    public RecyclerAdapter<ItemReferralMessage> messageAdapter;

    public RecyclerAdapter<ItemRecyclerSelector> selectorAdapter;

    /**
     * The patient-type item that is currently selected; createReferral refuses to submit while it
     * is null or deselected.
     */
    public ItemRecyclerSelector selectedSelector;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys read here match the ones that both start overloads write with putExtra; missing
        // keys leave the defaults of 0, null and false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            referralType = bundle.getInt("referralType");
            referralId = bundle.getString("referralID");
            patientId = bundle.getString("patientID");
            fromFlag = bundle.getBoolean("from");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initBinding must run here, before onViewCreated, because initViews and loadData branch
        // on binding.getIsNew().
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_referral_detail_new, container, false);
        initBinding();
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // Pans the window instead of resizing it when the keyboard opens, and keeps the
            // keyboard hidden when the screen first appears.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        initViews();
        loadData();
    }

    @Override
    public void onMenuClick(View menu) {
        // The toolbar menu leads to the status-update cancel path ("cancel" through
        // updateReferralStatus), not to the cancelReferral API call that the submit button uses in
        // detail mode.
        showCancelInputDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the permission helper first; only after that is the
        // provider-picker result handled.
        permissionHelper.onActivityResult(requestCode, resultCode, data);
        // The provider picker in initViews is started with 1 as its final argument, which is the
        // same value this check matches.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            List<ItemProvider> itemProviderList = UserSession.getInstance().getSelectedProviders();
            if (!CollectionUtils.isEmpty(itemProviderList)) {
                // Only the first selected provider is used. An entry with no provider ID leaves
                // the current from-provider in place.
                ItemProvider provider = itemProviderList.get(0);
                if (provider != null && !TextUtils.isEmpty(provider.getProviderID())) {
                    referral.setFromProviderNameCN(provider.getNameCN());
                    referral.setFromProviderXID(new StringValue(provider.getProviderID()));
                }
            }
        }
    }

    @Override
    public void setActivityBinding(ActivitySingleFragmentBinding singleBinding) {
        if (singleBinding != null) {
            // titleConfig stays null if no binding arrives, and initViews then leaves the title
            // unchanged.
            titleConfig = singleBinding.getConfig();
        }
    }

    /**
     * Carries the patient ID, which a new referral needs so that requestPatientInfo can load the
     * patient.
     */
    public static void start(Context context, boolean fromFlag, int type, String referralId, String patientId) {
        SecondActivity.Builder builder = new SecondActivity.Builder<>();
        builder.setTargetClass(ReferralDetailNewFragment.class);
        ActivityConfig.Builder configBuilder = SecondActivity.configBuilder();
        configBuilder.setNavIcon(R.drawable.ic_back_dark_grey);
        configBuilder.setMenuIcon(R.drawable.ic_more_vert_white_24dp);
        configBuilder.setCanBack(false);
        builder.setConfig(configBuilder.build());
        builder.setTitle(context.getString(R.string.title_referral));
        builder.putExtra("referralType", type);
        builder.putExtra("referralID", referralId);
        builder.putExtra("patientID", patientId);
        builder.putExtra("from", fromFlag);
        builder.start(context);
    }

    /**
     * Sends no "patientID" extra, so patientId stays null; in new mode requestPatientInfo then
     * only logs and returns.
     */
    public static void start(Context context, boolean fromFlag, int type, String referralId) {
        SecondActivity.Builder builder = new SecondActivity.Builder<>();
        builder.setTargetClass(ReferralDetailNewFragment.class);
        ActivityConfig.Builder configBuilder = SecondActivity.configBuilder();
        configBuilder.setNavIcon(R.drawable.ic_back_dark_grey);
        configBuilder.setMenuIcon(R.drawable.ic_more_vert_white_24dp);
        configBuilder.setCanBack(false);
        builder.setConfig(configBuilder.build());
        builder.setTitle(context.getString(R.string.title_referral));
        builder.putExtra("referralType", type);
        builder.putExtra("referralID", referralId);
        builder.putExtra("from", fromFlag);
        builder.start(context);
    }

    /**
     * Builds a blank referral and fills in default sender data from the session. The logged-in
     * provider becomes the from-provider, and the organization unit name is written as
     * organization plus a space plus unit, for example "Clinic" and "Cardiology" give "Clinic
     * Cardiology".
     */
    public final void initReferral() {
        referral = new ItemPatientReferral();
        referral.setPatientXID(patientId == null ? null : new StringValue(patientId));

        Provider provider = UserSession.getInstance().getProvider();
        if (provider != null) {
            referral.setFromProviderNameCN(provider.getNameCN());
            referral.setFromProviderXID(new StringValue(provider.getXID()));
        }

        Login login = UserSession.getInstance().getLogin();
        if (login != null && login.getLoginStaffOrganizationUnit() != null) {
            LoginStaffOrganizationUnit staffOrg = login.getLoginStaffOrganizationUnit();
            referral.setFromOrganizationUnitAncestorNameCN(staffOrg.getOrganization().getNameCN());
            referral.setFromOrganizationUnitNameCN(staffOrg.getOrganization().getNameCN() + " " + staffOrg.getOrganizationUnit().getNameCN());
            referral.setFromOrganizationUnitXID(new StringValue(staffOrg.getOrganizationUnit().getXID()));
        }
        binding.setReferral(referral);
    }

    public final void initBinding() {
        // These two values drive the layout and every later getIsNew check in this class.
        binding.setFrom(fromFlag);
        binding.setIsNew(referralType == 2);
    }

    public final void loadData() {
        // A new referral is built locally and only the patient is fetched. An existing referral is
        // loaded from the server, and the three requests after this branch run in both modes with
        // referralId as it stands.
        if (binding.getIsNew()) {
            initReferral();
            requestPatientInfo();
        } else {
            requestReferral();
        }
        requestReferralExtras();
        requestMessages();
        requestProviderList();
    }

    public final void requestPatientInfo() {
        // An empty or null patientId skips the request, so no patient data is bound.
        if (TextUtils.isEmpty(patientId)) {
            Log.e(TAG, "requestPatientInfo error : patientId is null");
            return;
        }
        ConvenientVisitApi.getInstance().getPatient(patientId, new PatientInfoCallback(this));
    }

    public final void requestReferral() {
        showLoading();
        ConvenientVisitApi.getInstance().getReferral(referralId, new ReferralDetailCallback(this, context));
    }

    public final void requestReferralExtras() {
        ConvenientVisitApi.getInstance().getReferralDocuments(referralId, new ReferralDocumentsCallback(this));
    }

    public final void requestMessages() {
        showLoading();
        ConvenientVisitApi.getInstance().getReferralMessages(referralId, new ReferralMessagesCallback(this));
    }

    public final void requestProviderList() {
        ConvenientVisitApi.getInstance().getProviderList(new ProviderListCallback(this));
    }

    /**
     * 绑定图片
     */
    public void bindImageHolder(RecyclerHolder holder) {
        // The view type is the layout resource ID of the item, so each branch matches one of the
        // three picture layouts.
        final int viewType = holder.getItemViewType();
        if (viewType == R.layout.item_picture_add) {
            holder.itemView.setOnClickListener(v -> showImageSourceDialog());
        } else if (viewType == R.layout.item_picture_medium_add) {
            ItemPictureMediumAddBinding addBinding = (ItemPictureMediumAddBinding) holder.getBinding();
            holder.itemView.setOnClickListener(v -> previewImage(addBinding.getItem()));
            addBinding.ivDelete.setOnClickListener(v -> {
                ItemPicture item = addBinding.getItem();
                // After a removal, an add tile is appended again when the last entry is a picture.
                // That happens when the tile was dropped at the nine-entry cap, for example with
                // nine pictures and no tile, deleting one gives eight pictures plus the tile.
                imageList.remove(item);
                BindingItem lastItem = imageList.get(imageList.size() - 1);
                if (lastItem instanceof ItemPicture) {
                    imageList.add(addImageItem);
                }
                imageAdapter.notifyDataSetChanged();
                // A list of size 1 holds only the add tile. The grid is then hidden and the large
                // add button comes back, the reverse of what addImage does.
                if (imageList.size() == 1) {
                    imageRecycler.setVisibility(View.GONE);
                    addImageView.setVisibility(View.VISIBLE);
                }
            });
        } else if (viewType == R.layout.item_image_medium) {
            ItemImageMediumBinding itemBinding = (ItemImageMediumBinding) holder.getBinding();
            holder.itemView.setOnClickListener(v -> previewImage(itemBinding.getItem()));
        }
    }

    public final void loadSelectorList() {
        showLoading();
        Login login = UserSession.getInstance().getLogin();
        // xid stays null unless the login, its staff organization unit and its organization all
        // exist; the request is still sent in that case.
        String xid = null;
        if (login != null && login.getLoginStaffOrganizationUnit() != null && login.getLoginStaffOrganizationUnit().getOrganization() != null) {
            xid = login.getLoginStaffOrganizationUnit().getOrganization().getXID();
        }
        ConvenientVisitApi.getInstance().getOrganizationProviders(xid, new OrganizationProvidersCallback(this, context));
    }

    public final void initViews() {
        permissionHelper = new PermissionHelper(activity);
        permissionHelper.setCallback(permissionCallback);

        addImageView = binding.ivAddImage;
        addImageView.setOnClickListener(v -> showImageSourceDialog());
        imageRecycler = binding.rvImages;
        // The grid shows four image columns; GridLayoutManager is a subclass of
        // LinearLayoutManager, so the declared type still works.
        LinearLayoutManager layoutManager = new GridLayoutManager(context, 4);
        imageRecycler.setLayoutManager(layoutManager);
        imageAdapter = new RecyclerAdapter<>();
        imageRecycler.setAdapter(imageAdapter);
        // Only a new referral starts with the add tile. Detail mode starts empty and is filled by
        // onImagesLoaded. Each mode passes its own variable ID to the adapter.
        if (binding.getIsNew()) {
            imageList.add(addImageItem);
            imageAdapter.setVariableId(5);
        } else {
            imageAdapter.setVariableId(4);
        }
        imageAdapter.setItemsAndRefresh(imageList);
        imageAdapter.setHolderListener(new HolderBinder(this));

        // The date, provider and organization fields are editable only when creating a referral;
        // in detail mode they get no click handlers.
        if (binding.getIsNew()) {
            if (titleConfig != null) {
                titleConfig.setTitle(getString(R.string.new_referral));
            }
            binding.layoutTargetDate.setOnClickListener(v -> showDatePicker());
            binding.layoutFromProvider.setOnClickListener(v -> SelectProviderListFragment.start(activity, getString(R.string.select_provider), false, true, 0, 1));
            binding.layoutToOrganization.setOnClickListener(v -> showSelectorDialog());
            binding.addOnRebindCallback(new RebindCallback(this));
        }

        binding.btnReceive.setOnClickListener(v -> showReceiveDialog());
        binding.btnDeny.setOnClickListener(v -> showDenyDialog());
        // The same button submits a new referral, or opens the cancel-reason dialog for an
        // existing one.
        binding.btnSubmit.setOnClickListener(v -> {
            if (binding.getIsNew()) {
                createReferral();
            } else {
                showCancelReferralDialog();
            }
        });

        RecyclerView messagesRecycler = binding.rvMessages;
        LinearLayoutManager messagesLayoutManager = new LinearLayoutManager(context);
        messagesRecycler.setLayoutManager(messagesLayoutManager);
        messageAdapter = new RecyclerAdapter<>();
        messagesRecycler.setAdapter(messageAdapter);

        RecyclerView selectorRecycler = binding.rvPatientType;
        LinearLayoutManager selectorLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        selectorRecycler.setLayoutManager(selectorLayoutManager);
        selectorAdapter = new RecyclerAdapter<>();
        // Items in this horizontal list are filled by onVisitTypeLoaded, and SelectorBinder wires
        // each holder to bindSelectorHolder.
        selectorAdapter.setVariableId(4);
        selectorAdapter.setHolderListener(new SelectorBinder(this));
        selectorRecycler.setAdapter(selectorAdapter);
    }


    public void bindSelectorHolder(RecyclerHolder holder) {
        ItemRecyclerSelectorSingleBinding itemBinding = (ItemRecyclerSelectorSingleBinding) holder.getBinding();
        ItemRecyclerSelector item = itemBinding.getItem();
        // Keeps a single selection: tapping another item deselects the old one and selects the new
        // one, and tapping the item that is already selected changes nothing.
        holder.itemView.setOnClickListener(v -> {
            if (selectedSelector != item) {
                if (selectedSelector != null) selectedSelector.setSelected(false);
                item.setSelected(true);
                selectedSelector = item;
            }
        });
    }

    public final void showDatePicker() {
        // The dialog is created once and reused. Its callback writes the chosen string into both
        // the visible text and the referral's target date, which createReferral checks for.
        if (dateDialog == null) {
            dateDialog = new DateSelectDialog(context, getString(R.string.target_date), date -> {
                String dateString = (String) date;
                binding.tvTargetDate.setText(dateString);
                DateValue value = new DateValue();
                value.setStringValue(dateString);
                binding.getReferral().setTargetDate(value);
                dateDialog.dismiss();
            });
        }
        if (!dateDialog.isShowing()) {
            dateDialog.showPicker();
        }
    }

    public final void showSelectorDialog() {
        // While no selector dialog exists, a tap only starts loading the organization providers.
        // Later taps reopen selectorDialog once it has been assigned.
        if (selectorDialog == null) {
            loadSelectorList();
        } else if (!selectorDialog.isShowing()) {
            selectorDialog.show();
        }
    }

    public final void showImageSourceDialog() {
        BottomSelectDialog dialog = new BottomSelectDialog.Builder<>()
                .setTitle(context.getString(R.string.select_image_source))
                .setCancelable(false)
                .build(context);
        // The BottomSelectCallback gets the dialog as well as this fragment, so it can react to
        // the chosen image source.
        dialog.setOnSelectListener(new BottomSelectCallback(this, dialog));
        dialog.show();
    }

    public final void addImages(List<Uri> imageUris, List<String> imagePaths) {
        showLoading();
        if (imageRecycler.getVisibility() == View.GONE) {
            imageRecycler.setVisibility(View.VISIBLE);
        }

        if (addImageView.getVisibility() == View.VISIBLE) {
            addImageView.setVisibility(View.GONE);
        }
        // Uris and paths are paired by index, so any surplus entries in the longer list are
        // ignored.
        int addedCount = Math.min(imageUris.size(), imagePaths.size());
        // New pictures go in front of the trailing add tile, and Math.max keeps the index at 0 for
        // an empty list. Each item goes one past the previous, so a batch keeps its order:
        // [A, +] plus X then Y gives [A, X, Y, +].
        int lastIndex = Math.max(0, imageList.size() - 1);
        for (int i = 0; i < addedCount; i++) {
            Uri uri = imageUris.get(i);
            String imagePath = imagePaths.get(i);
            String path = ImageUtils.compress(context, imagePath, 512000);  // 500KB
            // If compression returns null, the uncompressed original path is used instead.
            if (path == null) path = imagePath;
            ItemPicture item = new ItemPicture(uri, path);
            imageList.add(lastIndex + i, item);
        }
        // When the list grows past nine entries, the last one is dropped, and that is the add tile
        // when one is present. With eight pictures plus the tile, adding one gives ten entries;
        // the tile is then removed, leaving nine pictures and no add tile.
        if (imageList.size() > 9) {
            imageList.remove(imageList.size() - 1);
        }
        imageAdapter.notifyDataSetChanged();
        dismissLoading();
    }

    public final void addImage(Uri uri, String imagePath) {
        // An empty path is ignored before any view changes, so the grid and the add button keep
        // their state.
        if (TextUtils.isEmpty(imagePath)) return;

        if (imageRecycler.getVisibility() == View.GONE) {
            imageRecycler.setVisibility(View.VISIBLE);
        }
        if (addImageView.getVisibility() == View.VISIBLE) {
            addImageView.setVisibility(View.GONE);
        }
        showLoading();
        String path = ImageUtils.compress(context, imagePath, 512000);  // 500KB
        if (path == null) path = imagePath;
        ItemPicture item = new ItemPicture(uri, path);
        // The picture goes just before the last entry, which is in front of the trailing add tile;
        // with [A, +] this gives [A, X, +]. On an empty list the index is 0.
        int lastIndex = Math.max(0, imageList.size() - 1);
        imageList.add(lastIndex, item);
        if (imageList.size() > 9) {
            imageList.remove(imageList.size() - 1);
        }
        imageAdapter.notifyDataSetChanged();
        dismissLoading();
    }

    public final void showCancelInputDialog() {
        InputDialog.Builder builder = new InputDialog.Builder();
        builder.setTitle(getString(R.string.prompt));
        builder.setHint(getString(R.string.hint_cancel_referral));
        builder.setMessage(getString(R.string.alert_cancel_referral));
        builder.setOnConfirmListener(new CancelListener(this));
        builder.build(context).show();
    }

    public final void showReceiveDialog() {
        InputDialog.Builder builder = new InputDialog.Builder();
        builder.setTitle(getString(R.string.prompt));
        builder.setMessage(getString(R.string.msg_input_receive_reason));
        builder.setOnConfirmListener(new ReceiveListener(this));
        builder.build(context).show();
    }

    public void onDenyingInput(Dialog dialog, InputDialog.Config config) {
        String reason = config.getInput();
        // A blank or whitespace-only reason shows a toast and leaves the dialog open; only a real
        // reason dismisses it and sends the "denying" status.
        if (reason == null || TextUtils.isEmpty(reason.trim())) {
            ToastUtils.show(context, getString(R.string.alert_deny_referral));
            return;
        }
        dialog.dismiss();
        updateReferralStatus("denying", reason);
    }

    public final void showDenyDialog() {
        InputDialog.Builder builder = new InputDialog.Builder();
        builder.setTitle(getString(R.string.prompt));
        builder.setMessage(getString(R.string.alert_deny_referral));
        builder.setOnConfirmListener(new DenyListener(this));
        builder.build(context).show();
    }

    public void onReceiveInput(Dialog dialog, InputDialog.Config config) {
        String reason = config.getInput();
        // Same rule as for denying: a non-blank reason is required before the "receive" status
        // update is sent.
        if (reason == null || TextUtils.isEmpty(reason.trim())) {
            ToastUtils.show(context, getString(R.string.msg_input_receive_reason));
            return;
        }
        dialog.dismiss();
        updateReferralStatus("receive", reason);
    }

    public final void showCancelReferralDialog() {
        CommonInputDialog.Builder builder = new CommonInputDialog.Builder();
        CommonInputDialog.Config.Builder configBuilder = new CommonInputDialog.Config.Builder();
        configBuilder.setLayout(R.layout.dialog_cancel_referral);
        configBuilder.setTitle(getString(R.string.prompt));
        configBuilder.setHint(getString(R.string.msg_input_cancel_reason));

        CommonInputDialog.Config config = configBuilder.build();
        builder.setConfig(config);
        builder.setOnConfirmListener(new CancelReasonListener(this));
        builder.build(context).show();
    }

    public void onCancelReasonInput(Dialog dialog, CommonInputDialog.Config config) {
        String reason = config.getInput();
        // A blank reason keeps the dialog open. A valid one goes to cancelReferral, which checks
        // emptiness again before calling the cancel API.
        if (reason == null || TextUtils.isEmpty(reason.trim())) {
            ToastUtils.show(context, getString(R.string.msg_input_cancel_reason));
            return;
        }
        dialog.dismiss();
        cancelReferral(config.getInput());
    }

    public final void cancelReferral(String reason) {
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.show(context, getString(R.string.msg_input_cancel_reason));
            return;
        }
        showLoading();
        ConvenientVisitApi.getInstance().cancelReferral(referralId, reason, new CancelReferralCallback(this, context));
    }

    public void onCancelInput(Dialog dialog, InputDialog.Config config) {
        // The dialog is dismissed and the "cancel" status is sent without any check on the input.
        dialog.dismiss();
        updateReferralStatus("cancel", config.getInput());
    }

    public final void createReferral() {
        if (binding.getReferral() == null) {
            Log.e("ReferralDetailFragment", "createReferral exception : binding.getReferral is null");
            ToastUtils.show(context, getString(R.string.alert_update_error));
            return;
        }
        final ItemPatientReferral referral = binding.getReferral();
        // 检查 patient type
        if (selectedSelector == null || !selectedSelector.isSelected()) {
            ToastUtils.show(context, getString(R.string.alert_choose_provider_type));
            return;
        }
        // The chosen patient type is written onto the referral before the later checks run, so it
        // stays set even when one of them fails.
        referral.setPatientTypeXID(new StringValue(selectedSelector.getXID()));
        // 检查 organization unit
        if (referral.getToOrganizationUnitXID() == null || TextUtils.isEmpty(referral.getToOrganizationUnitXID().getStringValue())) {
            ToastUtils.show(context, getString(R.string.alert_select_referral_to));
            return;
        }
        // 检查 target date
        if (referral.getTargetDate() == null || TextUtils.isEmpty(referral.getTargetDate().getStringValue())) {
            ToastUtils.show(context, getString(R.string.alert_select_target_date));
            return;
        }
        // 检查 reason
        if (TextUtils.isEmpty(referral.getInitialDiagnosis())) {
            ToastUtils.show(context, getString(R.string.alert_input_reason_for_referral));
            return;
        }
        List<String> paths = new ArrayList<>();
        // Only ItemPicture entries give upload paths; the add tile is skipped. The paths are the
        // compressed files made in addImage or addImages.
        for (Object path : imageList) {
            if (path instanceof ItemPicture) paths.add(((ItemPicture) path).getPath());
        }

        showLoading();

        // The request wraps the bound referral object, which the picker, date and organization
        // handlers have been filling in.
        ReferralRequest request = new ReferralRequest(binding.getReferral());
        ConvenientVisitApi.getInstance().createReferral(request, paths, new CreateReferralCallback(this, context));
    }

    // 更新转诊状态
    public final void updateReferralStatus(String status, String remark) {
        showLoading();
        // Each status change goes through this one call; the status string and the optional remark
        // are passed through unchanged.
        ConvenientVisitApi.getInstance().updateReferralStatus(status, referralId, remark, new ReferralActionCallback(this, context));
    }

    public void onVisitTypeLoaded(ApiResponse response) {
        // A null response only logs; otherwise the data list replaces the patient-type items in
        // the selector.
        if (response == null) {
            Log.e(TAG, "requestVisitType: res is null");
            return;
        }
        selectorAdapter.setItemsAndRefresh((List) response.getData());
    }

    public final void previewImage(BindingItem imageItem) {
        // The add tile is always the last entry, so cutting it off leaves the pictures in their
        // own order. Because of that, the index taken from the full list also points at the right
        // photo in the list given to the preview.
        if (imageList.contains(addImageItem)) {
            int size = Math.max(0, imageList.size() - 1);
            UserSession.getInstance().setPhotoList(imageList.subList(0, size));
        } else {
            UserSession.getInstance().setPhotoList(imageList);
        }
        int position = imageList.indexOf(imageItem);
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra("current_position", position);
        intent.putExtra("adapter_type", 2);
        startActivity(intent);
    }

    public void onImagesLoaded(ApiResponse response) {
        if (response != null && response.getData() != null) {
            // Server documents are appended to the list, and the grid is shown only when the
            // adapter has at least one item.
            imageList.addAll((Collection) response.getData());
            binding.setImages(imageList);
            imageAdapter.notifyDataSetChanged();
            binding.rvImages.setVisibility(imageAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void onPatientLoaded(ApiResponse response) {
        if (response != null && response.getData() != null) {
            Patient patient = (Patient) response.getData();
            // The patient name is copied onto the referral only when one exists, as it does in new
            // mode after initReferral.
            if (referral != null) referral.setPatientNameCN(patient.getNameCN());
            binding.setPatient(patient);
        }
    }

}
