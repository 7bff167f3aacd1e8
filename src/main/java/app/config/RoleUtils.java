package app.config;

import com.module.common.BaseApplication;
import com.module.data.R;

public abstract class RoleUtils {

    /**
     * 病人角色
     */
    public static boolean isPatient() {
        // The role comes from boolean resources, not the session. The two checks are read
        // separately, so they are not forced to be opposites.
        return BaseApplication.getInstance().getResources().getBoolean(R.bool.data_isPatient);
    }

    public static boolean isProvider() {
        return BaseApplication.getInstance().getResources().getBoolean(R.bool.data_isProvider);
    }

    /** The booking page's patient form: the provider books the patient of his chat. */
    public static boolean isFamilyMemberFormEnabled() {
        return isProvider();
    }

    /** The booking page's patient picker: the patient picks one of her own account. */
    public static boolean isSelectPatientEnabled() {
        return isPatient();
    }
}
