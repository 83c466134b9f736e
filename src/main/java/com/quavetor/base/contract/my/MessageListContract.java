/*
 * Declares a presenter that loads messages for a type, loads more, and reads messages from an
 * options map plus a flag, with matching list, no-more and result callbacks.
 */
package com.quavetor.base.contract.my;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;
import com.quavetor.model.bean.MessageListBean;

import java.util.List;
import java.util.Map;

public interface MessageListContract {
    interface View extends BaseView{

        void showDatas(List<MessageListBean> list);

        void showMoreData(List<MessageListBean> list);

        void showNoMore();

        void readMessageResult(boolean success,boolean flag);


    }

    interface Presenter extends BasePresenter<View>{

        void getData(String type);

        /**
         * Takes no type argument, unlike getData, so callers pass no paging or type context here.
         */
        void getMoreData();

        void readMessage(Map<String,Object> options,boolean flag);
    }
}
