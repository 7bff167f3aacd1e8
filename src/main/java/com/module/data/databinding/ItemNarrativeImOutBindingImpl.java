/*
 * Binds one ItemNarrativeMessage to a row with a root RelativeLayout, avatar, content frame,
 * content layout and name and time texts, and also tints the frame with a color taken from the
 * shared UI object. Two observables feed mDirtyFlags: the message in slot 0, and UI.getInstance()
 * in slot 1, which is registered only when the message asks for a content background.
 * executeBindings splits the bits into three groups: header values (0x11), the content color
 * (0x1b) and the root's show state (0x15). A color change or a tag change therefore refreshes only
 * its own views.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.visit.ItemNarrativeMessage;
import com.module.entities.visit.narrative.NarrativeMessage;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import api.PatientApi;

public class ItemNarrativeImOutBindingImpl extends ItemNarrativeImOutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Root view from bindings[0]; it receives the height, margin and visibility derived from
     * message.isShow().
     */
    @NonNull
    public final RelativeLayout mboundView0;
    // variables = [com.module.data.model.visit.ItemNarrativeMessage]
    public long mDirtyFlags = -1L;

    public ItemNarrativeImOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemNarrativeImOutBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // Slot count 2: slot 0 is the message and slot 1 the UI object. Views map as 5 frame, 1
        // avatar, 2 content layout, 3 name and 4 time.
        super(bindingComponent, root, 2, (FrameLayout) bindings[5]
                , (CustomCircleImage) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        layoutFrame.setTag(null);
        imageAvatar.setTag(null);
        layoutContent.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0
                .setTag(null);
        textName.setTag(null);
        textTime.setTag(null);
        setRootTag(root);
        // Starts the first pass with the full-refresh bit, before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is the full refresh, and it is part of every group mask used in
            // executeBindings (0x11, 0x15, 0x1b and 0x1f).
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.message == variableId) {
            setMessage((ItemNarrativeMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable ItemNarrativeMessage Message) {
        // Registers the new message in slot 0, so its property changes reach onFieldChange.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized (this) {
            // 0x1 falls in all three groups, so the next pass recomputes header values, the
            // content color and the show state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the message and slot 1 the UI object registered during executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onMessageChanged((ItemNarrativeMessage) object, fieldId);
            case 1:
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }

    /**
     * BR._all sets 0x1 for everything message-derived, and BR.tag sets 0x4, which reaches only the
     * show, height and margin group. Other fields return false.
     */
    private boolean onMessageChanged(ItemNarrativeMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.tag) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * BR._all on UI sets 0x2 and BR.contentColor sets 0x8; both belong only to the 0x1b color
     * group, so the header and the root are left alone.
     */
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.contentColor) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and resetting together under the lock means a change arriving mid-pass sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemNarrativeMessage message = mMessage;
        boolean nameNull = false;
        String nameDisplay;
        boolean headerVisible;
        boolean patient;
        String updateTime;
        boolean showContentBg;
        Drawable contentBackground;
        int height;
        Drawable defaultAvatar;
        boolean visible;
        int margin;
        if ((0x1fL & dirtyFlags) != 0L) {
            // Header values are recomputed only for 0x1 or 0x10; otherwise the defaults below
            // stand, and the header views are not written.
            long messageFlags = dirtyFlags & 0x11L;
            if (messageFlags != 0L) {
                boolean customNotification;
                NarrativeMessage narrativeMessage;
                if (message != null) {
                    customNotification = message.isCustomNotification();
                    narrativeMessage = message.getNarrativeMessage();
                    nameDisplay = message.getNameDisplay(getRoot().getContext());
                } else {
                    customNotification = false;
                    nameDisplay = null;
                    narrativeMessage = null;
                }
                headerVisible = !customNotification;
                nameNull = nameDisplay == null;
                if (messageFlags != 0L) {
                    dirtyFlags |= nameNull ? 0x40L : 0x20L;
                }
                String updateTimestamp;
                if (narrativeMessage != null) {
                    updateTimestamp = narrativeMessage.getUpdateTimestamp();
                    patient = narrativeMessage.isPatient();
                } else {
                    patient = false;
                    updateTimestamp = null;
                }
                // The patient flag selects which avatar URL and token get resolved below
                if ((dirtyFlags & 0x11L) != 0L) {
                    // A patient message sets 0x4000 (patient photo URL) and 0x40000 (token);
                    // otherwise 0x2000 (staff photo URL) is set.
                    dirtyFlags |= patient ? 0x54000L : 0x2a000L;
                }
                updateTime = DateUtils.formatDateMinutes(updateTimestamp);
                if (patient) {
                    defaultAvatar = AppCompatResources.getDrawable(imageAvatar.getContext(), R.drawable.default_patient_man);
                } else {
                    defaultAvatar = AppCompatResources.getDrawable(imageAvatar.getContext(), R.drawable.default_provider);
                }
            } else {
                headerVisible = false;
                nameNull = false;
                patient = false;
                updateTime = null;
                nameDisplay = null;
                defaultAvatar = null;
            }
            // showContentBg is read again on a UI-only change too, because it decides whether the
            // UI color is used at all.
            if ((dirtyFlags & 0x1bL) != 0L) {
                if (message != null) {
                    showContentBg = message.showContentBg();
                } else {
                    showContentBg = false;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= showContentBg ? 0x100L : 0x80L;
                }
                // The content color from UI is only read when the content background is shown
                if ((dirtyFlags & 0x1bL) != 0L) {
                    if (showContentBg) {
                        // 0x400 triggers reading and registering UI.getInstance() further down;
                        // 0x200 skips that read.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // The background drawable depends only on the message, so it stays null on a
                // UI-only pass. It is not applied then, because setBackground runs only under
                // 0x11.
                if ((dirtyFlags & 0x11L) != 0L) {
                    contentBackground = showContentBg
                            ? AppCompatResources.getDrawable(layoutFrame.getContext(), R.drawable.bg_narrative_im_content_out)
                            : AppCompatResources.getDrawable(layoutFrame.getContext(),
                            R.drawable.bg_narrative_im_content_no_padding);
                } else {
                    contentBackground = null;
                }
            } else {
                showContentBg = false;
                contentBackground = null;
            }
            long showFlags = dirtyFlags & 0x15L;
            // 0x15 covers a message change, a tag change and a full refresh; a UI change alone
            // leaves the root as it is.
            if (showFlags != 0L) {
                boolean show = false;
                if (message != null) {
                    show = message.isShow();
                }
                if (showFlags != 0L) {
                    dirtyFlags |= show ? 0x101000L : 0x80800L;
                }
                // A shown row gets a dp_12 margin and WRAP_CONTENT height; a hidden row gets dp_0
                // for both.
                margin = (int) mboundView0.getResources().getDimension(show ? R.dimen.dp_12 : R.dimen.dp_0);
                height = show ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) mboundView0.getResources().getDimension(R.dimen.dp_0);
                visible = show;
            } else {
                height = 0;
                visible = false;
                margin = 0;
            }
        } else {
            height = 0;
            visible = false;
            headerVisible = false;
            showContentBg = false;
            margin = 0;
            patient = false;
            updateTime = null;
            nameDisplay = null;
            contentBackground = null;
            defaultAvatar = null;
        }
        // Without a message change the name is reset to null; with one, a missing name is sent as
        // an empty string.
        long messageDirty = dirtyFlags & 0x11L;
        if (messageDirty != 0L) {
            if (nameNull) {
                nameDisplay = "";
            }
        } else {
            nameDisplay = null;
        }
        String patientPhotoBase;
        String staffPhotoBase;
        // The base URL is fetched from PatientApi only when 0x4000 or 0x2000 asks for a photo URL.
        if ((0x6000L & dirtyFlags) != 0L) {
            String baseUrl = PatientApi.getInstance().currentRetrofitUrl();
            patientPhotoBase = (dirtyFlags & 0x4000L) != 0L ? baseUrl + "XPatientPersonInfo/patientPersonDetail/photo/" : null;
            staffPhotoBase = (dirtyFlags & 0x2000L) != 0L ? baseUrl + "XStaffPersonInfo/staffPersonDetail/photo/" : null;
        } else {
            staffPhotoBase = null;
            patientPhotoBase = null;
        }
        String token;
        // The token is read only for patient messages, marked by bit 0x40000.
        if ((0x40000L & dirtyFlags) != 0L && message != null) {
            token = message.getToken();
        } else {
            token = null;
        }
        Integer contentColor;
        if ((dirtyFlags & 0x400L) != 0L) {
            UI ui = UI.getInstance();
            // Registering UI in slot 1 makes later contentColor changes call onUiChanged and set
            // 0x8, which reruns only the color group.
            updateRegistration(1, ui);
            if (ui != null) {
                contentColor = ui.getContentColor();
            } else {
                contentColor = null;
            }
        } else {
            contentColor = null;
        }
        String patientPhotoUrl;
        if ((dirtyFlags & 0x4000L) != 0L) {
            String patientID;
            if (message != null) {
                patientID = message.getPatientID();
            } else {
                patientID = null;
            }
            patientPhotoUrl = patientPhotoBase + patientID;
        } else {
            patientPhotoUrl = null;
        }
        String staffPhotoUrl = (0x2000L & dirtyFlags) != 0L
                ? staffPhotoBase + (message != null ? message.getProviderStaffID() : null) : null;
        long colorDirty = 0x1bL & dirtyFlags;
        // The frame gets the UI content color only while a content background is shown, otherwise
        // null. Example: a contentColor change (0x8) on a message with showContentBg true sets
        // 0x400, reads the new color and passes it to UI.setContentColor, while the header and
        // root views stay untouched.
        Integer frameColor = colorDirty != 0L ? !showContentBg ? null : contentColor : null;
        String avatarUrl;
        String avatarToken;
        if (messageDirty != 0L) {
            // A patient message loads the patient photo URL with the token; any other message
            // loads the staff photo URL with no token.
            avatarUrl = !patient ? staffPhotoUrl : patientPhotoUrl;
            avatarToken = patient ? token : null;
        } else {
            avatarUrl = null;
            avatarToken = null;
        }
        if (colorDirty != 0L) {
            UI.setContentColor(layoutFrame, frameColor);
        }
        // Header views are written only when message values were recomputed (0x11).
        if (messageDirty != 0L) {
            ViewBindingAdapter.setBackground(layoutFrame, contentBackground);
            ViewBindingAdapters.setVisible(imageAvatar, headerVisible);
            ViewBindingAdapters.loadImage(imageAvatar, avatarUrl, null, null, avatarToken, defaultAvatar, false, false);
            ViewBindingAdapters.setVisible(layoutContent, headerVisible);
            TextViewBindingAdapter.setText(textName, nameDisplay);
            TextViewBindingAdapter.setText(textTime, updateTime);
        }
        // Root visibility, height and margin are refreshed on a message change, a tag change or a
        // full refresh.
        if ((dirtyFlags & 0x15L) != 0L) {
            ViewBindingAdapters.setVisible(mboundView0, visible);
            ViewBindingAdapters.setLayoutHeight(mboundView0, height);
            ViewBindingAdapters.setLayoutMargin(mboundView0, margin);
        }
    }
}
