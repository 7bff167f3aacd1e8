/*
 * Lets the user pick a server address from a list or type one, then points the app's API client at
 * it. onCreate reads the display-all flag and the last saved environment, wires up the list and
 * the confirm button, and then asks ApiClient for the environment list. onEnvironmentsLoaded
 * flattens the returned groups into one adapter list and reselects the saved entry. Tapping a row
 * selects it, long-pressing copies its URL into the text field, and confirming prefers typed text
 * over the selected row. applyEnvironment validates the URL, saves it under "last_environment",
 * derives the base URL, hands it to ApiClient and ServiceConfig, and closes the screen.
 */
package com.module.common.ui.activity;

import api.ApiClient;
import api.ServiceConfig;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.databinding.ActivityChangeIpBinding;
import com.module.data.databinding.ItemEnvironmentBinding;
import com.module.data.model.env.ItemEnvironment;
import com.module.data.model.env.ItemEnvironmentGroup;
import com.module.entities.base.EnvironmentGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.ApiResponse;

import okhttp3.HttpUrl;

import com.module.util.SharedPreferencesUtil;
import com.module.util.ToastUtils;
import com.module.common.RecyclerHolder;

public class ChangeIPActivity extends AppCompatActivity {

    /**
     * Row currently marked selected, set by a tap or by markLastSelected; submitUrl uses it only
     * when the text field is blank.
     */
    public ItemEnvironment selectedEnvironment;
    public RecyclerAdapter adapter;
    public EditText urlEditText;
    public ActivityChangeIpBinding binding;
    /**
     * Environment saved by the previous applyEnvironment and read in initData; an entry named
     * "custom" is restored into the text field instead of being matched against the list.
     */
    public ItemEnvironment lastEnvironment;
    public Context context = this;
    /**
     * When true, the "ct" and "su" groups are shown whatever the package name suffix.
     */
    public boolean displayAll;


    private void onSubmitClick(View view) {
        submitUrl();
    }

    /**
     * Must run after initViews, because it writes to urlEditText when it restores a custom URL.
     */
    private void setupViews() {
        adapter = new RecyclerAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.ipRecycler.setLayoutManager(linearLayoutManager);
        binding.ipRecycler.setAdapter(adapter);
        // bindItem runs for each bound row and attaches that row's click handlers.
        adapter.setHolderListener(this::bindItem);
        binding.confirm.setOnClickListener(this::onSubmitClick);

        // Only custom addresses are refilled here; list entries are restored as a selection in
        // markLastSelected.
        if (lastEnvironment != null && "custom".equals(lastEnvironment.getName())) {
            urlEditText.setText(lastEnvironment.getUrl());
        }
    }

    public static void start(Context context) {
        startWithDisplayAll(context, false);
    }

    /**
     * The flag travels as the "extra_display_all" extra, which initData reads back with false as
     * the default.
     */
    public static void startWithDisplayAll(Context context, boolean displayAll) {
        context.startActivity(new Intent(context, ChangeIPActivity.class).putExtra("extra_display_all", displayAll));
    }

    private void initData() {
        Intent extraIntent = getIntent();
        if (extraIntent != null) {
            displayAll = extraIntent.getBooleanExtra("extra_display_all", false);
        }
        // Null when nothing has been saved yet; setupViews and markLastSelected both check for
        // that.
        lastEnvironment = (ItemEnvironment) SharedPreferencesUtil.getInstance().getObject("last_environment", ItemEnvironment.class);
    }

    private void initViews() {
        urlEditText = binding.ipEdit;
    }

    /**
     * Appends each group followed by its environments, so the adapter receives headers and rows in
     * one list: groups [A(a1,a2), B()] give [A, a1, a2, B]. A null groups list adds nothing, and
     * each element must be an ItemEnvironmentGroup or the cast throws.
     */
    public final void flattenGroups(List groups, List target) {
        if (groups != null) {
            for (Object l : groups) {
                EnvironmentGroup group = (ItemEnvironmentGroup) l;
                target.add(group);
                List environments = group.getEnvironments();
                if (environments != null) {
                    target.addAll(environments);
                }
            }
        }
    }


    public final boolean checkUrl(String url) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(url.trim())) {
            return false;
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            Log.e("ChangIPActivity", "checkUrl: cannot parse url" + url);
            ToastUtils.show(context, getString(R.string.error_ip) + url);
            return false;
        }
        return true;
    }

    /**
     * Typed text wins: any non-blank text is wrapped as a "custom" environment; otherwise the
     * selected row is applied; with neither, a hint toast is shown.
     */
    public void submitUrl() {
        String url = urlEditText.getText().toString();
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(url.trim())) {
            applyEnvironment(new ItemEnvironment("custom", url));
        } else if (selectedEnvironment == null) {
            ToastUtils.show(context, getString(R.string.select_ip));
        } else {
            applyEnvironment(selectedEnvironment);
        }
    }


    public final void loadEnvironments() {
        ApiClient.getInstance()
                .getEnvironments(this::onEnvironmentsLoaded);
    }

    /**
     * The data is read as a map holding lists under "ct", "su" and "common". A missing key gives a
     * null list, which flattenGroups skips, and null data leaves the adapter untouched.
     */
    public final void onEnvironmentsLoaded(ApiResponse response) {
        if (response.getData() != null) {
            Map data = (Map) response.getData();
            List ct = (List) data.get("ct");
            List su = (List) data.get("su");
            List com = (List) data.get("common");

            List groups = new ArrayList<>();

            // Package names ending in ".dev" see "ct" and names ending in ".su" see "su"; "common"
            // is always added, last.
            if (getPackageName().endsWith(".dev") || displayAll) {
                flattenGroups(ct, groups);
            }
            if (getPackageName().endsWith(".su") || displayAll) {
                flattenGroups(su, groups);
            }
            flattenGroups(com, groups);

            // Runs before setItemList so the restored selection is already set when the rows bind.
            markLastSelected(groups);
            adapter.setItemList(groups);
            adapter.notifyDataSetChanged();
        }
    }

    public final void onItemClick(ItemEnvironment environment, View view) {
        selectEnvironment(environment);
    }

    /**
     * Returning true consumes the long press, so the row's click listener does not fire as well.
     */
    public final boolean onItemLongClick(ItemEnvironment environment, View view) {
        fillUrl(environment);
        return true;
    }

    /**
     * Only rows of the item_environment view type get listeners. The environment is read from the
     * row's binding at bind time, so each listener captures the item that row shows.
     */
    public final void bindItem(RecyclerHolder viewHolder) {
        if (R.layout.item_environment == viewHolder.getItemViewType()) {
            ItemEnvironmentBinding environmentBinding = (ItemEnvironmentBinding) viewHolder.getBinding();
            ItemEnvironment environment = environmentBinding.getEnvironment();
            viewHolder.itemView.setOnClickListener(v -> onItemClick(environment, v));
            viewHolder.itemView.setOnLongClickListener(v -> onItemLongClick(environment, v));
        }
    }

    public void applyEnvironment(ItemEnvironment environment) {
        String url = environment.getUrl();
        if (!checkUrl(url)) {
            return;
        }
        // Removes a single trailing slash, so that appending the service path does not produce a
        // double slash.
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
            environment.setUrl(url);
        }

        // The trimmed URL has already been written back into the environment, so the saved copy
        // has no trailing slash.
        SharedPreferencesUtil.getInstance().putObject("last_environment", environment);
        ToastUtils.show(context, getString(R.string.new_ip) + url);

        String baseUrl = url + "/XHealthWebService/";
        ApiClient.getInstance().setBaseUrl(getApplication(), baseUrl);
        ServiceConfig.getInstance().updateBaseUrl(baseUrl);
        finish();
    }

    /**
     * Clears the previous row's flag before marking the new one. Tapping the already selected row
     * changes nothing, but the text field is still cleared so that submitUrl falls back to the
     * selection.
     */
    public final void selectEnvironment(ItemEnvironment environment) {
        if (selectedEnvironment != environment) {
            if (selectedEnvironment != null) {
                selectedEnvironment.setSelected(false);
            }
            environment.setSelected(true);
            selectedEnvironment = environment;
        }
        urlEditText.setText("");
    }

    public final void fillUrl(ItemEnvironment environment) {
        urlEditText.setText(environment.getUrl());
    }

    /**
     * Marks the first ItemEnvironment whose name and URL both equal the saved ones. Group entries
     * are skipped, and a saved "custom" entry is never matched.
     */
    public final void markLastSelected(List groups) {
        if (groups == null || groups.size() == 0) {
            return;
        }
        if (lastEnvironment == null || "custom".equals(lastEnvironment.getName())) {
            return;
        }
        for (Object l : groups) {
            if (!(l instanceof ItemEnvironment)) {
                continue;
            }
            ItemEnvironment temp = (ItemEnvironment) l;
            if (TextUtils.equals(temp.getName(), lastEnvironment.getName())
                    && TextUtils.equals(temp.getUrl(), lastEnvironment.getUrl())) {
                selectedEnvironment = temp;
                temp.setSelected(true);
                break;
            }
        }
    }

    /**
     * DataBinding函数去实现从onClick直接调用本函数
     */
    public void append(View view) {
        // Appends the tapped view's text to the end of the URL field, so the view must be a
        // TextView.
        CharSequence item = ((TextView) view).getText();
        urlEditText.getText().append(item);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must exist before the init steps. setupViews needs lastEnvironment from
        // initData and urlEditText from initViews, and loadEnvironments runs last so the adapter
        // exists when the response arrives.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_ip);
        initData();
        initViews();
        setupViews();
        loadEnvironments();
    }
}
