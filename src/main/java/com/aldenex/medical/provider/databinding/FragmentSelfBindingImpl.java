/*
 * Binds a provider's own profile screen. Thirteen setters and two observed objects, the shared UI
 * singleton and the staff's PersonDetail, drive the visibility, text, tint and images of the views
 * that mapBindings collects. Each of those setters stores its value, sets one bit in mDirtyFlags
 * and requests a rebind, and onFieldChange sets bits when an observed object reports a change.
 * executeBindings then takes and clears the bits under the lock, derives only the values whose
 * inputs are dirty, and writes only the views whose masks match. Bit 0x10000 comes from
 * invalidateAll and is part of every view's mask, so a full invalidation rewrites every bound
 * view.
 */
package com.aldenex.medical.provider.databinding;

import colorbinding.ViewBindingAdapters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.customview.CustomCircleImage;
import com.module.customview.std.KeyValueLayout;
import com.module.data.common.UI;
import com.module.entities.base.PersonDetail;
import com.module.entities.provider.Provider;
import com.module.entities.provider.Staff;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.aldenex.medical.provider.R;

/**
 * Dirty bits: 1 and 0x8000 come from UI changes and 2 from PersonDetail changes. 4 is online, 8,
 * 0x10 and 0x4000 are the item-active flags, 0x20 and 0x80 are the two layout flags, and 0x40 is
 * the provider. 0x100 and 0x200 are the buttons, 0x400 the hospital flag, 0x800 email, 0x1000
 * unread and 0x2000 phone. 0x10000 marks a full invalidation, and the constructor's invalidateAll
 * replaces the all-ones starting value with it.
 */
public class FragmentSelfBindingImpl extends FragmentSelfBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views found by id the fixed slots 19 to 31 of the bindings array, after slots 0 to
     * 18, so the constructor can cast each slot to its view type.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_provider_info, 19);
        sViewsWithIds.put(R.id.qrcode, 20);
        sViewsWithIds.put(R.id.view_bg, 21);
        sViewsWithIds.put(R.id.space, 22);
        sViewsWithIds.put(R.id.recycler, 23);
        sViewsWithIds.put(R.id.info, 24);
        sViewsWithIds.put(R.id.about, 25);
        sViewsWithIds.put(R.id.setting, 26);
        sViewsWithIds.put(R.id.userPrivate, 27);
        sViewsWithIds.put(R.id.userAgreement, 28);
        sViewsWithIds.put(R.id.account_settings, 29);
        sViewsWithIds.put(R.id.checkVersion, 30);
        sViewsWithIds.put(R.id.exit, 31);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /**
     * Bound views in slots 5 and 6 with no field in the base class; executeBindings shows one and
     * hides the other according to online.
     */
    public final View mboundView5;
    public final View mboundView6;

    /**
     * Collects the 32 views of the inflated layout into an array through mapBindings and passes it
     * to the main constructor.
     */
    public FragmentSelfBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 1. Only field id 0 marks bit 2, which makes
     * the next pass reload the avatar; any other id returns false and causes no rebind.
     */
    private boolean onChangePersonDetail(PersonDetail personDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles the UI singleton registered as local field 0. Field id 0 sets bit 1 and id 165 sets
     * bit 0x8000; either bit falls in the 0x18001 mask that re-tints the containers and infoText.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 165) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x800, which rebuilds the rating text for ratingLayout.
     */
    @Override
    public void setEmail(String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(485);
        super.requestRebind();
    }

    /**
     * Marks bit 0x2000, so the next pass refreshes infoText's text and visibility.
     */
    @Override
    public void setPhone(String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter running during this pass marks its
     * bit for the next pass instead of losing it. It also reads every variable into a local before
     * deriving any value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean online = mOnline;
        boolean firstItemActive = mFirstItemActive;
        boolean thirdItemActive = mThirdItemActive;
        boolean showConstraintLayout = mShowConstraintLayout;
        Provider provider = mProvider;
        boolean showRelativeLayout = mShowRelativeLayout;
        boolean showFirstButton = mShowFirstButton;
        boolean showSecondButton = mShowSecondButton;
        boolean hospitalActive = mHospitalActive;
        String email = mEmail;
        boolean showUnread = mShowUnread;
        String phone = mPhone;
        boolean secondItemActive = mSecondItemActive;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE. When online, mboundView6 and
        // subtitleText are visible and mboundView5 and statusText are gone; offline swaps the two
        // pairs.
        long onlineFlags = dirtyFlags & 0x10004L;
        int goneVisibility = 8;
        int onlineVisibility;
        int offlineVisibility;
        if (onlineFlags != 0L) {
            if (onlineFlags != 0L) {
                dirtyFlags |= online ? 17246978048L : 8623489024L;
            }
            offlineVisibility = online ? 8 : 0;
            if (online) {
                onlineVisibility = 0;
            } else {
                onlineVisibility = 8;
            }
        } else {
            onlineVisibility = 0;
            offlineVisibility = 0;
        }
        // contentLayout is shown only while showConstraintLayout is true.
        long constraintLayoutFlags = dirtyFlags & 0x10020L;
        int constraintLayoutVisibility;
        if (constraintLayoutFlags != 0L) {
            if (constraintLayoutFlags != 0L) {
                dirtyFlags |= showConstraintLayout ? 16777216L : 8388608L;
            }
            if (!showConstraintLayout) {
                constraintLayoutVisibility = 8;
            } else {
                constraintLayoutVisibility = 0;
            }
        } else {
            constraintLayoutVisibility = 0;
        }
        boolean nameIsNull;
        String photographUrl;
        String nameCN;
        // Either bit 0x40 (new provider) or bit 2 (PersonDetail change) reaches this path. The
        // name is recomputed only for 0x40, so a PersonDetail change alone leaves the title
        // unchanged. A null provider or staff gives a null photo URL and a null name.
        if ((dirtyFlags & 0x10042L) != 0L) {
            Staff staff;
            if (provider != null) {
                staff = provider.getStaff();
            } else {
                staff = null;
            }
            long providerFlags = dirtyFlags & 0x10040L;
            if (providerFlags != 0L) {
                if (staff != null) {
                    nameCN = staff.getNameCN();
                } else {
                    nameCN = null;
                }
                // Remembers whether the name was null, so the title formatting below can
                // substitute an empty string.
                nameIsNull = nameCN == null;
                if (providerFlags != 0L) {
                    dirtyFlags |= nameIsNull ? 68719476736L : 34359738368L;
                }
            } else {
                nameCN = null;
                nameIsNull = false;
            }
            PersonDetail personDetail;
            if (staff != null) {
                personDetail = staff.getPersonDetail();
            } else {
                personDetail = null;
            }
            // Registers the current PersonDetail as local field 1 on every pass through here, so
            // changes to a newly set provider's details come back through onChangePersonDetail. It
            // passes null when there is no staff.
            updateRegistration(1, personDetail);
            if (personDetail != null) {
                photographUrl = personDetail.getPhotographUrl();
            } else {
                photographUrl = null;
            }
        } else {
            nameCN = null;
            photographUrl = null;
            nameIsNull = false;
        }
        long relativeLayoutFlags = dirtyFlags & 0x10080L;
        int relativeLayoutVisibility;
        if (relativeLayoutFlags != 0L) {
            if (relativeLayoutFlags != 0L) {
                dirtyFlags |= showRelativeLayout ? 4194304L : 2097152L;
            }
            if (!showRelativeLayout) {
                relativeLayoutVisibility = 8;
            } else {
                relativeLayoutVisibility = 0;
            }
        } else {
            relativeLayoutVisibility = 0;
        }
        // infoContainer follows showFirstButton alone. Its visibility has to be computed here,
        // before the combined-container step below overwrites the local showFirstButton.
        long firstButtonFlags = dirtyFlags & 0x10100L;
        int firstButtonVisibility;
        if (firstButtonFlags != 0L) {
            if (firstButtonFlags != 0L) {
                if (showFirstButton) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            firstButtonVisibility = showFirstButton ? 0 : 8;
        } else {
            firstButtonVisibility = 0;
        }
        long secondButtonFlags = dirtyFlags & 0x10300L;
        int secondButtonVisibility;
        if (secondButtonFlags != 0L) {
            if (secondButtonFlags != 0L) {
                if (showSecondButton) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            // The second button's visibility is derived and applied only when its own bit 0x200 or
            // the full bit is set. For example, after setShowFirstButton alone the flags are
            // 0x100, so secondContainer keeps its current visibility.
            if ((dirtyFlags & 0x10200L) != 0L) {
                dirtyFlags |= showSecondButton ? 1099511627776L : 549755813888L;
            }
            if ((dirtyFlags & 0x10200L) != 0L) {
                secondButtonVisibility = showSecondButton ? 0 : 8;
            } else {
                secondButtonVisibility = 0;
            }
        } else {
            secondButtonVisibility = 0;
        }
        long emailFlags = dirtyFlags & 0x10800L;
        boolean emailIsNull;
        if (emailFlags != 0L) {
            emailIsNull = email == null;
            if (emailFlags != 0L) {
                dirtyFlags |= emailIsNull ? 268435456L : 134217728L;
            }
        } else {
            emailIsNull = false;
        }
        // When showUnread is true, genderLayout's value gets the bg_unread_small drawable in the
        // third drawable slot; when false, that slot gets null.
        long unreadFlags = dirtyFlags & 0x11000L;
        Drawable unreadDrawable;
        if (unreadFlags != 0L) {
            if (unreadFlags != 0L) {
                dirtyFlags |= showUnread ? 4294967296L : 2147483648L;
            }
            if (showUnread) {
                unreadDrawable = AppCompatResources.getDrawable(this.genderLayout.getContext(), R.drawable.bg_unread_small);
            } else {
                unreadDrawable = null;
            }
        } else {
            unreadDrawable = null;
        }
        long phoneFlags = dirtyFlags & 0x12000L;
        boolean phoneIsNull;
        int phoneVisibility;
        if (phoneFlags != 0L) {
            // A phone that is null or "" hides infoText. A null phone is also bound as "", so the
            // text is never null.
            boolean phoneEmpty = TextUtils.isEmpty(phone);
            phoneIsNull = phone == null;
            if (phoneFlags != 0L) {
                dirtyFlags |= phoneEmpty ? 4398046511104L : 2199023255552L;
            }
            if ((dirtyFlags & 0x12000L) != 0L) {
                dirtyFlags |= phoneIsNull ? 1073741824L : 536870912L;
            }
            phoneVisibility = phoneEmpty ? 8 : 0;
        } else {
            phoneVisibility = 0;
            phoneIsNull = false;
        }
        Integer themeColor;
        // The theme colour is read from UI.getInstance(), and the singleton is registered as local
        // field 0 so its changes come back through onChangeUi. A null instance gives a null
        // colour.
        if ((dirtyFlags & 0x18001L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
        } else {
            themeColor = null;
        }
        String rateText;
        // Example: email "98" is formatted into provider_perfect_rate with "98" and "%". A null
        // email becomes "0" first; only the local copy changes, not mEmail.
        if ((dirtyFlags & 0x10800L) != 0L) {
            if (emailIsNull) {
                email = "0";
            }
            rateText = String.format(this.ratingLayout.getResources().getString(R.string.provider_perfect_rate), email, "%");
        } else {
            rateText = null;
        }
        if ((dirtyFlags & 0x2000000000L) != 0L && (dirtyFlags & 0x10100L) != 0L) {
            if (showFirstButton) {
                dirtyFlags |= 0x100000L;
            } else {
                dirtyFlags |= 0x80000L;
            }
        }
        // phoneValue is null when the phone bit is clear, but it is not used then, because
        // infoText's text is set only under the same mask.
        String phoneValue = (dirtyFlags & 0x12000L) != 0L ? phoneIsNull ? "" : phone : null;
        String formattedName;
        // A null nameCN is formatted into provider_self_name_suffix as an empty string.
        if ((dirtyFlags & 0x10040L) != 0L) {
            String name = nameIsNull ? "" : nameCN;
            formattedName = String.format(this.titleText.getResources().getString(R.string.provider_self_name_suffix), name);
        } else {
            formattedName = null;
        }
        long buttonsFlags = dirtyFlags & 0x10300L;
        int buttonsVisibility;
        // thirdContainer is visible when either button is shown. Example: showFirstButton false
        // and showSecondButton true makes thirdContainer visible while infoContainer stays gone,
        // since firstButtonVisibility was fixed earlier. Both false makes it gone.
        if (buttonsFlags != 0L) {
            // the container is shown when either button is shown
            if (showSecondButton) {
                showFirstButton = true;
            }
            if (buttonsFlags != 0L) {
                dirtyFlags |= showFirstButton ? 262144L : 131072L;
            }
            buttonsVisibility = showFirstButton ? 0 : goneVisibility;
        } else {
            buttonsVisibility = 0;
        }
        if ((dirtyFlags & 0x10020L) != 0L) {
            this.contentLayout.setVisibility(constraintLayoutVisibility);
        }
        // Clears or sets only the third drawable slot of genderLayout, passing null for the other
        // three.
        if ((dirtyFlags & 0x11000L) != 0L) {
            KeyValueLayout.bindValueDrawables(this.genderLayout, null, null, unreadDrawable, null);
        }
        if ((dirtyFlags & 0x10040L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, formattedName);
        }
        if ((dirtyFlags & 0x10042L) != 0L) {
            CustomCircleImage avatarImage = this.avatarImage;
            // Loads photographUrl into the circle image and passes default_provider as the
            // drawable argument. A null URL reaches the adapter unchanged.
            ViewBindingAdapters.loadImage(avatarImage, photographUrl, null, null, null,
                    AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_provider), false, false);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            // View.setBackgroundTintList exists from API 21, so the tint is skipped on older
            // builds. infoText's text colour is still set on those builds.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.infoContainer.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
                this.secondContainer.setBackgroundTintList(Converters.convertColorToColorStateList(themeColor));
            }
            ViewBindingAdapters.setTextColor(this.infoText, themeColor);
        }
        if ((dirtyFlags & 0x10100L) != 0L) {
            this.infoContainer.setVisibility(firstButtonVisibility);
        }
        if ((dirtyFlags & 0x10200L) != 0L) {
            this.secondContainer.setVisibility(secondButtonVisibility);
        }
        if ((dirtyFlags & 0x10300L) != 0L) {
            this.thirdContainer.setVisibility(buttonsVisibility);
        }
        // Both pairs are written together, so the online and offline views are never left both
        // visible from one pass.
        if ((dirtyFlags & 0x10004L) != 0L) {
            this.mboundView5.setVisibility(offlineVisibility);
            this.mboundView6.setVisibility(onlineVisibility);
            this.subtitleText.setVisibility(onlineVisibility);
            this.statusText.setVisibility(offlineVisibility);
        }
        // Each active flag goes to its own layout: idLayout first, nameLayout second, phoneLayout
        // third, and hospitalLayout for the hospital flag.
        if ((0x10008L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setActive(this.idLayout, firstItemActive);
        }
        if ((0x14000L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setActive(this.nameLayout, secondItemActive);
        }
        // descText's string is set only on a full invalidation, because no setter sets bit
        // 0x10000.
        if ((0x10000L & dirtyFlags) != 0L) {
            TextView descText = this.descText;
            TextViewBindingAdapter.setText(descText, descText.getResources().getString(R.string.provider_self_qr_code_desc));
        }
        if ((0x10010L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setActive(this.phoneLayout, thirdItemActive);
        }
        if ((0x10400L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setActive(this.hospitalLayout, hospitalActive);
        }
        if ((dirtyFlags & 0x10800L) != 0L) {
            KeyValueLayout.bindValueText(this.ratingLayout, rateText);
        }
        if ((dirtyFlags & 0x10080L) != 0L) {
            this.emptyLayout.setVisibility(relativeLayoutVisibility);
        }
        if ((dirtyFlags & 0x12000L) != 0L) {
            TextViewBindingAdapter.setText(this.infoText, phoneValue);
            this.infoText.setVisibility(phoneVisibility);
        }
    }

    /**
     * Marks 0x1000, which recomputes the unread drawable on genderLayout.
     */
    @Override
    public void setShowUnread(boolean showUnread) {
        this.mShowUnread = showUnread;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(488);
        super.requestRebind();
    }

    /**
     * Bit 0x100 is in the masks of both infoContainer and thirdContainer, so a change here
     * re-evaluates both.
     */
    @Override
    public void setShowFirstButton(boolean showFirstButton) {
        this.mShowFirstButton = showFirstButton;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1321);
        super.requestRebind();
    }

    /**
     * Bit 0x200 is in the masks of secondContainer and thirdContainer. When the value is false,
     * the pass also re-marks the first-button bits.
     */
    @Override
    public void setShowSecondButton(boolean showSecondButton) {
        this.mShowSecondButton = showSecondButton;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1352);
        super.requestRebind();
    }

    /**
     * Reports true while any bit is pending, including bits set by changes in observed objects.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Replaces all pending bits with 0x10000 instead of adding to them. That is enough, because
     * every view mask includes this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Marks 0x400, which updates hospitalLayout's active state on the next pass.
     */
    @Override
    public void setHospitalActive(boolean hospitalActive) {
        this.mHospitalActive = hospitalActive;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1483);
        super.requestRebind();
    }

    /**
     * Marks 0x4000, which updates nameLayout's active state.
     */
    @Override
    public void setSecondItemActive(boolean secondItemActive) {
        this.mSecondItemActive = secondItemActive;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(1494);
        super.requestRebind();
    }

    /**
     * Marks bit 8, which updates idLayout's active state.
     */
    @Override
    public void setFirstItemActive(boolean firstItemActive) {
        this.mFirstItemActive = firstItemActive;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1515);
        super.requestRebind();
    }

    /**
     * Marks 0x10, which updates phoneLayout's active state.
     */
    @Override
    public void setThirdItemActive(boolean thirdItemActive) {
        this.mThirdItemActive = thirdItemActive;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1525);
        super.requestRebind();
    }

    /**
     * Marks 0x20, which shows or hides contentLayout.
     */
    @Override
    public void setShowConstraintLayout(boolean showConstraintLayout) {
        this.mShowConstraintLayout = showConstraintLayout;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1572);
        super.requestRebind();
    }

    /**
     * Routes by the local field index given to updateRegistration: 0 is the UI singleton and 1 is
     * the PersonDetail. Any other index returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangePersonDetail((PersonDetail) object, fieldId);
        }
        return onChangeUi((UI) object, fieldId);
    }

    /**
     * Marks 0x80, which shows or hides emptyLayout.
     */
    @Override
    public void setShowRelativeLayout(boolean showRelativeLayout) {
        this.mShowRelativeLayout = showRelativeLayout;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1852);
        super.requestRebind();
    }

    /**
     * Marks bit 4, which swaps the online and offline views.
     */
    @Override
    public void setOnline(boolean online) {
        this.mOnline = online;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(945);
        super.requestRebind();
    }

    /**
     * Marks 0x40, which reloads the avatar and rebuilds the title from the new provider's staff.
     */
    @Override
    public void setProvider(Provider provider) {
        this.mProvider = provider;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1158);
        super.requestRebind();
    }

    /**
     * Each id matches the one its setter passes to notifyPropertyChanged, and an unknown id
     * returns false. A null value for a boolean variable throws NullPointerException when it is
     * unboxed.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (945 == variableId) {
            setOnline((Boolean) variable);
        } else if (1515 == variableId) {
            setFirstItemActive((Boolean) variable);
        } else if (1525 == variableId) {
            setThirdItemActive((Boolean) variable);
        } else if (1572 == variableId) {
            setShowConstraintLayout((Boolean) variable);
        } else if (1158 == variableId) {
            setProvider((Provider) variable);
        } else if (1852 == variableId) {
            setShowRelativeLayout((Boolean) variable);
        } else if (1321 == variableId) {
            setShowFirstButton((Boolean) variable);
        } else if (1352 == variableId) {
            setShowSecondButton((Boolean) variable);
        } else if (1483 == variableId) {
            setHospitalActive((Boolean) variable);
        } else if (485 == variableId) {
            setEmail((String) variable);
        } else if (488 == variableId) {
            setShowUnread((Boolean) variable);
        } else if (242 == variableId) {
            setPhone((String) variable);
        } else {
            if (1494 != variableId) {
                return false;
            }
            setSecondItemActive((Boolean) variable);
        }
        return true;
    }

    /**
     * Passes the slots to the base class with a local field count of 2, for the UI singleton and
     * the PersonDetail; slots 5 and 6 stay here. Each bound view's tag is cleared after mapping.
     * invalidateAll then schedules the first full bind.
     */
    public FragmentSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (KeyValueLayout) bindings[25], (KeyValueLayout) bindings[29], (KeyValueLayout) bindings[30],
                (ConstraintLayout) bindings[9], (TextView) bindings[31], (KeyValueLayout) bindings[18], (TextView) bindings[2],
                (CustomCircleImage) bindings[1], (KeyValueLayout) bindings[24], (LinearLayout) bindings[13], (LinearLayout) bindings[12],
                (LinearLayout) bindings[11], (KeyValueLayout) bindings[15], (KeyValueLayout) bindings[16], (TextView) bindings[20],
                (TextView) bindings[3], (KeyValueLayout) bindings[17], (KeyValueLayout) bindings[14], (RecyclerView) bindings[23],
                (SmartRefreshLayout) bindings[0], (RelativeLayout) bindings[4], (RelativeLayout) bindings[19], (KeyValueLayout) bindings[26],
                (Space) bindings[22], (TextView) bindings[10], (TextView) bindings[7], (TextView) bindings[8], (KeyValueLayout) bindings[28],
                (KeyValueLayout) bindings[27], (View) bindings[21]);
        this.contentLayout.setTag(null);
        this.genderLayout.setTag(null);
        this.titleText.setTag(null);
        this.avatarImage.setTag(null);
        this.infoContainer.setTag(null);
        this.secondContainer.setTag(null);
        this.thirdContainer.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.idLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.descText.setTag(null);
        this.phoneLayout.setTag(null);
        this.ratingLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyLayout.setTag(null);
        this.infoText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        this.mEnabled = enabled;
        super.requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        super.requestRebind();
    }

    @Override
    public void setVerified(boolean verified) {
        this.mVerified = verified;
        super.requestRebind();
    }

    @Override
    public void setCertified(boolean certified) {
        this.mCertified = certified;
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        super.requestRebind();
    }

    @Override
    public void setFavorite(boolean favorite) {
        this.mFavorite = favorite;
        super.requestRebind();
    }

    @Override
    public void setVisible(boolean visible) {
        this.mVisible = visible;
        super.requestRebind();
    }

    public void setFavorable(Object favorable) {
        this.mFavorable = favorable;
    }

    public void setShowOnline(Boolean showOnline) {
        this.mShowOnline = showOnline;
    }

    public void setHasUnread(boolean hasUnread) {
        this.mHasUnread = hasUnread;
    }

    public void setShowSummary(boolean showSummary) {
        this.mShowSummary = showSummary;
    }

    public void setShowSchedule(boolean showSchedule) {
        this.mShowSchedule = showSchedule;
    }

    public void setShowService(boolean showService) {
        this.mShowService = showService;
    }

    public void setShowRating(boolean showRating) {
        this.mShowRating = showRating;
    }

    public void setShowPatientReport(boolean showPatientReport) {
        this.mShowPatientReport = showPatientReport;
    }

    public void setShowGroupReport(boolean showGroupReport) {
        this.mShowGroupReport = showGroupReport;
    }
}
