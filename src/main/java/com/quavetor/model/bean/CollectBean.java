/*
 * A collected article item. getItemHeight adds AppInfo.dipTopx(context, 30) to the stored height,
 * just as BookListBean does.
 */
package com.quavetor.model.bean;

import android.content.Context;

import com.quavetor.util.AppInfo;

public class CollectBean{
	public String articleId;
	public String articleName;
	public String articleImgPath;
	public int totalLike;
	public boolean memberWasLiked;
	public int height;

    public int getItemHeight(Context context){
        return height + AppInfo.dipTopx(context, 30);
    }
}
