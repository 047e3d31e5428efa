// Stand-in for XXPermissions' XXPermissions (not served by any registry here): checks the named permissions and asks the platform for the missing ones (through a headless fragment), then reports granted and denied to the OnPermissionCallback.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        String[] permissions = mPermissions.toArray(new String[0]);
        int[] results = new int[permissions.length];
        List<String> missing = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            results[i] = ContextCompat.checkSelfPermission(mActivity, permissions[i]);
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                missing.add(permissions[i]);
            }
        }
        // Before Android 6 permissions are granted at install only; a missing one stays missing.
        if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            report(mActivity, permissions, results, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.mPermissions = permissions;
        fragment.mResults = results;
        fragment.mCallback = callback;
        mActivity.getFragmentManager().beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss();
        // Attaches the fragment at once, since a platform Fragment that is not attached throws on
        // requestPermissions.
        mActivity.getFragmentManager().executePendingTransactions();
        fragment.requestPermissions(missing.toArray(new String[0]), RequestFragment.REQUEST_CODE);
    }

    private static void report(Activity activity, String[] permissions, int[] results, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (int i = 0; i < permissions.length; i++) {
            if (results[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && !activity.shouldShowRequestPermissionRationale(permissions[i])) {
                    // After a request, a denied permission without rationale counts as "don't ask
                    // again"; a single such permission makes never true for the whole denied list.
                    never = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /** Receives the platform's answer to one request, then removes itself. */
    public static final class RequestFragment extends Fragment {

        static final String TAG = "XXPermissions";
        static final int REQUEST_CODE = 1025;

        String[] mPermissions;
        int[] mResults;
        OnPermissionCallback mCallback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mCallback == null) {
                // Brought back after the activity was recreated: nobody waits for it any more.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || mCallback == null) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                // Only the permissions the platform answered for are overwritten; those granted
                // before the request keep their earlier result.
                int index = Arrays.asList(mPermissions).indexOf(permissions[i]);
                if (index >= 0) {
                    mResults[index] = grantResults[i];
                }
            }
            Activity activity = getActivity();
            OnPermissionCallback callback = mCallback;
            mCallback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // A request the system interrupted answers no permission: those asked stay denied.
            report(activity, mPermissions, mResults, callback);
        }
    }
}
