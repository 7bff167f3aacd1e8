/*
 * Shows one surcharge order and lets the user send it to the patient. onCreate reads the
 * appointment and order ids that navigateToDetail put in the arguments, then starts loading the
 * detail by appointment id. onViewCreated observes the loaded detail and the send result. The item
 * list starts collapsed to at most two rows, and the organization row toggles between that and the
 * full list. After a successful send, a dialog leads back to the application form screen.
 */
package com.aldenex.medical.provider.continuous_care;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.model.continuous_care.ItemSurcharge;
import com.module.entities.continuous_care.SurchargeOrderDetail;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.continuous_care.view_model.SurchargeOrderDetailViewModel;
import com.aldenex.medical.provider.databinding.FragmentSurchargeOrderDetailBinding;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SurchargeOrderDetailFragment extends NavTitleFragment {
    /**
     * Created in createContentView; showDetail and the click handlers use it without checks, so
     * they must run only after the view exists.
     */
    public FragmentSurchargeOrderDetailBinding binding;

    /**
     * navigateToDetail writes under these keys and onCreate reads them, so both sides must use
     * these same fields.
     */
    public static String APPOINTMENT_ID_KEY = "appointmentId";
    public static String ORDER_ID_KEY = "orderId";

    public RecyclerAdapter adapter = new RecyclerAdapter();

    public SurchargeOrderDetailViewModel viewModel;
    
    /**
     * The full item list of the bound order, null until a detail with items arrives; the collapsed
     * state shows a slice of it.
     */
    public List surchargeItems;

    public String orderId;

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getTitleConfig().setTitle(context.getString(R.string.patient_pay_info));

        // requireArguments throws if the screen was opened without arguments; the detail is loaded
        // by appointment id, and the order id is kept for the send call.
        String appointmentId = requireArguments().getString(APPOINTMENT_ID_KEY);
        orderId = requireArguments().getString(ORDER_ID_KEY);

        // Scoped to this fragment, so the loaded detail and the send flag outlive configuration
        // changes of this screen only.
        viewModel = new ViewModelProvider(this).get(SurchargeOrderDetailViewModel.class);
        viewModel.loadOrderDetail(appointmentId, context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tied to the view lifecycle, so the observers stop when the view is destroyed and are
        // added again with the next view.
        viewModel.getDetailLiveData().observe(getViewLifecycleOwner(), this::showDetail);
        viewModel.getAcceptedLiveData().observe(getViewLifecycleOwner(), this::onSendResult);
    }

    public final void showDetail(SurchargeOrderDetail detail) {
        if (detail == null) return;
        // The same object already bound means nothing changed, so the list and totals are not
        // rebuilt.
        if (binding.getOrder() == detail) {
            return;
        }

        binding.setOrder(detail);
        if (detail.getSurchargeItemList() != null) {
            surchargeItems = detail.getSurchargeItemList();
            binding.setBillSize(surchargeItems.size());

            // The collapsed list shows at most the first two items: 5 items give subList(0, 2) and
            // 1 item gives subList(0, 1).
            adapter.setItemsAndRefresh(surchargeItems.subList(0, Math.min(2, surchargeItems.size())));
        }

        // The total is formatted once and set in two places; sizeCurrencySymbol gets 11 for the
        // top text and 14 for the bottom one.
        String priceText = getString(R.string.price_symbol_format, binding.getOrder().getSurchargeItemTotalPrice());
        binding.tvTotalTop.setText(SpannableUtils.sizeCurrencySymbol(context, priceText, 11));
        binding.tvTotal.setText(SpannableUtils.sizeCurrencySymbol(context, priceText, 14));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_surcharge_order_detail, container, false);

        binding.tvSurchargeTopTotal.setOnClickListener(this::onSendClick);

        binding.rvSurcharge.setLayoutManager(new LinearLayoutManager(context));
        // The adapter binds rows through the variable id for the surcharge order item type.
        adapter.setVariableId(ItemSurcharge.TYPE_SURCHARGE_ORDER);
        binding.rvSurcharge.setAdapter(adapter);

        binding.rlOrganizationName.setOnClickListener(this::onExpandClick);

        return binding.getRoot();
    }

    private void onExpandClick(View v) {
        // With no items yet, or an order without items, the expand flag stays unchanged.
        if (CollectionUtils.isEmptyList(surchargeItems)) {
            return;
        }

        binding.setExpand(!binding.getExpand());

        // Expanded shows every item, and collapsed goes back to the same two-item slice that
        // showDetail uses.
        if (binding.getExpand()) {
            adapter.setItemsAndRefresh(surchargeItems);
        } else {
            adapter.setItemsAndRefresh(surchargeItems.subList(0, Math.min(2, surchargeItems.size())));
        }
    }

    private void onSendClick(View v) {
        // Sends with the order id from the arguments; the outcome arrives later through the
        // accepted LiveData and onSendResult.
        viewModel.confirmSurcharge(context, orderId);
    }

    private void onSendResult(Boolean result) {
        if (result) {
            new StdDialogBuilder(context)
                    .setShowNegative(false)
                    .setShowClose(false)
                    .setPositiveText(getString(R.string.confirm))
                    .setContentText(getString(R.string.surcharge_bill_send_success))
                    .setNeutralClickListener(this::returnToApplicationForm)
                    .show();
            // The flag is set back to false so the dialog is not shown again when the LiveData
            // hands its latest value to a new observer.
            viewModel.getAcceptedLiveData().setValue(false);
        }
    }

    private void returnToApplicationForm(View v) {
        Message m = Message.obtain();
        // The Message with what set to 30000 is posted on the default EventBus for whichever
        // subscriber handles it, before navigating away.
        m.what = 30000;
        EventBus.getDefault().post(m);

        // Passing false pops every screen above the application form while leaving the form itself
        // on top.
        getNavController().popBackStack(R.id.melsaVelApplicationFormFragment, false);
    }

    /**
     * Used by OrderCreateCallback once an order is created; the action id decides which navigation
     * edge leads here.
     */
    public static void navigateToDetail(String appointmentId, String orderId, @IdRes int actionId, NavController controller) {
        Bundle args = new Bundle();
        args.putString(APPOINTMENT_ID_KEY, appointmentId);
        args.putString(ORDER_ID_KEY, orderId);

        NavFragment.navigateToWithArgs(controller, actionId, args);
    }
}
