/*
 * Loads the entries a user can pick on an intake screen from HealthRecordService and exposes them
 * through LiveData. loadIntakeList pages through either food materials (type "2") or recipes. It
 * feeds a RecyclerAdapter directly and advances the shared page counter, which setPage resets.
 * loadRecipe fetches one entry's detail into recipeLiveData, wrapping a food material as a
 * one-ingredient ItemRecipe. loadFoodMaterialLetters builds a flat list of letter headers and
 * their items, plus the letters alone, and fills letterIndexMap so a letter can be mapped to its
 * header row.
 */
package com.module.common.ui.health_management.nutrition_record.view_model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.RecyclerAdapter;
import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.health_record.ItemFoodMaterial;
import com.module.data.model.health_record.ItemRecipe;
import com.module.data.model.health_record.ItemRecipeFoodMaterial;
import com.module.data.model.health_record.ItemRecipeFoodMaterialLetter;
import com.module.data.model.health_record.ItemRecipeFoodMaterialResult;
import com.module.entities.base.BasePager;
import com.module.entities.health_record.FoodMaterial;
import com.module.entities.health_record.Recipe;
import com.module.util.CollectionUtils;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.HealthRecordService;

public class AddIntakeViewModel extends NavBaseViewModel {

    /**
     * Page size sent with every list request, and the count each returned page is compared
     * against.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Next page to request, starting at 1. It is incremented only after a page with a non-null
     * entity list arrives, so a failed or empty response leaves it unchanged for a retry.
     */
    private int page = 1;

    /**
     * Holds the letter list, with one ItemRecipeFoodMaterialLetter per non-empty group; served by
     * getResultData and getTypeList.
     */
    private final MutableLiveData<List<ItemRecipeFoodMaterialLetter>> resultLiveData;

    /**
     * Holds the flat row list of letter headers, each followed by its items. It is served by
     * getLetterData and getRecipeList, and checked for emptiness when a letter load starts.
     */
    private final MutableLiveData<List<ItemRecipeFoodMaterialResult>> letterLiveData;

    /**
     * Receives list.size() < PAGE_SIZE after each page, so a full page of 20 posts false and a
     * page of 7 posts true.
     */
    private final MutableLiveData<Boolean> hasMoreLiveData;

    private final MutableLiveData<ItemRecipe> recipeLiveData;

    private final MutableLiveData<Boolean> loadingLiveData;

    /**
     * Maps a group's initial letter to the position of its header row in the list posted to
     * letterLiveData. This class only adds entries, so a repeated letter overwrites its earlier
     * position.
     */
    private final Map<String, Integer> letterIndexMap;

    public AddIntakeViewModel(@NonNull Application application) {
        super(application);
        letterIndexMap = new HashMap<>();
        letterLiveData = new MutableLiveData<>();
        resultLiveData = new MutableLiveData<>();
        recipeLiveData = new MutableLiveData<>();
        loadingLiveData = new MutableLiveData<>();
        hasMoreLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingLiveData;
    }

    public MutableLiveData<ItemRecipe> getRecipeState() {
        return recipeLiveData;
    }

    /**
     * Requests the current page filtered by searchText. Type "2" lists food materials; any other
     * value, including null, lists recipes. Both branches update the adapter directly and post to
     * hasMoreLiveData.
     */
    public void loadIntakeList(String searchText, String type, RecyclerAdapter adapter) {
        if ("2".equals(type)) {
            // 食材类型
            HealthRecordService.getInstance()
                    .listFoodMaterials(null,
                            searchText,
                            PAGE_SIZE,
                            page,
                            new SuccessOnlyCallback() {
                                @Override
                                public void onStart() {
                                    // Hides the base loading state and sets loadingLiveData to
                                    // true; nothing in this class sets it back to false.
                                    hideLoading();
                                    loadingLiveData.setValue(true);
                                }

                                @Override
                                public void onSuccess(HttpResult result) {
                                    // A missing page or entity list returns without touching the
                                    // adapter or the page counter, so the same page is requested
                                    // next time.
                                    if (result.getData() == null || ((BasePager<ItemFoodMaterial>) result.getData()).getEntityList() == null) {
                                        return;
                                    }
                                    List<Recipe> list = new ArrayList<>();
                                    // Each food material becomes an ItemRecipe that takes the
                                    // material's id and name and lists just that material as its
                                    // ingredient, so the adapter receives Recipe items from both
                                    // branches.
                                    for (ItemFoodMaterial foodMaterial : ((BasePager<ItemFoodMaterial>) result.getData()).getEntityList()) {
                                        Recipe recipe = new ItemRecipe();
                                        recipe.setRecipeId(foodMaterial.getFoodMaterialId());
                                        recipe.setRecipeName(foodMaterial.getFoodMaterialName());
                                        recipe.setFoodMaterialList(Collections.singletonList(foodMaterial));
                                        list.add(recipe);
                                    }
                                    // Page 1 replaces the adapter's items, as after setPage(1) for
                                    // a fresh search; later pages are appended.
                                    if (page == 1) {
                                        adapter.setItemsAndRefresh(list);
                                    } else {
                                        adapter.addItems(list);
                                    }
                                    hasMoreLiveData.setValue(list.size() < PAGE_SIZE);
                                    page++;
                                }
                            });
        } else {
            // 菜谱类型
            HealthRecordService.getInstance()
                    .listRecipes(null,
                            null,
                            searchText,
                            PAGE_SIZE,
                            page,
                            new SuccessOnlyCallback() {
                                @Override
                                public void onStart() {
                                    hideLoading();
                                    loadingLiveData.setValue(true);
                                }

                                @Override
                                public void onSuccess(HttpResult result) {
                                    if (result.getData() == null || ((BasePager<ItemRecipe>) result.getData()).getEntityList() == null) {
                                        return;
                                    }
                                    // Recipes are passed through as returned, without the wrapping
                                    // done for food materials.
                                    List<Recipe> list = ((BasePager<Recipe>) result.getData()).getEntityList();
                                    hasMoreLiveData.setValue(list.size() < PAGE_SIZE);
                                    if (page == 1) {
                                        adapter.setItemsAndRefresh(list);
                                    } else {
                                        adapter.addItems(list);
                                    }
                                    page++;
                                }
                            });

        }
    }

    /**
     * Set this to 1 before a new search; otherwise loadIntakeList continues from the page after
     * the last successful one.
     */
    public void setPage(int page) {
        this.page = page;
    }

    public MutableLiveData<List<ItemRecipeFoodMaterialLetter>> getResultData() {
        return resultLiveData;
    }

    public Map<String, Integer> getLetterIndexData() {
        return letterIndexMap;
    }

    public MutableLiveData<Boolean> getHasMoreData() {
        return hasMoreLiveData;
    }

    public MutableLiveData<List<ItemRecipeFoodMaterialResult>> getLetterData() {
        return letterLiveData;
    }

    /**
     * Fetches one entry's detail by typeId and posts it to recipeLiveData. It uses the same "2"
     * rule as loadIntakeList to pick the food material endpoint.
     */
    public void loadRecipe(String typeId, String type) {
        showLoading();
        if ("2".equals(type)) {
            // 食材类型
            HealthRecordService.getInstance().getBaseFoodMaterialDetail(typeId, new SuccessOnlyCallback() {

                @Override
                public void onStart() {
                    hideLoading();
                }

                @Override
                public void onSuccess(HttpResult result) {
                    // A null detail posts nothing, so observers keep any previous recipe.
                    ItemFoodMaterial foodMaterial = (ItemFoodMaterial) result.getData();
                    if (null == foodMaterial) {
                        return;
                    }
                    // Wrapped the same way as in loadIntakeList, so observers receive an
                    // ItemRecipe for either type.
                    ItemRecipe recipe = new ItemRecipe();
                    recipe.setRecipeId(foodMaterial.getFoodMaterialId());
                    recipe.setRecipeName(foodMaterial.getFoodMaterialName());
                    recipe.setFoodMaterialList(Collections.singletonList(foodMaterial));
                    recipeLiveData.setValue(recipe);
                }
            });
        } else {
            HealthRecordService.getInstance().getRecipeDetail(typeId, new SuccessOnlyCallback() {

                @Override
                public void onStart() {
                    hideLoading();
                }

                @Override
                public void onSuccess(HttpResult result) {
                    // Posted as returned, so observers can receive null when the response carries
                    // no data.
                    recipeLiveData.setValue((ItemRecipe) result.getData());
                }
            });
        }
    }

    /**
     * Fetches groups keyed by initial letter through one shared callback: food materials for type
     * "2", recipe ingredients otherwise. It then posts the flattened rows and the letter list one
     * after the other.
     */
    public void loadFoodMaterialLetters(String type) {
        showLoading();
        SuccessOnlyCallback callback = new SuccessOnlyCallback() {
            @Override
            public void onStart() {
                // The content flag is set from whether the row list posted earlier is empty or
                // absent.
                setContentFlag(CollectionUtils.isEmptyList(letterLiveData.getValue()));
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                List<ItemRecipeFoodMaterial> foodMaterialList = (List<ItemRecipeFoodMaterial>) result.getData();
                List<ItemRecipeFoodMaterialResult> list = new ArrayList<>();
                List<ItemRecipeFoodMaterialLetter> letterList = new ArrayList<>();
                // An empty or null response still posts two empty lists, which replaces earlier
                // results.
                if (!CollectionUtils.isEmptyList(foodMaterialList)) {
                    foodMaterialList.forEach(foodMaterial -> addLetterGroup(list, letterList, foodMaterial));
                }
                letterLiveData.setValue(list);
                resultLiveData.setValue(letterList);
            }

            // Appends one group: a TYPE_INDEX header row carrying the letter, then the group's
            // items, each tagged with that letter. For group A with two items and group B with
            // one, the rows become A-header at 0, a1, a2, B-header at 3, b1, and letterIndexMap
            // gets A to 0 and B to 3.
            private void addLetterGroup(List<ItemRecipeFoodMaterialResult> list,
                                        List<ItemRecipeFoodMaterialLetter> letterList,
                                        ItemRecipeFoodMaterial material) {
                List<ItemRecipeFoodMaterialResult> elementList = material.getSelectVoList();
                // Groups without items are skipped entirely, so they get no header, no index entry
                // and no letter in letterList.
                if (CollectionUtils.isEmptyList(elementList)) {
                    return;
                }
                String letter = material.getInitialLetter();
                letterList.add(new ItemRecipeFoodMaterialLetter(letter));
                // header entry for this letter group
                ItemRecipeFoodMaterialResult letterTag = new ItemRecipeFoodMaterialResult(ItemRecipeFoodMaterialResult.TYPE_INDEX, letter);
                letterTag.setInitialLetter(letter);
                list.add(letterTag);
                // The header's position is its index in the running list, read right after adding
                // it.
                letterIndexMap.put(letter, list.size() - 1);
                elementList.forEach(result -> result.setInitialLetter(letter));
                list.addAll(elementList);
                // Marks the current last row of the whole list. After each group this is that
                // group's final item, so in the example above both a2 and b1 end up marked last.
                list
                        .stream()
                        .reduce((first, second) -> second)
                        .ifPresent(endResult -> endResult.setLast(true));
            }
        };
        // Both endpoints feed the same callback, which casts the data to a list of
        // ItemRecipeFoodMaterial groups.
        if ("2".equals(type)) {
            HealthRecordService.getInstance().listBaseFoodMaterialSelect(callback);
        } else {
            // 菜谱类型
            HealthRecordService.getInstance().listRecipeFoodMaterials(callback);
        }
    }

    /** The result rows under their letter headers (the list the letter load posts first). */
    public MutableLiveData<List<ItemRecipeFoodMaterialResult>> getRecipeList() {
        return letterLiveData;
    }

    /** The letters alone, for the index beside the results. */
    public MutableLiveData<List<ItemRecipeFoodMaterialLetter>> getTypeList() {
        return resultLiveData;
    }
}
