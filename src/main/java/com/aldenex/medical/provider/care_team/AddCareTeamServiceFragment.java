/*
 * Edits a care team service's name and introduction on a white background. Starting values come
 * from navigation arguments and go into a fragment-scoped ProviderCareTeamPlanViewModel, which the
 * layout binds as planViewModel. On submit both fields must be non-empty; the two texts go back to
 * the parent fragment manager under "request_key_add_or_edit_service" and the screen pops. A text
 * watcher keeps the layout's count equal to the introduction's length.
 */
package com.aldenex.medical.provider.care_team;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentEditCareTeamServiceBinding;

import colorbinding.SimpleTextWatcher;

import app.bundle.ArgumentsBuilder;

public class AddCareTeamServiceFragment extends NavTitleFragment {
    public EditText nameInput;
    public EditText introduceInput;

    /**
     * These argument keys must match the ones read in onCreate and written back on submit.
     */
    public static void navigateToEdit(NavController nav, String title, String planName, String planIntroduce) {
        NavFragment.navigateToWithArgs(nav, R.id.addCareTeamServiceFragment, new ArgumentsBuilder().setTitle(title)
                .putString("extra_service_name", planName)
                .putString("extra_service_introduce", planIntroduce)
                .getArgs());
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    public FragmentEditCareTeamServiceBinding binding;
    public ProviderCareTeamPlanViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragment scope: the preset values live only as long as this screen.
        viewModel = new ViewModelProvider(this).get(ProviderCareTeamPlanViewModel.class);
        if (getArguments() != null) {
            // The name goes into getTitle and the introduction into getDescription. The
            // layout reads both through planViewModel.
            viewModel.getTitle().setValue(getArguments().getString("extra_service_name"));
            viewModel.getDescription().setValue(getArguments().getString("extra_service_introduce"));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // binding is set in createContentView, which runs before onViewCreated, so these reads
        // find it non-null.
        nameInput = binding.formItemBinding.editText;
        introduceInput = binding.inputEdit;
        binding.submitButton.setOnClickListener(v -> {
            // Emptiness is tested without trimming, so input of only spaces passes; " " is not
            // empty.
            if (TextUtils.isEmpty(nameInput.getText().toString()) || TextUtils.isEmpty(introduceInput.getText().toString())) {
                ToastUtils.show(context, getString(R.string.tip_input_care_team_service_name_or_description));
                return;
            }
            Bundle result = new Bundle();
            result.putString("extra_service_name", nameInput.getText().toString());
            result.putString("extra_service_introduce", introduceInput.getText().toString());
            // The listener must use this same request key; the bundle keys equal those used by
            // navigateToEdit.
            getParentFragmentManager().setFragmentResult("request_key_add_or_edit_service", result);
            popBackOrExit();
        });

        introduceInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Typing "abc" sets count to 3.
                binding.setCount(s.length());
            }
        });
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_care_team_service, container, false);
        // Tying the binding to the view lifecycle stops LiveData updates once the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setPlanViewModel(viewModel);
        return binding.getRoot();
    }
}
