// Stand-in for the unserved sign-in library lab.tonglu.com.loginlib (AuthorLoginHelper), written
// from the app's calls. A sign-in service, so a plain stand-in: no WeChat account is signed in
// here, so wxLogin answers the data callback with an error object that carries no account.
package lab.tonglu.com.loginlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthorLoginHelper {

    private static final AuthorLoginHelper INSTANCE = new AuthorLoginHelper();

    private AuthorLoginDataCallback mDataCallback;

    /** Receives the answer of a sign-in: the account's data, or an error object without it. */
    public interface AuthorLoginDataCallback {
        void qqLoginResponse(String platform, Object response);

        void wxLoginResponse(Object response);

        void weiboLoginResponse(Object response);
    }

    public static AuthorLoginHelper getInstance() {
        return INSTANCE;
    }

    public void setAuthorLoginDataCallback(AuthorLoginDataCallback callback) {
        mDataCallback = callback;
    }

    /** Answers on the main thread, after this call returns, that no WeChat account signed in. */
    public void wxLogin(Context context) {
        final JSONObject answer = new JSONObject();
        try {
            answer.put("errcode", -4);
            answer.put("errmsg", "no WeChat account signed in");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mDataCallback != null) {
                    mDataCallback.wxLoginResponse(answer);
                }
            }
        });
    }
}
