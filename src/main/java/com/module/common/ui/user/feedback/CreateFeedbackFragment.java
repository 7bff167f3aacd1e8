/*
 * Screen for writing and sending a feedback entry, shared by the patient and provider roles with
 * different limits: 300 characters and 9 images for patients, 200 and 6 for providers. onCreate
 * reads the platform id, creates both view models, starts the category fetch and restores a
 * patient draft before any view exists. Input lives in FeedbackViewModel: the content text in
 * getRevokeId, the contact phone in getReason, the categories in getVisitList and the chosen
 * category in getFeedbackType. Sending runs validation, a confirm dialog and the upload. On
 * success the draft is cleared and getRevokeResult is set, whose observer closes the page.
 */
package com.module.common.ui.user.feedback;

import app.bundle.OrganizationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.SwitchConditionOrganization;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavSwitchFragment;
import com.module.common.ui.condition.SwitchConfig;
import com.module.common.ui.databinding.FragmentCreateFeedbackBinding;
import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.customview.std.AddImageRecyclerView;
import com.module.customview.std.ItemPic;
import com.module.data.common.UI;
import com.module.data.databinding.ItemFeedbackCategoryProviderBinding;
import com.module.data.model.patient.feedback.ItemFeedbackType;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.module.util.ValidationUtils;
import com.module.util.SharedPreferencesUtil;

import datefilter.FilterState;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.config.RoleUtils;

import api.ErrorToastHandler;

import app.feedback.FeedbackRepository;

/**
 * 发送投诉建议页面，患者与医生可共用之
 */
public class CreateFeedbackFragment extends NavSwitchFragment {
    /**
     * Set in createContentView, so it is null until the first view is built; onBackPressed and
     * onViewLongClick check this before touching imageRecyclerView.
     */
    public FragmentCreateFeedbackBinding binding;
    /**
     * 选中的图片
     */
    public AddImageRecyclerView imageRecyclerView;
    /**
     * 所属平台Id
     */
    public String platformId;
    /**
     * Filled by loadDraft in onCreate and used by initView only while savedPics is null, that is,
     * on the first view creation.
     */
    public final List<Uri> draftImageUris = new ArrayList<>();

    /**
     * 反馈类别列表
     */
    public RecyclerAdapter categoryAdapter;
    /**
     * 投诉建议数据
     */
    public FeedbackViewModel feedbackViewModel;
    /**
     * 选中的visit信息
     */
    public SelectFeedbackVisitViewModel visitViewModel;
    /**
     * 视图销毁时保存已选图片，重建视图时恢复
     */
    public List savedPics;

    /**
     * 跳转到发送投诉建议页面
     *
     * @param controller 导航控制器
     * @param idCard     所属平台Id
     * @param bundle     机构切换缓存
     */
    public static void navigateToCreate(NavController controller, String idCard, Bundle bundle) {
        Bundle b = new Bundle();
        b.putString("platformId", idCard);
        if (bundle != null) {
            b.putBundle("organizationBundle", bundle);
        }
        NavFragment.navigateToUri(controller, Uri.parse("nav://feedback").buildUpon().appendPath("create").build(), b);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.me_feedback_title));
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments platformId stays null and is passed on as null when the list
            // screen is opened later.
            platformId = arguments.getString("platformId");
        }
        if (RoleUtils.isPatient()) {
            getTitleConfig().setRightText(getString(R.string.progress));
            getTitleConfig().setRightVisible(true);
        }
        // Scoped to the fragment rather than its view, so the typed input survives view
        // destruction and recreation.
        feedbackViewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        final NavBackStackEntry navBackStackEntry = getNavController().getCurrentBackStackEntry();
        if (navBackStackEntry != null) {
            //与当前导航栈条目绑定，用于接收选中的就诊信息
            visitViewModel = new ViewModelProvider(navBackStackEntry).get(SelectFeedbackVisitViewModel.class);
        }
        // The view model must exist before these two calls, because both write into it.
        loadFeedbackTypes();
        //恢复未提交的草稿
        loadDraft();
        // Observed with the fragment as owner, not the view, so the success result is handled even
        // while no view exists.
        observeSubmitResult();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the data-bound layout follow LiveData changes only while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setViewState(32);
        // initView creates imageRecyclerView and categoryAdapter, which the observer callbacks
        // registered next rely on.
        initView();
        observeViewModel();
    }

    @Override
    public boolean onBackPressed() {
        // A patient draft is saved only if content, contact or at least one local image is
        // present. The binding check keeps imageRecyclerView from being read before the view
        // exists.
        if (RoleUtils.isPatient() && binding != null) {
            if (!TextUtils.isEmpty(feedbackViewModel.getRevokeId().getValue()) || !TextUtils.isEmpty(feedbackViewModel.getReason().getValue()) || !CollectionUtils.isEmptyList(imageRecyclerView.getLocalUris())) {
                saveDraft();
            }
        }
        return super.onBackPressed();
    }

    @Override
    public boolean onViewLongClick(View v) {
        // Same draft save as in onBackPressed, run on a long click.
        if (RoleUtils.isPatient() && binding != null) {
            if (!TextUtils.isEmpty(feedbackViewModel.getRevokeId().getValue()) || !TextUtils.isEmpty(feedbackViewModel.getReason().getValue()) || !CollectionUtils.isEmptyList(imageRecyclerView.getLocalUris())) {
                saveDraft();
            }
        }
        return super.onViewLongClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps the current pictures so the next initView restores them instead of reloading the
        // draft URIs.
        savedPics = imageRecyclerView.getAllPics();
    }

    @Override
    public void onViewDetached(View view) {
        super.onViewDetached(view);
        FeedbackListFragment.navigateToFeedback(getNavController(), platformId, getNavBundle());
    }

    @Override
    public SwitchConfig.Builder createSwitchFactory() {
        // Providers get the default switch config. Patients see the organization switch unless
        // they came from the organization second page, and the organization id is read from the
        // nav bundle.
        if (RoleUtils.isProvider()) {
            return super.createSwitchFactory();
        }
        return super.createSwitchFactory()
                .setShowOrganization(!OrganizationInfo.isFromOrganizationSecondPage(getNavBundle()))
                .setOrganizationTypeName("organization")
                .setRequestOrganizationUnitId(OrganizationInfo.getOrganizationId(getNavBundle()));
    }

    @Override
    public void onFilterSelected(FilterState filterState) {
        super.onFilterSelected(filterState);
        // A null filter state or organization leaves the organization id unchanged, but
        // updateSwitch(true) runs in every case.
        SwitchConditionOrganization organization = (filterState == null ? null : filterState.getOrganization());
        if (organization != null) {
            setOrganizationId(organization.getOrganizationId());
        }
        updateSwitch(true);
    }

    /**
     * 从UI中获取用户填写的数据，用于草稿
     */
    public final void saveDraft() {
        // All draft keys are cleared first, so a field emptied since the last save does not
        // linger. Text that is blank after trimming, such as "  ", is not stored. Images are
        // stored as a list of URI strings. The role is not checked here; callers invoke this only
        // for patients.
        clearDraft();
        final String content = feedbackViewModel.getRevokeId().getValue();
        if (content != null && !TextUtils.isEmpty(content.trim())) {
            SharedPreferencesUtil.getInstance().putString("patient_feedback_content", content);
        }
        final String contact = feedbackViewModel.getReason().getValue();
        if (contact != null && !TextUtils.isEmpty(contact.trim())) {
            SharedPreferencesUtil.getInstance().putString("patient_feedback_contact", contact);
        }
        final List<Uri> uris = imageRecyclerView.getLocalUris();
        if (!CollectionUtils.isEmptyList(uris)) {
            List<String> strings = new ArrayList<>();
            for (Uri uri : uris) {
                strings.add(uri.toString());
            }
            SharedPreferencesUtil.getInstance().putObject("patient_feedback_pictures", strings);
        }
    }

    private void observeSubmitResult() {
        // onSubmitted ignores the value and closes the page on any emission.
        feedbackViewModel.getRevokeResult().observe(this, this::onSubmitted);
    }

    private void observeViewModel() {
        // Content changes refresh the character counter and the provider submit state; list
        // changes fill the provider category grid.
        feedbackViewModel.getRevokeId().observe(getViewLifecycleOwner(), this::onContentChanged);
        feedbackViewModel.getVisitList().observe(getViewLifecycleOwner(), this::onTypesChanged);
    }

    /**
     * 提交成功后关闭页面
     */
    private void onSubmitted(Boolean aBoolean) {
        finishPage();
    }

    private void showCategoryDialog(View v) {
        // The dialog opens only after a non-empty category list has loaded.
        if (CollectionUtils.isEmptyList(feedbackViewModel.getVisitList().getValue())) {
            return;
        }
        new BottomRecyclerSelectorDialog.Builder().setMessage(getString(R.string.create_feed_back_category_title))
                .setItemType2(1)
                .setCancelable3(true)
                .setSelectMode(1)
                .setDataList(feedbackViewModel.getVisitList().getValue())
                .setItemSelectListener(new CategorySelectListener(this)).create(context).show();
    }

    public final void onCategoryClick(final ItemFeedbackType data, View v) {
        // A click on the category that is already selected does nothing.
        if (data.isSelected()) {
            return;
        }
        List<ItemFeedbackType> list = categoryAdapter.getItems();
        // All flags are cleared before the clicked one is set, so exactly one category is marked
        // selected.
        for (ItemFeedbackType datum : list) {
            datum.setSelected(false);
        }
        data.setSelected(true);
        feedbackViewModel.setFeedbackType(data);
        if (RoleUtils.isProvider()) {
            // getSubmitting true means submitting is disabled, as set in initView. With a category
            // now chosen, providers stay blocked only while the content is empty.
            feedbackViewModel.getSubmitting().setValue(TextUtils.isEmpty(feedbackViewModel.getRevokeId().getValue()));
        }
    }

    private void onSubmitClick(View v) {
        checkAndConfirm();
    }

    private void onVisitClick(View v) {
        // Passes the currently selected visit id, or null, so the selection screen can mark it.
        SelectFeedbackVisitFragment.navigateToVisitSelect(visitViewModel == null ? null : visitViewModel.getSelectedVisitId(), getNavController(), getNavBundle());
    }

    /**
     * 初始化页面视图
     */
    private void initView() {
        //设置默认字符数
        updateContentCount(0);
        // Providers start with submitting disabled until both content and a category are present.
        if (RoleUtils.isProvider()) {
            //默认不可提交
            feedbackViewModel.getSubmitting().setValue(true);
        }
        // These limits must match the ones shown by updateContentCount.
        binding.contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(RoleUtils.isProvider() ? 200 : 300)});
        imageRecyclerView = binding.imageList;
        imageRecyclerView.setMaxCount(RoleUtils.isProvider() ? 6 : 9);
        imageRecyclerView.addListener(new AddImageRecyclerView.ImageListener() {
            @Override
            public boolean onImageRemove(AddImageRecyclerView view, ItemPic item, int index) {
                // The image is removed only from the dialog's neutral button; closing the dialog
                // another way keeps it.
                new StdDialogBuilder(context)
                        .setTitle(getString(R.string.hint))
                        .setContentText(getString(R.string.delete_image))
                        .setNeutralClickListener(v -> view.removeImage(item, index)).show();
                // Returning true keeps the image for now. It is removed only if the dialog
                // is confirmed.
                return true;
            }
        });
        // On the first view creation, savedPics is null and the draft URIs are added; on later
        // creations the pictures saved in onDestroyView are restored.
        if (savedPics == null) {
            imageRecyclerView.addImageUris(draftImageUris);
        } else {
            imageRecyclerView.setImages(savedPics);
        }

        binding.typeLayout.setOnClickListener(this::showCategoryDialog);

        //医生端展示类别列表
        if (RoleUtils.isProvider()) {
            // Only providers get the wrapping flexbox category grid. For patients categoryAdapter
            // stays null, which onTypesChanged checks.
            final RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
            categoryAdapter = new RecyclerAdapter<>();
            categoryAdapter.setVariableId(2);
            categoryAdapter.setHolderListener(this::bindCategoryHolder);
            recyclerView.setAdapter(categoryAdapter);
        }
        binding.doneButton.setOnClickListener(this::onSubmitClick);
        //选择就诊信息
        binding.visitInfoLayout.setOnClickListener(this::onVisitClick);
    }

    private void checkAndConfirm() {
        // A category is required only when a non-empty category list was loaded.
        if (!CollectionUtils.isEmptyList(feedbackViewModel.getVisitList().getValue())){
            //是否选择了类别
            if (feedbackViewModel.getFeedbackType().getValue()==null){
                ToastUtils.show(context,getString(R.string.feedback_category_empty_patient));
                return;
            }
        }
        final String d = feedbackViewModel.getRevokeId().getValue();
        // The content must hold at least one non-whitespace character; for example, "   " shows
        // the empty-content toast.
        if (d == null || TextUtils.isEmpty(d.trim())) {
            ToastUtils.show(context, getString(R.string.create_feedback_content_empty));
            return;
        }
        final String phone = feedbackViewModel.getReason().getValue();
        // The phone is optional, but a non-empty value must pass the mobile number check.
        if (!TextUtils.isEmpty(phone) && !ValidationUtils.isMobileNumber(phone)) {
            ToastUtils.show(context, getString(R.string.create_feedback_phone_error));
            return;
        }
        //弹框提示确定后再提交
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.hint))
                .setContentText(getString(R.string.dialog_confirm_message))
                .setNeutralClickListener(v -> onConfirmClick(v)).show();
    }

    public final void onConfirmClick(View v) {
        // Reached only from the confirm dialog's neutral button in checkAndConfirm.
        submit();
    }

    public final void bindCategoryHolder(RecyclerHolder holder) {
        // The item is read from the holder's binding when the holder is bound, and the click
        // handler keeps that item.
        final ItemFeedbackType data = ((ItemFeedbackCategoryProviderBinding) holder.getBinding()).getItem();
        holder.itemView.setOnClickListener(v -> {
            onCategoryClick(data, v);
        });
    }

    public final void onContentChanged(String content) {
        // Null content counts as 0. For providers, submitting is disabled while the content is
        // empty or no category is chosen.
        updateContentCount(content == null ? 0 : content.length());
        if (RoleUtils.isProvider()) {
            feedbackViewModel.getSubmitting().setValue(TextUtils.isEmpty(feedbackViewModel.getRevokeId().getValue()) || (feedbackViewModel.getFeedbackType().getValue() == null));
        }
    }

    public final void onTypesChanged(List<ItemFeedbackType> data) {
        if (RoleUtils.isProvider() && categoryAdapter != null) {
            categoryAdapter.setItemsAndRefresh(data);
        }
    }

    public final void updateContentCount(final int count) {
        final String countText = String.valueOf(count);
        // Formatted with the count and the role limit, e.g. count 12 with limit 300. The first
        // countText.length() characters, "12" (2 chars), get the count color, so the format string must
        // start with the count.
        SpannableString spannableString = new SpannableString(String.format(getString(R.string.create_feedback_content_limit), countText, RoleUtils.isProvider() ? 200 : 300));
        int countColor;
        // The count is shown in gray when it is zero and in the theme color otherwise.
        if (count==0){
            countColor=context.getColor(R.color.std_text_color_gray_66);
        }else {
            countColor=UI.getInstance().getThemeColor();
        }
        spannableString.setSpan(new ForegroundColorSpan(countColor), 0, countText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The text after the count, such as the limit part, is always gray.
        spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.std_text_color_gray_66)), countText.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The layout shows this styled text through the bound getSubmitText value.
        feedbackViewModel.getSubmitText().setValue(spannableString);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. Both view models already exist from onCreate, though
        // visitViewModel may be null.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_feedback, null, false);
        binding.setFeedbackViewModel(feedbackViewModel);
        binding.setVisitViewModel(visitViewModel);
        // True unless the screen was reached from the organization second page, the same test used
        // in createSwitchFactory.
        binding.setChecked(!OrganizationInfo.isFromOrganizationSecondPage(getNavBundle()));
        return binding.getRoot();

    }

    public final void clearDraft() {
        // Providers never keep a draft, so clearing does nothing for them.
        if (RoleUtils.isProvider()) {
            return;
        }
        // Removes all four draft keys, including the images key that saveDraft never writes.
        SharedPreferencesUtil.getInstance().removeAll(
                "patient_feedback_content",
                "patient_feedback_images",
                "patient_feedback_pictures",
                "patient_feedback_contact");
    }

    public final void loadDraft() {
        if (RoleUtils.isProvider()) {
            return;
        }
        final String content = SharedPreferencesUtil.getInstance().getString("patient_feedback_content");
        // Providers skip the draft entirely, so their fields start from the view model's defaults.
        feedbackViewModel.setRevokeId(content);
        final String contact = SharedPreferencesUtil.getInstance().getString("patient_feedback_contact");
        feedbackViewModel.setReason(contact);
        // The picture list is read back through a Gson type token as a list of strings, and each
        // string is parsed back into a Uri.
        final List<String> stringList = (List<String>) SharedPreferencesUtil.getInstance().getGenericObject("patient_feedback_pictures", new TypeToken<List<String>>() {
        }.getType());
        if (!CollectionUtils.isEmptyList(stringList)) {
            for (String uri : stringList) {
                draftImageUris.add(Uri.parse(uri));
            }
        }
    }

    /**
     * 拉取反馈类别列表
     */
    public final void loadFeedbackTypes() {
        // The loading indicator is hidden in the callback's onStart rather than here.
        showLoading();
        FeedbackRepository.getInstance().getFeedbackTypes(new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // The raw result data is set as the category list, which fires onTypesChanged and
                // enables the category dialog.
                feedbackViewModel.getVisitList().setValue((List) result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void submit() {
        showLoading();
        // The type id stays null when no category was picked, which checkAndConfirm allows only if
        // the category list was empty.
        final String typeId = feedbackViewModel.getFeedbackType().getValue() == null ? null : feedbackViewModel.getFeedbackType().getValue().getId();
        String visitId=null;
        if (visitViewModel!=null){
            if (visitViewModel.getSelectedVisit().getValue()!=null){
                // The visit id stays null when no visit view model exists or no visit is selected.
                visitId=visitViewModel.getSelectedVisit().getValue().getVisitXID();
            }
        }
        // Only local image URIs are uploaded, along with the organization id taken from the nav
        // bundle.
        FeedbackRepository.getInstance().uploadFeedback(context, typeId, feedbackViewModel.getRevokeId().getValue(), feedbackViewModel.getReason().getValue(), OrganizationInfo.getOrganizationId(getNavBundle()), imageRecyclerView.getLocalUris(), visitId, new ErrorToastHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // On success the draft is cleared and a toast is shown. An empty
                // "feedback_create_success" result is then posted for listeners, and setting
                // getRevokeResult makes onSubmitted close the page.
                clearDraft();
                //创建成功，展示 toast，清空草稿
                ToastUtils.show(context, CreateFeedbackFragment.this.getString(R.string.submit_success));
                //通知创建成功
                getParentFragmentManager().setFragmentResult("feedback_create_success", new Bundle());
                feedbackViewModel.getRevokeResult().setValue(Boolean.TRUE);
            }

            @Override
            public void onStart() {
                // The loading indicator shown at the start of submit is hidden here.
                CreateFeedbackFragment.this.hideLoading();
            }
        });
    }
}
