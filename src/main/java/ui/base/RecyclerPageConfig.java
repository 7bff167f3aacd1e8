/*
 * Adds RecyclerView specifics to the list page configuration: the holder binder that implementers
 * must supply, a layout manager, an item decoration, a page size and an empty background. The only
 * abstract member is getPresenter.
 */
package ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.R;

import colorbinding.HolderBinder;

public interface RecyclerPageConfig extends ListPageConfig {

    HolderBinder getPresenter();

    default int getType() {
        return 0;
    }

    default Drawable getEmptyBackground(Context context) {
        return AppCompatResources.getDrawable(context, R.drawable.std_bg_white);
    }

    default void onPageChanged(int currentPage) {
    }

    default RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Sets the extra layout space after super runs, so both entries (start and end side, in
        // pixels) are 312 whatever super computed; items that far beyond the visible area are laid
        // out ahead of scrolling.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
                super.calculateExtraLayoutSpace(state, extraLayoutSpace);
                extraLayoutSpace[0] = 312;
                extraLayoutSpace[1] = 312;
            }
        };

        layoutManager.setOrientation(RecyclerView.VERTICAL);

        return layoutManager;
    }

    /**
     * Twenty items per page unless overridden.
     */
    default int getPageSize() {
        return 20;
    }

    /**
     * Null by default, so no decoration is supplied.
     */
    default RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }
}
