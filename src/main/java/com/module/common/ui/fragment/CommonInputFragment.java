/*
 * Shows a single text input screen inside SecondActivity and returns the entered text to the
 * launcher. onCreate reads the initial text, input type, length limit, button title and an
 * optional extra filter from the arguments. onViewCreated then applies them to the EditText and
 * shows the keyboard. On confirm, the trimmed text goes back under "key_content", the same key
 * that carries the initial text in, with RESULT_OK, and the activity finishes.
 */
package com.module.common.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.base.ContentFragment;
import com.module.common.ui.base.SecondActivity;
import com.module.common.ui.databinding.FragmentCommonInputBinding;

import com.module.util.ToastUtils;

public class CommonInputFragment extends ContentFragment {

    public static void start(Context context, String title, Bundle bundle, ActivityResultLauncher callback) {
        // Opens this fragment in SecondActivity with the given title and arguments; the result
        // arrives through the supplied launcher.
        new SecondActivity.Builder().setFragment(CommonInputFragment.class).setTitle(title).setBundle(bundle).launch(context, callback);
    }

    public String content;
    /**
     * -1 means keep the input type from the layout.
     */
    public int inputType = -1;
    public boolean isPatient = false;
    /**
     * -1 means no length filter is added.
     */
    public int maxLength = -1;
    public String buttonTitle;

    public EditText editText;
    public FragmentCommonInputBinding binding;

    public InputFilter specialFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            content = args.getString("key_content");
            // Missing keys leave inputType and maxLength at -1 and isPatient false.
            inputType = args.getInt("key_input_type", -1);
            isPatient = args.getBoolean("is_patient");
            maxLength = args.getInt("key_max_limit", -1);
            // buttonTitle stays null when the key is absent.
            if (args.containsKey("btn_title")) {
                buttonTitle = args.getString("btn_title");
            }
            if (args.containsKey("key_special_filter")) {
                // The filter arrives as a Serializable in the arguments and is cast to
                // InputFilter.
                specialFilter = (InputFilter) args.getSerializable("key_special_filter");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_input, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        // isPatient is passed to the binding's enabled value.
        binding.setEnabled(isPatient);
        binding.setText(buttonTitle);
        editText = binding.editText;
        if (!TextUtils.isEmpty(content)) {
            editText.setText(content);
            // Puts the cursor after the prefilled text.
            editText.setSelection(content.length());
        }
        if (inputType != -1) {
            editText.setInputType(inputType);
        }
        InputFilter.LengthFilter lengthFilter = null;
        if (maxLength != -1) {
            lengthFilter = new InputFilter.LengthFilter(maxLength);
        }
        // Builds the filter array from whichever of the two filters exist, the length filter
        // first. For example, maxLength 20 plus a special filter gives [LengthFilter(20),
        // specialFilter]. With neither, setFilters is not called and the layout's own filters
        // stay.
        InputFilter[] filters = null;
        if (lengthFilter != null && specialFilter != null) {
            filters = new InputFilter[]{lengthFilter, specialFilter};
        } else if (lengthFilter != null && specialFilter == null) {
            filters = new InputFilter[]{lengthFilter};
        } else if (lengthFilter == null && specialFilter != null) {
            filters = new InputFilter[]{specialFilter};
        }
        if (filters != null) {
            editText.setFilters(filters);
        }
        binding.clearIcon.setOnClickListener(this::onClearClick);
        editText.setOnEditorActionListener(this::onEditorAction);
        editText.requestFocus();
        // Asks the window to keep the soft keyboard visible while this screen is shown.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        binding.button.setOnClickListener(this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        // Text is trimmed before the check, so input of only spaces such as "   " counts as empty
        // and shows the prompt toast.
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            ToastUtils.show(getActivity(), getString(R.string.please_input));
            return;
        }
        hideSoftInput();
        Intent intent = new Intent();
        // The trimmed text is returned; for example " abc " comes back as "abc".
        intent.putExtra("key_content", editText.getText().toString().trim());
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    private void onClearClick(View view) {
        editText.getText().clear();
    }

    /**
     * The Done key only hides the keyboard and returns true to consume the action; it does not
     * submit. Other actions return false and get the default handling.
     */
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard(editText);
            return true;
        }
        return false;
    }
}
