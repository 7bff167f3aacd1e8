/*
 * Shows a non-cancelable loading dialog whose text and type come from an observable LoadingConfig
 * bound into the std_loading_dialog_fragment layout. Callers get an instance from newInstance,
 * call showLoading with a FragmentManager and later call hideLoading; isShowing tracks that pair
 * so repeated showLoading calls add the fragment once. updateConfig copies values into the one
 * config object the binding already holds, so the visible text changes without rebinding. Back
 * presses on the dialog do not cancel it but are forwarded to the host activity's back dispatcher.
 */
package com.module.common.ui.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.module.common.ui.R;
import com.module.common.ui.databinding.StdLoadingDialogFragmentBinding;

import com.module.entities.BR;

public class LoadingDialogFragment extends DialogFragment {

    /**
     * Set in onCreateView and null until the view has been created.
     */
    public StdLoadingDialogFragmentBinding binding;
    /**
     * Final and shared with the binding, so it is changed through updateConfig rather than
     * replaced. It starts with type 0, no text and R.string.loading_tip.
     */
    public final LoadingConfig config = new LoadingConfig.LoadingConfigBuilder().build();
    public boolean isShowing;

    public void showLoading(FragmentManager manager) {
        // Calling show twice on the same added instance would fail, so a call while the flag is
        // set does nothing. The flag is set before show because show only queues the transaction.
        if (!isShowing) {
            isShowing = true;
            show(manager, "LoadingDialogFragment");
        }
    }

    public void updateConfig(LoadingConfig config) {
        // Copies through the observable setters, so each of the three fields sends a change
        // notification to the bound layout.
        this.config.copyFrom(config);
    }

    public void hideLoading() {
        FragmentManager manager;
        // getParentFragmentManager throws when the fragment is not attached to a manager, for
        // example if it was never shown. In that case nothing is dismissed and isShowing keeps its
        // value.
        try {
            manager = getParentFragmentManager();
        } catch (IllegalStateException e) {
            Log.w("LoadingDialogFragment", "hideLoading: e " + e);
            manager = null;
        }
        if (null != manager) {
            dismiss();
            isShowing = false;
        }
    }

    public final boolean handleKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key-up of the back key is forwarded, so one press reaches the activity
        // dispatcher once. Returning false leaves the event to the dialog, which ignores it
        // because it is not cancelable.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (KeyEvent.ACTION_UP == event.getAction()) {
                Log.d("LoadingDialogFragment", "onKey: back");
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, and that happens after onCreate.
        applyStyle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Log.d("LoadingDialogFragment", "onCreateView: ");
        binding = DataBindingUtil.inflate(inflater, R.layout.std_loading_dialog_fragment, container, false);
        binding.setConfig(config);
        // getDialog is null when the fragment is used without a dialog, and then no dialog
        // settings are applied.
        Dialog dialog = getDialog();
        if (null != dialog) {
            dialog.setCanceledOnTouchOutside(false);
            // Neither outside touches nor back presses can close the dialog, so it closes only
            // through dismiss, as called by hideLoading.
            dialog.setCancelable(false);
            dialog.setOnKeyListener(this::handleKey);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("LoadingDialogFragment", "onDestroy: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("LoadingDialogFragment", "onPause: ");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("LoadingDialogFragment", "onStop: ");
    }

    private void applyStyle() {
        setStyle(STYLE_NORMAL, R.style.LoadingDialogStyles);
    }

    public static LoadingDialogFragment newInstance() {

        // The arguments bundle stays empty; all display values come from config.
        Bundle args = new Bundle();

        LoadingDialogFragment fragment = new LoadingDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Setters notify the matching BR field so a bound layout refreshes. Writing the public
     * fields directly sends no notification.
     */
    public static class LoadingConfig extends BaseObservable {
        public int type;
        public CharSequence text;
        public int textRes;

        public CharSequence getText() {
            return text;
        }

        public int getTextRes() {
            return textRes;
        }

        public int getType() {
            return type;
        }

        /**
         * Uses the setters instead of field writes so observers see each change; the source config
         * is only read.
         */
        public void copyFrom(LoadingConfig config) {
            setType(config.getType());
            setText(config.getText());
            setTextRes(config.getTextRes());
        }

        public void setText(CharSequence text) {
            this.text = text;
            notifyPropertyChanged(BR.text);
        }

        public void setTextRes(int textRes) {
            this.textRes = textRes;
            notifyPropertyChanged(BR.textRes);
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(BR.type);
        }

        /**
         * Writes the fields directly without notifications, which is enough because nothing
         * observes a config while it is being constructed.
         */
        public LoadingConfig(LoadingConfigBuilder builder) {
            type = builder.getType();
            text = builder.getText();
            textRes = builder.getTextRes();
        }

        public static class LoadingConfigBuilder {
            public int type = 0;
            public CharSequence text;
            /**
             * Default text resource used when no text is given.
             */
            public int textRes = R.string.loading_tip;

            public int getType() {
                return type;
            }

            public CharSequence getText() {
                return text;
            }

            public int getTextRes() {
                return textRes;
            }

            public LoadingConfig build() {
                return new LoadingConfig(this);
            }

            public LoadingConfigBuilder setType(int type) {
                this.type = type;
                return this;
            }

            public LoadingConfigBuilder setText(CharSequence text) {
                this.text = text;
                return this;
            }

            public LoadingConfigBuilder setTextRes(int textRes) {
                this.textRes = textRes;
                return this;
            }
        }
    }
}
