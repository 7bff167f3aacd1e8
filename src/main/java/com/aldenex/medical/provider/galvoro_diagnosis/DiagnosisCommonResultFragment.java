/*
 * Shows one tab of a diagnosis result as a list. newInstance stores the result type and a western
 * flag in the arguments, and onCreate reads them back. onCreate also gets the western and TCM view
 * models from the nav_galvoro_diagnosis back stack entry. On each page change the fragment takes
 * the result from the view model matching the flag and appends the list for its type.
 */
package com.aldenex.medical.provider.galvoro_diagnosis;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import com.module.common.ui.base.nav.NavListFragment;
import com.module.data.model.nephropathy_diagnosis.ItemNephropathyDiagnosisResultInfo;
import com.module.entities.nephropathy_diagnosis.NephropathyDiagnosisResult;
import com.aldenex.medical.provider.R;

import colorbinding.HolderBinder;

import java.util.List;

public class DiagnosisCommonResultFragment extends NavListFragment<ItemNephropathyDiagnosisResultInfo> {

    /**
     * 1 selects disease manifestation info, 2 disease diagnosis info, 3 treatment recommendation
     * info.
     */
    public int resultType;
    public boolean isWestern;
    public WesternDiagnosisViewModel westernViewModel;
    public TcmDiagnosisViewModel tcmViewModel;


    public static DiagnosisCommonResultFragment newInstance(int type, boolean isWestern) {
        Bundle b = new Bundle();
        b.putInt("extra_type", type);
        b.putBoolean("extra_is_western", isWestern);

        DiagnosisCommonResultFragment f = new DiagnosisCommonResultFragment();
        f.setArguments(b);
        return f;
    }

    @Override
    public HolderBinder getPresenter() {
        return null;
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(com.module.common.ui.R.string.empty_view_msg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultType = requireArguments().getInt("extra_type");
        isWestern = requireArguments().getBoolean("extra_is_western");

        final NavBackStackEntry backStackEntry = getNavController().getBackStackEntry(R.id.nav_galvoro_diagnosis);

        westernViewModel = new ViewModelProvider(backStackEntry).get(WesternDiagnosisViewModel.class);
        tcmViewModel = new ViewModelProvider(backStackEntry).get(TcmDiagnosisViewModel.class);
    }

    @Override
    public void onPageChanged(int position) {
        super.onPageChanged(position);

        NephropathyDiagnosisResult result;

        if (isWestern) {
            result = westernViewModel.getResult();
        } else {
            result = tcmViewModel.getResult();
        }

        // Type 2 with isWestern true reads westernViewModel.getResult().getDiseaseDiagnosisInfo().
        // A null result or any other type leaves list null, which is still passed to appendItems.
        List list = null;
        if (result != null) {
            if (resultType == 1) {
                list = result.getDiseaseManifestationInfo();
            } else if (resultType == 2) {
                list = result.getDiseaseDiagnosisInfo();
            } else if (resultType == 3) {
                list = result.getTreatmentRecommendationInfo();
            }
        }
        appendItems(list);
        // Called on every page change, whether or not a list was found.
        onRefreshComplete();
    }
}
