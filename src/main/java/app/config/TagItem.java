package app.config;

import com.module.data.R;

import colorbinding.BindingItem;
import com.module.entities.BR;

/**
 * Every item binds to BR.item in std_item_tag, whatever its position.
 */
public interface TagItem extends BindingItem {

    @Override
    default int getDataId(int positionFromResponse) {
        return BR.item;
    }

    @Override
    default int getLayoutId(int positionFromResponse) {
        return R.layout.std_item_tag;
    }

    String tagName();
}
