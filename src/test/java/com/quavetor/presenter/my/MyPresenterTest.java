/*
 * Runs MyPresenter against the Backend rule, using the DataManager from the app component and a
 * RecordingView that keeps what each callback receives. Every test attaches a fresh presenter and
 * fires one request. Because answers arrive asynchronously, each test then polls with Ui.waitUntil
 * until the matching recorded field changes, and only then asserts on it.
 */
package com.quavetor.presenter.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavetor.App;
import com.quavetor.Backend;
import com.quavetor.Ui;
import com.quavetor.base.contract.my.MyContract;
import com.quavetor.model.bean.OrderStatusCountBean;
import com.quavetor.model.bean.ProductBannerBean;
import com.quavetor.model.bean.UserBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The core path every screen stands on: a presenter's request goes through the app's
 * DataManager to the backend, and the answer, or the failure, reaches the view.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPresenterTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * JUnit builds a new test object for each test method, so every test starts with an empty
     * recording.
     */
    private final RecordingView view = new RecordingView();

    private MyPresenter attachedPresenter() {
        MyPresenter presenter = new MyPresenter(App.getAppComponent().getDataManager());
        // The view must be attached before any request; otherwise the answer or the failure has
        // nowhere to go.
        presenter.attachView(view);
        return presenter;
    }

    @Test
    public void answerReachesTheView() {
        backend.login("13800000001");
        attachedPresenter().getUserInfo();
        Ui.waitUntil(() -> view.user != null);
        assertEquals("13800000001", view.user.getMemberMobile());
    }

    @Test
    public void failureAnswerReachesShowErrorMsgAndTheErrorState() {
        // No login is done here, so the request goes out as a guest and the backend refuses it.
        // The test checks that both the message and the error state reach the view.
        attachedPresenter().getUserInfo();
        Ui.waitUntil(() -> view.error != null);
        assertEquals("请先登录", view.error);
        assertTrue(view.errorState);
    }

    @Test
    public void theUnreadCountIsTheMembersOwn() {
        backend.login("13800000001");
        attachedPresenter().getUnReadMessageCount();
        // The wait uses >= 0 rather than > 0, so an answer of zero would still end the wait.
        Ui.waitUntil(() -> view.unread >= 0);
        // the two messages for everyone and the member's own
        assertEquals(3, view.unread);
    }

    private static class RecordingView implements MyContract.View {
        UserBean user;
        String error;
        boolean errorState;
        /**
         * Set to -1 so that "no answer yet" can be told apart from a real count of 0.
         */
        int unread = -1;

        @Override
        public void showUserInfo(UserBean bean) {
            user = bean;
        }

        @Override
        public void showErrorMsg(String msg) {
            error = msg;
        }

        @Override
        public void stateError() {
            errorState = true;
        }

        /**
         * Callbacks the tests don't check are left empty.
         */
        @Override
        public void showOrderStatusCount(OrderStatusCountBean bean) {
        }

        @Override
        public void showUnnReadMessageCount(int count) {
            unread = count;
        }

        @Override
        public void showProductBanner(ProductBannerBean bean) {
        }

        @Override
        public void showLoadingDialog(String msg) {
        }

        @Override
        public void hideLoadingDialog() {
        }

        @Override
        public void stateMain() {
        }

        @Override
        public void stateEmpty() {
        }

        @Override
        public void stateLoading() {
        }

        @Override
        public void useNightMode(boolean isNightMode) {
        }
    }
}
