/*
 * Shows the task list of one health intervention template. onCreate reads the template id, creates
 * the adapter and the view model, and starts the load. The view model publishes the result to
 * LiveData that showTemplate observes, and onViewCreated attaches the adapter to the list. A null
 * result sets the view model's content flag instead of filling the list.
 */
package com.aldenex.medical.provider.health_center;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.BaseErrorHandler;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.model.health_center.ItemHealthInterventionTemplate;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentHealthInterventionPlanTemplateDetailBinding;

import app.net.HttpResult;

import app.bundle.ArgumentsBuilder;

import api.PatientApi;

public class HealthInterventionTemplateDetailFragment extends NavTitleFragment {
    public FragmentHealthInterventionPlanTemplateDetailBinding binding;
    public RecyclerAdapter adapter;
    /**
     * Read from the "templateId" argument written by navigateTo; null when the fragment has no
     * arguments.
     */
    public String templateId;
    public HealthInterventionTemplateDetailVM viewModel;

    public static void navigateTo(NavController controller, String templateId) {
        NavFragment.navigateToWithArgs(controller, R.id.healthInterventionTemplateDetailFragment, new ArgumentsBuilder().putString("templateId", templateId).getArgs());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_health_intervention_plan_template_detail, container, false);
        // Relies on onCreate having created the view model before the view is built.
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitleText(getString(R.string.health_plan_template_title));

        if (getArguments() != null) {
            templateId = getArguments().getString("templateId");
        }
        adapter = new RecyclerAdapter();
        adapter.setVariableId(1);
        viewModel = new ViewModelProvider(this).get(HealthInterventionTemplateDetailVM.class);
        viewModel.loadTemplate(context, templateId);
        // Observed with the fragment as owner, so a value delivered before the view exists is kept
        // and replayed; showTemplate uses the adapter built just above.
        viewModel.getTemplateData().observe(this, this::showTemplate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.rvTask.setLayoutManager(new LinearLayoutManager(context));
        binding.rvTask.setAdapter(adapter);
    }

    public final void showTemplate(ItemHealthInterventionTemplate source) {
        if (source == null) {
            // Null means the load stored no template, so the content flag is set and the list
            // keeps its current items.
            viewModel.setContentFlag(true);
            return;
        }
        // The items go into the adapter created in onCreate; that adapter outlives the view, and
        // onViewCreated attaches the same instance to each new list.
        adapter.setItemsAndRefresh(source.getBaseInterventionTaskList());
    }

    public static class HealthInterventionTemplateDetailVM extends NavBaseViewModel {
        public final MutableLiveData<ItemHealthInterventionTemplate> templateData = new MutableLiveData<>();

        public HealthInterventionTemplateDetailVM(@NonNull Application application) {
            super(application);
        }

        public MutableLiveData<ItemHealthInterventionTemplate> getTemplateData() {
            return templateData;
        }

        public void loadTemplate(Context context, String templateId) {
            showLoading();
            // onSuccess only stores the cast data. onStart hides the loading state and publishes
            // the stored value, which is still null unless onSuccess has already run.
            PatientApi.getInstance().getBaseInterventionTaskGroupDetail(templateId, new BaseErrorHandler(context) {
                public ItemHealthInterventionTemplate source;

                @Override
                public void onSuccess(HttpResult result) {
                    source = (ItemHealthInterventionTemplate) result.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    getTemplateData().setValue(source);
                }
            });
        }
    }
}
