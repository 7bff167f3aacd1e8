/*
 * Describes one module of the personal health home page. The modelId picks the layout in
 * getLayoutId. The raw detail JSON is parsed lazily by the typed getter that matches that modelId,
 * and every other getter returns null without parsing. A left-right module nests further
 * ItemPersonalHealth items, reached through getLeftAndRightModels. modelId and detail must be set
 * before any getter or layout lookup runs.
 */
package com.module.data.model.health_management;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.module.data.R;
import com.module.entities.health_management.PersonalHealthHomeBlood;
import com.module.entities.health_management.PersonalHealthHomeNutrition;
import com.module.entities.health_management.PersonalHealthHomePhysicalActivity;
import com.module.entities.health_management.PersonalHealthHomeStep;
import com.module.entities.health_management.PersonalHealthHomeWeight;

import colorbinding.BindingItem;

import java.util.ArrayList;
import java.util.List;

import com.module.entities.BR;

/**
 * 个人健康管理首页实体类
 */
public class ItemPersonalHealth implements BindingItem {
    //在线体重管理
    public static final String MODEL_WEIGHT_MANAGEMENT = "weightManagement";
    //血压体征
    public static final String MODEL_BLOOD_PRESSURE = "bloodPressureRecord";
    //血糖体征
    public static final String MODEL_BLOOD_SUGAR = "bloodGlucoseRecord";
    //运动记录
    public static final String MODEL_PHYSICAL_ACTIVITY = "physicalActivityRecord";
    //营养干预
    public static final String MODEL_NUTRITION = "nutritionRecord";
    //步数统计
    public static final String MODEL_STEP = "step";
    //菜单Icon横滑显示
    public static final String MODEL_MENU_ICON = "menuIcon";
    //竖排并列模块
    public static final String MODEL_LEFT_RIGHT = "leftRightLayout";

    private String              modelId;
    private String              modelName;
    /**
     * Raw module payload kept as a JsonElement; the typed fields below are caches filled from it
     * on the first successful parse.
     */
    private JsonElement         detail;
    private PersonalHealthHomePhysicalActivity physicalActivity;
    private PersonalHealthHomeNutrition        nutrition;
    private PersonalHealthHomeBlood            blood;
    private PersonalHealthHomeStep             step;
    private PersonalHealthHomeMenu             menu;
    private PersonalHealthHomeLeftRight        leftRight;
    private PersonalHealthHomeWeight           weight;

    /**
     * Parses detail into the same type for both blood pressure and blood sugar modules. A
     * JsonSyntaxException leaves the cache null, so the next call parses again. Calling setDetail
     * later does not clear a cache that is already filled.
     */
    public PersonalHealthHomeBlood getBlood() {
        if(blood == null){
            if(MODEL_BLOOD_PRESSURE.equals(getModelId())||MODEL_BLOOD_SUGAR.equals(getModelId())){
                Gson gson = new Gson();
                try {
                    blood = gson.fromJson(getDetail(), PersonalHealthHomeBlood.class);
                } catch (JsonSyntaxException e) {
                    blood = null;
                }
            }
        }
        return blood;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Stays 0 for any modelId without a case, including MODEL_LEFT_RIGHT and unknown ids.
        int layId = 0;
        // A switch on a null String throws NullPointerException, so modelId must be set before
        // this runs.
        switch (modelId) {
            case MODEL_WEIGHT_MANAGEMENT:
                layId = R.layout.item_personal_health_weight;
                break;
            case MODEL_BLOOD_PRESSURE:
            case MODEL_BLOOD_SUGAR:
                layId = R.layout.item_personal_health_blood;
                break;
            case MODEL_PHYSICAL_ACTIVITY:
                layId = R.layout.item_personal_health_physical_activity;
                break;
            case MODEL_NUTRITION:
                layId = R.layout.item_personal_health_nutrition;
                break;
            case MODEL_STEP:
                layId = R.layout.item_personal_health_step;
                break;
            case MODEL_MENU_ICON:
                layId = R.layout.item_personal_health_menu;
                break;
        }
        return layId;
    }

    /**
     * Returns the nested items of a left-right module. A new empty list comes back when the module
     * is another type or its detail failed to parse.
     */
    public List<ItemPersonalHealth> getLeftAndRightModels(){
        if(getLeftRight()!=null)
            return getLeftRight().getItemList();
        return new ArrayList<>();
    }

    /**
     * Follows the same lazy parse and retry pattern as getBlood, here only for MODEL_LEFT_RIGHT.
     */
    public PersonalHealthHomeLeftRight getLeftRight() {
        if(leftRight == null){
            if(MODEL_LEFT_RIGHT.equals(getModelId())){
                Gson gson = new Gson();
                try {
                    leftRight = gson.fromJson(getDetail(), PersonalHealthHomeLeftRight.class);
                } catch (JsonSyntaxException e) {
                    leftRight = null;
                }
            }
        }
        return leftRight;
    }

    /**
     * Parses only for MODEL_MENU_ICON; a parse failure leaves the cache null for another try.
     */
    public PersonalHealthHomeMenu getMenu() {
        if(menu == null){
            if(MODEL_MENU_ICON.equals(getModelId())){
                Gson gson = new Gson();
                try {
                    menu = gson.fromJson(getDetail(), PersonalHealthHomeMenu.class);
                } catch (JsonSyntaxException e) {
                    menu = null;
                }
            }
        }
        return menu;
    }

    /**
     * Parses only for MODEL_NUTRITION, with the same cache and retry behaviour.
     */
    public PersonalHealthHomeNutrition getNutrition() {
        if(nutrition == null){
           if(MODEL_NUTRITION.equals(getModelId())){
               Gson gson = new Gson();
               try {
                   nutrition = gson.fromJson(getDetail(), PersonalHealthHomeNutrition.class);
               } catch (JsonSyntaxException e) {
                   nutrition = null;
               }
           }
        }
        return nutrition;
    }

    /**
     * Parses only for MODEL_PHYSICAL_ACTIVITY, with the same cache and retry behaviour.
     */
    public PersonalHealthHomePhysicalActivity getPhysicalActivity() {
        if(physicalActivity == null){
            if(MODEL_PHYSICAL_ACTIVITY.equals(getModelId())){
                Gson gson = new Gson();
                try {
                    physicalActivity = gson.fromJson(getDetail(), PersonalHealthHomePhysicalActivity.class);
                } catch (JsonSyntaxException e) {
                    physicalActivity = null;
                }
            }
        }
        return physicalActivity;
    }

    /**
     * Parses only for MODEL_STEP, with the same cache and retry behaviour.
     */
    public PersonalHealthHomeStep getStep() {
        if(step == null){
            if(MODEL_STEP.equals(getModelId())){
                Gson gson = new Gson();
                try {
                    step = gson.fromJson(getDetail(), PersonalHealthHomeStep.class);
                } catch (JsonSyntaxException e) {
                    step = null;
                }
            }
        }
        return step;
    }

    /**
     * Parses only for MODEL_WEIGHT_MANAGEMENT, with the same cache and retry behaviour.
     */
    public PersonalHealthHomeWeight getWeight() {
        if(weight == null){
            if(MODEL_WEIGHT_MANAGEMENT.equals(getModelId())){
                Gson gson = new Gson();
                try {
                    weight = gson.fromJson(getDetail(), PersonalHealthHomeWeight.class);
                } catch (JsonSyntaxException e) {
                    weight = null;
                }
            }
        }
        return weight;
    }

    @Override
    public int getDataId(int viewType) {
        // Every module binds under BR.item, whatever its layout.
        return BR.item;
    }

    public JsonElement getDetail() {
        return detail;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    /**
     * Replacing detail does not reset any cached typed field.
     */
    public void setDetail(JsonElement detail) {
        this.detail = detail;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}
