package app.feedback;

import com.sellenia.edlock.data.model.sources.Status;

public final class ResponseStatusSwitchMap {

    /**
     * Case label for each [ResponseStatus] constant, indexed by ordinal.
     */
    public static final int[] responseStatusMap = new int[Status.ResponseStatus.values().length];

    static {
        // Only SUCCESS and FAIL are mapped; any further ResponseStatus constant stays 0 and
        // matches no case.
        responseStatusMap[Status.ResponseStatus.SUCCESS.ordinal()] = 1;
        responseStatusMap[Status.ResponseStatus.FAIL.ordinal()] = 2;
    }
    
}
