/*
 * Lets the user pick one health-record tag of a given kind, or search for one, inside a
 * SecondActivity host. launch packs the record type and code into the arguments; onCreate reads
 * them back and registers the search result launcher, and onViewCreated sets the title, header,
 * tag list and search box from the code. Tapping a tag saves a new ItemStructuredDocumentation
 * through StructuredDocumentationCache and finishes the host with RESULT_OK. A submitted search
 * opens AddSearchHealthRecordFragment, and an OK from it also finishes this host with OK, so the
 * caller receives a single result either way.
 */
package com.module.common.ui.structured_documentation;

import api.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.module.common.RecyclerAdapter;
import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.FragmentAddCommonHealthRecordBinding;
import com.module.data.databinding.ItemHealthRecordTagBinding;
import com.module.data.model.medical_record.ItemStructuredDocumentation;
import com.module.entities.base.Information;
import com.module.data.model.base.ItemInformation;
import com.module.entities.base.StringValue;

import java.util.List;

import api.ApiCallback2;
import api.ApiResponse;
import com.module.common.RecyclerHolder;

public class AddCommonHealthRecordFragment extends ContentFragment {

    /**
     * Both keys are written by launch and read by onCreate, so they must stay the same in both
     * places.
     */
    private static final String KEY_RECORD_TYPE = "key_record_type";
    private static final String KEY_RECORD_CODE = "key_rc";

    public FragmentAddCommonHealthRecordBinding binding;
    public EditText searchInput;

    public TitleConfig titleConfig;
    public final RecyclerAdapter<ItemInformation> tagAdapter = new RecyclerAdapter<>();

    public String recordType;
    public int recordCode;

    /**
     * Assigned in onCreate and handed to AddSearchHealthRecordFragment.launch, so its result
     * returns to onSaveResult.
     */
    public ActivityResultLauncher searchLauncher;
    /**
     * Built when the fragment is constructed, so the callback already exists when onCreate
     * registers it.
     */
    public final ActivityResultCallback resultCallback = (ActivityResultCallback<ActivityResult>) this::onSaveResult;

    public static void launch(Context context, String recordType, int recordCode, ActivityResultLauncher launcher) {
        new SecondActivity.Builder()
                .putString(KEY_RECORD_TYPE, recordType)
                .putInt(KEY_RECORD_CODE, recordCode)
                .setFragmentClass(AddCommonHealthRecordFragment.class)
                .start(context, launcher);
    }

    /**
     * Only RESULT_OK is passed on; if the search screen is cancelled, this screen stays open and
     * the user can pick again.
     */
    public final void onSaveResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    /**
     * The patient id comes from the cache singleton, so that cache must already hold the patient
     * before a tag is tapped.
     */
    public final void onTagClicked(ItemHealthRecordTagBinding itemBinding, View v) {
        Information configBean = itemBinding.getInformation();
        ItemStructuredDocumentation item = new ItemStructuredDocumentation();
        item.setDisplayName(configBean.getNameCN());
        item.setPatientXID(new StringValue(StructuredDocumentationCache.getInstance().getPatientXid()));
        item.setBaseEntity(new StringValue(configBean.getXID()));

        StructuredDocumentationCache.getInstance().save(item);
        if (getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * The listener reads the binding's information when the click happens, so a recycled holder
     * saves whichever item it shows at that moment.
     */
    private void bindItemClick(RecyclerHolder<ItemHealthRecordTagBinding> holder) {
        ItemHealthRecordTagBinding itemBinding = holder.getBinding();
        holder.itemView.setOnClickListener(v -> onTagClicked(itemBinding, v));
    }

    /**
     * The emptiness check skips clearing when there is no text to clear.
     */
    private void clearSearchText(View v) {
        if (!TextUtils.isEmpty(searchInput.getText())) {
            searchInput.getText().clear();
        }
    }

    /**
     * Returning true consumes the search action. Any other action, or search with an empty box,
     * returns false and launches nothing.
     */
    public final boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(searchInput.getText())) {
            AddSearchHealthRecordFragment.launch(context, recordType, searchInput.getText().toString(), searchLauncher);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view exists, so onViewCreated can set the title according to
        // the record code.
        titleConfig = createTitleConfig();
        Bundle args = getArguments();
        if (args != null) {
            recordType = args.getString(KEY_RECORD_TYPE);
            // A missing code becomes 0, which matches no case below, so the title stays unset and
            // no tags load. Without arguments, recordType also stays null.
            recordCode = args.getInt(KEY_RECORD_CODE, 0);
        }
        searchLauncher = registerForResult(resultCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_common_health_record, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // Keeps the keyboard shown so the search box can be typed into straight away.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        searchInput = binding.searchEdit;

        RecyclerView recyclerView = binding.recyclerView;
        // Flexbox wraps the tags into rows instead of a single column.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
        tagAdapter.setVariableId(ItemInformation.TYPE_HEALTH_RECORD_TAG);
        recyclerView.setAdapter(tagAdapter);

        // Codes 1 and 4 fill and show the header text; 2, 3 and 6 hide it. Any other code leaves
        // both the title and the header untouched.
        switch (recordCode) {
            case 1:
                titleConfig.setTitle(getString(R.string.add_health_record, getString(R.string.his_patient_info_allergy)));
                binding.nameText.setText(getString(R.string.health_record_recommend_allergy));
                binding.nameText.setVisibility(View.VISIBLE);
                break;
            case 3:
                titleConfig.setTitle(getString(R.string.add_health_record, getString(R.string.his_patient_info_problem_history)));
                binding.nameText.setVisibility(View.GONE);
                break;
            case 2:
                titleConfig.setTitle(getString(R.string.add_health_record, getString(R.string.his_patient_info_problem_modern)));
                binding.nameText.setVisibility(View.GONE);
                break;
            case 4:
                titleConfig.setTitle(getString(R.string.add_health_record, getString(R.string.his_patient_info_immunization)));
                binding.nameText.setText(getString(R.string.health_record_recommend_immunization));
                binding.nameText.setVisibility(View.VISIBLE);
                break;
            case 6:
                titleConfig.setTitle(getString(R.string.add_health_record, getString(R.string.his_patient_info_family)));
                binding.nameText.setVisibility(View.GONE);
                break;
        }

        // Every holder the adapter creates gets the click handler that saves its tag.
        tagAdapter.setHolderListener(this::bindItemClick);

        binding.searchIcon.setOnClickListener(this::clearSearchText);
        searchInput.setOnEditorActionListener(this::onSearchAction);

        // Only allergy and immunization records show recommended tags
        if (recordCode == 1 || recordCode == 4) {
            // The loading indicator is hidden on both success and error. After an error the list
            // stays empty, and search still works.
            showLoading();
            ApiClient.getInstance().getRecommendedTags(recordType, new ApiCallback2<List<ItemInformation>>() {
                @Override
                public void onSuccess(ApiResponse<List<ItemInformation>> result) {
                    hideLoading();
                    // Replaces the list with the returned tags, which are drawn through the
                    // variable id set on the adapter above.
                    tagAdapter.setItemsAndRefresh(result.getData());
                }

                @Override
                public void onError() {
                    hideLoading();
                }
            });
        }
    }

}
