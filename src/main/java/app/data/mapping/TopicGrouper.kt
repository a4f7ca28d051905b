/*
 * Groups topic items into containers by category name, in first-seen order. It then sorts the
 * containers by ascending priority and each container's items with DataItemComparator.
 */
package app.data.mapping

import com.sellenia.edlock.data.model.destination.TopicContainer
import com.sellenia.edlock.data.model.sources.network.DataItem
import com.sellenia.edlock.data.model.sources.network.UserTopics

object TopicGrouper {

    fun toContainers(userTopics: UserTopics): List<TopicContainer> {
        val topicContainers = ArrayList<TopicContainer>()
        for (dataItem in userTopics.data) {
            var mark = false
            for (container in topicContainers) {
                if (container.title == dataItem.topicCategoryName) {
                    container.add(dataItem)
                    mark = true
                    break
                }
            }
            // A new container takes its priority from the first item of that category; later items
            // join it without changing the priority.
            if (!mark) {
                topicContainers.add(
                    TopicContainer(
                        dataItem.topicCategoryName,
                        dataItem,
                        dataItem.adultAudienceCategoryPriority
                    )
                )
            }
        }

        // sortedWith is stable, so containers with equal priority keep their first-seen order.
        return topicContainers
            .sortedWith(PriorityComparator)
            .onEach { it.dataItem.sortWith(DataItem.DataItemComparator()) }.toList()
    }

    object PriorityComparator : Comparator<TopicContainer> {
        override fun compare(o1: TopicContainer, o2: TopicContainer) = o1.priority - o2.priority
    }

}
