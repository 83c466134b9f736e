/*
 * MVP contract for unlocking: unlock sends a number, and unlockSuccess reports success.
 */
package com.quavetor.base.contract.main;

import com.quavetor.base.BasePresenter;
import com.quavetor.base.BaseView;

public interface NumberUnlockContract {
    interface View extends BaseView {
        void unlockSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void unlock(String realNumber);
    }
}
