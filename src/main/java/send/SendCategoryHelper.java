package send;

import android.content.Context;

import com.aldenex.medical.provider.R;

/**
 * Label of the send button of the group-send screens. Category 4 uses the patients (usage); the
 * other categories send to them.
 */
public class SendCategoryHelper {

    public static String create(Context context, int category) {
        return context.getString(category == 4 ? R.string.patient_group_usage : R.string.patient_group_send);
    }
}
