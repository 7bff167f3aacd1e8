/*
 * Binds one topic list row (an ItemObmeRo, its Topic and the shared UI color) to the row's views:
 * avatar, up to three thumbnails or one cover image, title, content, counts, time, type name and a
 * check icon. Setters and observable callbacks only store values and OR bits into mDirtyFlags,
 * then request a rebind. executeBindings later takes and clears those bits under the lock and
 * recomputes only the values whose input bits are set. Along the way it ORs in extra derived bits
 * that gate later steps, then writes the results to the views. The constructor must end with
 * invalidateAll so the first pass writes every view.
 */
package com.module.data.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.module.customview.CustomCircleImage;
import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.health_topic.Topic;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemObmeRoBindingImpl extends ItemObmeRoBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry ids but no binding expressions, mapped to the fixed slots 17 and 18 of the
     * 19-entry bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 17);
        sViewsWithIds.put(R.id.bottom_divider, 18);
    }
    // bit set of bindings that still have to be evaluated
    public long mDirtyFlags = -1L;
    /**
     * Root of the row; its tag is cleared in the constructor and setRootTag stores the binding on
     * it.
     */
    public final ConstraintLayout mboundView0;
    /**
     * First thumbnail; its size, visibility and image are all driven by the item's image list.
     */
    public final ShapeableImageView mboundView10;
    /**
     * Second thumbnail, shown only when the item has at least two image URLs.
     */
    public final ShapeableImageView mboundView11;
    /**
     * Third thumbnail, shown only when the item has at least three image URLs.
     */
    public final ShapeableImageView mboundView12;

    public ItemObmeRoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree into a 19-slot array, so indices 0 to 16 are tagged views and 17 and
        // 18 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ItemObmeRoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields: 0 is the UI singleton, 1 the item, and 2
        // the item's topic, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (Barrier) bindings[17]
            , (View) bindings[18]
            , (CustomCircleImage) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (ShapeableImageView) bindings[8]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[13]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (AppCompatTextView) bindings[15]
            );
        // Clears the layout tags used by mapBindings so the views carry no stale binding markers
        // once mapped.
        this.avatar.setTag(null);
        this.icon.setTag(null);
        this.layout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ShapeableImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ShapeableImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ShapeableImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        this.text7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 appears in every mask built from input bits in executeBindings (0x40e,
                // 0x501, 0x7a7, 0x402 and so on), so this one bit forces a full rebind.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, input or leftover, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a layout variable id to its setter. The showCheck id feeds setShowSelect, and any
     * other id returns false without touching state.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemObmeRo) variable);
        }
        else if (BR.hasDivider == variableId) {
            setHasDivider((Boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.showCheck == variableId) {
            setShowSelect((Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(boolean Enabled) {
        // Bit 0x8 feeds the 0x40e mask, which controls whether the create-time text is visible.
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    public void setItem(ItemObmeRo Item) {
        this.mItem = Item;
        // Subscribes to the item's property changes as local field 1, so they arrive through
        // onChangeItem; a new item replaces the previous subscription.
        updateRegistration(1, Item);
        this.item = Item;
        this.mTopic = Item;
        synchronized(this) {
            // Bit 0x2 is part of nearly every mask, so a new item recomputes almost all
            // item-derived views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setHasDivider(boolean HasDivider) {
        this.hasDivider = HasDivider;
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x20 reaches the type-name text, whose visibility and label depend on this flag.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setShowSelect(boolean ShowSelect) {
        this.showSelect = ShowSelect;
        synchronized(this) {
            // Bit 0x40 only drives the check icon's visibility and the title's end padding,
            // through the 0x440 mask.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showCheck);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x80 is in the 0x482 and 0x4a2 masks, because the user name, title, content and
            // type name are all built with the subtitle.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration, so each registered
        // observable reaches its own handler; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
            case 1 :
                return onChangeItem((ItemObmeRo) object, fieldId);
            case 2 :
                return onChangeItemTopic((Topic) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // A full change of UI sets 0x1 and a change of its ui property sets 0x100. Both are in the
        // 0x501 mask that re-reads the color for the time and type texts. 0x100 is also in 0x703,
        // so the check icon tint is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.ui) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * A selected property change sets 0x200, which only the selection masks (0x602, 0x703) and the
     * outer gate 0x7a7 include. A topic property change also sets 0x2, so every item block reruns.
     */
    public final boolean onChangeItem(ItemObmeRo Item, int fieldId) {
        // A full change of the item only sets 0x2, which matches a fresh setItem call without
        // touching the selection-only bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.topic) {
            synchronized(this) {
                    mDirtyFlags |= 0x202L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTopic(Topic ItemTopic, int fieldId) {
        // A full topic change sets 0x4, which reruns the topic, time and type-name blocks (masks
        // 0x406, 0x40e, 0x426) but not the image block gated by 0x402.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears under the lock, so a change that lands during this pass sets bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean enabled = this.enabled;
        ItemObmeRo item = this.item;
        boolean selected = this.selected;
        boolean showSelect = this.showSelect;
        String subtitle = this.subtitle;
        // Enabled, topic, item or full rebind. When enabled, derived bit 0x40000000 is set, which
        // later lets the create-time check read the topic.
        long enabledDirty = dirtyFlags & 0x40eL;
        if (enabledDirty != 0L) {
            if (enabled) {
                dirtyFlags |= 0x40000000L;
            } else {
                dirtyFlags |= 0x20000000L;
            }
        }
        Integer iconTint = null;
        Integer uiColor;
        // Only a UI change or a full rebind reads the color here. Registering the singleton as
        // local field 0 is what routes its later changes to onChangeUi.
        if ((dirtyFlags & 0x501L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiColor = ui.getColor();
            } else {
                uiColor = null;
            }
        } else {
            uiColor = null;
        }
        float likedPaddingTop = 0.0F;
        // 8 is View.GONE. This file also uses 0 for VISIBLE and 4 for INVISIBLE.
        int gone = 8;
        boolean simpleTextEmpty;
        int titleVisibility;
        int containerVisibility;
        String formattedTime;
        int contentVisibility;
        float contentPaddingEnd;
        boolean singleImage;
        boolean departmentMissing;
        String singleImageUrl;
        String firstImageUrl;
        boolean itemSelected;
        String departmentName;
        String thirdImageUrl;
        String secondImageUrl;
        String viewCountDisplay;
        boolean hasImages;
        Drawable checkDrawable;
        String createTimeStamp;
        boolean anonymous;
        String createUserImage;
        boolean hasThirdImage;
        int imageUrlSize;
        boolean singleImageUrlEmpty;
        boolean hasSecondImage;
        int contentMinLines;
        String likedCountDisplay;
        Topic topic;
        // Outer gate covering every input that item-derived values depend on; when none is set,
        // the else branch below nulls all of them.
        if ((dirtyFlags & 0x7a7L) != 0L) {
            long itemDirty = dirtyFlags & 0x402L;
            if (itemDirty != 0L) {
                // A null item yields null strings, which the adapters below receive as empty text
                // or no image.
                if (item != null) {
                    departmentName = item.getDepartmentName();
                    secondImageUrl = item.getImageUrlByIndex(1);
                    firstImageUrl = item.getImageUrlByIndex(0);
                    likedCountDisplay = item.getLikedCountDisplay(getRoot().getContext());
                    createUserImage = item.getCreateUserImage();
                    thirdImageUrl = item.getImageUrlByIndex(2);
                    viewCountDisplay = item.getViewCountDisplay(getRoot().getContext());
                } else {
                    likedCountDisplay = null;
                    createUserImage = null;
                    viewCountDisplay = null;
                    departmentName = null;
                    secondImageUrl = null;
                    firstImageUrl = null;
                    thirdImageUrl = null;
                }
                departmentMissing = departmentName == null;
                if (itemDirty != 0L) {
                    // The department test is recorded as a derived bit; the label chosen from it
                    // is computed later under 0x402.
                    dirtyFlags |= departmentMissing ? 16384L : 8192L;
                }
            } else {
                likedCountDisplay = null;
                createUserImage = null;
                viewCountDisplay = null;
                departmentName = null;
                secondImageUrl = null;
                firstImageUrl = null;
                thirdImageUrl = null;
                departmentMissing = false;
            }
            // Selection values rerun on item, selection-property, UI or full changes. Derived bit
            // 0x10000 for a selected item makes the UI color be re-read further down, even when
            // 0x501 was not set.
            long selectionDirty = dirtyFlags & 0x703L;
            if (selectionDirty != 0L) {
                if (item != null) {
                    itemSelected = item.isSelected();
                } else {
                    itemSelected = false;
                }
                if (selectionDirty != 0L) {
                    if (itemSelected) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x602L) != 0L) {
                    dirtyFlags |= itemSelected ? 17179869184L : 8589934592L;
                }
                // Picks the checked or normal circle drawable; it is applied only under 0x602, a
                // new item or its selected property.
                if ((dirtyFlags & 0x602L) != 0L) {
                    if (itemSelected) {
                        checkDrawable = AppCompatResources.getDrawable(icon.getContext(), R.drawable.std_ic_circle_checked);
                    } else {
                        checkDrawable = AppCompatResources.getDrawable(icon.getContext(), R.drawable.std_ic_circle_normal);
                    }
                } else {
                    checkDrawable = null;
                }
            } else {
                checkDrawable = null;
                itemSelected = false;
            }
            long topicDirty = dirtyFlags & 0x406L;
            if (topicDirty != 0L) {
                if (item != null) {
                    singleImageUrl = item.getSingleImageUrl();
                    topic = item.getTopic();
                } else {
                    topic = null;
                    singleImageUrl = null;
                }
                // Registers the topic as local field 2 so its changes reach onChangeItemTopic; a
                // null topic drops the registration.
                updateRegistration(2, topic);
                singleImageUrlEmpty = TextUtils.isEmpty(singleImageUrl);
                if (topicDirty != 0L) {
                    dirtyFlags |= singleImageUrlEmpty ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x402L) != 0L) {
                    dirtyFlags |= singleImageUrlEmpty ? 72075186223972352L : 36037593111986176L;
                }
                String title;
                String simpleText;
                if (topic != null) {
                    title = topic.getTitle();
                    anonymous = topic.isAnonymous();
                    simpleText = topic.getSimpleText();
                    createTimeStamp = topic.getCreateTimeStamp();
                } else {
                    title = null;
                    simpleText = null;
                    createTimeStamp = null;
                    anonymous = false;
                }
                if ((dirtyFlags & 0x406L) != 0L) {
                    dirtyFlags |= anonymous ? 4503599628419072L : 2251799814209536L;
                }
                if ((dirtyFlags & 0x402L) != 0L) {
                    // A cover image URL widens the content's end padding to dp_40 and forces at
                    // least 2 lines. Without one the padding is dp_20 and no minimum applies.
                    contentPaddingEnd = text6.getResources().getDimension(singleImageUrlEmpty ? R.dimen.dp_20 : R.dimen.dp_40);
                    if (!singleImageUrlEmpty) {
                        contentMinLines = 2;
                    } else {
                        contentMinLines = 0;
                    }
                } else {
                    contentPaddingEnd = 0.0F;
                    contentMinLines = 0;
                }
                boolean titleEmpty = TextUtils.isEmpty(title);
                // An anonymous topic hides the container entirely (GONE) rather than leaving its
                // space.
                if (anonymous) {
                    containerVisibility = 8;
                } else {
                    containerVisibility = 0;
                }
                simpleTextEmpty = TextUtils.isEmpty(simpleText);
                formattedTime = DateUtils.formatDateMinutes(createTimeStamp);
                if ((dirtyFlags & 0x406L) != 0L) {
                    dirtyFlags |= titleEmpty ? 288230376151711744L : 144115188075855872L;
                }
                if ((dirtyFlags & 0x406L) != 0L) {
                    dirtyFlags |= simpleTextEmpty ? 4294967296L : 2147483648L;
                }
                // Empty or null title gives GONE, any text gives VISIBLE; the content text follows
                // the same rule below.
                titleVisibility = titleEmpty ? 8 : 0;
                if (simpleTextEmpty) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                topic = null;
                singleImageUrl = null;
                createTimeStamp = null;
                formattedTime = null;
                contentPaddingEnd = 0.0F;
                singleImageUrlEmpty = false;
                contentMinLines = 0;
                titleVisibility = 0;
                anonymous = false;
                simpleTextEmpty = false;
                containerVisibility = 0;
                contentVisibility = 0;
            }
            // Image count, read on item, subtitle or full changes. For example, a count of 1 makes
            // singleImage true and hides the second and third thumbnails, while 3 shows all three.
            // Non-single counts set 0x2028000000000, which unlocks the two-versus-three sizing
            // below.
            if ((dirtyFlags & 0x482L) != 0L) {
                if (item != null) {
                    imageUrlSize = item.getImageUrlSize();
                } else {
                    imageUrlSize = 0;
                }
                long imagesDirty = dirtyFlags & 0x402L;
                if (imagesDirty != 0L) {
                    singleImage = imageUrlSize == 1;
                    hasSecondImage = imageUrlSize > 1;
                    hasThirdImage = imageUrlSize > 2;
                    if (imagesDirty != 0L) {
                        if (singleImage) {
                            dirtyFlags |= 0x4050000000000L;
                        } else {
                            dirtyFlags |= 0x2028000000000L;
                        }
                    }
                } else {
                    hasSecondImage = false;
                    hasThirdImage = false;
                    singleImage = false;
                }
                // A count of 0 leaves hasImages false, which hides the first thumbnail and the
                // layout below.
                hasImages = imageUrlSize > 0;
                if ((dirtyFlags & 0x482L) != 0L) {
                    if (hasImages) {
                        dirtyFlags |= 0x1000000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
            } else {
                imageUrlSize = 0;
                singleImage = false;
                hasSecondImage = false;
                hasThirdImage = false;
                hasImages = false;
            }
        } else {
            likedCountDisplay = null;
            viewCountDisplay = null;
            topic = null;
            departmentName = null;
            secondImageUrl = null;
            firstImageUrl = null;
            thirdImageUrl = null;
            createUserImage = null;
            createTimeStamp = null;
            singleImageUrl = null;
            checkDrawable = null;
            formattedTime = null;
            contentPaddingEnd = 0.0F;
            imageUrlSize = 0;
            hasSecondImage = false;
            hasImages = false;
            singleImageUrlEmpty = false;
            hasThirdImage = false;
            contentMinLines = 0;
            departmentMissing = false;
            itemSelected = false;
            simpleTextEmpty = false;
            anonymous = false;
            singleImage = false;
            titleVisibility = 0;
            containerVisibility = 0;
            contentVisibility = 0;
        }
        // The selected flag is recorded as derived bits; 0x1000000 for true is what later allows
        // the type-name lookup on the topic.
        if ((dirtyFlags & 0x4a6L) != 0L && (dirtyFlags & 0x426L) != 0L) {
            if (selected) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
        }
        long showSelectDirty = dirtyFlags & 0x440L;
        float titlePaddingEnd;
        int iconVisibility;
        if (showSelectDirty != 0L) {
            if (showSelectDirty != 0L) {
                dirtyFlags |= showSelect ? 281474976714752L : 140737488357376L;
            }
            // Showing the check icon drops the title's end padding to dp_0, since the icon takes
            // that space. Hiding it (GONE) restores dp_20.
            titlePaddingEnd = text5.getResources().getDimension(showSelect ? R.dimen.dp_0 : R.dimen.dp_20);
            iconVisibility = showSelect ? 0 : 8;
        } else {
            titlePaddingEnd = 0.0F;
            iconVisibility = 0;
        }
        CharSequence topicContent;
        CharSequence topicTitle;
        CharSequence topicTypeName;
        CharSequence createUserName;
        // User name, title and content depend on item and subtitle only. The type name also takes
        // the selected flag, which is why 0x20 is in this mask but not in 0x482.
        if ((dirtyFlags & 0x4a2L) != 0L) {
            if ((dirtyFlags & 0x482L) != 0L && item != null) {
                createUserName = item.getCreateUserName(getRoot().getContext(), subtitle);
                topicContent = item.getTopicContent(getRoot().getContext(), subtitle);
                topicTitle = item.getTopicTitle(getRoot().getContext(), subtitle);
            } else {
                topicContent = null;
                topicTitle = null;
                createUserName = null;
            }
            if (item != null) {
                topicTypeName = item.getTopicTypeName(getRoot().getContext(), selected, subtitle);
            } else {
                topicTypeName = null;
            }
        } else {
            topicContent = null;
            createUserName = null;
            topicTypeName = null;
            topicTitle = null;
        }
        String departmentLabel;
        if ((dirtyFlags & 0x402L) != 0L) {
            // A missing department becomes an empty label.
            departmentLabel = departmentMissing ? "" : departmentName;
        } else {
            departmentLabel = null;
        }
        // The cover image needs both a non-empty URL and non-empty simple text. An empty URL
        // forces the empty flag, so for example URL "a" with empty text gives GONE, and so does an
        // empty URL with any text.
        long imageDirty = dirtyFlags & 0x406L;
        int imageVisibility;
        if (imageDirty != 0L) {
            if (singleImageUrlEmpty) {
                simpleTextEmpty = true;
            }
            if (imageDirty != 0L) {
                dirtyFlags |= simpleTextEmpty ? 18014398509481984L : 9007199254740992L;
            }
            imageVisibility = !simpleTextEmpty ? 0 : gone;
        } else {
            imageVisibility = 0;
        }
        // Selected items need the UI color for the tint even when only 0x200 changed and the block
        // at the top skipped the color read.
        if ((dirtyFlags & 0x10000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiColor = ui.getColor();
            }
        }
        boolean hasTypeName;
        boolean hasCreateTime;
        // Either the selected bit or the enabled bit means the topic is needed, so it is fetched
        // and registered again before its type name or create time is checked.
        if ((dirtyFlags & 0x41000000L) != 0L) {
            if (item != null) {
                topic = item.getTopic();
            }
            updateRegistration(2, topic);
            if ((dirtyFlags & 0x1000000L) != 0L) {
                hasTypeName = !TextUtils.isEmpty(topic != null ? topic.getDisplayedTypeName() : null);
            } else {
                hasTypeName = false;
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                // Without a topic this falls back to the timestamp captured earlier, which is null
                // whenever the topic was null.
                hasCreateTime = !TextUtils.isEmpty(topic != null ? topic.getCreateTimeStamp() : createTimeStamp);
            } else {
                hasCreateTime = false;
            }
        } else {
            hasTypeName = false;
            hasCreateTime = false;
        }
        int firstImageSize;
        int secondImageSize;
        int thirdImageSize;
        // Runs only for non-single counts. Exactly two images make each thumbnail dp_92; any other
        // count uses dp_60, and with 3 images all three are dp_60.
        if ((dirtyFlags & 0x2028000000000L) != 0L) {
            boolean twoImages = imageUrlSize == 2;
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                dirtyFlags |= twoImages ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                dirtyFlags |= twoImages ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                dirtyFlags |= twoImages ? 70368744177664L : 35184372088832L;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                secondImageSize = (int) mboundView11.getResources().getDimension(twoImages ? R.dimen.dp_92 : R.dimen.dp_60);
            } else {
                secondImageSize = 0;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                firstImageSize = (int) mboundView10.getResources().getDimension(twoImages ? R.dimen.dp_92 : R.dimen.dp_60);
            } else {
                firstImageSize = 0;
            }
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                thirdImageSize = (int) mboundView12.getResources().getDimension(twoImages ? R.dimen.dp_92 : R.dimen.dp_60);
            } else {
                thirdImageSize = 0;
            }
        } else {
            secondImageSize = 0;
            firstImageSize = 0;
            thirdImageSize = 0;
        }
        // Content emptiness is evaluated only when images exist; otherwise it stays false and the
        // layout stays hidden.
        boolean contentEmpty = (dirtyFlags & 0x1000000000000000L) != 0L ? TextUtils.isEmpty(topicContent) : false;
        boolean hasSingleImage;
        // The bit tested here is set only when the topic is anonymous, and the anonymous check
        // below forces false again. So the liked text gets dp_24 top padding only for an anonymous
        // topic with a cover URL, and dp_10 otherwise.
        if ((dirtyFlags & 0x100000L) != 0L) {
            hasSingleImage = !singleImageUrlEmpty;
        } else {
            hasSingleImage = false;
        }
        // A selected item is tinted with the UI color; an unselected one uses the fixed normal
        // circle color from resources.
        if ((dirtyFlags & 0x703L) != 0L) {
            int tint;
            if (itemSelected) {
                tint = uiColor;
            } else {
                tint = ViewDataBinding.getColorFromResource(icon, R.color.std_ic_circle_normal_color);
            }
            iconTint = tint;
        }
        long likedDirty = dirtyFlags & 0x406L;
        if (likedDirty != 0L) {
            if (!anonymous) {
                hasSingleImage = false;
            }
            if (likedDirty != 0L) {
                dirtyFlags |= hasSingleImage ? 274877906944L : 137438953472L;
            }
            likedPaddingTop = text2.getResources().getDimension(hasSingleImage ? R.dimen.dp_24 : R.dimen.dp_10);
        }
        long typeNameDirty = dirtyFlags & 0x426L;
        int typeNameVisibility;
        if (typeNameDirty != 0L) {
            // The type name is shown only when the selected flag is set and the topic has a
            // non-empty displayed type name. Otherwise it is INVISIBLE, keeping its space in the
            // row.
            if (!selected) {
                hasTypeName = false;
            }
            if (typeNameDirty != 0L) {
                dirtyFlags |= hasTypeName ? 67108864L : 33554432L;
            }
            if (!hasTypeName) {
                typeNameVisibility = 4;
            } else {
                typeNameVisibility = 0;
            }
        } else {
            typeNameVisibility = 0;
        }
        long timeDirty = dirtyFlags & 0x40eL;
        int timeVisibility;
        if (timeDirty != 0L) {
            // Time is VISIBLE only when enabled and a create timestamp exists; otherwise INVISIBLE
            // so the layout does not shift.
            if (!enabled) {
                hasCreateTime = false;
            }
            if (timeDirty != 0L) {
                dirtyFlags |= hasCreateTime ? 268435456L : 134217728L;
            }
            if (!hasCreateTime) {
                timeVisibility = 4;
            } else {
                timeVisibility = 0;
            }
        } else {
            timeVisibility = 0;
        }
        long imagesSizeDirty = dirtyFlags & 0x402L;
        int firstImageFinalSize;
        // One image overrides all three sizes with dp_192; otherwise the dp_92 or dp_60 sizes
        // chosen above are kept.
        if (imagesSizeDirty != 0L) {
            if (singleImage) {
                thirdImageSize = (int) mboundView12.getResources().getDimension(R.dimen.dp_192);
            }
            if (singleImage) {
                secondImageSize = (int) mboundView11.getResources().getDimension(R.dimen.dp_192);
            }
            firstImageFinalSize = singleImage ? (int) mboundView10.getResources().getDimension(R.dimen.dp_192) : firstImageSize;
        } else {
            firstImageFinalSize = 0;
            thirdImageSize = 0;
            secondImageSize = 0;
        }
        long layoutDirty = dirtyFlags & 0x482L;
        boolean layoutVisible;
        if (layoutDirty != 0L) {
            // The extra layout is visible only when the item has images and its content text is
            // empty.
            layoutVisible = hasImages ? contentEmpty : false;
        } else {
            layoutVisible = false;
        }
        // The 0x402 mask means item or full changes. All item-driven views are written together
        // here: the avatar falls back to the default provider drawable, and the thumbnails and
        // cover to the load error drawable.
        if (imagesSizeDirty != 0L) {
            CustomCircleImage avatarView = avatar;
            ViewBindingAdapters.loadImage(avatarView, createUserImage, null, null, null,
                    AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.default_provider), false, false);
            ViewBindingAdapters.setSize(mboundView10, firstImageFinalSize);
            ViewBindingAdapters.setVisible(mboundView10, hasImages);
            ShapeableImageView firstImageView = mboundView10;
            ViewBindingAdapters.loadImage(firstImageView, firstImageUrl, null, null, null,
                    AppCompatResources.getDrawable(firstImageView.getContext(), R.drawable.ic_main_load_image_error), false,
                    false);
            ViewBindingAdapters.setSize(mboundView11, secondImageSize);
            ViewBindingAdapters.setVisible(mboundView11, hasSecondImage);
            ShapeableImageView secondImageView = mboundView11;
            ViewBindingAdapters.loadImage(secondImageView, secondImageUrl, null, null, null,
                    AppCompatResources.getDrawable(secondImageView.getContext(), R.drawable.ic_main_load_image_error), false,
                    false);
            ViewBindingAdapters.setSize(mboundView12, thirdImageSize);
            ViewBindingAdapters.setVisible(mboundView12, hasThirdImage);
            ShapeableImageView thirdImageView = mboundView12;
            ViewBindingAdapters.loadImage(thirdImageView, thirdImageUrl, null, null, null,
                    AppCompatResources.getDrawable(thirdImageView.getContext(), R.drawable.ic_main_load_image_error), false,
                    false);
            ShapeableImageView image = this.image;
            ViewBindingAdapters.loadImage(image, singleImageUrl, null, null, null,
                    AppCompatResources.getDrawable(image.getContext(), R.drawable.ic_main_load_image_error), false, false);
            TextViewBindingAdapter.setText(titleText, viewCountDisplay);
            TextViewBindingAdapter.setText(text1, departmentLabel);
            TextViewBindingAdapter.setText(text2, likedCountDisplay);
            text6.setMinLines(contentMinLines);
            ViewBindingAdapter.setPaddingEnd(text6, contentPaddingEnd);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(icon, checkDrawable);
        }
        // The tint is applied only on API 21 and above, where ImageView image tint lists exist.
        if ((dirtyFlags & 0x703L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            icon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
        }
        // The icon's visibility and the title's padding change together, so toggling the check
        // never leaves the title padded for a hidden icon.
        if ((dirtyFlags & 0x440L) != 0L) {
            icon.setVisibility(iconVisibility);
            ViewBindingAdapter.setPaddingEnd(text5, titlePaddingEnd);
        }
        if (layoutDirty != 0L) {
            ViewBindingAdapters.setVisible(layout, layoutVisible);
            TextViewBindingAdapter.setText(text3, createUserName);
            TextViewBindingAdapter.setText(text5, topicTitle);
            TextViewBindingAdapter.setText(text6, topicContent);
        }
        // Topic-driven visibility, time text and liked padding are written only when item, topic
        // or full bits are set.
        if ((dirtyFlags & 0x406L) != 0L) {
            container.setVisibility(containerVisibility);
            this.image.setVisibility(imageVisibility);
            ViewBindingAdapter.setPaddingTop(text2, likedPaddingTop);
            TextViewBindingAdapter.setText(text4, formattedTime);
            text5.setVisibility(titleVisibility);
            text6.setVisibility(contentVisibility);
        }
        // Time and type-name texts take the UI color, which can be null when the singleton is
        // absent.
        if ((0x501L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setTextColor(text4, uiColor);
            ViewBindingAdapters.setTextColor(text7, uiColor);
        }
        // The time visibility also depends on the enabled bit, so it has its own mask separate
        // from the other topic writes.
        if ((0x40eL & dirtyFlags) != 0L) {
            text4.setVisibility(timeVisibility);
        }
        if ((dirtyFlags & 0x4a2L) != 0L) {
            TextViewBindingAdapter.setText(text7, topicTypeName);
        }
        if ((dirtyFlags & 0x426L) != 0L) {
            text7.setVisibility(typeNameVisibility);
        }
    }

    /**
     * Stores the flag in its field only; no dirty bit is set and no rebind is requested. The three
     * setters below behave the same way.
     */
    public void setIsCategory(boolean isCategory) {
        this.mIsCategory = isCategory;
    }

    public void setShowTopicType(boolean showTopicType) {
        this.mShowTopicType = showTopicType;
    }

    public void setSelectable(boolean selectable) {
        this.mSelectable = selectable;
    }

    public void setTopicId(String topicId) {
        this.mTopicId = topicId;
    }
}
