/*
 * Edits and saves the interpretation of a visit's report. onCreate hands a fresh request body
 * carrying the visit id to a fragment-scoped ReportInterpretationViewModel and starts loading the
 * patient and any existing result; when loading finishes, fillFromResult fills the assessment,
 * advice and indicator rows, and updateDate shows the exam date. The add button appends an empty
 * row and focuses it, the draft button saves directly, and the publish button saves after a
 * confirmation dialog. onSaved then closes the screen after a successful publish or shows a toast
 * after a successful draft save; a failed save shows nothing here.
 */
package com.module.common.ui.visit.report_interpretation;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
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
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentToReportInterpretationBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemToInterpretationAbnormalBinding;
import com.module.data.model.visit.report_interpretation.InterpretationHealthAdvice;
import com.module.data.model.visit.report_interpretation.InterpretationHealthAssessment;
import com.module.data.model.visit.report_interpretation.ItemAbnormalIndicator;
import com.module.data.model.visit.report_interpretation.ItemInterpretationResult;
import com.module.data.model.visit.report_interpretation.ToReportInterpretationRequestBody;
import com.module.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import app.common.util.DebouncedClickListener;

public class ToReportInterpretationFragment extends NavTitleFragment
{
    public FragmentToReportInterpretationBinding binding;
    public String visitId;
    public String patientId;
    public String reportDate;
    public ReportInterpretationViewModel viewModel;
    /**
     * Created once per fragment and shared with the view model, which writes the form data into it
     * when saving.
     */
    public final ToReportInterpretationRequestBody requestBody = new ToReportInterpretationRequestBody();
    /**
     * Set by the add button and cleared by bindItem once the new last row has focus.
     */
    public boolean focusNewItem;
    public final RecyclerAdapter adapter = new RecyclerAdapter();

    /**
     * Each call replaces the contents of the shared indicator list. With no result, or no
     * indicator list, one empty row is added so the form always has a row to type into.
     */
    private void fillFromResult(Boolean r)
    {
        // Driven by the finished flag rather than by the result, so it reads whatever result is
        // current, possibly null.
        ItemInterpretationResult item = viewModel.getResultLiveData().getValue();
        viewModel.getAbnormalIndicators().clear();
        if (item == null)
        {
            viewModel.getAssessmentLiveData().setValue(new InterpretationHealthAssessment());
            viewModel.getAdviceLiveData().setValue(new InterpretationHealthAdvice());
            viewModel.getAbnormalIndicators().add(new ItemAbnormalIndicator());
        } else
        {
            // Loaded assessment and advice objects are published as they are; empty objects
            // replace only null ones.
            viewModel.getAssessmentLiveData().setValue(item.getHealthAssessment() == null ? new InterpretationHealthAssessment() : item.getHealthAssessment());
            viewModel.getAdviceLiveData().setValue(item.getHealthAdvice() == null ? new InterpretationHealthAdvice() : item.getHealthAdvice());
            if (item.getAbnormalIndicatorList() != null)
            {
                viewModel.getAbnormalIndicators().addAll(item.getAbnormalIndicatorList());
            } else
            {
                viewModel.getAbnormalIndicators().add(new ItemAbnormalIndicator());
            }
        }
        // The adapter gets the view model's own list, so rows added to that list later show up
        // after the next refresh.
        adapter.setItemsAndRefresh(viewModel.getAbnormalIndicators());
    }

    private void bindItem(RecyclerHolder holder)
    {
        ItemToInterpretationAbnormalBinding binding = (ItemToInterpretationAbnormalBinding) holder.getBinding();
        binding.setIndex(holder.getBindingAdapterPosition());
        // E.g. after the add button turns three rows into four, only the row at position 3
        // (itemCount 4 minus 1) takes focus, and the flag is cleared so later binds do not.
        if (focusNewItem && holder.getBindingAdapterPosition() == adapter.getItemCount() - 1)
        {
            binding.nameEdit.requestFocus();
            focusNewItem = false;
        }
    }

    private void updateDate(Boolean r)
    {
        ItemInterpretationResult item = viewModel.getResultLiveData().getValue();
        // A non-empty exam date from the loaded result wins over the date passed in the arguments.
        if (item != null && !TextUtils.isEmpty(item.getPhysicalExamDateTime()))
        {
            binding.setDate(item.getPhysicalExamDateTime());
        } else
        {
            binding.setDate(reportDate);
        }
    }

    public static void navigateToInterpret(NavController nav, String visitId, String patientId, String date)
    {
        Bundle bundle = new Bundle();
        // These keys are the ones onCreate reads back.
        bundle.putString("visitId", visitId);
        bundle.putString("patientId", patientId);
        bundle.putString("reportDate", date);
        NavFragment.navigateToUri(nav, Uri.parse("nav://reportInterpretation/toInterpret"), bundle);
    }

    /**
     * Takes the (publish requested, server returned true) pair from the view model and does
     * nothing for null or for an unsuccessful save.
     */
    public final void onSaved(Pair saved)
    {
        if (saved == null)
        {
            return;
        }

        boolean submit = (boolean) saved.first;
        if (!((boolean) saved.second))
        {
            return;
        }

        if (submit)
        {
            // tells other screens that the interpretation was published
            Message message = Message.obtain();
            message.what = 1108;
            EventBus.getDefault().post(message);
            // Only a successful publish closes the screen; after a draft save the screen stays
            // open for more edits.
            popBackOrExit();
        } else
        {
            ToastUtils.show(context, R.string.interpretation_save_success);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(getString(R.string.report_interpretation));
        if (getArguments() != null)
        {
            visitId = getArguments().getString("visitId");
            // The visit id goes into the request body at once, and the view model adds the rest at
            // save time.
            requestBody.setVisitId(visitId);
            patientId = getArguments().getString("patientId");
            reportDate = getArguments().getString("reportDate");
        }

        viewModel = new ViewModelProvider(this).get(ReportInterpretationViewModel.class);
        // The body is handed over before any save can run, since save stops when it is null.
        viewModel.getRequestBodyLiveData().setValue(requestBody);
        // Observers here use the fragment lifecycle and touch only the view model and adapter,
        // never the binding.
        viewModel.getFinishedLiveData().observe(this, this::fillFromResult);
        viewModel.getSaveResultLiveData().observe(this, this::onSaved);

        viewModel.loadPatient(patientId);
        // Both loads start before any view exists, and their results fill the form through the
        // observers above.
        viewModel.loadResult(visitId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        RecyclerView recyclerView = binding.abnormalRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Rows here bind with variable id 2.
        adapter.setVariableId(2);
        recyclerView.setAdapter(adapter);
        adapter.setHolderListener(this::bindItem);

        binding.stdBtnDashBinding.button.setOnClickListener(new DebouncedClickListener()
        {
            @Override
            public void onSafeClick(View v)
            {
                // The flag is set before the refresh so bindItem sees it when the new last row
                // binds.
                focusNewItem = true;
                viewModel.getAbnormalIndicators().add(new ItemAbnormalIndicator());
                adapter.setItemsAndRefresh(viewModel.getAbnormalIndicators());
            }
        });

        binding.statusTagTwo.setOnClickListener(new DebouncedClickListener()
        {
            @Override
            public void onSafeClick(View v)
            {
                // Saves as a draft, for which the view model skips the completeness checks.
                viewModel.save(hostFragment, false);
            }
        });

        binding.statusTagOne.setOnClickListener(new DebouncedClickListener()
        {
            @Override
            public void onSafeClick(View v)
            {
                // Publishing runs only after the user picks the dialog's neutral button.
                new StdDialogBuilder(context).setContentText(getString(R.string.interpretation_publish)).setNeutralClickListener(new View.OnClickListener()
                {
                    public void onClick(View view)
                    {
                        confirmPublish(view);
                    }
                }).show();
            }

            private void confirmPublish(View view)
            {
                viewModel.save(hostFragment, true);
            }
        });
        // Uses the view lifecycle because updateDate writes to the binding; LiveData hands its
        // current value to a new observer, so the date is set again when the view is recreated.
        viewModel.getFinishedLiveData().observe(getViewLifecycleOwner(), this::updateDate);
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_to_report_interpretation, null, false);
        return binding.getRoot();
    }
}
