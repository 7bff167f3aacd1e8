/*
 * Binds one entry of a list of the user's submitted ratings from an ItemRatingList. The list
 * provides the provider, the organization, the visit type and a show-items switch, two
 * ItemRatingElement entries at indexes 0 and 1, and a RatingOverall with the score, comment,
 * anonymity and reply. The list itself is set through setItemRatingList and is not observed.
 * executeBindings registers the two elements and the rating as local fields 0, 1 and 2 on each
 * pass, so their changes come back through onFieldChange as dirty bits. Each group of views is
 * written only when one of its mask bits is set, so a narrow change such as the anonymous flag
 * touches a single view.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.model.rate.ItemRatingElement;
import com.module.data.model.rate.ItemRatingList;
import com.module.entities.rate.RatingOverall;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemMyAlreadyRatingListBindingImpl extends ItemMyAlreadyRatingListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the five views that have no binding expression fixed slots 17 to 21; slots 0 to 16
        // hold the views written by executeBindings.
        sViewsWithIds.put(R.id.ll_top, 17);
        sViewsWithIds.put(R.id.divider, 18);
        sViewsWithIds.put(R.id.iv_edit, 19);
        sViewsWithIds.put(R.id.ll_total_score, 20);
        sViewsWithIds.put(R.id.tag_recycler_view, 21);
    }
    public final LinearLayout mboundView0;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final LinearLayout mboundView14;
    public final TextView mboundView15;
    public final TextView mboundView16;
    public final ImageView mboundView4;
    public final RatingBar mboundView6;
    public final LinearLayout mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;

    public ItemMyAlreadyRatingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the size of the bindings array, one past the highest slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ItemMyAlreadyRatingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: rating element 0, rating element 1 and
        // the overall rating, as dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (View) bindings[18]
            , (CustomCircleImage) bindings[1]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[20]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            );
        // Each bound view loses the lookup tag mapBindings used to find it, once it is held in a
        // field.
        this.avatarImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RatingBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.commentText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough, because every section mask in executeBindings
                // (0x3f, 0x29, 0x28, 0x2a, 0x3c, 0x2c) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending until the first pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only itemRatingList is accepted; any other id returns false and changes nothing.
        if (BR.itemRatingList == variableId) {
            setItemRatingList((ItemRatingList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemRatingList(ItemRatingList itemRatingList) {
        // No updateRegistration here: the list object is never observed, so later changes to its
        // own fields show only after another set or invalidate. Its elements and rating are
        // registered in executeBindings.
        this.mItemRatingList = itemRatingList;
        synchronized(this) {
            // 0x8 lies in every section mask, so setting a new list refreshes all the views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemRatingList);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemRatingListRatingItemList0((ItemRatingElement) object, fieldId);
            case 1 :
                return onChangeItemRatingListRatingItemList1((ItemRatingElement) object, fieldId);
            case 2 :
                return onChangeItemRatingListRatingOverall((RatingOverall) object, fieldId);
        }
        return false;
    }
    /**
     * Element 0 and element 1 report only whole-object changes (0x1 and 0x2); each bit refreshes
     * only that element's type name and score views.
     */
    public final boolean onChangeItemRatingListRatingItemList0(ItemRatingElement ratingItem0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemRatingListRatingItemList1(ItemRatingElement ratingItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The overall rating gives a full change bit 0x4 and a separate anonymous bit 0x10. Keeping
     * them apart lets an anonymity flip update only the anonymous icon.
     */
    public final boolean onChangeItemRatingListRatingOverall(RatingOverall ratingOverall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.anonymous) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemRatingList itemRatingList = mItemRatingList;
        String itemTypeName0;
        boolean itemTypeName0IsNull;
        String organizationName;
        String visitType;
        boolean visitTypeIsNull;
        boolean itemTypeName1IsNull;
        String replyDateTime;
        String createTimeFormatted;
        boolean replyTextEmpty;
        int anonymousVisibility;
        float ratingScore;
        String score0Text;
        String providerName;
        String providerPhotoUrl;
        int ratingItemsVisibility;
        int providerNameVisibility;
        int ratingTextVisibility;
        String score1Text;
        String ratingText;
        int replyVisibility;
        boolean replyDateTimeEmpty;
        boolean organizationNameIsNull;
        String itemTypeName1;
        String replyText;

        // 0x3f covers every change bit; with none set, all locals take their defaults and no view
        // is written.
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x29 is element 0 changed, list replaced, or invalidate-all.
            long item0Flags = dirtyFlags & 0x29L;
            if (item0Flags != 0L) {
                ItemRatingElement ratingItem0;
                if (itemRatingList != null) {
                    ratingItem0 = itemRatingList.getRatingItemList(0);
                } else {
                    ratingItem0 = null;
                }
                // Re-registering on each pass follows the list to its current element; a null
                // element drops the listener on local field 0.
                updateRegistration(0, ratingItem0);
                float score0;
                if (ratingItem0 != null) {
                    score0 = ratingItem0.getScore();
                    itemTypeName0 = ratingItem0.getItemTypeName();
                } else {
                    itemTypeName0 = null;
                    score0 = 0.0F;
                }
                // String.valueOf gives, for example, "4.5" for a score of 4.5F, and "0.0" when
                // element 0 is null.
                score0Text = String.valueOf(score0);
                itemTypeName0IsNull = itemTypeName0 == null;
                if (item0Flags != 0L) {
                    dirtyFlags |= itemTypeName0IsNull ? 134217728L : 67108864L;
                }
            } else {
                itemTypeName0IsNull = false;
                itemTypeName0 = null;
                score0Text = null;
            }

            // 0x28 is list replaced or invalidate-all; the list's own values are read only then,
            // because the list is not observed.
            long listFlags = dirtyFlags & 0x28L;
            if (listFlags != 0L) {
                boolean showRatingItem;
                if (itemRatingList != null) {
                    organizationName = itemRatingList.getOrganizationName();
                    providerName = itemRatingList.getProviderName();
                    providerPhotoUrl = itemRatingList.getProviderPhotoUrl();
                    showRatingItem = itemRatingList.showRatingItem();
                    visitType = itemRatingList.getVisitType();
                } else {
                    showRatingItem = false;
                    organizationName = null;
                    providerName = null;
                    providerPhotoUrl = null;
                    visitType = null;
                }
                if (listFlags != 0L) {
                    dirtyFlags |= showRatingItem ? 8388608L : 4194304L;
                }
                organizationNameIsNull = organizationName == null;
                // TextUtils.isEmpty is true for both null and "", so either one hides the provider
                // name view.
                boolean providerNameEmpty = TextUtils.isEmpty(providerName);
                // The show-items switch shows or hides the container of the two rating elements,
                // and a null list hides it.
                ratingItemsVisibility = showRatingItem ? View.VISIBLE : View.GONE;
                visitTypeIsNull = visitType == null;
                if ((dirtyFlags & 0x28L) != 0L) {
                    dirtyFlags |= organizationNameIsNull ? 128L : 64L;
                }
                if ((dirtyFlags & 0x28L) != 0L) {
                    dirtyFlags |= providerNameEmpty ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x28L) != 0L) {
                    dirtyFlags |= visitTypeIsNull ? 8192L : 4096L;
                }
                providerNameVisibility = providerNameEmpty ? View.GONE : View.VISIBLE;
            } else {
                organizationNameIsNull = false;
                ratingItemsVisibility = 0;
                providerNameVisibility = 0;
                visitTypeIsNull = false;
                organizationName = null;
                providerName = null;
                providerPhotoUrl = null;
                visitType = null;
            }

            // 0x2a is element 1 changed, list replaced, or invalidate-all; it mirrors the element
            // 0 block with local field 1.
            long item1Flags = dirtyFlags & 0x2aL;
            if (item1Flags != 0L) {
                ItemRatingElement ratingItem1;
                if (itemRatingList != null) {
                    ratingItem1 = itemRatingList.getRatingItemList(1);
                } else {
                    ratingItem1 = null;
                }
                // Re-registering on each pass follows the list to its current element at index 1;
                // a null element drops the listener on local field 1.
                updateRegistration(1, ratingItem1);
                float score1;
                if (ratingItem1 != null) {
                    score1 = ratingItem1.getScore();
                    itemTypeName1 = ratingItem1.getItemTypeName();
                } else {
                    itemTypeName1 = null;
                    score1 = 0.0F;
                }
                score1Text = String.valueOf(score1);
                itemTypeName1IsNull = itemTypeName1 == null;
                if (item1Flags != 0L) {
                    dirtyFlags |= itemTypeName1IsNull ? 2048L : 1024L;
                }
            } else {
                itemTypeName1 = null;
                score1Text = null;
                itemTypeName1IsNull = false;
            }

            // 0x3c adds the anonymous bit 0x10 to the rating, list and invalidate bits, so an
            // anonymity change still enters this block and refreshes the anonymous icon.
            long ratingFlags = dirtyFlags & 0x3cL;
            if (ratingFlags != 0L) {
                RatingOverall<ItemRatingElement> rating;
                if (itemRatingList != null) {
                    rating = itemRatingList.getRating();
                } else {
                    rating = null;
                }
                // Registers the current rating as local field 2; a null rating drops the listener.
                updateRegistration(2, rating);
                boolean anonymous;
                if (rating != null) {
                    anonymous = rating.isAnonymous();
                } else {
                    anonymous = false;
                }
                if (ratingFlags != 0L) {
                    dirtyFlags |= anonymous ? 33554432L : 16777216L;
                }
                // An anonymous rating shows the anonymous icon; a non-anonymous or missing rating
                // hides it.
                anonymousVisibility = anonymous ? View.VISIBLE : View.GONE;
                // 0x2c leaves out 0x10. Example: with only the anonymous flag changed, the bits
                // are 0x10, this block is skipped, and the score, texts and reply views keep their
                // values.
                long ratingDetailFlags = dirtyFlags & 0x2cL;
                if (ratingDetailFlags != 0L) {
                    String createTimestamp;
                    boolean replied;
                    if (rating != null) {
                        createTimestamp = rating.getCreateTimestamp();
                        ratingText = rating.getText();
                        replyText = rating.getReplyText();
                        replied = rating.isReplied();
                        ratingScore = rating.getScore();
                        replyDateTime = rating.getReplyDateTime();
                    } else {
                        replyDateTime = null;
                        createTimestamp = null;
                        ratingText = null;
                        replyText = null;
                        ratingScore = 0.0F;
                        replied = false;
                    }
                    if (ratingDetailFlags != 0L) {
                        dirtyFlags |= replied ? 512L : 256L;
                    }
                    // The creation timestamp is formatted by DateUtils.formatDateMinutes and ends
                    // up in commentText.
                    createTimeFormatted = DateUtils.formatDateMinutes(createTimestamp);
                    boolean ratingTextEmpty = TextUtils.isEmpty(ratingText);
                    replyTextEmpty = TextUtils.isEmpty(replyText);
                    // The reply container is shown only when the rating is marked as replied,
                    // whatever the reply text holds.
                    replyVisibility = replied ? View.VISIBLE : View.GONE;
                    replyDateTimeEmpty = TextUtils.isEmpty(replyDateTime);
                    if ((dirtyFlags & 0x2cL) != 0L) {
                        dirtyFlags |= replyTextEmpty ? 32768L : 16384L;
                    }
                    if ((dirtyFlags & 0x2cL) != 0L) {
                        dirtyFlags |= replyDateTimeEmpty ? 131072L : 65536L;
                    }
                    boolean hasRatingText = !ratingTextEmpty;
                    if ((dirtyFlags & 0x2cL) != 0L) {
                        dirtyFlags |= hasRatingText ? 2097152L : 1048576L;
                    }
                    // The rating comment view is shown only when the comment is non-empty, so null
                    // and "" both hide it.
                    ratingTextVisibility = hasRatingText ? View.VISIBLE : View.GONE;
                } else {
                    replyDateTime = null;
                    createTimeFormatted = null;
                    replyText = null;
                    ratingText = null;
                    ratingTextVisibility = 0;
                    replyDateTimeEmpty = false;
                    replyTextEmpty = false;
                    ratingScore = 0.0F;
                    replyVisibility = 0;
                }
            } else {
                replyDateTime = null;
                createTimeFormatted = null;
                replyText = null;
                ratingText = null;
                ratingTextVisibility = 0;
                replyDateTimeEmpty = false;
                replyTextEmpty = false;
                ratingScore = 0.0F;
                replyVisibility = 0;
                anonymousVisibility = 0;
            }
        } else {
            replyDateTime = null;
            itemTypeName1 = null;
            createTimeFormatted = null;
            itemTypeName0 = null;
            organizationName = null;
            visitType = null;
            replyText = null;
            score0Text = null;
            providerName = null;
            providerPhotoUrl = null;
            score1Text = null;
            ratingText = null;
            ratingTextVisibility = 0;
            ratingItemsVisibility = 0;
            organizationNameIsNull = false;
            itemTypeName0IsNull = false;
            visitTypeIsNull = false;
            replyDateTimeEmpty = false;
            itemTypeName1IsNull = false;
            replyTextEmpty = false;
            ratingScore = 0.0F;
            replyVisibility = 0;
            providerNameVisibility = 0;
            anonymousVisibility = 0;
        }

        long listBindFlags = dirtyFlags & 0x28L;
        String organizationNameOrEmpty;
        String visitTypeOrEmpty;
        if (listBindFlags != 0L) {
            organizationNameOrEmpty = organizationNameIsNull ? "" : organizationName;
            visitTypeOrEmpty = visitTypeIsNull ? "" : visitType;
        } else {
            organizationNameOrEmpty = null;
            visitTypeOrEmpty = null;
        }
        long item1BindFlags = 0x2aL & dirtyFlags;
        if (item1BindFlags != 0L) {
            // itemTypeName1 is reused as the value shown: "" replaces null, and it is nulled when
            // this section is not written.
            if (itemTypeName1IsNull) {
                itemTypeName1 = "";
            }
        } else {
            itemTypeName1 = null;
        }
        long ratingBindFlags = 0x2cL & dirtyFlags;
        // An empty reply text or reply date is replaced by the data_no_replay string, read from
        // the resources of the view that will show it. Example: replied true with a null reply
        // text shows the reply container with that string.
        if (ratingBindFlags != 0L) {
            if (replyTextEmpty) {
                replyText = mboundView15.getResources().getString(R.string.data_no_replay);
            }
            if (replyDateTimeEmpty) {
                replyDateTime = mboundView16.getResources().getString(R.string.data_no_replay);
            }
        } else {
            replyDateTime = null;
            replyText = null;
        }
        long item0BindFlags = dirtyFlags & 0x29L;
        // The outer test yields null when the element 0 views are not written this pass; otherwise
        // "" replaces a null type name.
        String itemTypeName0OrEmpty = item0BindFlags != 0L ? itemTypeName0IsNull ? "" : itemTypeName0 : null;

        if (listBindFlags != 0L) {
            CustomCircleImage avatarImage = this.avatarImage;
            // Loads the provider photo URL into the circular avatar, passing the default_provider
            // drawable; the other arguments are null or false.
            ViewBindingAdapters.loadImage(avatarImage, providerPhotoUrl, null, null, null,
                    AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_provider), false, false);
            this.mboundView7.setVisibility(ratingItemsVisibility);
            // nameText receives the provider name, dateText the organization name and scoreText
            // the visit type.
            TextViewBindingAdapter.setText(this.nameText, providerName);
            this.nameText.setVisibility(providerNameVisibility);
            TextViewBindingAdapter.setText(this.dateText, organizationNameOrEmpty);
            TextViewBindingAdapter.setText(this.scoreText, visitTypeOrEmpty);
        }
        if (item1BindFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, itemTypeName1);
            TextViewBindingAdapter.setText(this.mboundView11, score1Text);
        }
        if (ratingBindFlags != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, ratingText);
            this.mboundView12.setVisibility(ratingTextVisibility);
            this.mboundView14.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, replyText);
            TextViewBindingAdapter.setText(this.mboundView16, replyDateTime);
            // The rating bar takes the overall score, which is 0 when the rating is null.
            RatingBarBindingAdapter.setRating(this.mboundView6, ratingScore);
            TextViewBindingAdapter.setText(this.commentText, createTimeFormatted);
        }
        // Uses the wider 0x3c mask so the anonymous icon also updates on the anonymous bit alone.
        if ((dirtyFlags & 0x3cL) != 0L) {
            this.mboundView4.setVisibility(anonymousVisibility);
        }
        if (item0BindFlags != 0L) {
            // Element 0 fills mboundView8 and mboundView9, while element 1 fills mboundView10 and
            // mboundView11.
            TextViewBindingAdapter.setText(this.mboundView8, itemTypeName0OrEmpty);
            TextViewBindingAdapter.setText(this.mboundView9, score0Text);
        }
    }
    // dirty flag bits: 0x1 rating item 0, 0x2 rating item 1, 0x4 rating, 0x8 itemRatingList,
    // 0x10 rating anonymous, 0x20 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
