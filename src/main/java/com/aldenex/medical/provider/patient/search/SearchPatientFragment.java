/*
 * Serves as the entry point for picking a patient, and the mode passed as startType decides what
 * happens once a patient is chosen. Typing a query opens the result list, and a custom top row
 * opens patient creation. Both report back through fragment results registered in onCreate, and
 * either one leads to onPatientSelected. That method opens a detail or creation screen, passes the
 * choice on as another fragment result, or asks SearchPatientVM for data that postResult then
 * sends on EventBus before closing.
 */
package com.aldenex.medical.provider.patient.search;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.LayoutNavSearchComponentBinding;
import com.module.common.ui.search.NavTitleSearchFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.common.ui.visit.telecardiology.TelecardiologyDetailFragment;
import com.module.common.ui.visit.teleradiology.TeleradiologyDetailFragment;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutSearchPatientCustomBinding;
import com.aldenex.medical.provider.medical_order.procedure.transfer.CreateTransferProcedureFragment;
import com.aldenex.medical.provider.patient.PatientMainFragment;
import com.aldenex.medical.provider.visit.referral.ReferralDetailFragment;

import org.greenrobot.eventbus.EventBus;

import app.bundle.ArgumentsBuilder;

public class SearchPatientFragment extends NavTitleSearchFragment {

    /**
     * Picks the branch in onPatientSelected; 0 is also the value when no argument is given, and it
     * opens the patient home.
     */
    public int startType = 0;
    /**
     * Read from the arguments, 0 when absent, and passed to the search component as its tag ID.
     */
    public int eventId;
    public SearchPatientVM viewModel;

    /**
     * Uses a global action with no arguments, so startType stays 0.
     */
    public static void navigateToSearch(NavController controller) {
        NavFragment.navigateTo(controller,
                R.id.global_action_pop_up_nav_search_patient);
    }

    public static void navigate(NavController controller, int startType) {
        navigateWithType(controller, startType, null);
    }

    /**
     * Extra entries in the bundle travel along with startType; onPatientSelected later reads
     * "pageType" and "procedureTypeId" from them, and onCreate reads "eventId".
     */
    public static void navigateWithType(NavController controller, int startType,
                                        Bundle bundle) {
        NavFragment.navigateToWithArgs(controller,
                R.id.nav_search_patient,
                new ArgumentsBuilder()
                        .putInt("startType", startType)
                        .putAll(bundle)
                        .getArgs());
    }

    @Override
    public void onQueryChanged(Fragment fragment, String query) {
        // Forwards this screen's full arguments, so the result list sees the same mode and extras.
        SearchPatientResultFragment.navigateToSearch(getNavController(), query, startType,
                getArguments());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            startType = getArguments().getInt("startType", 0);
            eventId = getArguments().getInt("eventId");
        }
        SearchComponentConfig config = new SearchComponentConfig.SearchComponentBuilder()
                .withPlaceholder(context.getString(R.string.search_patient_hint))
                .withShowEmptyHint(true)
                .withCustomTop(true)
                .withTopSpacing(R.layout.layout_search_patient_custom)
                .withRecentSearchKey("provider_recent_search")
                .withTagId(eventId)
                .build();
        applyConfig(config);
        observeViewModel();
        registerResultListeners();
    }

    @Override
    public void configureSearchView(SearchComponentConfig config,
                                       LayoutNavSearchComponentBinding searchBinding,
                                       ViewDataBinding componentBinding) {
        // Only the custom top layout set in onCreate gets the create-patient click; other
        // component bindings are left unchanged.
        if (componentBinding instanceof LayoutSearchPatientCustomBinding) {
            ((LayoutSearchPatientCustomBinding) componentBinding)
                    .rootLayout
                    .setOnClickListener(this::onCreatePatientClick);
        }
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(SearchPatientVM.class);
        viewModel.getPatientLiveData().observe(this, this::postResult);
    }

    /**
     * The pair's first element becomes the message code and must be a non-null Integer because it
     * is unboxed; the second element becomes the payload. A null pair does nothing.
     */
    public final void postResult(Pair result) {
        if (result == null) {
            return;
        }
        Message message = Message.obtain();
        message.what = (Integer) result.first;
        message.obj = result.second;
        EventBus.getDefault().post(message);
        popBackOrExit();
    }

    public final void registerResultListeners() {
        // Registered in onCreate with this fragment as owner, so a result set while another screen
        // is on top is delivered once this one is started again; a new listener for the same key
        // replaces the old one.
        getParentFragmentManager().setFragmentResultListener("createPatientRequestCode",
                this, this::onCreatePatientResult);
        getParentFragmentManager().setFragmentResultListener("searchPatientRequestCode",
                this, this::onSearchPatientResult);
    }

    public final void onCreatePatientResult(String requestKey, Bundle result) {
        onPatientSelected(result.getString("patientIdResult"),
                result.getString("patientNameResult"));
    }

    public final void onSearchPatientResult(String requestKey, Bundle result) {
        onPatientSelected(result.getString("patientIdResult"),
                result.getString("patientNameResult"));
    }

    public final void onCreatePatientClick(View v) {
        hideKeyboard();
        CreatePatientFragment.navigate(getNavController());
    }

    public final void onPatientSelected(String patientId, String patientName) {
        switch (startType) {
            case 1:
                // Defaults to 0 when there are no arguments or no "pageType" entry.
                int pageType = getArguments() == null ? 0 : getArguments().getInt("pageType");
                ReferralDetailFragment.navigateToReferralDetail(getNavController(),
                        pageType, 2, null, patientId);
                break;
            case 2:
                // Passes the choice to whichever screen listens for this key, using the same value
                // keys as the incoming results, then closes the search.
                getParentFragmentManager().setFragmentResult("createConsultationVisitRequestCode",
                        new ArgumentsBuilder()
                                .putString("patientIdResult", patientId)
                                .putString("patientNameResult", patientName)
                                .getArgs());
                popBackOrExit();
                break;
            case 3:
                CreateTransferProcedureFragment.navigateTo(getNavController(),
                        patientId, getArguments() == null ? null : getArguments().getString("procedureTypeId"));
                break;
            case 4:
                // No navigation happens here; the answer arrives through the view model's
                // LiveData, and postResult sends it and closes this screen.
                viewModel.searchPatient(29001, patientId);
                break;
            case 5:
                TeleradiologyDetailFragment.navigateTo(getNavController(), true,
                        1, patientId, null);
                break;
            case 6:
                TelecardiologyDetailFragment.navigate(getNavController(), true,
                        1, patientId, null);
                break;
            // Also handles any mode not listed above.
            case 0:
            default:
                PatientMainFragment.navigatePatientMain(getNavController(), patientId);
                break;
        }
    }
}
