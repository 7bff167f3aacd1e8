/*
 * openInspectionDetail stores the procedure in UserSession and starts SecondActivity with this
 * fragment; onCreateView inflates the layout and then calls bindResultList, which reads the same
 * session procedure and fills a list of its result items bound by InspectionResultBinder.
 * bindInspectionResult is a static row hook that flags each result item by the parity of its
 * position.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.data.databinding.ItemHisInspectionResultBinding;
import com.module.data.model.data_platform.procedure.ItemHisProcedure;
import com.aldenex.medical.provider.databinding.FragmentDataPlatformInspectionDetailBinding;
import com.module.common.RecyclerHolder;

/**
 * Shows the result items of one inspection procedure. openInspectionDetail puts the procedure in
 * UserSession before the screen starts.
 */
public class DataPlatformInspectionDetailFragment extends ContentFragment {
    /**
     * Assigned in onCreateView; bindResultList reads it, so it must run only after inflation.
     */
    public FragmentDataPlatformInspectionDetailBinding binding;

    public static void openInspectionDetail(Context context, ItemHisProcedure procedure) {
        UserSession.getInstance().setProcedure(procedure);

        SecondActivity.Builder builder = new SecondActivity.Builder();
        builder.setFragmentClass(DataPlatformInspectionDetailFragment.class);

        // The title is the order item's description, or a string resource when the procedure or
        // its order item is null.
        String title = procedure != null && procedure.getOrderItem() != null
                ? procedure.getOrderItem().getDescription()
                : context.getString(R.string.data_platform_inspection_detail_text_0722);
        builder.setTitle(title);

        builder.start(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.
                inflate(inflater, R.layout.fragment_data_platform_inspection_detail, container, false);

        bindResultList();
        return binding.getRoot();
    }

    public final void bindResultList() {
        ItemHisProcedure procedure = UserSession.getInstance().getProcedure();

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        RecyclerAdapter adapter = new RecyclerAdapter<>();
        // Without a procedure or a result, null is passed to the adapter instead of a list.
        adapter.setItemsAndRefresh(procedure != null && procedure.getResult() != null
                ? procedure.getResult().getResultItems()
                : null);
        adapter.setHolderListener(InspectionResultBinder.INSTANCE);
        recyclerView.setAdapter(adapter);

        // The empty view is shown when the adapter reports zero items after being filled.
        showEmpty(adapter.getItemCount() <= 0);
    }

    public static void bindInspectionResult(RecyclerHolder holder) {
        ItemHisInspectionResultBinding dataBinding = (ItemHisInspectionResultBinding) holder.getBinding();
        // Positions 0, 2 and 4 set the flag true and 1, 3 and 5 set it false; the flag is stored
        // on the item model at bind time.
        dataBinding.getItem().setEvenNumber(holder.getAdapterPosition() % 2 == 0);
    }
}
