// Stand-in for PictureSelector's permissions.RxPermissions (not served by any registry here): request(...) checks the named permissions, asks the platform for the missing ones (through a headless fragment) and emits true once if all are granted, false otherwise.
package com.luck.picture.lib.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
                // Before Android 6 permissions are granted at install only; a missing one stays missing.
                if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    emitter.onNext(missing.isEmpty());
                    emitter.onComplete();
                    return;
                }
                RequestFragment fragment = new RequestFragment();
                fragment.mEmitter = emitter;
                mActivity.getFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss();
                mActivity.getFragmentManager().executePendingTransactions();
                fragment.requestPermissions(missing.toArray(new String[0]), RequestFragment.REQUEST_CODE);
            }
        });
    }

    /** Receives the platform's answer to one request, then removes itself. */
    public static final class RequestFragment extends Fragment {

        static final String TAG = "RxPermissions";
        static final int REQUEST_CODE = 42;

        ObservableEmitter<Boolean> mEmitter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mEmitter == null) {
                // Brought back after the activity was recreated: nobody waits for it any more.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || mEmitter == null) {
                return;
            }
            // A request the system interrupted answers no permission: that is not a grant.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            ObservableEmitter<Boolean> emitter = mEmitter;
            mEmitter = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!emitter.isDisposed()) {
                emitter.onNext(granted);
                emitter.onComplete();
            }
        }
    }
}
