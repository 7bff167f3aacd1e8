/*
 * Shows and hides the soft keyboard through InputMethodManager, and hides it when a touch lands
 * outside the focused EditText. hideKeyboardOnTouch checks the focused view with
 * isTouchOutsideEditText and calls hideKeyboard only when that returns true.
 */
package com.module.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public abstract class KeyboardUtils {

    public static void hideKeyboardOnTouch(Activity activity, MotionEvent ev) {
        // 按下时若点击位置在输入框之外，隐藏软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = activity.getCurrentFocus();
            // False for a null or non-EditText focus, so hideKeyboard is never reached with a null
            // view.
            if (isTouchOutsideEditText(view, ev)) {
                hideKeyboard(view);
            }
        }
    }

    public static void hideKeyboard(View view) {
        InputMethodManager mInputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    public static boolean isTouchOutsideEditText(View currentFocusView, MotionEvent motionEvent) {
        if (currentFocusView instanceof EditText) {
            int[] location = {0, 0};
            currentFocusView.getLocationInWindow(location);
            // Bounds come from getLocationInWindow, so the event's x and y must be in window
            // coordinates. The edges are exclusive: for an EditText at left 100 with width 200,
            // only x strictly between 100 and 300 counts as inside.
            int left = location[0], top = location[1], bottom = top + currentFocusView.getHeight(), right = left + currentFocusView.getWidth();
            // 如果点击的事件在以上的范围内，说明点击的位置在editText处，那么不隐藏键盘
            return !(
                    (motionEvent.getX() > left && motionEvent.getX() < right)
                            &&
                            (motionEvent.getY() > top && motionEvent.getY() < bottom));
        }
        return false;
    }


    public static void showKeyboard(View view) {
        // Focus is requested first so the input method has a target view.
        view.requestFocus();
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager) view.getContext().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

}
