/*
 * Title bar fragment: it binds a custom title layout to the title configuration held by the
 * activity's SecondActivityViewModel. It then pushes each click on its five controls into that
 * shared view model, where whoever observes it handles the click.
 */
package com.module.common.ui.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.R;
import com.module.common.ui.databinding.LayoutTitleCustomBinding;
import com.module.common.ui.fragment.BaseFragment;

public class TitleFragment extends BaseFragment {

    public LayoutTitleCustomBinding binding;

    @Override
    public boolean shouldShowTitle() {
        // Reports no title for this fragment; the title bar content comes from the layout inflated
        // in onCreateView.
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view the base class returns is not used; the binding root is returned instead.
        super.onCreateView(inflater,container,savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_title_custom,container,false);
        // Scoping to requireActivity gives the same view model instance that the activity and its
        // other fragments get, and throws if the fragment is not attached.
        SecondActivityViewModel viewModel = new ViewModelProvider(requireActivity()).get(SecondActivityViewModel.class);
        binding.setTitleConfig(viewModel.getTitleInfo());
        // Title bar clicks are forwarded to the activity's shared view model
        binding.backButton.setOnClickListener(view -> viewModel.getBackClick().setValue(view));
        binding.closeButton.setOnClickListener(view -> viewModel.getCloseClick().setValue(view));
        binding.textView.setOnClickListener(view -> viewModel.getRightTextClick().setValue(view));
        binding.rightView.setOnClickListener(view -> viewModel.getRightImageClick().setValue(view));
        binding.secondaryView.setOnClickListener(view -> viewModel.getExtraClick().setValue(view));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("TitleFragment", "onViewCreated: ");
    }
}
