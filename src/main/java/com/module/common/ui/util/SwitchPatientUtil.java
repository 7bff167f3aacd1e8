/*
 * Drives a bottom dialog for choosing among visit patients for a fragment, and keeps that choice
 * in step with a shared view model and EventBus messages. The constructor wires everything: it
 * takes the fragment's view model and loading helper, adds itself as a lifecycle observer so
 * EventBus registration follows the fragment's create and destroy, and observes the view model's
 * selected pair. Patient lists come in through bindPatients or updatePatients, which mark the
 * chosen patient and refresh the adapter that the dialog's grid reuses. Picks go out through
 * SwitchPatientCallback, and each pair the view model publishes drops the adapter item at its
 * position before an event is posted.
 */
package com.module.common.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.core.BooleanCallback;
import app.core.SessionRegistry;

import com.module.common.RecyclerAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.module.common.ui.R;
import com.module.common.ui.base.loading.LoadingVM;
import com.module.common.ui.base.nav.NavSelectVisitPatientViewModel;
import com.module.common.ui.databinding.LayoutSelectedPatientDialogBinding;
import com.module.common.ui.dialog.StdDialog;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.view.patient.StdSelectVisitPatientRecyclerView;
import com.module.data.model.patient.ISelectVisitPatient;
import com.module.util.CollectionUtils;
import com.module.util.DensityUtil;

import listener.SelectVisitPatientListener;

import app.ui.DialogPosition;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SwitchPatientUtil implements DefaultLifecycleObserver {

    public final Fragment fragment;

    /**
     * Read once at construction, so the fragment must already be attached, because
     * Fragment.getContext returns null before that; the dialog builder and grid layout manager
     * both use it.
     */
    public final Context context;

    public final SwitchPatientCallback callback;

    /**
     * Scoped to the fragment through ViewModelProvider, so it lives as long as the fragment's
     * other view models do.
     */
    public NavSelectVisitPatientViewModel viewModel;

    /**
     * Built lazily on the first showDialog and then kept, so setCreateDisabled only affects the
     * dialog if it is called before that first call.
     */
    public StdDialog dialog;

    public LoadingVM loadingVM;

    /**
     * Null means not yet bound; getPatients then falls back to the view model's list and caches it
     * here.
     */
    public List patients;

    public boolean createDisabled;
    public boolean singleSelect;
    /**
     * These two, with singleSelect, are passed unchanged to reloadPatients whenever a switch
     * message arrives.
     */
    public boolean refreshOnChange = true;
    public int pageType = 0;

    /**
     * One adapter shared by every showing of the dialog, so later showings refresh it instead of
     * building a new one.
     */
    public final RecyclerAdapter adapter = new RecyclerAdapter<>();
    /**
     * Null until the dialog's binding hook has run for the first time.
     */
    public StdSelectVisitPatientRecyclerView patientRecycler;

    /**
     * Last chosen id, updated on a click, on a switch message, when the first patient is
     * auto-selected, and by binding.
     */
    public String selectedPatientId;

    // set when the create-patient action was accepted, so the next switch event is skipped
    public boolean ignoreNextEvent;

    /**
     * Turns view-model loading flags into showing or hiding the fragment's loading indicator; does
     * nothing when no LoadingVM was found.
     */
    public final BooleanCallback loadingCallback = (boolean isLoading) -> {
        if (loadingVM == null) return;

        if (isLoading) {
            loadingVM.showLoading();
        } else {
            loadingVM.hideLoading();
        }
    };

    public SwitchPatientUtil(Fragment fragment, SwitchPatientCallback callback) {
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.callback = callback;
        initViewModel();
    }

    /**
     * Stores the id even when no patient matches it, then lets applyPatients mark the list.
     */
    public SwitchPatientUtil bindPatients(List list, String selectedId) {
        this.selectedPatientId = selectedId;
        applyPatients(list, selectedId);
        return this;
    }

    public SwitchPatientUtil setCreateDisabled(boolean createDisabled) {
        this.createDisabled = createDisabled;
        return this;
    }

    public SwitchPatientUtil setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
        return this;
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new StdDialogBuilder(context, DialogPosition.BOTTOM)
                .setTitle(R.string.switch_patient)
                .setShowTitle(true)
                .setShowPositive(!createDisabled)
                .setPositiveText(R.string.create_patient_new)
                .setPositiveButtonBinder(this::onCreatePatientClick)
                .setLayoutRes(R.layout.layout_selected_patient_dialog)
                .setBindingHook(this::bindDialogView)
                .create();
        } else {
            // Re-showing reuses the existing dialog, so the list is pushed again and the grid
            // scrolls back to the selected patient.
            adapter.setItemsAndRefresh(getPatients());
            if (patientRecycler != null) {
                patientRecycler.scrollToSelected();
            }
        }
        dialog.show();
    }

    public final List getPatients() {
        if (patients == null) {
            patients = viewModel.getPatientList();
        }
        return patients;
    }

    public final void initViewModel() {
        // The view model must exist before observeSelection runs, because that method subscribes
        // to its LiveData with the fragment as owner.
        loadingVM = LoadingVM.fromFragment(fragment);
        viewModel = new ViewModelProvider(fragment).get(NavSelectVisitPatientViewModel.class);
        // Adding an observer replays onCreate if the fragment is already past it, so EventBus
        // registration happens either way.
        fragment.getLifecycle().addObserver(this);
        observeSelection(fragment);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and handles only messages whose what is 35002; that message's obj
     * becomes the selection and triggers a reload, unless ignoreNextEvent is set, in which case
     * the flag is cleared and just this one message is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message message) {
        if (message != null) {
            switch (message.what) {
                case 35002:
                    if (ignoreNextEvent) {
                        ignoreNextEvent = false;
                        return;
                    }
                    // obj must be a String or null; any other type throws ClassCastException here.
                    selectedPatientId = message.obj == null ? null
                        : (String) message.obj;
                    notifySelected(selectedPatientId);
                    break;
                default:
                    break;
            }
        }
    }

    public final void setupRecycler(LayoutSelectedPatientDialogBinding binding) {
        patientRecycler = binding.recyclerView;
        patientRecycler.replaceAdapter(adapter);
        // Three-column grid with 8 dp spacing, filled from the same cached list the adapter holds.
        patientRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        patientRecycler.setWidth(-1);
        patientRecycler.setShowDelete(true);
        int space = DensityUtil.dp2px(context, 8.0F);
        patientRecycler.addItemDecoration(new SpacingDecoration(space, space, false));
        patientRecycler.setPatients(getPatients(), true);
        patientRecycler.setOnSelectVisitPatientListener(new SelectVisitPatientListener() {
            @Override
            public boolean onPatientClick(ISelectVisitPatient individual) {
                // The dialog is dismissed before the callback runs, and the callback's boolean
                // goes back to the recycler's listener.
                dialog.dismiss();
                selectedPatientId = individual.getPatientId();
                return callback.onPatientPicked(individual);
            }

            @Override
            public void onDeleteClick(int postion, ISelectVisitPatient individual) {
                // A click only opens a confirmation; its neutral button calls the overload below,
                // which hands position and patient to viewModel.selectPatient with the loading
                // callback.
                new StdDialogBuilder(context)
                    .setContentRes(R.string.std_select_patient_remove_dialog)
                    .setNeutralClickListener(v -> onDeleteClick(postion, individual, v))
                    .show();
            }

            public final void onDeleteClick(int position, ISelectVisitPatient patient, View view) {
                viewModel.selectPatient(position, patient, loadingCallback);
            }
        });
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Handles the view model's (position, patient) pair; with items p1, p2, p3 and pair (1, p2),
     * index 1 is removed and p1, p3 remain, and if p2 was the selected one the recycler selects
     * its first remaining patient and reports it through onPatientPicked.
     */
    public final void onSelectionChanged(Pair it) {
        // Null pairs, including the one this method itself sets at its end, are ignored.
        if (it == null) return;

        Integer lastPosition = (Integer) it.first;
        ISelectVisitPatient individual = (ISelectVisitPatient) it.second;

        if (individual == null) return;

        // Read before removal so the flag is not lost along with the item.
        boolean showingSelected = individual.isSelected();

        adapter.removeItem(lastPosition);

        if (showingSelected) {
            ISelectVisitPatient first = patientRecycler.selectFirst();
            if (first != null) {
                this.selectedPatientId = first.getPatientId();
                this.callback.onPatientPicked(first);
            }
        }

        // Host and listeners hear about the change first; the LiveData is cleared last so a later
        // observer does not replay this pair.
        callback.onSelectionFinished();
        postSelectedChanged(individual.getPatientId());

        viewModel.getSelectedPairData().setValue(null);
    }

    public final void onCreatePatientClick(AppCompatDialog dialog, ViewDataBinding view,
        StdDialogConfig config) {
        // The result of verifyDialog sets or clears the flag that suppresses the next switch
        // message.
        if (!callback.verifyDialog(dialog)) {
            ignoreNextEvent = false;
            SessionRegistry.getInstance().getStorage();
            return;
        } else {
            ignoreNextEvent = true;
        }
    }

    public final void bindDialogView(AppCompatDialog dialog, ViewDataBinding rootView,
        ViewDataBinding contentView) {
        // Only the patient layout binding sets up the grid; any other content binding is left
        // alone.
        if (contentView instanceof LayoutSelectedPatientDialogBinding) {
            setupRecycler((LayoutSelectedPatientDialogBinding) contentView);
        }
    }

    public final void observeSelection(Fragment fragment) {
        viewModel.getSelectedPairData()
            .observe(fragment, this::onSelectionChanged);
    }

    /**
     * Posts a pooled Message whose what is 35004 and whose obj is the patient id.
     */
    public final void postSelectedChanged(String patientId) {
        Message msg = Message.obtain();
        msg.what = 35004;
        msg.obj = patientId;
        EventBus.getDefault().post(msg);
    }

    /**
     * Selection flags are rewritten only when both list and id are non-empty: with id p2 over p1,
     * p2, p3 only p2 ends up selected and the rest are cleared; otherwise flags stay as they were,
     * and the adapter is refreshed in every case.
     */
    public final void applyPatients(List list, String selectedId) {
        patients = list;
        if (!CollectionUtils.isEmptyList(patients) && !TextUtils.isEmpty(selectedId)) {
            for (ISelectVisitPatient individual : (List<ISelectVisitPatient>) patients) {
                boolean selected = TextUtils.equals(selectedId, individual.getPatientId());
                individual.setSelected(selected);
                if (selected) {
                    selectedPatientId = selectedId;
                }
            }
        }
        adapter.setItemsAndRefresh(patients);
    }

    /**
     * Unlike bindPatients, selectedPatientId keeps its old value when no patient matches.
     */
    public void updatePatients(List list, String selectedId) {
        applyPatients(list, selectedId);
    }

    /**
     * Stores the id first, then asks the view model to reload with the current mode flags and
     * loading callback.
     */
    public void notifySelected(String patientId) {
        this.selectedPatientId = patientId;
        viewModel.reloadPatients(singleSelect, refreshOnChange, pageType, patientId, loadingCallback);
    }

    /**
     * A null id leaves the existing selection flags untouched and clears selectedPatientId.
     */
    public SwitchPatientUtil setPatients(List list) {
        return bindPatients(list, null);
    }

    /**
     * Host hooks: verifyDialog gates the create action, onPatientPicked receives clicks and
     * auto-selections, and onSelectionFinished runs after each handled pair.
     */
    public interface SwitchPatientCallback {
        boolean verifyDialog(Dialog dialog);

        boolean onPatientPicked(ISelectVisitPatient individual);

        default void onSelectionFinished() {

        }
    }
}
