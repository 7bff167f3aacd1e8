/*
 * Binds a fragment layout to an AccompanyCardDetailViewModel and the shared UI theme object. The
 * layout shows one accompany card: its accompanier and patient details, status views, a bed id
 * input and an auxiliary-material list. Each observed source is registered under a local id: the
 * card LiveData, the card it holds, canEdit, isCardManager, emptyHint and UI. Each source's change
 * handler ORs a bit into mDirtyFlags, and setViewModel and invalidateAll set bits too.
 * executeBindings snapshots and clears those bits, recomputes only the values whose mask overlaps
 * them, pushes them to views, then runs the nine included detail rows and the included empty
 * layout. The bed id edit text writes back into the current card through bedIdListener, which is
 * attached on the full invalidation that the constructor triggers.
 */
package com.aldenex.medical.provider.databinding;

import com.aldenex.medical.provider.R;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.common.ui.databinding.LayoutEmptyBinding;
import com.module.common.ui.databinding.LayoutFromDataTextBinding;
import com.module.customview.std.AddImageRecyclerView;
import com.module.data.common.UI;
import com.module.data.model.accompany_card.ItemAccompanyCard;
import com.module.entities.accompany_card.AccompanyCard;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.accompany_card.AccompanyCardDetailViewModel;

import colorbinding.ViewBindingAdapters;

import java.util.List;

public class FragmentCheckAccompanyCardBindingImpl extends FragmentCheckAccompanyCardBinding {
    /**
     * Thirty-one binding slots: the included detail rows occupy 20 to 28, the included empty
     * layout 29 and the scroll view 30, as the static block below records.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(31);
    /**
     * Maps the id of a view that carries no binding expression to its slot, so mapBindings can
     * still place it in the array.
     */
    public static final SparseIntArray sViewsWithIds;
    // Writes the edited bed id back into the current card
    public InverseBindingListener bedIdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit text's current string, then walks the view model, its accompanyCard
            // LiveData and that LiveData's value, returning silently if any of them is null, so
            // typing before a model or card exists changes nothing. The value is cast to
            // ItemAccompanyCard, so any other type held by the LiveData would throw here.
            String textString = TextViewBindingAdapter.getTextString(FragmentCheckAccompanyCardBindingImpl.this.inputEditText);
            AccompanyCardDetailViewModel viewModel = FragmentCheckAccompanyCardBindingImpl.this.mViewModel;
            if (viewModel != null) {
                LiveData data = viewModel.getAccompanyCard();
                if (data != null) {
                    AccompanyCard value = (ItemAccompanyCard) data.getValue();
                    if (value != null) {
                        value.setBedId(textString);
                    }
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 card value, 0x2 canEdit, 0x4 UI, 0x8 emptyHint, 0x10 isCardManager,
     * 0x20 card LiveData, 0x40 view model, 0x80/0x100/0x200 single card properties, 0x400/0x800
     * single UI properties, 0x1000 full refresh. Starts with every bit set; the constructor's
     * invalidateAll replaces that with 0x1000 alone, and higher bits only ever appear in
     * executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final LayoutFromDataTextBinding contactPhoneLayout;
    public final LinearLayoutCompat manageLayout;
    public final LayoutEmptyBinding emptyLayout;
    public final LayoutFromDataTextBinding identifyTypeLayout;
    public final LayoutFromDataTextBinding identifyNumberLayout;
    public final View divider;
    public final LayoutFromDataTextBinding patientRelationLayout;
    public final ConstraintLayout cardLayout;
    public final LayoutFromDataTextBinding familyAddressLayout;
    public final LayoutFromDataTextBinding applyDateLayout;
    public final LayoutFromDataTextBinding hospitalizationLayout;
    public final LayoutFromDataTextBinding hospitalizationIdLayout;
    public final LinearLayoutCompat statusLayout;
    public final LayoutFromDataTextBinding wardLayout;
    public final AppCompatImageView statusImage;
    public final View statusDivider;
    public final AppCompatTextView statusText2;

    static {
        // Nine copies of the detail-row layout are included in the view at slot 1, one per slot 20
        // to 28; the names, indexes and layout ids arrays must stay the same length and in the
        // same order.
        String[] layoutNames = {"layout_from_data_text", "layout_from_data_text", "layout_from_data_text",
                "layout_from_data_text", "layout_from_data_text", "layout_from_data_text", "layout_from_data_text",
                "layout_from_data_text", "layout_from_data_text"};
        int[] indexes = {20, 21, 22, 23, 24, 25, 26, 27, 28};
        int[] layoutIds = new int[9];
        int layoutFromDataText = R.layout.layout_from_data_text;
        layoutIds[0] = layoutFromDataText;
        layoutIds[1] = layoutFromDataText;
        layoutIds[2] = layoutFromDataText;
        layoutIds[3] = layoutFromDataText;
        layoutIds[4] = layoutFromDataText;
        layoutIds[5] = layoutFromDataText;
        layoutIds[6] = layoutFromDataText;
        layoutIds[7] = layoutFromDataText;
        layoutIds[8] = layoutFromDataText;
        sIncludes.setIncludes(1, layoutNames, indexes, layoutIds);
        // The empty layout is included in the view at slot 10, which the constructor assigns to
        // manageLayout, and takes slot 29.
        sIncludes.setIncludes(10, new String[]{"layout_empty"}, new int[]{29}, new int[]{R.layout.layout_empty});
        sViewsWithIds = new SparseIntArray();
        // Slot 30 becomes the NestedScrollView handed to the base class.
        sViewsWithIds.put(R.id.nsv_card_scroll, 30);
    }

    /**
     * Maps every tagged view and include under root into a 31-slot array and passes it to the
     * array constructor below.
     */
    public FragmentCheckAccompanyCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    /**
     * UI changes: field id 0 marks 0x4, which both the theme-tint and text-color masks contain;
     * field 159 marks 0x400, read only by the tint mask 0x1404; field 1593 marks 0x800, read only
     * by the text-color mask 0x1804. Returning true tells the caller a rebind is needed; other ids
     * return false.
     */
    private boolean onChangeUi(UI ui, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        if (fieldId == 159) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        if (fieldId == 1593) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the model before marking 0x40, which sits in every view-model mask, so the next pass
     * re-reads all its LiveData and moves the observers to the new instances. 1698 is the same
     * variable id that setVariable accepts.
     */
    @Override
    public void setViewModel(AccompanyCardDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    /**
     * A new emptyHint value marks 0x8, which only the empty-text mask 0x1048 reads, so only the
     * empty layout's text is rebuilt.
     */
    public final boolean onChangeViewModelEmptyHint(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock first, so a change arriving while views are
     * being set adds fresh bits and schedules another pass instead of being wiped by this one.
     * Each block then tests the copy against its own mask; 0x1000 is in every mask, so a full
     * invalidation recomputes and applies everything.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once per pass; a null model leaves every LiveData null, so the derived booleans
        // become false and the card strings null.
        AccompanyCardDetailViewModel viewModel = this.mViewModel;
        int textColor;
        Integer themeColor;
        // 0x1c04 is the union of the UI bits and 0x1000; when none is set the color defaults are
        // never applied, because the apply steps test narrower masks of the same bits.
        if ((0x1c04L & dirtyFlags) != 0L) {
            UI ui = UI.getInstance();
            // Registers the UI object under local id 2 on each pass, so its property changes reach
            // onChangeUi through onFieldChange.
            updateRegistration(2, ui);
            if ((dirtyFlags & 0x1404L) != 0L && ui != null) {
                themeColor = ui.getThemeColor();
            } else {
                themeColor = null;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                // safeUnbox turns a missing text color into 0.
                textColor = ViewDataBinding.safeUnbox(ui != null ? ui.getThemeTextColor() : null);
            } else {
                textColor = 0;
            }
        } else {
            textColor = 0;
            themeColor = null;
        }
        boolean canEdit;
        boolean emptyHintBlank;
        boolean bedIdEmpty;
        int fullAddressNull;
        int emptyLayoutVisibility;
        List<String> auxiliaryFileUrlList;
        String patientIdentifierIDNormal;
        String fullAddress;
        String bedIdHint;
        String expirationDate;
        int expirationDateNull;
        String accompanierPhotoUrl;
        int photoUrlNull;
        String wardName;
        String organizationUnitName;
        int identifierIdNull;
        int statusImageVisibility;
        String emptyHint;
        String accompanierMobileNumber;
        int statusDividerVisibility;
        String patientIdentifierTypeName;
        Drawable accompanyCardStatusImgGray;
        String relationName;
        boolean cardManager;
        String applyDate;
        int identifierTypeNull;
        String bedId;
        int imageListVisibility;
        String accompanierName;
        String inpatientVisitId;
        String patientName;
        LiveData accompanyCardData;
        AccompanyCard card;
        int validVisibility;
        int statusTextVisibility;
        int managerVisibility;
        // The labeled block lets the card path skip the shared resets at its end with break; the
        // two other paths fall through to them: nothing view-model related dirty, or only canEdit
        // or emptyHint dirty.
        bindCard: {
            // 0x13fb covers every bit except the three UI bits.
            if ((0x13fbL & dirtyFlags) != 0L) {
                long canEditMask = dirtyFlags & 0x1063L;
                if (canEditMask != 0L) {
                    LiveData canEditData;
                    if (viewModel != null) {
                        canEditData = viewModel.getCanEdit();
                    } else {
                        canEditData = null;
                    }
                    // Observing under local id 1 routes later changes to onChangeViewModelCanEdit;
                    // a null LiveData or value unboxes to false.
                    updateLiveDataRegistration(1, canEditData);
                    canEdit = ViewDataBinding.safeUnbox(canEditData != null ? (Boolean) canEditData.getValue() : null);
                    if (canEditMask != 0L) {
                        if (canEdit) {
                            dirtyFlags |= 0x40000000L;
                        } else {
                            // When editing is off, this marker bit makes the manage-layout step
                            // after the block re-read the card's auxiliary list.
                            dirtyFlags |= 0x20000000L;
                        }
                    }
                } else {
                    canEdit = false;
                }
                // 0x1048 combines emptyHint, view model and full refresh.
                long emptyHintMask = dirtyFlags & 0x1048L;
                if (emptyHintMask != 0L) {
                    LiveData emptyHintData;
                    if (viewModel != null) {
                        emptyHintData = viewModel.getEmptyHint();
                    } else {
                        emptyHintData = null;
                    }
                    // Observed under id 3 so later hint changes reach onChangeViewModelEmptyHint.
                    updateLiveDataRegistration(3, emptyHintData);
                    if (emptyHintData != null) {
                        emptyHint = (String) emptyHintData.getValue();
                    } else {
                        emptyHint = null;
                    }
                    // TextUtils.isEmpty treats null and "" alike, so either one falls back to the
                    // default auxiliary-materials wording further down.
                    emptyHintBlank = TextUtils.isEmpty(emptyHint);
                    if (emptyHintMask != 0L) {
                        dirtyFlags |= emptyHintBlank ? 4294967296L : 2147483648L;
                    }
                } else {
                    emptyHintBlank = false;
                    emptyHint = null;
                }
                // 0x1071 combines isCardManager, card LiveData, card value, view model and full
                // refresh; the card status checks need the manager flag, so this must run before
                // them.
                if ((dirtyFlags & 0x1071L) != 0L) {
                    LiveData cardManagerData;
                    if (viewModel != null) {
                        cardManagerData = viewModel.getIsCardManager();
                    } else {
                        cardManagerData = null;
                    }
                    // Observed under id 4, routing changes to onChangeViewModelCardManager.
                    updateLiveDataRegistration(4, cardManagerData);
                    cardManager = ViewDataBinding.safeUnbox(cardManagerData != null ? (Boolean) cardManagerData.getValue() : null);
                    if ((dirtyFlags & 0x1050L) != 0L) {
                        dirtyFlags |= cardManager ? 17592186044416L : 8796093022208L;
                    }
                    // Uses View visibility constants: 8 hides the status row for a non-manager, 0
                    // shows it; outside the 0x1050 mask the value stays 0 but statusLayout is not
                    // touched.
                    if ((dirtyFlags & 0x1050L) != 0L && !cardManager) {
                        managerVisibility = 8;
                    } else {
                        managerVisibility = 0;
                    }
                } else {
                    cardManager = false;
                    managerVisibility = 0;
                }
                // 0x13f1 is every card-related bit; if only canEdit or emptyHint bits are dirty,
                // the card is not read at all.
                if ((dirtyFlags & 0x13f1L) != 0L) {
                    if (viewModel != null) {
                        accompanyCardData = viewModel.getAccompanyCard();
                    } else {
                        accompanyCardData = null;
                    }
                    // The LiveData is observed under id 5 and the card it holds under id 0, so
                    // both replacing the card and changing a property on the same card trigger a
                    // rebind.
                    updateLiveDataRegistration(5, accompanyCardData);
                    ItemAccompanyCard cardValue;
                    if (accompanyCardData != null) {
                        cardValue = (ItemAccompanyCard) accompanyCardData.getValue();
                    } else {
                        cardValue = null;
                    }
                    updateRegistration(0, cardValue);
                    long cardStatusMask = dirtyFlags & 0x1071L;
                    if (cardStatusMask != 0L) {
                        boolean cardManagerAndCardStatusValid;
                        boolean cardManagerAndCardStatusInValid;
                        if (cardValue != null) {
                            // Both status checks take the manager flag computed above; with no
                            // card both are false and bedId is null.
                            cardManagerAndCardStatusValid = cardValue.isCardManagerAndCardStatusValid(cardManager);
                            cardManagerAndCardStatusInValid = cardValue.isCardManagerAndCardStatusInValid(cardManager);
                            bedId = cardValue.getBedId();
                        } else {
                            cardManagerAndCardStatusValid = false;
                            cardManagerAndCardStatusInValid = false;
                            bedId = null;
                        }
                        if (cardStatusMask != 0L) {
                            dirtyFlags |= cardManagerAndCardStatusValid ? 68786585600L : 34393292800L;
                        }
                        if ((dirtyFlags & 0x1071L) != 0L) {
                            dirtyFlags |= cardManagerAndCardStatusInValid ? 5497558138880L : 2748779069440L;
                        }
                        // Example: a valid status for a manager makes the divider, card layout,
                        // remark text and status text VISIBLE (0) and the status divider GONE (8).
                        // An invalid status shows the status image and hides the phone number and
                        // middle line.
                        statusDividerVisibility = cardManagerAndCardStatusValid ? 8 : 0;
                        validVisibility = cardManagerAndCardStatusValid ? 0 : 8;
                        statusTextVisibility = cardManagerAndCardStatusInValid ? 8 : 0;
                        statusImageVisibility = cardManagerAndCardStatusInValid ? 0 : 8;
                        // bedIdEmpty later decides, together with the manager flag, whether the
                        // input is enabled.
                        bedIdEmpty = TextUtils.isEmpty(bedId);
                        if ((dirtyFlags & 0x1071L) != 0L) {
                            dirtyFlags |= bedIdEmpty ? 262144L : 131072L;
                        }
                    } else {
                        statusDividerVisibility = 0;
                        validVisibility = 0;
                        statusImageVisibility = 0;
                        statusTextVisibility = 0;
                        bedIdEmpty = false;
                        bedId = null;
                    }
                    // 0x1061 covers view model, card LiveData, card value and full refresh: the
                    // changes that can alter every card field at once.
                    long cardFieldsMask = dirtyFlags & 0x1061L;
                    if (cardFieldsMask != 0L) {
                        int reviewStatusId;
                        if (cardValue != null) {
                            patientName = cardValue.getPatientName();
                            // The status drawable is resolved with the root view's context.
                            accompanyCardStatusImgGray = cardValue.getAccompanyCardStatusImgGray(getRoot().getContext());
                            relationName = cardValue.getRelationName();
                            inpatientVisitId = cardValue.getInpatientVisitId();
                            accompanierName = cardValue.getAccompanierName();
                            reviewStatusId = cardValue.getReviewStatusId();
                            accompanierMobileNumber = cardValue.getAccompanierMobileNumber();
                            organizationUnitName = cardValue.getOrganizationUnitName();
                            fullAddress = cardValue.getFullAddress();
                            applyDate = cardValue.getApplyDate();
                            patientIdentifierIDNormal = cardValue.getPatientIdentifierIDNormal();
                            patientIdentifierTypeName = cardValue.getPatientIdentifierTypeName();
                            auxiliaryFileUrlList = cardValue.getAuxiliaryFileUrlList();
                        } else {
                            reviewStatusId = 0;
                            accompanyCardStatusImgGray = null;
                            patientName = null;
                            relationName = null;
                            inpatientVisitId = null;
                            accompanierName = null;
                            organizationUnitName = null;
                            fullAddress = null;
                            applyDate = null;
                            patientIdentifierIDNormal = null;
                            patientIdentifierTypeName = null;
                            auxiliaryFileUrlList = null;
                            accompanierMobileNumber = null;
                        }
                        // no bed id hint when the review status is 5
                        int bedIdHintHidden;
                        if (reviewStatusId == 5) {
                            bedIdHintHidden = 1;
                        } else {
                            bedIdHintHidden = 0;
                        }
                        // These null flags let the binding step substitute "" for a missing
                        // address, identifier ID or identifier type.
                        if (fullAddress == null) {
                            fullAddressNull = 1;
                        } else {
                            fullAddressNull = 0;
                        }
                        if (patientIdentifierIDNormal == null) {
                            identifierIdNull = 1;
                        } else {
                            identifierIdNull = 0;
                        }
                        if (patientIdentifierTypeName == null) {
                            identifierTypeNull = 1;
                        } else {
                            identifierTypeNull = 0;
                        }
                        boolean auxiliaryEmpty = CollectionUtils.isEmpty(auxiliaryFileUrlList);
                        if (cardFieldsMask != 0L) {
                            dirtyFlags |= bedIdHintHidden != 0 ? 268435456L : 134217728L;
                        }
                        if ((dirtyFlags & 0x1061L) != 0L) {
                            dirtyFlags |= fullAddressNull != 0 ? 16384L : 8192L;
                        }
                        if ((dirtyFlags & 0x1061L) != 0L) {
                            dirtyFlags |= identifierIdNull != 0 ? 16777216L : 8388608L;
                        }
                        if ((dirtyFlags & 0x1061L) != 0L) {
                            dirtyFlags |= identifierTypeNull != 0 ? 4194304L : 2097152L;
                        }
                        if ((dirtyFlags & 0x1061L) != 0L) {
                            if (auxiliaryEmpty) {
                                dirtyFlags |= 0x400400000000L;
                            } else {
                                dirtyFlags |= 0x200200000000L;
                            }
                        }
                        if (bedIdHintHidden != 0) {
                            // Any review status other than 5 reads input_berth_number through the
                            // edit text's own resources.
                            bedIdHint = "";
                        } else {
                            bedIdHint = inputEditText.getResources().getString(R.string.input_berth_number);
                        }
                        // Example: when CollectionUtils reports the auxiliary list empty, the
                        // image list is GONE (8) and the empty layout VISIBLE (0); a list with one
                        // URL gives the reverse.
                        imageListVisibility = auxiliaryEmpty ? 8 : 0;
                        emptyLayoutVisibility = auxiliaryEmpty ? 0 : 8;
                    } else {
                        imageListVisibility = 0;
                        emptyLayoutVisibility = 0;
                        bedIdHint = null;
                        fullAddressNull = 0;
                        accompanyCardStatusImgGray = null;
                        patientName = null;
                        relationName = null;
                        inpatientVisitId = null;
                        accompanierName = null;
                        organizationUnitName = null;
                        fullAddress = null;
                        applyDate = null;
                        patientIdentifierIDNormal = null;
                        patientIdentifierTypeName = null;
                        accompanierMobileNumber = null;
                        auxiliaryFileUrlList = null;
                        identifierIdNull = 0;
                        identifierTypeNull = 0;
                    }
                    // 0x1261 adds 0x200, which onChangeAccompanyCardValue sets for card field 444,
                    // so that property change rebinds only the expiration text.
                    long expirationMask = dirtyFlags & 0x1261L;
                    if (expirationMask != 0L) {
                        if (cardValue != null) {
                            expirationDate = cardValue.getExpirationDate();
                        } else {
                            expirationDate = null;
                        }
                        if (expirationDate == null) {
                            expirationDateNull = 1;
                        } else {
                            expirationDateNull = 0;
                        }
                        if (expirationMask != 0L) {
                            dirtyFlags |= expirationDateNull != 0 ? 65536L : 32768L;
                        }
                    } else {
                        expirationDate = null;
                        expirationDateNull = 0;
                    }
                    // 0x10e1 adds 0x80 (card field 7), so that property change reloads only the
                    // avatar.
                    long photoMask = dirtyFlags & 0x10e1L;
                    if (photoMask != 0L) {
                        if (cardValue != null) {
                            accompanierPhotoUrl = cardValue.getAccompanierPhotoUrl();
                        } else {
                            accompanierPhotoUrl = null;
                        }
                        if (accompanierPhotoUrl == null) {
                            photoUrlNull = 1;
                        } else {
                            photoUrlNull = 0;
                        }
                        if (photoMask != 0L) {
                            dirtyFlags |= photoUrlNull != 0 ? 1048576L : 524288L;
                        }
                    } else {
                        accompanierPhotoUrl = null;
                        photoUrlNull = 0;
                    }
                    // 0x1161 adds 0x100 (card field 1749), so that property change rebinds only
                    // the ward row.
                    if ((dirtyFlags & 0x1161L) != 0L && cardValue != null) {
                        wardName = cardValue.getWardName();
                    } else {
                        wardName = null;
                    }
                    // The card is kept for the manage-layout step after the block; break skips the
                    // resets that follow, which would otherwise null out the card values just
                    // read.
                    card = cardValue;
                    break bindCard;
                }
                // Reached when only canEdit or emptyHint bits are dirty: the card values take
                // defaults, while canEdit, emptyHint and its blank flag computed above are kept.
                imageListVisibility = 0;
                emptyLayoutVisibility = 0;
                inpatientVisitId = null;
                accompanierName = null;
                applyDate = null;
                relationName = null;
                accompanierMobileNumber = null;
                bedIdHint = null;
                patientName = null;
                bedId = null;
                card = null;
                accompanyCardData = null;
                bedIdEmpty = false;
                fullAddressNull = 0;
            } else {
                // Only UI bits are dirty, so every view-model value takes its default; the
                // view-model apply steps below test masks that are all clear and leave their views
                // alone.
                imageListVisibility = 0;
                emptyLayoutVisibility = 0;
                inpatientVisitId = null;
                accompanierName = null;
                applyDate = null;
                canEdit = false;
                relationName = null;
                accompanierMobileNumber = null;
                bedIdHint = null;
                patientName = null;
                emptyHintBlank = false;
                bedId = null;
                card = null;
                cardManager = false;
                emptyHint = null;
                accompanyCardData = null;
                bedIdEmpty = false;
                fullAddressNull = 0;
                managerVisibility = 0;
            }
            // Shared defaults for both non-card paths; the card-derived view updates below are
            // skipped on those paths because their masks are clear.
            statusTextVisibility = 0;
            statusDividerVisibility = 0;
            patientIdentifierTypeName = null;
            identifierIdNull = 0;
            fullAddress = null;
            identifierTypeNull = 0;
            patientIdentifierIDNormal = null;
            accompanyCardStatusImgGray = null;
            auxiliaryFileUrlList = null;
            statusImageVisibility = 0;
            validVisibility = 0;
            organizationUnitName = null;
            expirationDate = null;
            expirationDateNull = 0;
            accompanierPhotoUrl = null;
            photoUrlNull = 0;
            wardName = null;
        }
        // Recomputed here because the earlier local of the same name is scoped to the block above.
        long cardFieldsMask = dirtyFlags & 0x1061L;
        String identifierTypeValue;
        String fullAddressValue;
        String identifierIdValue;
        if (cardFieldsMask != 0L) {
            // A missing identifier type, address or ID becomes "" before reaching the included
            // rows.
            identifierTypeValue = identifierTypeNull != 0 ? "" : patientIdentifierTypeName;
            fullAddressValue = fullAddressNull != 0 ? "" : fullAddress;
            identifierIdValue = identifierIdNull != 0 ? "" : patientIdentifierIDNormal;
        } else {
            fullAddressValue = null;
            identifierIdValue = null;
            identifierTypeValue = null;
        }
        // Applies the same null-to-"" rule to the expiration date; the value stays null when its
        // mask is clear, since it is then not applied.
        String expirationDateValue = (dirtyFlags & 0x1261L) != 0L ? expirationDateNull != 0 ? "" : expirationDate : null;
        // The input is enabled only when the card has no bed id yet and the user is card manager.
        // For example, bedId "" with manager true gives enabled; bedId "12" gives disabled
        // whatever the manager flag.
        boolean bedIdEnabled = (dirtyFlags & 0x1071L) != 0L ? !bedIdEmpty ? false : cardManager : false;
        // A null photo URL becomes "" before image loading.
        String photoUrlValue = (dirtyFlags & 0x10e1L) != 0L ? photoUrlNull != 0 ? "" : accompanierPhotoUrl : null;
        String emptyText;
        if ((dirtyFlags & 0x1048L) != 0L) {
            if (emptyHintBlank) {
                // Example: an emptyHint of null or "" is replaced by the
                // accompany_card_auxiliary_materials string, which then fills the format argument
                // of review_empty_what.
                emptyHint = getRoot().getResources().getString(R.string.accompany_card_auxiliary_materials);
            }
            emptyText = String.format(getRoot().getResources().getString(R.string.review_empty_what), emptyHint);
        } else {
            emptyText = null;
        }
        int manageLayoutVisibility;
        boolean manageVisible;
        boolean auxiliaryNotEmpty;
        // Runs only when canEdit was false this pass. The card is re-read from the view model in
        // case the card path above did not run, and re-registered under ids 5 and 0 so observation
        // stays in place.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (viewModel != null) {
                accompanyCardData = viewModel.getAccompanyCard();
            }
            updateLiveDataRegistration(5, accompanyCardData);
            if (accompanyCardData != null) {
                card = (ItemAccompanyCard) accompanyCardData.getValue();
            }
            manageLayoutVisibility = 0;
            updateRegistration(0, card);
            // Uses the card's own list, or the list read above when no card is available.
            boolean auxiliaryEmpty = CollectionUtils.isEmpty(card != null ? card.getAuxiliaryFileUrlList() : auxiliaryFileUrlList);
            if (cardFieldsMask != 0L) {
                if (auxiliaryEmpty) {
                    dirtyFlags |= 0x400400000000L;
                } else {
                    dirtyFlags |= 0x200200000000L;
                }
            }
            manageVisible = true;
            auxiliaryNotEmpty = !auxiliaryEmpty;
        } else {
            manageLayoutVisibility = 0;
            manageVisible = true;
            auxiliaryNotEmpty = false;
        }
        long manageMask = dirtyFlags & 0x1063L;
        // Example: canEdit true keeps manageVisible true, so manageLayout is VISIBLE; canEdit
        // false shows it only when the card has auxiliary files, otherwise it is GONE (8).
        if (manageMask != 0L) {
            if (!canEdit) {
                manageVisible = auxiliaryNotEmpty;
            }
            if (manageMask != 0L) {
                dirtyFlags |= manageVisible ? 274877906944L : 137438953472L;
            }
            manageLayoutVisibility = manageVisible ? 0 : 8;
        }
        // Pushes the card text, bed id hint, status drawable and list or empty visibilities
        // together under the card mask, so any card or view-model change refreshes them all.
        if ((dirtyFlags & 0x1061L) != 0L) {
            inputEditText.setHint(bedIdHint);
            // bedId comes from the status block, whose mask 0x1071 contains all of 0x1061, so it
            // is always computed when this runs.
            TextViewBindingAdapter.setText(inputEditText, bedId);
            contactPhoneLayout.setContent(accompanierMobileNumber);
            emptyLayout.getRoot().setVisibility(emptyLayoutVisibility);
            identifyTypeLayout.setContent(identifierTypeValue);
            identifyNumberLayout.setContent(identifierIdValue);
            patientRelationLayout.setContent(relationName);
            familyAddressLayout.setContent(fullAddressValue);
            applyDateLayout.setContent(applyDate);
            hospitalizationLayout.setContent(patientName);
            hospitalizationIdLayout.setContent(inpatientVisitId);
            // The gray status drawable from the card goes to statusImage; with no card it is null.
            ViewBindingAdapters.loadImage(statusImage, null, null, null, null, accompanyCardStatusImgGray, false, false);
            licensePlateRecyclerView.setVisibility(imageListVisibility);
            // personecode shows the accompanier name and remarkText the organization unit name.
            TextViewBindingAdapter.setText(personecode, accompanierName);
            TextViewBindingAdapter.setText(remarkText, organizationUnitName);
        }
        // Applies the status visibilities and the bed id enabled state whenever the manager flag
        // or the card changes.
        if ((dirtyFlags & 0x1071L) != 0L) {
            inputEditText.setEnabled(bedIdEnabled);
            divider.setVisibility(validVisibility);
            cardLayout.setVisibility(validVisibility);
            statusImage.setVisibility(statusImageVisibility);
            statusDivider.setVisibility(statusDividerVisibility);
            phoneNum.setVisibility(statusTextVisibility);
            remarkText.setVisibility(validVisibility);
            statueText.setVisibility(validVisibility);
            middleLine.setVisibility(statusTextVisibility);
        }
        if ((0x1000L & dirtyFlags) != 0L) {
            // The bed id watcher is attached only under the full-refresh bit, so it is set once
            // per invalidateAll rather than on every card change; the row titles, which depend on
            // no observed value, are set here too.
            TextViewBindingAdapter.setTextWatcher(inputEditText, null, null, null, bedIdListener);
            contactPhoneLayout.setTitle(getRoot().getResources().getString(R.string.contact_phone));
            identifyTypeLayout.setTitle(getRoot().getResources().getString(R.string.identify_type));
            identifyNumberLayout.setTitle(getRoot().getResources().getString(R.string.identify_number));
            patientRelationLayout.setTitle(getRoot().getResources().getString(R.string.patient_relation));
            familyAddressLayout.setTitle(getRoot().getResources().getString(R.string.family_address));
            applyDateLayout.setTitle(getRoot().getResources().getString(R.string.apply_date));
            hospitalizationLayout.setTitle(getRoot().getResources().getString(R.string.patient_hospitalization));
            hospitalizationIdLayout.setTitle(getRoot().getResources().getString(R.string.hospitalization_id));
            wardLayout.setTitle(getRoot().getResources().getString(R.string.ward));
        }
        if ((dirtyFlags & 0x1063L) != 0L) {
            // Reflects canEdit and the card's auxiliary list as combined above.
            manageLayout.setVisibility(manageLayoutVisibility);
        }
        if ((dirtyFlags & 0x1048L) != 0L) {
            emptyLayout.setText(emptyText);
        }
        if ((dirtyFlags & 0x1050L) != 0L) {
            // statusLayout and statusText2 share one visibility, hidden when the user is not card
            // manager.
            statusLayout.setVisibility(managerVisibility);
            statusText2.setVisibility(managerVisibility);
        }
        if ((0x1161L & dirtyFlags) != 0L) {
            wardLayout.setContent(wardName);
        }
        if ((dirtyFlags & 0x10e1L) != 0L) {
            // Loads the avatar from the photo URL, with the default_patient_avatar_other drawable
            // also passed to the loader.
            ShapeableImageView view = image;
            ViewBindingAdapters.loadImage(view, photoUrlValue, null, null, null,
                    AppCompatResources.getDrawable(view.getContext(), R.drawable.default_patient_avatar_other), false,
                    false);
        }
        if ((dirtyFlags & 0x1261L) != 0L) {
            // The personName view receives the expiration date.
            TextViewBindingAdapter.setText(personName, expirationDateValue);
        }
        // setBackgroundTintList on View needs API 21, so older builds keep their default tint. A
        // null theme color unboxes to 0 before it reaches the converter.
        if ((0x1404L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            address.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(themeColor)));
            statueText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(themeColor)));
            infoText.setBackgroundTintList(Converters.convertColorToColorStateList(ViewDataBinding.safeUnbox(themeColor)));
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            infoText.setTextColor(textColor);
        }
        // Included bindings are flushed after this binding has set their titles and content, so
        // they render in the same pass.
        ViewDataBinding.executeBindingsOn(contactPhoneLayout);
        ViewDataBinding.executeBindingsOn(identifyTypeLayout);
        ViewDataBinding.executeBindingsOn(identifyNumberLayout);
        ViewDataBinding.executeBindingsOn(patientRelationLayout);
        ViewDataBinding.executeBindingsOn(familyAddressLayout);
        ViewDataBinding.executeBindingsOn(applyDateLayout);
        ViewDataBinding.executeBindingsOn(hospitalizationLayout);
        ViewDataBinding.executeBindingsOn(hospitalizationIdLayout);
        ViewDataBinding.executeBindingsOn(wardLayout);
        ViewDataBinding.executeBindingsOn(emptyLayout);
    }

    /**
     * Replacing the card in the LiveData marks 0x20, part of every card mask, so all card-derived
     * views refresh.
     */
    public final boolean onChangeViewModelAccompanyCard(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Changes on the card object itself: field id 0 marks 0x1 (all card masks); field 7 marks 0x80
     * (photo only), 1749 marks 0x100 (ward only) and 444 marks 0x200 (expiration only). Any other
     * field id returns false and causes no rebind.
     */
    public final boolean onChangeAccompanyCardValue(ItemAccompanyCard card, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 1749) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        if (fieldId == 444) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * An isCardManager change marks 0x10, read by the status mask 0x1071 and the
     * manager-visibility mask 0x1050.
     */
    public final boolean onChangeViewModelCardManager(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Reports pending work when this binding has any dirty bit or any of the ten included bindings
     * has its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (contactPhoneLayout.hasPendingBindings()) {
            return true;
        }
        if (identifyTypeLayout.hasPendingBindings()) {
            return true;
        }
        if (identifyNumberLayout.hasPendingBindings()) {
            return true;
        }
        if (patientRelationLayout.hasPendingBindings()) {
            return true;
        }
        if (familyAddressLayout.hasPendingBindings()) {
            return true;
        }
        if (applyDateLayout.hasPendingBindings()) {
            return true;
        }
        if (hospitalizationLayout.hasPendingBindings()) {
            return true;
        }
        if (hospitalizationIdLayout.hasPendingBindings()) {
            return true;
        }
        if (wardLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4096 is 0x1000, present in every mask, so the next pass rebinds all views and
            // reattaches the bed id watcher; included bindings are invalidated too before one
            // rebind is requested.
            mDirtyFlags = 4096L;
        }
        contactPhoneLayout.invalidateAll();
        identifyTypeLayout.invalidateAll();
        identifyNumberLayout.invalidateAll();
        patientRelationLayout.invalidateAll();
        familyAddressLayout.invalidateAll();
        applyDateLayout.invalidateAll();
        hospitalizationLayout.invalidateAll();
        hospitalizationIdLayout.invalidateAll();
        wardLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    /**
     * A canEdit change marks 0x2, read only by the canEdit mask 0x1063.
     */
    public final boolean onChangeViewModelCanEdit(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by the local id used at registration: 0 card value, 1 canEdit, 2 UI, 3 emptyHint,
     * 4 isCardManager, 5 card LiveData; any other id returns false. These ids must match the
     * updateRegistration and updateLiveDataRegistration calls in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            return onChangeViewModelAccompanyCard((MutableLiveData) object, fieldId);
                        }
                        return onChangeViewModelCardManager((MutableLiveData) object, fieldId);
                    }
                    return onChangeViewModelEmptyHint((MutableLiveData) object, fieldId);
                }
                return onChangeUi((UI) object, fieldId);
            }
            return onChangeViewModelCanEdit((MutableLiveData) object, fieldId);
        }
        return onChangeAccompanyCardValue((ItemAccompanyCard) object, fieldId);
    }

    /**
     * Forwards the owner to every included binding so their LiveData observation follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        contactPhoneLayout.setLifecycleOwner(owner);
        identifyTypeLayout.setLifecycleOwner(owner);
        identifyNumberLayout.setLifecycleOwner(owner);
        patientRelationLayout.setLifecycleOwner(owner);
        familyAddressLayout.setLifecycleOwner(owner);
        applyDateLayout.setLifecycleOwner(owner);
        hospitalizationLayout.setLifecycleOwner(owner);
        hospitalizationIdLayout.setLifecycleOwner(owner);
        wardLayout.setLifecycleOwner(owner);
        emptyLayout.setLifecycleOwner(owner);
    }

    /**
     * Only variable id 1698, the view model, is accepted; any other id returns false so the caller
     * knows it was not set here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (1698 == variableId) {
            setViewModel((AccompanyCardDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public FragmentCheckAccompanyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands view slots to the base class; 6 is the number of local observation ids, 0 to 5,
        // that this binding uses.
        super(bindingComponent, root, 6, (AppCompatEditText) bindings[9], (LinearLayoutCompat) bindings[1], (NestedScrollView) bindings[30],
                (ShapeableImageView) bindings[3], (AddImageRecyclerView) bindings[11], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[18], (View) bindings[15]);
        // Clearing each tag after mapping removes the marker tags mapBindings used to find the
        // views.
        inputEditText.setTag(null);
        detailLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        contactPhoneLayout = (LayoutFromDataTextBinding) bindings[20];
        // setContainedBinding links the included row to this binding as its parent.
        setContainedBinding(contactPhoneLayout);
        manageLayout = (LinearLayoutCompat) bindings[10];
        manageLayout.setTag(null);
        emptyLayout = (LayoutEmptyBinding) bindings[29];
        setContainedBinding(emptyLayout);
        identifyTypeLayout = (LayoutFromDataTextBinding) bindings[21];
        setContainedBinding(identifyTypeLayout);
        identifyNumberLayout = (LayoutFromDataTextBinding) bindings[22];
        setContainedBinding(identifyNumberLayout);
        divider = (View) bindings[12];
        divider.setTag(null);
        patientRelationLayout = (LayoutFromDataTextBinding) bindings[23];
        setContainedBinding(patientRelationLayout);
        cardLayout = (ConstraintLayout) bindings[13];
        cardLayout.setTag(null);
        familyAddressLayout = (LayoutFromDataTextBinding) bindings[24];
        setContainedBinding(familyAddressLayout);
        applyDateLayout = (LayoutFromDataTextBinding) bindings[25];
        setContainedBinding(applyDateLayout);
        hospitalizationLayout = (LayoutFromDataTextBinding) bindings[26];
        setContainedBinding(hospitalizationLayout);
        hospitalizationIdLayout = (LayoutFromDataTextBinding) bindings[27];
        setContainedBinding(hospitalizationIdLayout);
        statusLayout = (LinearLayoutCompat) bindings[17];
        statusLayout.setTag(null);
        wardLayout = (LayoutFromDataTextBinding) bindings[28];
        setContainedBinding(wardLayout);
        statusImage = (AppCompatImageView) bindings[6];
        statusImage.setTag(null);
        statusDivider = (View) bindings[7];
        statusDivider.setTag(null);
        statusText2 = (AppCompatTextView) bindings[8];
        statusText2.setTag(null);
        image.setTag(null);
        licensePlateRecyclerView.setTag(null);
        personName.setTag(null);
        personecode.setTag(null);
        phoneNum.setTag(null);
        address.setTag(null);
        remarkText.setTag(null);
        statueText.setTag(null);
        infoText.setTag(null);
        middleLine.setTag(null);
        // setRootTag associates this binding with the root view so it can be looked up from that
        // view later.
        setRootTag(root);
        // Sets the full-refresh bit and requests a rebind, so the first pass binds every view and
        // attaches the bed id watcher.
        invalidateAll();
    }
}
