package com.welvilio.sdk.network;

/**
 * A timed record kept in the PreferencesWrapper cache, keyed by its time stamp.
 */
public class TimedRecord {
}
