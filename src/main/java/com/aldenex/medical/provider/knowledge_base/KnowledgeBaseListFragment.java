/*
 * Fetches knowledge-base entries for one type name, grouped by first letter, and flattens them
 * into one list: a header row per letter, the names, and a load-more row after any group that came
 * back with at least 20 names. A side strip of letters scrolls the main list to a group's header,
 * using letterPositions, which maps each letter to its header's adapter position. Load-more clicks
 * go through LoadClickListener into loadCategoryPage. That method splices the next page into the
 * list, rebuilds letterPositions and records the letter's next page number in namePositions. Both
 * loads share one request object and overwrite its category and page number before each call.
 */
package com.aldenex.medical.provider.knowledge_base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.knowledge.KnowledgeBaseManager;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.data.databinding.ItemKnowledgeBaseLoadBinding;
import com.module.data.databinding.ItemKnowledgeBaseNameBinding;
import com.module.data.http.request.KnowledgeBaseRequest;
import com.module.data.model.knowledge_base.ItemKnowledgeBase;
import com.module.data.model.knowledge_base.ItemKnowledgeBaseName;
import com.module.data.model.knowledge_base.ItemKnowledgeLetter;
import com.module.entities.knowledge.KnowledgeBaseName;
import com.module.util.CollectionUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentKnowledgeBaseListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 知识库列表：按字母分组显示
 * */
public class KnowledgeBaseListFragment extends NavContentFragment {
  /**
   * Assigned in createContentView and read in onViewCreated, so it is null until the content view
   * has been inflated.
   */
  public FragmentKnowledgeBaseListBinding binding;
  public String knowledgeBaseTypeName;
  public final RecyclerAdapter<ItemKnowledgeBaseName> nameAdapter = new RecyclerAdapter<>();
  public final RecyclerAdapter<ItemKnowledgeLetter> letterAdapter = new RecyclerAdapter<>();
  /**
   * Letter to the adapter position of that letter's header row in nameAdapter; onLetterTouch
   * scrolls to these positions.
   */
  public final Map<String, Integer> letterPositions = new HashMap<>();
  /**
   * Letter to the page number the next load-more click for that letter requests; written only when
   * a loaded page holds at least 20 names.
   */
  public final Map<String, Integer> namePositions = new HashMap<>();

  public final KnowledgeBaseRequest request = new KnowledgeBaseRequest();

  /**
   * Stores the type name under the same key that onCreate reads back.
   */
  public static KnowledgeBaseListFragment newInstance(String typeName) {
    Bundle bundle = new Bundle();
    KnowledgeBaseListFragment fragment = new KnowledgeBaseListFragment();
    bundle.putString("knowledge_base_type_name", typeName);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      knowledgeBaseTypeName = getArguments().getString("knowledge_base_type_name");
    }
    request.setKnowledgeBaseTypeName(knowledgeBaseTypeName);
    // A page size of 20 matches the size checks in both loads: a group that returns 20 names is
    // treated as possibly having more.
    request.setPageSize(20);
    request.setInitPageSize(20);
    // The load starts before the view exists; results land in the adapter fields, which
    // onViewCreated attaches to the lists.
    loadAllKnowledgeBases();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    RecyclerView rv = binding.recycler;
    // This manager is also captured by the letter touch handler so it can scroll the main list.
    LinearLayoutManager manager = new LinearLayoutManager(context);
    rv.setLayoutManager(manager);
    rv.setAdapter(nameAdapter);
    nameAdapter.setHolderListener(this::setupHolder);

    RecyclerView rvLetter = binding.letterRecycler;
    rvLetter.setLayoutManager(new LinearLayoutManager(context));
    rvLetter.setAdapter(letterAdapter);
    // onLetterTouch always returns true, so the letter strip consumes every touch instead of
    // scrolling itself.
    rvLetter.setOnTouchListener((v, event) -> onLetterTouch(rvLetter, manager, v, event));
  }

  @Override
  public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_knowledge_base_list, container, false);
    return binding.getRoot();
  }

  /**
   * View types are layout resource ids. Name rows open the detail screen, and load rows get their
   * last flag and a debounced load listener.
   */
  private void setupHolder(RecyclerHolder holder) {
    if (holder.getItemViewType() == R.layout.item_knowledge_base_name) {
      ItemKnowledgeBaseNameBinding binding = (ItemKnowledgeBaseNameBinding) holder.getBinding();
      holder.itemView.setOnClickListener(v -> onNameClicked(binding, v));
    } else if (holder.getItemViewType() == R.layout.item_knowledge_base_load) {
      ItemKnowledgeBaseLoadBinding binding = (ItemKnowledgeBaseLoadBinding) holder.getBinding();
      // The flag is computed from the position when the holder is set up, true only if this load
      // row is the final adapter row.
      binding.setLast(holder.getBindingAdapterPosition() == nameAdapter.getItemCount() - 1);
      binding.textView.setOnClickListener(new LoadClickListener(this, binding, holder));
    } else {
      holder.getItemViewType();
    }
  }

  /**
   * Rebuilds both adapters from page 1 of category "all". Example: groups A with 3 names and B
   * with 20 give header A at 0, names 1–3, header B at 4, names 5–24 and load row B at 25, so
   * letterPositions holds A→0 and B→4.
   */
  public final void loadAllKnowledgeBases() {
    showLoading();
    request.setCategory("all");
    request.setPageNo(1);
    KnowledgeBaseManager.getInstance().getKnowledgeList(request, new SuccessOnlyCallback() {
      @Override
      public void onSuccess(HttpResult sr) {
        List<ItemKnowledgeBase> list = (List<ItemKnowledgeBase>) sr.getData();
        List<ItemKnowledgeLetter> newLetters = new ArrayList<>();
        List<ItemKnowledgeBaseName> newNames = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(list)) {
          for (ItemKnowledgeBase knowledgeBase : list) {
            List<ItemKnowledgeBaseName> knowledgeNames = knowledgeBase.getKnowledgeList();
            // Groups without names are skipped, so no letter or header appears for them.
            if (!CollectionUtils.isEmptyList(knowledgeNames)) {
              String letter = knowledgeBase.getFirstChar();
              newLetters.add(new ItemKnowledgeLetter(letter));
              newNames.add(new ItemKnowledgeBaseName(ItemKnowledgeBaseName.TYPE_KNOWLEDGE_BASE_INDEX, letter));
              // Taken right after adding the header, so this is the header's own index.
              letterPositions.put(letter, newNames.size() - 1);
              newNames.addAll(knowledgeNames);
              if (knowledgeNames.size() >= 20) {
                newNames.add(new ItemKnowledgeBaseName(ItemKnowledgeBaseName.TYPE_KNOWLEDGE_BASE_LOAD, letter));
                // Marks the group's final name so its row can render as the end of the group.
                knowledgeNames.get(knowledgeNames.size() - 1).setLast(true);
              }
            }
          }
        }
        nameAdapter.setItemsAndRefresh(newNames);
        letterAdapter.setItemsAndRefresh(newLetters);
      }

      @Override
      public void onStart() {
        getContentComponent().setEmptyVisible(nameAdapter.getItemCount() <= 0);
        hideLoading();
      }
    });
  }

  /**
   * Opens the detail screen for the bound entry with its name, id and this fragment's type name.
   */
  public final void onNameClicked(ItemKnowledgeBaseNameBinding binding, View v) {
    KnowledgeBaseName name = binding.getName();
    KnowledgeBaseDetailFragment.openDetail(getNavController(), name.getName(), name.getName(), name.getId(),
      knowledgeBaseTypeName);
  }

  /**
   * On down or move, finds the letter row under the finger and scrolls the main list so that
   * letter's header sits at the top; other actions and letters without a recorded header do
   * nothing.
   */
  public final boolean onLetterTouch(RecyclerView rv, LinearLayoutManager manager, View v, MotionEvent motion) {
    if (motion.getAction() == MotionEvent.ACTION_DOWN ||
        motion.getAction() == MotionEvent.ACTION_MOVE) {
      float x = motion.getX();
      float y = motion.getY();
      View child = rv.findChildViewUnder(x, y);
      if (child != null) {
        int position = rv.getChildAdapterPosition(child);
        ItemKnowledgeLetter item = letterAdapter.getItems().get(position);
        Integer index = letterPositions.get(item.getLetter());
        if (index != null) {
          Log.e("KnowledgeBaseListFragment", "onTouch:" + item.getLetter() + ", index:" + index);
          manager.scrollToPositionWithOffset(index, 0);
        }
      }
    }
    return true;
  }

  /**
   * Replaces the load row at holderPosition with the next page of one letter's names. Example:
   * load row B at 25 and a full page of 20 returned. Row 25 is removed and row 24 loses its last
   * flag. The new names fill 25–44, a new load row goes at 45 and namePositions gets B→pageNo+1.
   * If the page has fewer than 20 names, the group simply ends.
   */
  public final void loadCategoryPage(String category, int pageNo, int holderPosition) {
    showLoading();
    request.setCategory(category);
    request.setPageNo(pageNo);
    KnowledgeBaseManager.getInstance().getKnowledgeList(request, new SuccessOnlyCallback() {
      @Override
      public void onSuccess(HttpResult sr) {
        List<ItemKnowledgeBase> list = (List<ItemKnowledgeBase>) sr.getData();
        List<ItemKnowledgeBaseName> items = nameAdapter.getItems();
        if (!CollectionUtils.isEmptyList(list)) {
          ItemKnowledgeBase kb = list.get(0);
          if (kb != null) {
            List<ItemKnowledgeBaseName> knowledgeNames = kb.getKnowledgeList();
            if (!CollectionUtils.isEmptyList(knowledgeNames)) {
              // After the load row is removed, the row before it is the group's previous final
              // name, so its last flag is cleared.
              items.remove(holderPosition);
              ItemKnowledgeBaseName last = items.get(holderPosition - 1);
              last.setLast(false);

              String letter = kb.getFirstChar();
              items.addAll(holderPosition, knowledgeNames);
              if (knowledgeNames.size() >= 20) {
                ItemKnowledgeBaseName lastLoad = new ItemKnowledgeBaseName(ItemKnowledgeBaseName.TYPE_KNOWLEDGE_BASE_LOAD, letter);
                // With page size 20, a full page puts this row directly after the inserted names.
                items.add(holderPosition + 20, lastLoad);
                knowledgeNames.get(knowledgeNames.size() - 1).setLast(true);
                int nextPageNo = pageNo + 1;
                namePositions.put(letter, nextPageNo);
              }
            } else {
              // An empty result removes the load row and clears the previous final name's flag,
              // ending the group.
              ItemKnowledgeBaseName last = items.get(holderPosition - 1);
              last.setLast(false);
              items.remove(holderPosition);
            }
          } else {
            ItemKnowledgeBaseName last = items.get(holderPosition - 1);
            last.setLast(false);
            items.remove(holderPosition);
          }
        } else {
          ItemKnowledgeBaseName last = items.get(holderPosition - 1);
          last.setLast(false);
          items.remove(holderPosition);
        }
        nameAdapter.notifyDataSetChanged();
        // Insertions and removals shift every later header, so all header positions are rescanned
        // after the refresh.
        for (int i = 0; i < nameAdapter.getItemCount(); i++) {
          ItemKnowledgeBaseName name = nameAdapter.getItems().get(i);
          if (name.getType() == ItemKnowledgeBaseName.TYPE_KNOWLEDGE_BASE_INDEX) {
            letterPositions.put(name.getName(), i);
          }
        }
      }

      @Override
      public void onStart() {
        hideLoading();
      }
    });
  }
}
