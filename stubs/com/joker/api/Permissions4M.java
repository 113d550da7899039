// Stand-in for Permissions4M (com.joker.api): requests runtime permissions for an activity or fragment and reports the result through the host's $$PermissionsProxy.
package com.joker.api;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.joker.api.wrapper.AnnotationWrapper;

import java.util.ArrayList;
import java.util.List;

public class Permissions4M {

    private final Object host;
    private String[] permissions = new String[0];
    private int requestCode;
    private int pageType;
    private boolean requestOnRationale;

    private Permissions4M(Object host) {
        this.host = host;
    }

    public static Permissions4M get(Activity activity) {
        return new Permissions4M(activity);
    }

    public static Permissions4M get(Fragment fragment) {
        return new Permissions4M(fragment);
    }

    public Permissions4M requestOnRationale() {
        requestOnRationale = true;
        return this;
    }

    public Permissions4M requestPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Keeps only the first code, so every listed permission goes into one system request under
     * that code; Permissions4M pairs each permission with its own code and asks for them one after
     * another.
     */
    public Permissions4M requestCodes(int... codes) {
        if (codes.length > 0) {
            requestCode = codes[0];
        }
        return this;
    }

    /**
     * The page type is stored but never read, so the denial intent always opens the system
     * app-details screen; Permissions4M uses the page type to choose which settings page to open.
     */
    public Permissions4M requestPageType(int pageType) {
        this.pageType = pageType;
        return this;
    }

    private static Activity activityOf(Object host) {
        if (host instanceof Activity) {
            return (Activity) host;
        }
        if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        }
        return null;
    }

    /** Granted permissions go straight to the granted callback; otherwise asks the system (after the rationale, unless requestOnRationale). */
    public void request() {
        Activity activity = activityOf(host);
        AnnotationWrapper.PermissionsProxy<Object> proxy = AnnotationWrapper.getProxy(host);
        if (activity == null || proxy == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        boolean rationale = false;
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
        }
        if (missing.isEmpty()) {
            proxy.granted(host, requestCode);
            return;
        }
        if (rationale && !requestOnRationale) {
            if (proxy.customRationale(host, requestCode)) {
                return;
            }
            proxy.rationale(host, requestCode);
        }
        String[] asked = missing.toArray(new String[0]);
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(asked, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, asked, requestCode);
        }
    }

    /** Permissions asked at start-up by the generated proxies; "null" means none. */
    public static void requestPermission(Object host, String permission, int requestCode) {
        if (permission == null || "null".equals(permission) || permission.isEmpty()) {
            return;
        }
        Activity activity = activityOf(host);
        if (activity != null && ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    /** Called from the host's onRequestPermissionsResult: granted, or denied plus, when the system no longer asks, an intent to the app's settings page. */
    public static void onRequestPermissionsResult(Object host, int requestCode, int[] grantResults) {
        AnnotationWrapper.PermissionsProxy<Object> proxy = AnnotationWrapper.getProxy(host);
        if (proxy == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) {
            granted &= r == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            proxy.granted(host, requestCode);
            return;
        }
        proxy.denied(host, requestCode);
        Activity activity = activityOf(host);
        if (activity != null) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            proxy.intent(host, requestCode, intent);
        }
    }
}
