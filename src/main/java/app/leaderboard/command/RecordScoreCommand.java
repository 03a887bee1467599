package app.leaderboard.command;

import app.score.service.ScoreService;
import com.galteno.game.core.ngdl.nobjects.NScore;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

/**
 * Command that records a score under a tag through the score service; its result is always null.
 */
public class RecordScoreCommand extends AbstractServiceCommand<Object> {
    private static ScoreService service;

    private NScore score;
    private String tag;

    private RecordScoreCommand(EventBus bus, NScore score, String tag) {
        super(bus);
        this.score = score;
        this.tag = tag;
    }

    public RecordScoreCommand(NScore score, String tag) {
        this.score = score;
        this.tag = tag;
    }

    /**
     * ScoreService is fetched from the registry on the first call and reused by every later
     * instance.
     */
    private Void invokeService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(ScoreService.class);
        }
        service.recordScore(score, tag);
        return null;
    }

    @Override
    protected Object execute0() throws Exception {
        return invokeService();
    }
}
