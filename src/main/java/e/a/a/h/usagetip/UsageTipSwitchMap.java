package e.a.a.h.usagetip;

import app.base.core.ui.dialog.tip.UsageTipType;

public final class UsageTipSwitchMap {

    /**
     * Case label for each [UsageTipType] constant, indexed by ordinal.
     */
    public static final int[] usageTipTypeMap = new int[UsageTipType.values().length];

    static {
        // Three tip types get labels 1 to 3; any other UsageTipType constant keeps 0 and matches
        // no case.
        usageTipTypeMap[UsageTipType.USAGE_STATISTICS.ordinal()] = 1;
        usageTipTypeMap[UsageTipType.TIP.ordinal()] = 2;
        usageTipTypeMap[UsageTipType.CONFIRMATION.ordinal()] = 3;
    }

}
