/*
 * Collects a provider's registration credentials in two kinds of groups. Three fixed groups ("7",
 * "8", "9") each have two image slots plus a number and a date, and "7" also has a practice scope.
 * Three open-ended image lists ("10", "11", "12") come with an effective/expire date pair. Each
 * picked image is uploaded at once: the local Uri goes into an ItemPic list for display and the
 * returned URL into a parallel String list, at the same slot index or appended. Submitting
 * validates the fixed groups, sends six ProviderIdentifierRequest objects in one call and, only on
 * a true result, sends a verification update before a forced logout.
 */
package com.aldenex.medical.provider.login.fragment;

import account.AccountManager;
import api.ApiClient;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import upload.UploadItem;
import upload.UploadManager;
import upload.UploadResultUtils;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.activity.PhotoViewActivity;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.dialog.ActionSheet;
import com.module.common.ui.dialog.DateDialog;
import com.module.common.ui.dialog.DialogBuilder;
import com.module.customview.databinding.ItemPicBinding;
import com.module.customview.std.AddImageRecyclerView;
import com.module.customview.std.ItemPic;
import com.module.data.http.request.ProviderIdentifierRequest;
import com.module.data.model.provider.ProviderVerification;
import com.module.entities.provider.Provider;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentRegisterCertificateBinding;
import com.aldenex.medical.provider.login.activity.LoginActivity;

import app.common.util.MediaSelectorHelper;

import api.ApiCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import api.ApiResponse;

import style.ViewStyleHelper;

import com.module.util.DateUtils;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;

import app.ui.ImageConfig;
import session.UserSession;
import com.module.common.RecyclerHolder;

/**
 * Shown inside a SecondActivity through the static start method, and reads the current provider
 * from UserSession.
 */
public class RegisterCertificateFragment extends ContentFragment {

    /**
     * Assigned in onCreateView. Besides the views, it holds the licenseDate, certificateDate,
     * professionalDate, effectiveDate and expireDate values that the date callbacks set and
     * submitCertificates reads back.
     */
    public FragmentRegisterCertificateBinding binding;
    /**
     * Stays null when the session has no provider, in which case initListeners returns before
     * attaching any click or holder handler.
     */
    public Provider provider;
    public RecyclerAdapter licenseAdapter, certificateAdapter, professionalAdapter;
    /**
     * After onViewCreated each of these three lists holds exactly two slots. Slot i pairs with
     * index i of the matching URL list, and uploadImages replaces slots by index rather than
     * adding to them.
     */
    public final List<ItemPic> licensePics = new ArrayList<>();
    public final List<ItemPic> certificatePics = new ArrayList<>();
    public final List<ItemPic> professionalPics = new ArrayList<>();
    /**
     * Starts with two empty entries so that set(0, url) and set(1, url) work without growing the
     * list. A slot that never receives a URL is sent as an empty string.
     */
    public final List<String> licenseUrls = new ArrayList<String>() {{
        add("");
        add("");
    }};
    /**
     * Arrays.asList returns a fixed-size list: set replaces entries, but add or remove would throw
     * UnsupportedOperationException, so these two lists must keep exactly two entries.
     */
    public final List<String> certificateUrls = Arrays.asList("", "");
    public final List<String> professionalUrls = Arrays.asList("", "");
    /**
     * Grown by addAll in the upload callback and shrunk by remove(pos) in the view's delete
     * listener. The index of each URL must therefore follow the order of the pictures shown in the
     * matching AddImageRecyclerView.
     */
    public final List<String> extraUrls = new ArrayList<>();
    public final List<String> type11Urls = new ArrayList<>();
    public final List<String> type12Urls = new ArrayList<>();
    /**
     * One shared instance fills every empty slot in all three fixed lists, so a change to it would
     * show in every empty slot at once.
     */
    public final ItemPic addPlaceholder = new ItemPic();
    public ActionSheet imagePicker;
    public DateDialog licenseDatePicker, certificateDatePicker, professionalDatePicker;
    public DateDialog effectiveDatePicker, expireDatePicker;

    {
        // The instance initializer runs before any lifecycle method, so the placeholder already
        // has its type when onViewCreated puts it into the lists.
        addPlaceholder.setType(3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once and used by both pickImages and pickCroppedImage, so only the builder
        // passed to show differs between multi and single picking.
        imagePicker = new ActionSheet(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery attaches the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_certificate, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        hideToolbar();
        ViewStyleHelper.apply(binding.titleBar, 3);
        // These ten labels go through one helper call, while the five star labels below each have
        // every "*" recolored white, one label at a time.
        SpannableUtils.colorAsteriskViews(new TextView[]{binding.licenseLabel1, binding.licenseLabel2,
                binding.licenseLabel3, binding.licenseLabel4, binding.certificateLabel1,
                binding.certificateLabel2, binding.certificateLabel3, binding.professionalLabel1,
                binding.professionalLabel2, binding.professionalLabel3});

        binding.starLabel1.setText(SpannableUtils.colorAllOccurrences(binding.starLabel1.getText().toString(), "*",
                ContextCompat.getColor(context, R.color.white)));
        binding.starLabel2.setText(SpannableUtils.colorAllOccurrences(binding.starLabel2.getText().toString(), "*",
                ContextCompat.getColor(context, R.color.white)));
        binding.starLabel3.setText(SpannableUtils.colorAllOccurrences(binding.starLabel3.getText().toString(), "*",
                ContextCompat.getColor(context, R.color.white)));
        binding.starLabel4.setText(SpannableUtils.colorAllOccurrences(binding.starLabel4.getText().toString(), "*",
                ContextCompat.getColor(context, R.color.white)));
        binding.starLabel5.setText(SpannableUtils.colorAllOccurrences(binding.starLabel5.getText().toString(), "*",
                ContextCompat.getColor(context, R.color.white)));

        // All three grids are set up the same way: four columns holding only two items, so each
        // shows a single row with two cells filled.
        RecyclerView recyclerView = binding.licensePicsView;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        licenseAdapter = new RecyclerAdapter();
        recyclerView.setAdapter(licenseAdapter);
        // Both slots start as placeholders, and submitCertificates refuses to continue until both
        // hold real pictures.
        for (int i = 0; i < 2; i++) {
            licensePics.add(addPlaceholder);
        }
        licenseAdapter.setVariableId(1);
        licenseAdapter.setItemsAndRefresh(licensePics);

        recyclerView = binding.certificatePicsView;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        certificateAdapter = new RecyclerAdapter();
        recyclerView.setAdapter(certificateAdapter);
        for (int i = 0; i < 2; i++) {
            certificatePics.add(addPlaceholder);
        }
        certificateAdapter.setVariableId(1);
        certificateAdapter.setItemsAndRefresh(certificatePics);

        recyclerView = binding.professionalPicsView;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        professionalAdapter = new RecyclerAdapter();
        recyclerView.setAdapter(professionalAdapter);
        for (int i = 0; i < 2; i++) {
            professionalPics.add(addPlaceholder);
        }
        professionalAdapter.setVariableId(1);
        professionalAdapter.setItemsAndRefresh(professionalPics);
        // Called last because it needs the three adapters created above to already exist.
        initListeners();
    }

    public void initListeners() {
        // The provider is cached here and later used for every request's provider XID and for the
        // verification update.
        provider = UserSession.getInstance().getProvider();
        if (provider == null) {
            return;
        }
        // Each adapter binds its holders through bindPicHolder with its own group type string,
        // which later picks the list, adapter and URL list to update.
        licenseAdapter.setHolderListener(this::bindLicenseHolder);
        certificateAdapter.setHolderListener(this::bindCertificateHolder);
        professionalAdapter.setHolderListener(this::bindProfessionalHolder);
        // onDelete drops the URL at the same position as the removed picture, keeping extraUrls
        // aligned with the view. onAdd opens the multi-picker for group "10".
        binding.extraImagesView.addListener(new AddImageRecyclerView.PicturesListener() {
            @Override
            public boolean onDelete(AddImageRecyclerView v, ItemPic item, int pos) {
                extraUrls.remove(pos);
                return false;
            }

            @Override
            public boolean onAdd(AddImageRecyclerView v, int pos) {
                pickImages("10", pos);
                return true;
            }
        });
        binding.type11ImagesView.addListener(new AddImageRecyclerView.PicturesListener() {
            @Override
            public boolean onDelete(AddImageRecyclerView v, ItemPic item, int pos) {
                type11Urls.remove(pos);
                return false;
            }

            @Override
            public boolean onAdd(AddImageRecyclerView v, int pos) {
                pickImages("11", pos);
                return true;
            }
        });
        // Only this view gets an explicit maximum of 12 pictures; the other two views keep
        // whatever limit AddImageRecyclerView uses by default.
        binding.type12ImagesView.setMaxCount(12);
        binding.type12ImagesView.addListener(new AddImageRecyclerView.PicturesListener() {
            @Override
            public boolean onDelete(AddImageRecyclerView v, ItemPic item, int pos) {
                type12Urls.remove(pos);
                return false;
            }

            @Override
            public boolean onAdd(AddImageRecyclerView v, int pos) {
                pickImages("12", pos);
                return true;
            }
        });
        // Each date field opens its own DateDialog, which is built on the first tap and reused
        // after that.
        binding.licenseDateText.setOnClickListener(this::onLicenseDateClick);
        binding.certificateDateText.setOnClickListener(this::onCertificateDateClick);
        binding.professionalDateText.setOnClickListener(this::onProfessionalDateClick);
        binding.effectiveDateText.setOnClickListener(this::onEffectiveDateClick);
        binding.expireDateText.setOnClickListener(this::onExpireDateClick);
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    public final void bindLicenseHolder(RecyclerHolder holder) {
        bindPicHolder(holder, "7");
    }

    private void bindCertificateHolder(RecyclerHolder holder) {
        bindPicHolder(holder, "8");
    }

    private void bindProfessionalHolder(RecyclerHolder holder) {
        bindPicHolder(holder, "9");
    }

    /**
     * The local binding shadows the fragment's field and refers only to this item's layout. The
     * pic is read from the item binding at bind time.
     */
    public final void bindPicHolder(RecyclerHolder holder, final String type) {
        ItemPicBinding binding = (ItemPicBinding) holder.getBinding();
        final ItemPic pic = binding.getPic();
        // The position is read only when the click happens, through getBindingAdapterPosition, so
        // it matches the slot the holder shows at that moment rather than at bind time.
        holder.itemView.setOnClickListener(v -> onPicClick(pic, type, holder, v));
        // Wired to each item's delete button: it puts the shared placeholder back into that slot,
        // so the slot again offers to add a picture.
        binding.deleteButton.setOnClickListener(v -> onAddPlaceholderClick(type, holder, v));
    }

    /**
     * Any pic type other than 1, 2 or 3 makes a click do nothing.
     */
    public final void onPicClick(ItemPic pic, String type, RecyclerHolder holder, View view) {
        // 3 为添加占位图，1、2 为已有图片
        if (3 == pic.getType()) {
            // A placeholder tap starts a single cropped pick whose upload replaces exactly this
            // slot index.
            pickCroppedImage(type, holder.getBindingAdapterPosition());
        } else if (1 == pic.getType()
                || 2 == pic.getType()) {
            previewPic(type, holder.getBindingAdapterPosition());
        }
    }

    /**
     * Does nothing for an empty or unknown type. notifyDataSetChanged redraws the whole two-slot
     * grid instead of just the changed item.
     */
    public final void onAddPlaceholderClick(String type, RecyclerHolder holder, View view) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        switch (type) {
            case "7":
                licensePics.set(holder.getBindingAdapterPosition(), addPlaceholder);
                licenseAdapter.notifyDataSetChanged();
                break;
            case "8":
                certificatePics.set(holder.getBindingAdapterPosition(), addPlaceholder);
                certificateAdapter.notifyDataSetChanged();
                break;
            case "9":
                professionalPics.set(holder.getBindingAdapterPosition(), addPlaceholder);
                professionalAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void onLicenseDateClick(View view) {
        showLicenseDatePicker();
    }

    private void onCertificateDateClick(View view) {
        showCertificateDatePicker();
    }

    private void onProfessionalDateClick(View view) {
        showProfessionalDatePicker();
    }

    private void onEffectiveDateClick(View view) {
        showEffectiveDatePicker();
    }

    private void onExpireDateClick(View view) {
        showExpireDatePicker();
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    private void onBackClick(View view) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onSubmitClick(View view) {
        submitCertificates();
    }

    /**
     * Used only by the open-ended lists. The picked media is uploaded as a batch and appended, so
     * no slot position is carried into the upload.
     */
    public final void pickImages(final String type, final int pos) {
        imagePicker.show(new ActionSheet.PickerDialogBuilder()
                .setCompress(true)
                .setMaxSize(20 * 1024)
                .setPosition(pos)
                .setOnMultiPicked(list -> onImagesPicked(type, list)));
    }

    public final void onImagesPicked(String type, List<MediaSelectorHelper.MediaResult> list) {
        // Position -1 is never read, because the "10", "11" and "12" branches of uploadImages
        // append instead of replacing by index.
        uploadImages(list, type, -1);
    }

    /**
     * An empty or unknown type returns early. The viewer receives the whole list, placeholders
     * included, so position indexes that full list.
     */
    public final void previewPic(String type, int position) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        List<ItemPic> pics = null;
        switch (type) {
            case "7":
                pics = licensePics;
                break;
            case "8":
                pics = certificatePics;
                break;
            case "9":
                pics = professionalPics;
                break;
        }
        if (pics == null) {
            return;
        }
        PhotoViewActivity.start(context, pics, position);
    }

    /**
     * Uses a smaller maximum size than pickImages and single selection, and keeps pos so the
     * result lands in the tapped slot.
     */
    public final void pickCroppedImage(String type, int pos) {
        imagePicker.show(new ActionSheet.PickerDialogBuilder()
                .setCompress(true)
                .setMaxSize(3 * 1024)
                .setOnSinglePicked(item -> onImagePicked(type, pos, item)));
    }

    public final void onImagePicked(String type, int pos, MediaSelectorHelper.MediaResult item) {
        // A cancelled pick or one without a Uri leaves the slot unchanged and starts no upload.
        if (item == null || item.getUri() == null) {
            return;
        }
        // Wrapping the single result in a list lets uploadImages serve both the single-slot and
        // the batch paths.
        List<MediaSelectorHelper.MediaResult> list = new ArrayList<>();
        list.add(item);
        uploadImages(list, type, pos);
    }

    /**
     * The dialog and its listener are set up only once. The isShowing check stops a second tap
     * from showing the same dialog again while it is open.
     */
    public final void showEffectiveDatePicker() {
        if (effectiveDatePicker == null) {
            effectiveDatePicker = new DateDialog(context);
            effectiveDatePicker.setTitle(getString(R.string.select_time));
            effectiveDatePicker.setOnDateSelected(date -> onEffectiveDateSelected((String) date));
        }
        if (!effectiveDatePicker.isShowing()) {
            effectiveDatePicker.show();
        }
    }

    public final void showExpireDatePicker() {
        if (expireDatePicker == null) {
            expireDatePicker = new DateDialog(context);
            expireDatePicker.setTitle(getString(R.string.select_time));
            expireDatePicker.setOnDateSelected(date -> onExpireDateSelected((String) date));
        }
        if (!expireDatePicker.isShowing()) {
            expireDatePicker.show();
        }
    }

    public final void showCertificateDatePicker() {
        if (certificateDatePicker == null) {
            certificateDatePicker = new DateDialog(context);
            certificateDatePicker.setTitle(getString(R.string.select_time));
            certificateDatePicker.setOnDateSelected(date -> onCertificateDateSelected((String) date));
        }
        if (!certificateDatePicker.isShowing()) {
            certificateDatePicker.show();
        }
    }

    public final void showLicenseDatePicker() {
        if (licenseDatePicker == null) {
            licenseDatePicker = new DateDialog(context);
            licenseDatePicker.setTitle(getString(R.string.select_time));
            licenseDatePicker.setOnDateSelected(date -> onLicenseDateSelected((String) date));
        }
        if (!licenseDatePicker.isShowing()) {
            licenseDatePicker.show();
        }
    }

    public final void showProfessionalDatePicker() {
        if (professionalDatePicker == null) {
            professionalDatePicker = new DateDialog(context);
            professionalDatePicker.setTitle(getString(R.string.select_time));
            professionalDatePicker.setOnDateSelected(date -> onProfessionalDateSelected((String) date));
        }
        if (!professionalDatePicker.isShowing()) {
            professionalDatePicker.show();
        }
    }

    /**
     * The dialogs are checked in a fixed order and at most one is dismissed per press. Returning
     * true consumes the back press, so the screen stays until no dialog is showing.
     */
    @Override
    public boolean onBackPressed() {
        if (licenseDatePicker != null && licenseDatePicker.isShowing()) {
            licenseDatePicker.dismiss();
            return true;
        }
        if (certificateDatePicker != null && certificateDatePicker.isShowing()) {
            certificateDatePicker.dismiss();
            return true;
        }
        if (professionalDatePicker != null && professionalDatePicker.isShowing()) {
            professionalDatePicker.dismiss();
            return true;
        }
        if (effectiveDatePicker != null && effectiveDatePicker.isShowing()) {
            effectiveDatePicker.dismiss();
            return true;
        }
        if (expireDatePicker != null && expireDatePicker.isShowing()) {
            expireDatePicker.dismiss();
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * A null date leaves the dialog open and the stored value unchanged. Otherwise the value goes
     * into the binding, where submitCertificates reads it back.
     */
    public final void onLicenseDateSelected(String date) {
        if (date == null) {
            return;
        }
        binding.setLicenseDate(date);
        licenseDatePicker.dismiss();
    }

    public final void onCertificateDateSelected(String date) {
        if (date == null) {
            return;
        }
        binding.setCertificateDate(date);
        certificateDatePicker.dismiss();
    }

    public final void onProfessionalDateSelected(String date) {
        if (date == null) {
            return;
        }
        binding.setProfessionalDate(date);
        professionalDatePicker.dismiss();
    }

    /**
     * When an expiry is already set, a later effective date is refused with a toast, and the
     * dialog stays open. For example, an effective day of the 5th against an expiry of the 1st of
     * the same month fails the after check. Equal days pass, because after is strict.
     */
    public final void onEffectiveDateSelected(String date) {
        if (date == null) {
            return;
        }
        String expire = binding.getExpireDate();
        if (!TextUtils.isEmpty(expire) && DateUtils.parse(date, "yyyy-MM-dd").after(
                DateUtils.parse(expire, "yyyy-MM-dd"))) {
            ToastUtils.show(context, getString(R.string.effective_date_error));
            return;
        }
        binding.setEffectiveDate(date);
        effectiveDatePicker.dismiss();
    }

    /**
     * This is the mirror of the effective-date check. An expiry earlier than the stored effective
     * date is refused, while the same day passes because before is strict.
     */
    public final void onExpireDateSelected(String date) {
        if (date == null) {
            return;
        }
        String effective = binding.getEffectiveDate();
        if (!TextUtils.isEmpty(effective)) {
            Date effectiveDate = DateUtils.parse(effective, "yyyy-MM-dd");
            if (DateUtils.parse(date, "yyyy-MM-dd").before(effectiveDate)) {
                ToastUtils.show(context, getString(R.string.expire_date_error));
                return;
            }
        }
        binding.setExpireDate(date);
        expireDatePicker.dismiss();
    }

    /**
     * Checks run in a fixed order and the first failure shows one toast and returns, so the user
     * sees one problem at a time and nothing is sent until all nine checks pass.
     */
    public final void submitCertificates() {
        int count = 0;
        // 统计已选图片，不含添加占位图
        for (ItemPic pic : licensePics) {
            // Only placeholders are skipped, so both slots must hold pictures. For example, one
            // picture plus one placeholder gives count 1, which is below 2, so the upload tip is
            // shown.
            if (pic.getType() == 3) {
                continue;
            }
            ++count;
        }
        if (count < 2) {
            ToastUtils.show(context, getString(R.string.tip_practice_license_upload));
            return;
        }
        String licenseNumber = binding.licenseNumberInput.getText().toString();
        if (TextUtils.isEmpty(licenseNumber)) {
            ToastUtils.show(context, getString(R.string.please_input_s, getString(R.string.practice_license_number)));
            return;
        }
        String licenseDate = binding.getLicenseDate();
        if (TextUtils.isEmpty(licenseDate)) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.practice_license_time)));
            return;
        }
        String licenseRange = binding.licenseRangeInput.getText().toString();
        if (TextUtils.isEmpty(licenseRange)) {
            ToastUtils.show(context, getString(R.string.please_input_s, getString(R.string.practice_license_range)));
            return;
        }

        count = 0;
        for (ItemPic pic : certificatePics) {
            if (pic.getType() == 3) {
                continue;
            }
            ++count;
        }
        if (count < 2) {
            ToastUtils.show(context, getString(R.string.tip_practice_certificate_upload));
            return;
        }
        String certificateNumber = binding.certificateNumberInput.getText().toString();
        if (TextUtils.isEmpty(certificateNumber)) {
            ToastUtils.show(context, getString(R.string.please_input_s, getString(R.string.practice_certificate_number)));
            return;
        }
        String certificateDate = binding.getCertificateDate();
        if (TextUtils.isEmpty(certificateDate)) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.practice_certificate_time)));
            return;
        }

        count = 0;
        for (ItemPic pic : professionalPics) {
            if (pic.getType() == 3) {
                continue;
            }
            ++count;
        }
        if (count < 2) {
            ToastUtils.show(context, getString(R.string.tip_professional_certificate_upload));
            return;
        }
        String professionalNumber = binding.professionalNumberInput.getText().toString();
        if (TextUtils.isEmpty(professionalNumber)) {
            ToastUtils.show(context, getString(R.string.please_input_s, getString(R.string.professional_certificate_number)));
            return;
        }
        String professionalDate = binding.getProfessionalDate();
        if (TextUtils.isEmpty(professionalDate)) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.practice_certificate_time)));
            return;
        }

        // Six requests are sent together. "7", "8" and "9" carry a number and a start date, and
        // only "7" has a practice scope. "10" adds start and end dates. "11" and "12" carry only
        // media URLs.
        List<ProviderIdentifierRequest> providerIdentifierRequestList = new ArrayList<>();
        ProviderIdentifierRequest providerIdentifierRequest = new ProviderIdentifierRequest();
        providerIdentifierRequest.setTypeXID("7");
        providerIdentifierRequest.setProviderXID(provider.getXID());
        providerIdentifierRequest.setText(licenseNumber);
        providerIdentifierRequest.setStartDate(licenseDate);
        providerIdentifierRequest.setPracticeScope(licenseRange);
        providerIdentifierRequest.setMediaUrlList(licenseUrls);
        providerIdentifierRequestList.add(providerIdentifierRequest);

        providerIdentifierRequest = new ProviderIdentifierRequest();
        providerIdentifierRequest.setTypeXID("8");
        providerIdentifierRequest.setProviderXID(provider.getXID());
        providerIdentifierRequest.setText(certificateNumber);
        providerIdentifierRequest.setStartDate(certificateDate);
        providerIdentifierRequest.setMediaUrlList(certificateUrls);
        providerIdentifierRequestList.add(providerIdentifierRequest);

        providerIdentifierRequest = new ProviderIdentifierRequest();
        providerIdentifierRequest.setTypeXID("9");
        providerIdentifierRequest.setProviderXID(provider.getXID());
        providerIdentifierRequest.setText(professionalNumber);
        providerIdentifierRequest.setStartDate(professionalDate);
        providerIdentifierRequest.setMediaUrlList(professionalUrls);
        providerIdentifierRequestList.add(providerIdentifierRequest);

        providerIdentifierRequest = new ProviderIdentifierRequest();
        providerIdentifierRequest.setTypeXID("10");
        providerIdentifierRequest.setProviderXID(provider.getXID());
        // These dates come from the TextView text rather than from the binding getters, and
        // nothing above requires them, so both may be empty strings.
        providerIdentifierRequest.setStartDate(binding.effectiveDateText.getText().toString());
        providerIdentifierRequest.setEndDate(binding.expireDateText.getText().toString());
        providerIdentifierRequest.setMediaUrlList(extraUrls);
        providerIdentifierRequestList.add(providerIdentifierRequest);

        providerIdentifierRequest = new ProviderIdentifierRequest();
        providerIdentifierRequest.setTypeXID("11");
        providerIdentifierRequest.setProviderXID(provider.getXID());
        providerIdentifierRequest.setMediaUrlList(type11Urls);
        providerIdentifierRequestList.add(providerIdentifierRequest);

        providerIdentifierRequest = new ProviderIdentifierRequest();
        providerIdentifierRequest.setTypeXID("12");
        providerIdentifierRequest.setProviderXID(provider.getXID());
        providerIdentifierRequest.setMediaUrlList(type12Urls);
        providerIdentifierRequestList.add(providerIdentifierRequest);
        // The loading indicator is shown here and hidden in one of three places: the failure
        // callback, the false branch, or submitVerification's onComplete.
        showLoading();
        ApiClient.getInstance().submitProviderIdentifiers(providerIdentifierRequestList, new ApiCallback(context) {
            @Override
            public boolean onFailure(ApiResponse r, Throwable throwable) {
                RegisterCertificateFragment.this.hideLoading();
                return super.onFailure(r, throwable);
            }

            @Override
            public void onSuccess(ApiResponse response) {
                Boolean result = (Boolean) response.getData();
                // On true the loading indicator is left on. submitVerification hides it in
                // onComplete, so it covers both requests. On false it is hidden here. On failure it
                // is hidden before the default handling.
                if (result) {
                    submitVerification();
                } else {
                    showMessage(RegisterCertificateFragment.this.getString(R.string.request_fail));
                    RegisterCertificateFragment.this.hideLoading();
                }
            }
        });
    }

    /**
     * Loading is shown first and hidden in both onFail and onComplete. A null media list becomes
     * an empty upload list.
     */
    public final void uploadImages(final List<MediaSelectorHelper.MediaResult> mediaItemList, final String type, final int position) {
        showLoading();
        List<UploadItem> list = new ArrayList<>();
        if (mediaItemList != null) {
            for (MediaSelectorHelper.MediaResult item : mediaItemList) {
                UploadItem uploadItem = new UploadItem();
                Uri uri = item.getUri();
                uploadItem.setUri(uri);
                // The remote path is built from the context, the session user's XID, the Uri and
                // the fixed name "register.jpg". The local path uses the same Uri and name.
                uploadItem.setRemotePath(UploadManager.buildRemotePath(context, UserSession.getInstance().getUserXid(),
                        uri, "register.jpg"));
                uploadItem.setLocalPath(UploadManager.buildLocalPath(context, uri, "register.jpg"));
                uploadItem.setPathPrefixKey("staffInfoImagePathPrefix");
                list.add(uploadItem);
            }
        }
        UploadManager.getInstance().upload(context, list, new UploadManager.UploadCallback() {
            @Override
            public void onFail() {
                RegisterCertificateFragment.this.hideLoading();
                RegisterCertificateFragment.this.showToast(RegisterCertificateFragment.this
                        .getString(com.module.common.ui.R.string.consultation_upload_fail));
            }

            @Override
            public void onComplete(List urls) {
                RegisterCertificateFragment.this.hideLoading();
                // The callback delivers an untyped list, which UploadResultUtils turns into plain
                // URL strings before they are stored.
                List<String> result = UploadResultUtils.toUrls(urls);
                switch (type) {
                    case "7":
                        // Each fixed group uses only the first picked item and the first URL. For
                        // example, uploading from the second license slot gives position 1, which
                        // sets both licensePics[1] and licenseUrls[1].
                        if (mediaItemList.size() > 0) {
                            MediaSelectorHelper.MediaResult mediaItem = mediaItemList.get(0);
                            ItemPic item = new ItemPic(mediaItem.getUri());
                            item.setEditable(true);
                            licensePics.set(position, item);
                            licenseAdapter.notifyDataSetChanged();
                        }
                        if (result.size() > 0) {
                            String url = result.get(0);
                            licenseUrls.set(position, url);
                        }
                        break;
                    case "8":
                        if (mediaItemList.size() > 0) {
                            MediaSelectorHelper.MediaResult mediaItem = mediaItemList.get(0);
                            ItemPic item = new ItemPic(mediaItem.getUri());
                            item.setEditable(true);
                            certificatePics.set(position, item);
                            certificateAdapter.notifyDataSetChanged();
                        }
                        if (result.size() > 0) {
                            String url = result.get(0);
                            certificateUrls.set(position, url);
                        }
                        break;
                    case "9":
                        if (mediaItemList.size() > 0) {
                            MediaSelectorHelper.MediaResult mediaItem = mediaItemList.get(0);
                            ItemPic item = new ItemPic(mediaItem.getUri());
                            item.setEditable(true);
                            professionalPics.set(position, item);
                            professionalAdapter.notifyDataSetChanged();
                        }
                        if (result.size() > 0) {
                            String url = result.get(0);
                            professionalUrls.set(position, url);
                        }
                        break;
                    case "10":
                        // URLs and pictures are both appended in picked order, so index n in
                        // extraUrls matches picture n in the view, which is what onDelete's
                        // remove(pos) relies on.
                        extraUrls.addAll(result);
                        binding.extraImagesView.addPics(ImageConfig.toUriItems(mediaItemList));
                        break;
                    case "11":
                        type11Urls.addAll(result);
                        binding.type11ImagesView.addPics(ImageConfig.toUriItems(mediaItemList));
                        break;
                    case "12":
                        type12Urls.addAll(result);
                        binding.type12ImagesView.addPics(ImageConfig.toUriItems(mediaItemList));
                        break;
                }
            }
        });
    }

    /**
     * Runs only after the identifier submission returns true. onComplete hides the loading
     * indicator after either outcome, while the success dialog appears only in onSuccess.
     */
    public final void submitVerification() {
        ProviderVerification providerVerification = new ProviderVerification();
        providerVerification.setProviderXID(provider.getXID());
        providerVerification.setVerficationStatusXID("4");
        ApiClient.getInstance().updateProviderVerification(providerVerification, new ApiCallback(context) {

            @Override
            public void onSuccess(ApiResponse response) {
                RegisterCertificateFragment.this.showSubmitSuccess();
            }

            @Override
            public void onComplete() {
                RegisterCertificateFragment.this.hideLoading();
            }
        });
    }

    /**
     * The dialog has no cancel button and can't be dismissed by back or by touching outside, so
     * confirming, which logs out, is the only way to close it.
     */
    public final void showSubmitSuccess() {
        new DialogBuilder(context).setTitle(getString(R.string.submit_success))
                .setMessage(getString(R.string.tip_register_review))
                .setConfirmListener(this::logout)
                .setShowCancel(false)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * Clears the stored account and session user before navigating. NEW_TASK with CLEAR_TASK
     * removes the current task, so back can't return to this screen.
     */
    public final void logout(View view) {
        AccountManager.getInstance().setAccount(null);
        UserSession.getInstance().setUser(null);
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Builds the SecondActivity that hosts this fragment, with its title taken from the
     * input_register_info string.
     */
    public static void start(Context context) {
        new SecondActivity.Builder().setFragment(RegisterCertificateFragment.class)
                .setTitle(context.getString(R.string.input_register_info))
                .start(context);
    }
}
