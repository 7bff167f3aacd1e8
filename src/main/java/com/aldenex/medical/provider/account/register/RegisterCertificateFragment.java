/*
 * Runs the certificate step of provider registration: three fixed two-slot image grids keyed "7",
 * "8" and "9", three free-form image lists keyed "10", "11" and "12", and text and date fields
 * backed by RegisterViewModel. Each picked image is uploaded at once through uploadImages. The
 * returned URL is written at the slot's position in the matching media URL list, or appended to
 * the matching upload URL list, so those lists mirror what the user sees. onCreate fills the grids
 * with the shared placeholder and creates the view model that createContentView binds to the
 * layout, and onViewCreated then attaches the adapters and listeners. On submit, fields are
 * checked in order and six identifier requests go out in one batch. Only a TRUE reply leads to the
 * verification-status call, the success dialog and the logout-and-navigate step.
 */
package com.aldenex.medical.provider.account.register;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.ImageSourceDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.util.PhotoViewFragment;
import com.module.customview.databinding.ItemPicBinding;
import com.module.customview.std.AddImageRecyclerView;
import com.module.customview.std.ItemPic;
import com.module.data.http.request.ProviderIdentifierRequest;
import com.module.data.model.provider.ProviderVerification;
import com.module.entities.provider.Provider;
import com.module.util.DateUtils;
import com.module.util.SpannableUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentRegisterCertificateBinding;

import app.ui.DatePickerBuilder;
import app.ui.ImageConfig;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.login.AuthRepository;

import app.bundle.ArgumentsBuilder;

import account.StepViewUtils;

import app.media.MediaInfo;
import app.media.MediaMapper;
import app.media.MediaUploader;

import app.core.BaseErrorHandler;

import api.UserSession;

import app.common.util.MediaSelectorHelper;

/**
 * Extends NavTitleFragment; context, getNavController, showLoading, hideLoading, showDefaultError
 * and popBackOrExit are used here but not declared in this class, so they come from the base class
 * chain.
 */
public class RegisterCertificateFragment extends NavTitleFragment {

    /**
     * Set in createContentView and read by onViewCreated, initListeners, submitRegistration and
     * the upload callback, so none of those can work before the layout is inflated.
     */
    public FragmentRegisterCertificateBinding binding;
    /**
     * Created in onCreate only after a provider XID is found; both picker methods open it.
     */
    public ImageSourceDialog imagePicker;
    /**
     * Holds the five date values and is handed to the layout binding; each date picker opens on
     * the current value and writes the chosen one back.
     */
    public RegisterViewModel viewModel;

    /**
     * Each adapter drives one two-slot grid; initListeners gives each a holder listener that
     * passes its own type key into bindImageSlot.
     */
    public final RecyclerAdapter licenseAdapter = new RecyclerAdapter<>();
    public final RecyclerAdapter certificateAdapter = new RecyclerAdapter<>();
    public final RecyclerAdapter professionalAdapter = new RecyclerAdapter<>();

    /**
     * Item lists shown by the three adapters; each entry is either the shared placeholder or an
     * editable ItemPic for an uploaded image, and submitRegistration counts the entries that are
     * not placeholders.
     */
    public final List<ItemPic> licenseImages = new ArrayList<>();
    public final List<ItemPic> certificateImages = new ArrayList<>();
    public final List<ItemPic> professionalImages = new ArrayList<>();

    /**
     * 各证件两张图片的上传地址，按图片位置对应
     */
    public final List<String> licenseMediaUrls = new ArrayList<String>() {{
        add("");
        add("");
    }};
    /**
     * Like licenseMediaUrls, these start with two entries so uploadImages can set() at slot index
     * 0 or 1 without growing the list.
     */
    public final List<String> certificateMediaUrls = Arrays.asList("", "");
    public final List<String> professionalMediaUrls = Arrays.asList("", "");

    /**
     * Grow in upload order as images are added to the free-form lists and shrink by position on
     * removal; each is sent as the media list of the request keyed "10", "11" or "12".
     */
    public final List<String> licenseUploadUrls = new ArrayList<>();
    public final List<String> certificateUploadUrls = new ArrayList<>();
    public final List<String> professionalUploadUrls = new ArrayList<>();

    /**
     * Copied from the session provider in onCreate and set on every identifier request and on the
     * verification status.
     */
    public String providerXID;
    /**
     * One shared instance fills every empty slot in all three grids; type 3 is what onPicClicked
     * and submitRegistration test to tell an empty slot from an uploaded image.
     */
    public final ItemPic placeholderPic = new ItemPic();

    public RegisterCertificateFragment() {
        // 占位图片为“添加”类型
        placeholderPic.setType(3);
    }

    /**
     * Routes every slot of this grid through bindImageSlot with key "7", the same key that
     * onPicRemoveClicked, previewPhotos and uploadImages switch on.
     */
    public final void bindLicenseSlot(RecyclerHolder holder) {
        // 执业执照
        bindImageSlot(holder, "7");
    }

    /**
     * Same routing for the second grid, with key "8".
     */
    public final void bindCertificateSlot(RecyclerHolder holder) {
        // 执业证书
        bindImageSlot(holder, "8");
    }

    /**
     * Same routing for the third grid, with key "9".
     */
    private void bindProfessionalSlot(RecyclerHolder holder) {
        // 相关专业证书信息
        bindImageSlot(holder, "9");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showDefaultError();

        // With no provider, or an empty XID, the method returns here and leaves the picker, the
        // view model and the grid contents unset.
        Provider provider = session.UserSession.getInstance().getProvider();
        if(provider == null || TextUtils.isEmpty(provider.getXID())) {
            return;
        }
        providerXID = provider.getXID();

        imagePicker = new ImageSourceDialog(this);

        viewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        licenseAdapter.setVariableId(1);
        certificateAdapter.setVariableId(1);
        professionalAdapter.setVariableId(1);

        // Clearing first keeps each grid at exactly two slots if onCreate runs again on this
        // instance; both positions get the placeholder, which uploadImages later replaces by
        // index.
        licenseImages.clear();
        for (int i = 0; i < 2; ++i) {
            licenseImages.add(placeholderPic);
        }
        licenseAdapter.setItemsAndRefresh(licenseImages);

        certificateImages.clear();
        for (int i = 0; i < 2; ++i) {
            certificateImages.add(placeholderPic);
        }
        certificateAdapter.setItemsAndRefresh(certificateImages);

        professionalImages.clear();
        for (int i = 0; i < 2; ++i) {
            professionalImages.add(placeholderPic);
        }
        professionalAdapter.setItemsAndRefresh(professionalImages);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Marks this screen as step 3 in the step indicator.
        StepViewUtils.setStep(binding.stepView, 3);

        // 带 * 号标题
        SpannableUtils.colorAsteriskViews(
                binding.label14, binding.label10, binding.label13, binding.label11, binding.label9, binding.label6, binding.label8,
                binding.label19, binding.label16, binding.label18
        );

        // 带 * 号文本
        binding.label4.setText(SpannableUtils.colorAllOccurrences(binding.label4.getText().toString(), "*", ContextCompat.getColor(context, R.color.white)));
        // Like label4 above, each of these texts is rewritten with every asterisk colored white.
        binding.label1.setText(SpannableUtils.colorAllOccurrences(binding.label1.getText().toString(), "*", ContextCompat.getColor(context, R.color.white)));
        binding.label3.setText(SpannableUtils.colorAllOccurrences(binding.label3.getText().toString(), "*", ContextCompat.getColor(context, R.color.white)));
        binding.label20.setText(SpannableUtils.colorAllOccurrences(binding.label20.getText().toString(), "*", ContextCompat.getColor(context, R.color.white)));
        binding.label5.setText(SpannableUtils.colorAllOccurrences(binding.label5.getText().toString(), "*", ContextCompat.getColor(context, R.color.white)));

        // Four columns with two items per grid gives each slot one span, a quarter of the row.
        binding.optionList2.setLayoutManager(new GridLayoutManager(context, 4));
        binding.optionList2.setAdapter(licenseAdapter);

        binding.optionList1.setLayoutManager(new GridLayoutManager(context, 4));
        binding.optionList1.setAdapter(certificateAdapter);

        binding.optionList3.setLayoutManager(new GridLayoutManager(context, 4));
        binding.optionList3.setAdapter(professionalAdapter);

        // 监听
        initListeners();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; viewModel comes from onCreate, and the view lifecycle owner
        // lets date LiveData refresh the layout while the view exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_certificate, container, false);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    public void initListeners() {
        // Each grid's holder listener carries its type key, so bindImageSlot can route clicks to
        // the right list.
        licenseAdapter.setHolderListener(this::bindLicenseSlot);
        certificateAdapter.setHolderListener(this::bindCertificateSlot);
        professionalAdapter.setHolderListener(this::bindProfessionalSlot);

        // Free-form list "10": adding opens the multi picker capped at the count the list reports,
        // and removing drops the upload URL at the same position so licenseUploadUrls stays
        // aligned with the images shown.
        binding.licenseImageList.addListener(new AddImageRecyclerView.ImageListener() {
            @Override
            public boolean onAddClick(AddImageRecyclerView recyclerView, int imageCount) {
                openImagePicker("10", imageCount);
                return true;
            }

            @Override
            public boolean onImageRemove(AddImageRecyclerView recyclerView, ItemPic image, int position) {
                licenseUploadUrls.remove(position);
                return false;
            }
        });

        // Same wiring for list "11", backed by certificateUploadUrls.
        binding.photoImageList.addListener(new AddImageRecyclerView.ImageListener() {
            @Override
            public boolean onAddClick(AddImageRecyclerView recyclerView, int imageCount) {
                openImagePicker("11", imageCount);
                return true;
            }

            @Override
            public boolean onImageRemove(AddImageRecyclerView recyclerView, ItemPic image, int position) {
                certificateUploadUrls.remove(position);
                return false;
            }
        });

        // Only this list gets an explicit cap of 12 images; its removals come out of
        // professionalUploadUrls under key "12".
        binding.certificateImageList.setMaxCount(12);
        binding.certificateImageList.addListener(new AddImageRecyclerView.ImageListener() {
            @Override
            public boolean onAddClick(AddImageRecyclerView recyclerView, int imageCount) {
                openImagePicker("12", imageCount);
                return true;
            }

            @Override
            public boolean onImageRemove(AddImageRecyclerView recyclerView, ItemPic image, int position) {
                professionalUploadUrls.remove(position);
                return false;
            }
        });

        // 执业执照日期
        binding.label12.setOnClickListener(this::pickLicenseDate);

        // 执业证书日期
        binding.label7.setOnClickListener(this::pickCertificateDate);

        // 专业证书信息
        binding.label17.setOnClickListener(this::pickProfessionalDate);

        // 开始日期
        binding.nextText.setOnClickListener(this::pickEffectiveDate);

        // 结束日期
        binding.label2.setOnClickListener(this::pickExpireDate);

        // label15 goes back and titleText submits, each through a small method that fits the
        // click-listener signature.
        binding.label15.setOnClickListener(this::onBackClicked);
        binding.titleText.setOnClickListener(this::onSubmitClicked);
    }

    private void onSubmitClicked(View v) {
        submitRegistration();
    }

    private void onBackClicked(View v) {
        popBackOrExit();
    }

    /**
     * Public setters like this one are what the picker callbacks call; they store the chosen
     * string without checks, unlike applyEffectiveDate and applyExpireDate.
     */
    public final void applyLicenseDate(String date) {
        viewModel.getPracticeLicenseDate().setValue(date);
    }

    /**
     * Opens on the current value, so reopening shows the last choice; the result goes to
     * applyLicenseDate.
     */
    private void pickLicenseDate(View v) {
        new DatePickerBuilder(context, date -> applyLicenseDate(date))
                .setTitle(getString(R.string.select_time))
                .setDateText(viewModel.getPracticeLicenseDate().getValue())
                .build()
                .show();
    }

    public final void applyCertificateDate(String date) {
        viewModel.getPracticeCertificateDate().setValue(date);
    }

    private void pickCertificateDate(View v) {
        new DatePickerBuilder(context, date -> applyCertificateDate(date))
                .setTitle(getString(R.string.select_time))
                .setDateText(viewModel.getPracticeCertificateDate().getValue())
                .build()
                .show();
    }

    public final void applyProfessionalDate(String date) {
        viewModel.getProfessionalCertificateDate().setValue(date);
    }

    private void pickProfessionalDate(View v) {
        new DatePickerBuilder(context, date -> applyProfessionalDate(date))
                .setTitle(getString(R.string.select_time))
                .setDateText(viewModel.getProfessionalCertificateDate().getValue())
                .build()
                .show();
    }

    /**
     * The start date goes through applyEffectiveDate, which can refuse it.
     */
    private void pickEffectiveDate(View v) {
        new DatePickerBuilder(context, date -> applyEffectiveDate(date))
                .setTitle(getString(R.string.select_time))
                .setDateText(viewModel.getEffectiveDate().getValue())
                .build()
                .show();
    }

    /**
     * The end date goes through applyExpireDate, which can refuse it.
     */
    private void pickExpireDate(View v) {
        new DatePickerBuilder(context, date -> applyExpireDate(date))
                .setTitle(getString(R.string.select_time))
                .setDateText(viewModel.getExpireDate().getValue())
                .build()
                .show();
    }

    /**
     * Type 3, the placeholder, opens the single picker for this slot; types 1 and 2 open a
     * preview; any other type does nothing. The position is read from the holder at click time, so
     * it matches the slot index that uploadImages writes to.
     */
    public final void onPicClicked(ItemPic pic, String typeXID, RecyclerHolder holder, View v) {
        if (3 == pic.getType()) {
            openSingleImagePicker(typeXID, holder.getBindingAdapterPosition());
        } else if (1 == pic.getType() || 2 == pic.getType()) {
            previewPhotos(typeXID, holder.getBindingAdapterPosition());
        }
    }

    /**
     * Puts the shared placeholder back in the clicked slot and redraws the whole grid, so
     * submitRegistration counts that slot as empty again; keys other than "7" to "9" fall through
     * and change nothing.
     */
    public final void onPicRemoveClicked(String typeXID, RecyclerHolder holder, View v) {
        if (TextUtils.isEmpty(typeXID)) {
            return;
        }

        switch (typeXID) {
            case "7":
                licenseImages.set(holder.getBindingAdapterPosition(), placeholderPic);
                licenseAdapter.notifyDataSetChanged();
                break;

            case "8":
                certificateImages.set(holder.getBindingAdapterPosition(), placeholderPic);
                certificateAdapter.notifyDataSetChanged();
                break;

            case "9":
                professionalImages.set(holder.getBindingAdapterPosition(), placeholderPic);
                professionalAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 绑定图片列表项
     */
    public final void bindImageSlot(RecyclerHolder holder, String typeXID) {
        // pic is read once, at bind time, while the position is looked up again on each click; a
        // click on the image view clears the slot, and a click elsewhere on the item picks or
        // previews.
        ItemPicBinding imageBinding = (ItemPicBinding) holder.getBinding();
        ItemPic pic = imageBinding.getPic();

        holder.itemView.setOnClickListener(v -> onPicClicked(pic, typeXID, holder, v));
        imageBinding.image.setOnClickListener(v -> onPicRemoveClicked(typeXID, holder, v));
    }

    public final void openImagePicker(String typeXID, int count) {
        // Multi-select picker for the free-form lists: compression is on, the select count comes
        // from the caller, and all results go together to onImagesPicked.
        final ImageSourceDialog.SelectOptions options = new ImageSourceDialog.SelectOptions()
                .setCompress(true)
                .setMaxSize(20480)
                .setMaxSelectCount(count)
                .setMultiResultListener(mediaResults -> onImagesPicked(typeXID, mediaResults));

        imagePicker.open(options);
    }

    public final void previewPhotos(String typeXID, int position) {
        if (TextUtils.isEmpty(typeXID)) {
            return;
        }

        // Stays null for any key outside "7" to "9", which ends the method without a preview; the
        // list passed still includes placeholders, so position indexes it the same way as the
        // grid.
        List images = null;
        switch (typeXID) {
            case "7":
                images = licenseImages;
                break;

            case "8":
                images = certificateImages;
                break;

            case "9":
                images = professionalImages;
                break;
        }
        if (null == images) {
            return;
        }

        PhotoViewFragment.startPreview(context, images, position);
    }

    public final void openSingleImagePicker(String typeXID, int position) {
        // Single-slot picker: one result, a smaller size limit than the multi picker, and the
        // tapped position captured so the upload lands in that slot.
        final ImageSourceDialog.SelectOptions options = new ImageSourceDialog.SelectOptions()
                .setCompress(true)
                .setMaxSize(3072)
                .setResultListener(mediaResult -> onSingleImagePicked(typeXID, position, mediaResult));

        imagePicker.open(options);
    }

    public final void onImagesPicked(String typeXID, List<MediaSelectorHelper.MediaResult> mediaResults) {
        // Position -1 is never read, because only the grid keys "7" to "9" use the position in
        // uploadImages.
        uploadImages(mediaResults, typeXID, -1);
    }

    public final void onSingleImagePicked(String typeXID, int position, MediaSelectorHelper.MediaResult mediaResult) {
        // A canceled or empty pick ends here, so no upload starts and the slot stays unchanged.
        if (mediaResult == null || mediaResult.getUri() == null) {
            return;
        }

        List<MediaSelectorHelper.MediaResult> mediaResults = new ArrayList<>();
        mediaResults.add(mediaResult);
        uploadImages(mediaResults, typeXID, position);
    }

    private void applyEffectiveDate(String date) {
        // Rejects a start date later than the chosen end date. If the end is some day D, a start
        // of D plus one day shows a toast and keeps the old value, while D itself passes because
        // after() is strict. With no end date set, any start is accepted.
        String endDate = viewModel.getExpireDate().getValue();
        if (!TextUtils.isEmpty(endDate) && DateUtils.parseDate(date, "yyyy-MM-dd").after(DateUtils.parseDate(endDate, "yyyy-MM-dd"))) {
            ToastUtils.show(context, getString(R.string.effective_date_error));
            return;
        }
        viewModel.getEffectiveDate().setValue(date);
    }

    public final void applyExpireDate(String date) {
        String effectiveDate = viewModel.getEffectiveDate().getValue();
        // Mirror of applyEffectiveDate: an end strictly before the start is refused, and an equal
        // date is kept.
        if (!TextUtils.isEmpty(effectiveDate) && DateUtils.parseDate(date, "yyyy-MM-dd").before(DateUtils.parseDate(effectiveDate, "yyyy-MM-dd"))) {
            ToastUtils.show(context, getString(R.string.expire_date_error));
            return;
        }
        viewModel.getExpireDate().setValue(date);
    }

    /**
     * Validates in screen order and stops at the first problem with a toast: license images,
     * number, date and scope; then certificate images, number and date; then professional images,
     * number and date. The free-form lists and the effective and expire dates are not checked
     * here.
     */
    public final void submitRegistration() {
        //执业执照
        int validLicenseCount = 0;
        // Counts slots that hold an uploaded image; one upload plus one placeholder gives 1, which
        // is under 2 and stops the submit.
        for (ItemPic item : licenseImages) {
            if (item.getType() != 3) {
                validLicenseCount++;
            }
        }
        if (validLicenseCount < 2) {
            ToastUtils.show(context, getString(R.string.tip_practice_license_upload));
            return;
        }
        // Entered text is checked only for being empty, so a value of spaces alone passes.
        String licenseNumber = binding.nameEdit.getText().toString();
        if (TextUtils.isEmpty(licenseNumber)) {
            ToastUtils.show(context, getString(R.string.please_input_s, getString(R.string.practice_license_number)));
            return;
        }
        String licenseDate = viewModel.getPracticeLicenseDate().getValue();
        if (TextUtils.isEmpty(licenseDate)) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.practice_license_time)));
            return;
        }
        String licenseScope = binding.dateEdit.getText().toString();
        if (TextUtils.isEmpty(licenseScope)) {
            ToastUtils.show(context, getString(R.string.please_input_s, getString(R.string.practice_license_range)));
            return;
        }

        //执业证书
        int validCertificateCount = 0;
        for (ItemPic item : certificateImages) {
            if (item.getType() != 3) {
                validCertificateCount++;
            }
        }
        if (validCertificateCount < 2) {
            ToastUtils.show(context, getString(R.string.tip_practice_certificate_upload));
            return;
        }
        String certificateNumber = binding.numberEdit.getText().toString();
        if (TextUtils.isEmpty(certificateNumber)) {
            ToastUtils.show(context, getString(R.string.please_input_s, getString(R.string.practice_certificate_number)));
            return;
        }
        String certificateDate = viewModel.getPracticeCertificateDate().getValue();
        if (TextUtils.isEmpty(certificateDate)) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.practice_certificate_time)));
            return;
        }

        //专业证书信息
        int validProfessionalCount = 0;
        for (ItemPic item : professionalImages) {
            if (item.getType() != 3) {
                validProfessionalCount++;
            }
        }
        if (validProfessionalCount < 2) {
            ToastUtils.show(context, getString(R.string.tip_professional_certificate_upload));
            return;
        }
        String professionalNumber = binding.issuerEdit.getText().toString();
        if (TextUtils.isEmpty(professionalNumber)) {
            ToastUtils.show(context, getString(R.string.please_input_s, getString(R.string.professional_certificate_number)));
            return;
        }

        //专业证书日期
        String professionalDate = viewModel.getProfessionalCertificateDate().getValue();
        if (TextUtils.isEmpty(professionalDate)) {
            ToastUtils.show(context, getString(R.string.please_select_s, getString(R.string.practice_certificate_time)));
            return;
        }

        //批量提交identifier
        List<ProviderIdentifierRequest> items = new ArrayList<>();
        // The batch holds the three grid requests first, then the free-form ones keyed "10", "11"
        // and "12".
        items.add(buildLicenseRequest(licenseNumber, licenseDate, licenseScope));
        items.add(buildCertificateRequest(certificateNumber, certificateDate));
        items.add(buildProfessionalRequest(professionalNumber, professionalDate));

        // The effective and expire dates travel only on the "10" request and may be null if never
        // picked.
        ProviderIdentifierRequest format2 = new ProviderIdentifierRequest();
        format2.setTypeXID("10");
        format2.setProviderXID(providerXID);
        format2.setStartDate(viewModel.getEffectiveDate().getValue());
        format2.setEndDate(viewModel.getExpireDate().getValue());
        format2.setMediaUrlList(licenseUploadUrls);
        items.add(format2);

        // The "11" and "12" requests carry only the provider and their upload URL lists, which may
        // be empty.
        ProviderIdentifierRequest format3 = new ProviderIdentifierRequest();
        format3.setTypeXID("11");
        format3.setProviderXID(providerXID);
        format3.setMediaUrlList(certificateUploadUrls);
        items.add(format3);

        ProviderIdentifierRequest format4 = new ProviderIdentifierRequest();
        format4.setTypeXID("12");
        format4.setProviderXID(providerXID);
        format4.setMediaUrlList(professionalUploadUrls);
        items.add(format4);

        // On success the loading indicator stays up across both calls; it is hidden on failure, on
        // a reply other than TRUE, or when the verification call starts.
        showLoading();
        AuthRepository.getInstance().saveIdentifierList(items, new BaseErrorHandler(context) {
            @Override
            public boolean handleFailure(HttpResult httpResult, Throwable throwable) {
                RegisterCertificateFragment.this.hideLoading();
                return super.handleFailure(httpResult, throwable);
            }

            @Override
            public void onSuccess(HttpResult httpResult) {
                // Only a Boolean TRUE body moves on; false, null or any other value shows the
                // request-failed message.
                if (Boolean.TRUE.equals(httpResult.getData())) {
                    submitVerification();
                } else {
                    showMessage(RegisterCertificateFragment.this.getString(R.string.request_fail));
                    RegisterCertificateFragment.this.hideLoading();
                }
            }
        });
    }

    /**
     * 提交验证状态
     */
    public final void submitVerification() {
        // Sends verification status "4" for this provider; no other status is set in this class.
        ProviderVerification providerVerification = new ProviderVerification();
        providerVerification.setProviderXID(providerXID);
        providerVerification.setVerficationStatusXID("4");
        AuthRepository.getInstance().saveVerificationStatus(providerVerification, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult httpResult) {
                showSubmitSuccess();
            }

            @Override
            public void onStart() {
                RegisterCertificateFragment.this.hideLoading();
            }
        });
    }

    public final void showSubmitSuccess() {
        // The dialog is not cancelable and has no close button, so its neutral button, handled by
        // onReviewConfirmed, is the only way out.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.submit_success))
                .setContentText(getString(R.string.tip_register_review))
                .setNeutralClickListener(this::onReviewConfirmed)
                .setShowClose(false)
                .setCancelable(false)
                .setFullScreen(false)
                .show();
    }

    /**
     * Clears the token and the login, then posts the result flag under request_key_register to the
     * parent fragment manager before navigating, so a listener there can react to the finished
     * registration.
     */
    public final void onReviewConfirmed(View v) {
        // 清除登录态
        UserSession.getInstance().setToken(null);
        session.UserSession.getInstance().setLogin(null);

        Bundle result = new Bundle();
        result.putBoolean("extra_register_result", true);
        getParentFragmentManager().setFragmentResult("request_key_register", result);

        NavFragment.navigateTo(getNavController(), R.id.action_nav_register_account_self);
    }

    /**
     * Entry point that opens this fragment with its title argument set.
     */
    public static void navigateToRegister(NavController from) {
        Bundle args = new ArgumentsBuilder()
                .setTitleResId(R.string.input_register_info)
                .getArgs();

        NavFragment.navigateToWithArgs(from, R.id.registerCertificateFragment, args);
    }

    /**
     * Shows loading, turns each pick into a MediaInfo labeled with the session provider XID and
     * the uri, passing "register.jpg" to the label and title builders, and uploads the batch; a
     * null list uploads an empty batch.
     */
    public final void uploadImages(List<MediaSelectorHelper.MediaResult> mediaResults, String typeXID, int position) {
        showLoading();
        List<MediaInfo> mediaInfos = new ArrayList<>();
        if (mediaResults != null) {
            for (MediaSelectorHelper.MediaResult mediaResult : mediaResults) {
                MediaInfo mediaInfo = new MediaInfo();
                Uri uri = mediaResult.getUri();
                mediaInfo.setUri(uri);
                mediaInfo.setLabel(MediaUploader.buildLabel(context, session.UserSession.getInstance().getProviderXid(), uri, "register.jpg"));
                mediaInfo.setTitle(MediaUploader.buildTitle(context, uri, "register.jpg"));
                mediaInfo.setSubtitle("staffInfoImagePathPrefix");
                mediaInfos.add(mediaInfo);
            }
        }

        // Both callbacks hide loading; on failure no list is touched, so the slot or list stays as
        // it was.
        MediaUploader.getInstance().upload(context, mediaInfos, new MediaUploader.UploadCallback() {
            @Override
            public void onFailure() {
                hideLoading();
                showToast(getString(com.module.common.ui.R.string.consultation_upload_fail));
            }

            @Override
            public void onComplete(List uploadResults) {
                hideLoading();
                List<String> urls = MediaMapper.toUrlList(uploadResults);
                switch (typeXID) {
                    case "7":
                        // For a grid key, the first picked image fills the slot at position and
                        // the first URL is stored at the same index. Example: tapping slot 1 of
                        // grid "8" and uploading one image sets certificateImages[1] to the new
                        // ItemPic and certificateMediaUrls[1] to its URL, and slot 0 stays as it
                        // was.
                        if (mediaResults != null && !mediaResults.isEmpty()) {
                            MediaSelectorHelper.MediaResult mediaResult = mediaResults.get(0);
                            ItemPic item = new ItemPic(mediaResult.getUri());
                            item.setEditable(true);
                            licenseImages.set(position, item);
                            licenseAdapter.notifyDataSetChanged();
                        }

                        if (!urls.isEmpty()) {
                            String path = urls.get(0);
                            licenseMediaUrls.set(position, path);
                        }
                        break;

                    case "8":
                        if (mediaResults != null && !mediaResults.isEmpty()) {
                            MediaSelectorHelper.MediaResult mediaResult = mediaResults.get(0);
                            ItemPic item = new ItemPic(mediaResult.getUri());
                            item.setEditable(true);
                            certificateImages.set(position, item);
                            certificateAdapter.notifyDataSetChanged();
                        }

                        if (!urls.isEmpty()) {
                            String path = urls.get(0);
                            certificateMediaUrls.set(position, path);
                        }
                        break;

                    case "9":
                        if (mediaResults != null && !mediaResults.isEmpty()) {
                            MediaSelectorHelper.MediaResult mediaResult = mediaResults.get(0);
                            ItemPic item = new ItemPic(mediaResult.getUri());
                            item.setEditable(true);
                            professionalImages.set(position, item);
                            professionalAdapter.notifyDataSetChanged();
                        }

                        if (!urls.isEmpty()) {
                            String path = urls.get(0);
                            professionalMediaUrls.set(position, path);
                        }
                        break;

                    case "10":
                        // Free-form keys append every URL and every picked image, so three picks
                        // add three entries both to the URL list and to the displayed list.
                        licenseUploadUrls.addAll(urls);
                        List uris = ImageConfig.toUriItems(mediaResults);
                        binding.licenseImageList.addImages(uris);
                        break;

                    case "11":
                        certificateUploadUrls.addAll(urls);
                        binding.photoImageList.addImages(ImageConfig.toUriItems(mediaResults));
                        break;

                    case "12":
                        professionalUploadUrls.addAll(urls);
                        binding.certificateImageList.addImages(ImageConfig.toUriItems(mediaResults));
                        break;
                }
            }
        });
    }

    /**
     * Each grid request carries the entered number as text, the chosen date as its start date and
     * that grid's two-entry media URL list; only the license request also carries the practice
     * scope.
     */
    public final ProviderIdentifierRequest buildLicenseRequest(String number, String date, String scope) {
        final ProviderIdentifierRequest item = new ProviderIdentifierRequest();
        item.setTypeXID("7");
        item.setProviderXID(providerXID);
        item.setText(number);
        item.setStartDate(date);
        item.setPracticeScope(scope);
        item.setMediaUrlList(licenseMediaUrls);
        return item;
    }

    public final ProviderIdentifierRequest buildCertificateRequest(String number, String date) {
        final ProviderIdentifierRequest item = new ProviderIdentifierRequest();
        item.setTypeXID("8");
        item.setProviderXID(providerXID);
        item.setText(number);
        item.setStartDate(date);
        item.setMediaUrlList(certificateMediaUrls);
        return item;
    }

    public final ProviderIdentifierRequest buildProfessionalRequest(String number, String date) {
        final ProviderIdentifierRequest item = new ProviderIdentifierRequest();
        item.setTypeXID("9");
        item.setProviderXID(providerXID);
        item.setText(number);
        item.setStartDate(date);
        item.setMediaUrlList(professionalMediaUrls);
        return item;
    }

}
