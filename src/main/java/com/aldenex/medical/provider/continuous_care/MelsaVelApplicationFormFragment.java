/*
 * Drives an appointment form screen: onCreate asks the view model for the provider detail, and
 * four LiveData observers fill the surcharge summary, the surcharge list, the medical record
 * images and a list of read-only map previews of location tracks. Buttons move the provider status
 * through a fixed table of status codes, request a refund, or finish the appointment, which
 * uploads any locally picked pictures before saving. Some status changes start location tracking,
 * which first passes a chain of permission requests and a location-setting check, and then may
 * geocode an address and open AMap navigation. Picture lists are saved in onDestroyView and
 * restored in onViewCreated, so they outlive a recreated view.
 */
package com.aldenex.medical.provider.continuous_care;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.NaviPara;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.common.UI;
import com.module.data.databinding.ItemMelsaVelMapBinding;
import com.module.data.model.continuous_care.ContinuousAppointmentProviderDetail;
import com.module.data.model.continuous_care.ItemMelsaVelTrack;
import com.module.data.model.continuous_care.ItemSurcharge;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.continuous_care.view_model.MelsaVelFormViewModel;
import com.aldenex.medical.provider.databinding.FragmentContinuousApplicationFormBinding;
import com.aldenex.medical.provider.databinding.LayoutMelsaVelRefundBinding;
import com.aldenex.medical.provider.main.MainActivity;

import melsavel.api.MelsaVelManager;
import colorbinding.HolderBinder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.media.MediaInfo;
import app.media.MediaMapper;
import app.media.MediaUploader;
import app.common.util.MediaSelectorHelper;
import app.common.util.SelectorConfig;
import app.permission.PermissionHelper;
import io.reactivex.rxjava3.disposables.Disposable;
import permit.ImDialog;
import permit.ImResult;
import settingtypes.LocationSetting;
import tracking.TrackCallback;
import tracking.TrackManager;
import tracking.TrackOptions;
import tracking.TrackResult;
import tracking.TrackRouteLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Lives longer than its view: the fields below keep state between onDestroyView and the next
 * onViewCreated, while the binding and the map views are replaced with each new view.
 */
public class MelsaVelApplicationFormFragment extends NavTitleFragment {
    public FragmentContinuousApplicationFormBinding binding;
    public MediaSelectorHelper photoPicker;
    /**
     * Null until the location setting has been reported as enabled, so stopLocationService checks
     * it before stopping.
     */
    public TrackManager locationService;
    public MelsaVelFormViewModel viewModel;
    public String appointmentId;

    public final RecyclerAdapter trackAdapter = new RecyclerAdapter();
    /**
     * Every TextureMapView the track adapter creates is added here, so the view and fragment
     * teardown can call onDestroy on each of them.
     */
    public final ArrayList<TextureMapView> mapViews = new ArrayList<>();
    /**
     * Links each map to the track last bound to it, so a route that arrives late for a recycled or
     * destroyed row can be detected and dropped in drawTrackRoute.
     */
    private final Map<AMap, ItemMelsaVelTrack> boundTracks = new HashMap<>();
    public final RecyclerAdapter surchargeAdapter = new RecyclerAdapter();
    /**
     * Full surcharge list from the latest detail; the adapter shows either all of it or its first
     * two entries, chosen by the loading flag in onDetailLoaded and toggleSurcharges.
     */
    public List<ItemSurcharge> surchargeItems;

    /**
     * Subscription to the location-setting request; each startTracking replaces it, and onDestroy
     * disposes the last one.
     */
    public Disposable disposable;
    /**
     * Set only by onPhotoPicked; once set, it makes hasLocalPictures true and is uploaded as its
     * own entry ahead of the list pictures.
     */
    public Uri photoUri;

    /**
     * Snapshots of the four picture list views, taken in onDestroyView and handed back to the new
     * views in onViewCreated; before the first teardown they are null.
     */
    public List firstPicList;
    public List secondPicList;
    public List thirdPicList;
    public List fourthPicList;

    public static void navigateToForm(NavController navController, String appointmentId, Bundle organizationBundle) {
        Bundle bundle = buildArguments(appointmentId, organizationBundle);
        NavFragment.navigateToUri(
            navController,
            Uri.parse("nav://melsaVel").buildUpon()
                .appendPath("form")
                .build(),
            bundle
        );
    }

    public static void navigateWithAction(NavController navController, String appointmentId, Bundle organizationBundle, int actionId) {
        Bundle bundle = buildArguments(appointmentId, organizationBundle);
        NavFragment.navigateToWithArgs(navController, actionId, bundle);
    }

    /**
     * The "appointmentId" key must match the one read in onCreate.
     */
    public static Bundle buildArguments(String appointmentId, Bundle organizationBundle) {
        Bundle bundle = new Bundle();
        bundle.putString("appointmentId", appointmentId);
        bundle.putBundle("organizationBundle", organizationBundle);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig()
            .setTitle(context.getString(R.string.appointment_application_form));

        Bundle arguments = getArguments();
        // Without arguments, appointmentId stays null and is passed on as null to every view model
        // call.
        if (arguments != null) {
            appointmentId = arguments.getString("appointmentId");
        }

        photoPicker = new MediaSelectorHelper(this);
        // Registered for the fragment's whole life, not the view's, so events can arrive while no
        // view exists; the handler only touches the view model.
        EventBus.getDefault().register(this);

        viewModel = new ViewModelProvider(this).get(MelsaVelFormViewModel.class);

        // The loading indicator is shown before the first load, which passes true; reloads
        // triggered by events pass false.
        showLoading();
        viewModel.loadProviderDetail(true, appointmentId, context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Any map view still held in mapViews is destroyed here, once the fragment itself is
        // destroyed.
        for (TextureMapView mapView : mapViews) {
            mapView.onDestroy();
        }

        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        // Map views belong to the RecyclerView rows of the view being destroyed, so they are
        // destroyed and forgotten here, and boundTracks is cleared so late route results find no
        // track.
        super.onDestroyView();
        for (TextureMapView mapView : mapViews) {
            mapView.onDestroy();
        }
        mapViews.clear();
        boundTracks.clear();
        // The binding still points at the old view here, so the picture lists are read before the
        // next createContentView replaces it.
        firstPicList = binding.attachmentListView.getAllPics();
        secondPicList = binding.signatureListView.getAllPics();
        thirdPicList = binding.reportListView.getAllPics();
        fourthPicList = binding.imageListView.getAllPics();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        int type = message.what;
        // Only message codes 30000 and 30300 trigger a reload; every other code is ignored.
        if (type == 30000 || type == 30300) {
            viewModel.loadProviderDetail(false, appointmentId, context);
        }
    }

    @Override
    public void setupWindowInsets(View rootView) {
        // The listener sits on the content component's view but pads rootView: left, top and right
        // insets become padding, while the bottom inset is given to the binding as pageCount (for
        // example, a bottom inset of 48 px gives pageCount 48 and zero bottom padding).
        ViewCompat.setOnApplyWindowInsetsListener(getContentComponent().getView(), new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                Insets systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());

                rootView.setPadding(
                    systemInsets.left,
                    systemInsets.top,
                    systemInsets.right,
                    0
                );

                binding.setPageCount(systemInsets.bottom);

                // Turning off clipping lets children draw into the padded area instead of being
                // cut at it.
                if (v instanceof ViewGroup) {
                    ((ViewGroup) v).setClipToPadding(false);
                }

                return insets;
            }
        });
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_continuous_application_form, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Does nothing until the provider detail has loaded, because the survey and subprocedure
        // ids come from it.
        binding.contentLayout.setOnClickListener(v -> {
            ContinuousAppointmentProviderDetail value = viewModel.getProviderDetailLiveData().getValue();
            if (value != null) {
                MelsaVelSurveyDetailFragment.navigateToSurveyDetail(
                    getNavController(),
                    value.getSurveyId(),
                    value.getSubprocedureId(),
                    false,
                    getNavArguments()
                );
            }
        });

        binding.leftIcon.setOnClickListener(this::onPickImageClick);
        binding.dateLabel.setOnClickListener(this::onSurchargeInfoClick);
        binding.titleView.setOnClickListener(this::onSurchargeClick);
        binding.hintView.setOnClickListener(this::onCompleteClick);
        binding.subtitleView.setOnClickListener(this::onRefreshClick);
        binding.diagnosisLabel.setOnClickListener(this::onStatusClick);
        binding.actionIcon.setOnClickListener(this::onSelectTimeClick);
        binding.statusIcon.setOnClickListener(this::onDialClick);

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(trackAdapter);
        // Keeps up to nine recycled map rows in the pool; each row that must be created instead
        // gets a new TextureMapView that goes through onBindingCreated and is added to mapViews.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(R.layout.item_continuous_care_map, 9);

        trackAdapter.setHolderListener(new HolderBinder() {
            @Override
            public void onBindHolder(RecyclerHolder holder) {
                // On every bind, the map is first linked to its new track, then cleared of the
                // previous track's drawing, and only a completed track gets its route queried and
                // drawn.
                ItemMelsaVelMapBinding binding = (ItemMelsaVelMapBinding) holder.getBinding();
                ItemMelsaVelTrack track = binding.getTrack();
                AMap aMap = binding.mapView.getMap();
                boundTracks.put(aMap, track);
                aMap.clear();
                if (track.isCompleted()) {
                    drawTrackRoute(aMap, binding.getTrack());
                }
            }

            @Override
            public void onBindingCreated(ViewDataBinding binding) {
                // Runs once per created row, not per bind, so map creation and setup happen once
                // per TextureMapView.
                ItemMelsaVelMapBinding mapBinding = (ItemMelsaVelMapBinding) binding;
                // The map view needs onCreate before first use. It is kept in mapViews so
                // onDestroyView can release it.
                mapBinding.mapView.onCreate(null);
                mapViews.add(mapBinding.mapView);

                UiSettings uiSettings = mapBinding.mapView.getMap().getUiSettings();
                // Gestures and zoom controls are turned off so each map is a fixed preview inside
                // the scrolling list.
                uiSettings.setAllGesturesEnabled(false);
                uiSettings.setZoomControlsEnabled(false);
            }
        });

        RecyclerView tagRecyclerView = binding.tagRecyclerView;
        tagRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        surchargeAdapter.setVariableId(ItemSurcharge.TYPE_SURCHARGE_ORDER);
        tagRecyclerView.setAdapter(surchargeAdapter);

        binding.headerLayout.setOnClickListener(this::toggleSurcharges);

        // Observers follow the view lifecycle, so a new view registers them again, and LiveData
        // then delivers its current value to each new observer, which reruns these handlers with
        // cached data.
        viewModel.getProviderDetailLiveData().observe(getViewLifecycleOwner(), this::onDetailLoaded);
        viewModel.getTrackListLiveData().observe(getViewLifecycleOwner(), this::onTrackListLoaded);
        viewModel.getProviderNameLiveData().observe(getViewLifecycleOwner(), this::onStatusChanged);
        viewModel.getAppointmentIdLiveData().observe(getViewLifecycleOwner(), this::onJumpUrlChanged);

        // Restores the picture snapshots from onDestroyView; on the first creation these lists are
        // null.
        binding.imageListView.setImages(fourthPicList);
        binding.attachmentListView.setImages(firstPicList);
        binding.reportListView.setImages(thirdPicList);
        binding.signatureListView.setImages(secondPicList);
    }

    /**
     * Keeps the picked photo's URI for upload and hands its file name and formatted date to the
     * view model as setProviderId and setMessage.
     */
    public final void onPhotoPicked(MediaSelectorHelper.MediaResult mediaResult) {
        viewModel.setSaving(true);
        viewModel.setProviderId(mediaResult.getFileName());
        photoUri = mediaResult.getUri();
        viewModel.setMessage(mediaResult.getFormattedDate());
    }

    /**
     * Builds the surcharge summary from price and pay status name, then colours the status name
     * and the full-width brackets red when the pay status id is 3 and in the theme colour
     * otherwise.
     */
    public final void onDetailLoaded(ContinuousAppointmentProviderDetail detail) {
        String surcharge = null;
        if (detail.getSurchargeInfo() != null) {
            surcharge = String.format(getString(R.string.rmb_s_with_brackets),
                    detail.getSurchargeInfo().getPrice(),
                    detail.getSurchargeInfo().getPayStatusName());
            int primaryColor = detail.getSurchargeInfo().getPayStatusId() == 3 ? getContext().getColor(R.color.std_red_E31818) : UI.current().getThemeColor();
            binding.dateLabel.setText(SpannableUtils.colorAllMatches(surcharge, primaryColor, detail.getSurchargeInfo().getPayStatusName(), "（", "）"));
        }

        // Reads the detail back from the LiveData, which is the same object passed here when
        // called by the observer.
        showMedicalRecords();

        if (detail.getPatientSelectedSurchargeItemDetail() != null
                && detail.getPatientSelectedSurchargeItemDetail().getSurchargeItemList() != null) {

            surchargeItems = detail.getPatientSelectedSurchargeItemDetail().getSurchargeItemList();

            // Handle surcharge items based on loading state
            if (Boolean.TRUE.equals(viewModel.getLoadingLiveData().getValue())) {
                surchargeAdapter.setItemsAndRefresh(surchargeItems);
            } else {
                viewModel.setLoading(false);
                List<ItemSurcharge> limitedItems = surchargeItems.subList(0, Math.min(2, surchargeItems.size()));
                surchargeAdapter.setItemsAndRefresh(limitedItems);
            }
        }

        // The width is measured in a posted task, since genderLabel may not be laid out yet when
        // the detail arrives.
        scheduleMapWidthUpdate();
    }

    /**
     * Switches the photo view to mode 1 and loads the URLs only when the list has entries; an
     * empty or null list leaves the view unchanged.
     */
    public final void showMedicalRecords() {
        ContinuousAppointmentProviderDetail value = viewModel.getProviderDetailLiveData().getValue();

        if (value == null) return;

        // Set medical record images
        if (!CollectionUtils.isEmptyList(value.getMedicalRecordUrlList())) {
            binding.photoListView.setMode(1);
            binding.photoListView.setNetworkImages(value.getMedicalRecordUrlList());
        }
    }

    public final void onTrackListLoaded(List<ItemMelsaVelTrack> tracks) {
        trackAdapter.setItemsAndRefresh(tracks);
        // The note label is shown only when the adapter holds at least one track.
        binding.noteLabel.setVisibility(trackAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);

        if (!CollectionUtils.isEmptyList(tracks)) {
            // Takes the first track as the one to resume: tracking restarts only for a continuing,
            // unfinished track while the current login provider status is "9" or "6", and the
            // detail must already be loaded for that check.
            ItemMelsaVelTrack lastTrack = tracks.get(0);
            if (lastTrack.isContinueTrack() &&
                    ("9".equals(viewModel.getProviderDetailLiveData().getValue().getCurrentLoginProviderStatusId()) ||
                            "6".equals(viewModel.getProviderDetailLiveData().getValue().getCurrentLoginProviderStatusId())) &&
                    !lastTrack.isCompleted()) {
                // notify is true here, so once tracking starts, no address is geocoded and no
                // navigation opens.
                startNavigation(true, null, lastTrack.getServiceInstanceId(), lastTrack.getTerminalId(), lastTrack.getTraceId());
            }
        }
    }

    /**
     * The observed value is compared as a status code: "7" and "8" stop tracking; when the status
     * info asks for navigation, "6" navigates to the patient address and "9" to the target
     * address.
     */
    public final void onStatusChanged(String providerName) {
        if ("7".equals(providerName) || "8".equals(providerName)) {
            stopLocationService();
        }

        if (viewModel.getProviderStatusInfo() != null && viewModel.getProviderStatusInfo().isNeedNav()) {
            if ("6".equals(providerName)) {
                // The three track ids arrive as strings and must be decimal numbers, since
                // Long.parseLong throws NumberFormatException on anything else.
                startNavigation(false, viewModel.getProviderDetailLiveData().getValue().getPatientAddressText(),
                    Long.parseLong(viewModel.getProviderStatusInfo().getTrackServiceInstanceId()),
                        Long.parseLong(viewModel.getProviderStatusInfo().getTrackTerminalId()),
                        Long.parseLong(viewModel.getProviderStatusInfo().getTrackTraceId()));
            } else if ("9".equals(providerName)) {
                startNavigation(false, viewModel.getProviderStatusInfo().getTargetAddress(),
                    Long.parseLong(viewModel.getProviderStatusInfo().getTrackServiceInstanceId()),
                        Long.parseLong(viewModel.getProviderStatusInfo().getTrackTerminalId()),
                        Long.parseLong(viewModel.getProviderStatusInfo().getTrackTraceId()));
            }
        }
    }

    /**
     * The value is reset to null after the dialog opens, so redelivery of the LiveData value to a
     * new view observer does not show the dialog a second time.
     */
    public final void onJumpUrlChanged(String stayId) {
        if (!TextUtils.isEmpty(stayId)) {
            showThirdPartyJumpDialog(stayId);
            viewModel.setAppointmentId(null);
        }
    }

    /**
     * Both dialog answers pass stayId as the new status; skipping sends false and confirming sends
     * true.
     */
    public final void onSkipJump(String stayId, View v) {
        viewModel.updateProviderStatus(stayId, false, appointmentId, context);
    }

    public final void onConfirmJump(String stayId, View v) {
        viewModel.updateProviderStatus(stayId, true, appointmentId, context);
    }

    /**
     * Decides the completion path in submitCompletion: any local URI in one of the four list
     * views, or a picked photo, means pictures must be uploaded first.
     */
    public boolean hasLocalPictures() {
        return !CollectionUtils.isEmptyList(binding.attachmentListView.getLocalUris()) ||
                !CollectionUtils.isEmptyList(binding.signatureListView.getLocalUris()) ||
                !CollectionUtils.isEmptyList(binding.reportListView.getLocalUris()) ||
                !CollectionUtils.isEmptyList(binding.imageListView.getLocalUris()) ||
                photoUri != null;
    }

    /**
     * With no surcharge items there is nothing to toggle, and the flag is left as it is.
     */
    private void toggleSurcharges(View v) {
        if (CollectionUtils.isEmptyList(surchargeItems)) return;

        // Flips the expand flag: FALSE becomes true, while TRUE or null becomes false, so a flag
        // never set starts out collapsed.
        viewModel.setLoading(Boolean.FALSE.equals(viewModel.getLoadingLiveData().getValue()));

        if (Boolean.TRUE.equals(viewModel.getLoadingLiveData().getValue())) {
            surchargeAdapter.setItemsAndRefresh(surchargeItems);
        } else {
            surchargeAdapter.setItemsAndRefresh(
                surchargeItems.subList(0, Math.min(2, surchargeItems.size()))
            );
        }
    }

    private void onPickImageClick(View v) {
        // Media type 3 and the file size limit 50000 are passed to the picker as given; the picked
        // file comes back through onPhotoPicked.
        photoPicker.openPicker(new SelectorConfig()
            .setMediaType(3)
            .setFilterMaxFileSize(50000L)
            .setResultCallback(this::onPhotoPicked)
        );
    }

    /**
     * Expects the detail to be loaded: with no surcharge it opens the surcharge screen with false,
     * with pay status 3 it opens it with true, and otherwise it opens the existing order's detail.
     */
    private void onSurchargeInfoClick(View v) {
        ContinuousAppointmentProviderDetail value = viewModel.getProviderDetailLiveData().getValue();

        if (value.getSurchargeInfo() == null) {
            SurchargeFragment.navigateToSurcharge(
                getNavController(),
                value.getPatientId(),
                value.getAppointmentId(),
                false
            );
        } else {
            if (value.getSurchargeInfo().getPayStatusId() == 3) {
                SurchargeFragment.navigateToSurcharge(
                    getNavController(),
                    value.getPatientId(),
                    value.getAppointmentId(),
                    true
                );
            } else {
                SurchargeOrderDetailFragment.navigateToDetail(
                    appointmentId,
                    value.getSurchargeInfo().getOrderId(),
                    R.id.action_melsaVelApplicationFormFragment_to_surchargeOrderDetailFragment,
                    getNavController()
                );
            }
        }
    }

    private void onSurchargeClick(View v) {
        // A surcharge with pay status 3 blocks the refund and shows a one-button notice instead;
        // the same check guards confirmCompletion.
        if (viewModel.getProviderDetailLiveData().getValue() != null &&
                viewModel.getProviderDetailLiveData().getValue().getSurchargeInfo() != null
                && viewModel.getProviderDetailLiveData().getValue().getSurchargeInfo().getPayStatusId() == 3) {
            new StdDialogBuilder(context)
                    .setContentText(getString(R.string.exits_un_pay_bill))
                    .setShowClose(false)
                    .setShowNegative(false)
                    .show();
            return;
        }
        showRefundDialog();
    }

    private void onCompleteClick(View v) {
        confirmCompletion();
    }

    private void onRefreshClick(View v) {
        viewModel.acceptAppointment(appointmentId, context);
    }

    private void onStatusClick(View v) {
        updateProviderStatus();
    }

    private void onSelectTimeClick(View v) {
        SelectMelsaVelTimeFragment.navigateToSelectTime(
            getNavController(),
                viewModel.getProviderDetailLiveData().getValue().getProcedureId(),
            appointmentId,
            R.id.action_melsaVelApplicationFormFragment_to_selectMelsaVelTimeFragment
        );
    }

    private void onDialClick(View v) {
        dialPolice();
    }

    /**
     * Maps the current login provider status to the next one: "7" to "9", "4" to "6" and "8" to
     * "6" go through submitAppointment, while "6" to "7" and "9" to "8" go through
     * updateProviderStatus with false; any other code does nothing.
     */
    public void updateProviderStatus() {
        ContinuousAppointmentProviderDetail providerDetail = viewModel.getProviderDetailLiveData().getValue();

        // A missing detail or an empty status is logged and stops here, before the table is
        // consulted.
        if (providerDetail == null || TextUtils.isEmpty(providerDetail.getCurrentLoginProviderStatusId())) {
            Log.e("MelsaVelApplicationFormFragment", "error provider status");
            return;
        }

        String targetStatus;
        boolean bl;

        switch (providerDetail.getCurrentLoginProviderStatusId()) {
            case "7":
                targetStatus = "9";
                bl = true;
                break;
            case "4":
                targetStatus = "6";
                bl = true;
                break;
            case "6":
                targetStatus = "7";
                bl = false;
                break;
            case "9":
                targetStatus = "8";
                bl = false;
                break;
            case "8":
                targetStatus = "6";
                bl = true;
                break;
            default:
                return;
        }

        if (bl) {
            viewModel.submitAppointment(targetStatus, appointmentId, context);
        } else {
            viewModel.updateProviderStatus(targetStatus, false, appointmentId, context);
        }
    }

    public void dialPolice() {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user must still
        // place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:110")));
    }

    public void showThirdPartyJumpDialog(String stayId) {
        // The dialog cannot be cancelled, so the user must choose: the negative button skips and
        // the neutral button confirms.
        new StdDialogBuilder(context)
            .setTitle(getString(R.string.hint))
            .setCancelable(false)
            .setContentText(getString(R.string.whether_or_not_jump_to_third))
            .setOnNegativeClickListener(v -> onSkipJump(stayId, v))
            .setNeutralClickListener(v -> onConfirmJump(stayId, v))
            .show();
    }

    public void showRefundDialog() {
        new StdDialogBuilder(context)
                .setShowNegative(false)
                .setContentText(getString(R.string.continuous_confirm_refund))
                .setContentLayout(R.layout.layout_continuous_care_refund)
                .setBindingHook((dialog, headerBinding, contentBinding) -> {
                    LayoutMelsaVelRefundBinding refundBinding = (LayoutMelsaVelRefundBinding) contentBinding;
                    refundBinding.setTotalAmount(viewModel.getProviderDetailLiveData().getValue().getRefundableAmount());
                })
                .setNeutralClickListener(this::submitRefund)
                .show();
    }

    public final void submitRefund(View v) {
        showLoading();
        // The callback hides the loading indicator and copies the returned status into the loaded
        // detail.
        MelsaVelManager.getInstance().refundAppointment(appointmentId, new StatusUpdateCallback(this, context));
    }

    public void confirmCompletion() {
        if (viewModel.getProviderDetailLiveData().getValue() != null &&
            viewModel.getProviderDetailLiveData().getValue().getSurchargeInfo() != null
                && viewModel.getProviderDetailLiveData().getValue().getSurchargeInfo().getPayStatusId() == 3) {
            new StdDialogBuilder(context)
                .setContentText(getString(R.string.exits_un_pay_bill))
                .setShowClose(false)
                .setShowNegative(false)
                .show();
            return;
        }
        // The confirmation dialog only submits through its neutral button, which calls
        // submitCompletion.
        new StdDialogBuilder(context)
            .setContentText(getString(R.string.continuous_care_confirm_completion_tip))
            .setNeutralClickListener(v -> submitCompletion(v))
            .show();
    }

    public final void submitCompletion(View v) {
        // Loading stays visible until the save, or an upload failure, ends it; without local
        // pictures, the save is sent with null as the picture list.
        showLoading();
        if (hasLocalPictures()) {
            uploadPictures();
        } else {
            viewModel.saveAndRefresh(appointmentId, null, context);
        }
    }

    public final void uploadPictures() {
        List<MediaInfo> pictureList = new ArrayList<>();

        // A picked photo goes first and uses its own category and type, 301200004 and 26,
        // instead of the values shared by the list pictures.
        if (photoUri != null) {
            MediaInfo policeInfo = new MediaInfo();
            policeInfo.setUri(photoUri);
            // Unlike the list pictures, the photo's label is built without the patient id, and
            // both its label and title use the name "continuous.mp3".
            policeInfo.setLabel(MediaUploader.buildLabel(context, "", photoUri, "continuous.mp3"));
            policeInfo.setTitle(MediaUploader.buildTitle(context, photoUri, "continuous.mp3"));
            policeInfo.setSubtitle("visitImagePathPrefix");

            Bundle extras = new Bundle();
            extras.putString("MEDIA_CATEGORY", "301200004");
            extras.putString("MEDIA_TYPE", "26");

            policeInfo.setExtras(extras);

            pictureList.add(policeInfo);
        }

        // Collect local URIs from each image list view
        Map<String, List<Uri>> imageUris = new HashMap<>();

        List<Uri> firstPics = binding.attachmentListView.getLocalUris();
        List<Uri> secondPics = binding.signatureListView.getLocalUris();
        List<Uri> thirdPics = binding.reportListView.getLocalUris();
        List<Uri> fourthPics = binding.imageListView.getLocalUris();

        // Store non-empty lists in the map keyed by media type
        if (!CollectionUtils.isEmptyList(firstPics)) imageUris.put("27", firstPics);
        if (!CollectionUtils.isEmptyList(secondPics)) imageUris.put("28", secondPics);
        if (!CollectionUtils.isEmptyList(thirdPics)) imageUris.put("29", thirdPics);
        if (!CollectionUtils.isEmptyList(fourthPics)) imageUris.put("25", fourthPics);

        // Convert each URI to a MediaInfo object and add to pictureList
        for (String type : imageUris.keySet()) {
            List<Uri> pictures = imageUris.get(type);
            if (pictures == null) continue;

            for (Uri uri : pictures) {
                // Null URIs in a list are skipped rather than uploaded.
                if (uri == null) continue;

                MediaInfo pictureInfo = new MediaInfo();
                pictureInfo.setUri(uri);
                // Every list picture reads the patient id from the detail, which must be loaded by
                // now.
                pictureInfo.setLabel(MediaUploader.buildLabel(context, viewModel.getProviderDetailLiveData().getValue().getPatientId(), uri, "continuous.jpg"));
                pictureInfo.setTitle(MediaUploader.buildTitle(context, uri, "continuous.jpg"));
                pictureInfo.setSubtitle("visitImagePathPrefix");

                Bundle bundle = new Bundle();
                bundle.putString("MEDIA_TYPE", type);
                bundle.putString("MEDIA_CATEGORY", "301200001");

                pictureInfo.setExtras(bundle);

                pictureList.add(pictureInfo);
            }
        }

        // One request carries all the pictures: a failure only hides loading and saves nothing, so
        // the local pictures stay for another attempt, while success converts the results and
        // saves them with the appointment.
        MediaUploader.getInstance()
            .upload(
                context,
                pictureList,
                new MediaUploader.UploadCallback() {
                    @Override
                    public void onFailure() {
                        hideLoading();
                    }

                    @Override
                    public void onComplete(List uploadedItems) {
                        List userPictures = MediaMapper.toOssMediaList(uploadedItems);
                        viewModel.saveAndRefresh(appointmentId, userPictures, context);
                    }
                }
            );
    }

    /**
     * Chains the steps: location permissions, then the location-setting check, then starting
     * TrackManager, then geocoding and navigation when notify is false.
     */
    public final void startNavigation(boolean notify, String address, long instanceId, long terminalId, long traceId) {
        requestLocationPermission(() -> startTracking(instanceId, terminalId, traceId, notify, address));
    }

    public final void startTracking(long instanceId, long terminalId, long traceId, boolean notify, String address) {
        // Each call replaces the earlier subscription without disposing it; the result's enabled
        // flag decides whether tracking starts.
        disposable = new ImDialog(activity)
                .request(new LocationSetting(context))
                .subscribe(result -> startLocationService(instanceId, terminalId, traceId, notify, address, result));
    }

    public final void startLocationService(long instanceId, long terminalId, long traceId, boolean notify, String address, ImResult result) {
        if (result.isEnabled()) {
            // A new TrackManager is made on each start and replaces the one held before, so
            // stopLocationService can only reach the newest.
            locationService = new TrackManager();

            // The intervals 2 and 30 are passed as given, with the same string used as both title
            // and text.
            locationService.start(
                context,
                instanceId,
                terminalId,
                traceId,
                new TrackOptions.TrackOptionsBuilder()
                    .setIntervals(2, 30)
                    .setActivityClass(MainActivity.class)
                    .setIconResId(R.mipmap.logo_provider)
                    .setTitle(getString(R.string.location_service_running))
                    .setText(getString(R.string.location_service_running))
                    .build(),
                () -> onLocationServiceStarted(notify, address)
            );
        } else {
            // With the location setting off, only a toast is shown and tracking does not start.
            ToastUtils.show(context, getString(R.string.rxsettings_need_enable_function, getString(R.string.rxsettings_location)));
        }
    }

    public final void onLocationServiceStarted(boolean notify, String address) {
        Log.d("MelsaVelApplicationFormFragment", "onSuccess: track success");
        // Geocodes and navigates only for starts from a status change; resumed tracks just log.
        if (!notify) {
            geocodeAddress(address);
        }
    }

    /**
     * Requests ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION first,
     * then ACCESS_BACKGROUND_LOCATION on Android 10 and above.
     */
    public final void requestLocationPermission(Runnable onRequestPermissionResult) {
        // The callback can run only after fine and coarse location are granted, and
        // runAfterBackgroundPermission decides whether background location is needed too.
        new PermissionHelper(this)
            .requestPermissions(
                () -> runAfterBackgroundPermission(onRequestPermissionResult),
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
            );
    }

    public final void runAfterBackgroundPermission(Runnable onRequestPermissionResult) {
        // Background location became a separate permission in Android 10 (API 29); on older
        // versions, the callback runs right after the foreground grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requestBackgroundLocation(onRequestPermissionResult);
        } else {
            if (onRequestPermissionResult != null) {
                onRequestPermissionResult.run();
            }
        }
    }

    public final void requestBackgroundLocation(Runnable onRequestPermissionResult) {
        new PermissionHelper(this)
            .requestPermissions(new PermissionHelper.PermissionCallback() {
                @Override
                public boolean onGrantRequired(String[] denialPermissions) {
                    // Explains that "always" location access is required and offers to open this
                    // app's details page in system settings; the callback does not run on this
                    // path.
                    new AlertDialog.Builder(context)
                        .setMessage(getString(
                            R.string.permission_helper_please_grant_permissions,
                            getString(R.string.location_always_permission)
                        ))
                        .setPositiveButton(getString(R.string.permission_helper_grant), (dialog, which) -> openAppSettings(dialog, which))
                        .setNegativeButton(getString(R.string.permission_helper_cancel), (dialog, which) -> dismissGrant(dialog, which))
                        .show();
                    return true;
                }

                @Override
                public boolean onRationaleRequired(String[] denialPermissions) {
                // Choosing to continue requests background location again with the same callback,
                // so the user may be asked more than once.
                new AlertDialog.Builder(context)
                    .setMessage(getString(R.string.permission_helper_need_permissions, getString(R.string.location_always_permission)))
                    .setPositiveButton(getString(R.string.permission_helper_commit), (dialog, which) -> retryBackgroundRequest(onRequestPermissionResult, dialog, which))
                    .setNegativeButton(getString(R.string.permission_helper_cancel), (dialog, which) -> dismissRationale(dialog, which))
                    .show();
                    return true;
                }

                private void retryBackgroundRequest(Runnable onRequestPermissionResult, DialogInterface dialog, int which) {
                    requestBackgroundLocation(onRequestPermissionResult);
                }

                private void openAppSettings(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    startActivity(intent);
                }

                private void dismissGrant(DialogInterface dialog, int which) {
                dialog.dismiss();
                }

                private void dismissRationale(DialogInterface dialog, int which) {
                dialog.dismiss();
                }

                @Override
                public void onGranted() {
                    if (onRequestPermissionResult != null) {
                        onRequestPermissionResult.run();
                    }
                }
            }, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    public final void geocodeAddress(String address) {
        GeocodeSearch geocodeSearch;
        try {
            // A failure to create the search is rethrown unchecked and is not handled here.
            geocodeSearch = new GeocodeSearch(context);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }

        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // Results with any code other than 1000 are dropped silently, as is an empty
                // address list; otherwise only the first match is used.
                if (1000 != i) {
                    return;
                }

                if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() != 0) {
                    GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                    openNavigation(geocodeAddress);
                }
            }
        });

        // The query carries no city, so matching relies on the address text alone.
        GeocodeQuery geocodeQuery = new GeocodeQuery(address, null);

        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    public final void openNavigation(GeocodeAddress geocodeAddress) {
        if (geocodeAddress == null) {
            return;
        }

        LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();

        if (latLonPoint == null) {
            return;
        }

        LatLng latLng = new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());

        NaviPara para = new NaviPara();
        para.setTargetPoint(latLng);
        // Navigation style 4 is passed to AMap as given.
        para.setNaviStyle(4);

        try {
            AMapUtils.openAMapNavi(para, getContext());
        } catch (com.amap.api.maps.AMapException e) {
            // AMap app missing or unusable: offer the latest AMap app instead.
            AMapUtils.getLatestAMapApp(getContext());
        }
    }

    public final void drawTrackRoute(AMap aMap, ItemMelsaVelTrack track) {
        TrackRouteLoader trackRouteLoader = new TrackRouteLoader();

        trackRouteLoader.startQuery(
            context,
            track.getServiceInstanceId(),
            track.getTerminalId(),
            track.getTraceId(),
            new TrackCallback() {
                @Override
                public void onSuccess(TrackResult trackResult) {
                    // Compares by identity: if the map was rebound to another track, or
                    // boundTracks was cleared on view teardown, the lookup no longer returns this
                    // track and the route is not drawn.
                    if (boundTracks.get(aMap) != track) {
                        return;
                    }
                    trackRouteLoader.drawTrack(
                        aMap,
                        trackResult.getPoints(),
                        trackResult.getStartPoint(),
                        trackResult.getEndPoint(),
                        UI.DEFAULT.getThemeColor()
                    );
                }

                @Override
                public void onFail(int code) {
                    // A failed query is only logged, so the map stays blank.
                    Log.e("MelsaVelApplicationFormFragment", "query error, code is " + code);
                }
            }
        );
    }

    public final void scheduleMapWidthUpdate() {
        // Posting defers the measurement until genderLabel has been through a layout pass.
        binding.genderLabel.post(this::updateMapItemWidth);
    }

    public final void updateMapItemWidth() {
        int parentWidth = binding.genderLabel.getWidth();
        if (parentWidth <= 0) return;

        // Takes a quarter of the parent width and subtracts twice 4 dp and 11 px: at 1080 px and
        // density 3, 270 - 24 - 11 gives 235.
        int halfColumnWidth = parentWidth / 4 - DensityUtil.dp2px(context, 4.0F) * 2 - 11; // -11px for spacing

        // A width that is zero, or too small after the subtraction, leaves pageIndex unchanged.
        if (halfColumnWidth <= 0) {
            return;
        }

        binding.setPageIndex(halfColumnWidth);
    }

    public final void stopLocationService() {
        if (locationService != null) {
            locationService.stop();
        }
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_transparent);
    }
}
