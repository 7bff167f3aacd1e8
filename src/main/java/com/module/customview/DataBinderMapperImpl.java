/*
 * Resolves a view's binding in two steps: INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id
 * into a local id from 1 to 4, then internalGetViewDataBinding0 checks the view's tag and builds
 * the matching binding class. InnerLayoutIdLookup runs the reverse direction, from tag string to
 * layout id, and InnerBrLookup names binding variable ids. Layouts this module does not list fall
 * through to null and are left to the mappers from collectDependencies.
 */
package com.module.customview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.customview.databinding.ItemPicBindingImpl;
import com.module.customview.databinding.ItemPicPhotoBindingImpl;
import com.module.customview.databinding.StdLayoutEditBindingImpl;
import com.module.customview.databinding.StdLayoutKeyValueBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-bound layouts to their generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Unlisted layout ids read back as 0 from SparseIntArray.get, which both getDataBinder overloads
   * treat as not belonging to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic_photo, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_layout_edit, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.std_layout_key_value, 4);
  }

  /**
   * Each case accepts only the tag of its own layout; any other tag throws rather than binding the
   * wrong class, and an id outside 1 to 4 returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  1: {
        if ("layout/item_pic_0".equals(tag)) {
          return new ItemPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pic is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/item_pic_photo_0".equals(tag)) {
          return new ItemPicPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pic_photo is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/std_layout_edit_0".equals(tag)) {
          return new StdLayoutEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_edit is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/std_layout_key_value_0".equals(tag)) {
          return new StdLayoutKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for std_layout_key_value is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view of a listed layout without a tag is an error, unlike an unlisted layout, which just
      // returns null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because the first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Local ids are split into blocks of 50 per lookup method; for local id 3, (3 - 1) / 50 = 0,
      // so method 0 handles all four layouts.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id not in InnerBrLookup gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the framework also consult the data binding base adapters mapper for ids this mapper
    // does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Maps binding variable ids to their names; id 0 is the framework's name for all variables at
     * once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(170, "config");
      sKeys.put(234, "cursorDrawable");
      sKeys.put(404, "editable");
      sKeys.put(1135, "ratio");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/item_pic_0", R.layout.item_pic);
      sKeys.put("layout/item_pic_photo_0", R.layout.item_pic_photo);
      sKeys.put("layout/std_layout_edit_0", R.layout.std_layout_edit);
      sKeys.put("layout/std_layout_key_value_0", R.layout.std_layout_key_value);
    }
  }
}
