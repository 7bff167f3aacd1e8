/*
 * Shows a service-package detail page in a web view and frames it, for patients only, with a
 * header and footer that bind to one SpecialServiceViewModel. The static navigate methods put the
 * entity id, type, an optional source flag and benefit id, and a web config titled with the
 * service-detail string into the arguments. onCreate reads these back, builds the initial page URL
 * from a type-specific key, sends a tracking event and requests the package detail. The detail
 * LiveData drives updateActions, which sets the footer button text and its disabled and submitted
 * flags. Sharing fetches a share entity when none is cached, then opens a share dialog that also
 * needs the detail to be loaded.
 */
package com.module.common.ui.special_service;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;
import app.config.RoleUtils;
import app.config.UrlUtils;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;
import app.servicepackage.ServicePackageManager;

import analytics.Analytics;
import app.common.util.ShareHelper;
import analytics.ShareListener;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavWebFragment;
import com.module.common.ui.base.nav.WebConfig;
import com.module.common.ui.databinding.LayoutSpecialServiceDetailWebFooterBinding;
import com.module.common.ui.databinding.LayoutSpecialServiceDetailWebHeaderBinding;
import com.module.common.ui.fragment.ShareDialogFragment;
import com.module.common.ui.web.WebFragment;
import com.module.data.model.special_service.ItemServicePkgDetail;
import com.module.entities.base.ShareEntity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import session.SessionProvider;
import session.TrackingEvent;

import java.util.Map;

import ui.base.WebPageCallbacks;

/**
 * 统一服务包H5详情
 *
 * 内部页面
 * nav://specialService/detailWeb
 *
 */
public class SpecialServiceDetailWebViewFragment extends WebFragment implements WebPageCallbacks {

    /**
     * Cached after the first successful share request; while it is null a share click fetches it,
     * and later clicks reuse it without another request.
     */
    public ShareEntity shareEntity;
    /**
     * Read from "extra_from"; only the value 1 makes fromFlag true, and the default navigation
     * passes 0.
     */
    public int from;
    /**
     * Chooses the URL key in onCreate (1, 2 or 3) and the footer rules in updateActions (2 or
     * anything else), and is sent with both the detail and share requests.
     */
    public int type;
    public String entityId;
    public String benefitId;
    /**
     * Created in onCreate and scoped to this fragment; the header and footer bindings and the
     * request callbacks all read and write this one instance.
     */
    public SpecialServiceViewModel viewModel;

    public SpecialServiceDetailWebViewFragment() {
        // Required empty public constructor
    }

    @Override
    public void onWebViewLoaded(WebView webView, Map params) {

    }


    /**
     * Opens a new NavActivity on this fragment's destination in the special service graph, and
     * unlike the controller variants sets no "extra_from" or "extra_benefit_id", so onCreate gets
     * 0 and null for them.
     */
    public static void navigateToDetail(Context context, String entityId, int type, Bundle extras) {
        NavActivity.start(context, R.navigation.nav_common_special_service, R.id.specialServiceDetailWebViewFragment, new ArgumentsBuilder()
                .putParcelable("web_config", new WebConfig.Builder().setTitleConfig(NavWebFragment.buildDefaultTitleConfig().setTitle(context.getString(R.string.service_detail)).build()).build())
                .putString("extra_entity_id", entityId)
                .putInt("extra_type", type)
                .putAll(extras)
                .getArgs());
    }

    /**
     * Passes from 0 and a null benefit id, so fromFlag ends up false.
     */
    public static void navigateToDetailDefault(NavController controller, String entityId, int type, Bundle extras) {
        navigateToDetailWithBenefit(controller, entityId, type, 0, null, extras);
    }

    /**
     * Navigates inside the current graph through the internal URI instead of starting a new
     * activity; the title string comes from the controller's context.
     */
    public static void navigateToDetailWithBenefit(NavController controller, String entityId, int type,
                                                   int from, String benefitId, Bundle extras) {
        NavFragment.navigateToUri(controller, Uri.parse("nav://specialService/detailWeb"), new ArgumentsBuilder()
                .putParcelable("web_config", new WebConfig.Builder().setTitleConfig(NavWebFragment.buildDefaultTitleConfig().setTitle(controller.getContext().getString(R.string.service_detail)).build()).build())
                .putInt("extra_from", from)
                .putString("extra_entity_id", entityId)
                .putInt("extra_type", type)
                .putString("extra_benefit_id", benefitId)
                .putAll(extras)
                .getArgs());
    }

    /**
     * The quick-purchase event is logged only when a detail has loaded and it is not a benefit
     * item; a null detail or a benefit skips it.
     */
    private void onPurchaseClick(View v) {
        ItemServicePkgDetail detail = (ItemServicePkgDetail) viewModel.getDetail().getValue();
        if (detail != null && !detail.isBenefits()) {
            Analytics.onEvent(context, "service_package_quick_purchase");
        }
        SpecialServiceRegistry.getFilter();
    }

    /**
     * The header's left icon leads back, the same as the back button.
     */
    private void onConsultClick(View v) {
        navigateBack();
    }

    /**
     * The first click goes through fetchShareEntity, which opens the dialog itself on success;
     * once shareEntity is set, clicks open the dialog directly.
     */
    private void onShareClick(View v) {
        if (shareEntity == null) {
            // 请求分享数据
            fetchShareEntity();
        } else {
            openShareDialog();
        }
    }

    private void onCallClick(View v) {
        SpecialServiceRegistry.getActionHandler();
    }

    /**
     * The tracking event is sent before the detail is fetched.
     */
    private void bindLoadListener() {
        // 记录事件，随后加载服务包详情
        SessionProvider.getInstance().putValue("500500004", entityId);
        // The entity id is put into the session under the same code this event is built with, just
        // before the event is sent.
        new TrackingEvent.Builder("500500004", SessionProvider.getInstance().getSessionId(), SessionProvider.getInstance().getSessionId(),
                "500500004", "302300001")
                .build()
                .send();

        fetchPackageDetail();
    }

    /**
     * Uses the fragment as lifecycle owner; each new detail value reruns updateActions, and a null
     * value is ignored there.
     */
    private void observeViewModel() {
        viewModel.getDetail().observe(this, detail -> updateActions((ItemServicePkgDetail) detail));
    }


    /**
     * The callback keeps the response in its own field: onSuccess casts the result data into it,
     * and onStart publishes whatever that field holds at that moment to the detail LiveData, whose
     * observer runs updateActions.
     */
    public final void fetchPackageDetail() {
        ServicePackageManager.getInstance().getPackageDetail(type, entityId, new SuccessOnlyCallback() {
            ItemServicePkgDetail detail;

            @Override
            public void onStart() {
                viewModel.getDetail().setValue(detail);
            }

            @Override
            public void onSuccess(HttpResult r) {
                detail = (ItemServicePkgDetail) r.getData();
            }
        });
    }

    /**
     * Type 2 always shows quick purchase, copies submitted from the detail and leaves
     * appointmentDisabled untouched. Any other type sets submitted true: a benefit shows quick
     * appointment, disabled when appointments are off; an item in stock shows quick purchase,
     * disabled when unpurchasable; otherwise sold out and disabled. Example: type 1, not a
     * benefit, no stock gives sold_out, disabled true, submitted true.
     */
    public final void updateActions(ItemServicePkgDetail detail) {
        // A null detail leaves the button text and flags at their previous values.
        if (detail == null) {
            return;
        }
        if (type == 2) {
            viewModel.getButtonText().setValue(getString(R.string.quick_purchase));
            viewModel.getSubmitted().setValue(detail.isSubmitted());
        } else {
            if (detail.isBenefits()) {
                viewModel.getButtonText().setValue(getString(R.string.quick_appointment));
                viewModel.getAppointmentDisabled().setValue(!detail.isAppointmentEnabled());
                viewModel.getSubmitted().setValue(true);
            } else {
                if (detail.isExistStockQuantity()) {
                    viewModel.getButtonText().setValue(getString(R.string.quick_purchase));
                    viewModel.getAppointmentDisabled().setValue(detail.isUnpurchasable());
                } else {
                    viewModel.getButtonText().setValue(getString(R.string.sold_out));
                    viewModel.getAppointmentDisabled().setValue(true);
                }
                viewModel.getSubmitted().setValue(true);
            }
        }
    }

    /**
     * 请求分享数据
     */
    public final void fetchShareEntity() {
        // Loading is shown here and hidden from the callback's onStart.
        showLoading();

        ServicePackageManager.getInstance().getSharedUrl(type, entityId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                // Null data or an empty shared URL only shows a message; shareEntity stays null,
                // so the next share click requests again.
                if (result.getData() == null || TextUtils.isEmpty(((ShareEntity) result.getData()).getSharedUrl())) {
                    showMessage(getString(R.string.request_empty));
                    return;
                }
                // Caching here sends every later share click straight to openShareDialog.
                shareEntity = (ShareEntity) result.getData();
                openShareDialog();
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public final void openShareDialog() {
        // Both callers reach this only with shareEntity set; a missing detail returns silently, so
        // nothing opens until the detail has loaded.
        ItemServicePkgDetail detail = (ItemServicePkgDetail) viewModel.getDetail().getValue();
        if (detail == null) {
            return;
        }

        ShareDialogFragment fragment = ShareDialogFragment.newInstance(false);
        // The package name and URL come from the detail, the message and shared link from the
        // share entity.
        fragment.setShareData(detail.getServicePackageName(),
                shareEntity.getMessage(), detail.getUrl(), shareEntity.getSharedUrl(), new ShareListener() {
                    // Loading shown when sharing starts is hidden again on completion or error,
                    // and an error also shows its message.
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void onError(SHARE_MEDIA SHARE_MEDIA, Throwable throwable) {
                        super.onError(SHARE_MEDIA, throwable);
                        hideLoading();
                        showMessage(throwable.getMessage());
                    }

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        super.onStart(share_media);
                        showLoading();
                    }
                });
        fragment.setShareType(R.drawable.icon_default_share_special_service);
        // Shown through the parent fragment manager under the tag "share".
        fragment.show(getParentFragmentManager(), "share");
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup headerLayout) {
        super.onInflateHeader(inflater, headerLayout);
        // Non-patients keep only the header from the superclass, with no share or consult icons.
        if (!RoleUtils.isPatient()) {
            return;
        }
        LayoutSpecialServiceDetailWebHeaderBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_special_service_detail_web_header,
                headerLayout, true);
        binding.setViewModel(viewModel);
        // The view lifecycle owner lets the LiveData bound in the layout update the header while
        // the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.ivLeftIcon.setOnClickListener(this::onConsultClick);
        binding.ivShare.setOnClickListener(this::onShareClick);
        binding.ivBack.setOnClickListener(v -> navigateBack());
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup footerLayout) {
        super.onInflateFooter(inflater, footerLayout);
        // Only patients get the footer, and its action button is the only thing that calls
        // onPurchaseClick.
        if (!RoleUtils.isPatient()) {
            return;
        }
        LayoutSpecialServiceDetailWebFooterBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_special_service_detail_web_footer,
                footerLayout, true);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.tvAction.setOnClickListener(this::onPurchaseClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SpecialServiceViewModel.class);
        // Without arguments the fields keep their defaults: type 0, from 0, null ids.
        if (getArguments() != null) {
            from = getArguments().getInt("extra_from");
            entityId = getArguments().getString("extra_entity_id");
            type = getArguments().getInt("extra_type");
            benefitId = getArguments().getString("extra_benefit_id");
        }
        // The key stays null for any type other than 1 to 3; for example type 2 uses
        // "saleOrderGroupId".
        String key = null;
        if (type == 1) {
            key = "baseProcedureId";
        } else if (type == 2) {
            key = "saleOrderGroupId";
        } else if (type == 3) {
            key = "customerTeamServiceBenefitPlanId";
        }
        // The organization group and organization ids come from the superclass.
        String url = UrlUtils.getServicePackageDetailUrl(key, entityId, getOrganizationGroupId(), getOrganizationId());
        viewModel.getFromFlag().setValue(from == 1);
        // The page URL is published through getViewModel()'s initialUrl, not through the viewModel
        // field.
        getViewModel().getInitialUrl().setValue(url);
        // The tracking event and the detail fetch both use entityId and type, so they must run
        // after the arguments are read above.
        bindLoadListener();
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases ShareHelper state for this fragment's context when the fragment is destroyed.
        ShareHelper.release(context);
    }
}
