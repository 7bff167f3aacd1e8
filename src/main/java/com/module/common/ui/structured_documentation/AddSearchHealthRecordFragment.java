/*
 * Reads a record type and a keyword from its arguments, searches that type's base entities for the
 * keyword as soon as the view exists, and lists the hits as wrapping tags. The search box reruns
 * the query on the keyboard's search action. Each bound tag gets a click listener that turns its
 * entity into a record, saves it in StructuredDocumentationCache and finishes the activity.
 */
package com.module.common.ui.structured_documentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.FragmentAddCommonHealthRecordBinding;
import com.module.data.databinding.ItemHealthRecordTagBinding;
import com.module.data.model.base.ItemInformation;
import com.module.data.model.medical_record.ItemStructuredDocumentation;
import com.module.entities.base.Information;
import com.module.entities.base.StringValue;

import java.util.ArrayList;
import java.util.List;

import app.api.HealthRecordService;
import app.net.HttpCallback;
import app.net.HttpResult;

/**
 * Base entities of one health record type found for a keyword, opened from
 * AddCommonHealthRecordFragment on the same layout. A tapped entry is saved into
 * StructuredDocumentationCache as a new record and the screen closes with RESULT_OK.
 */
public class AddSearchHealthRecordFragment extends ContentFragment {

    private static final String KEY_RECORD_TYPE = "key_record_type";
    private static final String KEY_KEYWORD = "key_keyword";

    public FragmentAddCommonHealthRecordBinding binding;
    public final RecyclerAdapter<ItemInformation> adapter = new RecyclerAdapter<>();

    public String recordType;
    public String keyword;

    /**
     * The keyword doubles as the screen title, and the result reaches the caller through launcher
     * once onEntityClicked sets RESULT_OK.
     */
    public static void launch(Context context, String recordType, String keyword, ActivityResultLauncher launcher) {
        new SecondActivity.Builder()
                .putString(KEY_RECORD_TYPE, recordType)
                .putString(KEY_KEYWORD, keyword)
                .setTitle(keyword)
                .setFragmentClass(AddSearchHealthRecordFragment.class)
                .start(context, launcher);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, recordType and keyword stay null, and the first search returns at its
        // empty check, leaving the list blank.
        if (getArguments() != null) {
            recordType = getArguments().getString(KEY_RECORD_TYPE);
            keyword = getArguments().getString(KEY_KEYWORD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_common_health_record, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.nameText.setVisibility(View.GONE);
        binding.searchEdit.setText(keyword);
        // Flexbox places the tags side by side and wraps them onto new rows.
        binding.recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
        adapter.setVariableId(ItemInformation.TYPE_HEALTH_RECORD_TAG);
        adapter.setHolderListener(this::bindItemClick);
        binding.recyclerView.setAdapter(adapter);
        binding.searchEdit.setOnEditorActionListener(this::onSearchAction);
        // Runs the launch keyword at once; a later search replaces both the list and the stored
        // keyword.
        search(keyword);
    }

    public final boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action with non-empty text is consumed; other actions return false
        // and keep the default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(binding.searchEdit.getText())) {
            search(binding.searchEdit.getText().toString());
            return true;
        }
        return false;
    }

    public final void search(String keyword) {
        // A null or empty keyword leaves the previous results and this.keyword untouched.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        this.keyword = keyword;
        showLoading();
        HealthRecordService.getInstance().searchBaseEntities(recordType, keyword, new HttpCallback<List<ItemInformation>>() {
            @Override
            public void onSuccess(HttpResult<List<ItemInformation>> res) {
                hideLoading();
                adapter.setItemsAndRefresh(res.getData());
                showEmpty(adapter.getItemCount() == 0);
            }

            @Override
            public void onException(Throwable throwable) {
                hideLoading();
                // On failure the list is cleared, so results of an earlier keyword do not stay
                // beside the empty state.
                adapter.setItemsAndRefresh(new ArrayList<>());
                showEmpty(true);
            }
        });
    }

    private void bindItemClick(RecyclerHolder holder) {
        // The cast relies on the adapter's rows using the health record tag item layout.
        ItemHealthRecordTagBinding itemBinding = (ItemHealthRecordTagBinding) holder.getBinding();
        // getInformation is read when the click happens, so the click follows whatever entity the
        // holder shows at that moment.
        holder.itemView.setOnClickListener(v -> onEntityClicked(itemBinding.getInformation()));
    }

    /**
     * Saves the tapped entity as a new record for the cached patient, as AddCommonHealthRecordFragment
     * does for a tag, then closes with RESULT_OK.
     */
    public final void onEntityClicked(Information information) {
        // The new record takes getNameCN as its display name, the patient from the cache, and the
        // entity XID as its base entity.
        ItemStructuredDocumentation item = new ItemStructuredDocumentation();
        item.setDisplayName(information.getNameCN());
        item.setPatientXID(new StringValue(StructuredDocumentationCache.getInstance().getPatientXid()));
        item.setBaseEntity(new StringValue(information.getXID()));
        // save overwrites the cache's single document slot, which the record screen reads back as
        // the result.
        StructuredDocumentationCache.getInstance().save(item);
        // When the fragment is detached, the record is still saved, but no result is set and
        // nothing closes.
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
