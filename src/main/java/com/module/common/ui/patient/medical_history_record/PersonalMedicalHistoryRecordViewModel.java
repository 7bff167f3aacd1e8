/*
 * Holds the state of one medical history record editor as LiveData and runs its writes to the
 * health record service. loadFamilyMembers fetches family relations and marks the one matching a
 * given XID as selected. saveRecord copies the edited name and comment onto the current record,
 * tags it by request code, and then either reports success at once (isCreateTodo) or sends the
 * record to the service. updateComment sends only a changed comment. Each save path ends by
 * setting saved, which observers read as the outcome; loading is shown before each request and
 * hidden in the callback's onStart.
 */
package com.module.common.ui.patient.medical_history_record;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.api.HealthRecordService;
import app.core.BaseErrorHandler;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.ItemInformation;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.entities.base.StringValue;
import com.module.util.CollectionUtils;

import java.util.List;

public class PersonalMedicalHistoryRecordViewModel extends NavBaseViewModel {

    /**
     * Record being edited; saveRecord creates and stores one here when it is still empty, while
     * updateComment needs one to be present already.
     */
    public final MutableLiveData recordData = new MutableLiveData<>();
    public final MutableLiveData subtitle = new MutableLiveData<>();
    public final MutableLiveData hint = new MutableLiveData<>();
    public final MutableLiveData familyMembers = new MutableLiveData<>();
    public final MutableLiveData displayName = new MutableLiveData<>();
    public final MutableLiveData displayComment = new MutableLiveData<>();
    /**
     * Outcome of the last save or comment update: true on success or on a local-only save, false
     * on failure, on an unchanged comment or when there is no record.
     */
    public final MutableLiveData saved = new MutableLiveData<>();
    /**
     * hasResult and tipText drive the search header layout; the search fragments set them from
     * their list callbacks.
     */
    public final MutableLiveData hasResult = new MutableLiveData<>();
    public final MutableLiveData tipText = new MutableLiveData<>();

    public PersonalMedicalHistoryRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getDisplayComment() {
        return displayComment;
    }

    public MutableLiveData getSubtitle() {
        return subtitle;
    }

    public MutableLiveData<List<ItemInformation>> getFamilyMembers() {
        return familyMembers;
    }

    public MutableLiveData getHasResult() {
        return hasResult;
    }

    public ItemStructureMedicalHistoryRecord getCurrentRecord() {
        return getRecord().getValue();
    }

    public MutableLiveData getDisplayName() {
        return displayName;
    }

    public MutableLiveData<ItemStructureMedicalHistoryRecord> getRecord() {
        return recordData;
    }

    public MutableLiveData<Boolean> getSaved() {
        return saved;
    }

    public MutableLiveData getHint() {
        return hint;
    }

    public MutableLiveData getTipText() {
        return tipText;
    }

    /**
     * Shows loading, lists the family relations and publishes them to familyMembers with at most
     * one entry preselected: the first whose XID equals xid, compared with TextUtils.equals so
     * that a null xid only matches a null XID.
     */
    public void loadFamilyMembers(String xid) {
        showLoading();

        HealthRecordService.getInstance().listFamilyRelations(new SuccessOnlyCallback() {
            // Filled by onSuccess; onStart publishes it as it is, so familyMembers receives null
            // if onSuccess has not stored a list.
            public List items;

            @Override
            public void onSuccess(HttpResult result) {
                items = (List) result.getData();
                // A null or empty list skips the preselect step and is published unchanged.
                if (!CollectionUtils.isEmptyList(items)) {
                    // Preselect the member whose XID matches the given one
                    items.stream()
                            .filter(item -> TextUtils.equals(xid, ((ItemInformation) item).getXID()))
                            .findFirst()
                            .ifPresent(item -> ((ItemInformation) item).setSelected(true));
                }
            }

            @Override
            public void onStart() {
                hideLoading();
                getFamilyMembers().setValue(items);
            }
        });
    }

    /**
     * Validates the input and fills the current record from the LiveData fields and arguments.
     * Request code 2 sets problem status "100", 3 sets "110" and any other code clears it; code 6
     * also requires a selected entry in familyMembers. patientId goes into the record, while
     * patientXid is only passed to the service.
     */
    public void saveRecord(Context context, int requestCode, String patientXid, String patientId, String visitXID, List familyMembers, boolean isCreateTodo) {
        String name = (String) getDisplayName().getValue();
        // A null or empty name stops the save with a dialog; saved is not touched, so observers
        // see no outcome.
        if (TextUtils.isEmpty(name)) {
            showMessageDialog(context, context.getString(R.string.tip_health_record_add_name));
            return;
        }

        ItemStructureMedicalHistoryRecord current = getCurrentRecord();
        // Storing the new record in recordData keeps getCurrentRecord pointing at the same object
        // that is filled below.
        if (current == null) {
            current = new ItemStructureMedicalHistoryRecord();
            getRecord().setValue(current);
        }
        current.setDisplayName(name.trim());
        // The comment is optional: null stays null, otherwise surrounding whitespace is removed,
        // e.g. "  mild  " becomes "mild".
        current.setDisplayComment(getDisplayComment().getValue() == null ? null : ((String) getDisplayComment().getValue()).trim());
        current.setPatientXID(new StringValue(patientId));
        // The visit XID is only set when one is given; otherwise any value already on the record
        // is kept.
        if (!TextUtils.isEmpty(visitXID)) {
            current.setUpdateVisitXID(new StringValue(visitXID));
        }
        if (requestCode == 2) {
            current.setProblemStatusXID(new StringValue("100"));
        } else if (requestCode == 3) {
            current.setProblemStatusXID(new StringValue("110"));
        } else {
            current.setProblemStatusXID(null);
        }
        if (requestCode == 6) {
            ItemInformation selectedMember = null;
            // Takes the first selected member; any later selections are ignored.
            for (Object member : familyMembers) {
                ItemInformation familyMember = (ItemInformation) member;
                if (familyMember.isSelected()) {
                    selectedMember = familyMember;
                    break;
                }
            }
            if (selectedMember == null) {
                showMessageDialog(context, context.getString(R.string.tip_health_record_select_family_member));
                return;
            }
            current.setFamilyRelationXID(new StringValue(selectedMember.getXID()));
            current.setFamilyRelationName(selectedMember.getNameCN());
        }

        // Local mode makes no request: saved becomes true at once, and the caller reads the filled
        // record from getRecord.
        if (isCreateTodo) {
            if (getCurrentRecord() != null) {
                current.setBaseEntity(getCurrentRecord().getBaseEntity());
            }
            getSaved().setValue(true);
        } else {
            showLoading();
            HealthRecordService.getInstance().addCustomMedicalHistory(patientXid, current, new BaseErrorHandler(context) {
                // Set by onSuccess; onStart hides loading and publishes it, so saved is false
                // unless onSuccess has run first.
                public boolean succeeded;

                @Override
                public void onSuccess(HttpResult result) {
                    succeeded = true;
                }

                @Override
                public void onStart() {
                    hideLoading();
                    getSaved().setValue(succeeded);
                }
            });
        }
    }

    /**
     * Sends only a changed comment. With no record, or with a comment equal to the record's
     * (TextUtils.equals treats two nulls as equal, as it does "ok" and "ok"), it sets saved to
     * false and makes no request. Unlike saveRecord, it does not trim the comment.
     */
    public void updateComment(Context context, String patientXID, boolean isCreateTodo) {
        ItemStructureMedicalHistoryRecord currentMedicalHistoryRecord = getCurrentRecord();
        if (currentMedicalHistoryRecord == null || TextUtils.equals(currentMedicalHistoryRecord.getDisplayComment(), (CharSequence) getDisplayComment().getValue())) {
            getSaved().setValue(false);
            return;
        }
        currentMedicalHistoryRecord.setDisplayComment((String) getDisplayComment().getValue());

        if (isCreateTodo) {
            getSaved().setValue(Boolean.TRUE);
        } else {
            showLoading();
            HealthRecordService.getInstance().updateHealthRecord(patientXID, currentMedicalHistoryRecord, new BaseErrorHandler(context) {
                public boolean succeeded;

                @Override
                public void onSuccess(HttpResult result) {
                    succeeded = true;
                }

                @Override
                public void onStart() {
                    hideLoading();
                    getSaved().setValue(succeeded);
                }
            });
        }
    }

    /**
     * State for the search bar: whether search is enabled, and its text.
     */
    public final MutableLiveData searchEnabledData = new MutableLiveData();
    public final MutableLiveData searchTextData = new MutableLiveData();

    public MutableLiveData getSearchEnabledData() {
        return searchEnabledData;
    }

    public MutableLiveData getSearchTextData() {
        return searchTextData;
    }
}
