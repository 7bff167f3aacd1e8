/*
 * Runs a keyword search for expertise and returns the chosen item to the caller. The keyword goes
 * with the session's provider id to VisitService.queryExpertise, and the results are shown in a
 * list. Tapping a row records the choice in UserSession and closes the screen with RESULT_OK.
 * onCreate must set binding before initView, because initView wires the search box, the back and
 * cancel buttons and the list adapter through it. A search runs on the keyboard's editor action
 * and reads the keyword from the binding, not from the EditText.
 */
package com.aldenex.medical.provider.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.api.VisitService;
import com.module.util.KeyboardUtils;
import session.UserSession;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.activity.BaseActivity;
import com.module.data.databinding.ItemSearchExpertiseBinding;
import com.module.data.model.ItemExpertise;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.ActivityExpertiseSearchBinding;
import com.module.common.RecyclerHolder;

/**
 * Search screen for expertise. Tapping a row stores that expertise in UserSession and finishes
 * with RESULT_OK.
 */
public class ExpertiseSearchActivity extends BaseActivity {

    public ActivityExpertiseSearchBinding binding;
    public RecyclerAdapter<ItemExpertise> expertiseAdapter;

    public EditText searchInput;

    /**
     * With a launcher, the caller receives the RESULT_OK. With null, the screen opens through
     * startActivity and no result reaches the caller.
     */
    public static void start(Context context, ActivityResultLauncher<Intent> launcher) {
        Intent starter = new Intent(context, ExpertiseSearchActivity.class);
        if (launcher != null)
            launcher.launch(starter);
        else
            context.startActivity(starter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_expertise_search);

        initView();
    }

    @Override
    public void initWindow() {
        super.setFullScreenLayout();
        this.setTitleBarVisible(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        release();
    }

    public final void initView() {
        searchInput = binding.searchEdit;
        // Every editor action triggers a search, whatever its actionId, and returning true
        // consumes the event.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            searchExpertise();

            return true;
        });
        searchInput.addTextChangedListener(new SearchTextWatcher(this));

        binding.back.setOnClickListener(v -> {
            finish();
        });
        binding.cancel.setOnClickListener(v -> {
            clearSearch();
        });

        RecyclerView recyclerView = binding.expertiseList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        expertiseAdapter = new RecyclerAdapter<>();
        expertiseAdapter.setHolderListener(new ExpertiseSearchListener(this));
        recyclerView.setAdapter(expertiseAdapter);

        // The keyboard request runs 200 ms later through the view's message queue, not
        // immediately.
        searchInput.postDelayed(() -> KeyboardUtils.showKeyboard(searchInput), 200);
    }

    /**
     * Resets the screen to its starting state: null keyword, empty list, and both the empty view
     * and the result area hidden.
     */
    public final void clearSearch() {
        binding.setKeyword(null);
        expertiseAdapter.setItemsAndRefresh(null);
        showEmpty(false);
        binding.searchResult.setVisibility(View.GONE);
    }

    public final void searchExpertise() {
        String keyword = binding.getKeyword();
        // A null or empty keyword returns before the loading dialog is shown, so no request is
        // made.
        if (TextUtils.isEmpty(keyword))
            return;
        showLoadingDialog();
        VisitService.getInstance().queryExpertise(UserSession.getInstance().getProviderXid(), keyword, new ExpertiseResultCallback(this));
    }

    public void bindExpertiseHolder(RecyclerHolder holder) {
        final ItemSearchExpertiseBinding itemBinding = (ItemSearchExpertiseBinding) holder.getBinding();
        // The expertise is read from the row binding at tap time, so a recycled row reports the
        // item it currently shows.
        holder.itemView.setOnClickListener(v -> {
            ItemExpertise expertise = itemBinding.getExpertise();
            // The choice goes back through UserSession, not the result Intent. The caller must
            // read it from there on RESULT_OK.
            UserSession.getInstance().setSelectedExpertise(expertise);
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

}
