package com.aldenex.medical.provider.accompany_card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentCheckAccompanyCardBinding;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.data.http.request.CheckAccompanyCard;
import com.module.data.model.accompany_card.ItemAccompanyCard;

import api.UserSession;
import app.accompany.AccompanyCardRepository;
import app.core.BaseErrorHandler;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

/**
 * One accompany card. Opened to check a card (from a push or the check search) it lets the
 * reviewer enter the bed number and confirm the review; opened from management it only shows it.
 */
public class AccompanyCardDetailFragment extends NavTitleFragment {

    public static final String EXTRA_ID = "extra_accompany_card_id";
    public static final String EXTRA_CHECK = "extra_check";

    public FragmentCheckAccompanyCardBinding binding;
    public AccompanyCardDetailViewModel viewModel;
    public String accompanyCardId;
    public boolean check;

    public static Bundle createArguments(String accompanyCardId, boolean check) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ID, accompanyCardId);
        bundle.putBoolean(EXTRA_CHECK, check);
        return bundle;
    }

    public static void navigate(NavController navController, String accompanyCardId, boolean check, int actionId) {
        NavFragment.navigateToWithArgs(navController, actionId, createArguments(accompanyCardId, check));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accompanyCardId = requireArguments().getString(EXTRA_ID);
        check = requireArguments().getBoolean(EXTRA_CHECK);
        viewModel = new ViewModelProvider(this).get(AccompanyCardDetailViewModel.class);
        // The reviewer who checks the card in manages it: the bed number opens for input (see the binding).
        viewModel.getIsCardManager().setValue(check);
        viewModel.getCanEdit().setValue(false);
        if (check) {
            getTitleConfig().setRightText(getString(R.string.ok));
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_accompany_card, parent, false);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AccompanyCardRepository.getInstance().getAccompanyCard(accompanyCardId,
                UserSession.getInstance().getContextOrganizationId(), (SuccessOnlyCallback<ItemAccompanyCard>) this::onCardLoaded);
    }

    private void onCardLoaded(HttpResult<ItemAccompanyCard> result) {
        ItemAccompanyCard card = result.getData();
        viewModel.getAccompanyCard().setValue(card);
        // Only a card still waiting for review takes a bed number in check mode.
        viewModel.getCanEdit().setValue(check && card != null && !card.patientCardIsValid());
    }

    /**
     * The title's right button confirms the review with the entered bed number.
     */
    @Override
    public void onRightClick(View view) {
        ItemAccompanyCard card = viewModel.getAccompanyCard().getValue();
        if (!check || card == null) return;
        CheckAccompanyCard body = new CheckAccompanyCard(card.getAccompanyCardId(),
                binding.inputEditText.getText() == null ? null : binding.inputEditText.getText().toString());
        AccompanyCardRepository.getInstance().checkAccompanyCard(body,
                UserSession.getInstance().getContextOrganizationId(), new BaseErrorHandler(requireContext()) {
                    @Override
                    public void onSuccess(HttpResult result) {
                        onChecked(result);
                    }
                });
    }

    /** The check list below reloads ("request_key_accompany_card_checked"), then this page closes. */
    private void onChecked(HttpResult result) {
        getParentFragmentManager().setFragmentResult("request_key_accompany_card_checked", new Bundle());
        popBackOrExit();
    }
}
