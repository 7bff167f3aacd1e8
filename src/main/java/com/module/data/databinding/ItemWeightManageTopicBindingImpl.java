/*
 * Binds one weight-management topic row: a management object supplies a topic record (obmeRo)
 * whose Topic, images, counts, author and department fill the views, while boolean options and a
 * search keyword set visibility, padding and highlighted text. Setters and observer callbacks OR
 * bits into dirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * recomputes only values whose masks match, and writes only the views those masks cover. Four
 * observer slots (UI, Topic, management, obmeRo) are re-pointed during each pass so that later
 * changes in those objects mark the right bits.
 */
package com.module.data.databinding;

import android.content.res.Resources;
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
import com.module.data.model.health_management.ItemWeightManagement;
import com.module.data.model.health_topic.ItemObmeRo;
import com.module.entities.health_topic.HealthTopic;
import com.module.entities.health_topic.Topic;
import com.module.util.DateUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Adds the root layout and the three grid images to the views held by
 * ItemWeightManageTopicBinding, and owns the dirty-bit bookkeeping that decides which views each
 * pass rewrites.
 */
public class ItemWeightManageTopicBindingImpl extends ItemWeightManageTopicBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the barrier is looked up by resource id, at index 17 of the bindings array; indices 0
     * to 16 hold the other seventeen views, which are found through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barrier, 17);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * The three grid images; their size, visibility and URL are all written together under mask
     * 0x80c.
     */
    public final ShapeableImageView topicImageFirst;
    public final ShapeableImageView topicImageSecond;
    public final ShapeableImageView topicImageThird;

    // dirty flags
    public long dirtyFlags = -1L;

    /**
     * Collects all eighteen views under root into one array and hands it to the main constructor.
     */
    public ItemWeightManageTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 is the number of observer slots, matching ids 0 to 3 used by updateRegistration and
     * onFieldChange; the casts follow the array order of the inherited view fields.
     */
    public ItemWeightManageTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (Barrier) bindings[17]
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
        // Once the views are found, their binding tags are no longer needed, so each bound view's
        // tag is cleared.
        this.topicAvatar.setTag(null);
        this.topicIcon.setTag(null);
        this.topicContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topicImageFirst = (ShapeableImageView) bindings[10];
        this.topicImageFirst.setTag(null);
        this.topicImageSecond = (ShapeableImageView) bindings[11];
        this.topicImageSecond.setTag(null);
        this.topicImageThird = (ShapeableImageView) bindings[12];
        this.topicImageThird.setTag(null);
        this.topicLayout.setTag(null);
        this.topicImage.setTag(null);
        this.titleText.setTag(null);
        this.titleValue.setTag(null);
        this.subtitleText.setTag(null);
        this.subtitleValue.setTag(null);
        this.detailText.setTag(null);
        this.detailValue.setTag(null);
        this.footerValue.setTag(null);
        this.footerText.setTag(null);
        // Links the root view back to this binding before the first pass is queued.
        setRootTag(root);
        // Queues the first full bind, so dirtyFlags holds 0x800 until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the bits rather than ORing them. 0x800 is in every low-bit mask tested by
     * executeBindings, so the next pass recomputes and rewrites every view. Single sources use 0x1
     * UI, 0x2 Topic, 0x4 management, 0x8 obmeRo, 0x10 selectable, 0x40 showTypeName, 0x80
     * showSelect, 0x100 search keyword, 0x200 UI state and 0x400 the obmeRo field.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is still set, whether a source bit or a branch marker;
     * executeBindings clears all of them at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and reports whether the id belongs to this layout. An
     * unknown id returns false and changes nothing. Each cast assumes the value has the matching
     * type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.selectable == variableId) {
            setSelectable((Boolean) variable);
        }
        else if (BR.weightManagement == variableId) {
            setWeightManagement((ItemWeightManagement) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((Boolean) variable);
        }
        else if (BR.showTypeName == variableId) {
            setShowTypeName((Boolean) variable);
        }
        else if (BR.showSelect == variableId) {
            setShowSelect((Boolean) variable);
        }
        else if (BR.searchKeyword == variableId) {
            setSearchKeyword((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Callback for slot 0. A full notification marks 0x1 and a uiState change marks 0x200. Both
     * bits fall in 0xa01, which recolors detailText and footerText, and in 0xe0d, which retints
     * the selection icon. Any other field returns false, so no rebind follows.
     */
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        else if (fieldId == BR.uiState) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Callback for slot 2. It sets 0x4, the same bit setWeightManagement sets, so a full change of
     * the management object rebuilds every value derived from its topic record.
     */
    public final boolean onManagementChanged(ItemWeightManagement management, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Callback for slot 1. Bit 0x2 is in 0x80e and 0x81e, which cover title, content, time,
     * anonymity and single-image visibility, but not the image grid under 0x80c.
     */
    public final boolean onTopicChanged(Topic topic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * The full-object notification marks 0x8. The obmeRo field marks 0x400, which feeds the
     * selection and icon masks.
     */
    public final boolean onObmeRoChanged(ItemObmeRo obmeRo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        else if (fieldId == BR.obmeRo) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }

    /**
     * A true result makes the base class schedule a rebind; false means the change does not affect
     * this layout.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the updateRegistration slots: 0 UI, 1 Topic, 2
        // ItemWeightManagement, 3 ItemObmeRo. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onTopicChanged((Topic) object, fieldId);
            case 2 :
                return onManagementChanged((ItemWeightManagement) object, fieldId);
            case 3 :
                return onObmeRoChanged((ItemObmeRo) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x10 belongs only to mask 0x81e, so a change here can only change detailText visibility
     * and whether the create time is looked up.
     */
    public void setSelectable(boolean Selectable) {
        this.mIsHighlighted = Selectable;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selectable);
        super.requestRebind();
    }
    /**
     * Registers slot 2 before storing, so the observer follows the new object rather than the old
     * one. Bit 0x4 is in most of the masks, so a new management object rebinds nearly every
     * topic-derived view.
     */
    public void setWeightManagement(ItemWeightManagement WeightManagement) {
        updateRegistration(2, WeightManagement);
        this.mManagement = WeightManagement;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.weightManagement);
        super.requestRebind();
    }
    public void setEditable(boolean Editable) {
        this.mIsChecked = Editable;
    }
    /**
     * Bit 0x40 drives footerText visibility through 0x84e and the type-name text through 0x94c.
     */
    public void setShowTypeName(boolean ShowTypeName) {
        this.mIsEnabled = ShowTypeName;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showTypeName);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears only in 0x880, which covers selection-icon visibility and the end padding
     * of detailValue.
     */
    public void setShowSelect(boolean ShowSelect) {
        this.mIsExpanded = ShowSelect;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showSelect);
        super.requestRebind();
    }
    /**
     * Bit 0x100 feeds 0x90c and 0x94c, so the highlighted title, content, author and type name are
     * rebuilt with the new keyword.
     */
    public void setSearchKeyword(String SearchKeyword) {
        this.mStatusText = SearchKeyword;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.searchKeyword);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are taken and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Setter-backed fields are copied once, so the whole pass works from one consistent set of
        // values.
        boolean selectable = this.mIsHighlighted;
        ItemWeightManagement weightManagement = this.mManagement;
        boolean showTypeName = this.mIsEnabled;
        boolean showSelect = this.mIsExpanded;
        String searchKeyword = this.mStatusText;
        // Records which branch selectable took: 0x20000000000 for true and 0x10000000000 for
        // false. The true marker later decides whether the create time is read.
        long selectableFlags = dirtyFlags & 0x81eL;
        if (selectableFlags != 0L && selectableFlags != 0L) {
            if (selectable) {
                dirtyFlags |= 0x20000000000L;
            } else {
                dirtyFlags |= 0x10000000000L;
            }
        }
        Integer iconTint = null;
        Integer uiColor;
        // Runs on a full UI change, a UI state change or a full refresh. Registering slot 0 each
        // time keeps the singleton observed. If the instance is null, uiColor stays null.
        if ((dirtyFlags & 0xa01L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiColor = ui.getThemeColor();
            } else {
                uiColor = null;
            }
        } else {
            uiColor = null;
        }
        int gone = 8;
        int imageCountIsOne;
        String secondImageUrl;
        String departmentName;
        int departmentNameIsNull;
        boolean contentEmpty;
        String createTimeStamp;
        boolean anonymous;
        boolean singleImageEmpty;
        boolean selected;
        String singleImageUrl;
        String firstImageUrl;
        String createUserImage;
        int titleVisibility;
        int anonymousVisibility;
        String formattedTime;
        int contentVisibility;
        String likedCountDisplay;
        ItemObmeRo obmeRo;
        boolean hasImages;
        String viewCountDisplay;
        int imageUrlSize;
        int contentMinLines;
        boolean hasSecondImage;
        float contentPaddingEnd;
        boolean hasThirdImage;
        Drawable selectDrawable;
        String thirdImageUrl;
        Topic topic;
        // Mask 0xf4f covers every source except selectable and showSelect. obmeRo comes from the
        // management object's topic, and registering slot 3 moves the observer to that object.
        if ((dirtyFlags & 0xf4fL) != 0L) {
            if (weightManagement != null) {
                obmeRo = weightManagement.getTopic();
            } else {
                obmeRo = null;
            }
            updateRegistration(3, obmeRo);
            // Under 0x90c, hasImages is true for any size above 0; for example, 0 images gives
            // false and the 0x100000000 marker. The count markers below need 0x80c, so a
            // keyword-only change recomputes hasImages but not the per-image flags.
            long imageSizeFlags = dirtyFlags & 0x90cL;
            if (imageSizeFlags != 0L) {
                if (obmeRo != null) {
                    imageUrlSize = obmeRo.getImageUrlSize();
                } else {
                    imageUrlSize = 0;
                }
                if (imageUrlSize > 0) {
                    hasImages = true;
                } else {
                    hasImages = false;
                }
                if (imageSizeFlags != 0L) {
                    if (hasImages) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // A size of exactly 1 sets the single-size markers, and any other size sets the
                // multi-size markers. For example, a size of 3 gives imageCountIsOne 0,
                // hasSecondImage true and hasThirdImage true.
                long imageCountFlags = dirtyFlags & 0x80cL;
                if (imageCountFlags != 0L) {
                    if (imageUrlSize == 1) {
                        imageCountIsOne = 1;
                    } else {
                        imageCountIsOne = 0;
                    }
                    if (imageUrlSize > 2) {
                        hasThirdImage = true;
                    } else {
                        hasThirdImage = false;
                    }
                    if (imageUrlSize > 1) {
                        hasSecondImage = true;
                    } else {
                        hasSecondImage = false;
                    }
                    if (imageCountFlags != 0L) {
                        if (imageCountIsOne != 0) {
                            dirtyFlags |= 0x2000008020000L;
                        } else {
                            dirtyFlags |= 0x1000004010000L;
                        }
                    }
                } else {
                    imageCountIsOne = 0;
                    hasThirdImage = false;
                    hasSecondImage = false;
                }
            } else {
                imageUrlSize = 0;
                hasImages = false;
                imageCountIsOne = 0;
                hasThirdImage = false;
                hasSecondImage = false;
            }
            // Reads the URLs at indices 0 to 2, the count displays, the avatar and the department
            // from obmeRo, or nulls when obmeRo is null. departmentNameIsNull later turns a null
            // department into empty text.
            long obmeRoFlags = dirtyFlags & 0x80cL;
            if (obmeRoFlags != 0L) {
                if (obmeRo != null) {
                    thirdImageUrl = obmeRo.getImageUrlByIndex(2);
                    firstImageUrl = obmeRo.getImageUrlByIndex(0);
                    likedCountDisplay = obmeRo.getLikedCountDisplay(getRoot().getContext());
                    viewCountDisplay = obmeRo.getViewCountDisplay(getRoot().getContext());
                    createUserImage = obmeRo.getCreateUserImage();
                    secondImageUrl = obmeRo.getImageUrlByIndex(1);
                    departmentName = obmeRo.getDepartmentName();
                } else {
                    viewCountDisplay = null;
                    likedCountDisplay = null;
                    thirdImageUrl = null;
                    firstImageUrl = null;
                    createUserImage = null;
                    secondImageUrl = null;
                    departmentName = null;
                }
                if (departmentName == null) {
                    departmentNameIsNull = 1;
                } else {
                    departmentNameIsNull = 0;
                }
                if (obmeRoFlags != 0L) {
                    dirtyFlags |= departmentNameIsNull != 0 ? 36028797018963968L : 18014398509481984L;
                }
            } else {
                viewCountDisplay = null;
                likedCountDisplay = null;
                thirdImageUrl = null;
                firstImageUrl = null;
                createUserImage = null;
                secondImageUrl = null;
                departmentName = null;
                departmentNameIsNull = 0;
            }
            // Mask 0x80e also catches Topic changes. Slot 1 is re-registered to the Topic taken
            // from obmeRo, so edits to that Topic mark 0x2.
            long topicFlags = dirtyFlags & 0x80eL;
            if (topicFlags != 0L) {
                if (obmeRo != null) {
                    topic = obmeRo.getTopic();
                    singleImageUrl = obmeRo.getSingleImageUrl();
                } else {
                    topic = null;
                    singleImageUrl = null;
                }
                updateRegistration(1, topic);
                String simpleText;
                String title;
                if (topic != null) {
                    anonymous = topic.isAnonymous();
                    createTimeStamp = topic.getCreateTimeStamp();
                    simpleText = topic.getSimpleText();
                    title = topic.getTitle();
                } else {
                    createTimeStamp = null;
                    simpleText = null;
                    title = null;
                    anonymous = false;
                }
                if (topicFlags != 0L) {
                    // These constants record the anonymous branch. The true value includes
                    // 0x800000000, which later allows the single-image check used for subtitle
                    // padding.
                    dirtyFlags |= anonymous ? 8830452760576L : 4415226380288L;
                }
                // An empty or null single-image URL counts as no single image, and the result is
                // recorded in both the 0x80e and 0x80c branch markers.
                singleImageEmpty = TextUtils.isEmpty(singleImageUrl);
                if ((dirtyFlags & 0x80eL) != 0L) {
                    dirtyFlags |= singleImageEmpty ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x80cL) != 0L) {
                    dirtyFlags |= singleImageEmpty ? 144115190223339520L : 72057595111669760L;
                }
                // The value 8 is GONE and 0 is VISIBLE. topicLayout is hidden for anonymous
                // topics, and the title and content views are hidden when their text is empty.
                anonymousVisibility = anonymous ? 8 : 0;
                // The create time is formatted by DateUtils for detailText; a null timestamp is
                // passed through as read.
                formattedTime = DateUtils.formatDateMinutes(createTimeStamp);
                contentEmpty = TextUtils.isEmpty(simpleText);
                boolean titleEmpty = TextUtils.isEmpty(title);
                if ((dirtyFlags & 0x80eL) != 0L) {
                    dirtyFlags |= contentEmpty ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0x80eL) != 0L) {
                    dirtyFlags |= titleEmpty ? 8388608L : 4194304L;
                }
                contentVisibility = contentEmpty ? 8 : 0;
                titleVisibility = titleEmpty ? 8 : 0;
                // With a single image, footerValue gets dp_40 of end padding and at least two
                // lines. Without one, it gets dp_20 and no minimum line count.
                if ((dirtyFlags & 0x80cL) != 0L) {
                    if (singleImageEmpty) {
                        contentPaddingEnd = footerValue.getResources().getDimension(R.dimen.dp_20);
                    } else {
                        contentPaddingEnd = footerValue.getResources().getDimension(R.dimen.dp_40);
                    }
                    if (!singleImageEmpty) {
                        contentMinLines = 2;
                    } else {
                        contentMinLines = 0;
                    }
                } else {
                    contentPaddingEnd = 0.0F;
                    contentMinLines = 0;
                }
            } else {
                topic = null;
                singleImageUrl = null;
                createTimeStamp = null;
                formattedTime = null;
                contentPaddingEnd = 0.0F;
                contentMinLines = 0;
                singleImageEmpty = false;
                anonymous = false;
                contentEmpty = false;
                titleVisibility = 0;
                anonymousVisibility = 0;
                contentVisibility = 0;
            }
            // Mask 0xe0d adds UI changes to the obmeRo triggers, because the tint for a selected
            // item uses the theme color. The drawable choice needs only 0xc0c.
            long selectedFlags = dirtyFlags & 0xe0dL;
            if (selectedFlags != 0L) {
                if (obmeRo != null) {
                    selected = obmeRo.isSelected();
                } else {
                    selected = false;
                }
                if (selectedFlags != 0L) {
                    // The selected marker 0x8000000000 later forces a fresh read of the theme
                    // color.
                    if (selected) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0xc0cL) != 0L) {
                    dirtyFlags |= selected ? 2251799813685248L : 1125899906842624L;
                }
                // The checked or normal circle drawable is chosen only when obmeRo, the
                // selection field or a full refresh triggered this pass.
                if ((dirtyFlags & 0xc0cL) != 0L) {
                    selectDrawable = AppCompatResources.getDrawable(topicIcon.getContext(),
                            selected ? R.drawable.std_ic_circle_checked : R.drawable.std_ic_circle_normal);
                } else {
                    selectDrawable = null;
                }
            } else {
                selected = false;
                selectDrawable = null;
            }
        } else {
            likedCountDisplay = null;
            viewCountDisplay = null;
            obmeRo = null;
            topic = null;
            selectDrawable = null;
            secondImageUrl = null;
            departmentName = null;
            createTimeStamp = null;
            singleImageUrl = null;
            thirdImageUrl = null;
            firstImageUrl = null;
            createUserImage = null;
            formattedTime = null;
            hasThirdImage = false;
            hasSecondImage = false;
            contentMinLines = 0;
            imageUrlSize = 0;
            hasImages = false;
            imageCountIsOne = 0;
            contentPaddingEnd = 0.0F;
            departmentNameIsNull = 0;
            singleImageEmpty = false;
            anonymous = false;
            contentEmpty = false;
            selected = false;
            titleVisibility = 0;
            anonymousVisibility = 0;
            contentVisibility = 0;
        }
        // Records the showTypeName branch. The true marker 0x2000000 enables the type-name lookup
        // in the block guarded by 0x20002000000.
        if ((dirtyFlags & 0x94eL) != 0L && (dirtyFlags & 0x84eL) != 0L) {
            if (showTypeName) {
                dirtyFlags |= 0x2000000L;
            } else {
                dirtyFlags |= 0x1000000L;
            }
        }
        // When showSelect is true, the icon is VISIBLE and detailValue has dp_0 end padding. When
        // it is false, the icon is GONE and the padding is dp_20.
        long showSelectFlags = dirtyFlags & 0x880L;
        float titlePaddingEnd;
        int selectVisibility;
        if (showSelectFlags != 0L) {
            if (showSelectFlags != 0L) {
                dirtyFlags |= showSelect ? 9007199254773760L : 4503599627386880L;
            }
            titlePaddingEnd = detailValue.getResources().getDimension(showSelect ? R.dimen.dp_0 : R.dimen.dp_20);
            selectVisibility = showSelect ? 0 : 8;
        } else {
            selectVisibility = 0;
            titlePaddingEnd = 0.0F;
        }
        CharSequence topicTypeName;
        CharSequence topicTitle;
        CharSequence createUserName;
        HealthTopic currentTopic;
        CharSequence topicContent;
        // Title, content and author depend only on obmeRo and the keyword, so a change to
        // showTypeName alone recomputes only the type name, which also takes showTypeName.
        if ((dirtyFlags & 0x94cL) != 0L) {
            if ((dirtyFlags & 0x90cL) != 0L && obmeRo != null) {
                topicTitle = obmeRo.getTopicTitle(getRoot().getContext(), searchKeyword);
                topicContent = obmeRo.getTopicContent(getRoot().getContext(), searchKeyword);
                createUserName = obmeRo.getCreateUserName(getRoot().getContext(), searchKeyword);
            } else {
                topicContent = null;
                createUserName = null;
                topicTitle = null;
            }
            if (obmeRo != null) {
                topicTypeName = obmeRo.getTopicTypeName(getRoot().getContext(), showTypeName, searchKeyword);
            } else {
                topicTypeName = null;
            }
            // currentTopic starts as obmeRo; the selectable/showTypeName block below may read it
            // again from weightManagement.
            currentTopic = obmeRo;
        } else {
            currentTopic = obmeRo;
            topicContent = null;
            topicTitle = null;
            createUserName = null;
            topicTypeName = null;
        }
        // Image sizes: two images use dp_92, three use dp_60, a single one dp_192
        int secondImageDefaultSize;
        int firstImageSize;
        int thirdImageSize;
        // Reached only after the markers for a count other than one were set. With imageUrlSize 2,
        // imageCountIsTwo is 1, so all three sizes are dp_92 and the third view is then hidden by
        // hasThirdImage. With 0 images the sizes are dp_60, but every grid view is hidden.
        if ((dirtyFlags & 0x1000004010000L) != 0L) {
            int imageCountIsTwo;
            if (imageUrlSize == 2) {
                imageCountIsTwo = 1;
            } else {
                imageCountIsTwo = 0;
            }
            // Each pair of constants records the two-image branch for one view, so only the sizes
            // this pass actually needs are computed.
            if ((dirtyFlags & 0x4000000L) != 0L) {
                dirtyFlags |= imageCountIsTwo != 0 ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0L) {
                dirtyFlags |= imageCountIsTwo != 0 ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                dirtyFlags |= imageCountIsTwo != 0 ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                Resources resources;
                int sizeRes;
                if (imageCountIsTwo != 0) {
                    resources = topicImageThird.getResources();
                    sizeRes = R.dimen.dp_92;
                } else {
                    resources = topicImageThird.getResources();
                    sizeRes = R.dimen.dp_60;
                }
                thirdImageSize = (int) resources.getDimension(sizeRes);
            } else {
                thirdImageSize = 0;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0L) {
                float secondSize;
                if (imageCountIsTwo != 0) {
                    secondSize = topicImageSecond.getResources().getDimension(R.dimen.dp_92);
                } else {
                    secondSize = topicImageSecond.getResources().getDimension(R.dimen.dp_60);
                }
                secondImageDefaultSize = (int) secondSize;
            } else {
                secondImageDefaultSize = 0;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                Resources resources;
                int sizeRes;
                if (imageCountIsTwo != 0) {
                    resources = topicImageFirst.getResources();
                    sizeRes = R.dimen.dp_92;
                } else {
                    resources = topicImageFirst.getResources();
                    sizeRes = R.dimen.dp_60;
                }
                firstImageSize = (int) resources.getDimension(sizeRes);
            } else {
                firstImageSize = 0;
            }
        } else {
            firstImageSize = 0;
            thirdImageSize = 0;
            secondImageDefaultSize = 0;
        }
        // contentEmpty is forced true when there is no single image. topicImage is therefore shown
        // only when both the content text and the single-image URL are non-empty. For example, a
        // topic with text but no single image gets GONE.
        long contentFlags = dirtyFlags & 0x80eL;
        int singleImageVisibility;
        if (contentFlags != 0L) {
            if (singleImageEmpty) {
                contentEmpty = true;
            }
            if (contentFlags != 0L) {
                dirtyFlags |= contentEmpty ? 2305843009213693952L : 1152921504606846976L;
            }
            singleImageVisibility = !contentEmpty ? 0 : gone;
        } else {
            singleImageVisibility = 0;
        }
        // If only obmeRo changed, the 0xa01 block did not run and uiColor is still null. So a
        // selected item reads the theme color here, and re-registers slot 0, before that color
        // tints the icon.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiColor = ui.getThemeColor();
            }
        }
        boolean hasTypeName;
        boolean hasCreateTime;
        // This fires when showTypeName or selectable is true. If only selectable or showSelect
        // changed, the big topic block above was skipped and obmeRo is null. So the topic is
        // read again from weightManagement here, and both listeners are re-registered before the
        // type name and create time are checked.
        if ((dirtyFlags & 0x20002000000L) != 0L) {
            if (weightManagement != null) {
                currentTopic = weightManagement.getTopic();
            }
            updateRegistration(3, currentTopic);
            if (currentTopic != null) {
                topic = currentTopic.getTopic();
            }
            updateRegistration(1, topic);
            // The two lookups are gated separately. The displayed type name is needed only when
            // showTypeName is true, and the create time only when selectable is true. A null topic
            // falls back to the createTimeStamp read earlier.
            if ((dirtyFlags & 0x2000000L) != 0L) {
                hasTypeName = !TextUtils.isEmpty(topic != null ? topic.getDisplayedTypeName() : null);
            } else {
                hasTypeName = false;
            }
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                hasCreateTime = !TextUtils.isEmpty(topic != null ? topic.getCreateTimeStamp() : createTimeStamp);
            } else {
                hasCreateTime = false;
            }
        } else {
            hasCreateTime = false;
            hasTypeName = false;
        }
        boolean hasSingleImage;
        // 0x800000000 is part of the marker for anonymous being true, so hasSingleImage is
        // computed only for anonymous topics.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            hasSingleImage = !singleImageEmpty;
        } else {
            hasSingleImage = false;
        }
        // 0x200000000 is the hasImages marker, so content emptiness is tested only when there are
        // images. This feeds showContainer below, which is true only when images exist and the
        // highlighted content is empty.
        boolean contentTextEmpty = (dirtyFlags & 0x200000000L) != 0L ? TextUtils.isEmpty(topicContent) : false;
        long imageFlags = dirtyFlags & 0x80cL;
        String departmentText;
        if (imageFlags != 0L) {
            departmentText = departmentNameIsNull != 0 ? "" : departmentName;
        } else {
            departmentText = null;
        }
        int secondImageSize;
        // With exactly one image, all three sizes become dp_192 and replace the multi-image sizes.
        // Otherwise the first and third sizes keep those values and the second uses
        // secondImageDefaultSize.
        if (imageFlags != 0L) {
            if (imageCountIsOne != 0) {
                firstImageSize = (int) topicImageFirst.getResources().getDimension(R.dimen.dp_192);
            }
            if (imageCountIsOne != 0) {
                thirdImageSize = (int) topicImageThird.getResources().getDimension(R.dimen.dp_192);
            }
            secondImageSize = imageCountIsOne != 0 ? (int) topicImageSecond.getResources().getDimension(R.dimen.dp_192) : secondImageDefaultSize;
        } else {
            thirdImageSize = 0;
            firstImageSize = 0;
            secondImageSize = 0;
        }
        // footerText is VISIBLE only when showTypeName is true and the type name is non-empty;
        // otherwise it is INVISIBLE (4) and keeps its space. For example, showTypeName false with
        // a type name present gives 4.
        long typeNameFlags = dirtyFlags & 0x84eL;
        int typeNameVisibility;
        if (typeNameFlags != 0L) {
            if (!showTypeName) {
                hasTypeName = false;
            }
            if (typeNameFlags != 0L) {
                dirtyFlags |= hasTypeName ? 35184372088832L : 17592186044416L;
            }
            if (!hasTypeName) {
                typeNameVisibility = 4;
            } else {
                typeNameVisibility = 0;
            }
        } else {
            typeNameVisibility = 0;
        }
        boolean showContainer;
        if ((dirtyFlags & 0x90cL) != 0L) {
            showContainer = !hasImages ? false : contentTextEmpty;
        } else {
            showContainer = false;
        }
        // subtitleText gets dp_24 of top padding only for an anonymous topic with a single image,
        // and dp_10 in every other case.
        long anonymousFlags = dirtyFlags & 0x80eL;
        float subtitlePaddingTop;
        if (anonymousFlags != 0L) {
            if (!anonymous) {
                hasSingleImage = false;
            }
            if (anonymousFlags != 0L) {
                dirtyFlags |= hasSingleImage ? 576460752303423488L : 288230376151711744L;
            }
            Resources resources;
            int paddingRes;
            if (hasSingleImage) {
                resources = subtitleText.getResources();
                paddingRes = R.dimen.dp_24;
            } else {
                resources = subtitleText.getResources();
                paddingRes = R.dimen.dp_10;
            }
            subtitlePaddingTop = resources.getDimension(paddingRes);
        } else {
            subtitlePaddingTop = 0.0F;
        }
        // A selected item is tinted with the theme color; any other item uses the normal circle
        // color resource.
        if ((dirtyFlags & 0xe0dL) != 0L) {
            int intValue;
            if (selected) {
                intValue = uiColor;
            } else {
                intValue = ViewDataBinding.getColorFromResource(topicIcon, R.color.std_ic_circle_normal_color);
            }
            iconTint = intValue;
        }
        // detailText is VISIBLE only when selectable is true and a create time exists; otherwise
        // it is INVISIBLE (4).
        long timeFlags = dirtyFlags & 0x81eL;
        int timeVisibility;
        if (timeFlags != 0L) {
            if (!selectable) {
                hasCreateTime = false;
            }
            if (timeFlags != 0L) {
                dirtyFlags |= hasCreateTime ? 137438953472L : 68719476736L;
            }
            if (!hasCreateTime) {
                timeVisibility = 4;
            } else {
                timeVisibility = 0;
            }
        } else {
            timeVisibility = 0;
        }
        // Writes the avatar with the default_provider drawable, then sizes, shows and loads each
        // grid image with the load-error drawable. It also loads the single image and sets the
        // view count, department and liked count texts. Finally it applies the min lines and end
        // padding of footerValue.
        if ((dirtyFlags & 0x80cL) != 0L) {
            CustomCircleImage avatar = this.topicAvatar;
            ViewBindingAdapters.loadImage(avatar, createUserImage, null, null, null,
                    AppCompatResources.getDrawable(avatar.getContext(), R.drawable.default_provider), false, false);
            ViewBindingAdapters.setImageSize(this.topicImageFirst, firstImageSize);
            ViewBindingAdapters.setVisible(this.topicImageFirst, hasImages);
            ShapeableImageView firstImage = this.topicImageFirst;
            ViewBindingAdapters.loadImage(firstImage, firstImageUrl, null, null, null,
                    AppCompatResources.getDrawable(firstImage.getContext(), R.drawable.ic_main_load_image_error), false,
                    false);
            ViewBindingAdapters.setImageSize(this.topicImageSecond, secondImageSize);
            ViewBindingAdapters.setVisible(this.topicImageSecond, hasSecondImage);
            ShapeableImageView secondImage = this.topicImageSecond;
            ViewBindingAdapters.loadImage(secondImage, secondImageUrl, null, null, null,
                    AppCompatResources.getDrawable(secondImage.getContext(), R.drawable.ic_main_load_image_error), false,
                    false);
            ViewBindingAdapters.setImageSize(this.topicImageThird, thirdImageSize);
            ViewBindingAdapters.setVisible(this.topicImageThird, hasThirdImage);
            ShapeableImageView thirdImage = this.topicImageThird;
            ViewBindingAdapters.loadImage(thirdImage, thirdImageUrl, null, null, null,
                    AppCompatResources.getDrawable(thirdImage.getContext(), R.drawable.ic_main_load_image_error), false,
                    false);
            ShapeableImageView singleImage = this.topicImage;
            ViewBindingAdapters.loadImage(singleImage, singleImageUrl, null, null, null,
                    AppCompatResources.getDrawable(singleImage.getContext(), R.drawable.ic_main_load_image_error), false,
                    false);
            TextViewBindingAdapter.setText(this.titleText, viewCountDisplay);
            TextViewBindingAdapter.setText(this.titleValue, departmentText);
            TextViewBindingAdapter.setText(this.subtitleText, likedCountDisplay);
            this.footerValue.setMinLines(contentMinLines);
            ViewBindingAdapter.setPaddingEnd(this.footerValue, contentPaddingEnd);
        }
        // The icon drawable changes only with obmeRo, its selection field, the management object
        // or a full refresh.
        if ((dirtyFlags & 0xc0cL) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.topicIcon, selectDrawable);
        }
        // setImageTintList exists only from API 21, so older devices skip the tint.
        if ((dirtyFlags & 0xe0dL) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.topicIcon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
        }
        // Applies the showSelect results: icon visibility and detailValue end padding.
        if ((dirtyFlags & 0x880L) != 0L) {
            this.topicIcon.setVisibility(selectVisibility);
            ViewBindingAdapter.setPaddingEnd(this.detailValue, titlePaddingEnd);
        }
        // Applies the texts that depend on the keyword, plus the container visibility that depends
        // on them.
        if ((dirtyFlags & 0x90cL) != 0L) {
            ViewBindingAdapters.setVisible(this.topicContainer, showContainer);
            TextViewBindingAdapter.setText(this.subtitleValue, createUserName);
            TextViewBindingAdapter.setText(this.detailValue, topicTitle);
            TextViewBindingAdapter.setText(this.footerValue, topicContent);
        }
        // Applies the Topic-driven results: anonymity layout, single-image visibility, subtitle
        // padding, formatted time, and title and content visibility.
        if ((dirtyFlags & 0x80eL) != 0L) {
            this.topicLayout.setVisibility(anonymousVisibility);
            this.topicImage.setVisibility(singleImageVisibility);
            ViewBindingAdapter.setPaddingTop(this.subtitleText, subtitlePaddingTop);
            TextViewBindingAdapter.setText(this.detailText, formattedTime);
            this.detailValue.setVisibility(titleVisibility);
            this.footerValue.setVisibility(contentVisibility);
        }
        // Both time and type-name texts follow the theme color, which may be null when the UI
        // instance is missing.
        if ((0xa01L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setTextColor(this.detailText, uiColor);
            ViewBindingAdapters.setTextColor(this.footerText, uiColor);
        }
        // Time visibility follows selectable and the presence of a create time.
        if ((0x81eL & dirtyFlags) != 0L) {
            this.detailText.setVisibility(timeVisibility);
        }
        // The type-name text is rewritten when the keyword, showTypeName or the topic record
        // changes.
        if ((0x94cL & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.footerText, topicTypeName);
        }
        // Type-name visibility follows showTypeName and whether the topic has a displayed type
        // name.
        if ((dirtyFlags & 0x84eL) != 0L) {
            this.footerText.setVisibility(typeNameVisibility);
        }
    }
}
