/*
 * Lets a staff member choose an organization and a department, then submits that choice either to
 * finish a login or to switch the current organization. The "switch_organize" argument, set by the
 * two static navigators, picks the mode. In login mode the choices come from the session's Login
 * data; in switch mode they are fetched from AuthRepository. The current picks live in SelectVM
 * LiveData that the data-bound layout shows; popups change them and the confirm button reads them
 * and calls LoginHelper. The callbacks turn the loading indicator on and off and navigate onward.
 * initState must create viewModel in onCreate before createContentView hands it to the binding.
 */
package com.aldenex.medical.provider.account.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.data.model.login.Login;
import com.module.util.DensityUtil;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentSelectOrganizeBinding;
import com.aldenex.medical.provider.main.MainFragment;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.ui.ListPopMenu;

import java.util.List;

import app.login.AuthRepository;

import session.UserSession;

public class SelectOrganizeFragment extends NavContentFragment {
    public FragmentSelectOrganizeBinding binding;
    /**
     * True only when opened through navigateToSwitchOrganize; it decides the mode in initState,
     * requestOrganizationIfSwitching, bindEvents and submitSelection.
     */
    public boolean switchOrganize;
    /**
     * Raw list of Login.Organize used as the organization popup's items; null until
     * loadInitialSelection or the server response fills it.
     */
    public List organizeList;

    public SelectVM viewModel;

    /**
     * Password-login callback only pairs the loading indicator with start and error; success is
     * reported through imLoginCallback instead.
     */
    public final LoginHelper.PasswordLoginCallback passwordLoginCallback = new LoginHelper.PasswordLoginCallback() {
        @Override
        public void onError(int error) {
            hideLoading();
        }

        @Override
        public void onStart() {
            showLoading();
        }
    };

    public final LoginHelper.VerifyCodeCallback verifyCodeCallback = new LoginHelper.VerifyCodeCallback() {
        @Override
        public void onAuthRequired() {
            // Navigation to the auth screen happens first, so the loading indicator is hidden only
            // after the destination is requested.
            AuthFragment.navigateToAuth(getNavController());
            hideLoading();
        }

        @Override
        public void onError(int error) {
            hideLoading();
        }

    };

    public final LoginHelper.FaceLoginCallback faceLoginCallback = new LoginHelper.FaceLoginCallback() {
        @Override
        public void onNotRegistered() {
            // An unregistered face sends the user to face registration rather than ending the
            // login.
            FaceFragment.navigateToFace(getNavController());
            hideLoading();
        }

        @Override
        public void onError(int error) {
            hideLoading();
        }

        @Override
        public void onStart() {
            showLoading();
        }
    };

    public final LoginHelper.ImLoginCallback imLoginCallback = new LoginHelper.ImLoginCallback() {
        @Override
        public void onComplete() {
            hideLoading();
        }

        @Override
        public void onLoginSuccess() {
            // The "request_login" result with login_success true is posted before popping back
            // to the login screen, which receives it and ends the login.
            Bundle requestData = new Bundle();
            requestData.putBoolean("login_success", true);
            getParentFragmentManager().setFragmentResult("request_login", requestData);

            NavFragment.navigateTo(getNavController(), R.id.action_nav_login_pop);
        }

        @Override
        public void onError(int error) {
            hideLoading();
        }
    };

    public final LoginHelper.SwitchOrganizeCallback switchOrganizeCallback = new LoginHelper.SwitchOrganizeCallback() {
        @Override
        public void onError(int error, String msgId) {
            hideLoading();
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onSuccess() {
            // On a successful switch the main screen is recreated, so it reloads under the new
            // organization.
            navigateToMain();

            hideLoading();
        }
    };

    public static void navigateToSelectOrganize(NavController navController) {
        Bundle bundle = new Bundle();
        // Both navigators pass the same flag key and differ only in destination id and flag value.
        bundle.putBoolean("switch_organize", false);
        NavFragment.navigateToWithArgs(navController, R.id.selectOrganizeFragment, bundle);
    }

    public static void navigateToSwitchOrganize(NavController navController) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("switch_organize", true);
        NavFragment.navigateToWithArgs(navController, R.id.selectOrganizeFragment_switch, bundle);
    }

    private void initState() {
        getFragmentConfig().setBackgroundRes(R.color.std_white);
        getFragmentConfig().setStatusBarLight(R.bool.common_ui_status_bar_light);

        // Scoped to this fragment, so the selections survive configuration changes while the
        // fragment stays alive.
        viewModel = new ViewModelProvider(this).get(SelectVM.class);

        // With no arguments switchOrganize keeps its default false, so the fragment acts in login
        // mode.
        if (getArguments() != null) {
            switchOrganize = getArguments().getBoolean("switch_organize", false);
        }

        // 从登录页面进入, 初始化组织和科室信息
        if (!switchOrganize) {
            // This runs before any view exists; the LiveData values it sets are shown once the
            // binding gets its lifecycle owner in onViewCreated.
            loadInitialSelection();
        }
    }

    private void requestOrganizationIfSwitching() {
        // 从登录后操作进入, 获取组织列表信息
        if (switchOrganize) {
            // Switch mode does not read the session list; it asks the server for the organizations
            // this staff member can log into.
            requestOrganizationList();
        }
    }

    /**
     * 绑定
     */
    private void bindEvents() {
        binding.organizationText.setOnClickListener(this::onOrganizationClicked);
        binding.departmentText.setOnClickListener(this::onDepartmentClicked);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);

        // Only switch mode gets a back icon, and tapping the title logo leaves the screen.
        if (switchOrganize) {
            binding.setTitleConfig(new TitleConfig.TitleConfigBuilder()
                    .setBackIconRes(R.drawable.back_black)
                    .build());
            binding.titleLayout.ivAppLogo.setOnClickListener(this::onBackClicked);
        }
    }

    private void onOrganizationClicked(View view) {
        showOrganizePopup();
    }

    private void onDepartmentClicked(View view) {
        showDepartmentPopup();
    }

    private void onConfirmClicked(View view) {
        submitSelection();
    }

    private void onBackClicked(View view) {
        popBackOrExit();
    }

    public final void loadInitialSelection() {
        /*
         * 没做过组织选择，就取第一个。
         */
        UserSession session = UserSession.getInstance();
        Login login = session.getLogin();
        String organizationId = session.getOrganizationId();
        String departmentId = session.getSubdepartmentId();

        /*
         * 员工组织列表
         */
        organizeList = login.getStaffOrganizationUnitList();
        // With no organizations nothing is selected, so submitSelection later returns without
        // doing anything.
        if (organizeList == null || organizeList.size() == 0) {
            Log.e("SwitchOrganizeActivity", "initSelectOrganizeList: no organize list");
            return;
        }

        /*
         * 根据org ID, 选取组织列表中,默认组织, 未选过的取第一个
         */
        Login.Organize ori = null;
        // Example: a saved id "B" with organizations A, B, C selects B; an empty saved id never
        // matches, so the fallback below picks A.
        for (Object item : organizeList) {
            Login.Organize o = (Login.Organize) item;
            if (o != null && !TextUtils.isEmpty(organizationId) && organizationId.equals(o.getOrganizationId())) {
                ori = o;
                break;
            }
        }

        if (ori == null) {
            ori = (Login.Organize) organizeList.get(0);
        }

        // The first list entry can itself be null, and in that case no organization is set.
        if (ori == null) {
            Log.e("SwitchOrganizeActivity", "initSelectOrganizeList: cant find organize");
            return;
        }
        viewModel.getOrganizeData().setValue(ori);

        /*
         * 一般切换组织，没做过科室选择,就取第一个。
         */
        List<Login.Department> departmentList = ori.getDepartmentList();
        // The organization stays set, but without a department submitSelection still refuses to
        // proceed until one is picked.
        if (departmentList == null || departmentList.size() == 0) {
            Log.e("SwitchOrganizeActivity", "initSelectOrganizeList: no department ");
            return;
        }

        Login.Department dp = null;
        for (Login.Department d : departmentList) {
            if (d != null && !TextUtils.isEmpty(departmentId) && departmentId.equals(d.getDepartmentId())) {
                dp = d;
                break;
            }
        }
        // A saved department id missing from this organization falls back to the first department.
        if (dp == null) {
            dp = departmentList.get(0);
        }
        viewModel.getDepartmentData().setValue(dp);
    }

    public final void selectDepartment(PopupWindow window, Login.Department department) {
        viewModel.getDepartmentData().setValue(department);
        window.dismiss();
    }

    /**
     * Changing organization resets the department to the new organization's first one; if it has
     * none, the previous department value is kept.
     */
    public final void selectOrganize(PopupWindow window, Login.Organize organize) {
        viewModel.getOrganizeData().setValue(organize);

        List<Login.Department> departmentList = organize.getDepartmentList();
        if (departmentList != null && departmentList.size() > 0) {
            viewModel.getDepartmentData().setValue(departmentList.get(0));
        }

        window.dismiss();
    }

    public void submitSelection() {
        // Casts are needed because SelectVM exposes raw LiveData through these getters.
        Login.Organize organize = (Login.Organize) viewModel.getOrganizeData().getValue();
        Login.Department department = (Login.Department) viewModel.getDepartmentData().getValue();
        // Confirming with either choice missing is silently ignored.
        if (organize == null || department == null) {
            return;
        }

        String departmentId = department.getDepartmentId();
        // Only the department id is sent with the staff id; the organization is implied by the
        // department.
        String staffXid = UserSession.getInstance().getStaffId();
        if (switchOrganize) {
            LoginHelper.getInstance().switchOrganize(context, staffXid, departmentId, switchOrganizeCallback);
        } else {
            LoginHelper.getInstance().loginWithPassword(context, staffXid, departmentId, passwordLoginCallback,
                    verifyCodeCallback, faceLoginCallback, imLoginCallback);
        }
    }

    public final void navigateToMain() {
        MainFragment.recreateMain(getNavController(), null);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initState();

        requestOrganizationIfSwitching();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without a lifecycle owner the bound views would not refresh when the selection LiveData
        // changes.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);

        // Inflated without a parent and not attached; the returned root is placed by the caller of
        // createContentView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_organize, null, false);
        binding.setViewModel(viewModel);

        bindEvents();

        return binding.getRoot();
    }

    /**
     * 获取后台组织信息
     */
    public final void requestOrganizationList() {
        String staffId = UserSession.getInstance().getStaffId();
        // With no staff id no request is made, and organizeList keeps whatever it held.
        if (TextUtils.isEmpty(staffId)) {
            Log.e("SwitchOrganizeActivity", "requestOrganizationList: staff id empty");
            return;
        }
        showLoading();
        AuthRepository.getInstance().getLoginableOrganizations(new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                // A response without data keeps the previous list and selections.
                if (result.getData() == null) return;

                organizeList = (List) result.getData();
                String organizationId = UserSession.getInstance().getUnitOrganizationXid();
                String departmentId = UserSession.getInstance().getOrganizationUnitXid();
                Log.e("SwitchOrganizeActivity", "loginUser != null organizationId:" + organizationId + ", departmentId:" + departmentId);
                // With no saved organization id the fetched list can still be browsed in the
                // popup, but nothing is preselected.
                if (TextUtils.isEmpty(organizationId)) {
                    return;
                }

                // Stops at the first organization whose id matches and selects it, then tries to
                // match the saved department inside it. Example: saved ids org "B" and dept "d2"
                // select B and then d2. If d2 is not in B, only B is set and the department keeps
                // its old value.
                for (int i = 0; i < organizeList.size(); ++i) {
                    Login.Organize organize = (Login.Organize) organizeList.get(i);
                    if (organize == null || !organizationId.equals(organize.getOrganizationId())) {
                        continue;
                    }
                    List<Login.Department> departmentList = organize.getDepartmentList();
                    viewModel.getOrganizeData().setValue(organize);

                    // A missing department id or an empty department list ends the search once the
                    // organization is set.
                    if (TextUtils.isEmpty(departmentId) || departmentList == null || departmentList.size() == 0) {
                        break;
                    }
                    for (int j = 0; j < departmentList.size(); ++j) {
                        Login.Department department = departmentList.get(j);
                        if (department != null && departmentId.equals(department.getDepartmentId())) {
                            Log.e("SwitchOrganizeActivity", "j:" + j + ", name:" + department.getDepartmentName() + ", id:" + department.getDepartmentId());
                            viewModel.getDepartmentData().setValue(department);
                            break;
                        }
                    }
                    break;
                }
            }
        });
    }

    /**
     * 显示科室显示
     */
    public final void showDepartmentPopup() {
        // The department list comes from the selected organization, so the popup needs one chosen
        // first.
        if (viewModel.getOrganizeData().getValue() == null) {
            return;
        }

        // The popup is the screen width minus 48dp in pixels; for example, on a 1080-pixel-wide
        // screen where 48dp is 144 pixels, it is 936 pixels wide.
        int width = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 48.0F);
        new ListPopMenu.Builder()
                .setItems(((Login.Organize) viewModel.getOrganizeData().getValue()).getDepartmentList())
                .setOffset(R.color.color_cyan_F5)
                .setListWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setListener((window, item) -> selectDepartment(window, (Login.Department) item))
                .create(context)
                .showAsDropDownWithWidth(binding.departmentText, width);
    }

    /**
     * 显示组织显示
     */
    public final void showOrganizePopup() {
        // Items are whatever organizeList holds at the moment of the tap, from the session or from
        // the last server response.
        int width = DensityUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 48.0F);
        new ListPopMenu.Builder()
                .setItems(organizeList)
                .setOffset(R.color.color_cyan_F5)
                .setListWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setListener((window, item) -> selectOrganize(window, (Login.Organize) item))
                .create(context)
                .showAsDropDownWithWidth(binding.organizationText, width);
    }
}
