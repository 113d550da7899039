/*
 * Around advice that holds back each method annotated with RequestPermission until its permissions
 * are granted. It gets a Context from the intercepted object, either an Activity itself or a
 * Fragment's host activity. It then passes the annotation's permissions and request code to
 * ApplyPermissionActivity along with a callback. The advice returns without proceeding; the
 * callback later runs the method on success, or calls PermissionUtil.invokeAnnotation with
 * PermissionFailed or PermissionDenied.
 */
package com.galsalor.lib_common.permission;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.galsalor.lib_annotation.permission.PermissionDenied;
import com.galsalor.lib_annotation.permission.PermissionFailed;
import com.galsalor.lib_annotation.permission.RequestPermission;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class PermissionAspectJ {

    @Pointcut("execution (@com.galsalor.lib_annotation.permission.RequestPermission * * (..)) && @annotation(permissions)")
    public void getPermission(RequestPermission permissions){}


    @Around("getPermission(permissions)")
    public void getPersissionPoint(final ProceedingJoinPoint joinPoint, final RequestPermission permissions) throws Throwable {

            final Object target = joinPoint.getThis();
            Context context = null;
            if (target instanceof Activity) {
                context = (Context) target;
            } else if (target instanceof Fragment){
                context = ((Fragment) target).getActivity();
            }


            String[] permissionMeta = permissions.value();
            int reqCode = permissions.requestCode();
            // If no context is found or no permissions are listed, the annotated method body is
            // never run.
            if (context != null && permissions != null && permissions.value().length != 0) {

                Log.e("aspectJ=======>", "content:" + target.getClass().getCanonicalName());

                ApplyPermissionActivity.luanchActivity(context, permissionMeta , reqCode ,new PermissionRequestCallback() {
                    @Override
                    public void permissionSuccess() {
                        try {
                            // Runs after the advice has already returned, so the method's return
                            // value is dropped and its exceptions are printed rather than thrown
                            // to the original caller.
                            joinPoint.proceed();
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }

                    @Override
                    public void permissionCancled() {
                        PermissionUtil.invokeAnnotation(target, PermissionFailed.class, permissions.requestCode());
                    }

                    @Override
                    public void permissionDenied() {
                        PermissionUtil.invokeAnnotation(target, PermissionDenied.class, permissions.requestCode());
                    }
                });

                Log.e("renrenjiang------->","2222222");
            }

    }
}
