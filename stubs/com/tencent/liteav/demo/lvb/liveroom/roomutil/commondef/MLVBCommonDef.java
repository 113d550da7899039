// Stand-in for the live-room demo module's shared definitions.
package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

public class MLVBCommonDef {
    /** How setCustomInfo changes a room field: set it, or increase/decrease a number. */
    public enum CustomFieldOp {
        SET,
        INC,
        DEC
    }
}
