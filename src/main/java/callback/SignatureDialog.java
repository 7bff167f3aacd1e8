package callback;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.InputType;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.ByteArrayOutputStream;

import api.ApiCallback2;
import api.ApiResponse;
import com.module.data.api.VisitService;
import com.module.util.ToastUtils;

/**
 * Confirmation dialog before an order or record is sent. Without a confirm text it asks for the
 * SMS code sent to the provider's phone (callback.onSmsCode); with a confirm text it takes a
 * handwritten signature, handed over as a Base64 PNG (callback.onConfirmed). The loading listener
 * is told while the SMS code is being requested.
 */
public class SignatureDialog {

    public interface LoadingListener {
        void onLoading(boolean loading);
    }

    public final Context context;
    public final LoadingListener loadingListener;
    public final ActionCallback callback;
    public String visitId;
    public AlertDialog dialog;

    public SignatureDialog(Context context, LoadingListener loadingListener, ActionCallback callback) {
        this.context = context;
        this.loadingListener = loadingListener;
        this.callback = callback;
    }

    public void showDialog(String visitId, String title, String message, String confirmText) {
        show(visitId, title, message, confirmText);
    }

    public void show(String visitId, String title, String message, String confirmText) {
        this.visitId = visitId;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNegativeButton(android.R.string.cancel, null);
        if (confirmText == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            EditText codeInput = new EditText(context);
            codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            Button sendButton = new Button(context);
            sendButton.setText(context.getString(com.aldenex.medical.provider.R.string.get_verification_code));
            sendButton.setOnClickListener(v -> sendCode(sendButton));
            layout.addView(codeInput);
            layout.addView(sendButton);
            builder.setView(layout).setPositiveButton(android.R.string.ok,
                    (d, w) -> callback.onSmsCode(codeInput.getText().toString().trim()));
        } else {
            SignaturePad pad = new SignaturePad(context);
            pad.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600));
            builder.setView(pad).setPositiveButton(confirmText, null);
            dialog = builder.show();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (pad.isEmpty()) {
                    ToastUtils.show(context, message);
                } else {
                    dialog.dismiss();
                    callback.onConfirmed(pad.toBase64());
                }
            });
            return;
        }
        dialog = builder.show();
    }

    private void sendCode(Button sendButton) {
        sendButton.setEnabled(false);
        loadingListener.onLoading(true);
        VisitService.getInstance().requestVerifyCode(new ApiCallback2() {
            @Override
            public void onSuccess(ApiResponse response) {
                loadingListener.onLoading(false);
            }

            @Override
            public boolean onFailure(ApiResponse response, Throwable throwable) {
                loadingListener.onLoading(false);
                sendButton.setEnabled(true);
                return false;
            }
        });
    }

    public void release() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public void destroy() {
        release();
    }

    /**
     * Handwriting area: strokes follow the finger and are exported as a PNG.
     */
    private static class SignaturePad extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SignaturePad(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
            setBackgroundColor(Color.WHITE);
        }

        boolean isEmpty() {
            return path.isEmpty();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        String toBase64() {
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            draw(new Canvas(bitmap));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }
    }
}
