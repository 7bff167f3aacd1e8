/*
 * Lists patient search results for a keyword and decides what tapping a patient does. The search
 * base class drives paging by calling requestData with its page index and a callback, and it binds
 * each row through createItemFactory. onCreate reads startType, a nested bundle and group ids from
 * the arguments that open builds. pickData then switches on startType: it opens a referral,
 * transfer or imaging page, posts the patient on EventBus and closes, or by default opens the
 * patient's main page.
 */
package com.aldenex.medical.provider.fragment;

import api.ApiClient;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.search.SearchConfig;
import com.module.common.ui.search.SearchResultFragment;
import com.module.common.ui.visit.telecardiology.TelecardiologyDetailFragment;
import com.module.common.ui.visit.teleradiology.TeleradiologyDetailFragment;
import com.module.data.databinding.ItemSearchPatientBinding;
import com.module.data.model.patient.ItemPatient;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient.PatientMainFragment;
import com.aldenex.medical.provider.procedure_order.transfer.CreateTransferProcedureFragment;
import com.aldenex.medical.provider.visit.referral.ReferralDetailFragment;

import api.ApiCallback;

import org.greenrobot.eventbus.EventBus;
import colorbinding.HolderBinder;
import com.module.common.RecyclerHolder;

public class SearchPatientResultFragment extends SearchResultFragment<ItemPatient> {

    public int startType;
    public Bundle appendBundle;

    public String patientGroupId;
    public String patientSubGroupId;

    public static void open(Context context, String keyword, Bundle appendBundleData) {
        // With no caller bundle, a new one is made with startType 0, which sends taps to the
        // default branch of pickData. A caller's bundle is changed in place, since the keyword is
        // added to it.
        if (appendBundleData == null) {
            appendBundleData = new Bundle();
            appendBundleData.putInt("startType", 0);
        }
        appendBundleData.putString("keyword", keyword);
        new SecondActivity.Builder()
                .fragment(SearchPatientResultFragment.class)
                .title(keyword)
                .arguments(appendBundleData)
                .start(context);
    }

    @Override
    public SearchConfig createResultBuilder() {
        return super.createResultBuilder()
                .setShowHistory(true)
                .setResponseType(1)
                .setHistoryKey("provider_recent_search")
                .setItemType(3);
    }

    @Override
    public HolderBinder createItemFactory() {
        return this::bindPatientItem;
    }

    @Override
    public void requestData(String keyword, int pageIndex, int pageSize, ApiCallback callback) {
        // The page number sent is pageIndex plus one, so a pageIndex of 0 goes out as page 1. The
        // boolean after the keyword is true only for startType 2.
        ApiClient.getInstance().searchPatients(
                keyword,
                startType == 2,
                requireArguments().getBoolean("fromMyPatient"),
                patientGroupId,
                patientSubGroupId,
                pageIndex + 1,
                pageSize,
                callback
        );
    }

    public final void bindPatientContent(ItemPatient patient, RecyclerHolder holder) {
        holder.itemView.setOnClickListener(v -> pickData(patient));
    }

    public final void bindPatientItem(RecyclerHolder holder) {
        ItemSearchPatientBinding itemBinding = (ItemSearchPatientBinding) holder.getBinding();
        ItemPatient patient = itemBinding.getPatient();

        // Each patient row holds its own RecyclerView of tags, laid out by FlexboxLayoutManager so
        // the tags wrap onto new lines.
        RecyclerView tagView = itemBinding.tagRecyclerView;
        tagView.setLayoutManager(new FlexboxLayoutManager(context));
        tagView.setHasFixedSize(true);
        tagView.setNestedScrollingEnabled(false);

        // A new tag adapter is made on every bind, so a recycled row shows only the current
        // patient's tags.
        RecyclerAdapter tagAdapter = new RecyclerAdapter<>();
        tagAdapter.setVariableId(3);
        tagAdapter.setItemsAndRefresh(patient.getTagList());
        tagView.setAdapter(tagAdapter);
        // Each tag view also gets a listener that picks the row's patient, so a tap on a tag acts
        // like a tap on the row.
        tagAdapter.setHolderListener(h -> bindPatientContent(patient, h));

        holder.itemView.setOnClickListener(v -> pickData(patient));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when startType is absent, which leads to the default branch of
            // pickData. appendBundle is a nested bundle under its own key, which open does not
            // add, so it can only come from the caller's bundle.
            startType = requireArguments().getInt("startType");
            appendBundle = requireArguments().getBundle("appendBundleData");

            patientGroupId = requireArguments().getString("extraPatientGroupId");
            patientSubGroupId = requireArguments().getString("extraPatientSubGroupId");
        }
    }

    public final void pickData(ItemPatient pickedItem) {

        // A null item shows an error toast and opens nothing.
        if (pickedItem == null) {
            showToast(getString(R.string.search_patient_error));
            return;
        }
        switch (startType) {
            case 1:
                ReferralDetailFragment.open(
                        context,
                        1,
                        2,
                        null,
                        pickedItem.getXID()
                );
                break;

            case 2:
                // Cases 2 and 4 wrap the patient in a pooled Message (what 18000 or 29001), pass
                // it to EventBus.getDefault().post, and then close the activity instead of opening a page.
                Message message = Message.obtain();
                message.what = 18000;
                message.obj = pickedItem;
                EventBus.getDefault().post(message);
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;

            case 3:
                // This is the only branch that forwards appendBundle, passing the caller's extra
                // data to the transfer page.
                CreateTransferProcedureFragment.launch(
                        context,
                        pickedItem.getXID(),
                        appendBundle
                );
                break;

            case 4:
                Message message2 = Message.obtain();
                message2.what = 29001;
                message2.obj = pickedItem;
                EventBus.getDefault().post(message2);
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;

            case 5:
                TeleradiologyDetailFragment.open(
                        context,
                        true,
                        1,
                        pickedItem.getXID(),
                        null
                );
                break;

            case 6:
                TelecardiologyDetailFragment.open(
                        context,
                        true,
                        1,
                        pickedItem.getXID(),
                        null
                );
                break;

            // Covers startType 0 and any value not listed above.
            default:
                PatientMainFragment.startPatientMain(context, pickedItem == null ? null : pickedItem.getXID());
                break;
        }
    }
}
