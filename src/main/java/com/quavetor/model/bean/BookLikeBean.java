/*
 * Like and collection flags for the member, plus four aggregate counts.
 */
package com.quavetor.model.bean;

public class BookLikeBean {
	public boolean memberWasLiked;
	public boolean memberWasCollection;
	public int totalLike;
	public int totalCollection;
	public int totalForwardCount;
	public int totalCommentNum;
	
}
