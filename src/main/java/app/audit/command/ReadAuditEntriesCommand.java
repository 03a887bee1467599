/*
 * Turns a category name into a DocumentService.findAll call that runs as a command. The
 * DocumentService reference is fetched from PonyServiceRegistry the first time any instance
 * executes, and all later instances reuse it.
 */
package app.audit.command;

import app.mongo.service.DocumentService;
import com.mongodb.DBObject;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

import java.util.List;

/**
 * Command that returns the entry documents stored under one category, as DocumentService.findAll
 * gives them.
 */
public final class ReadAuditEntriesCommand extends AbstractServiceCommand<List<DBObject>> {
    private static DocumentService service;

    private String category;

    private ReadAuditEntriesCommand(EventBus bus, String category) {
        super(bus);
        this.category = category;
    }

    public ReadAuditEntriesCommand(String category) {
        this.category = category;
    }

    /**
     * The category is not checked here, so a null category is passed on to findAll as is.
     */
    private List<DBObject> invokeService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(DocumentService.class);
        }
        return service.findAll(category);
    }

    @Override
    protected final Object execute0() throws Exception {
        return invokeService();
    }
}
