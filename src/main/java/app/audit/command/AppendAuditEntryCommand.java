/*
 * Runs a single DocumentService.delete on the category and entry it was built with. The service
 * comes from PonyServiceRegistry on first execution and is then kept in a static field shared by
 * every instance of this class.
 */
package app.audit.command;

import app.mongo.service.DocumentService;
import com.mongodb.DBObject;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

/**
 * Command that deletes one entry document from a category through DocumentService; its result is
 * always null.
 */
public final class AppendAuditEntryCommand extends AbstractServiceCommand<Object> {

    private static DocumentService service;

    private String category;
    private DBObject entry;

    /**
     * Passes the bus to the base class; the public constructor relies on the base class's
     * no-argument constructor instead.
     */
    private AppendAuditEntryCommand(EventBus bus, String category, DBObject entry) {
        super(bus);
        this.category = category;
        this.entry = entry;
    }

    public AppendAuditEntryCommand(String category, DBObject entry) {
        this.category = category;
        this.entry = entry;
    }

    private Void invokeService() throws Exception {
        if (service == null) {
            service = PonyServiceRegistry.getPonyService(DocumentService.class);
        }
        service.delete(category, entry);
        return null;
    }

    @Override
    protected final Object execute0() throws Exception {
        return invokeService();
    }

}
