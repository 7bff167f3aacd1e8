/*
 * Builds and submits a new consultation. The provider picks a patient, date and time, length,
 * price, reason, patient engagement, extra care-team members and up to nine pictures, and one
 * request goes to VisitService. Two lists drive the grids. careTeamItems holds the creator first,
 * the engaged patient at index 1, chosen providers, then addProviderItem while there is room.
 * pictures holds the chosen pictures followed by addPictureItem while fewer than nine. providers
 * holds only the creator and picked providers for the request. Lists are prepared in onCreate,
 * adapters in onCreateView, and listeners and loads in onViewCreated.
 */
package com.aldenex.medical.provider.visit.consultation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.ImageSelector;
import app.inputfilter.DecimalInputFilter;
import app.ui.DateTimePickerPopup;
import colorbinding.BindingItem;
import com.module.data.api.VisitService;
import api.ApiResponse;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.module.util.ImageCompressUtil;
import com.module.util.CollectionUtils;
import picker.ExpertisePicker;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.activity.PhotoViewActivity;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.ItemPictureMediumAddBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.model.ItemPicture;
import com.module.common.ui.model.ItemPictureAdd;
import com.module.common.ui.model.ItemProviderAdd;
import com.module.data.databinding.ItemConsultationProviderBinding;
import com.module.data.http.request.CreateConsultationRequest;
import com.module.data.model.ItemPatient;
import com.module.data.model.provider.ItemProvider;
import com.module.data.model.ItemRecyclerSelector;
import com.module.entities.base.StringValue;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.care_team.SelectProviderListFragment;
import com.aldenex.medical.provider.databinding.FragmentCreateConsultationBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import com.module.common.RecyclerHolder;

public class CreateConsultationFragment extends ContentFragment {

    public boolean switchPatientEnabled;
    public String patientId;
    public Integer maxProviderCount;
    /**
     * This is the care-team limit. Until onMaxProvidersLoaded replaces it, Integer.MAX_VALUE keeps
     * removeProviderSlotIfFull from ever matching, so the add slot stays.
     */
    public int maxProviders = Integer.MAX_VALUE;

    /**
     * Holds ItemPicture entries, then addPictureItem at the end while below nine pictures. Submit
     * and openPicture skip the add item.
     */
    public List<BindingItem> pictures = new ArrayList<>();
    public ItemPictureAdd addPictureItem = new ItemPictureAdd();
    public ItemProviderAdd addProviderItem = new ItemProviderAdd();
    public FragmentCreateConsultationBinding binding;
    /**
     * Holds the providers whose ids are sent: the creator added in initData plus entries from the
     * picker. The patient is not added here.
     */
    public List<ItemProvider> providers = new ArrayList<>();
    public List<BindingItem> careTeamItems = new ArrayList<>();
    public List<ItemRecyclerSelector> selectorItems = new ArrayList<>();
    /**
     * Its XID, the bare type string from loadSelectors, is sent as the appointment length.
     */
    public ItemRecyclerSelector selectedSelector;
    public DateTimePickerPopup dateDialog;
    public ActivityResultLauncher<Intent> providerLauncher;
    public ImageSelector imageSelector;
    public RecyclerAdapter<BindingItem> providersAdapter;
    public RecyclerAdapter<BindingItem> picturesAdapter;
    public ItemPatient selectedPatient;
    public BottomRecyclerSelectorDialog<ItemRecyclerSelector> dialogSelector;
    public RecyclerView picturesRecycler;
    public RelativeLayout addPicturesLayout;

    public static void start(Context context) {
        // Opens the form with no preset patient and with patient switching enabled.
        startWithPatient(context, null, true);
    }

    public static void startWithPatient(Context context, String patientId, boolean switchEnabled) {
        SecondActivity.IntentBuilder builder = new SecondActivity.IntentBuilder();
        builder.setFragment(CreateConsultationFragment.class);
        builder.setTitle(context.getString(R.string.create_consultation_title_01c8));
        builder.putString("patientId", patientId);
        builder.putBoolean("switchPatientEnabled", switchEnabled);
        builder.start(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Bundle args = getArguments();
        // Without arguments, patientId stays null and switchPatientEnabled keeps its field
        // default, false. With arguments but no flag, it becomes true.
        if (args != null) {
            patientId = args.getString("patientId");
            switchPatientEnabled = args.getBoolean("switchPatientEnabled", true);
        }
        // initData fills the starting list items before onCreateView attaches adapters to them.
        initData();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_consultation, container, false);

        initRecyclers();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupTitleBar();

        SpannableUtils.colorAsteriskViews(new TextView[]{binding.patientLabel, binding.dateLabel, binding.lengthLabel, binding.priceLabel,
                binding.reasonLabel, binding.typeLabel, binding.providerLabel, binding.descriptionLabel});
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message == null) {
            return;
        }

        switch (message.what) {
            // A message with code 18000 carries a new patient id in obj, and the patient is
            // reloaded with it.
            case 18000:
                patientId = (String) message.obj;
                loadPatientInfo();
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This must follow onCreateView, because the listeners use addPicturesLayout and both
        // adapters created in initRecyclers.
        bindClickListeners();
        loadAll();
    }

    public final void bindClickListeners() {
        binding.selectPatient.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putInt("startType", 2);
            ExpertisePicker.open(context, -1, args, true);
        });

        binding.visitDate.setOnClickListener(v -> {
            // The popup is created once and reused, so the picked date and time persist between
            // opens. Submit reads them from it.
            if (dateDialog == null) {
                dateDialog = new DateTimePickerPopup(context);
                dateDialog.setOutsideTouchable(false);
            }
            // Re-set on each click. The request later reads dateDialog.getDateText() and getTimeText(),
            // not this display text.
            dateDialog.setConfirmListener(which -> binding.setDate(String.format("%s %s", dateDialog.getDateText(), dateDialog.getHourMinuteText())));

            if (maxProviderCount == null) {
                loadPatients();
            } else {
                dateDialog.show();
            }
        });
        binding.visitLength.setOnClickListener(v -> {
            if (dialogSelector == null) {
                // The dialog is built once over selectorItems in a three-column grid, then reused
                // on later taps.
                dialogSelector = new BottomRecyclerSelectorDialog.Builder<ItemRecyclerSelector>()
                        .setTitle(getString(R.string.create_consultation_title_01e9))
                        .setSpanCount(3)
                        .setItemList(selectorItems)
                        .setSelectMode(1)
                        .setOnItemSelectedListener(new VisitLengthSelectListener(this))
                        .build(context);
            }
            dialogSelector.show();
        });
        addPicturesLayout.setOnClickListener(v -> pickImages());
        picturesAdapter.setHolderListener(new PictureBindListener(this));
        providersAdapter.setHolderListener(new ProviderBindListener(this));
        binding.patientEngaged.setOnClickListener(v -> {
            // Engagement needs a loaded patient. Otherwise the radio choice is undone.
            if (selectedPatient == null) {
                ToastUtils.show(context, getString(R.string.create_consultation_toast_01dc));
                binding.engageGroup.clearCheck();
                return;
            }
            // If the patient is already in the team, nothing happens, so repeated taps add no
            // duplicate.
            if (careTeamItems.contains(selectedPatient))
                return;
            // Room remains only while the add slot is present. The patient goes right after the
            // creator, e.g. [creator, slot] becomes [creator, patient, slot]. If that fills the
            // team, the slot is then removed.
            if (careTeamItems.contains(addProviderItem)) {
                careTeamItems.add(1, selectedPatient);
                providersAdapter.notifyItemInserted(1);
                removeProviderSlotIfFull();
            } else {
                // When the team is full, the toast shows maxProviders and the choice is cleared.
                ToastUtils.show(context, getString(R.string.create_consultation_toast_021e, maxProviders));
                binding.engageGroup.clearCheck();
            }
        });
        binding.patientNotEngaged.setOnClickListener(v -> {
            if (selectedPatient == null) {
                ToastUtils.show(context, getString(R.string.create_consultation_toast_01dc));
                binding.engageGroup.clearCheck();
                return;
            }
            if (!careTeamItems.contains(selectedPatient))
                return;
            // Removing the patient frees a place, so the add slot may come back.
            int index = careTeamItems.indexOf(selectedPatient);
            careTeamItems.remove(selectedPatient);
            providersAdapter.notifyItemRemoved(index);
            addProviderSlotIfRoom();
        });
        // Submit still parses the price text and rejects parse failures and negatives.
        binding.priceInput.setFilters(new InputFilter[]{new DecimalInputFilter()});
        binding.submit.setOnClickListener(v -> submitConsultation());
    }

    public final void loadSelectors() {
        String[] types = getResources().getStringArray(R.array.consultation_types);

        for (String type : types) {
            // Each configured type becomes a selector labelled with the type plus a suffix string.
            // Its XID holds the bare type.
            String text = String.format(Locale.getDefault(), "%s%s", type, getString(R.string.create_consultation_format_0625));

            ItemRecyclerSelector selector = new ItemRecyclerSelector(text);
            selector.setXID(type);

            selectorItems.add(selector);
        }
    }

    /**
     * Checks fields in a fixed order and shows only the first failure: patient, date, length,
     * price (present, numeric, not negative), reason, engagement choice, more than one provider,
     * then description. The request reads dateDialog and selectedSelector, so a date and a length
     * must have been chosen through their dialogs.
     */
    public final void submitConsultation() {
        if (TextUtils.isEmpty(patientId) || selectedPatient == null) {
            showMessage(context.getString(R.string.create_consultation_message_01c3));
            return;
        }

        if (binding.getDate() == null || TextUtils.isEmpty(binding.getDate())) {
            showMessage(context.getString(R.string.create_consultation_message_01bd));
            return;
        }

        if (binding.getTimeLength() == null || TextUtils.isEmpty(binding.getTimeLength())) {
            showMessage(context.getString(R.string.create_consultation_message_01be));
            return;
        }

        String priceText = binding.getPrice();
        if (priceText == null || TextUtils.isEmpty(priceText.trim())) {
            showMessage(context.getString(R.string.create_consultation_message_01c0));
            return;
        }

        double price;

        try {
            price = Double.parseDouble(priceText);
        } catch (NumberFormatException e) {
            Log.e("CreateConsultation", "createConsultationVisit: format " + e);
            showMessage(context.getString(R.string.create_consultation_message_01c1));
            return;
        }

        if (price < 0) {
            showMessage(context.getString(R.string.create_consultation_message_01c0));
            return;
        }

        String reason = binding.getReason();
        if (reason == null || TextUtils.isEmpty(reason.trim())) {
            showMessage(context.getString(R.string.create_consultation_message_01c2));
            return;
        }

        if (!binding.patientEngaged.isChecked() && !binding.patientNotEngaged.isChecked()) {
            showMessage(context.getString(R.string.create_consultation_message_01bf));
            return;
        }

        // providers starts with the creator, so a size of 1 here means no one else was added.
        if (CollectionUtils.isEmpty(providers) || providers.size() == 1) {
            showMessage(context.getString(R.string.create_consultation_message_021b));
            return;
        }

        String description = binding.getDescription();
        if (description == null || TextUtils.isEmpty(description.trim())) {
            showMessage(context.getString(R.string.create_consultation_message_01bc));
            return;
        }

        List<StringValue> providerIds = new ArrayList<>();
        for (ItemProvider provider : providers) {
            providerIds.add(new StringValue(provider.getProviderID()));
        }

        List<String> images = new ArrayList<>();
        // Only ItemPicture entries are sent, and the add item is skipped. Paths are the compressed
        // files where compression gave a result.
        for (BindingItem item : pictures) {
            if (!(item instanceof ItemPicture))
                continue;

            images.add(((ItemPicture) item).getPath());
        }

        CreateConsultationRequest request = new CreateConsultationRequest()
                .setPatientID(patientId)
                .setStartDate(dateDialog.getDateText())
                .setStartTime(dateDialog.getTimeText())
                .setAppointmentLength(selectedSelector.getXID())
                .setPatientAccessible(true)
                .setPatientNotEngaged(!binding.patientEngaged.isChecked())
                .setVisitCareTeamMemberXIDList(providerIds);

        showLoading();
        String useId = selectedPatient != null ? selectedPatient.getUseID() : null;
        // The price is sent as the original text, not the parsed double.
        VisitService.getInstance().createConsultation(request, reason, description, priceText, images, useId, new CreateConsultationCallback(this, context));
    }

    public final void initData() {
        loadSelectors();
        // Starting state: pictures = [add item], providers = [creator], careTeamItems = [creator,
        // add slot]. The creator wraps the session's provider, flagged as consultation creator.
        pictures.add(addPictureItem);

        ItemProvider creator = new ItemProvider();
        creator.setProvider(UserSession.getInstance().getProvider());
        creator.setConsultationCreate(true);
        providers.add(creator);
        careTeamItems.add(creator);
        careTeamItems.add(addProviderItem);

        imageSelector = new ImageSelector(this);
        // providerResultCallback is a field initializer, so it already exists when this runs from
        // onCreate.
        providerLauncher = registerForResult(providerResultCallback);
    }

    public final void loadAll() {
        loadPatientInfo();
        loadCareTeam();
    }

    public final void pickImages() {
        // pictures.size() counts the add item, so the space left is 10 minus size. For example,
        // three pictures plus the add item gives 9 - 4 + 1 = 6.
        int remainedSpace = 9 - pictures.size() + 1;

        imageSelector.pick(remainedSpace, (ImageSelector.OnImagesSelectedListener) (uris, imagePaths) -> {
            int visibility = picturesRecycler.getVisibility();
            // The first pick switches from the large add layout to the grid.
            if (visibility == View.GONE) {
                picturesRecycler.setVisibility(View.VISIBLE);
            }
            if (addPicturesLayout.getVisibility() == View.VISIBLE) {
                addPicturesLayout.setVisibility(View.GONE);
            }

            showLoading();

            // uris and paths are paired by index, and the loop stops at the shorter list.
            int filePathSize = Math.min(uris.size(), imagePaths.size());
            // New pictures go before the trailing add item. With [p1, add], added is 1, so picks
            // land at indexes 1, 2 and on.
            int added = Math.max(0, pictures.size() - 1);
            for (int i = 0; i < filePathSize; i++) {
                Uri uri = uris.get(i);
                String pathZipped = imagePaths.get(i);
                // Each image is compressed with the limit 512000. When the result is null, the
                // original path is kept.
                String pathCompressed = ImageCompressUtil.compress(context, pathZipped, 512000);
                if (pathCompressed != null)
                    pathZipped = pathCompressed;

                ItemPicture showcase = new ItemPicture(uri, pathZipped);
                pictures.add(added + i, showcase);
            }
            // Ten entries means nine pictures plus the add item, so the last entry, the add item,
            // is dropped.
            if (pictures.size() > 9)
                pictures.remove(pictures.size() - 1);
            picturesAdapter.notifyDataSetChanged();
            hideLoading();
        });
    }

    /**
     * Both adapters are created here, so this must run before bindClickListeners.
     */
    public final void initRecyclers() {
        binding.setSwitchPatientEnabled(switchPatientEnabled);

        RecyclerView providersRecycler = binding.providerList;
        providersRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        providersAdapter = new RecyclerAdapter<>();
        providersAdapter.setVariableId(14);
        providersAdapter.setItemsAndRefresh(careTeamItems);
        providersRecycler.setAdapter(providersAdapter);

        addPicturesLayout = binding.addPicture;
        picturesRecycler = binding.pictureList;
        picturesRecycler.setLayoutManager(new GridLayoutManager(context, 4));
        picturesAdapter = new RecyclerAdapter<>();
        picturesAdapter.setVariableId(5);
        picturesAdapter.setItemsAndRefresh(pictures);
        picturesRecycler.setAdapter(picturesAdapter);
    }

    /**
     * Example with max 4: a removal that leaves [creator, p1, p2] (size 3 = 4 - 1) puts the slot
     * back at the end. The contains check prevents a second slot.
     */
    public final void addProviderSlotIfRoom() {
        // Add care team slot if care team not full
        if (careTeamItems.size() == maxProviders - 1
                && !careTeamItems.contains(addProviderItem)) {
            careTeamItems.add(addProviderItem);
            providersAdapter.notifyItemInserted(careTeamItems.size() - 1);
        }
    }

    /**
     * Full means every place besides the slot is taken. With max 4, [creator, p1, p2, p3, slot]
     * has size 5, and 5 - 1 = 4 removes the slot.
     */
    public final void removeProviderSlotIfFull() {
        // Remove care team slot item if care team full
        if (careTeamItems.size() - 1 == maxProviders) {
            int index = careTeamItems.indexOf(addProviderItem);
            if (index >= 0) {
                careTeamItems.remove(addProviderItem);
                providersAdapter.notifyItemRemoved(index);
            }
        }
    }

    public final void loadPatients() {
        showLoading();
        VisitService.getInstance().getScheduleConfig(new ScheduleConfigCallback(this));
    }

    public final void loadCareTeam() {
        VisitService.getInstance().getCareTeamConfig(new CareTeamConfigCallback(this));
    }

    public final void loadPatientInfo() {
        // Without a patientId nothing loads, and selectedPatient stays as it was.
        if (TextUtils.isEmpty(patientId))
            return;
        showLoading();
        VisitService.getInstance().getPatientInfo(patientId, new PatientInfoCallback(this, context));
    }

    /**
     * The selection arrives through UserSession. New providers are inserted before the last
     * item, the add slot that opened the picker.
     */
    public ActivityResultCallback<ActivityResult> providerResultCallback = result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            List<ItemProvider> newProviders = UserSession.getInstance().getSelectedProviders();

            if (CollectionUtils.isEmpty(newProviders))
                return;
            careTeamItems.addAll(careTeamItems.size() - 1, newProviders);
            providersAdapter.notifyDataSetChanged();
            // The slot check depends only on careTeamItems. providers then gets the same entries
            // so that submit sends their ids.
            removeProviderSlotIfFull();
            providers.addAll(newProviders);
        }
    };

    public void bindProviderHolder(RecyclerHolder holder) {
        int currType = holder.getItemViewType();
        // Each row type gets its own click: the add slot opens the picker, a provider row removes
        // that provider, and the patient row undoes engagement.
        if (R.layout.item_provider_add == currType) {
            holder.itemView.setOnClickListener(v -> {
                // Counts the places left. The size includes the slot, so max 5 with [creator,
                // slot] gives 5 - 2 + 1 = 4.
                int allowedExtras = maxProviders - careTeamItems.size() + 1;
                List<String> ids = new ArrayList<>();
                for (ItemProvider provider : providers) {
                    ids.add(provider.getProviderID());
                }
                // The current provider ids go to the picker through UserSession, not through the
                // intent.
                UserSession.getInstance().setSelectedProviderIds(ids);
                SelectProviderListFragment.startWithOptions(
                        context,
                        getString(R.string.create_consultation_text_0a53),
                        true,
                        true,
                        allowedExtras,
                        providerLauncher
                );
            });
        } else if (R.layout.item_consultation_provider == currType) {
            final ItemConsultationProviderBinding itemBinding = (ItemConsultationProviderBinding) holder.getBinding();
            // The provider is captured at bind time. The click removes it from both lists and may
            // bring back the add slot.
            final ItemProvider consultationProvider = itemBinding.getProvider();
            holder.itemView.setOnClickListener(view -> {
                providers.remove(consultationProvider);
                int index = careTeamItems.indexOf(consultationProvider);
                careTeamItems.remove(consultationProvider);
                providersAdapter.notifyItemRemoved(index);
                addProviderSlotIfRoom();
            });
        } else if (R.layout.item_consultation_patient == currType) {
            holder.itemView.setOnClickListener(v -> {
                // setChecked does not fire the radio's click listener, so the patient is removed
                // here directly.
                binding.patientNotEngaged.setChecked(true);
                int index = careTeamItems.indexOf(selectedPatient);
                careTeamItems.remove(selectedPatient);
                providersAdapter.notifyItemRemoved(index);
                addProviderSlotIfRoom();
            });
        }
    }

    public void onMaxProvidersLoaded(ApiResponse event) {
        if (event != null && event.getData() != null) {
            // Replaces the no-limit default. The current care team is not trimmed or re-slotted
            // here.
            maxProviders = (Integer) event.getData();
            binding.setMaxProviders(maxProviders);
        }
    }

    public void bindPictureHolder(RecyclerHolder holder) {
        int currType = holder.getItemViewType();
        if (R.layout.item_picture_add == currType) {
            holder.itemView.setOnClickListener(v -> pickImages());
        } else if (R.layout.item_picture_medium_add == currType) {
            final ItemPictureMediumAddBinding binding1 = (ItemPictureMediumAddBinding) holder.getBinding();
            final ItemPicture picture = binding1.getPicture();
            binding1.delete.setOnClickListener(v -> {
                // After a delete, if the add item is still present and is the only entry, the grid
                // hides and the large add layout returns. If the list was full with no add item,
                // the add item is appended again.
                int at = pictures.indexOf(picture);
                pictures.remove(picture);
                picturesAdapter.notifyItemRemoved(at);

                if (pictures.contains(addPictureItem)) {
                    int size = pictures.size();
                    if (size == 1) {
                        picturesRecycler.setVisibility(View.GONE);
                        addPicturesLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    pictures.add(addPictureItem);
                    picturesAdapter.notifyItemInserted(pictures.size() - 1);
                }
            });
            holder.itemView.setOnClickListener(view -> {
                openPicture(picture);
            });
        }
    }

    public final void openPicture(ItemPicture showcase) {
        int posAdjust = 0;
        // The add item is only at the end while there is room for more pictures
        int end = pictures.contains(addPictureItem) ? pictures.size() - 1 : pictures.size();
        List<BindingItem> subList = pictures.subList(posAdjust, Math.max(0, end));
        int index = pictures.indexOf(showcase) - posAdjust;
        PhotoViewActivity.start(context, subList, index);
    }
}
