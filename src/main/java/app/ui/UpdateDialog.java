/*
 * A dialog that shows an Update and its DownloadInfo through data binding, with confirm and cancel
 * buttons that forward to an UpdateDialogListener. Callers chain the setters before the dialog is
 * first shown. onCreate inflates the layout and then calls setupViews, which reads listener,
 * update and downloadInfo once, so values set after creation are not bound again. onStart turns on
 * scrolling for the content text and applies the outside-touch flag on each start.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.databinding.DialogUpdateBinding;
import com.module.data.model.base.DownloadInfo;
import com.module.entities.base.Update;
import com.module.util.DensityUtil;

public class UpdateDialog extends Dialog {

    public DialogUpdateBinding binding;
    public UpdateDialogListener listener;
    public DownloadInfo downloadInfo;
    public boolean cancelableOnTouchOutside = true;
    public Update update;

    public UpdateDialog(Context context) {
        // R.style.Dialog supplies the window theme for every instance.
        super(context, R.style.Dialog);
    }

    public final void setupViews() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            // The width is three quarters of the screen width in integer arithmetic, e.g. 1080 px
            // gives 1080 * 3 / 4 = 810 px.
            window.getAttributes().width = (DensityUtil.getScreenWidth(getContext()) * 3) / 4;
        }
        View viewConfirm = binding.btnConfirm;
        View viewCancel = binding.btnCancel;
        // Without a listener the buttons get no click handlers, so tapping them does nothing.
        if (null != listener) {
            viewConfirm.setOnClickListener(this::onConfirmClick);
            viewCancel.setOnClickListener(this::onCancelClick);
        }
        binding.setUpdate(update);
        binding.setDownloadInfo(downloadInfo);
    }

    public final void onConfirmClick(View view) {
        listener.onConfirm(this);
    }

    public final void onCancelClick(View view) {
        listener.onCancel(this);
    }

    public UpdateDialog setListener(UpdateDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public UpdateDialog setDownloadInfo(DownloadInfo downloadInfo) {
        this.downloadInfo = downloadInfo;
        return this;
    }

    public UpdateDialog setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
        this.cancelableOnTouchOutside = cancelableOnTouchOutside;
        return this;
    }

    public UpdateDialog setUpdate(Update update) {
        this.update = update;
        return this;
    }

    @Override
    public void onBackPressed() {
        // Back acts as cancel for every update: the listeners close the page for a forceful one
        // (which shows no cancel button) and only dismiss an optional one.
        if (listener != null) listener.onCancel(this);
        else dismiss();
        // The parent handler still runs after the listener, and a cancelable Dialog cancels itself
        // there.
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle s) {
        super.onCreate(s);
        // The view is inflated with no parent and is then attached as the content view, so the
        // window supplies its layout parameters.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_update, null, false);
        setContentView(binding.getRoot());
        setupViews();

    }

    @Override
    public void onStart() {
        super.onStart();
        binding.tvContent.setMovementMethod(new ScrollingMovementMethod());
        // Because this runs in onStart, a flag changed while the dialog is hidden takes effect the
        // next time it is shown.
        setCanceledOnTouchOutside(cancelableOnTouchOutside);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public interface UpdateDialogListener {
        void onCancel(Dialog dialog);

        void onConfirm(Dialog dialog);
    }
}
