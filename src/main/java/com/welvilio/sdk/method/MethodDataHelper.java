/*
 * An empty package-private final class with no fields or methods.
 */
package com.welvilio.sdk.method;

final class MethodDataHelper {

}
