/*
 * Shows one examination procedure in a data-bound layout. openExaminationDetail stores the
 * procedure in UserSession and then starts SecondActivity hosting this fragment; onCreateView
 * reads the procedure back from the session, so whatever was stored last is what a newly created
 * view shows.
 */
package com.aldenex.medical.provider.patient.data_platform;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import session.UserSession;

import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;
import com.aldenex.medical.provider.databinding.FragmentDataPlatformExaminationDetailBinding;

/**
 * Shows one examination procedure, which is handed over through UserSession rather than
 * through fragment arguments.
 */
public class DataPlatformExaminationDetailFragment extends ContentFragment {

    public static void openExaminationDetail(Context context, ItemHisProcedure procedure) {
        UserSession.getInstance().setProcedure(procedure);

        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragmentClass(DataPlatformExaminationDetailFragment.class);

        // The title is the extension's exam items; a null procedure or extension falls back to a
        // string resource, and even a null procedure is still stored and the screen still opens.
        String title = procedure != null && procedure.getXdiOrderExtension() != null
                ? procedure.getXdiOrderExtension().getExamItems()
                : context.getString(R.string.data_platform_examination_detail_text_0720);
        builder.setTitle(title);
        builder.start(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentDataPlatformExaminationDetailBinding dataBinding = DataBindingUtil.
                inflate(inflater, R.layout.fragment_data_platform_examination_detail, container, false);

        dataBinding.setProcedure(UserSession.getInstance().getProcedure());
        return dataBinding.getRoot();
    }
}
