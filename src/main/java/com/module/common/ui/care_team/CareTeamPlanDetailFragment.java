/*
 * Shows one care team plan's details and lets the user either subscribe to it or send it as a
 * recommendation for a visit. onCreate reads the visit id, plan id and entry source from the
 * arguments, registers observers on a fragment-scoped ViewModel and then loads the plan. Network
 * callbacks write into ViewModel LiveData, and the observers update the title, the item list, the
 * hook listener and the purchase outcome. The agreed flag decides whether subscribing first shows
 * the agreement dialog. The two static navigate methods write the argument keys that onCreate
 * reads back.
 */
package com.module.common.ui.care_team;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.careteam.CareTeamRepository;
import app.bundle.ArgumentsBuilder;
import app.core.BaseErrorHandler;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentCareTeamPlanDetailBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.http.request.SendRecommendCareTeamPlanRequest;
import com.module.data.model.care_team.ItemCareTeamPlan;
import com.module.util.ToastUtils;

public class CareTeamPlanDetailFragment extends NavTitleFragment {
    /**
     * Bound to the provider RecyclerView in onViewCreated and filled from the plan's item list by
     * the plan observer.
     */
    public final RecyclerAdapter adapter = new RecyclerAdapter<>();
    public FragmentCareTeamPlanDetailBinding binding;
    public CommonCareTeamViewModel viewModel;
    /**
     * Only navigateToPlanDetailFromVisit supplies this, so navigateToPlanDetail leaves it null,
     * and sendRecommendation sends it as it is.
     */
    public String visitId;
    public String planId;      // 上级页面传入的套餐id
    /**
     * A value of 2 sets fromVisit and 3 sets fromRecommend in onCreate. Any other value sets both
     * false, including the 0 that Bundle.getInt returns when the key is absent.
     */
    public int from = 0;       // 用来区分由哪里进入的
    
    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }
    //下一步：未同意协议时先弹出协议，已同意则直接提交订阅
    private void onNextClick(View view) {
        // 1. 检查当前“同意协议”的状态
        boolean isAgreed = Boolean.TRUE.equals(viewModel.getAgreed().getValue());
        
        // 2. 根据状态执行不同操作
        if (!isAgreed) {
            // 【状态1：未同意】
            // 显示服务协议弹窗，要求用户同意服务协议。
            showAgreementDialog();
        } else {
            // 【状态2：已同意】
            // 直接提交订阅。
            submitAgreement();
        }
    }
    //切换同意协议的状态
    private void toggleAgreed(View view) {
        // Null is read as false, so the first tap sets true and every later tap flips the value.
        viewModel.getAgreed().setValue(!Boolean.TRUE.equals(viewModel.getAgreed().getValue()));
    }
    //跳转展示服务协议界面
    private void openServiceAgreement(View view) {
        // 获取ViewModel中的ItemCareTeamPlan对象，查看它是否存在。
        ItemCareTeamPlan plan = viewModel.getPlan().getValue();
        // 如果 plan 对象不存在（为 null）
       //（那就没法获取其中的协议文本）。
        if (plan == null) {
            // 则直接返回，即退出该方法。
            return;
        }

        // 打开“服务协议”界面Fragment。
        CareTeamPlanServiceNoticeWebTextFragment.navigateToServiceNoticeFromController(getNavController(), plan.getServiceAgreement());
    }
    //发送推荐
    private void submitRecommend(View view) {
        sendRecommendation();
    }
    //发送推荐前的确认弹窗
    private void showConfirmDialog(View view) {
        // Only the neutral button gets a listener here, so the recommendation is sent only from
        // that button.
        new StdDialogBuilder(context)
                .setTitle(getString(R.string.prompt))
                .setContentText(getString(R.string.tip_confirm_send))
                .setNeutralClickListener(view1 -> submitRecommend(view1))
                .show();
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreate has already created the ViewModel, so setViewModel receives a non-null model.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_care_team_plan_detail, container, false);
        binding.setViewModel(viewModel);
        // Ties binding updates to the view's lifecycle, which can end and restart while the
        // fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        RecyclerView recyclerView = binding.providerRecyclerView;
        // With nested scrolling off, the list moves with its scrolling parent rather than
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setVariableId(3);
        recyclerView.setAdapter(adapter);
        View agreeTextView = binding.checkedPlanText;
        View disagreeTextView = binding.emptyText;
        // titleText runs the next step, checkedPlanText toggles agreement, emptyText opens the
        // agreement page, and planButton asks for confirmation before sending a recommendation.
        binding.titleText.setOnClickListener((clickedView)->{onNextClick(clickedView);});
        agreeTextView.setOnClickListener((clickedView)->{toggleAgreed(clickedView);});
        disagreeTextView.setOnClickListener((clickedView)->{openServiceAgreement(clickedView);});
        binding.planButton.setOnClickListener((clickedView)->{showConfirmDialog(clickedView);});
    }
    // 在onCreate中调用，监控数据
    private void observeViewModel() {
        // 服务套餐详细信息
        viewModel.getPlan().observe(this, plan -> {
            // A null plan keeps the previous title and list.
            if (plan == null) return;
            // 修改title
            getTitleConfig().setTitle(plan.getNameCN());
            adapter.setItemsAndRefresh(plan.getCareTeamPlanItemJavaList());
        });

        // 套餐推荐成功
        viewModel.getSendSuccess().observe(this, success -> {
           // Each emission is forwarded, whatever the Boolean holds; sendRecommendation only ever
           // posts true.
           notifyListener(success);
        });

        // 套餐订阅处理结果
        viewModel.getSubmitResult().observe(this, value -> {
            handlePurchaseResult(value);
        });
    }

    //推荐发送成功后通知外部监听者
    private void notifyListener(Boolean success) {
        if (CareTeamHooks.getListener() != null){
            CareTeamHooks.getListener().onFragmentReady(CareTeamPlanDetailFragment.this);
        }
    }

    /**
     * Static accessor the anonymous network callbacks use to reach this fragment's ViewModel.
     */
    public static CommonCareTeamViewModel getViewModel(CareTeamPlanDetailFragment careTeamPlanDetailFragment) {
        return careTeamPlanDetailFragment.viewModel;
    }

    private void handlePurchaseResult(HttpResult value) {
        // A null result, or one without data, changes nothing. Code 1001 shows the repeat-purchase
        // toast and keeps the page open. Any other code leaves through popBackOrExit, whether or
        // not a hook dialog is set.
        if (value == null || value.getData() == null) return;
        if (value.getCode() == 1001){
            ToastUtils.show(context, getString(R.string.repeat_purchase_tips));
        }else {
            if (CareTeamHooks.getHookDialog() != null){
                popBackOrExit();
            }else {
                popBackOrExit();
            }
        }
    }

    /**
     * 读取传入参数，根据from设置进入来源并加载服务套餐详情
     * @param savedInstanceState The last saved instance state of the Fragment,
     * or null if this is a freshly created Fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 初始化ViewModel
        viewModel = new ViewModelProvider(this).get(CommonCareTeamViewModel.class);
        
        // 获取传递参数
        if (getArguments() != null) {
            visitId = getArguments().getString("extra_visit_id");
            from = getArguments().getInt("key_from");
            planId = getArguments().getString("key_plan_id");
        }
        // from表示由谁call进来的
        viewModel.getFromVisit().setValue(from == 2);
        viewModel.getFromRecommend().setValue(from == 3);
        
        // 设置监听，用于监控对象是否被变化
        observeViewModel();
        
        // 加载服务套餐详情
        loadPlan();
    }

    /**
     *  加载服务套餐详情
     */
    private void loadPlan() {
        showLoading();
        // onSuccess only stores the cast data in the callback's own field. onStart is what pushes
        // that field into the ViewModel's plan and hides loading, so the plan observer sees only
        // what onStart publishes.
        CareTeamRepository.getInstance().getCareTeamPlanDetail(planId, new SuccessOnlyCallback() {
            public ItemCareTeamPlan plan;
            @Override
            public void onSuccess(HttpResult result) {
                plan = (ItemCareTeamPlan) result.getData();
            }

            @Override
            public void onStart() {
            // 1. 更新ViewModel中的服务包
            getViewModel(CareTeamPlanDetailFragment.this).getPlan().setValue(plan);
             // 2. 隐藏加载中的动画/提示。
	            hideLoading();
        }
        });
    }
    //服务协议弹窗
    private void showAgreementDialog() {
            StdDialogBuilder stdDialogBuilder = new StdDialogBuilder(context)
                    .setTitle(getString(R.string.service_agreement));
            
            // 服务条款内容取自当前服务套餐
            String serviceAgreement = viewModel.getPlan().getValue() != null ?
                    viewModel.getPlan().getValue().getServiceAgreement() : "";
            // The agree action sits on the negative button; tapping it marks the plan agreed and
            // submits at once.
            stdDialogBuilder.setContentText(serviceAgreement).setNegativeButton(
                    getString(R.string.reading_and_agreed),
                    v -> onAgreeClick(v));
            
            stdDialogBuilder.show();
    }
    //同意协议并提交订阅
    private void onAgreeClick(View v) {
            // Setting agreed before submitting means a later next tap skips the dialog and submits
            // directly.
            viewModel.getAgreed().setValue(true);
            // 直接提交购买方案
            submitAgreement();
    }
    //订阅当前服务套餐
    private void submitAgreement() {
        showLoading();
        // Sends planId with the organization and customer team ids from the base fragment; the
        // second argument is passed as null.
        CareTeamRepository.getInstance().saveSignedCareTeamPlan(planId,null,getOrganizationId(),getCustomerTeamId(),
                new BaseErrorHandler(context) {
            public HttpResult result;
            @Override
            public void onSuccess(HttpResult response) {
                // 成功响应后存储结果
                result = response;
            }
            @Override
            public void onStart() {
                // 将订阅结果写入ViewModel
                getViewModel(CareTeamPlanDetailFragment.this).getSubmitResult().setValue(result);
	            hideLoading();
            }
        });
    }
//发送套餐推荐
    private void sendRecommendation() {
        showLoading();
        SendRecommendCareTeamPlanRequest sendRecommendCareTeamPlanRequest = new SendRecommendCareTeamPlanRequest();
        sendRecommendCareTeamPlanRequest.setProviderCareTeamPlanXID(planId);
        sendRecommendCareTeamPlanRequest.setVisitXID(visitId);
        CareTeamRepository.getInstance().sendRecommendCareTeamPlan(sendRecommendCareTeamPlanRequest, new BaseErrorHandler(context) {
            @Override
            public void onSuccess(HttpResult result) {
                // Only success posts to sendSuccess; this callback posts nothing in other cases,
                // and onStart only ends loading.
                getViewModel(CareTeamPlanDetailFragment.this).getSendSuccess().setValue(true);
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }
//跳转方法二：从Context打开套餐详情
    public static void navigateToPlanDetail(Context context, String id, int from, Bundle organizationBundle) {
        // Opens the plan detail in a new NavActivity. No visit id is added, so the opened
        // fragment's visitId stays null.
        NavActivity.start(context, R.navigation.nav_common_care_team, R.id.careTeamPlanDetailFragment, new ArgumentsBuilder()
                .putInt("key_from", from)
                .putString("key_plan_id", id)
                .setOrganizationBundle(organizationBundle)
                .getArgs());
    }
    //跳转方法一：通过NavController跳转
    public static void navigateToPlanDetailFromVisit(NavController navController, String visitid, String planid, int i, Bundle organizationBundle) {
        // Navigates inside the current graph and adds the visit id that sendRecommendation sends.
        NavFragment.navigateToWithArgs(navController,R.id.careTeamPlanDetailFragment,
                new ArgumentsBuilder().putString("extra_visit_id", visitid)
                        .putInt("key_from", i)
                        .putString("key_plan_id", planid)
                        .setOrganizationBundle(organizationBundle)
                        .getArgs()
        );
    }
}
