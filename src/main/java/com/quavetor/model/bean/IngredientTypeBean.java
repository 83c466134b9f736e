/*
 * Groups ingredient products under one category, with a name, id and nullable priority, holding
 * the category's products as a list.
 */
package com.quavetor.model.bean;

import java.util.List;

public class IngredientTypeBean {
    public Integer priority;
    public String ingredientsCategoryName;
    public String ingredientsCategoryId;
    public List<IngredientProductBean> epicureMobileV1ProductWrapper;
}
