/*
 * The first screen of account cancellation. Its hint list is built in onCreate from the
 * logout_hint string array, one row per entry, and each row learns its index from the adapter
 * position when bound. When an account is present, its formatted mobile number is shown in a
 * message. Cancel closes the host activity, and next moves on to feedback or verification
 * depending on the role.
 */
package com.module.common.ui.logout;

import com.module.common.ui.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.FragmentLogoutBinding;
import com.module.data.databinding.ItemLogoutHintBinding;
import com.module.data.model.ItemLogoutHint;

import account.AccountManager;

import java.util.ArrayList;
import java.util.List;

import app.config.RoleUtils;
import com.module.common.RecyclerHolder;

public class LogoutFragment extends ContentFragment {

    public static void start(Context context) {
        new SecondActivity.Builder()
                .setFragment(LogoutFragment.class)
                .setTitle(context.getString(R.string.logout_account))
                .start(context);
    }


    public FragmentLogoutBinding binding;
    public RecyclerAdapter<ItemLogoutHint> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Building the hints in onCreate means the adapter already holds the rows before
        // onCreateView attaches it to the list.
        String[] logoutHint = getResources().getStringArray(R.array.logout_hint);
        List<ItemLogoutHint> hints = new ArrayList<>();
        for (String text : logoutHint) {
            hints.add(new ItemLogoutHint(text));
        }

        adapter = new RecyclerAdapter<>();
        adapter.setItemsAndRefresh(hints);
        // Items are set before the holder listener. Any binding that happens later, when the list
        // is attached, still gets its index.
        adapter.setHolderListener(LogoutFragment::bindHintItem);
    }

    public static void bindHintItem(RecyclerHolder holder) {
        ItemLogoutHintBinding binding = (ItemLogoutHintBinding) holder.getBinding();
        // Row order equals array order, so the item at position 0 gets index 0.
        binding.getItem().setIndex(holder.getBindingAdapterPosition());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logout, container, false);

        initViews();

        return binding.getRoot();
    }

    private void initViews() {
        // Without a current account, the message text keeps whatever the layout defines.
        if (AccountManager.getCurrentAccount() != null) {
            binding.messageText.setText(getString(R.string.logout_msg_format, AccountManager.getCurrentAccount().getFormattedMobile()));
        }

        binding.cancelButton.setOnClickListener(this::onBackClick);
        binding.nextButton.setOnClickListener(this::onNextClick);

        binding.hintList.setAdapter(adapter);
        binding.hintList.setLayoutManager(new LinearLayoutManager(mContext));
    }


    private void onBackClick(View v) {
        // The fragment may already be detached, in which case the tap is ignored.
        if (getActivity() != null) getActivity().finish();
    }

    /**
     * For a provider, the feedback step comes first. Otherwise verification starts with a
     * null reason JSON, which the verify step turns into an empty map.
     */
    private void onNextClick(View v) {
        if (RoleUtils.isProvider()) {
            LogoutFeedbackFragment.start(mContext);
        } else {
            LogoutVerifyFragment.start(mContext, null);
        }
    }


}
