package app.repository;

import com.sellenia.edlock.data.model.destination.PlayerStatisticsDto;
import com.sellenia.edlock.data.model.sources.local.MasteredTopicsItemEntity;
import com.sellenia.edlock.data.model.sources.network.Player;
import com.sellenia.edlock.data.model.sources.network.achievements.PlayerAchievements;

import io.reactivex.Observable;

/**
 * The player repository as the view models see it. Declared in Java so that Kotlin callers can read
 * the current player id both as {@code playerId} and as {@code getPlayerId()}.
 */
public interface PlayerSource {

    /** The id of the current player, or "" when none has been chosen. */
    String getPlayerId();

    /** The user's current player from the server, falling back to the cached players offline. */
    Observable<Player> getCurrentPlayer(String userId);

    /** The user's current player as cached on the device. */
    Observable<Player> getPlayer(String userId);

    /** The current player of the signed-in user, from the server. */
    Observable<Player> loadCurrentPlayer();

    /**
     * Unlike loadCurrentPlayer, both ids are passed in, so this can serve any player of any user,
     * not only the current one.
     */
    Observable<PlayerAchievements> getPlayerAchievements(String userId, String playerId);

    /** The mastered topic of that name kept on the device for the player. */
    Observable<MasteredTopicsItemEntity> getMasteredTopic(String userId, String playerId, String topicName);

    /** The player's statistics, with the progress of the topic named level. */
    Observable<PlayerStatisticsDto> getCurrentStatistics(String level, String userId, String playerId);
}
