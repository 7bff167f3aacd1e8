/*
 * Supplies tab titles and the items built for a context; restoreState does nothing unless
 * overridden.
 */
package ui.base;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

public interface TabDataSource {

    List getTitles();

    List createItems(Context context);

    default void restoreState(Bundle bundle) {
    }
}
