// Stands in for the app's AlertViewUtils helper that ships beside KProgressHUD: shows and hides a
// loading dialog.
package com.kaopiz.kprogresshud;

public class AlertViewUtils {

    public static void loadingShow(KProgressHUD hud, String text) {
        if (hud == null) {
            return;
        }
        try {
            hud.setLabel(text).setCancellable(true).show();
        } catch (RuntimeException e) {
            // the window is gone (activity finishing): nothing to show on
        }
    }

    public static void loadingDismiss(KProgressHUD hud) {
        if (hud != null) {
            try {
                hud.dismiss();
            } catch (RuntimeException e) {
                // the window is already gone
            }
        }
    }
}
