/*
 * Shows one visit's summary, either read-only or editable, and saves edits. onCreate reads the
 * launch arguments, creates VisitSummaryVM and starts all loads before createContentView binds the
 * view model to the layout. Tapping edit in the title's right text starts a second, editable
 * instance of this screen. A successful save there posts a message with what 13004 over EventBus
 * and closes that screen, and non-editable instances react through setNavFlag. When the visit
 * arrives, bindVisit decides the title's left text from the visit and the information flag.
 */
package com.module.common.ui.visit;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.common.ui.R;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavActivity;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.databinding.FragmentVisitSummaryBinding;
import com.module.data.model.visit.ItemVisitSummary;
import com.module.data.model.visit.Visit;
import com.module.util.KeyboardUtils;

import app.bundle.ArgumentsBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VisitSummaryFragment extends NavTitleFragment {

    public String visitId;
    public String visitTypeId;
    public String loginProviderId;
    public boolean editable;
    public FragmentVisitSummaryBinding binding;
    public VisitSummaryVM viewModel;

    /**
     * Opens the read-only summary with the default title and no login provider id.
     */
    public static void openSummary(Context context, String visitId, String visitTypeId) {
        openSummaryFull(context, context.getString(R.string.visit_summary_title),
                visitId, visitTypeId, null, false);
    }

    public static void openSummaryWithTitle(Context context, String title, String visitId,
                                            String visitTypeId, String loginProviderId) {
        openSummaryFull(context, title, visitId, visitTypeId, loginProviderId, false);
    }

    public static void openSummaryFull(Context context, String title, String visitId,
                                       String visitTypeId, String loginProviderId, boolean editable) {
        // An empty or null title falls back to the default title; the edit text is configured but
        // kept hidden.
        TitleConfig titleConfig = new TitleConfig.TitleConfigBuilder()
                .setTitle(TextUtils.isEmpty(title) ? context.getString(R.string.visit_summary_title) : title)
                .setRightText(context.getString(R.string.edit))
                .setShowRight(false)
                .build();
        ArgumentsBuilder argumentsBuilder = new ArgumentsBuilder()
                .setTitleConfig(titleConfig)
                .putString("visitId", visitId)
                .putString("visitTypeId", visitTypeId)
                .putString("loginProviderId", loginProviderId)
                .putBoolean("isEditable", editable);
        NavActivity.startForGraph(context, R.navigation.nav_visit_common, argumentsBuilder.getArgs());
    }


    @Override
    public void onRightTextClick(View v) {
        // Reopens the same visit as an editable screen, carrying the current title and provider
        // id.
        openSummaryFull(hostContext, getTitleConfig().getTitleText(),
                visitId, visitTypeId, loginProviderId, true);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_visit_summary, container, false);
        binding.setEditable(editable);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        if (editable) {
            // Runs 200 ms later rather than at once, then shows the keyboard on this field and
            // places the cursor after any existing text.
            binding.etInfoE.postDelayed(this::moveCursorToEnd, 200);
        }
        bindActions();
    }

    private void moveCursorToEnd() {
        KeyboardUtils.showKeyboard(binding.etInfoE);
        if (!TextUtils.isEmpty(binding.etInfoE.getText())) {
            binding.etInfoE.setSelection(binding.etInfoE.getText().length());
        }
    }

    private void bindActions() {
        binding.tvA.setOnClickListener(this::saveSummary);
    }

    private void saveSummary(View view) {
        // Starts from the loaded summary when there is one, so fields not copied below keep their
        // loaded values; otherwise a fresh object is sent.
        ItemVisitSummary itemVisitSummary = viewModel.getSummary().getValue();
        if (itemVisitSummary == null) {
            itemVisitSummary = new ItemVisitSummary();
        }
        itemVisitSummary.setSuggestion(binding.etInfoC.getText().toString());
        itemVisitSummary.setSuggestionDetail(binding.etInfoD.getText().toString());
        itemVisitSummary.setTumorTypeName(binding.etInfoE.getText().toString());
        itemVisitSummary.setChiefComplaint(binding.etInfoA.getText().toString());
        itemVisitSummary.setClinicalStages(binding.etInfoB.getText().toString());
        viewModel.saveSummary(hostContext, itemVisitSummary);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            visitId = getArguments().getString("visitId");
            visitTypeId = getArguments().getString("visitTypeId");
            loginProviderId = getArguments().getString("loginProviderId");
            editable = getArguments().getBoolean("isEditable");
        }
        if (editable) {
            showDefaultError();
        }
        // Registered here and unregistered in onDestroy, so this screen receives save messages for
        // its whole lifetime.
        EventBus.getDefault().register(this);
        // The view model must exist before createContentView, which binds it to the layout.
        viewModel = new ViewModelProvider(this).get(VisitSummaryVM.class);
        // flag is true only when the visit type id is exactly the string "9".
        viewModel.getFlag().setValue(TextUtils.equals(visitTypeId, "9"));
        viewModel.loadAll(visitId, editable);
        viewModel.getVisit().observe(this, this::bindVisit);
        viewModel.getSaveResult().observe(this, this::onSaveResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Screens in edit mode ignore the message, including the one that posted it.
        if (msg != null && msg.what == 13004 && !editable) {
            viewModel.setNavFlag();
        }
    }

    private void onSaveResult(Boolean success) {
        if (Boolean.TRUE.equals(success)) {
            // posted after a successful save so other summary screens can react
            Message message = Message.obtain();
            message.what = 13004;
            EventBus.getDefault().post(message);
            // The post happens on the main thread, so MAIN-mode subscribers run synchronously
            // before popBackOrExit.
            popBackOrExit();
        }
    }

    public final void bindVisit(Visit visit) {
        if (visit == null) {
            return;
        }
        // A null information flag means it has not loaded yet, so a one-shot ConsultationObserver
        // applies the rule when the value arrives; otherwise the rule is applied at once. For a
        // patient or an editable screen, loadAll has already set the flag to false, so the title
        // text stays hidden.
        if (viewModel.getInformation().getValue() == null) {
            viewModel.getInformation().observe(this, new ConsultationObserver(this, visit));
        } else {
            // Same rule as ConsultationObserver: the flag must be true, and the visit must be
            // either ongoing or a consultation triaged by the logged-in provider.
            getTitleConfig().setShowLeftText(Boolean.TRUE.equals(viewModel.getInformation().getValue())
                    && (visit.isConsultationVisit() &&
                    TextUtils.equals(visit.getTriageProviderId(), loginProviderId)
                    || visit.isOnGoing()));
        }
    }
}
