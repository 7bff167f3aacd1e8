/*
 * Searches prescriptions in one of two modes set by the startFrom argument. With 1 it pages
 * through order groups of the signed-in provider; with 2 it loads a patient's electronic
 * prescriptions as a single list. The same value picks the search hint and whether the field can
 * be cleared. Any other value gets no hint and finishes loading without a request. A row tap opens
 * the prescription detail, while a tap on its title text opens the visit, chosen by visit kind.
 */
package com.aldenex.medical.provider.medical_order.medication;

import com.aldenex.medical.provider.R;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.medical_order.medication.MedicationOrderGroupDetailFragment;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemDoctorPrescriptionBinding;
import com.module.data.http.request.PrescriptionOrderListRequest;
import com.module.data.model.prescription.ItemPrescription;
import com.aldenex.medical.provider.visit.VisitDetailFragment;
import com.aldenex.medical.provider.visit.narrative.NarrativeVisitIMFragment;

import colorbinding.HolderBinder;

import app.bundle.ArgumentsBuilder;

import app.prescription.MedicationOrderRepository;

import session.UserSession;

public class SearchPrescriptionListFragment extends NavTitleSearchListFragment<ItemPrescription> {
	public int startFrom = 0;
	public String patientId;

	/**
	 * Only these two keys are read back in onCreate.
	 */
	public static void navigate(NavController navController, int startFrom, String patientId) {
		Bundle args = new ArgumentsBuilder()
				.putInt("startFrom", startFrom)
				.putString("patientId", patientId)
				.getArgs();
		NavFragment.navigateToWithArgs(navController, R.id.searchPrescriptionListFragment, args);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		String hint = null;
		if (getArguments() != null) {
			startFrom = getArguments().getInt("startFrom");
			patientId = getArguments().getString("patientId");
		}

		getTitleConfig().setShowTitleLayout(false);

		// Values other than 1 and 2 leave hint null, which is passed on unchanged as the
		// placeholder.
		switch (startFrom) {
			case 1:
				hint = getString(R.string.provider_prescription_search_hint);
				break;
			case 2:
				hint = getString(R.string.patient_menu_prescription_list_search);
				break;
		}

		applyConfig(new SearchComponentConfig.SearchComponentBuilder()
				.withPlaceholder(hint)
				.build());
	}

	@Override
	public int getType() {
		return 2;
	}

	@Override
	public boolean isClearable() {
		// Reads the arguments again instead of the startFrom field, with the same result:
		// clearable only when startFrom is 1.
		return getArguments() != null && getArguments().getInt("startFrom") == 1;
	}

	@Override
	public HolderBinder getPresenter() {
		return this::bindPrescriptionItem;
	}

	@Override
	public void onPageChanged(int pageNo) {
		super.onPageChanged(pageNo);

		if (startFrom == 1) {
			// The provider id comes from UserSession rather than the arguments; pageNo 0 is sent
			// as page 1 with the page size of 10.
			PrescriptionOrderListRequest request = new PrescriptionOrderListRequest(
					UserSession.getInstance().getProviderXid(), getKeyword2(), pageNo + 1, getPageSize());
			MedicationOrderRepository.getInstance().searchOrderGroupsByComplexStatus(request,
					new NavListFragment.PagerRequestCallback(pageNo));
		} else if (startFrom == 2) {
			// No page number is passed, so ListCallback takes the whole result in one reply.
			MedicationOrderRepository.getInstance().getElectronicPrescriptions(patientId, getKeyword2(),
					new NavListFragment.ListCallback());
		} else {
			// Any other startFrom ends loading without a request.
			completeLoading();
		}
	}

	@Override
	public int getPageSize() {
		return 10;
	}

	private void bindPrescriptionItem(RecyclerHolder holder) {
		ItemDoctorPrescriptionBinding binding = (ItemDoctorPrescriptionBinding) holder.getBinding();
		ItemPrescription item = binding.getPrescription();
		// The title text gets its own listener, so a tap there routes by visit kind, while a tap
		// elsewhere on the row goes straight to the prescription detail.
		binding.titleText.setOnClickListener(v -> openPrescriptionDetail(item, v));
		holder.itemView.setOnClickListener(v -> openPrescriptionOrder(item, v));
	}

	public final void openPrescriptionDetail(ItemPrescription item, View view) {
		// A prescription without a visit ignores the title tap.
		if (item.getVisit() == null)
			return;

		// Narrative and medication visits open NarrativeVisitIMFragment, audio and video visits
		// open the visit detail, and any other kind falls back to the prescription detail, the
		// same as a row tap.
		if(item.getVisit().isRemoteNarrativeVisit() || item.getVisit().isMedicationVisit()){
			NarrativeVisitIMFragment.navigateToVisitById(getNavController(), item.getVisitXIDStringValue());
		}else if(item.getVisit().isRemoteAudioVisit() || item.getVisit().isRemoteVideoVisit()){
			VisitDetailFragment.navigateToVisitDetail(getNavController(), item.getVisitXIDStringValue());
		}else {
			MedicationOrderGroupDetailFragment.navigatePrescriptionDetail(
					getNavController(), item.getXID());
		}

	}

	public final void openPrescriptionOrder(ItemPrescription item, View view) {
		MedicationOrderGroupDetailFragment.navigatePrescriptionDetail(getNavController(), item.getXID());
	}
}
