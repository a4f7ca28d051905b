/*
 * Gives each TopicStatus constant a switch case label, stored by ordinal in one array that the
 * static block fills when the class initializes.
 */
package app.ui.dialog;

import com.sellenia.edlock.data.model.sources.network.DataItem;

public final class TopicStatusSwitchMap {

    /**
     * Case label for each [TopicStatus] constant, indexed by ordinal.
     */
    public static final int[] topicStatusMap = new int[DataItem.TopicStatus.values().length];

    static {
        // Labels run 1 to 3 in listing order, and any constant not listed keeps 0.
        topicStatusMap[DataItem.TopicStatus.UNLOCKED.ordinal()] = 1;
        topicStatusMap[DataItem.TopicStatus.LOCKED.ordinal()] = 2;
        topicStatusMap[DataItem.TopicStatus.PLACEHOLDER.ordinal()] = 3;
    }
    
}
