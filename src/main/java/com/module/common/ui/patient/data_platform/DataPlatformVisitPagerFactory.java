/*
 * Builds a two-page visit pager whose titles come from a string-array resource and whose fragments
 * are two visit list fragments, outpatient first, then in-hospital. Each fragment's arguments
 * carry its kind, both patient identifiers and the bundle stored by setExtras, so that bundle is
 * copied into every page when createFragments runs.
 */
package com.module.common.ui.patient.data_platform;

import android.content.Context;
import android.os.Bundle;

import com.module.common.ui.R;
import com.module.common.ui.base.PagerFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataPlatformVisitPagerFactory implements PagerFactory {
	
	public final String patientResidentId;
	public final String patientId;
	
	public Bundle extras;
	
	public DataPlatformVisitPagerFactory(String patientResidentId, String patientId) {
		this.patientResidentId = patientResidentId;
		this.patientId = patientId;
	}
	
	@Override
	public List getTitles(Context context) {
		return Arrays.asList(context.getResources().getStringArray(R.array.his_visit_pager));
	}
	
	@Override
	public List createFragments() {
		String[] hisVisitTypes = new String[]{"outpatientVisitList", "inHospitalVisitList"};
		List fragments = new ArrayList();
		for(int i = 0; i < hisVisitTypes.length; i++) {
			DataPlatformVisitListFragment fragment = new DataPlatformVisitListFragment();
			Bundle bundle = new Bundle();
			bundle.putString("kind", hisVisitTypes[i]);
			bundle.putString("patientResidentId", patientResidentId);
			bundle.putString("patientId", patientId);
			// Extras are copied after the fixed keys, so an extra named kind, patientId or
			// patientResidentId overrides the value set above.
			bundle.putAll(extras);
			fragment.setArguments(bundle);
			fragments.add(fragment);
		}
		return fragments;
	}
	
	@Override
	public void setExtras(Bundle extras) {
		this.extras = extras;
	}
}
