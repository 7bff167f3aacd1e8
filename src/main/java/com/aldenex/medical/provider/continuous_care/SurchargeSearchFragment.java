/*
 * Searches surcharge items page by page and collects the chosen ones in a local cart. The user can
 * then hand the cart back to the previous screen or create an order from it. The view model comes
 * from the previous back stack entry, so the cart is shared with the opening screen through
 * setSurchargeItems and restored from it when the footer is inflated. Adding an item plays a
 * fly-to-cart animation before the cart changes. Each cart change goes through updateCartViews,
 * which refreshes the footer totals and the popup. submitOrder sends the cart, and
 * OrderCreateCallback handles the reply.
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

import app.common.util.CartFlyAnimator;

import api.UserSession;

import colorbinding.HolderBinder;

import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavListFragment;
import com.module.common.ui.databinding.LayoutConvenientShopCartFooterBinding;
import com.module.common.ui.search.NavTitleSearchListFragment;
import com.module.common.ui.search.SearchComponentConfig;
import com.module.data.databinding.ItemMelsaVelSurchargeCartBinding;
import com.module.data.databinding.ItemContinuousSurchargeBinding;
import com.module.data.http.request.CreateSurchargeOrderRequest;
import com.module.data.model.continuous_care.ItemSurcharge;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.continuous_care.view_model.SurchargeViewModel;

import melsavel.api.MelsaVelManager;

import java.util.List;

import shop.cart.ShopCartListener;
import shop.cart.ShopCartPopup;
import shop.cart.SurchargeCart;

public class SurchargeSearchFragment extends NavTitleSearchListFragment<ItemSurcharge> {

    /**
     * Null when there is no previous back stack entry; every use here checks for null first.
     */
    public SurchargeViewModel viewModel;

    public final SurchargeCart cart = new SurchargeCart();

    /**
     * Created in onInflateFooter and null before that; getCartPopup hands it to
     * OrderCreateCallback.
     */
    public ShopCartPopup cartPopup;

    public String appointmentId;
    public String patientId;
    /**
     * Set in onInflateFooter; updateCartViews writes to it without a check, so cart changes must
     * come after the footer is inflated.
     */
    public LayoutConvenientShopCartFooterBinding footerBinding;

    public final ShopCartListener cartListener = new ShopCartListener() {
        @Override
        public HolderBinder getSubmitRequest() {
            // Binds each cart row's minus and plus buttons to that row's item; the cast relies on
            // the popup being built with the cart row type.
            return (holder) -> {
                ItemMelsaVelSurchargeCartBinding binding = (ItemMelsaVelSurchargeCartBinding) holder.getBinding();
                ItemSurcharge item = binding.getSurcharge();

                binding.minusButton.setOnClickListener((v) -> removeItem(item, v));
                binding.plusButton.setOnClickListener((v) -> incrementItem(item, v));
            };
        }

        private void removeItem(ItemSurcharge item, View v) {
            cart.remove(item);
            updateCartViews();
        }

        private void incrementItem(ItemSurcharge item, View v) {
            // Plus is ignored once the count reaches the limit: with a limit of 3 and a count of
            // 3, nothing is added.
            if (item.getCount() >= item.getCountLimit()) return;
            cart.add(item);
            updateCartViews();
        }

        // The popup's confirm action empties the whole cart and refreshes the footer.
        @Override
        public void onConfirm(){
            clearCart();
        }
    };

    /**
     * Copies the items last saved in the shared view model back into the cart; it is called from
     * onInflateFooter, because updateCartViews needs footerBinding.
     */
    public void restoreCartFromViewModel() {
        if (viewModel != null) {
            List items = viewModel.getSurchargeItemsLiveData().getValue();
            if (items != null) {
                cart.loadItems(items);
                updateCartViews();
            }
        }
    }

    @Override
    public Drawable getPlaceholderBackground(Context context) {
        return AppCompatResources.getDrawable(context, R.color.std_white);
    }

    private void bindSearchItem(RecyclerHolder holder) {
        ItemContinuousSurchargeBinding binding =
                (ItemContinuousSurchargeBinding) holder.getBinding();

        // Only the last row hides its divider: with 10 rows, position 9 hides it and positions 0
        // to 8 show it. Both branches set visibility because holders are reused.
        int position = holder.getAbsoluteAdapterPosition();
        int total = getListComponent().getAdapter().getItemCount();
        // the last row shows no divider
        if (position == total - 1) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }

        binding.itemLayout.setBackgroundColor(context.getColor(R.color.std_white));

        // The add button starts the fly animation, and the item is added to the cart from there.
        binding.addButton.setOnClickListener(v -> showAddDialog(binding, v));
    }

    @Override
    public HolderBinder getPresenter() {
        return this::bindSearchItem;
    }

    @Override
    public String getEmptyText(Context context) {
        return getString(R.string.search_result_empty);
    }

    @Override
    public void onRightClick(View view) {
        if (viewModel != null) {
            // Saves the cart into the shared view model, then signals the opening screen through
            // the search_surcharge result with an empty bundle before leaving.
            viewModel.setSurchargeItems(cart.getItems());
        }
        getParentFragmentManager().setFragmentResult("search_surcharge", new Bundle());
        popBackOrExit();
    }

    @Override
    public boolean onBackPressed() {
        // An open popup takes the back press first; returning true stops the screen from closing.
        if (cartPopup != null && cartPopup.isShowing()) {
            cartPopup.dismiss();
            return true;
        }
        if (viewModel != null) {
            viewModel.setSurchargeItems(cart.getItems());
        }
        getParentFragmentManager().setFragmentResult("search_surcharge", new Bundle());
        // Returning false lets normal back navigation go on after the cart is saved and the result
        // is sent.
        return false;
    }

    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public boolean isClearable() {
        return true;
    }

    @Override
    public boolean isSearchExpanded() {
        return true;
    }

    @Override
    public int getType() {
        return ItemSurcharge.TYPE_SURCHARGE_LIST;
    }

    @Override
    public void onPageChanged(int page) {
        super.onPageChanged(page);
        // The request page is one above the list's page index, so list page 0 asks for page 1; the
        // callback gets the list page so results land in the right place.
        MelsaVelManager.getInstance().getSurchargeItems(
                getKeyword2(),
                getPageSize(),
                page + 1,
                UserSession.getInstance().getContextOrganizationId(),
                new NavListFragment.PagerRequestCallback(page)
        );
    }

    public ShopCartPopup getCartPopup() {
        return cartPopup;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    @Override
    public void onInflateFooter(LayoutInflater inflater, ViewGroup parent) {
        // Passing true attaches the footer to the parent while inflating it.
        footerBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_convenient_shop_cart_footer,
                parent,
                true
        );

        // The popup is anchored to the footer layout and uses cartListener to bind its rows and
        // handle confirm.
        cartPopup = new ShopCartPopup(context, footerBinding.footerLayout, ItemSurcharge.TYPE_SURCHARGE_CART, cartListener);
        footerBinding.checkoutIcon.setOnClickListener(this::onCartClick);
        footerBinding.checkoutText.setOnClickListener(this::submitOrder);
        // Runs after footerBinding and cartPopup exist, so the restored items reach both the
        // totals and the popup.
        restoreCartFromViewModel();
    }

    private void onCartClick(View v) {
        // Opens the popup with the cart's current items.
        cartPopup.show(footerBinding.footerLayout, cart.getItems());
    }

    public final void updateCartViews() {
        footerBinding.setAmount(cart.getTotalPrice());
        footerBinding.setTotalCount(cart.getTotalCount());

        if (cartPopup != null) {
            cartPopup.setItems(cart.getItems());
            // An empty cart closes the popup, so removing the last item also dismisses it.
            if (cart.getTotalCount() == 0) {
                cartPopup.dismiss();
            }
        }
    }

    public final void clearCart() {
        cart.clear();
        updateCartViews();
    }

    public final void showAddDialog(ItemContinuousSurchargeBinding binding, View view) {
        CartFlyAnimator animator = new CartFlyAnimator();

        // The cart changes only when the animator runs the callback it is given, not at the click
        // itself.
        animator.flyToCart(
                context,
                (ViewGroup) getListComponent().getRecyclerView(),
                binding.addButton,
                footerBinding.checkoutIcon,
                () -> addItemToCart(binding)
        );
    }

    public final void addItemToCart(ItemContinuousSurchargeBinding binding) {
        cart.add(binding.getItem());
        updateCartViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are optional here, so without them both ids stay null and are sent as null in
        // submitOrder.
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            appointmentId = getArguments().getString("appointmentId");
        }

        getTitleConfig().setTitle(context.getString(R.string.add_additional_charge));
        applyConfig(new SearchComponentConfig.SearchComponentBuilder()
                .withShowHotWords(false)
                .withPlaceholder(getString(R.string.search_consumables))
                .withHistoryLimit(context.getColor(R.color.common_content_fragment_bg))
                .build());

        // Taking the view model from the previous entry shares it with the screen that opened this
        // one; without a previous entry there is none.
        NavBackStackEntry entry = getNavController().getPreviousBackStackEntry();
        if (entry != null) {
            viewModel = new ViewModelProvider(entry).get(SurchargeViewModel.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup's layout listener is removed when this fragment is destroyed.
        if (cartPopup != null)
            cartPopup.removeLayoutListener();
    }

    /**
     * Writes the same argument keys that onCreate reads.
     */
    public static void navigateToSearch(NavController controller, String patientId, String appointmentId) {
        Bundle args = new Bundle();
        args.putString("patientId", patientId);
        args.putString("appointmentId", appointmentId);
        NavFragment.navigateToWithArgs(
                controller,
                R.id.action_surchargeFragment_to_surchargeSearchFragment,
                args
        );
    }

    public final void submitOrder(View view) {
        // The loading indicator is hidden again in OrderCreateCallback.onStart.
        showLoading();

        CreateSurchargeOrderRequest request = new CreateSurchargeOrderRequest();
        request.setPatientId(patientId);
        request.setAppointmentId(appointmentId);
        // The order uses the session's organization id, while the item search uses its context
        // organization id.
        request.setOrganizationId(UserSession.getInstance().getOrganizationId());
        request.setSurchargeItemList(cart.getItems());

        // The callback keeps this fragment so it can dismiss the popup and navigate when the reply
        // arrives.
        MelsaVelManager.getInstance().createSurchargeOrder(request, new OrderCreateCallback(this, context));
    }
}
