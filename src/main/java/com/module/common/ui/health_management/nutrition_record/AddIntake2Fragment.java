/*
 * Drives one tab of the add-intake screen, chosen by a type string: an initial-letter index beside
 * a letter-grouped result list, plus a search list of recipes with load-more. Typing in the search
 * box is debounced by 800 ms through the shared handler and pendingSearch, and the text watcher is
 * attached only while the box has focus. A recipe tap, or a result-row tap followed by the view
 * model's recipe state, opens a dialog of weight inputs. Confirming it stores one combined food
 * item in the previous back stack entry's CreateOrEditNutritionViewModel, posts the
 * "request_intake" fragment result and pops back.
 */
package com.module.common.ui.health_management.nutrition_record;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.RecyclerAdapter;
import com.module.common.RecyclerHolder;
import com.module.common.ui.R;
import com.module.common.ui.base.nav.NavContentFragment;
import com.module.common.ui.databinding.FragmentAddIntake2Binding;
import com.module.common.ui.databinding.LayoutInputIntakeBinding;
import com.module.common.ui.dialog.StdDialogConfig;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.common.ui.health_management.nutrition_record.view_model.AddIntakeViewModel;
import com.module.common.ui.health_management.nutrition_record.view_model.CreateOrEditNutritionViewModel;
import com.module.data.databinding.ItemRecipeBinding;
import com.module.data.databinding.ItemRecipeFoodMaterialNameBinding;
import com.module.data.model.health_record.ItemFoodMaterial;
import com.module.data.model.health_record.ItemRecipe;
import com.module.data.model.health_record.ItemRecipeFoodMaterialLetter;
import com.module.data.model.health_record.ItemRecipeFoodMaterialResult;
import com.module.util.DensityUtil;
import com.module.util.CollectionUtils;

import colorbinding.SimpleTextWatcher;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 添加摄入记录
 */
public class AddIntake2Fragment extends NavContentFragment {

    private static final String TAG = "AddIntake2Fragment";

    private FragmentAddIntake2Binding binding;
    /**
     * Read from the "extra_type" argument in onCreate; it is passed to every view-model load and
     * stamped on the confirmed item. AddIntakeFactory creates tabs with "0" and "2".
     */
    private String type;
    /**
     * Scoped to this fragment and created in onCreate, so it already exists when createContentView
     * hands it to the layout binding.
     */
    private AddIntakeViewModel viewModel;

    // 食谱列表数据适配器
    private final RecyclerAdapter recipeAdapter = new RecyclerAdapter<>();

    /**
     * Posts the delayed searches; a search can only be cancelled through this same instance.
     */
    private final Handler handler = new Handler();

    // 按首字母分组的结果列表适配器
    private final RecyclerAdapter<ItemRecipeFoodMaterialResult> resultAdapter = new RecyclerAdapter<>();

    // 首字母滚动列表适配器
    private final RecyclerAdapter<ItemRecipeFoodMaterialLetter> letterAdapter = new RecyclerAdapter<>();

    private final SimpleTextWatcher searchWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // Cancels the search still waiting, so only the last edit within 800 ms loads. Typing
            // "a" then "ab" quickly schedules "a", cancels it, and runs only "ab".
            if(pendingSearch != null) {
                handler.removeCallbacks(pendingSearch);
            }

            // Clearing the box hides the result list and the empty page without scheduling a load,
            // and the search waiting before it was already cancelled above.
            if(TextUtils.isEmpty(s)) {
                binding.refreshLayout.setVisibility(View.GONE);
                binding.layoutEmptySecondary.getRoot().setVisibility(View.GONE);
                return;
            }

            // Text of only spaces is not empty, so it schedules a search whose keyword trims to an
            // empty string.
            pendingSearch = new SearchRunnable(s.toString().trim());
            handler.postDelayed(pendingSearch, 800);
        }
    };
    /**
     * The search most recently scheduled, or null before the first non-empty input; both the
     * watcher and onDestroy cancel it.
     */
    private SearchRunnable pendingSearch;

    /**
     * Static accessors let ItemClickListener reach the view model and type without fields of its
     * own.
     */
    public static AddIntakeViewModel getViewModel(AddIntake2Fragment fragment) {
        return fragment.viewModel;
    }

    public static String getType(AddIntake2Fragment fragment) {
        return fragment.type;
    }

    /**
     * onCreate reads the type with requireArguments, which throws if the fragment was created
     * without this arguments bundle.
     */
    public static AddIntake2Fragment newInstance(String type) {
        AddIntake2Fragment fragment = new AddIntake2Fragment();

        Bundle args = new Bundle();
        args.putString("extra_type", type);
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Only rows inflated from item_recipe_food_material_name get a click listener; holders of
     * other view types stay unclickable.
     */
    public final void bindResultHolder(RecyclerHolder holder) {
        if(holder.getItemViewType() == R.layout.item_recipe_food_material_name) {
            ItemRecipeFoodMaterialNameBinding binding = (ItemRecipeFoodMaterialNameBinding) holder.getBinding();
            holder.itemView.setOnClickListener(new ItemClickListener(this, binding));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        type = requireArguments().getString("extra_type");

        setViewState(32);
        viewModel = new ViewModelProvider(this).get(AddIntakeViewModel.class);
        // Loads the initial-letter data once per fragment instance, not once per view, so
        // returning to the tab does not reload it.
        viewModel.loadFoodMaterialLetters(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops a search still waiting, so it cannot run after the fragment is destroyed.
        if(pendingSearch != null) {
            handler.removeCallbacks(pendingSearch);
        }
    }

    public final void onRecipeClicked(ItemRecipeBinding binding, View view) {
        showRecipeDialog(binding.getRecipe());
    }

    private void clearSearch(View view) {
        binding.layoutSearchHeader.searchInput.setText(null);
    }

    /**
     * Removing the watcher on focus loss keeps repeated focus changes from stacking duplicate
     * watchers. Text set while unfocused, such as by clearSearch, never reaches the watcher.
     */
    public final void onSearchFocusChanged(View view, boolean hasFocus) {
        if(hasFocus) {
            binding.layoutSearchHeader.searchInput.addTextChangedListener(searchWatcher);
        }else {
            binding.layoutSearchHeader.searchInput.removeTextChangedListener(searchWatcher);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_intake2, container, false);

        binding.setViewModel(viewModel);
        // Lets LiveData used in the layout update the views during the view lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 按首字母分组的结果
        RecyclerView recyclerSecond = this.binding.recyclerSecond;
        // Shared by the scroll listener and the letter touch handler; both read or move the result
        // list through it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerSecond.setLayoutManager(layoutManager);
        recyclerSecond.setAdapter(resultAdapter);
        resultAdapter.setHolderListener(this::bindResultHolder);

        // 监听滚动
        recyclerSecond.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The first visible row decides the highlighted letter; the position is -1 when
                // nothing is shown.
                int position = layoutManager.findFirstVisibleItemPosition();
                if(position < 0) {
                    return;
                }

                ItemRecipeFoodMaterialResult result = resultAdapter.getItems().get(position);
                Log.e(TAG, "result:" + result.getViewType() + ", " + result.getItemName());
                // Rows without an initial letter leave the current selection as it is.
                if(result.getInitialLetter() == null) {
                    return;
                }
                // Acts only when the letter changes. Scrolling from the last "A" row to the first
                // "B" row sets "B" on the binding, selects the "B" index item and deselects every
                // other letter.
                if(!result.getInitialLetter().equals(binding.getLetter())) {
                    binding.setLetter(result.getInitialLetter());
                    letterAdapter.getItems().forEach(letterResult -> markSelected(result, letterResult));
                }
            }

            private static void markSelected(ItemRecipeFoodMaterialResult result, ItemRecipeFoodMaterialLetter letterResult) {
                letterResult.setSelected(result.getInitialLetter().equals(letterResult.getLetter()));
            }
        });

        // 首字母
        RecyclerView recyclerFirst = this.binding.recyclerFirst;
        recyclerFirst.setLayoutManager(new LinearLayoutManager(context));
        recyclerFirst.setAdapter(letterAdapter);
        // Side index: a touch or drag jumps the result list to the first row of the letter under
        // the finger. Every branch returns true, so the letter list does not scroll itself.
        recyclerFirst.setOnTouchListener(new View.OnTouchListener() {
            /**
             * 点击首字母后保存Y
             */
            float startY;
            /**
             * 当前Y
             */
            float currentY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Records startY for the drag-distance check, then jumps only if
                    // letterIndexData has a position for the touched letter.
                    case MotionEvent.ACTION_DOWN: {
                        startY = event.getY();
                        View child = recyclerFirst.findChildViewUnder(event.getX(), event.getY());
                        if(child == null) {
                            break;
                        }
                        int position = recyclerFirst.getChildAdapterPosition(child);
                        ItemRecipeFoodMaterialLetter result = letterAdapter.getItems().get(position);
                        Integer index = viewModel.getLetterIndexData().get(result.getLetter());
                        if(index != null) {
                            layoutManager.scrollToPositionWithOffset(index, 0);
                        }
                        break;
                    }
                    // Jumps on every move. The summary bubble appears only after the finger has
                    // moved more than 10 px from the down point, so a plain tap never shows it.
                    case MotionEvent.ACTION_MOVE: {
                        currentY = event.getY();
                        View child = recyclerFirst.findChildViewUnder(event.getX(), event.getY());
                        if(child == null) {
                            break;
                        }
                        int position = recyclerFirst.getChildAdapterPosition(child);
                        ItemRecipeFoodMaterialLetter result = letterAdapter.getItems().get(position);
                        Integer index = viewModel.getLetterIndexData().get(result.getLetter());
                        if(index == null) {
                            break;
                        }
                        Log.e(TAG, "onTouch:" + result.getLetter() + ", index:" + index);
                        layoutManager.scrollToPositionWithOffset(index, 0);

                        int distance = (int) (currentY - startY);
                        // 当移动超过10像素才触发事件
                        if(Math.abs(distance) > 10) {
                            binding.textSummary.setText(result.getLetter());
                            // Puts the bubble beside the touched letter row, 12 dp above its top.
                            // Example: recycler at y 200 and row top 40, with 12 dp as 36 px,
                            // gives y 204.
                            binding.textSummary.setY(recyclerFirst.getY() + child.getTop() - DensityUtil.dp2px(context, 12.0F));
                            binding.textSummary.setVisibility(View.VISIBLE);

                            // Clears the first selected letter it finds, then selects the one
                            // under the finger.
                            letterAdapter.getItems().stream()
                                    .filter(ItemRecipeFoodMaterialLetter::isSelected)
                                    .findFirst()
                                    .ifPresent(selected -> selected.setSelected(false));

                            result.setSelected(true);
                        }
                        return true;
                    }

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // On release, the selection falls back to the letter the scroll listener
                        // actually reached, and the bubble is hidden.
                        letterAdapter.getItems().stream()
                                .filter(ItemRecipeFoodMaterialLetter::isSelected)
                                .findFirst()
                                .ifPresent(this::resetLetter);

                        binding.textSummary.setVisibility(View.GONE);
                }
                return true;
            }

            // During a drag the selection can move ahead of the list. For example, dragging to the
            // last letter when the list cannot bring that letter's first row to the top leaves an
            // earlier letter on the binding. That letter is reselected here in place of the
            // dragged one.
            private void resetLetter(ItemRecipeFoodMaterialLetter selected) {
                if(!selected.getLetter().equals(binding.getLetter())) {
                    // 实际选择的首字母和要选择的首字母不同，那么取消当前选择
                    selected.setSelected(false);
                    // 当前实际选择的首字母
                    letterAdapter.getItems().stream()
                            .filter(this::matchesCurrentLetter)
                            .findFirst()
                            .ifPresent(letter -> letter.setSelected(true));
                }
            }

            private boolean matchesCurrentLetter(ItemRecipeFoodMaterialLetter e) {
                return e.getLetter().equals(binding.getLetter());
            }
        });

        // 食谱
        RecyclerView recyclerThird = this.binding.recyclerThird;
        recyclerThird.setLayoutManager(new LinearLayoutManager(context));
        // Filled by the view model: loadIntakeList receives this adapter directly.
        recyclerThird.setAdapter(recipeAdapter);
        recipeAdapter.setHolderListener(this::bindRecipeHolder);

        binding.layoutSearchHeader.searchInput.setOnFocusChangeListener(this::onSearchFocusChanged);
        binding.layoutSearchHeader.clearButton.setOnClickListener(this::clearSearch);

        // Only load-more is on; it calls onSearchAction.
        binding.refreshLayout.setEnableRefresh(false);
        // Load-more reuses the current text and whatever page the view model holds, whereas
        // SearchRunnable resets the page to 1 first.
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(this::onSearchAction);

        // This observer opens the dialog after ItemClickListener asks the view model to load a
        // recipe.
        viewModel.getRecipeState().observe(getViewLifecycleOwner(), this::showRecipeDialog);
        // 是否展示加载
        viewModel.getHasMoreData().observe(getViewLifecycleOwner(), this::updateNoMoreData);
        // 是否重置空数据页
        viewModel.getLoadingState().observe(getViewLifecycleOwner(), this::onResultsChanged);
    }

    /**
     * 刷新布局触发时按当前输入搜索
     */
    public final void onSearchAction(RefreshLayout srl) {
        // The keyword is read from the box at the moment of loading, not taken from the search
        // that started the list.
        this.viewModel.loadIntakeList(binding.layoutSearchHeader.searchInput.getText().toString().trim(), type, recipeAdapter);
    }


    private void updateNoMoreData(Boolean hasMoreResults) {
        binding.refreshLayout.setNoMoreData(hasMoreResults);
    }

    /**
     * 搜索完成后更新UI
     * @param isDone 搜索是否完成
     */
    public final void onResultsChanged(Boolean isDone) {
        // A true value means a load finished. The list and empty page are shown only while the box
        // has focus, so a load that finishes after focus was lost does not reveal them.
        if(isDone) {
            if (binding.layoutSearchHeader.searchInput.hasFocus()) {
                binding.refreshLayout.setVisibility(View.VISIBLE);
                binding.layoutEmptySecondary.getRoot().setVisibility(recipeAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }

            // Always stops the load-more footer, focused or not.
            binding.refreshLayout.finishLoadMore();

            // 重置加载状态
            viewModel.getLoadingState().setValue(false);
        }
    }

    /**
     * 当弹窗初始化时填充数据
     */
    public final void populateIntakeDialog(ItemRecipe recipe, AppCompatDialog dialog, ViewDataBinding headerBinding, ViewDataBinding contentBinding) {
        // The cast holds because showRecipeDialog sets layout_input_intake as the content layout.
        LayoutInputIntakeBinding dialogBinding = (LayoutInputIntakeBinding) contentBinding;

        RecyclerView recyclerView = dialogBinding.recyclerView;
        RecyclerAdapter adapter = new RecyclerAdapter<>();
        adapter.setVariableId(3);
        adapter.setItemList(recipe.getFoodMaterialList());
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each row gets a WeightTextWatcher that writes the edited weight into that row's food
        // material, which onIntakeConfirmed later sums.
        adapter.setHolderListener(new WeightBinder(this, dialogBinding, recipe));
        recyclerView.setAdapter(adapter);
        dialogBinding.setTotalEnergy(String.valueOf(recipe.getTotalEnergy()));
    }


    /**
     * 当摄入dialog确认时
     * @param recipe 食谱
     * @param dialog 摄入dialog
     * @param b2 摄入dialog中的binding
     */
    public final void onIntakeConfirmed(ItemRecipe recipe, AppCompatDialog dialog, ViewDataBinding b2, StdDialogConfig config) {
        // Folds the whole recipe into one food item named after the recipe, with its materials
        // attached.
        ItemFoodMaterial itemResult = new ItemFoodMaterial();
        itemResult.setFoodMaterialName(recipe.getRecipeName());
        itemResult.setFoodMaterialList(recipe.getFoodMaterialList());
        // Blank weights are skipped, and each weight is parsed as a float and truncated before
        // adding: "12.7" and "30" give 42. Non-numeric text makes Float.parseFloat throw
        // NumberFormatException. With a null or empty list, the weight stays unset.
        if(!CollectionUtils.isEmptyList(recipe.getFoodMaterialList())) {
            int weight = 0;
            for (ItemFoodMaterial foodMaterial : recipe.getFoodMaterialList()) {
                if(!TextUtils.isEmpty(foodMaterial.getFoodMaterialWeight())) {
                    weight += (int) Float.parseFloat(foodMaterial.getFoodMaterialWeight());
                }
            }
            itemResult.setFoodMaterialWeight(String.valueOf(weight));
        }
        itemResult.setFoodMaterialNutrientKcal(recipe.getTotalEnergy());
        itemResult.setFoodMaterialWeightUnit(getString(com.module.common.ui.R.string.g));
        itemResult.setType(type);
        // The previous entry is the screen that opened this one, so its
        // CreateOrEditNutritionViewModel receives the item; without a previous entry, nothing is
        // stored.
        NavBackStackEntry pre = getNavController().getPreviousBackStackEntry();
        if(pre != null) {
            ViewModelProvider provider = new ViewModelProvider(pre);
            // 保存到viewModel
            provider.get(CreateOrEditNutritionViewModel.class).setEditingFood(itemResult);
        }
        // Signals through the parent's fragment manager with an empty bundle; the item travels
        // through the view model above.
        getParentFragment().getParentFragmentManager().setFragmentResult("request_intake", new Bundle());

        // 关闭弹窗，并返回
        dialog.dismiss();
        // The dialog is dismissed before leaving, so it does not outlive the screen.
        popBackOrExit();
    }

    /**
     * Reached both from a recipe tap and from the recipe-state observer. The binding hook fills
     * the dialog content, and the positive button confirms with the same recipe object.
     */
    public final void showRecipeDialog(ItemRecipe recipe) {
        new StdDialogBuilder(context)
                .setTitle(recipe.getRecipeName())
                .setShowClose(true)
                .setContentLayout(com.module.common.ui.R.layout.layout_input_intake)
                .setBindingHook((dialog, headerBinding, contentBinding) -> populateIntakeDialog(recipe, dialog, headerBinding, contentBinding))
                .setPositiveButtonBinder((dialog, headerBinding, config) -> onIntakeConfirmed(recipe, dialog, headerBinding, config))
                .show();

    }

    private void bindRecipeHolder(RecyclerHolder holder) {
        ItemRecipeBinding binding = (ItemRecipeBinding) holder.getBinding();
        // The recipe is read from the binding at click time, so a rebound holder opens its current
        // recipe.
        holder.itemView.setOnClickListener(view -> onRecipeClicked(binding, view));
    }

    /**
     * Holds the keyword trimmed when scheduled; run resets the page to 1 so each new search starts
     * from the first page.
     */
    public class SearchRunnable implements Runnable {

        private final String keyword;

        public SearchRunnable(String keyword) {
            this.keyword = keyword;
        }

        @Override
        public void run() {
            viewModel.setPage(1);
            viewModel.loadIntakeList(keyword, type, recipeAdapter);
        }
    }
}
