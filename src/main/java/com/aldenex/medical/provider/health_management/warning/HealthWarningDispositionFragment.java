/*
 * Screen for one health warning that shows its provider feedback history and lets the provider
 * submit a disposition remark. navigateToDisposition stores the warning id under "extra_id" with a
 * transparent white-text title style, and onCreate reads it back, asks the view model to load the
 * warning and observes it to fill the history list. Submitting passes the trimmed remark to the
 * view model. The nav view model's result data is relayed to the parent fragment manager as
 * "request_key_warning_disposed", which the warning list listens for.
 */
package com.aldenex.medical.provider.health_management.warning;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.entities.health_management.HealthWarning;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentHealthWarningDispositionBinding;
import com.aldenex.medical.provider.health_management.view_model.HealthWarningDispositionViewModel;

import app.bundle.ArgumentsBuilder;

public class HealthWarningDispositionFragment extends NavTitleFragment {

    public HealthWarningDispositionViewModel viewModel;
    public FragmentHealthWarningDispositionBinding binding;
    public RecyclerAdapter adapter;
    public String warningId;

    /**
     * destination is the navigation action to follow, so the list screen and the search screen can
     * each pass their own action id.
     */
    public static void navigateToDisposition(NavController nav, String warningId, @IdRes int destination) {
        NavFragment.navigateToWithArgs(
                nav,
                destination,
                new ArgumentsBuilder()
                        .setTitleConfig(
                                new TitleConfig.TitleConfigBuilder()
                                        .setBackgroundRes(com.module.common.ui.R.drawable.std_bg_transparent)
                                        .setTitleTextColor(com.module.common.ui.R.color.white)
                                        .setBackIconRes(com.module.common.ui.R.drawable.white_back_icon)
                                        .build()
                        )
                        .putString("extra_id", warningId)
                        .getArgs()
        );
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setViewState(32);
        getTitleConfig().setTitleText(getString(R.string.health_warning));
        // requireArguments throws if the fragment was opened without arguments;
        // navigateToDisposition supplies them under the same "extra_id" key.
        this.warningId = requireArguments().getString("extra_id");

        viewModel = new ViewModelProvider(this).get(HealthWarningDispositionViewModel.class);
        // The load starts before any view exists; the observer below is tied to the fragment
        // lifecycle, so LiveData still delivers the latest value once the fragment is started.
        viewModel.refreshWarning(this.warningId);

        viewModel.getWarningData().observe(this, this::showWarning);
        // a disposition kept (the page then closes) has the warning list load again
        getNavViewModel().getResultData().observe(this, done -> getParentFragmentManager().setFragmentResult("request_key_warning_disposed", new Bundle()));

        // Created in onCreate because setupViews, which runs from createContentView, attaches it
        // to the RecyclerView.
        adapter = new RecyclerAdapter();
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.transparent);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets LiveData used in the layout's binding expressions update with the view's lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_health_warning_disposition, container, false);

        // The view model must already exist at this point, which holds because onCreate runs
        // before createContentView.
        binding.setViewModel(viewModel);

        setupViews();

        return binding.getRoot();
    }

    public void setupViews() {
        RecyclerView rv_list = binding.recyclerView;
        rv_list.setLayoutManager(new LinearLayoutManager(context));
        rv_list.setAdapter(adapter);

        binding.tvDispAge.setOnClickListener(this::onBackClicked);
        binding.tvDispLevel.setOnClickListener(this::onSubmitClicked);
    }


    public final void onBackClicked(View view) {
        popBackOrExit();
    }

    /**
     * An empty box sends an empty string rather than null, and no length check is made here.
     */
    public final void onSubmitClicked(View view) {
        String remark = binding.etRemark.getText().toString().trim();
        viewModel.submitDisposition(warningId, context, remark);
    }

    /**
     * A null warning leaves the current list unchanged.
     */
    public final void showWarning(HealthWarning list_bean) {
        if (list_bean != null) {
            adapter.setItemsAndRefresh(list_bean.getProviderFeedBackHistoryList());
        }
    }
}
