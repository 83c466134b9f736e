/*
 * Detail data for one epicure entry, including a list of IngredientTypeBean groups.
 */
package com.quavetor.model.bean;

import java.util.List;

public class BookDetailBean {
    public String epicureId;
    public String epicureName;
    public String epicureImgId;
    public String epicureImgPath;
    public String howTOMake;
    public List<IngredientTypeBean> epicureMobileV1IngredientsInfoWrappers;
}
