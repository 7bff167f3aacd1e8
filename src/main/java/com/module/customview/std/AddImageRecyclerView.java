/*
 * Shows a grid of picture items held in the `images` list, which init hands to a RecyclerAdapter.
 * Type 1 items carry a Uri, type 2 a url, and type 3 is the add tile. In mode 2 an add tile stays
 * last while there are fewer than maxCount pictures; mode 1 shows pictures only. Every event
 * passes along a chain: the instance imageListener, then the added listeners newest first, then
 * the static default. The first listener that returns true stops the chain. Adding and setting
 * images trim the input to maxCount, and a delete click removes a picture only if no listener
 * claims it.
 */
package com.module.customview.std;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.module.customview.R;
import com.module.customview.databinding.ItemPicBinding;
import com.module.util.DensityUtil;

import colorbinding.HolderBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 用于添加图片的 View，可添加本地图片和网络图片，支持外部自定义 item 样式和事件
 *
 * @noinspection ALL
 */
public class AddImageRecyclerView extends RecyclerView {

    /**
     * Static, so it is shared by every instance and read at each event. It is always the last link
     * of every chain.
     */
    public static ImageListener defaultImageListener;
    /**
     * The list passed to the adapter in init. setImages refills it in place so the adapter keeps
     * the same list object.
     */
    public final List<ItemPic> images;
    public final List<ImageListener> listeners;
    public final HashMap tags = new HashMap();
    /**
     * Type 3 item used as the add tile.
     */
    public ItemPic itemPicAdd;
    public int maxCount = 9;
    public int spanCount = 4;
    public int type = 1;
    /**
     * 1 means display only and 2 means editable with an add tile. Other values are logged as
     * unknown by the mutators.
     */
    public int mode = 2;
    public RecyclerAdapter<ItemPic> adapter;
    public ImageListener imageListener;
    public HolderBinder customItemBindListener;

    /**
     * Each constructor creates images and listeners before init, because init reads both and adds
     * itemPicAdd to images.
     */
    public AddImageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemPicAdd = new ItemPic();
        itemPicAdd.setType(3);
        images = new ArrayList<>();
        listeners = new ArrayList<>();

        init(attrs, defStyle, 0);
    }

    public AddImageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        itemPicAdd = new ItemPic();
        itemPicAdd.setType(3);
        images = new ArrayList<>();
        listeners = new ArrayList<>();

        init(attrs, 0, 0);
    }

    public AddImageRecyclerView(@NonNull Context context) {
        super(context);
        itemPicAdd = new ItemPic();
        itemPicAdd.setType(3);
        images = new ArrayList<>();
        listeners = new ArrayList<>();
        init(null, 0, 0);
    }

    public static ImageListener getDefaultImageListener() {
        return defaultImageListener;
    }

    /**
     * 注意：静态方法！！！！！
     *
     * @param defaultImageListener any
     */
    public static void setDefaultImageListener(ImageListener defaultImageListener) {
        // Takes effect for instances that already exist as well, since dispatch reads the field
        // when each event happens.
        AddImageRecyclerView.defaultImageListener = defaultImageListener;
    }

    public ItemPic getItemPicAdd() {
        return itemPicAdd;
    }

    public void setItemPicAdd(ItemPic itemPicAdd) {
        this.itemPicAdd = itemPicAdd;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public int getMode() {
        return mode;
    }

    public ImageListener getOnImageListener() {
        return imageListener;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getType() {
        return type;
    }

    /**
     * 提取集合中本地图片的 Uri
     *
     * @return list
     */
    public static List extractLocalUris(List images) {
        List<Uri> result = new ArrayList();
        if (null == images) {
            return result;
        }
        // Null entries are skipped. Each remaining element is cast to ItemPic, so any other
        // element type throws ClassCastException.
        for (Object image : images) {
            if (null == image) {
                continue;
            }
            ItemPic pic = (ItemPic) image;
            if (1 == pic.getType()) {
                result.add(pic.getUri());
            }
        }
        return result;
    }

    public void addImages(List ItemPics) {
        if (null == ItemPics) {
            return;
        }
        int inCount = ItemPics.size();
        // The input is cut to the free slots. For example, with maxCount 9, 7 pictures and 5
        // incoming, only the first 2 are added.
        int remainCount = getRemainCount();
        if (remainCount > 0) {
            if (inCount > remainCount) {
                ItemPics = ItemPics.subList(0, remainCount);
            }
            for (Object ItemPic : ItemPics) {
                ((ItemPic) ItemPic).setEditable(2 == mode);
            }

            // Listeners get a copy of the trimmed input before the adapter's list changes. Their
            // return value only stops the chain, not the addition.
            dispatchImagesChange(new ArrayList(ItemPics));

            List oldIn = adapter.getItems();
            if (1 == mode) {
                // In mode 1 there is no add tile, so new pictures go at the end.
                oldIn.addAll(ItemPics);
            } else if (2 == mode) {
                // In mode 2 the last entry may be the add item, so new images go before it. If that
                // pushes the size past maxCount, the trailing add item is dropped. For
                // example, with maxCount 9, 5 images plus the add item, and 4 new ones, the list
                // reaches 10 and ends with 9 images. Without an add item, images go at the end and
                // the add item is appended while below maxCount.
                int oldSize = oldIn.size();
                boolean hadAdd = oldSize > 0 && 3 == ((ItemPic) oldIn.get(oldSize - 1)).getType();
                oldIn.addAll(hadAdd ? oldSize - 1 : oldSize, ItemPics);
                //超出后需要删除超出部分
                if (oldIn.size() > getMaxCount()) {
                    // Only one trailing item is removed, which is the add tile pushed past the
                    // limit.
                    oldIn.remove(oldIn.size() - 1);
                } else if (!hadAdd && oldIn.size() < getMaxCount()) {
                    oldIn.add(getItemPicAdd());
                }
            } else {
                Log.e("AddImageRecyclerView", "addImages: unknown mode");
            }
        } else {
            //没有剩余数量时，去除超出上限的部分
            List oldItems = adapter.getItems();
            List subItems = oldItems.subList(getMaxCount(), oldItems.size());
            subItems.clear();
        }
        // A full rebind refreshes the item and position each click lambda captures in bindItem.
        adapter.notifyDataSetChanged();
    }

    public void addImageUris(List uris) {
        if (null == uris) {
            return;
        }
        List ItemPics = new ArrayList();
        // Each element is cast to Uri as it is read, so a list of any other type fails here.
        for (Uri uri : (List<Uri>) uris) {
            ItemPics.add(new ItemPic(uri));
        }
        addImages(ItemPics);
    }

    public void addImageUrls(List urls) {
        if (null == urls) {
            return;
        }
        List ItemPics = new ArrayList();
        for (String url : (List<String>) urls) {
            ItemPics.add(new ItemPic(url));
        }
        addImages(ItemPics);
    }

    public void addListener(ImageListener listener) {
        listeners.add(listener);
    }

    @Override
    public RecyclerAdapter<ItemPic> getAdapter() {
        return adapter;
    }

    /**
     * In both modes the result is a subList view backed by images that leaves out a trailing add
     * tile, not a copy.
     */
    public List<ItemPic> getAllPics() {
        if (1 != mode && 2 != mode) {
            Log.e("AddImageRecyclerView", "getAllPics: unknown mode " + mode);
            return new ArrayList<>();
        }
        if (hasAddItem()) {
            return images.subList(0, images.size() - 1);
        } else {
            return images;
        }
    }

    public int getImageCount() {
        return getAllPics().size();
    }

    public List<ItemPic> getLocalPics() {
        List<ItemPic> pics = new ArrayList<>();
        for (ItemPic image : images) {
            if (null == image) {
                continue;
            }
            if (1 == image.getType()) {
                pics.add(image);
            }
        }
        return pics;
    }

    public List<Uri> getLocalUris() {
        List<Uri> uris = new ArrayList<>();
        for (ItemPic image : images) {
            if (null == image) {
                continue;
            }
            if (1 == image.getType()) {
                uris.add(image.getUri());
            }
        }
        return uris;
    }

    public List<ItemPic> getNetworkPics() {
        List<ItemPic> pics = new ArrayList<>();
        for (ItemPic image : images) {
            if (null == image) {
                continue;
            }
            if (2 == image.getType()) {
                pics.add(image);
            }
        }
        return pics;
    }

    public <T extends ItemPic> List<T> getNetworkPicsT() {
        List pics = getNetworkPics();
        List result = new ArrayList();
        for (Object pic : pics) {
            result.add((T) pic);
        }
        return result;
    }

    public List<String> getNetworkUrl() {
        List<String> urls = new ArrayList<>();
        for (ItemPic image : images) {
            if (null == image) {
                continue;
            }
            if (2 == image.getType()) {
                urls.add(image.getUrl());
            }
        }
        return urls;
    }

    public HolderBinder getOnCustomItemBindListener() {
        return customItemBindListener;
    }

    /**
     * 设置自定义 item 样式和事件回调
     *
     * @param binder any
     */
    public void setOnCustomItemBindListener(HolderBinder binder) {
        customItemBindListener = binder;
    }

    /**
     * This goes negative when maxCount is lowered below the current picture count. For example,
     * maxCount 9 with 9 pictures gives 0.
     */
    public int getRemainCount() {
        return getMaxCount() - getImageCount();
    }

    public void removeImage(ItemPic itemPic, int position) {
        // The position is an index in the adapter's item list, as captured by bindItem.
        if (null == itemPic || -1 == position) {
            Log.e("AddImageRecyclerView", "removeImage: null or -1 " + itemPic + " " + position);
            return;
        }
        List oldIn = adapter.getItems();
        if (1 == mode) {
            oldIn.remove(position);
        } else if (2 == mode) {
            int size = oldIn.size();
            if (size == 0) {
                return;
            }
            // The last item is read before removal to tell whether an add tile was present.
            ItemPic last = (ItemPic) oldIn.get(size - 1);
            oldIn.remove(position);
            int newSize = oldIn.size();
            // Restores the add-tile rule after removal. Below the limit without a tile, a tile is
            // appended. For example, maxCount 9 with 9 pictures and one removed gives 8 pictures
            // plus a tile. Exactly at the limit, a trailing tile is dropped.
            if (newSize < getMaxCount()) {
                if (3 != last.getType()) {
                    oldIn.add(getItemPicAdd());
                }
            } else if (newSize == getMaxCount()) {
                if (3 == last.getType()) {
                    oldIn.remove(newSize - 1);
                }
            } else {
                // Still over the limit, which happens after maxCount was lowered, so the tail past
                // maxCount is cut.
                List subItems = oldIn.subList(getMaxCount(), newSize);
                subItems.clear();
            }
        } else {
            Log.e("AddImageRecyclerView", "removeImage: unknown mode");
        }
        adapter.notifyDataSetChanged();
    }

    public Object findTag(String tag) {
        return tags.get(tag);
    }

    public final void init(AttributeSet attrs, int defStyle, int defStyleRes) {
        // When called from a constructor, imageListener is unset and listeners is empty, so only
        // the static default listener can react to onInit.
        dispatchInit();

        // Load attributes
        final TypedArray other = getContext().obtainStyledAttributes(
                attrs, R.styleable.AddImageRecyclerView, defStyle, defStyleRes);

        mode = other.getInt(R.styleable.AddImageRecyclerView_mode, 2);
        // A zero or negative attribute becomes 1, matching setMaxCount, which refuses values of 0
        // or below.
        maxCount = Math.max(1, other.getInt(R.styleable.AddImageRecyclerView_maxCount, 9));
        spanCount = other.getInt(R.styleable.AddImageRecyclerView_span, 4);
        type = other.getInt(R.styleable.AddImageRecyclerView_type, 1);
        other.recycle();

        setNestedScrollingEnabled(false);
        // The grid's span is fixed here from spanCount, so a later setSpanCount does not change
        // the layout manager.
        setLayoutManager(new GridLayoutManager(getContext(), getSpanCount()));
        addItemDecoration(new SpacingDecoration(DensityUtil.dp2px(getContext(), 5),
                DensityUtil.dp2px(getContext(), 5), false));
        adapter = new RecyclerAdapter<>();
        adapter.setVariableId(getType());
        setAdapter(getAdapter());

        // Mode 2 starts with the add tile as the only item.
        if (2 == getMode()) {
            images.add(getItemPicAdd());
        }

        adapter.setItemList(images);
        // Every bound holder is wired through bindItem, which attaches the click handlers.
        adapter.setHolderListener(this::bindItem);
    }

    /**
     * Only the last item is checked, because the add tile is kept at the end.
     */
    public final boolean hasAddItem() {
        int size = images.size();
        if (size == 0) {
            return false;
        }
        ItemPic last = images.get(size - 1);
        return 3 == last.getType();
    }

    public final void onItemClick(ItemPic item, int position, View view) {
        // Type 3 opens the add flow, while types 1 and 2 are treated as picture clicks.
        if (3 == item.getType()) {
            dispatchAdd();
        } else if (1 == item.getType() || 2 == item.getType()) {
            dispatchItemClick(item, position);
        } else {
            Log.e("AddImageRecyclerView", "onItemBind: type not known " + item.getType());
        }
    }

    public final void onDeleteClick(ItemPic item, int position, View view) {
        dispatchRemove(item, position);
    }

    public final void bindItem(RecyclerHolder holder) {
        // The position and item are captured at bind time. The mutators call notifyDataSetChanged
        // so these captures are refreshed.
        int position = holder.getBindingAdapterPosition();
        ItemPic ItemPic = images.get(position);

        holder.itemView.setOnClickListener(v -> AddImageRecyclerView.this.onItemClick(ItemPic, position, v));

        // For the built-in item_pic layout, its `image` view acts as the delete button. Other
        // layouts get their extra wiring from customItemBindListener, on top of the item click set
        // above.
        if (R.layout.item_pic == holder.getItemViewType()) {
            ItemPicBinding binding = (ItemPicBinding) holder.getBinding();
            binding.image.setOnClickListener(v -> AddImageRecyclerView.this.onDeleteClick(ItemPic, position, v));
        } else {
            if (null != customItemBindListener) {
                customItemBindListener.onBindHolder(holder);
            }
        }
    }

    public void dispatchAdd() {
        boolean intercept = false;
        if (null != imageListener) {
            // The remaining count is recomputed for each listener call, so a listener that adds
            // pictures changes what later ones see.
            intercept = imageListener.onAddClick(this, getRemainCount());
        }
        if (!intercept) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                ImageListener listener = listeners.get(i);
                if (null == listener) {
                    continue;
                }
                intercept = listener.onAddClick(this, getRemainCount());
                if (intercept) {
                    break;
                }
            }
        }
        if (!intercept && null != defaultImageListener) {
            defaultImageListener.onAddClick(this, getRemainCount());
        }
    }

    public void dispatchRemove(ItemPic itemPic, int position) {
        boolean intercept = false;
        if (null != imageListener) {
            intercept = imageListener.onImageRemove(this, itemPic, position);
        }
        if (!intercept) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                ImageListener listener = listeners.get(i);
                if (null == listener) {
                    continue;
                }
                intercept = listener.onImageRemove(this, itemPic, position);
                if (intercept) {
                    break;
                }
            }
        }
        // The default listener's return value also counts. For example, a listener returning true
        // keeps the picture, and removeImage runs only when every link returns false.
        if (!intercept && (null == defaultImageListener || !defaultImageListener.onImageRemove(this, itemPic, position))) {
            removeImage(itemPic, position);
        }
    }

    public void dispatchItemClick(ItemPic item, int index) {
        boolean intercept = false;
        if (null != imageListener) {
            // Listeners get the picture list without the add tile, while index is the adapter
            // position.
            intercept = imageListener.onImageClick(this, item, getAllPics(), index);
        }
        if (!intercept) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                ImageListener listener = listeners.get(i);
                if (null == listener) {
                    continue;
                }
                intercept = listener.onImageClick(this, item, getAllPics(), index);
                if (intercept) {
                    break;
                }
            }
        }
        if (!intercept && null != defaultImageListener) {
            defaultImageListener.onImageClick(this, item, getAllPics(), index);
        }
    }

    public final void dispatchImagesChange(List list) {
        boolean intercept = false;
        if (null != imageListener) {
            // Interception stops only the later listeners. The caller changes the list either way.
            intercept = imageListener.onImagesChange(this, list);
        }
        if (!intercept) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                ImageListener listener = listeners.get(i);
                if (null == listener) {
                    continue;
                }
                intercept = listener.onImagesChange(this, list);
                if (intercept) {
                    break;
                }
            }
        }
        if (!intercept && null != defaultImageListener) {
            defaultImageListener.onImagesChange(this, list);
        }
    }

    public final void dispatchInit() {
        boolean intercept = false;
        if (null != imageListener) {
            intercept = imageListener.onInit(this);
        }
        if (!intercept) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                ImageListener listener = listeners.get(i);
                if (null == listener) {
                    continue;
                }
                intercept = listener.onInit(this);
                if (intercept) {
                    break;
                }
            }
        }
        if (!intercept && null != defaultImageListener) {
            defaultImageListener.onInit(this);
        }
    }

    public <T extends ItemPic> void setImages(List<T> ItemPics) {
        // A null input is treated as empty. In mode 2 this leaves only the add tile.
        if (null == ItemPics) {
            ItemPics = new ArrayList<>();
        }
        int inCount = ItemPics.size();
        if (inCount > getMaxCount()) {
            // Input is cut to maxCount. For example, with maxCount 9, 12 incoming give 9, and mode
            // 2 then adds no tile because the size has reached the limit.
            ItemPics = ItemPics.subList(0, getMaxCount());
        }
        for (Object ItemPic : ItemPics) {
            ((ItemPic) ItemPic).setEditable(2 == mode);
        }

        dispatchImagesChange(new ArrayList(ItemPics));

        if (1 == mode) {
            images.clear();
            images.addAll(ItemPics);
        } else if (2 == mode) {
            images.clear();
            images.addAll(ItemPics);
            // The add tile is appended only while there are fewer pictures than maxCount.
            if (images.size() < getMaxCount()) {
                images.add(getItemPicAdd());
            }
        } else {
            Log.e("AddImageRecyclerView", "refreshImages: unknown mode");
        }

        adapter.notifyDataSetChanged();
    }

    public void setLocalImages(List<Uri> uris) {
        if (null == uris) {
            return;
        }
        List ItemPics = new ArrayList();
        for (Uri uri : uris) {
            ItemPics.add(new ItemPic(uri));
        }
        setImages(ItemPics);
    }

    public void setMaxCount(int maxCount) {
        // Existing items are not trimmed here. A lower limit is applied by the next add or remove.
        if (maxCount <= 0) {
            Log.e("AddImageRecyclerView", "setMaxCount: <=0");
            return;
        }
        this.maxCount = maxCount;
    }

    public void setMode(int newMode) {
        if (mode == newMode) {
            return;
        }
        mode = newMode;
        if (1 == newMode) {
            // The add tile is skipped because editability applies only to pictures.
            for (ItemPic image : images) {
                if (3 == image.getType()) {
                    continue;
                }
                image.setEditable(false);
            }
            int last = images.size() - 1;
            // The tile is looked for only in the last slot, where the add logic keeps it.
            if (3 == images.get(last).getType()) {
                images.remove(last);
                adapter.notifyItemRemoved(last);
            }
        } else if (2 == newMode) {
            for (ItemPic image : images) {
                if (3 == image.getType()) {
                    continue;
                }
                image.setEditable(true);
            }
            // Going back to mode 2 re-adds the tile only while below maxCount.
            if (images.size() < getMaxCount()) {
                images.add(getItemPicAdd());
                adapter.notifyItemInserted(images.size() - 1);
            }
        } else {
            Log.e("AddImageRecyclerView", "setMode: unknown mode " + newMode);
        }
    }

    public void setNetworkImages(List<String> urls) {
        if (null == urls) {
            return;
        }
        List ItemPics = new ArrayList();
        for (String url : urls) {
            ItemPics.add(new ItemPic(url));
        }
        setImages(ItemPics);
    }

    public void setOnImageListener(ImageListener listener) {
        imageListener = listener;
    }

    public void setSpanCount(int spanCount) {
        // Only the field changes, because the layout manager built in init keeps its own span.
        this.spanCount = spanCount;
    }

    public void setType(int type) {
        this.type = type;
        // The adapter receives the new variable id and every item is rebound with it.
        adapter.setVariableId(type);
        adapter.notifyDataSetChanged();
    }

    public void putTag(String tag, Object value) {
        tags.put(tag, value);
    }

    /**
     * 同 {@link #setImages(List)}
     *
     * @param pics 图片集合
     */
    public void setPics(List pics) {
        setImages(pics);
    }

    /**
     * Every callback defaults to false, meaning not handled, so implementations override only what
     * they need and the chain carries on for the rest.
     */
    public interface ImageListener {
        default boolean onInit(AddImageRecyclerView view) {
            return false;
        }

        default boolean onImageRemove(AddImageRecyclerView view, ItemPic item, int index) {
            return false;
        }

        default boolean onAddClick(AddImageRecyclerView view, int remainCount) {
            return false;
        }

        default boolean onImagesChange(AddImageRecyclerView view, List images) {
            return false;
        }

        default boolean onImageClick(AddImageRecyclerView view, ItemPic item, List images, int position) {
            return false;
        }
    }
}
