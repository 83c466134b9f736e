/*
 * List item data whose display height adds a fixed extra amount to the stored height.
 */
package com.quavetor.model.bean;

import android.content.Context;

import com.quavetor.util.AppInfo;

public class BookListBean {
	public String epicureId;
	public String epicureName;
	public String epicureImgPath;
	public Boolean memberWasLiked;
	public int totalLike;
	public int height;

    //瀑布流的item高度=图片高度+字体占位
    public int getItemHeight(Context context){
        // Adds the result of AppInfo.dipTopx(context, 30) to height, recomputing it on each call.
        return height + AppInfo.dipTopx(context, 30);
    }
}
