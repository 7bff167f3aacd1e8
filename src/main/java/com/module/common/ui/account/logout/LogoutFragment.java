/*
 * Shows the first account-closing screen: a list of hints from a string array and a message with
 * the current account's mobile number. onCreate builds the hint adapter before createContentView
 * inflates the layout, so initViews can attach it to the recycler. The subtitle click moves on, to
 * the feedback screen for patients or straight to verification for everyone else, and the title
 * click goes back.
 */
package com.module.common.ui.account.logout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentLogoutBinding;
import com.module.data.databinding.ItemLogoutHintBinding;
import com.module.data.model.ItemLogoutHint;

import java.util.ArrayList;
import java.util.List;

import account.AccountManager;

import app.config.RoleUtils;

public class LogoutFragment extends NavTitleFragment {

    public FragmentLogoutBinding binding;

    /**
     * Static because it needs no fragment state; it stores the holder's current adapter position
     * as the hint's index, so the third hint gets 2.
     */
    public static void bindHintItem(RecyclerHolder holder) {
        ItemLogoutHintBinding itemBinding = (ItemLogoutHintBinding) holder.getBinding();
        itemBinding.getHint().setIndex(holder.getBindingAdapterPosition());
    }

    private void onBackClick(View view) {
        popBackOrExit();
    }

    private void onLogoutClick(View view) {
        // Non-patients skip the feedback screen and pass a null reason map, which the verify
        // screen replaces with an empty map before submitting.
        if (RoleUtils.isPatient()) {
            LogoutFeedbackFragment.navigate(getNavController());
        } else {
            LogoutVerifyFragment.navigate(getNavController(), null);
        }
    }

    private void initViews() {
        // The message is set only when an account is logged in; otherwise the text view is left as
        // inflated.
        if (AccountManager.getCurrentAccount() != null) {
            binding.messageText.setText(getString(R.string.logout_msg_format, AccountManager.getCurrentAccount().getFormattedMobile()));
        }
        binding.titleText.setOnClickListener(this::onBackClick);
        binding.subtitleText.setOnClickListener(this::onLogoutClick);
        binding.hintRecycler.setAdapter(adapter);
        binding.hintRecycler.setLayoutManager(new LinearLayoutManager(context));
    }

    public static void navigate(NavController navController) {
        NavFragment.navigateTo(navController, R.id.nav_logout);
    }

    public RecyclerAdapter adapter;

    private void loadHints() {
        getTitleConfig().setTitle(context.getString(R.string.logout_account));
        // Creates one hint item per array entry, in array order.
        String[] hints = getResources().getStringArray(R.array.logout_hint);
        List<ItemLogoutHint> itemList = new ArrayList<>();
        for (String s : hints) {
            itemList.add(new ItemLogoutHint(s));
        }
        adapter = new RecyclerAdapter<>();
        adapter.setItemList(itemList);
        adapter.setHolderListener(LogoutFragment::bindHintItem);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadHints();
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logout, null, false);
        initViews();
        return binding.getRoot();
    }
}
