/*
 * Shows one detail entry, loaded by the id passed as the "epicureId" intent extra, with its
 * ingredient groups, counters and a paged comment list, and lets the user collect, like, share and
 * comment. Each user action goes to the presenter, and results come back through the
 * BookDetailContract.View callbacks, which update mData, mLikeInfo and mCommentList and the bound
 * views. showData must arrive before the actions that need mData, and it also starts the first
 * comment load. A single input panel serves both new comments and replies, with mReplyComment and
 * isReplyReply choosing which. EventBus events open reply mode and refresh the counters after a
 * share.
 */
package com.quavetor.ui.book.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.App;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.book.BookDetailContract;
import com.quavetor.event.CartChangeEvent;
import com.quavetor.event.IndexAddCartEvent;
import com.quavetor.model.bean.BookDetailBean;
import com.quavetor.model.bean.BookLikeBean;
import com.quavetor.model.bean.CommentBean;
import com.quavetor.model.bean.IngredientProductBean;
import com.quavetor.model.bean.IngredientTypeBean;
import com.quavetor.model.event.CommentEvent;
import com.quavetor.model.event.ShareEvent;
import com.quavetor.presenter.book.BookDetailPresenter;
import com.quavetor.ui.book.adapter.CommentAdapter;
import com.quavetor.ui.book.adapter.IngredientTypeAdapter;
import com.quavetor.ui.main.activity.LoginOneStepActivity;
import com.quavetor.util.ToastUtil;
import com.quavetor.widget.CommonNormalItemDecoration;
import com.quavetor.widget.MImageTextGetter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lab.tonglu.com.sharelib.ImageHelper;
import lab.tonglu.com.sharelib.ShareHelper;

public class BookDetailActivity
    extends BaseActivity<BookDetailPresenter>
    implements BookDetailContract.View {

	@BindView(R.id.book_detail_title) TextView mTitleView;
	@BindView(R.id.toolbar) Toolbar        mToolbar;
	@BindView(R.id.book_detail_img) ImageView            mImageView;
	@BindView(R.id.book_detail_content) TextView           mContentView;
	@BindView(R.id.comment_count) TextView           mCommentCountView;
	@BindView(R.id.book_detail_list) RecyclerView         mRecycleView;
	@BindView(R.id.book_detail_comment_content) EditText mCommentContentView;
	@BindView(R.id.book_detail_comment_layout) LinearLayout mCommentMainLayout;
	@BindView(R.id.book_detail_comment_list_layout) LinearLayout mCommentListLayout;
	@BindView(R.id.book_detail_comment_list) RecyclerView   mCommentRecyclerView;
	@BindView(R.id.comment_bg) View                  mCommentBgView;
	@BindView(R.id.activity_main) LinearLayout          mMainLayout;
	@BindView(R.id.book_detail_comment_no_comment) TextView          mNoCommentView;
	@BindView(R.id.book_detail_like) TextView          mLikeView;
	@BindView(R.id.book_detail_comment) TextView          mCommentBtnView;
	@BindView(R.id.book_detail_share) TextView          mShareBtnView;
	@BindView(R.id.book_detail_zan) TextView          mZanView;
	/**
	 * Set by showData; click handlers that need the entry id return early while it is null.
	 */
	private BookDetailBean mData;
	private List<CommentBean> mCommentList = new ArrayList<>();
	/**
	 * Target of a reply; null means send() posts a top-level comment with an empty
	 * memberCommentId.
	 */
	private CommentBean mReplyComment;
	private CommentAdapter mCommentAdapter;
	/**
	 * Counters and the member's collect and like flags; collectResult and zanResult change it
	 * locally instead of reloading it.
	 */
	private BookLikeBean mLikeInfo;
	/**
	 * True only when reply mode was opened through a CommentEvent; send() then prefixes the text
	 * with "回复@" and the target's nickname.
	 */
	private boolean isReplyReply;
	/**
	 * Keyboard state from the previous layout pass, so the reset in the layout listener runs only
	 * on a change from shown to hidden.
	 */
	private boolean mKeyboardShown;

	@Override
	protected void initInject() {
		getActivityComponent().inject(this);
	}

	@Override
	protected int getLayout() {
		return R.layout.activity_book_detail;
	}

	@Override
	protected void initEventAndData() {
		setToolBar(mToolbar, "详情");
		String epicureId = getIntent().getStringExtra("epicureId");
		mPresenter.getData(epicureId);
		mPresenter.getLikeInfo(epicureId);

		mCommentAdapter = new CommentAdapter(R.layout.item_comment, mCommentList);
		mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
		mCommentRecyclerView.setNestedScrollingEnabled(false);
		mCommentAdapter.bindToRecyclerView(mCommentRecyclerView);
		mCommentRecyclerView.addItemDecoration(new CommonNormalItemDecoration());
		// A child click on a comment row either likes that comment, whose result reloads the first
		// page in zanResult, or opens the input panel as a plain reply to it.
		mCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				CommentBean commentData = mCommentList.get(position);
				if (view.getId() == R.id.item_comment_zan) {
				    // 点赞评论
					mPresenter.zan("EPICURE_COMMENT",commentData.memberCommentId);
				} else if (view.getId() == R.id.item_comment_content) {
				    // 给评论回复评论
					isReplyReply = false;
					mCommentMainLayout.setVisibility(View.VISIBLE);
					mCommentBgView.setVisibility(View.VISIBLE);
					mReplyComment = commentData;
					mCommentContentView.setHint("回复");
					mCommentContentView.requestFocus();
					showKeyboard(10);
				}
			}
		});
		mMainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Rect r = new Rect();
				//r内将封装一个矩形
				mMainLayout.getWindowVisibleDisplayFrame(r);
				// 获取屏幕的高度
				int screenHeight = mMainLayout.getRootView().getHeight();
				//计算差值
				int heightDifference = screenHeight - r.bottom;
				// The keyboard counts as hidden when the visible frame ends at most 200 px above
				// the root bottom. Example: root 1920, r.bottom 1900 gives 20, so hidden; a
				// keyboard leaving r.bottom at 1100 gives 820, so shown. When the keyboard goes
				// down with the box empty, the reply target and hint are reset.
				boolean keyboardShown = heightDifference > 200;
				if (!keyboardShown && mKeyboardShown && TextUtils.isEmpty(mCommentContentView.getEditableText())) {
					mReplyComment = null;
					mCommentContentView.setText("");
					mCommentContentView.setHint("来一发评论");
				}
				mKeyboardShown = keyboardShown;
			}
		});
		// Tapping the dimmed background closes the panel but keeps any typed text.
		mCommentBgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCommentBgView.setVisibility(View.GONE);
				hideKeyboard();
				mCommentMainLayout.setVisibility(View.GONE);
			}
		});
		// Losing focus with an empty box drops the reply target and restores the default hint, the
		// same reset as when the keyboard hides.
		mCommentContentView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean b) {
				if (!b && TextUtils.isEmpty(mCommentContentView.getEditableText())) {
					mReplyComment = null;
					mCommentContentView.setText("");
					mCommentContentView.setHint("来一发评论");
				}
			}
		});

		mCommentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
				int lastVisibleItem = ((LinearLayoutManager)mCommentRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
				int totalItemCount = mCommentRecyclerView.getLayoutManager().getItemCount();
				// Asks for the next page when scrolling down brings the last visible row within
				// two of the end: with 20 rows, position 18 or 19 triggers it. isLoadingMore
				// blocks repeats until showMoreComment, and isOver stops requests after
				// showNoMore.
				if (lastVisibleItem >= totalItemCount - 2 && dy > 0 && !isLoadingMore && !isOver) {
					isLoadingMore = true;
					mPresenter.getMoreComments();
				}
			}
		});
		mCommentContentView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Accepts the keyboard's send action or a hardware Enter key-down; returning true
				// consumes the event.
				if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
					send();
					return true;
				}
				return false;
			}
		});
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		// Registration lasts from onCreate to onDestroy, so the onEvent methods receive posts only
		// while the activity exists.
		EventBus.getDefault().register(this);
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}

	/**
	 * Both the comment button and the like layout open the input panel; it stays a reply if a
	 * reply target is still set.
	 */
	@OnClick({R.id.book_detail_comment, R.id.book_detail_like_layout})
	void comment() {
		mCommentMainLayout.setVisibility(View.VISIBLE);
		mCommentBgView.setVisibility(View.VISIBLE);
		mCommentContentView.requestFocus();
		showKeyboard(10);
	}

	@OnClick(R.id.book_detail_like)
	void collect() {
		// Collecting needs only mData; unlike liking and sending, no login check is made here.
		if(mData != null) {
			mPresenter.collect(mData.epicureId);
		}
	}

	@OnClick(R.id.book_detail_zan)
	void zan() {
		// Without a login token, opens the login screen instead of liking.
		if(TextUtils.isEmpty(App.getInstance().getToken())){
			Intent intent = new Intent(mContext, LoginOneStepActivity.class);
			startActivity(intent);
			return;
		}
		if(mData == null) {
			return;
		}
		mPresenter.zan("EPICURE",mData.epicureId);
	}

	@OnClick(R.id.book_detail_share)
	void share() {
		if(mData == null){
			return;
		}
		// The share link carries the entry id and the app's erpStoreId; after handing off to the
		// share library, the presenter records the forward and shareResult refreshes the counters.
		String url = String.format("http://share.shop.example/share/index.html#/menuDetail?epicureId=%s&erpStoreId=%s",mData.epicureId,App.getInstance().erpStoreId);
		ShareHelper.share(mContext, ShareHelper.ShareTo.WXSESSION, mData.epicureName, "邀您一起", "https://media.shop.example/" + mData.epicureImgPath, url, ImageHelper.getdefaultBitmap(mContext,
				R.mipmap.icon), null, null);
		mPresenter.share(mData.epicureId);
	}

	@OnClick(R.id.book_detail_comment_send)
	void send() {
		// Builds the saveComment parameters. For a reply to a reply with content "hello" and
		// nickname "nick", the stored text becomes "回复@nick hello".
		if(TextUtils.isEmpty(App.getInstance().getToken())){
			Intent intent = new Intent(mContext, LoginOneStepActivity.class);
			startActivity(intent);
			return;
		}
		if(mData == null) {
			return;
		}
		String content = mCommentContentView.getEditableText().toString();
		Map<String,Object> param = new HashMap<>();
		param.put("memberCommentType","EPICURE");
		param.put("commentContent",content);
		param.put("memberCommentTypeId",mData.epicureId);
		if(mReplyComment == null) {
			param.put("memberCommentId", "");
		} else {
			param.put("memberCommentId", mReplyComment.memberCommentId);
			if(isReplyReply) {
				param.put("commentContent","回复" + "@" + mReplyComment.memberNickname + " " + content);
			}
		}
		mPresenter.saveComment(param);
	}

	@Override
	public void showData(BookDetailBean bean) {
		// Stored first, because the comment request at the end and later actions read its id.
		mData = bean;
		Glide.with(mContext).load("https://media.shop.example/" + bean.epicureImgPath).crossFade().into(mImageView);
		mTitleView.setText(bean.epicureName);
		mContentView.setText(Html.fromHtml(bean.howTOMake, new MImageTextGetter(mContentView, mContext), null));

		List<IngredientTypeBean> datas = bean.epicureMobileV1IngredientsInfoWrappers;
		// Prunes the bean's lists in place: off-sale products are removed, then any group left
		// with no products is dropped. A group with one on-sale and one off-sale product keeps one
		// product; a group of only off-sale products disappears. The adapter is bound only when
		// the list was non-empty before pruning.
		if(datas != null && datas.size() > 0) {
			Iterator<IngredientTypeBean> ingredientIterable = datas.iterator();
			while (ingredientIterable.hasNext()) {
				IngredientTypeBean ingredient = ingredientIterable.next();
				List<IngredientProductBean> products = ingredient.epicureMobileV1ProductWrapper;
				if(products != null && products.size() > 0) {
					Iterator<IngredientProductBean> productIterator = products.iterator();
					while (productIterator.hasNext()) {
						IngredientProductBean productBean = productIterator.next();
						if(!productBean.productIsOnSale) {
							productIterator.remove();
						}
					}
				}
				if(products == null || products.size() == 0) {
					ingredientIterable.remove();
				}
			}
			IngredientTypeAdapter adapter = new IngredientTypeAdapter(R.layout.item_ingredient_type, datas);
			mRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
			mRecycleView.setNestedScrollingEnabled(false);
			adapter.bindToRecyclerView(mRecycleView);
		}
		// Comments are fetched only after the detail arrives, since the request uses the entry id.
		mPresenter.getComments(mData.epicureId);
	}

	@Override
	public void showLikeInfo(BookLikeBean bean) {
		mLikeInfo = bean;
		if(bean.memberWasCollection) {
			Drawable drawableTop =getResources().getDrawable(R.mipmap.liked);
			mLikeView.setCompoundDrawablesWithIntrinsicBounds(null,drawableTop,null,null);
		} else {
			Drawable drawableTop = getResources().getDrawable(R.mipmap.like);
			mLikeView.setCompoundDrawablesWithIntrinsicBounds(null,drawableTop,null,null);
		}
		mLikeView.setSelected(bean.memberWasCollection);
		mLikeView.setText("" + bean.totalCollection);
		mCommentBtnView.setText("" + bean.totalCommentNum);
		mShareBtnView.setText("" + bean.totalForwardCount);
		Drawable drawableTop = mContext.getResources().getDrawable(R.mipmap.lx_zan);
		if(mLikeInfo.memberWasLiked) {
			drawableTop = mContext.getResources().getDrawable(R.mipmap.lx_zaned);
		}
		mZanView.setCompoundDrawablesWithIntrinsicBounds(null,drawableTop,null,null);
		mZanView.setText("" + bean.totalLike);
	}

	public void onEvent(IndexAddCartEvent event){

	}

	@Override
	public void addCartResult(boolean flag){
		if(flag) {
			ToastUtil.show("添加购物车成功");
			// On success, posts a CartChangeEvent with a count of 1.
			EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.PRODUCT_DETAIL_ADD, null, 1));
		}
	}

	@Override
	public void collectResult(boolean flag){
		if(!flag) {
			return;
		}
		if(mLikeInfo.memberWasCollection) {
            mLikeInfo.totalCollection--;
        } else {
            mLikeInfo.totalCollection++;
        }

		if(mLikeInfo.memberWasCollection) {
			Drawable drawableTop =getResources().getDrawable(R.mipmap.like);
			mLikeView.setCompoundDrawablesWithIntrinsicBounds(null,drawableTop,null,null);
		} else {
			Drawable drawableTop = getResources().getDrawable(R.mipmap.liked);
			mLikeView.setCompoundDrawablesWithIntrinsicBounds(null,drawableTop,null,null);
		}

		mLikeInfo.memberWasCollection = !mLikeInfo.memberWasCollection;
		mLikeView.setSelected(mLikeInfo.memberWasCollection);
		mLikeView.setText("" + mLikeInfo.totalCollection);
	}

	@Override
	public void showComment(int total,List<CommentBean> list) {
		mCommentCountView.setText("(" + total + ")");
		if(list != null && list.size() > 0) {
			mNoCommentView.setVisibility(View.GONE);
			mCommentList.clear();
			mCommentList.addAll(list);
			mCommentAdapter.notifyDataSetChanged();
        } else {
			mNoCommentView.setVisibility(View.VISIBLE);
        }
	}

	@Override
	public void showMoreComment(List<CommentBean> list) {
		mCommentList.addAll(list);
		mCommentAdapter.notifyDataSetChanged();
		isLoadingMore = false;
	}
	boolean isLoadingMore = false;
	private boolean isOver = false;

	@Override
	public void showNoMore() {
		isOver = true;
	}

	@Override
	public void saveCommentResult(boolean flag) {
		if(flag) {
			ToastUtil.show("评论成功");
			isOver = false;
			mPresenter.getComments(mData.epicureId);
            mPresenter.getLikeInfo(mData.epicureId);
		} else {
			ToastUtil.show("操作失败");
		}
		isReplyReply = false;
		mReplyComment = null;
		mCommentContentView.setText("");
		mCommentContentView.setHint("发个友善的评论打声招呼");
        hideKeyboard();
		mCommentMainLayout.setVisibility(View.GONE);
		mCommentBgView.setVisibility(View.GONE);
	}

	/**
	 * Opens reply mode for the posted comment; unlike a row tap, it sets isReplyReply so that
	 * send() prefixes the nickname.
	 */
	public void onEvent(CommentEvent event) {
		isReplyReply = true;
		mCommentMainLayout.setVisibility(View.VISIBLE);
		mCommentBgView.setVisibility(View.VISIBLE);
		mReplyComment = event.data;
		mCommentContentView.setHint("回复" + "@" + mReplyComment.memberNickname);
		mCommentContentView.requestFocus();
		showKeyboard(10);
	}

	public void onEvent(ShareEvent event) {
		// Refreshes the counters only when the result text equals the success string.
		if("分享成功".equals(event.result)) {
			mPresenter.getLikeInfo(mData.epicureId);
		}
	}

	@Override
	public void zanResult(String type, boolean flag) {
		if(flag) {
			if("EPICURE".equals(type)) {
				mLikeInfo.memberWasLiked = !mLikeInfo.memberWasLiked;
				if (mLikeInfo.memberWasLiked) {
					mLikeInfo.totalLike++;
				} else {
					mLikeInfo.totalLike--;
				}
				mZanView.setText("" + mLikeInfo.totalLike);
				Drawable drawableTop = mContext.getResources().getDrawable(R.mipmap.lx_zan);
				if (mLikeInfo.memberWasLiked) {
					ToastUtil.show("点赞成功");
					drawableTop = mContext.getResources().getDrawable(R.mipmap.lx_zaned);
				} else {
					ToastUtil.show("取消点赞成功");
				}
				mZanView.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
			} else {
				isOver = false;
				mPresenter.getComments(mData.epicureId);
			}
		} else {
			ToastUtil.show("操作失败");
		}
	}

	@Override
	public void shareResult(boolean flag) {
		// A recorded forward changes the share count, which comes with the counters.
		if(flag) {
			mPresenter.getLikeInfo(mData.epicureId);
		}
	}
}
