/*
 * Binds editable cart rows and turns user actions into CartChangeEvent posts on the default
 * EventBus rather than calling the server itself. Each row shows an item's image, name, price and
 * quantity, and carries a checkbox, plus and minus buttons and a quantity field. A subscriber to
 * those events does the actual update. BaseQuickAdapter recycles row views, so convert first
 * detaches the listeners left by the previous item before writing new values, then attaches fresh
 * ones bound to the current item. The weight fields are held for callers through their accessors;
 * convert does not read them.
 */
package com.quavetor.ui.cart.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavetor.R;
import com.quavetor.event.CartChangeEvent;
import com.quavetor.model.bean.CartItemBean;

import de.greenrobot.event.EventBus;

import java.util.List;

public class NormalCartAdapter extends BaseQuickAdapter<CartItemBean, BaseViewHolder> {

    private float mDefaultWeight = 0;
    private String mDefaultWeightDesc;

    public String getmDefaultWeightDesc() {
        return mDefaultWeightDesc;
    }

    public void setmDefaultWeightDesc(String mDefaultWeightDesc) {
        this.mDefaultWeightDesc = mDefaultWeightDesc;
    }

    public NormalCartAdapter(@LayoutRes int layoutResId, @Nullable List<CartItemBean> data) {
        super(layoutResId, data);
    }

    public float getmDefaultWeight() {
        return mDefaultWeight;
    }

    public void setmDefaultWeight(float mDefaultWeight) {
        this.mDefaultWeight = mDefaultWeight;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CartItemBean item) {

        final EditText editText = helper.getView(R.id.item_cart_num);
        // The watcher attached on the previous bind is kept in this view's tag under the same id.
        // Removing it before the setText below stops that text change from posting a quantity
        // update for whichever item last used this row.
        Object oldWatcher = editText.getTag(R.id.item_cart_num);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }

        ImageView imageView = helper.getView(R.id.item_cart_product_img);
        Glide.with(mContext).load("https://media.example/"+item.productImagePath).dontAnimate().into(imageView);
        helper
                .setText(R.id.item_cart_product_title,item.productName)
                .setText(R.id.item_cart_product_price,"¥"+item.productStorePrice)
                .setText(R.id.item_cart_num,String.valueOf(item.productQuantity));

        //复选框
        CheckBox cbView = helper.getView(R.id.item_cart_check);
        // Clearing the listener first keeps setChecked from firing the previous item's listener
        // and posting a spurious CART_CHANGE_ACTIVE.
        cbView.setOnCheckedChangeListener(null);
        cbView.setChecked(item.cartProductIsActive);

        final TextView timeView = helper.getView(R.id.item_cart_product_title);
        final TextView weightView = helper.getView(R.id.item_cart_product_price);

        // 促销信息
        if(item.productIsActivity){
            if(item.productStyle==1){
                timeView.setText(item.productName);
            }else{
                timeView.setText(item.productName);
            }
            weightView.setText("¥ "+item.productActivityPrice);
        }else{
            if(item.productStyle==1){
                timeView.setText(item.productName);
            }else{
                timeView.setText(item.productName);
            }
            weightView.setText("¥ "+item.productStorePrice);
        }



        //-事件
        cbView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked maps to 1f and unchecked to -1f; the receiver treats only exactly 1 as
                // active.
                EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.CART_CHANGE_ACTIVE, item.cartProductId, b? 1f:-1f));
            }
        });

        helper.getView(R.id.item_cart_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound item is changed in place before posting, so the next tap starts from
                // the new value even before the cart reloads. For example, a quantity of 2 becomes
                // 3, and CART_CHANGE_NUM carries 3.
                item.productQuantity = item.productQuantity + 1;
                EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.CART_CHANGE_NUM, item.cartProductId, item.productQuantity));
            }
        });

        helper.getView(R.id.item_cart_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity never drops below 1 here. At 1, the tap posts CART_DELETE with
                // count 0 instead and leaves the item unchanged.
                if(item.productQuantity > 1){
                    item.productQuantity = item.productQuantity - 1;
                    EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.CART_CHANGE_NUM, item.cartProductId, item.productQuantity));
                }else{
                    EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.CART_DELETE, item.cartProductId, 0));
                }
            }
        });

        TextWatcher numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text posts nothing, so clearing the field sends no update. Otherwise the
                // parsed value, for example "5" as 5.0, is posted as the new quantity. This runs
                // on every edit, so each intermediate value is posted too.
                if(editable!=null && !"".equals(editable.toString()) ){
                    float num = Float.valueOf(editable.toString());
                    EventBus.getDefault().post(new CartChangeEvent(CartChangeEvent.CART_CHANGE_NUM, item.cartProductId, num));
                }
            }
        };
        editText.addTextChangedListener(numWatcher);
        // Stored so that the next convert on this view can find and remove this watcher.
        editText.setTag(R.id.item_cart_num, numWatcher);

    }

    private int selPosition = 0;

    public void setSelPosition(int pos){
        // Stores the position and rebinds every row through notifyDataSetChanged.
        selPosition = pos;
        notifyDataSetChanged();
    }
}
