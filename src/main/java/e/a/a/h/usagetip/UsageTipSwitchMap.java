package e.a.a.h.usagetip;

import app.core.main.component.dialog.MainDialog.Type;

public final class UsageTipSwitchMap {

    /**
     * Case label for each [MainDialog.Type] constant, indexed by ordinal.
     */
    public static final int[] usageTipTypeMap = new int[Type.values().length];

    static {
        // Three tip types get labels 1 to 3; any other Type constant keeps 0 and matches
        // no case.
        usageTipTypeMap[Type.USAGE_STATISTICS.ordinal()] = 1;
        usageTipTypeMap[Type.TIP.ordinal()] = 2;
        usageTipTypeMap[Type.CONFIRMATION.ordinal()] = 3;
    }

}
