/*
 * Builds the cart screen as up to four section rows, which rows() recomputes from the flag and the
 * lists each time the list asks for a count or a type. Setters replace the lists and call
 * notifyDataSetChanged, and each bind puts a fresh inner adapter on the section's nested list. The
 * default weight and its description must be set before the normal section binds, because they are
 * copied into NormalCartAdapter only at that point. The clear button does not empty anything here:
 * it posts a CartChangeEvent on the default EventBus.
 */
package com.quavetor.ui.cart.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavetor.R;
import com.quavetor.event.CartChangeEvent;
import com.quavetor.model.bean.CartItemBean;
import com.quavetor.model.bean.ProductBaseBean;
import com.quavetor.ui.main.adapter.ProductAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The cart list: either the empty-cart row or the on-sale lines (NormalCartAdapter), then the
 * lines that can no longer be bought (DisCartAdapter) with their clear button, then the guest
 * products. Each section is one row holding its own list.
 */
public class CartAdapter extends RecyclerView.Adapter<CartAdapter.SectionHolder> {

    /**
     * Row types, which also give the order of the rows: the empty row first, guest products last.
     */
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_DIS = 2;
    private static final int TYPE_GUEST = 3;

    private Context mContext;
    private LayoutInflater inflater;

    private float mDefaultWeight = 0;
    private String mDefaultWeightDesc;

    /**
     * Set when the cart has nothing. It shows the empty row, and setNoCart(true) also empties both
     * line lists.
     */
    private boolean isNoCart = false;
    private List<CartItemBean> mNormalData = new ArrayList<>();
    private List<CartItemBean> mDisData = new ArrayList<>();
    private List<ProductBaseBean> mGuestData = new ArrayList<>();

    public CartAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public void setmDefaultWeight(float mDefaultWeight) {
        this.mDefaultWeight = mDefaultWeight;
    }

    public void setmDefaultWeightDesc(String mDefaultWeightDesc) {
        this.mDefaultWeightDesc = mDefaultWeightDesc;
    }

    /**
     * Both lists are kept as given and must not be null, since rows() reads their sizes; this call
     * also drops the empty-row flag.
     */
    public void setCartDatas(List<CartItemBean> normalData, List<CartItemBean> disData) {
        isNoCart = false;
        mNormalData = normalData;
        mDisData = disData;
        notifyDataSetChanged();
    }

    public void setNoCart(boolean noCart) {
        isNoCart = noCart;
        if (noCart) {
            mNormalData = new ArrayList<>();
            mDisData = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void setGuestDatas(List<ProductBaseBean> guestData) {
        // A null guest list becomes empty, so rows() can read its size.
        mGuestData = guestData == null ? new ArrayList<ProductBaseBean>() : guestData;
        notifyDataSetChanged();
    }

    public void clearDisCartData() {
        mDisData = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Example: a cart with two on-sale lines, no invalid lines and some guest products gives
     * [TYPE_NORMAL, TYPE_GUEST], so two rows. With isNoCart set, the empty row comes first and no
     * line rows follow, because setNoCart cleared those lists.
     */
    private List<Integer> rows() {
        List<Integer> rows = new ArrayList<>();
        if (isNoCart) {
            rows.add(TYPE_EMPTY);
        }
        if (mNormalData.size() > 0) {
            rows.add(TYPE_NORMAL);
        }
        if (mDisData.size() > 0) {
            rows.add(TYPE_DIS);
        }
        if (mGuestData.size() > 0) {
            rows.add(TYPE_GUEST);
        }
        return rows;
    }

    @Override
    public int getItemCount() {
        return rows().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position indexes the list that rows() builds, so it stays in step with getItemCount as
        // long as the state does not change in between.
        return rows().get(position);
    }

    @Override
    public SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new SectionHolder(inflater.inflate(R.layout.item_cart_empty, parent, false));
        }
        // Every type but the empty one shares the section layout; each bind shows or hides that
        // layout's title and clear views.
        return new SectionHolder(inflater.inflate(R.layout.item_cart_section, parent, false));
    }

    @Override
    public void onBindViewHolder(SectionHolder holder, int position) {
        // TYPE_EMPTY needs no binding: its layout is shown as inflated.
        int type = getItemViewType(position);
        if (type == TYPE_NORMAL) {
            holder.titleView.setVisibility(View.GONE);
            holder.clearView.setVisibility(View.GONE);
            holder.listView.setLayoutManager(new LinearLayoutManager(mContext));
            // A new adapter gives new rows, so no listener of an earlier bind fires on the new
            // values.
            NormalCartAdapter adapter = new NormalCartAdapter(R.layout.item_cart_normal, mNormalData);
            adapter.setmDefaultWeight(mDefaultWeight);
            adapter.setmDefaultWeightDesc(mDefaultWeightDesc);
            adapter.bindToRecyclerView(holder.listView);
        } else if (type == TYPE_DIS) {
            holder.titleView.setVisibility(View.VISIBLE);
            // The title carries the count, e.g. three invalid lines give 失效商品3件.
            holder.titleView.setText("失效商品" + mDisData.size() + "件");
            holder.clearView.setVisibility(View.VISIBLE);
            holder.clearView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the event is posted; the list empties when clearDisCartData is called.
                    EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.CART_CLEAR_NOT_OPEN, null, 0));
                }
            });
            holder.listView.setLayoutManager(new LinearLayoutManager(mContext));
            new DisCartAdapter(R.layout.item_cart_dis, mDisData).bindToRecyclerView(holder.listView);
        } else if (type == TYPE_GUEST) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText("猜你喜欢");
            holder.clearView.setVisibility(View.GONE);
            // Guest products show two to a row.
            holder.listView.setLayoutManager(new GridLayoutManager(mContext, 2));
            new ProductAdapter(R.layout.item_product, mGuestData).bindToRecyclerView(holder.listView);
        }
    }

    static class SectionHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView clearView;
        RecyclerView listView;

        SectionHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.item_cart_section_title);
            clearView = (TextView) itemView.findViewById(R.id.item_cart_section_clear);
            listView = (RecyclerView) itemView.findViewById(R.id.item_cart_section_list);
            // Guarded for layouts without the inner list. With nested scrolling off, the inner
            // list does not scroll apart from the outer one.
            if (listView != null) {
                listView.setNestedScrollingEnabled(false);
            }
        }
    }
}
