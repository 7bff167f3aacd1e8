/*
 * Hosts the media chat as a titled navigation page. navigateTo puts the visit, chat and platform
 * ids into arguments. onCreate reads them, creates a MediaVM scoped to this fragment and starts
 * loading the visit. createContentView inflates the layout and places a MediaIMFragment into the
 * message container. The child takes its view model from this parent's scope, so both share one
 * MediaVM. Window insets are split so the root takes the top and sides while the chat content
 * takes the bottom, and activity results are passed on to the child.
 */
package com.module.common.ui.visit.media;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentMediaImVisitBinding;

public class MediaIMVisitFragment extends NavTitleFragment {
    public FragmentMediaImVisitBinding binding;
    public MediaIMFragment imFragment;
    public String visitId;
    public String chatId;
    public String platformId;
    public MediaVM viewModel;

    public static void navigateTo(NavController navController, String visitId, String chatId, String platformId) {
        Bundle extras = new Bundle();
        extras.putString("visit_id", visitId);
        extras.putString("chat_id", chatId);
        extras.putString("platform_id", platformId);
        NavFragment.navigateToWithArgs(navController, R.id.nav_media_im, extras);
    }

    @Override
    public boolean isComplex() {
        return true;
    }

    @Override
    public void setupWindowInsets(View v) {
        ViewCompat.setOnApplyWindowInsetsListener(v, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat windowInsets) {
                // 获取系统栏和输入法的Insets
                Insets sysInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());

                // 应用Padding
                v.setPadding(sysInsets.left, sysInsets.top, sysInsets.right, 0);

                //设置底部的Padding
                View content = getContentComponent().getView();
                // The content view can be null before it is created, and then only the root
                // padding is applied.
                if (content != null) {
                    content.setPadding(0, 0, 0, sysInsets.bottom);
                }

                // 返回原Insets
                return windowInsets;
            }
        });
    }

    private void initData() {
        Bundle extras = getArguments();
        if (extras != null) {
            visitId = extras.getString("visit_id");
            chatId = extras.getString("chat_id");
            platformId = extras.getString("platform_id");
        }
        // Scoped to this fragment, which is where MediaIMFragment looks it up, so both see the
        // same visit data.
        viewModel = new ViewModelProvider(this).get(MediaVM.class);
        getTitleConfig().setTitle(context.getString(R.string.media_im_title));
    }

    private void loadVisit() {
        // Loads without the loading indicator. The child's onCreate also requests the visit with
        // the indicator, and both results land in the same LiveData.
        viewModel.loadVisit(visitId);
    }

    private void showIMFragment() {
        // Reuses one child instance across view recreations, and runs the transaction only when
        // the child is not already added, so returning to this page does not stack duplicate
        // chats.
        if (imFragment == null) {
            imFragment = MediaIMFragment.newInstance(visitId, chatId, platformId, R.id.message_container);
        }
        if (!imFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().replace(R.id.message_container, imFragment).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the child can pass the result on to its session customization.
        if (imFragment != null) {
            imFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        loadVisit();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        super.createContentView(inflater, viewGroup, savedInstanceState);
        binding = FragmentMediaImVisitBinding.inflate(inflater, null, false);
        showIMFragment();
        return binding.getRoot();
    }
}
