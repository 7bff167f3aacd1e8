/*
 * Turns a health warning's text entries into one display string with trend arrows, bound under
 * BR.warning with a single layout.
 */
package com.module.data.model.health_management;

import android.graphics.Color;
import android.text.TextUtils;

import com.module.data.R;
import com.module.entities.health_management.HealthWarning;
import com.module.util.CollectionUtils;
import com.module.util.SpannableUtils;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemHealthWarning extends HealthWarning<ItemWarningDisposition> implements BindingItem {

    /**
     * Each non-empty entry is appended as "/" plus its text, followed by an up arrow for typeId
     * "3" or a down arrow for "4"; other ids get no arrow. Null entries and empty texts are
     * skipped. For example, "A" with "3" and "B" with "4" build "/A↑/B↓", which becomes "A↑/B↓"
     * with both arrows coloured #E31818.
     */
    public CharSequence getWarningTextWithArrow(){
        if (CollectionUtils.isEmptyList(getWarningText())){
            return "";
        }
        final StringBuilder builder = new StringBuilder();
        for (WarningText txt : getWarningText()){
            if (txt != null && !TextUtils.isEmpty(txt.getText())){
                String arrow = "";
                builder.append("/").append(txt.getText());
                final String arrowUp = "↑";
                final String arrowDown = "↓";
                arrow = TextUtils.equals(txt.getTypeId(), "3") ? arrowUp : arrow;
                arrow = TextUtils.equals(txt.getTypeId(), "4") ? arrowDown : arrow;

                builder.append(arrow);
            }
        }

        // An empty builder means every entry was skipped; otherwise substring(1) drops the leading
        // separator.
        if (builder.toString().length() > 0){
            return SpannableUtils.colorAllMatches(builder.toString().substring(1),
                    Color.parseColor("#E31818"), "↑", "↓");
        }else {
            return "";
        }
    }

    @Override
    public int getDataId(int viewType) {
        return BR.warning;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_health_warning;
    }
}
