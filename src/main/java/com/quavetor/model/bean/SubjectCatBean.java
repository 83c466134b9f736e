/*
 * Holds one subject category: its image id and path, name, parent subject id, both a general and a
 * custom category id field, its products, and an int sort position.
 */
package com.quavetor.model.bean;

import java.util.List;

public class SubjectCatBean {

    //专题分类图片id
    public String subjectCategoryImageId;

    //专题分类图片路径
    public String subjectCategoryImagePath;

    //专题通用分类名称
    public String subjectCategoryName;

    //专题ID
    public String subjectId;

    //专题商品通用分类id
    public String subjectCategoryId;

    //专题商品自定义分类id
    public String subjectCustomCategoryId;

    //专题商品
    public List<ProductBaseBean> subjectCategoryProductList;

    //专题商品分类排序
    public int subjectCategorySort;
}
