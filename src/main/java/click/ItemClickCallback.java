package click;

import android.view.View;

/**
 * Click on a list item.
 */
public interface ItemClickCallback {
    void onItemClick(View view);
}
