package com.sellenia.edlock.data.model.sources.network;

import java.util.Comparator;

/**
 * One topic of the catalogue that getUserTopics returns (not the store product of
 * products.DataItem). Gson fills the fields by their names. Written in Java so that callers can
 * use both the property form (formattedTopicName) and the getter form (getFormattedTopicName()).
 */
public class DataItem {

    /** Whether the player can take the topic: bought or free, for sale, or shown as coming soon. */
    public enum TopicStatus {
        UNLOCKED,
        LOCKED,
        PLACEHOLDER
    }

    private int topicId;
    /** The name the server knows the topic by (Player.level, PlayerUpdate's and purchases' Topic). */
    private String topicName = "";
    private String topicCategoryName = "";
    private int adultAudienceCategoryPriority;
    private String formattedTopicName = "";
    private String description = "";
    private String imageUrl = "";
    private TopicStatus status = TopicStatus.LOCKED;
    private boolean isMastered;
    private int progress;

    public int getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getTopicCategoryName() {
        return topicCategoryName;
    }

    public int getAdultAudienceCategoryPriority() {
        return adultAudienceCategoryPriority;
    }

    public String getFormattedTopicName() {
        return formattedTopicName;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public TopicStatus getStatus() {
        return status;
    }

    public void setStatus(TopicStatus status) {
        this.status = status;
    }

    public boolean isMastered() {
        return isMastered;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Orders the topics of one group by status: unlocked first, then locked, placeholders last;
     * the sort is stable, so topics of the same status keep the server's order.
     */
    public static class DataItemComparator implements Comparator<DataItem> {
        @Override
        public int compare(DataItem o1, DataItem o2) {
            return Integer.compare(o1.getStatus().ordinal(), o2.getStatus().ordinal());
        }
    }
}
