/*
 * Three int counters: allCount, commentCount and impCount.
 */
package com.quavetor.model.bean;

public class CommentCountBean {
	public int allCount;
	public int commentCount;
	public int impCount;
	
}
