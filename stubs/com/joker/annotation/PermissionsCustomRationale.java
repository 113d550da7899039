// Stand-in for Permissions4M (com.joker.annotation): marks the method called for the given request codes; the $$PermissionsProxy classes do the dispatch.
package com.joker.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface PermissionsCustomRationale {
    int[] value();
}
