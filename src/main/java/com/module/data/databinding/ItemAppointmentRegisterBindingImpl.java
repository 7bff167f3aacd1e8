/*
 * Binds one appointment register row to its views. Setters store the item, position, expand flag
 * and description, set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits and recomputes only the expressions whose bits are set. The shared UI
 * singleton is observed as local field 0, so changes to its amount, bgColor or textColor reach
 * onFieldChange and set their own bits. While binding, evaluated conditions add extra branch bits
 * to the local copy of the flags, and later blocks test those bits to choose which values to read
 * and which views to update. The constructor calls invalidateAll so the first pass binds every
 * view.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.customview.CustomCircleImage;
import com.module.data.common.UI;
import com.module.data.model.appointment.ItemAppointmentRegister;
import com.module.entities.appointment.AppointmentProvider;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemAppointmentRegisterBindingImpl extends ItemAppointmentRegisterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots (14 to 16) in the
     * bindings array so mapBindings can place them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.register_left_layout, 14);
        sViewsWithIds.put(R.id.licenseBarrier, 15);
        sViewsWithIds.put(R.id.viewDivider, 16);
    }
    /**
     * Pending-change bits. The value starts with all bits set, so the binding counts as pending
     * until the first executeBindings clears it. Every read and write is synchronized on this.
     */
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout mboundView0;
    /**
     * These two views are reached only by index, and their visibility follows the position and
     * expand state.
     */
    public final TextView mboundView12;
    public final TextView mboundView13;

    public ItemAppointmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has 17 bound views. mapBindings walks the view tree and fills an array
        // indexed by the layout's tags and by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemAppointmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observable local field: the UI singleton, which
        // executeBindings registers as field 0. The casts fix which array slot feeds each view
        // field in the superclass.
        super(bindingComponent, root, 1
            , (TextView) bindings[11]
            , (CustomCircleImage) bindings[1]
            , (TextView) bindings[9]
            , (Barrier) bindings[15]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[10]
            , (View) bindings[16]
            );
        // Clears the tags that mapBindings used to locate each bound view; setRootTag below then
        // attaches this binding to the root.
        this.cancelText.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.payText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.priceBadge.setTag(null);
        this.timeLabel.setTag(null);
        this.statusLabel.setTag(null);
        this.statusText.setTag(null);
        this.checkedView.setTag(null);
        this.dateText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit. The variable masks tested in executeBindings
                // (0x82, 0x8c, 0x90, 0xe3, 0xe1, 0xc3, 0xa3 and their subsets) all contain it, so
                // every expression is recomputed. Assigning instead of OR-ing drops other bits,
                // but each mask that tests those bits also contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits set by the UI observer, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // For an unknown id the binding is left untouched and false is returned, telling the
        // caller that the variable does not belong to this layout.
        boolean variableSet = true;
        // The rows hand their item over as register (ItemAppointmentRegister.getDataId).
        if (BR.register == variableId) {
            setRegisterProvider((ItemAppointmentRegister) variable);
        }
        else if (BR.position == variableId) {
            // Unboxing means that a null position or a null expand value throws
            // NullPointerException.
            setPosition((Integer) variable);
        }
        else if (BR.expand == variableId) {
            setExpand((Boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterProvider(ItemAppointmentRegister RegisterProvider) {
        // Bit 0x2 appears in every item-dependent mask (0x82, 0xe3). Observers are notified under
        // the BR.appointmentRegister id.
        this.appointmentRegister = RegisterProvider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.appointmentRegister);
        // requestRebind schedules executeBindings instead of running it, so several setters called
        // in a row collapse into one pass.
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // Bit 0x4 is tested only through mask 0x8c, which drives the above-position-three
            // visibility of the two index-only views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setExpand(boolean Expand) {
        this.expand = Expand;
        synchronized(this) {
            // Bit 0x8 shares mask 0x8c with position, because both feed the collapsed and expanded
            // views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.expand);
        super.requestRebind();
    }
    @Override
    public void setDescription(String Description) {
        this.description = Description;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x90, so a new description rebinds cancelText and
            // nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the UI singleton registered in executeBindings. Returning true makes the
        // framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterProviderUiState((UI) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observed UI property to its own bit: amount to 0x1, bgColor to 0x20 and textColor
     * to 0x40. Any other property returns false and causes no rebind.
     */
    private boolean onChangeRegisterProviderUiState(UI RegisterProviderUiState, int fieldId) {
        if (fieldId == BR.amount) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.bgColor) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes made while binding
            // therefore set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works from one consistent
        // snapshot.
        ItemAppointmentRegister registerProvider = appointmentRegister;
        int position = this.position;
        boolean expand = this.expand;
        String description = this.description;
        // 8 and 0 are View.GONE and View.VISIBLE.
        int goneVisibility = 8;
        // hideTag starts at 1 (hidden) and is replaced only for non-department schedules further
        // down.
        int hideTag = 1;
        boolean departmentSchedule;
        boolean showRegistered;
        int scheduleLayoutVisibility;
        int tagIsNull;
        String alreadyScheduledText;
        int scheduleAmount;
        int scheduleFull;
        String registerStatus;
        String scheduleAmountString;
        String photoUrl;
        String appointmentTag;
        boolean scheduleAmountVisible;
        int appointmentTagBgColorId;
        int appointmentTagColorId;
        // Each dirty-flag group marks which dependent expressions must be re-evaluated.
        if ((dirtyFlags & 0xe3L) != 0L) {
            // Item-derived values are read only when the item changed or a full refresh is due.
            // Otherwise they keep neutral defaults and their views are not touched.
            long registerDirty = dirtyFlags & 0x82L;
            if (registerDirty != 0L) {
                int alreadyScheduledAmount;
                // A null item yields null strings, zero colors and false flags instead of failing.
                if (registerProvider != null) {
                    departmentSchedule = registerProvider.isDepartmentSchedule();
                    photoUrl = registerProvider.getPhoto_Url();
                    appointmentTagColorId = registerProvider.getAppointmentTagColorId(getRoot().getContext());
                    showRegistered = registerProvider.isShowRegistered();
                    appointmentTag = registerProvider.getAppointmentTag(getRoot().getContext());
                    alreadyScheduledAmount = registerProvider.getAlreadyScheduledAmount();
                    appointmentTagBgColorId = registerProvider.getAppointmentTagBgColorId(getRoot().getContext());
                } else {
                    appointmentTag = null;
                    photoUrl = null;
                    appointmentTagColorId = 0;
                    departmentSchedule = false;
                    alreadyScheduledAmount = 0;
                    appointmentTagBgColorId = 0;
                    showRegistered = false;
                }
                if (registerDirty != 0L) {
                    // Adds one of two sets of branch bits depending on departmentSchedule. Later
                    // blocks test these bits to choose between reading the department
                    // register-type name and reading the provider's name, license and appointment
                    // type.
                    dirtyFlags |= departmentSchedule ? 2183274496L : 1091637248L;
                }
                if ((dirtyFlags & 0x82L) != 0L) {
                    if (showRegistered) {
                        // The 0x8000 branch lets registeredVisible depend on scheduleAmount
                        // further down.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // A department schedule makes payText GONE; otherwise it is VISIBLE.
                scheduleLayoutVisibility = departmentSchedule ? 8 : 0;
                if (appointmentTag == null) {
                    tagIsNull = 1;
                } else {
                    tagIsNull = 0;
                }
                // The already-scheduled count is shown as plain digits; for example, 3 becomes
                // "3".
                alreadyScheduledText = String.valueOf(alreadyScheduledAmount);
                if ((dirtyFlags & 0x82L) != 0L) {
                    dirtyFlags |= tagIsNull != 0 ? 8589934592L : 4294967296L;
                }
            } else {
                appointmentTag = null;
                alreadyScheduledText = null;
                photoUrl = null;
                scheduleLayoutVisibility = 0;
                appointmentTagColorId = 0;
                departmentSchedule = false;
                appointmentTagBgColorId = 0;
                tagIsNull = 0;
                showRegistered = false;
            }
            // scheduleAmount is read whenever any item or UI bit is set, because the full/not-full
            // choice also picks status colors that UI changes affect.
            if (registerProvider != null) {
                scheduleAmount = registerProvider.getScheduleAmount();
            } else {
                scheduleAmount = 0;
            }
            // Zero remaining slots marks the schedule as full. Any other amount, including a
            // negative one, counts as not full.
            if (scheduleAmount == 0) {
                scheduleFull = 1;
            } else {
                scheduleFull = 0;
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                dirtyFlags |= scheduleFull != 0 ? 8388608L : 4194304L;
            }
            // Under masks 0xc3 and 0xa3, the full flag decides which color source is used later:
            // grey resources when full, and the UI text and background colors otherwise.
            if ((dirtyFlags & 0xc3L) != 0L) {
                if (scheduleFull != 0) {
                    dirtyFlags |= 0x28000000L;
                } else {
                    dirtyFlags |= 0x14000000L;
                }
            }
            if ((dirtyFlags & 0xa3L) != 0L) {
                if (scheduleFull != 0) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            long statusDirty = dirtyFlags & 0x82L;
            // Example: an amount of 0 gives the register_full string and an amount of 4 gives
            // register_left. The amount text itself is hidden when the amount is 0.
            registerStatus = statusDirty != 0L ? timeLabel.getResources().getString(scheduleFull != 0 ? R.string.register_full : R.string.register_left)
                    : null;
            if (statusDirty != 0L) {
                scheduleAmountString = String.valueOf(scheduleAmount);
                scheduleAmountVisible = scheduleAmount != 0;
            } else {
                scheduleAmountString = null;
                scheduleAmountVisible = false;
            }
        } else {
            registerStatus = null;
            scheduleAmountString = null;
            alreadyScheduledText = null;
            appointmentTag = null;
            photoUrl = null;
            scheduleLayoutVisibility = 0;
            appointmentTagColorId = 0;
            departmentSchedule = false;
            scheduleAmountVisible = false;
            appointmentTagBgColorId = 0;
            tagIsNull = 0;
            showRegistered = false;
            scheduleAmount = 0;
            scheduleFull = 0;
        }
        // Position, expand and a full refresh all feed this group.
        long positionDirty = dirtyFlags & 0x8cL;
        int positionAboveThree;
        if (positionDirty != 0L) {
            // Only rows past index 3 can show either index-only view. Position 3 hides both;
            // position 4 shows exactly one, depending on expand.
            if (position > 3) {
                positionAboveThree = 1;
            } else {
                positionAboveThree = 0;
            }
            if (positionDirty != 0L) {
                if (positionAboveThree != 0) {
                    dirtyFlags |= 0x800000200L;
                } else {
                    dirtyFlags |= 0x400000100L;
                }
            }
        } else {
            positionAboveThree = 0;
        }
        Integer textColor;
        Integer bgColor;
        int textColorValue;
        if ((dirtyFlags & 0xe1L) != 0L) {
            UI ui = UI.getInstance();
            // Registers the singleton as local field 0, so its later property changes arrive in
            // onFieldChange.
            updateRegistration(0, ui);
            if ((dirtyFlags & 0xa1L) != 0L && ui != null) {
                bgColor = ui.getBgColor();
            } else {
                bgColor = null;
            }
            if ((dirtyFlags & 0xc1L) != 0L) {
                if (ui != null) {
                    textColor = ui.getTextColor();
                } else {
                    textColor = null;
                }
                // safeUnbox turns a null color into 0.
                textColorValue = ViewDataBinding.safeUnbox(textColor);
            } else {
                textColor = null;
                textColorValue = 0;
            }
        } else {
            bgColor = null;
            textColor = null;
            textColorValue = 0;
        }
        int noAppointmentType;
        String providerFullName;
        int fullNameIsNull;
        int licenseIsNull;
        String departmentRegisterTypeName;
        boolean licenseHidden;
        String providerLicenseTypeName;
        if ((dirtyFlags & 0x43011000L) != 0L) {
            // noAppointmentType is 1 when the item is null or its appointment type id is 0. This
            // happens only on the non-department path, whose branch bit enables this check;
            // otherwise the value stays 0.
            noAppointmentType = (dirtyFlags & 0x40000000L) != 0L && (registerProvider == null || registerProvider.getAppointmentTypeId() == 0) ? 1 : 0;
            if ((dirtyFlags & 0x2000000L) != 0L && registerProvider != null) {
                departmentRegisterTypeName = registerProvider.getDepartmentRegisterTypeName(getRoot().getContext());
            } else {
                departmentRegisterTypeName = null;
            }
            if ((dirtyFlags & 0x1011000L) != 0L) {
                AppointmentProvider provider;
                if (registerProvider != null) {
                    provider = registerProvider.getProvider();
                } else {
                    provider = null;
                }
                long fullNameDirty = dirtyFlags & 0x1000000L;
                if (fullNameDirty != 0L) {
                    if (provider != null) {
                        providerFullName = provider.getProviderFullName();
                    } else {
                        providerFullName = null;
                    }
                    // A null full name is recorded so that it can be shown as an empty string
                    // further down.
                    if (providerFullName == null) {
                        fullNameIsNull = 1;
                    } else {
                        fullNameIsNull = 0;
                    }
                    if (fullNameDirty != 0L) {
                        dirtyFlags |= fullNameIsNull != 0 ? 524288L : 262144L;
                    }
                } else {
                    providerFullName = null;
                    fullNameIsNull = 0;
                }
                if ((dirtyFlags & 0x11000L) != 0L) {
                    if (provider != null) {
                        providerLicenseTypeName = provider.getProviderLicenseTypeName();
                    } else {
                        providerLicenseTypeName = null;
                    }
                    // licenseHidden is true for a null or empty license-type name.
                    licenseHidden = (dirtyFlags & 0x1000L) != 0L ? TextUtils.isEmpty(providerLicenseTypeName) : false;
                    long licenseDirty = dirtyFlags & 0x10000L;
                    if (licenseDirty != 0L) {
                        if (providerLicenseTypeName == null) {
                            licenseIsNull = 1;
                        } else {
                            licenseIsNull = 0;
                        }
                        if (licenseDirty != 0L) {
                            dirtyFlags |= licenseIsNull != 0 ? 549755813888L : 274877906944L;
                        }
                    } else {
                        licenseIsNull = 0;
                    }
                } else {
                    providerLicenseTypeName = null;
                    licenseHidden = false;
                    licenseIsNull = 0;
                }
            } else {
                providerLicenseTypeName = null;
                providerFullName = null;
                licenseHidden = false;
                fullNameIsNull = 0;
                licenseIsNull = 0;
            }
        } else {
            providerLicenseTypeName = null;
            departmentRegisterTypeName = null;
            providerFullName = null;
            licenseHidden = false;
            noAppointmentType = 0;
            fullNameIsNull = 0;
            licenseIsNull = 0;
        }
        // collapsed equals !expand only for rows past position 3. For earlier rows it stays false.
        boolean collapsed = (dirtyFlags & 0x800000200L) != 0L && (dirtyFlags & 0x200L) != 0L ? !expand : false;
        boolean expandedVisible;
        int statusBgColor;
        // When the schedule is not full, the status background and text colors come from the UI
        // singleton. They are re-read here because the earlier UI block skips them when only the
        // item changed.
        if ((dirtyFlags & 0x1014000000L) != 0L) {
            UI ui = UI.getInstance();
            expandedVisible = false;
            updateRegistration(0, ui);
            if ((dirtyFlags & 0x1000000000L) != 0L) {
                if (ui != null) {
                    bgColor = ui.getBgColor();
                }
                statusBgColor = ViewDataBinding.safeUnbox(bgColor);
            } else {
                statusBgColor = 0;
            }
            if ((dirtyFlags & 0x14000000L) != 0L) {
                textColorValue = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : textColor);
            }
        } else {
            expandedVisible = false;
            statusBgColor = 0;
        }
        // Example: showRegistered true with a scheduleAmount of 2 makes dateText visible. An
        // amount of 0, or showRegistered false, hides it.
        boolean registeredVisible = (dirtyFlags & 0x8000L) != 0L && scheduleAmount > 0;
        long itemDirty = dirtyFlags & 0x82L;
        // A null tag is shown as an empty string.
        String tagText = itemDirty != 0L ? tagIsNull != 0 ? "" : appointmentTag : null;
        boolean collapsedVisible;
        if ((dirtyFlags & 0x8cL) != 0L) {
            collapsedVisible = positionAboveThree == 0 ? false : collapsed;
            expandedVisible = positionAboveThree == 0 ? false : expand;
        } else {
            collapsedVisible = false;
        }
        int licenseVisibility;
        int tagVisibility;
        if (itemDirty != 0L) {
            // Department schedules always hide the license text and keep hideTag at 1, so the tag
            // view is GONE for them.
            if (departmentSchedule) {
                licenseHidden = true;
            }
            if (!showRegistered) {
                registeredVisible = false;
            }
            if (!departmentSchedule) {
                // Non-department rows show the tag only when the appointment type id is non-zero;
                // for example, a type id of 0 hides hintText.
                hideTag = noAppointmentType;
            }
            if (itemDirty != 0L) {
                dirtyFlags |= licenseHidden ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0x82L) != 0L) {
                dirtyFlags |= hideTag != 0 ? 2048L : 1024L;
            }
            licenseVisibility = licenseHidden ? 8 : 0;
            tagVisibility = hideTag == 0 ? 0 : goneVisibility;
        } else {
            licenseVisibility = 0;
            tagVisibility = 0;
            registeredVisible = false;
        }
        long statusColorDirty = dirtyFlags & 0xc3L;
        int amountTextColor;
        int statusTextColor;
        if (statusColorDirty != 0L) {
            // Full schedules color the timeLabel and statusLabel text with the grey 99 resource.
            // Otherwise both take the UI text color, which is 0 when it is null.
            if (scheduleFull != 0) {
                statusTextColor = ViewDataBinding.getColorFromResource(timeLabel, R.color.std_text_color_gray_99);
            } else {
                statusTextColor = textColorValue;
            }
            if (scheduleFull != 0) {
                amountTextColor = ViewDataBinding.getColorFromResource(statusLabel, R.color.std_text_color_gray_99);
            } else {
                amountTextColor = textColorValue;
            }
        } else {
            statusTextColor = 0;
            amountTextColor = 0;
        }
        long statusBgDirty = dirtyFlags & 0xa3L;
        if (statusBgDirty != 0L) {
            // A full schedule replaces the UI background with the color_999999 resource.
            if (scheduleFull != 0) {
                statusBgColor = ViewDataBinding.getColorFromResource(timeLabel, R.color.color_999999);
            }
        } else {
            statusBgColor = 0;
        }
        // A null provider full name becomes an empty string before it is displayed.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (fullNameIsNull != 0) {
                providerFullName = "";
            }
        } else {
            providerFullName = null;
        }
        String licenseTypeText = (dirtyFlags & 0x10000L) != 0L ? licenseIsNull != 0 ? "" : providerLicenseTypeName : null;
        long bindItemDirty = dirtyFlags & 0x82L;
        String licenseDisplay;
        String nameDisplay;
        if (bindItemDirty != 0L) {
            // nameText receives the license-type text, which is empty for department schedules.
            // priceBadge receives either the department register-type name or the provider's full
            // name.
            licenseDisplay = departmentSchedule ? "" : licenseTypeText;
            nameDisplay = departmentSchedule ? departmentRegisterTypeName : providerFullName;
        } else {
            licenseDisplay = null;
            nameDisplay = null;
        }
        // Runs on description changes and on a full refresh.
        if ((dirtyFlags & 0x90L) != 0L) {
            TextViewBindingAdapter.setText(cancelText, description);
        }
        if (bindItemDirty != 0L) {
            CustomCircleImage avatar = avatarImage;
            // The photo URL may be null. The default provider drawable is passed alongside it.
            ViewBindingAdapters.loadImage(avatar, photoUrl, null, null, null,
                    AppCompatResources.getDrawable(avatar.getContext(), R.drawable.icon_appointment_default_provider),
                    false, false);
            TextViewBindingAdapter.setText(nameText, licenseDisplay);
            nameText.setVisibility(licenseVisibility);
            payText.setVisibility(scheduleLayoutVisibility);
            TextViewBindingAdapter.setText(priceBadge, nameDisplay);
            TextViewBindingAdapter.setText(timeLabel, registerStatus);
            ViewBindingAdapters.setVisible(statusLabel, scheduleAmountVisible);
            TextViewBindingAdapter.setText(statusLabel, scheduleAmountString);
            TextViewBindingAdapter.setText(checkedView, alreadyScheduledText);
            ViewBindingAdapters.setVisible(dateText, registeredVisible);
            TextViewBindingAdapter.setText(hintText, tagText);
            // appointmentTagColorId is applied as a text color value, and appointmentTagBgColorId
            // as a background tint.
            hintText.setTextColor(appointmentTagColorId);
            hintText.setVisibility(tagVisibility);
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // layout's own background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                hintText.setBackgroundTintList(Converters.convertColorToColorStateList(appointmentTagBgColorId));
            }
        }
        if ((dirtyFlags & 0x8cL) != 0L) {
            ViewBindingAdapters.setVisible(mboundView12, collapsedVisible);
            ViewBindingAdapters.setVisible(mboundView13, expandedVisible);
        }
        if (statusBgDirty != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            timeLabel.setBackgroundTintList(Converters.convertColorToColorStateList(statusBgColor));
        }
        if (statusColorDirty != 0L) {
            timeLabel.setTextColor(statusTextColor);
            statusLabel.setTextColor(amountTextColor);
        }
        // The statusText tint follows the UI background color, which is 0 when it is null.
        if ((dirtyFlags & 0xa1L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            statusText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(bgColor)));
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // statusText and checkedView always take the UI text color, unlike timeLabel and
            // statusLabel, which turn grey when the schedule is full.
            statusText.setTextColor(textColorValue);
            checkedView.setTextColor(textColorValue);
        }
    }
}
