/*
 * Keeps a bottom-line edit layout's hasFocus variable in step with its EditText: bindBottomLine
 * seeds the current focus, then forwards each change through onFocusChanged, and a null binding is
 * ignored.
 */
package app.login;

import android.view.View;

import com.module.common.ui.databinding.StdLayoutEditBottomLineBinding;

public abstract class EditFocusBinder {

    public static void bindBottomLine(StdLayoutEditBottomLineBinding b) {
        if (b == null) {
            return;
        }
        b.setHasFocus(b.editText.hasFocus());
        b.editText.setOnFocusChangeListener(
                (v, hasFocus) -> EditFocusBinder.onFocusChanged(b, v, hasFocus));
    }

    public static void onFocusChanged(StdLayoutEditBottomLineBinding b, View v, boolean hasFocus) {
        b.setHasFocus(hasFocus);
    }

}
