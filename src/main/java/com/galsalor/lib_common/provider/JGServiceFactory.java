/*
 * Process-wide registry from a class to the object registered for it, reached through getInstance.
 * putService stores or replaces an entry. getService returns it cast to the requested type, or
 * null when nothing was put for that class.
 */
package com.galsalor.lib_common.provider;

import com.galsalor.lib_common.provider.api.IAuthorService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.provider.api.INewsService;
import com.galsalor.lib_common.provider.api.ISharedService;

import java.util.HashMap;
import java.util.Map;

public class JGServiceFactory {

        private INewsService homeService;
        private IAuthorService authorService;
        private ISharedService sharedService;
        private IMainService mainService;
        private volatile static Map<Class, Object> map;

        /**
         * 单例
         *
         */
        private static class InstanceHolder {
            /**
             * Built on the first getInstance call. Class initialization runs once, so there is a
             * single factory.
             */
            private static final JGServiceFactory factory = new JGServiceFactory();
        }

        private JGServiceFactory() {
            if (map == null) {
                synchronized (JGServiceFactory.class){
                    if (map == null) {
                        map = new HashMap<>();
                    }
                }
            }
        }

        public static JGServiceFactory getInstance() {
            return InstanceHolder.factory;
        }

        public <T> T getService(Class<T> clazz) {
            if (map != null && map.containsKey(clazz)) {
                // Unchecked cast: an object of another type put under clazz fails with
                // ClassCastException where the caller assigns the result.
                return (T) map.get(clazz);
            }
            return null;
        }

        public void putService(Class clazz, Object object) {
            if (map == null) {
                return ;
            } else {
                map.put(clazz, object);
            }
        }
    }
