/*
 * Connects a user-profile view model to a scroll view holding an avatar image and a column of
 * key/value rows. Seven observed inputs, two Information objects and five LiveData holders, report
 * changes through onFieldChange, which ORs one bit per input into mDirtyFlags; setViewModel and
 * invalidateAll also set bits and then request a rebind. executeBindings takes and clears the bits
 * in one synchronized step, re-reads only the inputs whose masks match, swaps null or blank values
 * for an empty string or the empty_here string, and writes the results into the matching rows.
 * Every read and write of mDirtyFlags in these methods holds this object's monitor.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.customview.CustomCircleImage;
import com.module.customview.std.KeyValueLayout;
import com.module.entities.base.Information;
import com.module.entities.provider.Provider;
import com.module.entities.provider.Staff;
import com.aldenex.medical.provider.setting.UserInfoViewModel;

import colorbinding.ViewBindingAdapters;

import api.UserSession;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array; only the
     * avatar arrow is listed, at slot 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar_arrow, 12);
    }
    /**
     * Root scroll view, slot 0 of the bindings array.
     */
    public final NestedScrollView mboundView0;
    public final KeyValueLayout mboundView10;
    public final KeyValueLayout mboundView11;
    public final KeyValueLayout mboundView2;
    public final KeyValueLayout mboundView3;
    public final KeyValueLayout mboundView4;
    public final KeyValueLayout mboundView5;
    public final KeyValueLayout mboundView6;
    public final KeyValueLayout mboundView7;

    /**
     * mapBindings walks the inflated view tree into a 13-element array, slots 0 to 12, which the
     * second constructor unpacks.
     */
    public FragmentUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching localFieldId cases 0 to 6 in
        // onFieldChange and the registration slots used in executeBindings; the base constructor
        // receives slots 1, 12, 10 and 11.
        super(bindingComponent, root, 7
            , (CustomCircleImage) bindings[1]
            , (AppCompatImageView) bindings[12]
            , (KeyValueLayout) bindings[10]
            , (KeyValueLayout) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.avatarImage.setTag(null);
        this.nameItem.setTag(null);
        this.phoneItem.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Field names do not follow slot numbers: mboundView10 holds slot 2, mboundView11 slot 3,
        // and mboundView2 through mboundView7 hold slots 4 through 9.
        this.mboundView10 = (KeyValueLayout) bindings[2];
        this.mboundView10.setTag(null);
        this.mboundView11 = (KeyValueLayout) bindings[3];
        this.mboundView11.setTag(null);
        this.mboundView2 = (KeyValueLayout) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (KeyValueLayout) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView4 = (KeyValueLayout) bindings[6];
        this.mboundView4.setTag(null);
        this.mboundView5 = (KeyValueLayout) bindings[7];
        this.mboundView5.setTag(null);
        this.mboundView6 = (KeyValueLayout) bindings[8];
        this.mboundView6.setTag(null);
        this.mboundView7 = (KeyValueLayout) bindings[9];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x400 is contained in every
                // mask executeBindings tests (0x484, 0x488, 0x490, 0x4a0, 0x4c0, 0x5a1, 0x6a2,
                // 0x7a3), so this one bit drives every section.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of mDirtyFlags, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1741 is the id this binding uses for its view model; any other id returns false so the
        // caller knows the variable was not taken. A value for 1741 that is not a
        // UserInfoViewModel fails the cast with ClassCastException.
        if (1741 == variableId) {
            setViewModel((UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserInfoViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every section mask, so a new view model re-reads all inputs and
            // rewrites every row.
            mDirtyFlags |= 0x80L;
        }
        // Notifies this binding's own property listeners that the view model id changed.
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings, for example 5 for providerData; returning true tells the base class a
        // dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModelAcademicRank((Information) object, fieldId);
            case 1 :
                return onFieldChangeViewModelLicenseType((Information) object, fieldId);
            case 2 :
                return onFieldChangeViewModelPhotoUrl((MutableLiveData) object, fieldId);
            case 3 :
                return onFieldChangeViewModelComment((MutableLiveData) object, fieldId);
            case 4 :
                return onFieldChangeViewModelProviderInfo((MutableLiveData) object, fieldId);
            case 5 :
                return onFieldChangeViewModelProviderData((MutableLiveData) object, fieldId);
            case 6 :
                return onFieldChangeViewModelExpertiseText((MutableLiveData) object, fieldId);
        }
        // Unknown slots set nothing and trigger no rebind.
        return false;
    }
    /**
     * Field id 0 means the whole object changed and sets 0x1; property id 840 sets 0x100. Both
     * bits sit in 0x5a1 and 0x7a3, so either change re-reads the provider and rewrites the
     * academic-rank row, while neither is in 0x4a0, leaving the staff and address rows alone.
     */
    public final boolean onFieldChangeViewModelAcademicRank(Information ViewModelAcademicRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 840) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme as the academic-rank handler with bits 0x2 and 0x200, both inside 0x6a2 and
     * 0x7a3, so of the rows only the license-type row is rewritten.
     */
    public final boolean onFieldChangeViewModelLicenseType(Information ViewModelLicenseType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 840) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x484 besides the 0x7ff gate, so a new photo URL reloads just
     * the avatar.
     */
    public final boolean onFieldChangeViewModelPhotoUrl(MutableLiveData ViewModelPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls only in mask 0x488, which rewrites nameItem.
     */
    private boolean onFieldChangeViewModelComment(MutableLiveData ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only in mask 0x490, which rewrites mboundView2.
     */
    private boolean onFieldChangeViewModelProviderInfo(MutableLiveData ViewModelProviderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in 0x4a0, 0x5a1, 0x6a2 and 0x7a3, so a new Provider refreshes the staff, contact
     * and address rows plus academic rank and license type.
     */
    public final boolean onFieldChangeViewModelProviderData(MutableLiveData ViewModelProviderData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 falls only in mask 0x4c0, which rewrites phoneItem.
     */
    public final boolean onFieldChangeViewModelExpertiseText(MutableLiveData ViewModelExpertiseText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under one lock means a change that arrives after this point sets
        // fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so every section works from the same view model even if setViewModel runs
        // meanwhile.
        UserInfoViewModel viewModel = mViewModel;
        String viewModelPhotoUrlGetValue;
        String viewModelCommentGetValue;
        boolean viewModelCommentIsNull;
        String viewModelProviderInfoGetValue;
        boolean viewModelProviderInfoIsNull;
        LiveData viewModelProviderData;
        Provider viewModelProviderDataGetValue;
        String displayWorkAddress;
        String displayFamilyAddress;
        String displayEmail;
        boolean displayWorkAddressIsNull;
        boolean displayFamilyAddressIsNull;
        boolean displayEmailEmpty;
        String staffXid;
        String staffNameCN;
        boolean staffXidIsNull;
        boolean staffNameCNIsNull;
        String academicRankNameCN;
        boolean academicRankNameCNIsNull;
        String licenseTypeNameCN;
        boolean licenseTypeNameCNIsNull;
        String viewModelExpertiseTextGetValue;
        boolean viewModelExpertiseTextIsNull;

        // 0x7ff covers input bits 0x1 through 0x400; when none is set every local takes the
        // default from the final else branch and no row is written.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            if ((dirtyFlags & 0x484L) != 0L) {
                LiveData viewModelPhotoUrl;
                if (viewModel != null) {
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                } else {
                    viewModelPhotoUrl = null;
                }
                // Re-targets observation slot 2 to the current LiveData, or to null when there is
                // no view model, before reading its value, so later posts arrive as onFieldChange
                // case 2.
                updateLiveDataRegistration(2, viewModelPhotoUrl);
                if (viewModelPhotoUrl != null) {
                    // The value is cast to String; a LiveData holding another type would throw
                    // here.
                    viewModelPhotoUrlGetValue = (String) viewModelPhotoUrl.getValue();
                } else {
                    viewModelPhotoUrlGetValue = null;
                }
            } else {
                viewModelPhotoUrlGetValue = null;
            }
            // Same pattern as the photo URL, for the comment holder in slot 3 under mask 0x488.
            long commentFlags = dirtyFlags & 0x488L;
            if (commentFlags != 0L) {
                LiveData viewModelComment;
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                } else {
                    viewModelComment = null;
                }
                updateLiveDataRegistration(3, viewModelComment);
                if (viewModelComment != null) {
                    viewModelCommentGetValue = (String) viewModelComment.getValue();
                } else {
                    viewModelCommentGetValue = null;
                }
                viewModelCommentIsNull = viewModelCommentGetValue == null;
                if (commentFlags != 0L) {
                    dirtyFlags |= viewModelCommentIsNull ? 16384L : 8192L;
                }
            } else {
                viewModelCommentGetValue = null;
                viewModelCommentIsNull = false;
            }
            // Provider-info text uses slot 4 and mask 0x490.
            long providerInfoFlags = dirtyFlags & 0x490L;
            if (providerInfoFlags != 0L) {
                LiveData viewModelProviderInfo;
                if (viewModel != null) {
                    // read viewModel.providerInfo
                    viewModelProviderInfo = viewModel.getProviderInfo();
                } else {
                    viewModelProviderInfo = null;
                }
                updateLiveDataRegistration(4, viewModelProviderInfo);
                if (viewModelProviderInfo != null) {
                    viewModelProviderInfoGetValue = (String) viewModelProviderInfo.getValue();
                } else {
                    viewModelProviderInfoGetValue = null;
                }
                viewModelProviderInfoIsNull = viewModelProviderInfoGetValue == null;
                if (providerInfoFlags != 0L) {
                    dirtyFlags |= viewModelProviderInfoIsNull ? 17179869184L : 8589934592L;
                }
            } else {
                viewModelProviderInfoGetValue = null;
                viewModelProviderInfoIsNull = false;
            }
            // 0x7a3 is the union of the staff/address mask 0x4a0, the academic-rank mask 0x5a1 and
            // the license-type mask 0x6a2, so the Provider is fetched once whenever any of them
            // needs it.
            if ((dirtyFlags & 0x7a3L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.providerData
                    viewModelProviderData = viewModel.getProviderData();
                } else {
                    viewModelProviderData = null;
                }
                updateLiveDataRegistration(5, viewModelProviderData);
                if (viewModelProviderData != null) {
                    viewModelProviderDataGetValue = (Provider) viewModelProviderData.getValue();
                } else {
                    viewModelProviderDataGetValue = null;
                }
                // Staff and address values reload only for bits 0x20, 0x80 or 0x400; a change
                // limited to 0x1, 0x2, 0x100 or 0x200 skips them.
                long providerFlags = dirtyFlags & 0x4a0L;
                if (providerFlags != 0L) {
                    Staff staff;
                    if (viewModelProviderDataGetValue != null) {
                        displayWorkAddress = viewModelProviderDataGetValue.getDisplayWorkAddress();
                        displayFamilyAddress = viewModelProviderDataGetValue.getDisplayFamilyAddress();
                        staff = viewModelProviderDataGetValue.getStaff();
                        displayEmail = viewModelProviderDataGetValue.getDisplayEmail();
                    } else {
                        displayWorkAddress = null;
                        displayFamilyAddress = null;
                        staff = null;
                        displayEmail = null;
                    }
                    displayWorkAddressIsNull = displayWorkAddress == null;
                    displayFamilyAddressIsNull = displayFamilyAddress == null;
                    // Email counts as empty when null or "", while addresses are only null-checked
                    // here and tested for blank text later.
                    displayEmailEmpty = TextUtils.isEmpty(displayEmail);
                    if (providerFlags != 0L) {
                        if (displayWorkAddressIsNull) {
                            // 0x800 marks a non-null work address and later enables the trimmed
                            // blank check; 0x1000 skips it because a null address is forced blank
                            // anyway.
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x4a0L) != 0L) {
                        if (displayFamilyAddressIsNull) {
                            // 0x800000 plays the same role for the family address check further
                            // down.
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    if ((dirtyFlags & 0x20004a0L) != 0L) {
                        if (displayEmailEmpty) {
                            // 0x20000 marks a non-empty email and triggers the second read of the
                            // provider below.
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    // A Provider with no Staff leaves both staff strings null, and they become ""
                    // before display.
                    if (staff != null) {
                        staffXid = staff.getXID();
                        staffNameCN = staff.getNameCN();
                    } else {
                        staffXid = null;
                        staffNameCN = null;
                    }
                    staffXidIsNull = staffXid == null;
                    staffNameCNIsNull = staffNameCN == null;
                    if ((dirtyFlags & 0x4a0L) != 0L) {
                        dirtyFlags |= staffXidIsNull ? 65536L : 32768L;
                    }
                    if ((dirtyFlags & 0x4a0L) != 0L) {
                        dirtyFlags |= staffNameCNIsNull ? 4194304L : 2097152L;
                    }
                } else {
                    staffXid = null;
                    displayWorkAddress = null;
                    displayFamilyAddress = null;
                    staffNameCN = null;
                    displayEmail = null;
                    displayWorkAddressIsNull = false;
                    displayFamilyAddressIsNull = false;
                    displayEmailEmpty = false;
                    staffXidIsNull = false;
                    staffNameCNIsNull = false;
                }
                long academicRankFlags = dirtyFlags & 0x5a1L;
                if (academicRankFlags != 0L) {
                    Information academicRank;
                    if (viewModelProviderDataGetValue != null) {
                        academicRank = viewModelProviderDataGetValue.getAcademicRank();
                    } else {
                        academicRank = null;
                    }
                    // Slot 0 follows the current academic-rank object so its own change
                    // notifications reach onFieldChange case 0; with no Provider the slot is
                    // pointed at null.
                    updateRegistration(0, academicRank);
                    if (academicRank != null) {
                        academicRankNameCN = academicRank.getNameCN();
                    } else {
                        academicRankNameCN = null;
                    }
                    academicRankNameCNIsNull = academicRankNameCN == null;
                    if (academicRankFlags != 0L) {
                        dirtyFlags |= academicRankNameCNIsNull ? 1048576L : 524288L;
                    }
                } else {
                    academicRankNameCNIsNull = false;
                    academicRankNameCN = null;
                }
                long licenseTypeFlags = dirtyFlags & 0x6a2L;
                if (licenseTypeFlags != 0L) {
                    Information licenseType;
                    if (viewModelProviderDataGetValue != null) {
                        licenseType = viewModelProviderDataGetValue.getLicenseType();
                    } else {
                        licenseType = null;
                    }
                    // Slot 1 does the same for the license-type object, feeding onFieldChange case
                    // 1.
                    updateRegistration(1, licenseType);
                    if (licenseType != null) {
                        licenseTypeNameCN = licenseType.getNameCN();
                    } else {
                        licenseTypeNameCN = null;
                    }
                    licenseTypeNameCNIsNull = licenseTypeNameCN == null;
                    if (licenseTypeFlags != 0L) {
                        dirtyFlags |= licenseTypeNameCNIsNull ? 68719476736L : 34359738368L;
                    }
                } else {
                    licenseTypeNameCN = null;
                    licenseTypeNameCNIsNull = false;
                }
            } else {
                // These defaults are never shown, because the masks that would write them are also
                // clear.
                academicRankNameCN = null;
                licenseTypeNameCN = null;
                viewModelProviderData = null;
                viewModelProviderDataGetValue = null;
                staffXid = null;
                displayWorkAddress = null;
                displayFamilyAddress = null;
                staffNameCN = null;
                displayEmail = null;
                academicRankNameCNIsNull = false;
                displayWorkAddressIsNull = false;
                displayFamilyAddressIsNull = false;
                displayEmailEmpty = false;
                staffXidIsNull = false;
                staffNameCNIsNull = false;
                licenseTypeNameCNIsNull = false;
            }
            long expertiseTextFlags = dirtyFlags & 0x4c0L;
            if (expertiseTextFlags != 0L) {
                LiveData viewModelExpertiseText;
                if (viewModel != null) {
                    // read viewModel.expertiseText
                    viewModelExpertiseText = viewModel.getExpertiseText();
                } else {
                    viewModelExpertiseText = null;
                }
                // Expertise text uses slot 6 and mask 0x4c0.
                updateLiveDataRegistration(6, viewModelExpertiseText);
                if (viewModelExpertiseText != null) {
                    viewModelExpertiseTextGetValue = (String) viewModelExpertiseText.getValue();
                } else {
                    viewModelExpertiseTextGetValue = null;
                }
                viewModelExpertiseTextIsNull = viewModelExpertiseTextGetValue == null;
                if (expertiseTextFlags != 0L) {
                    dirtyFlags |= viewModelExpertiseTextIsNull ? 268435456L : 134217728L;
                }
            } else {
                viewModelExpertiseTextGetValue = null;
                viewModelExpertiseTextIsNull = false;
            }
        } else {
            viewModelExpertiseTextGetValue = null;
            viewModelCommentGetValue = null;
            viewModelPhotoUrlGetValue = null;
            viewModelProviderInfoGetValue = null;
            academicRankNameCN = null;
            licenseTypeNameCN = null;
            viewModelProviderData = null;
            viewModelProviderDataGetValue = null;
            staffXid = null;
            displayWorkAddress = null;
            displayFamilyAddress = null;
            staffNameCN = null;
            displayEmail = null;
            viewModelExpertiseTextIsNull = false;
            viewModelCommentIsNull = false;
            viewModelProviderInfoIsNull = false;
            academicRankNameCNIsNull = false;
            displayWorkAddressIsNull = false;
            displayFamilyAddressIsNull = false;
            displayEmailEmpty = false;
            staffXidIsNull = false;
            staffNameCNIsNull = false;
            licenseTypeNameCNIsNull = false;
        }
        // The session token is fetched only when the avatar is about to be reloaded.
        String photoToken = (dirtyFlags & 0x484L) != 0L ? UserSession.getInstance().getToken() : null;
        String commentText;
        if ((dirtyFlags & 0x488L) != 0L) {
            // A null comment is shown as an empty string.
            commentText = viewModelCommentIsNull ? "" : viewModelCommentGetValue;
        } else {
            commentText = null;
        }
        long staffFlags = dirtyFlags & 0x4a0L;
        String staffXidText;
        String staffNameText;
        if (staffFlags != 0L) {
            staffXidText = staffXidIsNull ? "" : staffXid;
            staffNameText = staffNameCNIsNull ? "" : staffNameCN;
        } else {
            staffXidText = null;
            staffNameText = null;
        }
        // e-mail is not empty: read it again from the provider
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (viewModel != null) {
                viewModelProviderData = viewModel.getProviderData();
            }
            // Registers slot 5 again and refreshes the Provider and email from the holder's
            // current value.
            updateLiveDataRegistration(5, viewModelProviderData);
            if (viewModelProviderData != null) {
                viewModelProviderDataGetValue = (Provider) viewModelProviderData.getValue();
            }
            if (viewModelProviderDataGetValue != null) {
                displayEmail = viewModelProviderDataGetValue.getDisplayEmail();
            }
        }
        String academicRankText;
        if ((dirtyFlags & 0x5a1L) != 0L) {
            academicRankText = academicRankNameCNIsNull ? "" : academicRankNameCN;
        } else {
            academicRankText = null;
        }
        boolean displayFamilyAddressBlank;
        if ((dirtyFlags & 0x800000L) != 0L) {
            // Blank means null, empty or whitespace only: a family address of "   " trims to ""
            // and is shown as the empty_here string.
            displayFamilyAddressBlank = TextUtils.isEmpty(displayFamilyAddress != null ? displayFamilyAddress.trim() : null);
        } else {
            displayFamilyAddressBlank = false;
        }
        if ((dirtyFlags & 0x4c0L) != 0L) {
            if (viewModelExpertiseTextIsNull) {
                // Null expertise text becomes "".
                viewModelExpertiseTextGetValue = "";
            }
        } else {
            viewModelExpertiseTextGetValue = null;
        }
        // Null provider info and license names also become "", and each result stays null when its
        // mask is clear.
        String providerInfoText = (dirtyFlags & 0x490L) != 0L ? viewModelProviderInfoIsNull ? "" : viewModelProviderInfoGetValue : null;
        String licenseTypeText = (dirtyFlags & 0x6a2L) != 0L ? licenseTypeNameCNIsNull ? "" : licenseTypeNameCN : null;
        boolean displayWorkAddressBlank;
        if ((dirtyFlags & 0x800L) != 0L) {
            // Same trimmed test for the work address; a value of "\t" trims to "" and counts as
            // blank.
            displayWorkAddressBlank = TextUtils.isEmpty(displayWorkAddress != null ? displayWorkAddress.trim() : null);
        } else {
            displayWorkAddressBlank = false;
        }
        boolean displayEmailIsNull;
        // Null addresses are forced blank here because their trim test was skipped, and an empty
        // email is replaced with the empty_here text from mboundView3's resources.
        if (staffFlags != 0L) {
            if (displayWorkAddressIsNull) {
                displayWorkAddressBlank = true;
            }
            if (displayEmailEmpty) {
                displayEmail = mboundView3.getResources().getString(R.string.empty_here);
            }
            if (displayFamilyAddressIsNull) {
                displayFamilyAddressBlank = true;
            }
            if (staffFlags != 0L) {
                dirtyFlags |= displayWorkAddressBlank ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x4a0L) != 0L) {
                dirtyFlags |= displayFamilyAddressBlank ? 1073741824L : 536870912L;
            }
            displayEmailIsNull = displayEmail == null;
            if ((dirtyFlags & 0x4a0L) != 0L) {
                dirtyFlags |= displayEmailIsNull ? 67108864L : 33554432L;
            }
        } else {
            displayEmail = null;
            displayWorkAddressBlank = false;
            displayFamilyAddressBlank = false;
            displayEmailIsNull = false;
        }
        long addressFlags = dirtyFlags & 0x4a0L;
        String emailText;
        String familyAddressText;
        String workAddressText;
        if (addressFlags != 0L) {
            emailText = displayEmailIsNull ? "" : displayEmail;
            // Blank addresses show empty_here; otherwise the original untrimmed text is shown.
            familyAddressText = displayFamilyAddressBlank ? mboundView4.getResources().getString(R.string.empty_here) : displayFamilyAddress;
            workAddressText = displayWorkAddressBlank ? mboundView5.getResources().getString(R.string.empty_here) : displayWorkAddress;
        } else {
            workAddressText = null;
            familyAddressText = null;
            emailText = null;
        }
        if ((dirtyFlags & 0x484L) != 0L) {
            CustomCircleImage image = this.avatarImage;
            // The avatar gets the photo URL, the session token and the default_provider drawable
            // resolved from the image's own context.
            ViewBindingAdapters.loadImage(image, viewModelPhotoUrlGetValue, null, null, photoToken,
                    AppCompatResources.getDrawable(image.getContext(), R.drawable.default_provider), false, false);
        }
        if ((dirtyFlags & 0x488L) != 0L) {
            // The comment text goes to nameItem and the expertise text to phoneItem, each only
            // when its own mask is set.
            KeyValueLayout.bindValueText(this.nameItem, commentText);
        }
        if ((dirtyFlags & 0x4c0L) != 0L) {
            KeyValueLayout.bindValueText(this.phoneItem, viewModelExpertiseTextGetValue);
        }
        if (addressFlags != 0L) {
            // All five staff, contact and address rows are rewritten together under mask 0x4a0.
            KeyValueLayout.bindValueText(this.mboundView10, staffXidText);
            KeyValueLayout.bindValueText(this.mboundView11, staffNameText);
            KeyValueLayout.bindValueText(this.mboundView3, emailText);
            KeyValueLayout.bindValueText(this.mboundView4, familyAddressText);
            KeyValueLayout.bindValueText(this.mboundView5, workAddressText);
        }
        if ((dirtyFlags & 0x490L) != 0L) {
            KeyValueLayout.bindValueText(this.mboundView2, providerInfoText);
        }
        if ((dirtyFlags & 0x6a2L) != 0L) {
            KeyValueLayout.bindValueText(this.mboundView6, licenseTypeText);
        }
        if ((dirtyFlags & 0x5a1L) != 0L) {
            KeyValueLayout.bindValueText(this.mboundView7, academicRankText);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x400; zero
     * means no rebind is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores the value only; no dirty bit is set and no rebind is requested.
     */
    public void setUserInfo(String userInfo) {
        this.mUserInfo = userInfo;
    }

    public void setProvider(com.module.entities.provider.Provider provider) {
        this.mProvider = provider;
    }

    public void setExpertise(String expertise) {
        this.mExpertise = expertise;
    }
}
