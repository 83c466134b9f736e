/*
 * Lists the comments on the product named by "productId" in the starting intent. A header above
 * the list shows the star rating, the good-review percentage and three filter buttons with their
 * counts. At start it asks the presenter for the counts and for the first page. The presenter
 * replies through showCommentCount, showData (which replaces the list), showMoreData (which
 * appends) and showNoMore. The filter buttons call updateShowType, which stores mShowType, moves
 * the selected state and reloads with the filter string from getType. Pull-to-refresh and scroll
 * paging work only while the unfiltered view is shown.
 */
package com.quavetor.ui.product.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.product.ProductCommentListContract;
import com.quavetor.model.bean.CommentCountBean;
import com.quavetor.model.bean.ProductCommentBean;
import com.quavetor.model.bean.ProductCommentPageInfoBean;
import com.quavetor.presenter.product.ProductCommentListPresenter;
import com.quavetor.ui.product.adapter.ProductCommentAdapter;
import com.quavetor.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProductCommentListActivity extends BaseActivity<ProductCommentListPresenter> implements ProductCommentListContract.View {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.view_main)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipRefresh;

    /**
     * RatingBar 星级
     */
    RatingBar mStarView;
    /**
     * 百分比
     */
    TextView mPrecentView;
    /**
     * 全部评论
     */
    Button mCommentAllBtn;
    /**
     * 有图评论
     */
    Button mCommentImgBtn;
    /**
     * 有内容评论
     */
    Button mCommentTextBtn;

    private ProductCommentAdapter mAdapter;
    private String mProductId;
    /**
     * The list handed to the adapter. showData clears and refills it, showMoreData appends to it,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<ProductCommentBean> mData = new ArrayList<>();
    /**
     * True from the moment a next-page request is sent until showMoreData arrives. Together with
     * isOver it stops the scroll listener from requesting again.
     */
    boolean isLoadingMore = false;
    /**
     * Set by showNoMore. It is cleared on refresh and on every filter change, so the reloaded list
     * can page again.
     */
    private boolean isOver = false;
    /**
     * 列表显示类型
     */
    private int mShowType = 0;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_list;
    }

    @Override
    protected void initEventAndData() {
        setToolBar(mToolbar, "商品评价");
        mProductId = getIntent().getStringExtra("productId");
        mAdapter = new ProductCommentAdapter(R.layout.item_product_comment, mData);
        // A linear layout is needed because onScrolled casts the layout manager to
        // LinearLayoutManager.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.addItemDecoration(new CommonItemDecoration());
        // The header is inflated on its own and given to the adapter. Its rating, percentage and
        // button views are then found on headview, not on the activity.
        View headview = LayoutInflater.from(mContext).inflate(R.layout.header_comment_list, null);
        mAdapter.addHeaderView(headview);
        mStarView = headview.findViewById(R.id.comment_head_star);
        mPrecentView = headview.findViewById(R.id.comment_head_percent);
        mCommentAllBtn = headview.findViewById(R.id.comment_btn_all);
        // "All" starts selected to match the starting mShowType of 0.
        mCommentAllBtn.setSelected(true);
        mCommentImgBtn = headview.findViewById(R.id.comment_btn_img);
        mCommentTextBtn = headview.findViewById(R.id.comment_btn_text);
        mCommentAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateShowType(0);
            }
        });
        mCommentImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateShowType(1);
            }
        });
        mCommentTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateShowType(2);
            }
        });

        //滚动监听
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // With 20 adapter items, a last visible position of 18 or 19 while scrolling down
                // (dy > 0) passes the check below.
                int lastVisibleItem = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = mRecyclerView.getLayoutManager().getItemCount();

                // 判断是否滚动到底部，并且是向下滚动
                if (lastVisibleItem >= (totalItemCount - 2) && dy > 0) {
                    // Only the unfiltered list (mShowType 0) asks for more pages. Filtered lists
                    // show only what getData returned.
                    if (!isLoadingMore && !isOver && mShowType == 0) {
                        isLoadingMore = true;
                        mPresenter.getMoreData();
                    }
                }
            }
        });
        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isOver = false;
                // Refresh is disabled while a filter is active, so onRefresh only runs with
                // mShowType 0. In that case getType() returns null.
                mPresenter.getData(mProductId, getType());
            }
        });

        // The counts are requested once here. Switching filters reloads comments but not the
        // counts.
        mPresenter.getCommentCount(mProductId);
        mPresenter.getData(mProductId, getType());
    }

    /**
     * 更新列表状态
     *
     * @param type 0-所有评论 1-有图评论 2-有内容的评论
     */
    private void updateShowType(int type) {
        this.mShowType = type;
        // Clears all three buttons, then selects the chosen one. A type outside 0 to 2 leaves no
        // button selected and leaves refresh as it was.
        mCommentAllBtn.setSelected(false);
        mCommentImgBtn.setSelected(false);
        mCommentTextBtn.setSelected(false);
        if (type == 0) {
            mCommentAllBtn.setSelected(true);
            swipRefresh.setEnabled(true);
        } else if (type == 1) {
            mCommentImgBtn.setSelected(true);
            swipRefresh.setEnabled(false);
        } else if (type == 2) {
            mCommentTextBtn.setSelected(true);
            swipRefresh.setEnabled(false);
        }
        // Resets the end-of-data flag and reloads from the first page with the new filter.
        // showData then replaces the old rows.
        isOver = false;
        mPresenter.getData(mProductId, getType());
    }

    @Override
    public void showCommentCount(CommentCountBean bean) {
        // Each button label is built from its own count field. For example, an allCount of 12
        // gives "全部(12)".
        mCommentAllBtn.setText("全部(" + bean.allCount + ")");
        mCommentImgBtn.setText("有图(" + bean.impCount + ")");
        mCommentTextBtn.setText("有内容(" + bean.commentCount + ")");
    }

    @Override
    public void showData(ProductCommentPageInfoBean<ProductCommentBean> bean) {
        // Stops the refresh spinner when this result answers a pull-to-refresh.
        if (swipRefresh.isRefreshing()) {
            swipRefresh.setRefreshing(false);
        }
        // Scales rate by 5 for a five-star bar. A rate of 0.8 gives 4 stars, and the next line
        // then shows "80%好评". That line truncates rate × 100 to an int.
        mStarView.setRating(bean.rate * 10 / 2);
        mPrecentView.setText(((int) (bean.rate * 100)) + "%好评");
        mData.clear();
        // Replaces the whole list, so a refresh or a new filter never mixes with rows from before.
        mData.addAll(bean.saleOrderProductCommentList);
        mAdapter.notifyDataSetChanged();
        dataChange(mData);
    }

    @Override
    public void showMoreData(List<ProductCommentBean> products) {
        // Clears the flag so the scroll listener may ask for the next page.
        isLoadingMore = false;
        mData.addAll(products);
        mAdapter.notifyDataSetChanged();
        dataChange(mData);
    }

    /**
     * 数据变化处理
     */
    private void dataChange(List<ProductCommentBean> data) {
    }

    @Override
    public void showNoMore() {
        // Stays set until a refresh or a filter change, so scrolling stops requesting pages.
        isOver = true;
    }

    /**
     * 获取评论类型
     */
    private String getType() {
        // Type 1 maps to "img" and type 2 to "content". Type 0 and any other value return null.
        if (mShowType == 1) {
            return "img";
        } else if (mShowType == 2) {
            return "content";
        }
        return null;
    }
}
