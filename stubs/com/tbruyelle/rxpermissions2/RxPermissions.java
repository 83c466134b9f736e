// Stand-in for the unserved library com.tbruyelle.rxpermissions2 (RxPermissions), written from the
// app's calls: request(...) emits true when Android grants every permission asked for, false
// otherwise. Permissions already granted are answered at once; the others are asked for through a
// headless fragment added to the activity, whose onRequestPermissionsResult brings the answer.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** Emits once whether all permissions are granted, asking the user for those that are not. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                if (allGranted(permissions)) {
                    return Observable.just(true);
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // Before Android 6 permissions are granted at install time or not at all.
                    return Observable.just(false);
                }
                return requestFragment().ask(permissions);
            }
        });
    }

    private boolean allGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = mActivity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commit();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    /** The fragment that asks Android and receives the answer. */
    public static class RequestFragment extends Fragment {

        private ReplaySubject<Boolean> mAnswer;

        Observable<Boolean> ask(String[] permissions) {
            mAnswer = ReplaySubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return mAnswer;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || mAnswer == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            ReplaySubject<Boolean> answer = mAnswer;
            mAnswer = null;
            answer.onNext(granted);
            answer.onComplete();
        }
    }
}
