/*
 * Connects a fragment's patient-picker view to a shared NavSelectVisitPatientViewModel and ties
 * that wiring to the fragment's lifecycle. The constructor gets the view model and a loading
 * helper, then registers itself as a lifecycle observer. onCreate registers the activity-result
 * handler, may start a patient load, and waits for the fragment's view lifecycle owner before it
 * finds the StdSelectVisitPatientView by id and binds to it. After that, the view model's LiveData
 * drives the view: the list, the selected patient, scroll requests, pending refreshes and load
 * state. Clicks flow back into the view model's selected-patient data or into a switch dialog that
 * is built on first use.
 */
package com.module.common.ui.view.patient;

import java.util.List;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.core.BooleanCallback;
import app.core.SessionRegistry;

import com.module.common.ui.R;
import com.module.common.ui.base.loading.LoadingVM;
import com.module.common.ui.base.nav.NavContentViewModel;
import com.module.common.ui.base.nav.NavSelectVisitPatientViewModel;
import com.module.common.ui.util.SwitchPatientUtil;
import com.module.data.model.patient.ISelectVisitPatient;
import com.module.util.CollectionUtils;

import listener.SelectVisitPatientListener;

/**
 * 用法：
 * 1.包含 std_select_visit_patient_view 布局
 * 2.调用参数
 * fragment 中调用 new SelectVisitPatientConfig.Builder(this).build();
 *
 */
public class SelectVisitPatientConfig implements DefaultLifecycleObserver {

    /**
     * Obtained per fragment from ViewModelProvider, so every config built on the same fragment
     * shares one instance and its LiveData.
     */
    private NavSelectVisitPatientViewModel viewModel; //选择就诊人等数据的viewModel
    private final Fragment fragment;
    /**
     * Handed to the view model in onCreate; it stays null when the builder never set it.
     */
    private final NavContentViewModel contentViewModel; //公共导航ViewModel
    /**
     * May be null when fromFragment finds no loading host; setLoading is only wired in when it is
     * non-null.
     */
    private LoadingVM loadingVM; //页面Loading
    /**
     * Chosen once in the constructor: the builder's callback first, otherwise setLoading when
     * loadingVM exists, otherwise null, which loadPatients then receives as is.
     */
    private final BooleanCallback loadingCallback; //使用外部或者页面loading

    private final Bundle arguments; //参数
    private SwitchPatientUtil switchUtil; //工具
    /**
     * Together with mode, this is forwarded unchanged to every loadPatients call that
     * requestPatients makes.
     */
    private final boolean showDialog; //是否显示 框框
    private final int mode; //模式
    private final boolean autoLoad; //是否自动加载
    /**
     * bindView looks this id up in the fragment's root view; by default it is the id that
     * StdSelectVisitPatientView assigns itself in init.
     */
    private final int viewId; //某一些需要添加 id 来区别
    /**
     * Only the automatic load in onCreate reads this; the builder shown leaves it null.
     */
    private final String keyId; //自动加载时使用的 id

    public NavSelectVisitPatientViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Adapts the BooleanCallback to loadingVM: true shows the loading indicator and false hides
     * it.
     */
    private void setLoading(boolean isLoading){
        if(isLoading){
            loadingVM.showLoading();
        }else{
            loadingVM.hideLoading();
        }
    }

    /**
     * Collects options with defaults (dialog on, mode 0, automatic load on, the standard view id);
     * build hands the builder itself to the constructor.
     */
    public static class Builder {

        private final Fragment fragment;
        private NavContentViewModel contentViewModel;
        private boolean showDialog = true;
        private BooleanCallback loadingCallback;
        private int mode = 0;
        private boolean autoLoad = true; //是否自动加载
        private int viewId = R.id.select_patient_view; //某一些需要添加 id 来区别
        private Bundle arguments;
        private String keyId;

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder setArguments(Bundle arguments) {
            this.arguments = arguments;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setShowDialog(boolean showDialog) {
            this.showDialog = showDialog;
            return this;
        }

        public Builder setContentViewModel(NavContentViewModel contentViewModel) {
            this.contentViewModel = contentViewModel;
            return this;
        }

        public SelectVisitPatientConfig build(){
            return new SelectVisitPatientConfig(this);
        }
    }

    /**
     * All fields are copied before addObserver, because a fragment that is already created gets
     * onCreate dispatched right away and would otherwise see unset fields.
     */
    public SelectVisitPatientConfig(Builder builder) {
        fragment = builder.fragment;
        contentViewModel = builder.contentViewModel; //获得公共viewModel
        arguments = builder.arguments;
        viewModel = new ViewModelProvider(fragment).get(NavSelectVisitPatientViewModel.class);
        loadingVM = LoadingVM.fromFragment(fragment);
        if(builder.loadingCallback != null){
            loadingCallback = builder.loadingCallback;
        }else if(loadingVM != null) {
            loadingCallback = this::setLoading;
        }else{
            loadingCallback = null;
        }

        this.showDialog = builder.showDialog;
        this.mode = builder.mode;
        this.autoLoad = builder.autoLoad;
        this.viewId = builder.viewId;
        this.keyId = builder.keyId;

        // This registration is what delivers onCreate and onDestroy; onDestroy removes the
        // observer again, so the fragment's lifecycle stops holding this object.
        fragment.getLifecycle().addObserver(this);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        //初始化注册
        resultLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), resultCallback);
        //viewModel设置contentViewModel
        viewModel.setContentViewModel(contentViewModel);
        // With autoLoad the load starts before the view exists; its results wait in LiveData until
        // bindListeners observes them.
        if(autoLoad) {
            requestPatients(keyId);
        }
        //更新view
        LiveData<LifecycleOwner> lifecycleOwnerLiveData = fragment.getViewLifecycleOwnerLiveData();
        // The view lifecycle owner LiveData emits null when the view is destroyed and a new owner
        // each time the view is recreated, so listeners are bound again for every new view.
        lifecycleOwnerLiveData.observe(owner, this::bindView);
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        owner.getLifecycle().removeObserver(this);
    }

    private void bindView(LifecycleOwner lifecycleOwner){
        // A null owner means the view is being torn down, so there is nothing to bind.
        if(lifecycleOwner == null){
            return;
        }
        View view = fragment.getView();
        if(view == null){
            return;
        }
        // If the layout lacks this id, the view is silently left without wiring.
        StdSelectVisitPatientView viewById = view.findViewById(viewId);
        if(viewById == null){
            return;
        }
        bindListeners(viewById);
    }

    private void bindListeners(StdSelectVisitPatientView view) {


        // Row clicks return true, so the recycler leaves selection to the view model observer
        // below, which calls setSelectedData.
        view.setOnSelectVisitPatientListener(new SelectVisitPatientListener() {
            @Override
            public void onMoreClick() {
                showSwitchDialog(); //显示切换对话框
            }

            @Override
            public void onAddClick() {
                SessionRegistry.getInstance().addPatient();
            }

            @Override
            public boolean onPatientClick(ISelectVisitPatient patientBean) {
                viewModel.getSelectedPatientData().setValue(patientBean);
                return true;
            }
        });

        // The observers use the view lifecycle owner, so they are removed with the view and added
        // again on the next bindView.
        viewModel.getPatientListData().observe(fragment.getViewLifecycleOwner(), iSelectVisitPatients -> {
            view.setData((List<ISelectVisitPatient>) iSelectVisitPatients);
        });

        viewModel.getSelectedPatientData().observe(fragment.getViewLifecycleOwner(), patient -> {
            onSelectedPatientChanged(view, (ISelectVisitPatient) patient);
        });

        viewModel.getFilterActiveData().observe(fragment.getViewLifecycleOwner(), needFilter -> {
            onScrollRequested(view, (Boolean) needFilter);
        });

        viewModel.getCheckedData().observe(fragment.getViewLifecycleOwner(), okChecked -> {
            applyPendingData(view, (Boolean) okChecked);
        });

        viewModel.getLoadStateData().observe(fragment.getViewLifecycleOwner(), state -> {
            onSwitchStateChanged(state);
        });
    }

    /**
     * Only the value 1 is handled. It pushes the current list and selected id into the switch
     * helper; before the first showSwitchDialog, switchUtil is null and nothing happens.
     */
    private void onSwitchStateChanged(Integer state) {
        if (state == 1) {
            //update
            if (switchUtil != null) {
                switchUtil.updatePatients(viewModel.getPatientList(),viewModel.getSelectedPatientId());
            }
        }
    }

    private static void onSelectedPatientChanged(StdSelectVisitPatientView view, ISelectVisitPatient patient) {
        Log.e("SelectVisitPatientConfig", "getSelectVisitPatientLiveData observe onChanged:" + patient.getPatientId());
        view.setSelectedData(patient);
    }

    private static void onScrollRequested(StdSelectVisitPatientView view, Boolean needFilter) {
        if (Boolean.TRUE.equals(needFilter)) {
            view.scrollToSelected();
        }
    }

    /**
     * A null flag is ignored. True reloads the list and scrolls to the selection, false changes
     * nothing in the view, and both end with setChecked(null) so the flag counts as consumed.
     */
    private void applyPendingData(StdSelectVisitPatientView view, Boolean needUpdate) {
        //判断数据
        if (null == needUpdate) {
            return;
        }
        if (needUpdate) {
            view.setData(viewModel.getPatientList());
            view.scrollToSelected();
        }
        viewModel.setChecked(null);
    }

    /**
     * Nothing opens for an empty list. The helper is built once, with the list present at that
     * moment, and is reused; later lists reach it through the state-1 path in
     * onSwitchStateChanged.
     */
    public void showSwitchDialog() {
        if (CollectionUtils.isEmptyList(viewModel.getPatientList())) {
            return;
        }
        if (null == switchUtil) {
            //创建并加载数据
            switchUtil = new SwitchPatientUtil(fragment, new SwitchPatientUtil.SwitchPatientCallback() {
                @Override
                public void onSelectionFinished() {
                    // Marks a pending refresh, so applyPendingData redraws the strip and scrolls
                    // to the patient just picked.
                    viewModel.setChecked(true);
                }

                @Override
                public boolean verifyDialog(Dialog dialog) {
                    // The dialog's confirm action adds a patient through the session registry and
                    // then closes the dialog.
                    SessionRegistry.getInstance().addPatient();
                    dialog.dismiss();
                    return true;
                }

                @Override
                public boolean onPatientPicked(ISelectVisitPatient patient) {
                    // A pick in the dialog updates the same selected-patient LiveData that the
                    // strip observes, so the strip follows it.
                    viewModel.getSelectedPatientData().setValue(patient);
                    return false;
                }
            }).setPatients(viewModel.getPatientList());
        }
        //展示
        switchUtil.showDialog();
    }


    /**
     * Every load goes through here with the config's loading callback, dialog flag and mode; the
     * second argument is always false.
     */
    public void requestPatients(String globalId) {
        viewModel.loadPatients(loadingCallback, false, showDialog, mode, globalId);
    }


    //region 结果回调
    private final ActivityResultCallback<ActivityResult> resultCallback = this::onActivityResult;

    //返回成功后按 key_id 重新加载
    private void onActivityResult(ActivityResult result) {
        // Only RESULT_OK triggers a reload; when no Intent comes back, an empty key id is passed
        // instead of null.
        if (result.getResultCode()==Activity.RESULT_OK) {
            Intent data = result.getData();
            String keyId = data != null ? data.getStringExtra("key_id") : "";
            requestPatients(keyId);
        }
    }

    //在 onCreate 初始化有,必须创建
    private ActivityResultLauncher resultLauncher;

    //endregion
}
