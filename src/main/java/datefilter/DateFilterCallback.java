/*
 * Serializable callback contract that receives a chosen filter state and is handed an activity
 * result launcher.
 */
package datefilter;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import java.io.Serializable;

public interface DateFilterCallback extends Serializable {

    void onFilterSelected(FilterState filterState);

    void registerLauncher(ActivityResultLauncher<Intent> launcher);

}
