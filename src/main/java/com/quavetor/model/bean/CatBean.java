/*
 * A category record holding an id, a name, a parent id and an image path.
 */
package com.quavetor.model.bean;

public class CatBean {
	 public String productCategoryId;
	 public String productCategoryName;
	 public String productCategoryParentId;
	 public String productCategoryImagePath;
}
