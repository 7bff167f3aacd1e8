/*
 * Hosts the group chat inside the navigation shell. initData reads the account and name lists from
 * the arguments and stores the names in a SessionGroupVM scoped to this fragment. Because onCreate
 * runs initData before createContentView, the view model exists when it is bound. bindViews then
 * places a PatientIMGroupSessionFragment in the message container. Window insets are split between
 * the root, the header and the container, and activity results are forwarded to the child and to
 * the customization.
 */
package com.aldenex.medical.provider.patient.im.health_counsel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavContentFragment;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentPatientImGroupSessionVisitBinding;

import java.util.ArrayList;

/**
 * Hosts the group IM session inside the navigation shell.
 */
@SuppressWarnings("unchecked")
public class PatientIMGroupSessionVisitFragment extends NavContentFragment {

    public FragmentPatientImGroupSessionVisitBinding binding;
    public ArrayList accountList;
    public ArrayList extraNameList;
    /**
     * Kept across view recreation so the same child fragment and its chat state are reused.
     */
    public PatientIMGroupSessionFragment sessionFragment;
    public SessionCustomization customization;
    public SessionGroupVM viewModel;

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // These keys match the ones startSession writes. If the arguments are missing, both
            // lists stay null and the view model is given null.
            accountList = arguments.getStringArrayList("accountList");
            extraNameList = arguments.getStringArrayList("extra_name_list");

        }

        // Scoped to this fragment so the child, which asks its parent fragment's provider,
        // resolves the same instance.
        viewModel = new ViewModelProvider(this).get(SessionGroupVM.class);
        viewModel.getLiveData().setValue(extraNameList);
    }

    public void showSessionFragment() {
        if (sessionFragment == null) {
            // Kept in a field so onActivityResult can forward results to it.
            customization = new SessionCustomization();
            sessionFragment = PatientIMGroupSessionFragment.newInstance(accountList, R.id.message_container, customization);
        }

        // The isAdded check skips the transaction when the child is already attached, for example
        // when the content view is rebuilt. commitAllowingStateLoss lets the commit run even after
        // state was saved, but then the transaction is not kept in saved state.
        if (!sessionFragment.isAdded()) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.message_container, sessionFragment)
                    .commitAllowingStateLoss();
        }
    }

    private void observeViewModel() {


    }

    private void onBackClick(View view) {
        popBackOrExit();
    }

    private void bindViews() {

        // Tapping the avatar image goes back or leaves the screen.
        binding.avatarImage.setOnClickListener(this::onBackClick);
        showSessionFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        observeViewModel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // binding is assigned in createContentView, so this line depends on that method having run
        // first.
        binding.setLifecycleOwner(getViewLifecycleOwner());

    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_im_group_session_visit, null, false);

        // The view model must be set before bindViews so the layout binds to it from the start.
        binding.setViewModel(viewModel);
        bindViews();
        return binding.getRoot();
    }

    @Override
    public boolean isComplex() {
        return true;
    }

    @Override
    public void setupWindowInsets(View rootView) {
        ViewCompat.setOnApplyWindowInsetsListener(rootView, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat windowInsets) {

                // Combining system bars and the keyboard takes the larger value on each side. With
                // a 48 px navigation bar and an 800 px keyboard, bottom is 800, so the message
                // container is raised above the keyboard.
                Insets statusBarInsets = windowInsets
                        .getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());

                // Top and bottom are left at zero here because the header takes the top inset and
                // the container takes the bottom inset.
                v.setPadding(statusBarInsets.left, 0, statusBarInsets.right, 0);

                View toolbar = binding.headLayout;
                if (toolbar != null) {
                    toolbar.setPadding(0, statusBarInsets.top, 0, 0);

                }
                binding.messageContainer.setPadding(0, 0, 0, statusBarInsets.bottom);
                // The insets are returned unconsumed so child views still receive them.
                return windowInsets;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (sessionFragment != null) {
            sessionFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (customization != null) {
            customization.onActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }

    /**
     * 启动群聊会话页面
     *
     * @param context       上下文
     * @param accountList   聊天对象帐号 此字段为必须
     * @param extraNameList 聊天自定义数据，如果需要，设置此字段
     */
    public static void startSession(Context context, ArrayList accountList, ArrayList extraNameList) {

        Bundle bundle = new Bundle();
        bundle.putStringArrayList("accountList", accountList);
        bundle.putStringArrayList("extra_name_list", extraNameList);
        // The bundle keys must stay the same as those initData reads.
        NavActivity.startForGraph(context, R.navigation.nav_im_group, bundle);
    }


}
