// Stand-in for XXPermissions: checks and requests runtime permissions through Android's own permission calls.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    /** The request code of the settings page opened by startPermissionActivity. */
    public static final int REQUEST_CODE = 1024 + 1;

    private static boolean checkMode;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** The debug checks of the permission requests; the requests run the same either way. */
    public static void setCheckMode(boolean enabled) {
        checkMode = enabled;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(String[]... groups) {
        for (String[] group : groups) this.permissions.addAll(Arrays.asList(group));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    /** Granted ones are reported at once; the others are asked of the user from the activity. */
    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) {
            if (!isGranted(context, p)) denied.add(p);
        }
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        if (!(context instanceof Activity)) {
            List<String> granted = new ArrayList<>(permissions);
            granted.removeAll(denied);
            if (!granted.isEmpty()) callback.onGranted(granted, false);
            callback.onDenied(denied, false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = permissions.toArray(new String[0]);
        fragment.callback = callback;
        ((Activity) context).getFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void startPermissionActivity(Activity activity, String... permissions) {
        startPermissionActivity(activity, Arrays.asList(permissions));
    }

    /** Opens this app's page in the system settings; the activity hears back with REQUEST_CODE. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        // The permission list is ignored here, so this stub always opens the app details page.
        // XXPermissions picks a settings page suited to special permissions, such as overlay or
        // all-files access.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /** Asks for the permissions and receives the user's answer on behalf of the caller. */
    public static final class RequestFragment extends Fragment {
        String[] permissions;
        OnPermissionCallback callback;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (permissions != null) requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) return;
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(names[i]);
            }
            Activity activity = getActivity();
            if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) {
                boolean doNotAskAgain = false;
                for (String p : denied) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) doNotAskAgain = true;
                }
                callback.onDenied(denied, doNotAskAgain);
            }
            callback = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
