/*
 * Declares an empty public class with no fields or methods.
 */
package okhttp3.internal.platform.android;

public class AndroidPlatformStub {}
