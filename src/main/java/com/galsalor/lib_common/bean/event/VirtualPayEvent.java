/*
 * Declares a class with no fields or methods, so an instance carries no data beyond its type.
 */
package com.galsalor.lib_common.bean.event;

public class VirtualPayEvent {
}
