/*
 * Holds one product category as plain public fields; productCategoryList nests child categories of
 * the same type, so a whole category tree can be held.
 */
package com.quavetor.model.bean;

import java.util.List;

public class ProductCategoryBean {

    //品类id
    public String productCategoryId;

    //品类名称
    public String productCategoryName;

    //品类父级id
    public String productCategoryParentId;

    //品类父级路径
    public String productCategoryParentPath;

    //品类图片
    public String productCategoryImagePath;

    //子品类
    public List<ProductCategoryBean> productCategoryList;

}
