/*
 * Declares an empty package-private class that holds no state and no behavior.
 */
package com.welvilio.sdk.network;

final class NetworkPlaceholder {

}
