package helper;

import com.module.common.ui.databinding.StdLayoutEditBottomLineBinding;

/**
 * Input rows with a bottom line (std_layout_edit_bottom_line): the line is marked selected while
 * its field has the focus, so its state-list background shows the focused colour.
 */
public class ViewHelper {

    public static void setupInput(StdLayoutEditBottomLineBinding binding) {
        binding.bottomLine.setSelected(binding.editText.hasFocus());
        binding.editText.setOnFocusChangeListener((v, hasFocus) -> binding.bottomLine.setSelected(hasFocus));
    }
}
