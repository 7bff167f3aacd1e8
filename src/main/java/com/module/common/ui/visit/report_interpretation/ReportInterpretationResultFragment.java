/*
 * Shows the abnormal indicators of a finished report interpretation as a read-only list. Callers
 * open it either in a new activity (startResult) or inside an existing navigation graph
 * (navigateToResult), and both pass the visit id under "interpretationVisitId". onCreate reads
 * that id, builds the adapter, and asks a fragment-scoped ReportInterpretationViewModel to load
 * the result; each published result replaces the adapter's items. createContentView assigns the
 * binding that onViewCreated then reads to attach the adapter to the list.
 */
package com.module.common.ui.visit.report_interpretation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentReportInterpretationResultBinding;
import com.module.data.databinding.ItemInterpretationAbnormalIndicatorBinding;
import com.module.data.model.visit.report_interpretation.ItemInterpretationResult;

public class ReportInterpretationResultFragment extends NavTitleFragment
{
    public FragmentReportInterpretationResultBinding binding;
    public String interpretationVisitId;
    public RecyclerAdapter adapter;
    public ReportInterpretationViewModel viewModel;

    public static void startResult(Context context, String interpretationVisitId, Bundle args)
    {
        Bundle bundle = new Bundle();
        // The id is put first, so an "interpretationVisitId" entry in args, merged below,
        // overrides it.
        bundle.putString("interpretationVisitId", interpretationVisitId);
        if (args != null)
        {
            bundle.putAll(args);
        }
        NavActivity.startForResultWithDestinations(context, bundle, null, R.navigation.nav_root, R.id.nav_report_interpretation_result);
    }

    public static void navigateToResult(NavController nav, String interpretationVisitId, Bundle args)
    {
        Bundle bundle = new Bundle();
        bundle.putString("interpretationVisitId", interpretationVisitId);
        if (args != null)
        {
            bundle.putAll(args);
        }
        NavFragment.navigateToWithArgs(nav, R.id.nav_report_interpretation_result, bundle);
    }

    /**
     * Gives each row its own position as the index the layout shows, e.g. the third row gets 2.
     */
    private static void bindIndex(RecyclerHolder holder)
    {
        ItemInterpretationAbnormalIndicatorBinding binding = (ItemInterpretationAbnormalIndicatorBinding) holder.getBinding();
        binding.setIndex(holder.getBindingAdapterPosition());
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.report_interpretation));
        if (getArguments() != null)
        {
            interpretationVisitId = getArguments().getString("interpretationVisitId");
        }
        adapter = new RecyclerAdapter();
        // Rows here bind with variable id 1, while the editing screen's adapter is set to 2.
        adapter.setVariableId(1);

        viewModel = new ViewModelProvider(this).get(ReportInterpretationViewModel.class);
        // Observed with the fragment lifecycle rather than the view's, so a result arriving before
        // the view exists still reaches the adapter, which is already created above.
        viewModel.getResultLiveData().observe(this, this::showResult);
        // The id is null when no arguments were passed, and it is handed to the load as it is.
        viewModel.loadResult(interpretationVisitId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        // The view lifecycle owner lets LiveData used in the layout update the views only while
        // they exist.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        RecyclerView recyclerView = binding.abnormalList;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Row index binding is attached as a static method reference because it needs only the
        // holder.
        adapter.setHolderListener(ReportInterpretationResultFragment::bindIndex);
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_interpretation_result, null, false);
        return binding.getRoot();
    }

    public final void showResult(ItemInterpretationResult result)
    {
        // A null result is ignored, so the list keeps whatever it showed last.
        if (result == null)
        {
            return;
        }
        adapter.setItemsAndRefresh(result.getAbnormalIndicatorList());
    }
}
