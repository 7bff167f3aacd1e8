/*
 * Lets a provider edit their list of expertise items: the nested view model loads the list for the
 * session's provider, the fragment shows it in a RecyclerView, and the user adds items picked on a
 * search screen or typed into a dialog, and edits or deletes them. Edits change the list held by
 * the view model's LiveData in place and are followed by adapter notify calls. The title action
 * submits the list, and a successful save sends the joined names to the parent fragment under
 * "requestExpertiseCode" before leaving. Two string lists keep the duplicate checks for search
 * picks and typed names.
 */
package com.aldenex.medical.provider.setting;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseErrorHandler;

import app.bundle.ArgumentsBuilder;

import app.net.HttpResult;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.base.nav.NavTitleFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.data.databinding.ItemProviderExpertiseBinding;
import com.module.data.http.request.ExpertiseRequest;
import com.module.data.model.provider.ItemExpertise;
import com.module.data.model.provider.ItemProviderExpertise;
import com.module.util.CollectionUtils;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentProviderExpertiseBinding;

import data.provider.ProviderRepository;

import session.UserSession;

import java.util.ArrayList;
import java.util.List;

public class ProviderExpertiseFragment extends NavTitleFragment {

    public ProviderExpertiseViewModel viewModel;
    public FragmentProviderExpertiseBinding binding;

    public RecyclerAdapter adapter;

    /**
     * XIDs of items picked on the search screen, checked so the same pick is refused a second
     * time; expertiseNames below holds the names checked against typed input.
     */
    public final List<String> expertiseIds = new ArrayList<>();
    public final List<String> expertiseNames = new ArrayList<>();

    public static void navigate(NavController navController) {
        NavFragment.navigateTo(navController, R.id.providerExpertiseFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The left title text carries the save label; onViewDetached below is the title action
        // that submits.
        setTitleConfig(new TitleConfig.Builder().setShowLeftText(true)
                .setLeftText(context.getString(R.string.save))
                .setTitleText(context.getString(R.string.provider_expertise)).build());

        viewModel = new ViewModelProvider(this).get(ProviderExpertiseViewModel.class);
        // Loading starts once per fragment instance in onCreate, and both observers below are
        // bound to the fragment itself rather than to the view lifecycle.
        viewModel.loadExpertises(context, UserSession.getInstance().getProviderXid());

        adapter = new RecyclerAdapter<ItemProviderExpertise>();
        adapter.setHolderListener(this::bindItem);
        viewModel.getExpertises().observe(this, this::onExpertiseListChanged);
        viewModel.getSaveResult().observe(this, this::onSaveResult);

        // Receives the search screen's pick. A pick whose XID is already recorded gets a toast;
        // otherwise its name and XID are recorded and it is appended through addExpertise, which
        // runs its own equality check as well.
        this.getParentFragmentManager().setFragmentResultListener("requestSearchExpertiseCode", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                if (TextUtils.equals("requestSearchExpertiseCode", requestKey)) {
                    ItemExpertise expertise = result.getParcelable("resultSelectedExpertise");
                    if (expertise == null) return;
                    if (expertiseIds.contains(expertise.getXID())) {
                        showToast(getString(R.string.provider_expertise_exist));
                    } else {
                        expertiseNames.add(expertise.getNameCN());
                        expertiseIds.add(expertise.getXID());
                        addExpertise(new ItemProviderExpertise(expertise));
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViews();
    }

    private void initViews() {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        binding.addButton.setOnClickListener(this::onAddClick);
        binding.searchLayout.searchLayout.setOnClickListener(this::onSearchClick);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The binding is created here, before onViewCreated sets its lifecycle owner and initViews
        // wires the list and buttons.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_expertise, parent, false);
        return binding.getRoot();
    }

    /**
     * Runs for each loaded or saved list. The adapter takes the whole list; when it is non-empty
     * both check lists are cleared and only the names are rebuilt, from each item's display
     * comment, while a null or empty list leaves them unchanged. The add button is hidden at 30 or
     * more items.
     */
    private void onExpertiseListChanged(List<ItemProviderExpertise> expertiseList) {
        adapter.setItemsAndRefresh(expertiseList);

        if (!CollectionUtils.isEmptyList(expertiseList)) {
            expertiseIds.clear();
            expertiseNames.clear();
            for (ItemProviderExpertise expertise : expertiseList) {
                if (expertise == null) continue;
                expertiseNames.add(expertise.getDisplayComment());
            }
        }

        binding.addButton.setVisibility(adapter.getItemCount() < 30 ? View.VISIBLE : View.GONE);
    }

    /**
     * Called by the adapter for a bound row; the item is read from the row binding, so both
     * listeners capture the item shown at bind time.
     */
    private void bindItem(RecyclerHolder holder) {
        ItemProviderExpertiseBinding bindingItem = (ItemProviderExpertiseBinding) holder.getBinding();
        ItemProviderExpertise expertise = bindingItem.getExpertise();

        bindingItem.nameText.setOnClickListener(v -> onItemEditClick(expertise, holder, v));
        bindingItem.iconImage.setOnClickListener(v -> onItemDeleteClick(holder, expertise, v));
    }

    public final void onItemEditClick(ItemProviderExpertise expertise, RecyclerHolder holder, View v) {
        if (expertise.isEditable()) {
            // The position is read at click time so it matches the current adapter order after
            // earlier inserts or removals.
            showExpertiseDialog(holder.getBindingAdapterPosition(), expertise);
        } else {
            ToastUtils.show(context, getString(R.string.expertise_can_not_edit));
        }
    }

    public final void onItemDeleteClick(RecyclerHolder holder, ItemProviderExpertise expertise, View v) {
        showDeleteDialog(holder.getBindingAdapterPosition(), expertise);
    }

    // Title action: saves the current expertise list.
    @Override
    public void onViewDetached(View view) {
        submit();
    }

    private void onAddClick(View view) {
        // A position of -1 marks a new item through showExpertiseDialog and onInputConfirmed.
        showExpertiseDialog(-1, null);
    }

    private void onSearchClick(View view) {
        // At 30 items the search screen is not opened, the same limit that hides the add button.
        if (adapter.getItemCount() >= 30) {
            ToastUtils.show(context, getString(R.string.expertise_can_insert_limit));
        } else {
            SearchProviderExpertiseFragment.navigateTo(getNavController());
        }
    }

    /**
     * Appends to the view model's list in place, creating an empty one if none was loaded, and
     * tells the adapter about the single insertion instead of setting a new value. The contains
     * check uses ItemProviderExpertise equality. Example: with 29 items the insert makes 30 and
     * the add button is hidden.
     */
    public final void addExpertise(ItemProviderExpertise expertise) {
        if (expertise == null) return;
        if (viewModel.getExpertises().getValue() == null) {
            // Setting an empty list runs onExpertiseListChanged, which gives the adapter that list
            // before the append.
            viewModel.getExpertises().setValue(new ArrayList<>());
        }
        List<ItemProviderExpertise> expertiseList = viewModel.getExpertises().getValue();
        if (expertiseList.contains(expertise)) {
            showToast(getString(R.string.provider_expertise_exist));
            return;
        }
        expertiseList.add(expertise);
        adapter.notifyItemInserted(expertiseList.size() - 1);

        binding.addButton.setVisibility(adapter.getItemCount() < 30 ? View.VISIBLE : View.GONE);
        focusAndScrollToEnd();
    }

    /**
     * Focusing the add button below the list pulls the scroll view toward it, and the posted
     * fullScroll runs after the inserted row has been laid out.
     */
    private void focusAndScrollToEnd() {
        binding.addButton.setFocusable(true);
        binding.addButton.setFocusableInTouchMode(true);
        binding.addButton.requestFocus();
        binding.scrollView.post(this::scrollToBottom);
    }

    public final void scrollToBottom() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN);
    }

    public final void showExpertiseDialog(int position, ItemProviderExpertise expertise) {
        List<ItemProviderExpertise> expertiseList = viewModel.getExpertises().getValue();
        // Proceeds for a new item, or for an edit only when a list exists; an edit against a null
        // or empty list does nothing.
        if (position == -1 || !CollectionUtils.isEmptyList(expertiseList)) {
            String text = "";
            if (expertise != null && !TextUtils.isEmpty(expertise.getComment())) {
                text = expertise.getComment();
            }
            // The input is pre-filled with the item's current comment when editing and capped at
            // 30 characters.
            new StdDialogBuilder(context)
                    .setTitle(getString(R.string.provider_expertise_defined))
                    .setShowTitle(false)
                    .setShowInput(true)
                    .setSubtitleText(getString(R.string.provider_expertise_defined_hint))
                    .setInputText(text)
                    .setAutoDismiss(true)
                    .setMaxLengthLimit(30)
                    .setPositiveButtonBinder((dialog, binding, config) -> onInputConfirmed(position, expertiseList, dialog, binding, config))
                    .show();
        }
    }

    /**
     * Blank or whitespace-only input only sets an error hint. Otherwise the trimmed text is
     * checked against expertiseNames and recorded there; -1 appends a new item built from the
     * literal "2" and the text, and any other position sets the comment on that item and refreshes
     * its row. Example: typing "  Sleep  " gives "Sleep", which gets a toast if already recorded.
     */
    public final void onInputConfirmed(int position, List<ItemProviderExpertise> expertiseList, AppCompatDialog dialog, ViewDataBinding binding, StdDialogConfig config) {
        String input = config.getInputTextString();
        if (input == null || TextUtils.isEmpty(input.trim())) {
            config.setHint(getString(R.string.dialog_input_empty_error));
            config.setAutoDismiss(true);
        } else {
            input = input.trim();
            dialog.dismiss();

            if (expertiseNames.contains(input)) {
                showToast(getString(R.string.provider_expertise_exist));
            } else {
                expertiseNames.add(input);
                if (position == -1) {
                    addExpertise(new ItemProviderExpertise("2", input));
                } else {
                    ItemProviderExpertise expertise = expertiseList.get(position);
                    expertise.setComment(input);
                    expertiseList.set(position, expertise);
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

    public final void showDeleteDialog(int position, ItemProviderExpertise expertise) {
        List<ItemProviderExpertise> expertiseList = viewModel.getExpertises().getValue();
        if (!CollectionUtils.isEmptyList(expertiseList) && expertise != null) {
            // The shown name falls back to getCommonHealthIssue().getNameCN() when the comment is
            // empty, the same rule onSaveResult uses.
            String name = TextUtils.isEmpty(expertise.getComment()) ? expertise.getCommonHealthIssue().getNameCN() : expertise.getComment();

            new StdDialogBuilder(context)
                    .setTitle(getString(R.string.warning))
                    .setContentText(String.format(getString(R.string.provider_delete_expertise_msg), name))
                    .setNeutralClickListener(v -> removeItem(expertiseList, position, v))
                    .show();
        }
    }

    public final void removeItem(List<ItemProviderExpertise> expertiseList, int position, View v) {
        // Removes by position from the view model's list in place, without setValue, so the
        // observer does not run.
        expertiseList.remove(position);
        adapter.notifyItemRemoved(position);
        binding.addButton.setVisibility(adapter.getItemCount() < 30 ? View.VISIBLE : View.GONE);
    }

    /**
     * Nothing is sent without a provider id. Above 30 items the save is refused with a toast,
     * so a full list of exactly 30 is still sent.
     */
    public final void submit() {
        String providerXid = UserSession.getInstance().getProviderXid();
        if (TextUtils.isEmpty(providerXid)) return;

        if (adapter.getItemCount() > 30) {
            showToast(getString(R.string.provider_expertise_limit));
        } else {
            List<ExpertiseRequest> expertiseRequests = new ArrayList<>();
            // Adapter items are cast from the raw adapter; null entries are skipped and each other
            // item becomes one ExpertiseRequest.
            for (Object key : adapter.getItems()) {
                ItemProviderExpertise expertise = (ItemProviderExpertise) key;
                if (expertise == null) continue;
                expertiseRequests.add(new ExpertiseRequest(expertise));
            }

            viewModel.saveExpertises(context, providerXid, expertiseRequests);
        }
    }

    private void onSaveResult(Boolean isSuccess) {
        // Only a true result acts; false or null leaves the screen open.
        if (Boolean.TRUE.equals(isSuccess)) {
            StringBuilder builder = new StringBuilder();
            if (!CollectionUtils.isEmptyList(adapter.getItems())) {
                for (Object key : adapter.getItems()) {
                    ItemProviderExpertise expertise = (ItemProviderExpertise) key;
                    // Each item contributes its comment, or the fallback name when the comment is
                    // empty, followed by the "、" separator.
                    if (TextUtils.isEmpty(expertise.getComment())) {
                        builder.append(expertise.getCommonHealthIssue().getNameCN());
                        builder.append("、");
                    } else {
                        builder.append(expertise.getComment());
                        builder.append("、");
                    }
                }
            }

            String expertiseNames = null;
            // Drops the trailing separator: "A、B、" becomes "A、B". With no items, expertiseNames stays null.
            if (!TextUtils.isEmpty(builder) && builder.toString().endsWith("、")) {
                expertiseNames = builder.substring(0, builder.length() - 1);
            }
            // The parent receives the joined names under "resultExpertise", null when there were
            // no items, and the fragment then pops back.
            getParentFragmentManager().setFragmentResult("requestExpertiseCode",
                    new ArgumentsBuilder().putString("resultExpertise", expertiseNames).getArgs());
            popBackOrExit();
        }
    }

    /**
     * Holds the expertise list and the save outcome. Each server callback stores its value in a
     * field in onSuccess and publishes that field in onStart.
     */
    public static class ProviderExpertiseViewModel extends NavBaseViewModel {

        public final MutableLiveData<List<ItemProviderExpertise>> expertises = new MutableLiveData<>();
        public final MutableLiveData<Boolean> saveResult = new MutableLiveData<>();

        public ProviderExpertiseViewModel(@NonNull Application application) {
            super(application);
        }

        public MutableLiveData<List<ItemProviderExpertise>> getExpertises() {
            return expertises;
        }

        public MutableLiveData<Boolean> getSaveResult() {
            return saveResult;
        }

        public void loadExpertises(Context context, String providerXid) {
            if (TextUtils.isEmpty(providerXid)) {
                // Without a provider id null is published, so the observer gives the adapter no
                // items and shows the add button.
                getExpertises().setValue(null);
                return;
            }
            showLoading();
            // onStart hides loading and publishes the stored list, which is still null if
            // onSuccess has not set it.
            ProviderRepository.getInstance().getExpertiseList(providerXid, new BaseErrorHandler(context) {

                public List<ItemProviderExpertise> expertiseList;

                @Override
                public void onSuccess(HttpResult result) {
                    expertiseList = (List<ItemProviderExpertise>) result.getData();
                }

                @Override
                public void onStart() {
                    hideLoading();
                    getExpertises().setValue(expertiseList);
                }
            });
        }

        public void saveExpertises(Context context, String providerXid, List<ExpertiseRequest> request) {
            showLoading();
            // onSuccess replaces the list with the data the server returns, which reruns
            // onExpertiseListChanged; onStart publishes isSuccess, false unless onSuccess has set
            // it.
            ProviderRepository.getInstance().updateExpertise(providerXid, request, new BaseErrorHandler(context) {
                public boolean isSuccess;

                @Override
                public void onSuccess(HttpResult result) {
                    isSuccess = true;
                    getExpertises().setValue((List<ItemProviderExpertise>) result.getData());
                }

                @Override
                public void onStart() {
                    hideLoading();
                    getSaveResult().setValue(isSuccess);
                }
            });
        }
    }
}
