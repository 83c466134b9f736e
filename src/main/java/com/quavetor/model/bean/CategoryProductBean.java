/*
 * Category data with banner, image and parent path strings, plus the ProductBaseBean list that
 * belongs to it.
 */
package com.quavetor.model.bean;

import java.util.List;

public class CategoryProductBean {
	public String productCategoryId;
	public String productCategoryName;
	public String productCategoryParentId;
	public String productCategoryBannerImagePath;
	public String productCategoryImagePath;
	public String productCategoryParentPath;
	public List<ProductBaseBean> productList;
}
