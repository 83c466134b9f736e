/*
 * Runs the product search screen, where every search, prompt lookup and keyword list goes through
 * SearchPresenter and comes back through the SearchContract.View callbacks below. Typing asks for
 * keyword prompts. The keyboard search action, or a tap on a history, hot or prompt entry, starts
 * a search that fills a two-column result grid. Scrolling near the end of that grid requests
 * further pages. Each adapter is bound to one of the four data lists by reference, so the
 * callbacks clear and refill those lists in place before notifying. The flags isShowPrompt,
 * isLoadingMore and isOver are shared between the listeners and the callbacks, and they decide
 * when requests may be sent.
 */
package com.quavetor.ui.main.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavetor.R;
import com.quavetor.base.BaseActivity;
import com.quavetor.base.contract.main.SearchContract;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.presenter.main.SearchPresenter;
import com.quavetor.ui.main.adapter.ProductAdapter;
import com.quavetor.ui.main.adapter.SearchKeywordAdapter;
import com.quavetor.ui.main.adapter.SearchPromptAdapter;
import com.quavetor.util.AppInfo;
import com.quavetor.widget.CommonItemDecoration;
import com.quavetor.widget.FlowLayoutManager;
import com.quavetor.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchContract.View {
    @BindView(R.id.search_edit)
    EditText mSearchView;
    @BindView(R.id.cancel)
    TextView mCancelView;

    /**
     * Shared by reference with mHistoryAdapter, so showHistoryData and clearHistorySuccess refill
     * this list in place rather than replacing it.
     */
    List<String> mHistoryData = new ArrayList<>();
    SearchKeywordAdapter mHistoryAdapter;
    @BindView(R.id.search_history_list)
    RecyclerView mHistoryRecyclerView;
    private FlowLayoutManager mHistoryLayoutManager;

    /**
     * Seeded with two entries in initEventAndData so the hot list is not empty before getHotData
     * answers; showHotData then replaces them.
     */
    List<String> mHotData = new ArrayList<>();
    SearchKeywordAdapter mHotAdapter;
    @BindView(R.id.search_hot_list)
    RecyclerView mHotRecyclerView;
    private FlowLayoutManager mHotLayoutManager;

    /**
     * Prompt rows are products, and a tap searches for the tapped product's productName.
     */
    List<ProductBaseBean> mPromptData = new ArrayList<>();
    SearchPromptAdapter mPromptAdapter;
    @BindView(R.id.view_main_2)
    RecyclerView mPromptRecyclerView;

    /**
     * showProductData replaces this list for a new search; showProductMoreData appends each
     * further page to it.
     */
    List<ProductBaseBean> mResultData = new ArrayList<>();
    ProductAdapter mResultAdapter;
    @BindView(R.id.view_main_3)
    RecyclerView mResultRecyclerView;
    /**
     * True from the moment a next page is requested until showProductMoreData arrives, so repeated
     * scroll events do not send duplicate requests.
     */
    private boolean isLoadingMore = false;
    /**
     * Set by showNoMore and cleared by showProductData for each new search; while it is true,
     * scrolling requests no further page.
     */
    private boolean isOver = false;

    /**
     * Turned off just before the field is filled from a tapped keyword, so the text change that
     * follows requests no prompts; showProductData turns it back on.
     */
    private boolean isShowPrompt = true;//关键字联想
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initEventAndData() {
        mHotData.add("可乐");
        mHotData.add("咖啡");

        // Moving focus onto the cancel view takes it away from the search field when the screen
        // opens.
        mCancelView.setFocusable(true);
        mCancelView.setFocusableInTouchMode(true);
        mCancelView.requestFocus();
        mCancelView.requestFocusFromTouch();

        //点键盘搜索
        mSearchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search; returning false leaves every
                // other action to its default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = mSearchView.getEditableText().toString();
                    mPresenter.searchProduct(keyword);
                    return true;
                }
                return false;
            }
        });

        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String keyword = charSequence.toString();
                // A non-empty keyword asks for prompts unless isShowPrompt is off; an empty field,
                // as after del, hides the prompt list instead.
                if(!TextUtils.isEmpty(keyword)){
                    if(isShowPrompt)
                        mPresenter.getPrompt(keyword);
                }else{
                    mPromptRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mHistoryLayoutManager = new FlowLayoutManager();
        mHistoryRecyclerView.addItemDecoration(new SpaceItemDecoration(AppInfo.dipTopx(mContext, 5)));
        mHistoryRecyclerView.setLayoutManager(mHistoryLayoutManager);
        // The list does not scroll on its own; its height is set to the layout manager's total
        // height in showHistoryData instead.
        mHistoryRecyclerView.setNestedScrollingEnabled(false);
        mHistoryAdapter = new SearchKeywordAdapter(R.layout.item_search_keyword, mHistoryData);
        mHistoryAdapter.bindToRecyclerView(mHistoryRecyclerView);
        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Clearing the flag before setText matters because setText fires onTextChanged
                // synchronously, and that would otherwise request prompts for the chosen keyword.
                isShowPrompt = false;
                mSearchView.setText(mHistoryData.get(i));
                mPresenter.searchProduct(mHistoryData.get(i));
            }
        });

        mHotLayoutManager = new FlowLayoutManager();
        mHotRecyclerView.addItemDecoration(new SpaceItemDecoration(AppInfo.dipTopx(mContext, 5)));
        mHotRecyclerView.setLayoutManager(mHotLayoutManager);
        mHotRecyclerView.setNestedScrollingEnabled(false);
        mHotAdapter = new SearchKeywordAdapter(R.layout.item_search_keyword, mHotData);
        mHotAdapter.bindToRecyclerView(mHotRecyclerView);
        mHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                isShowPrompt = false;
                mSearchView.setText(mHotData.get(i));
                mPresenter.searchProduct(mHotData.get(i));
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mPromptRecyclerView.setLayoutManager(linearLayoutManager);
        mPromptAdapter = new SearchPromptAdapter(R.layout.item_search_prompt, mPromptData);
        mPromptAdapter.bindToRecyclerView(mPromptRecyclerView);
        mPromptRecyclerView.addItemDecoration(new CommonItemDecoration());
        mPromptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The product name serves as both the field text and the search keyword.
                isShowPrompt = false;
                mSearchView.setText(mPromptData.get(i).productName);
                mPresenter.searchProduct(mPromptData.get(i).productName);
            }
        });

        mResultRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mResultAdapter = new ProductAdapter(R.layout.item_product, mResultData);
        mResultAdapter.bindToRecyclerView(mResultRecyclerView);
        // The 20dp bottom padding keeps the last row of the grid off the screen edge.
        mResultRecyclerView.setPadding(0,0,0, AppInfo.dipTopx(mContext,20));
        mResultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager extends LinearLayoutManager, so this cast holds for the grid
                // set above.
                int lastVisibleItem = ((LinearLayoutManager) mResultRecyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int totalItemCount = mResultRecyclerView.getLayoutManager().getItemCount();

                // With 10 items loaded, a downward scroll (dy > 0) that shows position 8 or later
                // asks for the next page; upward scrolls never do.
                if (lastVisibleItem >= totalItemCount - 2 && dy > 0) {
                    if (!isLoadingMore && !isOver) {
                        isLoadingMore = true;
                        mPresenter.searchMoreProduct();
                    }
                }
            }
        });

        // Both keyword lists are requested once on start, and their answers arrive in
        // showHistoryData and showHotData.
        mPresenter.getHistoryData();
        mPresenter.getHotData();
    }


    @OnClick(R.id.cancel)
    void cancel()
    {
        finish();
    }
    @OnClick(R.id.back)
    void back()
    {
        // Back closes one layer at a time: the results first, then the prompts, and only then the
        // screen itself.
        if(mResultRecyclerView.getVisibility() == View.VISIBLE){
            mResultRecyclerView.setVisibility(View.GONE);
        }else if(mPromptRecyclerView.getVisibility() == View.VISIBLE){
            mPromptRecyclerView.setVisibility(View.GONE);
        }else {
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same layered back() instead of closing the
        // activity directly.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode)
        {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.search_del)
    void del(){
        mSearchView.setText("");
    }

    @OnClick(R.id.search_clear_history)
    void clear(){
        mPresenter.clearHistory();
    }

    @Override
    public void showHistoryData(List<String> data) {
        mHistoryData.clear();
        mHistoryData.addAll(data);
        mHistoryAdapter.notifyDataSetChanged();
        // The height is read from mHistoryLayoutManager inside a posted runnable rather than here,
        // so it is taken after the data change has been handed to the list.
        mHistoryRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // The runnable can run after unbind has nulled the field, so the view is checked
                // first.
                if (mHistoryRecyclerView != null) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mHistoryRecyclerView.getLayoutParams();
                    params.height = mHistoryLayoutManager.getTotalHeight();
                    mHistoryRecyclerView.setLayoutParams(params);
                }
            }
        });
    }

    @Override
    public void showHotData(List<String> data) {
        mHotData.clear();
        mHotData.addAll(data);
        mHotAdapter.notifyDataSetChanged();
        mHotRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mHotRecyclerView.getLayoutParams();
                params.height = mHotLayoutManager.getTotalHeight();
                mHotRecyclerView.setLayoutParams(params);
            }
        });
    }

    @Override
    public void showPromptData(List<ProductBaseBean> list) {
        // The list is made visible on every answer, because an empty field hides it.
        mPromptRecyclerView.setVisibility(View.VISIBLE);
        mPromptData.clear();
        mPromptData.addAll(list);
        mPromptAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProductData(List<ProductBaseBean> list) {
        // A finished search turns prompts back on and clears isOver, so the new result set can
        // page again.
        isShowPrompt = true;
        isOver = false;
        mResultRecyclerView.setVisibility(View.VISIBLE);
        mResultData.clear();
        mResultData.addAll(list);
        mResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProductMoreData(List<ProductBaseBean> list) {
        // Releasing the gate here lets the next scroll near the end request another page.
        isLoadingMore = false;

        mResultData.addAll(list);
        mResultAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMore() {
        isOver = true;
    }

    @Override
    public void clearHistorySuccess() {
        // History is cleared only once the presenter reports success, and the list height is then
        // recalculated in the same way as in showHistoryData.
        mHistoryData.clear();
        mHistoryAdapter.notifyDataSetChanged();
        mHistoryRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mHistoryRecyclerView.getLayoutParams();
                params.height = mHistoryLayoutManager.getTotalHeight();
                mHistoryRecyclerView.setLayoutParams(params);
            }
        });
    }
}
