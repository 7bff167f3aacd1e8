/*
 * Binds one ItemNarrativeMessage to a row made of a root RelativeLayout, a circular avatar, a
 * content frame, a content layout and name and time texts. Setting the message, or a property
 * change on it, ORs bits into mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the object's lock and recomputes only what they call for. A message
 * change or full refresh rewrites the background, header visibility, avatar, name and time, while
 * a tag change alone updates only the root's height, margin and visibility. Before any message is
 * set, a pass with a null message sets show to false, so the root gets dp_0 height and margin and
 * false is passed for its visibility.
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
import com.module.data.model.visit.ItemNarrativeMessage;
import com.module.entities.visit.narrative.NarrativeMessage;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import api.PatientApi;

public class ItemNarrativeImInBindingImpl extends ItemNarrativeImInBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Root view from bindings[0], and the only view given a height and margin, both derived from
     * message.isShow().
     */
    @NonNull
    public final RelativeLayout mboundView0;
    // variables = [com.module.data.model.visit.ItemNarrativeMessage]
    public long mDirtyFlags = -1L;

    /**
     * Collects the six views of the inflated layout (root plus five children) into an array for
     * the constructor below; no included layouts or id-only views are declared.
     */
    public ItemNarrativeImInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemNarrativeImInBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // Index order matters: 5 is the content frame, 1 the avatar, 2 the content layout, 3 the
        // name text and 4 the time text. The 1 is the number of observable slots, and the message
        // uses slot 0.
        super(bindingComponent, root, 1, (FrameLayout) bindings[5]
                , (CustomCircleImage) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        // Clears the view tags the layout used to mark bound views.
        frameLayout.setTag(null);
        avatar.setTag(null);
        contentLayout.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0
                .setTag(null);
        nameText.setTag(null);
        timeText.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh bit, so the views get values even before
        // a message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full refresh, and executeBindings treats it like a message change
            // because both its masks, 0x5 and 0x7, include it. The field starts at -1L, but the
            // constructor replaces that with 4 here.
            mDirtyFlags = 4L;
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

    /**
     * Only BR.message is accepted; any other id returns false to show that this layout has no such
     * variable.
     */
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
        // Registers this message in slot 0, so its later property changes reach onFieldChange.
        updateRegistration(0, Message);
        this.message = Message;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 makes the next pass recompute every message-derived value, and
        // notifyPropertyChanged informs listeners on this binding that its message changed.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMessageChanged((ItemNarrativeMessage) object, fieldId);
        }
        return false;
    }

    /**
     * BR._all sets 0x1 for a full message refresh, and BR.tag sets 0x2, which the pass uses only
     * for the root's show, height and margin. Any other field returns false and schedules nothing.
     */
    private boolean onMessageChanged(ItemNarrativeMessage Message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.tag) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and resetting together under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemNarrativeMessage message = this.message;
        Drawable contentBackground;
        boolean headerVisible;
        boolean patient;
        Drawable defaultAvatar;
        String nameDisplay;
        boolean nameNull;
        String updateTime;
        boolean show;
        int margin;
        int height;
        // Bits 0x1, 0x2 and 0x4 are the inputs; the higher bits ORed in below only record which
        // branch each derived value took.
        if ((dirtyFlags & 0x7L) != 0L) {
            // 0x5 means the message changed or everything was invalidated. A tag-only pass (0x2)
            // skips this block and keeps the defaults, which are not applied because the header
            // updates use the same mask.
            long messageFlags = dirtyFlags & 0x5L;
            if (messageFlags != 0L) {
                boolean customNotification;
                NarrativeMessage narrativeMessage;
                boolean showContentBg;
                if (message != null) {
                    customNotification = message.isCustomNotification();
                    narrativeMessage = message.getNarrativeMessage();
                    showContentBg = message.showContentBg();
                    nameDisplay = message.getNameDisplay(getRoot().getContext());
                } else {
                    nameDisplay = null;
                    customNotification = false;
                    narrativeMessage = null;
                    showContentBg = false;
                }
                if (messageFlags != 0L) {
                    dirtyFlags |= showContentBg ? 0x10000L : 0x8000L;
                }
                // A custom notification hides both the avatar and the content layout.
                headerVisible = !customNotification;
                // The frame gets the padded background only when the message asks for a content
                // background, otherwise the no-padding drawable.
                contentBackground = showContentBg
                        ? AppCompatResources.getDrawable(frameLayout.getContext(), R.drawable.bg_narrative_im_content_in)
                        : AppCompatResources.getDrawable(frameLayout.getContext(), R.drawable.bg_narrative_im_content_no_padding);
                nameNull = nameDisplay == null;
                if ((dirtyFlags & 0x5L) != 0L) {
                    dirtyFlags |= nameNull ? 0x10L : 0x8L;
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
                if ((dirtyFlags & 0x5L) != 0L) {
                    // A patient message sets 0x100 (patient photo URL) and 0x1000 (token);
                    // otherwise 0x80 (staff photo URL) is set. Example: a non-patient message adds
                    // 0xa80, so only the staff URL is built and the token stays null.
                    dirtyFlags |= patient ? 0x1500L : 0xa80L;
                }
                updateTime = DateUtils.formatDateMinutes(updateTimestamp);
                // The default avatar drawable follows the same patient flag and is passed to
                // loadImage together with the URL.
                defaultAvatar = patient
                        ? AppCompatResources.getDrawable(avatar.getContext(), R.drawable.default_patient_man)
                        : AppCompatResources.getDrawable(avatar.getContext(), R.drawable.default_provider);
            } else {
                contentBackground = null;
                defaultAvatar = null;
                nameDisplay = null;
                headerVisible = false;
                patient = false;
                updateTime = null;
                nameNull = false;
            }
            if (message != null) {
                show = message.isShow();
            } else {
                show = false;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= show ? 0x4040L : 0x2020L;
            }
            // A shown row gets a dp_12 margin and WRAP_CONTENT height; a hidden row gets dp_0 for
            // both.
            margin = (int) mboundView0.getResources().getDimension(show ? R.dimen.dp_12 : R.dimen.dp_0);
            height = show ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) mboundView0.getResources().getDimension(R.dimen.dp_0);
        } else {
            nameDisplay = null;
            headerVisible = false;
            contentBackground = null;
            updateTime = null;
            nameNull = false;
            show = false;
            margin = 0;
            defaultAvatar = null;
            height = 0;
            patient = false;
        }
        // When message values were not recomputed, the name is reset to null; when they were, a
        // missing name is sent as an empty string.
        long messageDirty = dirtyFlags & 0x5L;
        if (messageDirty != 0L) {
            if (nameNull) {
                nameDisplay = "";
            }
        } else {
            nameDisplay = null;
        }
        String patientPhotoBase;
        String staffPhotoBase;
        // The base URL is fetched from PatientApi only when a photo URL is needed, that is when
        // 0x100 or 0x80 was set above.
        if ((dirtyFlags & 0x180L) != 0L) {
            String baseUrl = PatientApi.getInstance().currentRetrofitUrl();
            patientPhotoBase = (dirtyFlags & 0x100L) != 0L ? baseUrl + "XPatientPersonInfo/patientPersonDetail/photo/" : null;
            if ((dirtyFlags & 0x80L) != 0L) {
                staffPhotoBase = baseUrl + "XStaffPersonInfo/staffPersonDetail/photo/";
            } else {
                staffPhotoBase = null;
            }
        } else {
            patientPhotoBase = null;
            staffPhotoBase = null;
        }
        String token;
        // The token is read only for patient messages, marked by bit 0x1000.
        if ((dirtyFlags & 0x1000L) != 0L && message != null) {
            token = message.getToken();
        } else {
            token = null;
        }
        String patientPhotoUrl;
        if ((dirtyFlags & 0x100L) != 0L) {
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
        String staffPhotoUrl = (dirtyFlags & 0x80L) != 0L
                ? staffPhotoBase + (message != null ? message.getProviderStaffID() : null) : null;
        String avatarToken;
        String avatarUrl;
        // A patient message loads the patient photo URL with the message token; any other message
        // loads the staff photo URL with no token.
        if (messageDirty != 0L) {
            avatarToken = patient ? token : null;
            avatarUrl = !patient ? staffPhotoUrl : patientPhotoUrl;
        } else {
            avatarUrl = null;
            avatarToken = null;
        }
        // Header views are written only when message values were recomputed (0x5), so a tag-only
        // pass leaves them unchanged.
        if (messageDirty != 0L) {
            ViewBindingAdapter.setBackground(frameLayout, contentBackground);
            ViewBindingAdapters.setVisible(avatar, headerVisible);
            ViewBindingAdapters.loadImage(avatar, avatarUrl, null, null, avatarToken, defaultAvatar, false, false);
            ViewBindingAdapters.setVisible(contentLayout, headerVisible);
            TextViewBindingAdapter.setText(nameText, nameDisplay);
            TextViewBindingAdapter.setText(timeText, updateTime);
        }
        // Root size, margin and visibility are refreshed on any input bit, including a tag change.
        if ((dirtyFlags & 0x7L) != 0L) {
            ViewBindingAdapters.setLayoutHeight(mboundView0, height);
            ViewBindingAdapters.setLayoutMargin(mboundView0, margin);
            ViewBindingAdapters.setVisible(mboundView0, show);
        }
    }
}
