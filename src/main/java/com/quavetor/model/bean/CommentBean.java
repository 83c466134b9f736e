/*
 * A comment record holding the author, content, counts and like state.
 */
package com.quavetor.model.bean;

import java.util.List;

public class CommentBean {
	public String memberCommentParentId;
	public String memberCommentType;
	public String memberCommentTypeId;
	public String memberId;
	public String memberNickname;
	public String memberAvatarPath;
	public String memberAvatarId;
	public String commentContent;
	/**
	 * These two fields identify the member the comment replies to, by id and by nickname.
	 */
	public String commentRelativelyParentMemberId;
	public String commentRelativelyParentMemberNickName;
	public long systemCreateTime;
	public int commentReplyCount;
	public int commentLikeCount;
	public boolean wasLiked;	//是不是顶过
	public String memberCommentId;
    /**
     * Nested comments of the same type, so comments can form a tree of any depth.
     */
    public List<CommentBean> childComment;
}
