/*
 * Builds a lazily created singleton that, on first use, scans the installed APK's dex entries for
 * class names containing com.galsalor.api and lets each ApiService among them register itself.
 * putClass stores an ApiMethod instance under a name in the public map, with every declared method
 * wrapped in a MethodBean so it can be looked up by name. The application context from AppGlobals
 * is kept for the scan.
 */
package com.galsalor.lib_common.router;

import android.content.Context;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.router.bean.MethodBean;

import dalvik.system.DexFile;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceFactory {
    private Context context;
    public static final String API_DETAILS = "api_details";
    public static ServiceFactory factory = null;

    public Map<String, Object> map = new HashMap<>();

    /**
     * The first call builds and initialises the instance, including the full dex scan, so it costs
     * far more than later calls, which return the same object.
     */
    public static ServiceFactory getInstance() {
        if (factory == null) {
            factory = new ServiceFactory();
            factory.init(AppGlobals.getsApplication());
        }
        return factory;
    }

    public void init(Context context) {
        this.context = context;
        // Every class whose name contains "com.galsalor.api" is loaded. Only ApiService implementations
        // are instantiated and asked to register. Other classes are skipped, and a class that
        // fails to load is logged and skipped.
        List<String> list = getClassName("com.galsalor.api");
        for (int i = 0; i < list.size(); i++) {
            String className = list.get(i);
            Class<?> clazz;
            try {
                clazz = Class.forName(className);
                if (ApiService.class.isAssignableFrom(clazz)) {
                    ApiService api = (ApiService) clazz.newInstance();
                    api.putService();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private List<String> getClassName(String packageName) {
        List<String> classNameList = new ArrayList<>();
        try {

            // Reads the class list from the APK at sourceDir, so only classes packaged in that
            // file are found; any failure is printed, and the names gathered so far, possibly
            // none, are returned.
            DexFile df = new DexFile(context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).sourceDir);
            for (Enumeration<String> iter = df.entries(); iter.hasMoreElements(); ) {
                String className = iter.nextElement();
                // A substring match, so a class in a subpackage is included too.
                if (className.contains(packageName)) {
                    //在当前所有可执行的类里面查找包含有该包名的所有类
                    classNameList.add(className);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return classNameList;
    }


    public void putClass(String name, Class obj) throws IllegalAccessException, InstantiationException {
        if (name == null) {
            return;
        }
        Method[] methods = obj.getDeclaredMethods();
        ApiMethod m = (ApiMethod) obj.newInstance();
        // Methods sharing a name, such as overloads, keep only the last one getDeclaredMethods
        // returns, since each put replaces the earlier entry; a null name registers nothing, and a
        // class that is not an ApiMethod fails the cast.
        for (Method method : methods) {
            MethodBean bean = new MethodBean();
            bean.setMethod(method);
            bean.setObject(m);
            m.put(method.getName(), bean);
        }
        map.put(name, m);
    }
}
