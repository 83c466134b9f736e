/*
 * Holds one subject page: its image, name and top image, a list of top products shown as round
 * images, and two SubjectCatBean lists, one of general categories and one of merchant categories.
 */
package com.quavetor.model.bean;

import java.util.List;

public class SubjectBean {
    //专题图片
    public String subjectImagePath;

    //专题名称
    public String subjectName;

    //专题顶图
    public String subjectTopImagePath;

    // 专题顶部商品（圆形商品图片）
    public List<ProductBaseBean> subjectTopProductList;

    // 通用专题分类
    public List<SubjectCatBean> subjectCategoryList;

    // 商户专题分类
    public List<SubjectCatBean> subjectCustomCategoryList;
}
