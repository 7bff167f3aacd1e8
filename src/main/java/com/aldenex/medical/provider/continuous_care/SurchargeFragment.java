/*
 * Lists surcharge items page by page and lets the user collect them in a SurchargeCart, then
 * create a surcharge order for the appointment. Items are added from the list through a
 * fly-to-cart animation or adjusted in the cart popup. Every change goes through
 * updateCartSummary, which refreshes the footer totals and the popup. The cart is shared with the
 * search screen through a SurchargeViewModel: it is pushed there before search opens and reloaded
 * when the search_surcharge fragment result arrives. A created order id from the view model leads
 * to the order detail screen.
 */
package com.aldenex.medical.provider.continuous_care;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.base.nav.NavTitleListFragment;
import com.module.common.ui.databinding.LayoutConvenientShopCartFooterBinding;
import com.module.common.ui.databinding.StdLayoutCommonSearchBinding;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.databinding.ItemMelsaVelSurchargeCartBinding;
import com.module.data.databinding.ItemContinuousSurchargeBinding;
import com.module.data.model.continuous_care.ItemSurcharge;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.continuous_care.view_model.SurchargeViewModel;

import colorbinding.HolderBinder;

import melsavel.api.MelsaVelManager;

import api.UserSession;

import java.util.List;

import app.common.util.CartFlyAnimator;

import shop.cart.ShopCartListener;
import shop.cart.ShopCartPopup;
import shop.cart.SurchargeCart;

public class SurchargeFragment  extends NavTitleListFragment<ItemSurcharge> {
    public StdLayoutCommonSearchBinding searchBinding;
    public SurchargeViewModel viewModel;
    public String patientId;
    public String appointmentId;
    public boolean edit;
    /**
     * Ensures only the first non-null list delivered by LiveData is loaded into the cart; later
     * deliveries are ignored here.
     */
    public boolean cartLoaded;
    /**
     * The only store of the cart contents. Footer totals and popup items are always derived from
     * it.
     */
    public SurchargeCart cart = new SurchargeCart();
    public LayoutConvenientShopCartFooterBinding footerBinding;
    public ShopCartPopup cartDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitleConfig().setTitle(context.getString(R.string.add_additional_charge));
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            appointmentId = getArguments().getString("appointmentId");
            edit = getArguments().getBoolean("edit");
        }
        // Without a current back stack entry the view model stays null, and the steps that need it
        // (search hand-off and checkout) are skipped.
        NavBackStackEntry navBackStackEntry = getNavController().getCurrentBackStackEntry();
        if (navBackStackEntry != null) {
            // Scoped to the back stack entry rather than the fragment, so its data lasts as long
            // as that entry stays on the stack.
            viewModel = new ViewModelProvider(navBackStackEntry).get(SurchargeViewModel.class);
            viewModel.loadSurchargeItems(appointmentId);
            viewModel.getSurchargeItemsLiveData().observe(this, this::onSurchargesLoaded);
            // Each created order id opens its detail screen through openOrderDetail.
            viewModel.getCreatedOrderIdLiveData().observe(this, this::openOrderDetail);
        }

        // When the search screen returns a result under this key, the cart is reloaded from the
        // view model.
        getParentFragmentManager().setFragmentResultListener("search_surcharge", this, this::onSearchResult);

    }

    private void onSurchargesLoaded(List<ItemSurcharge> items) {
        if (items != null) {
            if (!cartLoaded) {
                cart.loadItems(items);
                updateCartSummary();
                cartLoaded = true;
            }
        }
    }

    private void onSearchResult(String s, Bundle bundle) {
        // 搜索结果返回后重新从ViewModel中读取购物车项目

        if (viewModel != null) {
            // Reads the list that openSearch stored in the view model, as it stands now.
            List<ItemSurcharge> items = viewModel.getSurchargeItemsLiveData().getValue();
            if (items != null) {
                cart.loadItems(items);
            }
        }
        updateCartSummary();
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    @Override
    public void onPageChanged(int pageNum) {
        super.onPageChanged(pageNum);
        // The request's page number is pageNum + 1, so page index 0 asks for page 1.
        MelsaVelManager.getInstance()
                .getSurchargeItems(null, getPageSize(), pageNum + 1, UserSession.getInstance().getContextOrganizationId(), new NavListFragment.PagerRequestCallback(pageNum));
    }

    private void openSearch(View view) {
        if (viewModel != null) {
            // The current cart is handed to the view model so the search screen and onSearchResult
            // see the same items.
            viewModel.setSurchargeItems(cart.getItems());
        }
        SurchargeSearchFragment.navigateToSearch(getNavController(), patientId, appointmentId);
    }

    @Override
    public void onInflateHeader(LayoutInflater inflater, ViewGroup container) {
        super.onInflateHeader(inflater, container);
        searchBinding = DataBindingUtil.inflate(inflater, R.layout.std_layout_common_search, container, true);
        searchBinding.setHint(getString(R.string.search_consumables));
        searchBinding.getRoot().setOnClickListener(this::openSearch);
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup container) {
        footerBinding = DataBindingUtil.inflate(inflater, R.layout.layout_convenient_shop_cart_footer, container, true);
        cartDialog = new ShopCartPopup(context, footerBinding.footerLayout, ItemSurcharge.TYPE_SURCHARGE_CART, cartListener);
        footerBinding.checkoutIcon.setOnClickListener(this::showCartPopup);
        footerBinding.checkoutText.setOnClickListener(this::createNewBill);
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindSurchargeHolder;
    }

    public final void bindSurchargeHolder(RecyclerHolder holder) {
        ItemContinuousSurchargeBinding binding = (ItemContinuousSurchargeBinding) holder.getBinding();
        // The last row hides its divider. With 5 items, position 4 gets GONE and positions 0 to 3
        // get VISIBLE.
        if (holder.getAbsoluteAdapterPosition() == getListComponent().getAdapter().getItemCount() - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
        binding.addButton.setOnClickListener((view)-> showCountPicker(binding, view));
    }

    public final void showCountPicker(ItemContinuousSurchargeBinding binding, View view) {
        // The cart changes only in the callback passed to flyToCart, not at tap time.
        new CartFlyAnimator()
                .flyToCart(context,
                        (ViewGroup) getListComponent().getContentContainer(),
                        binding.addButton,
                        footerBinding.checkoutIcon, ()-> onSurchargeAdded(binding));
    }

    public final void onSurchargeAdded(ItemContinuousSurchargeBinding binding) {
        cart.add(binding.getSurcharge());
        updateCartSummary();
    }

    private void showCartPopup(View view) {
        cartDialog.show(footerBinding.footerLayout, cart.getItems());
    }

    /**
     * Initialised during construction, so it is already set when onInflateFooter hands it to
     * ShopCartPopup.
     */
    public ShopCartListener cartListener = new ShopCartListener() {
        @Override
        public HolderBinder getSubmitRequest() {
            return this::bindCartItem;
        }

        public final void bindCartItem(RecyclerHolder holder) {
            ItemMelsaVelSurchargeCartBinding binding = (ItemMelsaVelSurchargeCartBinding) holder.getBinding();
            ItemSurcharge item = binding.getSurcharge();
            binding.minusButton.setOnClickListener((v)->onRemoveClick(item, v));
            binding.plusButton.setOnClickListener((v)->onAddClick(item, v));
        }

        public final void onAddClick(ItemSurcharge item, View v) {
            // Plus is ignored once an item reaches its limit. With a limit of 3, a count of 3
            // stays at 3.
            if (item.getCount() >= item.getCountLimit()) {
                return;
            }
            cart.add(item);
            updateCartSummary();
        }

        public final void onRemoveClick(ItemSurcharge item, View v) {
            cart.remove(item);
            updateCartSummary();
        }

        @Override
        public void onConfirm() {
            // Confirming in the popup empties the cart, and updateCartSummary then closes the
            // popup.
            clearCart();
        }
    };

    private void clearCart() {
        cart.clear();
        updateCartSummary();
    }

    private void updateCartSummary() {
        footerBinding.setAmount(cart.getTotalPrice());
        footerBinding.setTotalCount(cart.getTotalCount());
        // cartDialog is null until the footer is inflated. An empty cart closes an open popup.
        if (cartDialog != null) {
            cartDialog.setItems(cart.getItems());
            if (cart.getTotalCount() == 0) {
                cartDialog.dismiss();
            }
        }
    }

    private void createNewBill(View view) {
        if (viewModel == null) {
            return;
        }
        // In edit mode a new bill is created only after the user confirms the notice; otherwise it
        // is created at once.
        if (edit) {
            // 弹出提示对话框
            new StdDialogBuilder(context)
                    .setShowNegative(false)
                    .setContentText(getString(R.string.confirm_create_new_bill))
                    .setNeutralClickListener((view2)->saveCartToBill(view2))
                    .show();
        } else {
            viewModel.createSurchargeOrder(context, patientId, appointmentId, cart.getItems());
        }
    }

    private void saveCartToBill(View view) {
        viewModel.createSurchargeOrder(context, patientId, appointmentId, cart.getItems());
    }

    public final void openOrderDetail(String orderId) {
        // Closes the cart popup before leaving for the order detail screen.
        cartDialog.dismiss();
        SurchargeOrderDetailFragment.navigateToDetail(
                appointmentId,
                orderId,
                R.id.action_surchargeFragment_to_surchargeOrderDetailFragment,
                getNavController());
    }

    public static void navigateToSurcharge(NavController controller, String patientId, String appointmentId, boolean editMode) {
        Bundle args = new Bundle();
        args.putString("patientId", patientId);
        args.putString("appointmentId", appointmentId);
        // These keys match the ones read in onCreate.
        args.putBoolean("edit", editMode);
        NavFragment.navigateToWithArgs(controller, R.id.action_melsaVelApplicationFormFragment_to_surchargeFragment, args);
    }

    @Override
    public int getType() {
        // The list type, as opposed to the cart type given to ShopCartPopup.
        return ItemSurcharge.TYPE_SURCHARGE_LIST;
    }
}
