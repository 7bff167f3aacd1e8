/*
 * A full-width, wrap-height popup that shows one message through the layout's tipText binding
 * variable.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.module.common.ui.R;
import com.module.common.ui.databinding.LayoutSimpleTipPopBinding;

public class SimpleTipPopup extends PopupWindow {

    private LayoutSimpleTipPopBinding binding;

    public SimpleTipPopup(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_simple_tip_pop, null, false);
        initView(context);
    }

    private void initView(Context context) {
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // The color int has an alpha of zero, so the background draws nothing.
        setBackgroundDrawable(new ColorDrawable(0x000000));
    }

    /**
     * Updates the binding variable; data binding redraws the text on its next binding pass.
     */
    public void setMessage(String msg) {
        binding.setTipText(msg);
    }
}
