/*
 * Lets the user choose or type the base URL that the app's network clients use. On creation it
 * reads the display-all flag and the last saved environment, then asks AuthRepository for
 * environment groups. onEnvironmentsLoaded flattens those groups into the adapter list and marks
 * the earlier choice again. A tap selects a row and clears the text box, and a long press copies
 * the row's URL into the box. Confirm uses non-blank typed text as a "custom" environment, or else
 * the selected row. switchEnvironment then checks the URL, saves it, points the clients at it and
 * leaves the screen.
 */
package com.module.common.ui.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.databinding.FragmentChangeIpBinding;
import com.module.data.databinding.ItemEnvironmentBinding;
import com.module.data.model.env.EnvItem;
import com.module.data.model.env.ItemEnvironment;
import com.module.data.model.env.ItemEnvironmentGroup;
import com.module.util.ToastUtils;
import com.module.util.SharedPreferencesUtil;

import app.net.HttpResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.login.AuthRepository;

import okhttp3.HttpUrl;

import api.ApiClient;
import api.PatientApi;
import api.NetworkManager;

public class ChangeIPFragment extends NavContentFragment {

    public RecyclerAdapter adapter;
    public EditText urlInput;
    public boolean displayAll;
    /**
     * Loaded from preferences under "last_environment" and null when nothing was saved. A "custom"
     * entry refills the text box, and any other entry is matched against the list to preselect a
     * row.
     */
    public ItemEnvironment lastEnvironment;
    /**
     * The one row currently marked selected. It is null until restoreSelection finds a match or
     * the user taps a row.
     */
    public ItemEnvironment selectedEnvironment;
    public FragmentChangeIpBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // initData must run first, because the load callback fills the adapter that initData
        // creates.
        loadEnvironments();
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            displayAll = arguments.getBoolean("extra_display_all", false);
        }
        lastEnvironment = (ItemEnvironment) SharedPreferencesUtil.getInstance().getObject("last_environment", ItemEnvironment.class);

        adapter = new RecyclerAdapter();
        // Every bound row passes through bindItem, which attaches the click and long-click
        // handlers.
        adapter.setHolderListener(this::bindItem);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createContentView(inflater, container, savedInstanceState);
        binding = FragmentChangeIpBinding.inflate(inflater, null, false);
        // urlInput has to be assigned before initViews, which may write a saved custom URL into
        // it.
        bindUrlInput();
        initViews();
        return binding.getRoot();
    }

    private void initViews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.ipRecycler.setLayoutManager(layoutManager);
        binding.ipRecycler.setAdapter(adapter);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);

        // Only a custom URL goes back into the box. Named environments are restored as a list
        // selection instead.
        if (lastEnvironment != null && "custom".equals(lastEnvironment.getName())) {
            urlInput.setText(lastEnvironment.getUrl());
        }

        // Tapping any of these views appends its shown text to whatever is already typed, without
        // replacing it.
        View.OnClickListener clickListener = this::appendToUrl;
        binding.noteTitle.setOnClickListener(clickListener);
        binding.noteBody.setOnClickListener(clickListener);
        binding.noteFooter.setOnClickListener(clickListener);
        binding.noteHint.setOnClickListener(clickListener);
        binding.hintText.setOnClickListener(clickListener);
        binding.titleText.setOnClickListener(clickListener);
    }

    private void bindUrlInput() {
        urlInput = binding.ipEdit;
    }

    private void appendToUrl(View view) {
        CharSequence text = ((TextView) view).getText();
        Editable editable = urlInput.getText();
        editable.append(text);
    }

    public final void onConfirmClick(View view) {
        confirmSelection();
    }

    public void confirmSelection() {
        String text = urlInput.getText().toString();
        // Typed text wins over a selected row. Text made only of whitespace counts as empty and
        // falls through to the selection.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.trim())) {
            // The name "custom" is the marker that initViews and restoreSelection check.
            ItemEnvironment environment = new ItemEnvironment("custom", text);
            switchEnvironment(environment);
            return;
        }

        ItemEnvironment selected = selectedEnvironment;
        if (selected == null) {
            ToastUtils.show(context, getString(R.string.select_ip));
            return;
        }

        switchEnvironment(selected);
    }

    public void switchEnvironment(ItemEnvironment environment) {
        String url = environment.getUrl();
        // A blank URL returns here with no message, while an unparsable one has already shown a
        // toast in isValidUrl.
        if (!isValidUrl(url)) return;

        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
            environment.setUrl(url);
        }
        SharedPreferencesUtil.getInstance().putObject("last_environment", environment);

        ToastUtils.show(context, getString(R.string.new_ip) + url);

        // Point every client at the new web service base url
        PatientApi.getInstance().initClient(context, url += "/XHealthWebService/");
        ApiClient.getInstance().initialize(url);
        NetworkManager.setBaseUrl(url);
        popBackOrExit();
    }

    public final boolean isValidUrl(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim()))
            return false;

        if (HttpUrl.parse(url) == null) {
            Log.e("ChangeIPFragment", "checkUrl: cannot parse url" + url);
            ToastUtils.show(context, getString(R.string.error_ip) + url);
            return false;
        }
        return true;
    }

    public final void loadEnvironments() {
        AuthRepository.getInstance().getEnvironments(this::onEnvironmentsLoaded);
    }

    public final void onEnvironmentsLoaded(HttpResult<Map<String, List<ItemEnvironmentGroup>>> envs) {
        // If there is no data, nothing happens and the list keeps whatever it showed before.
        if (envs.getData() != null) {
            Map<String, List<ItemEnvironmentGroup>> map = envs.getData();
            List<ItemEnvironmentGroup> ctList = map.get("ct");
            List<ItemEnvironmentGroup> suList = map.get("su");
            List<ItemEnvironmentGroup> common = map.get("common");
            final List<EnvItem> list = new ArrayList<>();
            // The list order is ct, then su, then common. The ct groups appear only for a package
            // name ending in ".dev" or when displayAll is set, and the su groups only for ".su" or
            // displayAll.
            if (context.getPackageName().endsWith(".dev") || displayAll) {
                collectEnvironments(ctList, list);
            }
            if (context.getPackageName().endsWith(".su") || displayAll) {
                collectEnvironments(suList, list);
            }
            collectEnvironments(common, list);

            // The selected flag is set before the adapter refreshes, so the restored row shows as
            // selected when it is first drawn.
            restoreSelection(list);

            adapter.setItemsAndRefresh(list);
        }
    }

    /**
     * Each group is followed by its own environments. Groups A(a1, a2) and B(no list) give [A, a1,
     * a2, B]. A null group list or null environment list adds nothing.
     */
    public final void collectEnvironments(List<ItemEnvironmentGroup> ctList, List<EnvItem> out) {
        if (ctList != null) {
            for (ItemEnvironmentGroup group : ctList) {
                out.add(group);
                List<ItemEnvironment> environments = group.getEnvironments();
                if (environments != null) {
                    out.addAll(environments);
                }
            }
        }
    }

    public final void restoreSelection(List<EnvItem> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        // A custom environment is skipped here because initViews restores it into the text box.
        if (lastEnvironment == null || "custom".equals(lastEnvironment.getName())) {
            return;
        }

        for (EnvItem item : list) {
            if (!(item instanceof ItemEnvironment)) {
                continue;
            }
            ItemEnvironment environment = (ItemEnvironment) item;
            // Both name and URL must match, and the first matching row wins.
            if (TextUtils.equals(environment.getName(), lastEnvironment.getName()) &&
                    TextUtils.equals(environment.getUrl(),  lastEnvironment.getUrl())) {
                selectedEnvironment = environment;
                selectedEnvironment.setSelected(true);
                return;
            }
        }
    }

    public final void bindItem(RecyclerHolder holder) {
        // Group header rows have a different view type and get no handlers.
        if (R.layout.item_environment == holder.getItemViewType()) {
            ViewDataBinding dataBinding = holder.getBinding();
            // The handlers capture the environment bound to this row at bind time.
            ItemEnvironment environment = ((ItemEnvironmentBinding) dataBinding).getEnvironment();
            holder.itemView.setOnClickListener(view -> onItemClick(environment, view));
            holder.itemView.setOnLongClickListener(view -> onItemLongClick(environment, view));
        }
    }

    public final void onItemClick(ItemEnvironment environment, View view) {
        selectEnvironment(environment);
    }

    public final boolean onItemLongClick(ItemEnvironment environment, View view) {
        fillUrl(environment);
        // Returning true consumes the long press, so the tap handler does not also run.
        return true;
    }

    public final void selectEnvironment(ItemEnvironment environment) {
        // Tapping the selected row again leaves it selected. The box is cleared in both cases so
        // that confirm uses the row.
        if (selectedEnvironment != environment) {
            if (selectedEnvironment != null) {
                selectedEnvironment.setSelected(false);
            }
            environment.setSelected(true);
            selectedEnvironment = environment;
        }
        urlInput.setText("");
    }

    public final void fillUrl(ItemEnvironment environment) {
        urlInput.setText(environment.getUrl());
    }

    // region Navigation
    public static void navigateToChangeIp(NavController navController) {
        navigateToChangeIp(navController, false);
    }

    /**
     * Passing true shows the ct and su groups whatever the package name is.
     */
    public static void navigateToChangeIp(NavController navController, boolean displayAllEnvironment) {
        Bundle args = new Bundle();
        args.putBoolean("extra_display_all", displayAllEnvironment);
        NavFragment.navigateToWithArgs(navController, R.id.nav_change_ip, args);
    }
    // endregion
}
