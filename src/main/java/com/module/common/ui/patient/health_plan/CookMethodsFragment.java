/*
 * Shows a titled screen with a dish name as the main text and a cooking method as the sub text.
 * Both strings travel as the "dash_name" and "cook_method" arguments. startFromContext sends them
 * by opening a new NavActivity on the health plan graph, and navigateTo sends them on an existing
 * controller. onCreate reads them back into fields, and createContentView binds them.
 */
package com.module.common.ui.patient.health_plan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;

import app.bundle.ArgumentsBuilder;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentHealthPlanCookingMethodsBinding;

public class CookMethodsFragment extends NavTitleFragment {

    public FragmentHealthPlanCookingMethodsBinding binding;
    public String dashName;
    public String cookMethod;

    /**
     * Used when no NavController is at hand: starts NavActivity on the health plan graph, opening
     * at cookMethodsFragment with the same two arguments that navigateTo builds.
     */
    public static void startFromContext(Context context, String dashName, String cookMethod) {
        NavActivity.start(context, R.navigation.nav_patient_health_plan, R.id.cookMethodsFragment, new ArgumentsBuilder()
                .putString("dash_name", dashName)
                .putString("cook_method", cookMethod)
                .getArgs());
    }

    public static void navigateTo(NavController nav, String dashName, String cookMethod) {
        Bundle args = new ArgumentsBuilder()
                .putString("dash_name", dashName)
                .putString("cook_method", cookMethod)
                .getArgs();
        NavFragment.navigateToWithArgs(nav, R.id.cookMethodsFragment, args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.cooking_methods));
        // Without arguments both fields stay null, and the binding then receives null texts.
        if (getArguments() != null) {
            dashName = getArguments().getString("dash_name");
            cookMethod = getArguments().getString("cook_method");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the binding the view's lifecycle, so LiveData-bound expressions in the layout
        // follow the view rather than the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on onCreate having filled dashName and cookMethod. The layout is inflated with no
        // parent and is not attached here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_plan_cooking_methods, null, false);
        binding.setSubText(cookMethod);
        binding.setMainText(dashName);
        return binding.getRoot();
    }
}
