/*
 * Starts an activity from its fully qualified class name, using a context given once to the
 * eagerly created singleton; init must be called before jumpActivity.
 */
package com.galsalor.lib_common.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class ARouter {
    private static ARouter aRouter = new ARouter();

    private Map<String, Class<? extends Activity>> maps = new HashMap<>();
    private Context context;

    public void init(Context context) {
        this.context = context;
    }

    public static ARouter getInstance() {

        return aRouter;
    }

    public void jumpActivity(String path, Bundle bundle) {
        Class clazz = null;
        try {
            // An unknown class name is printed and the jump is skipped.
            clazz = Class.forName(path);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (clazz == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, clazz);
        // NEW_TASK lets the stored context start an activity even when that context is not itself
        // an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);

    }
}
