/*
 * Binds one topic list row. It reads an ItemObmeRo model, its nested Topic, the UI theme color and
 * several plain variables, and pushes texts, image URLs, sizes, paddings, colors and visibilities
 * into the row's views. Most setters and every change callback only OR low dirty bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and recomputes only the values whose masks intersect them. While it computes, it ORs
 * extra high bits into its local copy to record which branch each condition took, and later steps
 * test those bits to decide what to evaluate.
 */
package com.module.data.databinding;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

/**
 * Dirty bits set from outside executeBindings are: 0x1 any UI change, 0x2 the ItemObmeRo variable
 * or any change to it, 0x4 any Topic change, 0x8 circleColor, 0x20 expanded, 0x40 showSelect, 0x80
 * dateFormat, 0x100 UI themeColor, 0x200 ItemObmeRo selected, and 0x400 full invalidation.
 */
public class ItemMainObmeRoBindingImpl extends ItemMainObmeRoBinding {

    // Views that have an id but no binding expression, mapped to their binding index.
    public static final SparseIntArray viewsWithIds;

    static {
        // Only the barrier needs an id lookup. Index 16 is the last of the 17 slots that
        // mapBindings fills, and the constructor casts bindings[16] to Barrier.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.barrier, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout constraintRoot;
    /**
     * The root and the three grid images are held here rather than in the parent binding; they
     * come from bindings slots 0, 13, 14 and 15.
     */
    @NonNull
    public final ShapeableImageView firstImage;
    @NonNull
    public final ShapeableImageView secondImage;
    @NonNull
    public final ShapeableImageView thirdImage;

    // Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // dirty flag
    public long mDirtyFlags = -1L;


    public ItemMainObmeRoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns an array of 17 views, indexed by
        // binding tag or by viewsWithIds; the other constructor casts each slot to its expected
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewsWithIds));
    }

    public ItemMainObmeRoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields: 0 for UI, 1 for ItemObmeRo and 2 for
        // Topic. These ids must match the switch in onFieldChange.
        super(bindingComponent, root, 3
                , (Barrier) bindings[16]
                , (CustomCircleImage) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[12]
                , (ShapeableImageView) bindings[11]
                , (AppCompatTextView) bindings[9]
                , (TextView) bindings[6]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
                , (AppCompatTextView) bindings[7]
        );

        // Clearing the tags removes the binding markers that mapBindings matched on; every bound
        // view below is cleared the same way.
        this.avatarImage.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImage.setTag(null);
        this.tagLayout.setTag(null);

        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);

        this.firstImage = (ShapeableImageView) bindings[13];
        this.firstImage.setTag(null);

        this.secondImage = (ShapeableImageView) bindings[14];
        this.secondImage.setTag(null);

        this.thirdImage = (ShapeableImageView) bindings[15];
        this.thirdImage.setTag(null);

        this.coverImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        this.authorText.setTag(null);
        this.statusText.setTag(null);

        // Stores this binding on the root view, then invalidateAll marks everything dirty so the
        // first executeBindings pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags inside one synchronized block means a setter that runs
        // during binding sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Snapshot of the variables. Field topic holds the value from setObmeRo, count from
        // setCircleColor, isHot from setExpanded, isSelected from setShowSelect, and title from
        // setDateFormat.
        ItemObmeRo obmeRo = this.topic;
        Integer Count = this.count;
        boolean isHot = this.isHot;
        boolean isSelected = this.isSelected;
        String dateFormat = this.title;

        Integer uiColor;
        // 0x501 means full invalidation or a UI change. The UI object is registered again as field
        // 0 each time, so its later themeColor changes set bit 0x100.
        if ((dirtyFlags & 0x501L) != 0L) {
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

        // 8 is View.GONE; 4 (INVISIBLE) and 0 (VISIBLE) are used the same way below.
        int gone = 8;
        boolean contentEmpty;
        boolean anonymous;
        Topic topic;
        int imageCount;
        boolean singleImage;
        String createUserImage;
        int authorVisibility;
        int contentVisibility;
        boolean hasImages;
        String firstImageUrl;
        boolean singleImageEmpty;
        boolean hasThirdImage;
        boolean hasSecondImage;
        String departmentName;
        String thirdImageUrl;
        Drawable selectedResource;
        boolean selectedBoolean;
        String singleImageUrl;
        int titleVisibility;
        int contentMinLines;
        String viewCountDisplay;
        String secondImageUrl;
        float contentPaddingEnd;
        String likeCountDisplay;

        // 0x7a7 covers every low bit that any value in this block depends on. When none of them is
        // set, all derived values fall back to null, false or 0 in the final else.
        if ((dirtyFlags & 0x7a7L) != 0L) {
            // Strings shown directly in views are read only when the item changed or everything is
            // invalid; a null item leaves them all null.
            if ((dirtyFlags & 0x402L) != 0L && obmeRo != null) {
                secondImageUrl = obmeRo.getImageUrlByIndex(1);
                firstImageUrl = obmeRo.getImageUrlByIndex(0);
                likeCountDisplay = obmeRo.getLikedCountDisplay(getRoot().getContext());
                createUserImage = obmeRo.getCreateUserImage();
                thirdImageUrl = obmeRo.getImageUrlByIndex(2);
                departmentName = obmeRo.getDepartmentName();
                singleImageUrl = obmeRo.getSingleImageUrl();
                viewCountDisplay = obmeRo.getViewCountDisplay(getRoot().getContext());
            } else {
                viewCountDisplay = null;
                secondImageUrl = null;
                likeCountDisplay = null;
                firstImageUrl = null;
                createUserImage = null;
                thirdImageUrl = null;
                departmentName = null;
                singleImageUrl = null;
            }

            // 0x703 adds the UI bits to the item bits because the tint chosen from selectedBoolean
            // uses the theme color. Bit 0x1000 (selected) later triggers a fresh theme color read,
            // and 0x800 marks not selected.
            long selectedFlags = dirtyFlags & 0x703L;
            if (selectedFlags != 0L) {
                if (obmeRo != null) {
                    selectedBoolean = obmeRo.isSelected();
                } else {
                    selectedBoolean = false;
                }
                if (selectedFlags != 0L) {
                    if (selectedBoolean) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                if ((dirtyFlags & 0x602L) != 0L) {
                    dirtyFlags |= selectedBoolean ? 0x40000000000L : 0x20000000000L;
                }

                // The icon drawable depends only on the item and its selected field (0x602), not
                // on the theme, so a themeColor change alone keeps the current drawable.
                if ((dirtyFlags & 0x602L) != 0L) {
                    if (selectedBoolean) {
                        selectedResource = AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.std_ic_circle_selected);
                    } else {
                        selectedResource = AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.std_ic_circle_normal);
                    }
                } else {
                    selectedResource = null;
                }
            } else {
                selectedResource = null;
                selectedBoolean = false;
            }

            // 0x406 means item, topic or full invalidation. Reading getTopic and registering it as
            // field 2 here makes onTopicChanged fire for later edits of that Topic; a null item
            // registers null instead.
            long topicFlags = dirtyFlags & 0x406L;
            if (topicFlags != 0L) {
                String topicSingleImageUrl;
                if (obmeRo != null) {
                    topicSingleImageUrl = obmeRo.getSingleImageUrl();
                    topic = obmeRo.getTopic();
                } else {
                    topic = null;
                    topicSingleImageUrl = null;
                }
                updateRegistration(2, topic);
                singleImageEmpty = TextUtils.isEmpty(topicSingleImageUrl);

                if (topicFlags != 0L) {
                    dirtyFlags |= singleImageEmpty ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x402L) != 0L) {
                    dirtyFlags |= singleImageEmpty ? 0x4000400000000L : 0x2000200000000L;
                }

                String topicTitleText;
                String simpleText;
                if (topic != null) {
                    topicTitleText = topic.getTitle();
                    anonymous = topic.isAnonymous();
                    simpleText = topic.getSimpleText();
                } else {
                    topicTitleText = null;
                    anonymous = false;
                    simpleText = null;
                }
                if ((dirtyFlags & 0x406L) != 0L) {
                    // Bit 0x400000, recorded for an anonymous topic, is what later enables the
                    // hasSingleImage check used for the priceText padding.
                    dirtyFlags |= anonymous ? 0x400000400000L : 0x200000200000L;
                }

                // Example: with a non-empty single image URL, authorText gets at least 2 lines and
                // dp_40 end padding; with none, it gets 0 min lines and dp_0.
                if ((dirtyFlags & 0x402L) != 0L) {
                    Resources resources;
                    int paddingRes;
                    if (singleImageEmpty) {
                        resources = this.authorText.getResources();
                        paddingRes = R.dimen.dp_0;
                    } else {
                        resources = this.authorText.getResources();
                        paddingRes = R.dimen.dp_40;
                    }
                    contentPaddingEnd = resources.getDimension(paddingRes);
                    if (!singleImageEmpty) {
                        contentMinLines = 2;
                    } else {
                        contentMinLines = 0;
                    }
                } else {
                    contentPaddingEnd = 0.0F;
                    contentMinLines = 0;
                }

                boolean titleEmpty = TextUtils.isEmpty(topicTitleText);
                // authorVisibility is applied to contentLayout, which is GONE for anonymous
                // topics.
                if (anonymous) {
                    authorVisibility = 8;
                } else {
                    authorVisibility = 0;
                }
                contentEmpty = TextUtils.isEmpty(simpleText);

                if ((dirtyFlags & 0x406L) != 0L) {
                    dirtyFlags |= titleEmpty ? 0x10000000000000L : 0x8000000000000L;
                }
                if ((dirtyFlags & 0x406L) != 0L) {
                    dirtyFlags |= contentEmpty ? 0x100000000L : 0x80000000L;
                }

                // titleVisibility drives timeText and contentVisibility drives authorText; each is
                // GONE when the Topic's title or simple text is null or empty.
                titleVisibility = titleEmpty ? 8 : 0;
                if (contentEmpty) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
            } else {
                // These defaults apply when neither the item nor the topic changed. The values are
                // only pushed to views under the same 0x406 mask (or its subset 0x402), so the
                // defaults never reach a view.
                contentPaddingEnd = 0.0F;
                topic = null;
                titleVisibility = 0;
                singleImageEmpty = false;
                contentMinLines = 0;
                anonymous = false;
                contentEmpty = false;
                authorVisibility = 0;
                contentVisibility = 0;
            }

            // 0x482 adds dateFormat because hasImages also gates the topic-content check for
            // tagLayout. A count of 1 makes singleImage true, more than 1 shows the second image,
            // more than 2 shows the third, and 0 hides the first.
            if ((dirtyFlags & 0x482L) != 0L) {
                if (obmeRo != null) {
                    imageCount = obmeRo.getImageUrlSize();
                } else {
                    imageCount = 0;
                }
                long imageFlags = dirtyFlags & 0x402L;
                if (imageFlags != 0L) {
                    if (imageCount == 1) {
                        singleImage = true;
                    } else {
                        singleImage = false;
                    }
                    hasSecondImage = imageCount > 1;
                    hasThirdImage = imageCount > 2;
                    if (imageFlags != 0L) {
                        if (singleImage) {
                            // These bits choose the sizing path. Only the non-single bits
                            // (0x800000000, 0x80000, 0x8000) enable the dp_92/dp_60 sizing below;
                            // the single case is sized to dp_192 later.
                            dirtyFlags |= 0x1000110000L;
                        } else {
                            dirtyFlags |= 0x800088000L;
                        }
                    }
                } else {
                    hasSecondImage = false;
                    hasThirdImage = false;
                    singleImage = false;
                }

                if (imageCount > 0) {
                    hasImages = true;
                } else {
                    hasImages = false;
                }

                // Bit 0x40000000000000 (has images) is what allows topicContent to be tested for
                // emptiness before tagLayout is decided.
                if ((dirtyFlags & 0x482L) != 0L) {
                    if (hasImages) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
            } else {
                imageCount = 0;
                singleImage = false;
                hasThirdImage = false;
                hasImages = false;
                hasSecondImage = false;
            }
        } else {
            contentPaddingEnd = 0.0F;
            imageCount = 0;
            likeCountDisplay = null;
            hasSecondImage = false;
            hasThirdImage = false;
            hasImages = false;
            viewCountDisplay = null;
            departmentName = null;
            singleImageEmpty = false;
            selectedResource = null;
            thirdImageUrl = null;
            titleVisibility = 0;
            singleImageUrl = null;
            selectedBoolean = false;
            anonymous = false;
            contentEmpty = false;
            contentMinLines = 0;
            topic = null;
            secondImageUrl = null;
            singleImage = false;
            firstImageUrl = null;
            createUserImage = null;
            authorVisibility = 0;
            contentVisibility = 0;
        }

        // A null circleColor is recorded as bit 0x40000000, and the background then falls back to
        // the std_white color resource.
        long countFlags = dirtyFlags & 0x408L;
        boolean countNull;
        if (countFlags != 0L) {
            if (Count == null) {
                countNull = true;
            } else {
                countNull = false;
            }
            if (countFlags != 0L) {
                dirtyFlags |= countNull ? 0x40000000L : 0x20000000L;
            }
        } else {
            countNull = false;
        }

        // Bit 0x1000000 (expanded) is what lets the Topic's displayed type name be read later for
        // statusText; when expanded is false, the name is never read.
        if ((dirtyFlags & 0x4a6L) != 0L && (dirtyFlags & 0x426L) != 0L) {
            if (isHot) {
                dirtyFlags |= 0x1000000L;
            } else {
                dirtyFlags |= 0x800000L;
            }
        }

        // iconImage is GONE unless showSelect is true.
        long selectFlags = dirtyFlags & 0x440L;
        int selectVisibility;
        if (selectFlags != 0L) {
            if (selectFlags != 0L) {
                dirtyFlags |= isSelected ? 0x100000000000L : 0x80000000000L;
            }
            if (!isSelected) {
                selectVisibility = 8;
            } else {
                selectVisibility = 0;
            }
        } else {
            selectVisibility = 0;
        }

        CharSequence typeName;
        CharSequence topicTitle;
        CharSequence createUserName;
        CharSequence topicContent;
        // The three formatted texts depend on the item and dateFormat (0x482), while typeName also
        // depends on expanded. A change to expanded alone recomputes only typeName; the other
        // three stay null, but they are only applied under 0x482.
        if ((dirtyFlags & 0x4a2L) != 0L) {
            if ((dirtyFlags & 0x482L) != 0L && obmeRo != null) {
                createUserName = obmeRo.getCreateUserName(getRoot().getContext(), dateFormat);
                topicContent = obmeRo.getTopicContent(getRoot().getContext(), dateFormat);
                topicTitle = obmeRo.getTopicTitle(getRoot().getContext(), dateFormat);
            } else {
                topicContent = null;
                topicTitle = null;
                createUserName = null;
            }

            if (obmeRo != null) {
                typeName = obmeRo.getTopicTypeName(getRoot().getContext(), isHot, dateFormat);
            } else {
                typeName = null;
            }
        } else {
            topicContent = null;
            createUserName = null;
            typeName = null;
            topicTitle = null;
        }

        // Overwriting contentEmpty here does not affect contentVisibility, which was already
        // derived; it only folds the single-image check into the cover decision. Example: a URL
        // with empty simple text still gives GONE.
        long coverFlags = dirtyFlags & 0x406L;
        int coverVisibility;
        if (coverFlags != 0L) {
            // the cover is hidden when there is no single image or no text
            if (singleImageEmpty) {
                contentEmpty = true;
            }
            if (coverFlags != 0L) {
                dirtyFlags |= contentEmpty ? 0x1000000000000L : 0x800000000000L;
            }
            coverVisibility = !contentEmpty ? 0 : gone;
        } else {
            coverVisibility = 0;
        }

        // When 0x501 was not set (for example, only the item's selected field changed), the
        // selected branch still needs the theme color. So it is fetched here and field 0 is
        // registered again.
        if ((dirtyFlags & 0x1000L) != 0L) {
            UI ui = UI.getInstance();
            updateRegistration(0, ui);
            if (ui != null) {
                uiColor = ui.getThemeColor();
            }
        }

        int dataColor;
        // Example: setCircleColor(null) paints the root white, and setCircleColor(c) paints it
        // with the int c.
        if ((dirtyFlags & 0x408L) != 0L) {
            if (countNull) {
                dataColor = ViewDataBinding.getColorFromResource(this.constraintRoot, R.color.std_white);
            } else {
                dataColor = Count;
            }
        } else {
            dataColor = 0;
        }

        int thirdImageSize;
        int firstImageSize;
        int secondImageSize;
        // This runs only for the non-single path. Example: 2 images give dp_92 for each slot,
        // while 3 or 0 give dp_60. The bits set from twoImages are not tested later in this
        // method.
        if ((dirtyFlags & 0x800088000L) != 0L) {
            boolean twoImages;
            if (imageCount == 2) {
                twoImages = true;
            } else {
                twoImages = false;
            }

            if ((dirtyFlags & 0x800000000L) != 0L) {
                dirtyFlags |= twoImages ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x80000L) != 0L) {
                dirtyFlags |= twoImages ? 0x10000000L : 0x8000000L;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                dirtyFlags |= twoImages ? 0x10000000000L : 0x8000000000L;
            }

            if ((dirtyFlags & 0x800000000L) != 0L) {
                float size;
                if (twoImages) {
                    size = this.secondImage.getResources().getDimension(R.dimen.dp_92);
                } else {
                    size = this.secondImage.getResources().getDimension(R.dimen.dp_60);
                }
                secondImageSize = (int) size;
            } else {
                secondImageSize = 0;
            }

            if ((dirtyFlags & 0x80000L) != 0L) {
                float size;
                if (twoImages) {
                    size = this.firstImage.getResources().getDimension(R.dimen.dp_92);
                } else {
                    size = this.firstImage.getResources().getDimension(R.dimen.dp_60);
                }
                firstImageSize = (int) size;
            } else {
                firstImageSize = 0;
            }

            if ((dirtyFlags & 0x8000L) != 0L) {
                Resources resources;
                int sizeRes;
                if (twoImages) {
                    resources = this.thirdImage.getResources();
                    sizeRes = R.dimen.dp_92;
                } else {
                    resources = this.thirdImage.getResources();
                    sizeRes = R.dimen.dp_60;
                }
                thirdImageSize = (int) resources.getDimension(sizeRes);
            } else {
                thirdImageSize = 0;
            }
        } else {
            thirdImageSize = 0;
            firstImageSize = 0;
            secondImageSize = 0;
        }

        boolean hasTypeName;
        if ((dirtyFlags & 0x1000000L) != 0L) {
            // Prefers the item's current Topic and registers it again as field 2; the type name
            // counts only when it is non-empty.
            Topic typeTopic = obmeRo != null ? obmeRo.getTopic() : topic;
            updateRegistration(2, typeTopic);
            hasTypeName = !TextUtils.isEmpty(typeTopic != null ? typeTopic.getDisplayedTypeName() : null);
        } else {
            hasTypeName = false;
        }

        boolean topicContentEmpty;
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            topicContentEmpty = TextUtils.isEmpty(topicContent);
        } else {
            topicContentEmpty = false;
        }

        boolean hasSingleImage;
        // hasSingleImage is evaluated only for anonymous topics (bit 0x400000); otherwise it stays
        // false.
        if ((dirtyFlags & 0x400000L) != 0L) {
            hasSingleImage = !singleImageEmpty;
        } else {
            hasSingleImage = false;
        }

        Integer selectColor;
        // The tint is the theme color when the item is selected, and otherwise the
        // std_ic_circle_normal_color resource. uiColor is unboxed here, taking the value from one
        // of the two earlier theme reads.
        if ((dirtyFlags & 0x703L) != 0L) {
            int intValue;
            if (selectedBoolean) {
                intValue = uiColor;
            } else {
                intValue = ViewDataBinding.getColorFromResource(this.iconImage, R.color.std_ic_circle_normal_color);
            }
            selectColor = intValue;
        } else {
            selectColor = null;
        }

        // For exactly one image, all three slots are sized dp_192, replacing the zeros left by the
        // skipped non-single path; only the first slot is visible then.
        if ((dirtyFlags & 0x402L) != 0L) {
            if (singleImage) {
                thirdImageSize = (int) this.thirdImage.getResources().getDimension(R.dimen.dp_192);
            }
            if (singleImage) {
                firstImageSize = (int) this.firstImage.getResources().getDimension(R.dimen.dp_192);
            }
            if (singleImage) {
                secondImageSize = (int) this.secondImage.getResources().getDimension(R.dimen.dp_192);
            }
        } else {
            thirdImageSize = 0;
            firstImageSize = 0;
            secondImageSize = 0;
        }

        // Example: an anonymous topic with a single image URL gives priceText dp_24 top padding;
        // any non-anonymous topic, or a missing URL, gives dp_10.
        long likeFlags = dirtyFlags & 0x406L;
        float likePaddingTop;
        if (likeFlags != 0L) {
            if (!anonymous) {
                hasSingleImage = false;
            }
            if (likeFlags != 0L) {
                dirtyFlags |= hasSingleImage ? 0x4000000000L : 0x2000000000L;
            }
            if (hasSingleImage) {
                likePaddingTop = this.priceText.getResources().getDimension(R.dimen.dp_24);
            } else {
                likePaddingTop = this.priceText.getResources().getDimension(R.dimen.dp_10);
            }
        } else {
            likePaddingTop = 0.0F;
        }

        // statusText is VISIBLE only when expanded is true and the Topic has a non-empty displayed
        // type name. Otherwise it is INVISIBLE (4), which keeps its space in the layout.
        long typeFlags = dirtyFlags & 0x426L;
        int typeVisibility;
        if (typeFlags != 0L) {
            if (!isHot) {
                hasTypeName = false;
            }
            if (typeFlags != 0L) {
                dirtyFlags |= hasTypeName ? 0x4000000L : 0x2000000L;
            }
            if (!hasTypeName) {
                typeVisibility = 4;
            } else {
                typeVisibility = 0;
            }
        } else {
            typeVisibility = 0;
        }

        // tagLayout shows only when there is at least one image and the formatted topic content is
        // empty. Example: 2 images with empty content show it, while 0 images hide it whatever the
        // content.
        long tagFlags = dirtyFlags & 0x482L;
        boolean showTagLayout;
        if (tagFlags != 0L) {
            showTagLayout = !hasImages ? false : topicContentEmpty;
        } else {
            showTagLayout = false;
        }

        // Everything under 0x402 depends only on the item. The avatar and image views load their
        // URLs through ViewBindingAdapters.loadImage with a per-view drawable argument, sizes and
        // visibilities are applied, and the counters and department name are set as text.
        if ((dirtyFlags & 0x402L) != 0L) {
            CustomCircleImage avatar = this.avatarImage;
            ViewBindingAdapters.loadImage(avatar, createUserImage, null, null, null,
                    AppCompatResources.getDrawable(avatar.getContext(), R.drawable.default_provider), false, false);
            ViewBindingAdapters.setLayoutSize(this.firstImage, firstImageSize);
            ViewBindingAdapters.setVisible(this.firstImage, hasImages);
            ShapeableImageView first = this.firstImage;
            ViewBindingAdapters.loadImage(first, firstImageUrl, null, null, null,
                    AppCompatResources.getDrawable(first.getContext(), R.drawable.ic_main_load_image_error), false, false);
            ViewBindingAdapters.setLayoutSize(this.secondImage, secondImageSize);
            ViewBindingAdapters.setVisible(this.secondImage, hasSecondImage);
            ShapeableImageView second = this.secondImage;
            ViewBindingAdapters.loadImage(second, secondImageUrl, null, null, null,
                    AppCompatResources.getDrawable(second.getContext(), R.drawable.ic_main_load_image_error), false, false);
            ViewBindingAdapters.setLayoutSize(this.thirdImage, thirdImageSize);
            ViewBindingAdapters.setVisible(this.thirdImage, hasThirdImage);
            ShapeableImageView third = this.thirdImage;
            ViewBindingAdapters.loadImage(third, thirdImageUrl, null, null, null,
                    AppCompatResources.getDrawable(third.getContext(), R.drawable.ic_main_load_image_error), false, false);
            ShapeableImageView cover = this.coverImage;
            ViewBindingAdapters.loadImage(cover, singleImageUrl, null, null, null,
                    AppCompatResources.getDrawable(cover.getContext(), R.drawable.ic_main_load_image_error), false, false);
            TextViewBindingAdapter.setText(this.titleText, viewCountDisplay);
            TextViewBindingAdapter.setText(this.subtitleText, departmentName);
            TextViewBindingAdapter.setText(this.priceText, likeCountDisplay);
            this.authorText.setMinLines(contentMinLines);
            ViewBindingAdapter.setPaddingEnd(this.authorText, contentPaddingEnd);
        }

        if ((dirtyFlags & 0x406L) != 0L) {
            this.contentLayout.setVisibility(authorVisibility);
            this.coverImage.setVisibility(coverVisibility);
            ViewBindingAdapter.setPaddingTop(this.priceText, likePaddingTop);
            this.timeText.setVisibility(titleVisibility);
            this.authorText.setVisibility(contentVisibility);
        }

        // The drawable and the tint use different masks, so a theme color change retints the icon
        // without reloading the drawable.
        if ((dirtyFlags & 0x602L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, selectedResource);
        }
        // setImageTintList exists only from API 21, hence the build check.
        if ((dirtyFlags & 0x703L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.iconImage.setImageTintList(Converters.convertColorToColorStateList(selectColor));
        }

        if ((dirtyFlags & 0x440L) != 0L) {
            this.iconImage.setVisibility(selectVisibility);
        }

        // The formatted name, title and content are set only when the item, dateFormat or
        // everything changed, which matches when they were computed.
        if (tagFlags != 0L) {
            ViewBindingAdapters.setVisible(this.tagLayout, showTagLayout);
            TextViewBindingAdapter.setText(this.countText, createUserName);
            TextViewBindingAdapter.setText(this.timeText, topicTitle);
            TextViewBindingAdapter.setText(this.authorText, topicContent);
        }

        if ((dirtyFlags & 0x408L) != 0L) {
            ViewBindingAdapter.setBackground(this.constraintRoot, Converters.convertColorToDrawable(dataColor));
        }

        // The statusText color follows the theme color, and is set only on a UI change or full
        // invalidation.
        if ((0x501L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setColor(this.statusText, uiColor);
        }

        if ((dirtyFlags & 0x4a2L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, typeName);
        }

        if ((dirtyFlags & 0x426L) != 0L) {
            this.statusText.setVisibility(typeVisibility);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the 0x400 from invalidateAll, means executeBindings has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x400 instead of ORing is enough, because every mask tested in
            // executeBindings contains 0x400, so everything is recomputed.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }
    /**
     * A selected change sets only 0x200, which reaches just the selected-state, icon drawable and
     * tint masks, while a whole-object change sets 0x2. Other field ids return false and cause no
     * rebind.
     */
    private boolean onItemObmeRoChanged(ItemObmeRo item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.selected) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications are handled. Bit 0x4 recomputes the topic-derived
     * visibilities, paddings, cover and statusText visibility.
     */
    private boolean onTopicChanged(Topic topic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A themeColor change sets 0x100, which reaches the statusText color and the icon tint.
     */
    private boolean onUiChanged(UI object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.themeColor) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases match the ids passed to updateRegistration: 0 for the UI object, 1 for the
        // item, and 2 for its Topic.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onItemObmeRoChanged((ItemObmeRo) object, fieldId);
            case 2 :
                return onTopicChanged((Topic) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.obmeRo == variableId) {
            setObmeRo((ItemObmeRo) variable);
        }
        else if (BR.circleColor == variableId) {
            setCircleColor((Integer) variable);
        }
        else if (BR.showAnonymous == variableId) {
            setShowAnonymous((Boolean) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (BR.showSelect == variableId) {
            setShowSelect((Boolean) variable);
        }
        else if (BR.dateFormat == variableId) {
            setDateFormat((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObmeRo(@Nullable ItemObmeRo ObmeRo) {
        // Registering first swaps the observed object for local field 1, so change callbacks from
        // the previous item stop and the new item's callbacks start.
        updateRegistration(1, ObmeRo);
        this.topic = ObmeRo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.obmeRo);
        super.requestRebind();
    }
    /**
     * circleColor sets 0x8, which affects only the root background.
     */
    public void setCircleColor(@Nullable Integer CircleColor) {
        this.count = CircleColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.circleColor);
        super.requestRebind();
    }
    /**
     * Stores into isFollowed only. No dirty bit is set and no rebind is requested, and
     * executeBindings does not read isFollowed.
     */
    public void setShowAnonymous(boolean ShowAnonymous) {
        this.isFollowed = ShowAnonymous;
    }
    @Override
    public void setExpanded(boolean Expanded) {
        // expanded sets 0x20, which reaches typeName and statusText visibility.
        this.isHot = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    public void setShowSelect(boolean ShowSelect) {
        // showSelect sets 0x40, which reaches only iconImage visibility.
        this.isSelected = ShowSelect;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.showSelect);
        super.requestRebind();
    }
    public void setDateFormat(@Nullable String DateFormat) {
        // dateFormat sets 0x80; the value is passed as the last argument to the item's
        // text-formatting getters.
        this.title = DateFormat;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.dateFormat);
        super.requestRebind();
    }

    public void setIsMain(boolean isMain) {
        // Stores mIsMain only, without marking anything dirty or requesting a rebind.
        this.mIsMain = isMain;
    }
}
