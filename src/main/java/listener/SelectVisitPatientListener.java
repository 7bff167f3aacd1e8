package listener;

import com.module.data.model.patient.ISelectVisitPatient;

/**
 * Callbacks of the visit-patient picker (StdSelectVisitPatientView and its list). Each is optional.
 */
public interface SelectVisitPatientListener {

    // true: the caller handled the pick, the list does not select the patient by itself
    default boolean onPatientClick(ISelectVisitPatient patient) {
        return false;
    }

    default void onDeleteClick(int position, ISelectVisitPatient patient) {
    }

    default void onMoreClick() {
    }

    default void onAddClick() {
    }
}
