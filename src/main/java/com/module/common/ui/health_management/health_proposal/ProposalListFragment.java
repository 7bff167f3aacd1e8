/*
 * Shows the visit notes for one patient, record date and type, and lets notes be added and
 * deleted. navigateToProposal packs the four strings into a Bundle and starts the proposal nav
 * graph, and onCreate reads them back. For providers, onCreate also asks ProposalVM for the
 * recommend config, whose LiveData later shows or hides the footer input. onViewCreated expects
 * inputBinding to have been set already by onInflateFooter. Every page change requests the note
 * list, and adding or deleting a note reloads the list on success.
 */
package com.module.common.ui.health_management.health_proposal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.api.HealthRecordService;
import app.config.RoleUtils;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.ProposalCustomInputBinding;
import com.module.data.databinding.ItemProposalListBinding;
import com.module.data.http.request.VisitNote;
import com.module.data.model.health_record.ItemProposal;
import com.module.data.model.health_record.RecommendConfig;
import com.module.util.KeyboardUtils;
import com.module.util.ToastUtils;

public class ProposalListFragment extends NavTitleListFragment<ItemProposal> {
    /**
     * These Bundle keys are shared by navigateToProposal, which writes them, and onCreate, which
     * reads them.
     */
    public static String TITLE_KEY = "title";
    public static String TYPE_ID_KEY = "type_id";
    public static String HEALTH_RECORD_DATE_KEY = "healthRecordDate";
    public static String PATIENT_ID_KEY = "patient_id";
    /**
     * The four fields below stay null when the fragment has no arguments.
     */
    public String title;
    public String typeId;
    public String healthRecordDate;
    public String patientId;
    public ProposalVM viewModel;

    public ProposalCustomInputBinding inputBinding;

    /**
     * These static accessors let NoteLongClickListener and SendNoteCallback reach this fragment's
     * input binding, context and delete action.
     */
    public static ProposalCustomInputBinding getBinding(ProposalListFragment fragment) {
        return fragment.inputBinding;
    }

    public static Context getHostContext(ProposalListFragment fragment) {
        return fragment.context;
    }

    public static void requestDeleteNote(ProposalListFragment fragment, String visitNoteXId) {
        fragment.deleteNote(visitNoteXId);
    }

    public static void navigateToProposal(Context context, String title,String typeId,String patientId,String healthRecordDate){
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY,title);
        bundle.putString(TYPE_ID_KEY,typeId);
        bundle.putString(HEALTH_RECORD_DATE_KEY,healthRecordDate);
        bundle.putString(PATIENT_ID_KEY,patientId);

        NavActivity.startForGraph(context,R.navigation.nav_proposal,bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments all four fields stay null, so the title is set to null and the service
        // calls get null ids.
        if (getArguments() != null){
            title = getArguments().getString(TITLE_KEY);
            typeId = getArguments().getString(TYPE_ID_KEY);
            healthRecordDate = getArguments().getString(HEALTH_RECORD_DATE_KEY);
            patientId = getArguments().getString(PATIENT_ID_KEY,null);
        }

        // set the title
        getTitleConfig().setTitle(title);

        // create the ViewModel
        viewModel = new ViewModelProvider(this).get(ProposalVM.class);
        // This must run after viewModel is assigned, because loadConfigIfEnabled calls it.
        loadConfigIfEnabled();
    }

    private void loadConfigIfEnabled() {
        boolean isProvider = RoleUtils.isProvider();
        // Only providers fetch the config. For other roles the LiveData never gets a value, so the
        // visibility set in onInflateFooter is final.
        if (isProvider) {
            viewModel.loadRecommendConfig(patientId, healthRecordDate, typeId);
        }
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup viewGroup) {
        super.onInflateFooter(inflater, viewGroup);
        // create the footer input panel
        inputBinding = DataBindingUtil.inflate(inflater, R.layout.proposal_custom_input,viewGroup,true);

        // The send button calls submitNote.
        inputBinding.sendButton.setOnClickListener(this::submitNote);

        // The initial visibility is visible for patients and gone otherwise. For providers,
        // updateInputVisibility may override it once the config arrives.
        inputBinding.getRoot().setVisibility(RoleUtils.isPatient() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The footer binding follows the view lifecycle, so its data bindings stop updating when
        // the view is destroyed.
        inputBinding.setLifecycleOwner(getViewLifecycleOwner());

        bindLifecycleOwner();

    }

    private void bindLifecycleOwner() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed. A
        // fresh observer is added each time the view is recreated.
        viewModel.getRecommendConfig().observe(getViewLifecycleOwner(), this::updateInputVisibility);
    }

    /**
     * This expects a non-null config. The panel is shown only when isSendMessageEnable is true.
     */
    public final void updateInputVisibility(RecommendConfig config) {
        boolean enable = config.isSendMessageEnable();

        inputBinding.getRoot().setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public final void submitNote(View view) {
        String textForSend = inputBinding.editText.getText().toString();
        // The blank check trims first, so an input of "   " shows the toast and nothing is sent.
        if (TextUtils.isEmpty(textForSend.trim())) {
            ToastUtils.show(context, getString(R.string.not_enter_information));
            return;
        }

        // hide keyboard
        KeyboardUtils.hideKeyboard(inputBinding.sendButton);
        VisitNote intent = new VisitNote();
        // The trimmed text is sent, so "  ok " is sent as "ok".
        intent.setText(textForSend.trim());
        intent.setHealthRecordDate(healthRecordDate);
        intent.setPatientXID(patientId);
        intent.setTypeXID(typeId);
        // clear the input and send the note
        inputBinding.editText.setText("");
        HealthRecordService.getInstance().addVisitNote(intent, new SendNoteCallback(this,context));
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The page index reaches only the superclass. The request itself is keyed by patient, date
        // and type.
        HealthRecordService.getInstance().listVisitNotes(patientId,healthRecordDate,typeId, new NavListFragment.ListRequestCallback(context));
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindItem;
    }

    /**
     * Each bind attaches a new listener that holds this row's binding, so a recycled row always
     * refers to the proposal it currently shows.
     */
    public final void bindItem(RecyclerHolder holder) {
        ItemProposalListBinding binding = (ItemProposalListBinding) holder.getBinding();
        binding.getRoot().setOnLongClickListener(new NoteLongClickListener(this,binding));
    }

    /**
     * The list is reloaded only on success, so the deleted row stays visible until then.
     */
    public final void deleteNote(String visitNoteXId) {
        HealthRecordService.getInstance()
                .deleteVisitNote(visitNoteXId, new SuccessOnlyCallback() {
                    @Override
                    public void onSuccess(HttpResult result) {
                        reload();
                    }
                });
    }
}
