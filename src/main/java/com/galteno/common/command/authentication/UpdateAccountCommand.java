/*
 * Saves changes to an NAccount through AuthenticationService.updateAccount and returns the
 * NAccount that call produces. The service is fetched from PonyServiceRegistry the first time any
 * instance executes and kept in a static field afterwards.
 */
package com.galteno.common.command.authentication;

import com.galteno.common.ngdl.nobjects.NAccount;
import com.galteno.common.service.authentication.AuthenticationService;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public class UpdateAccountCommand extends AbstractServiceCommand<NAccount> {
    
    private static AuthenticationService authenticationService;
    
    private NAccount account;

    /**
     * Only this private constructor forwards an EventBus; the public one below uses the superclass
     * default.
     */
    private UpdateAccountCommand(EventBus commandBus, NAccount account) {
        super(commandBus);
        this.account = account;
    }

    public UpdateAccountCommand(NAccount account) {
        this.account = account;
    }

    @Override
    protected NAccount execute0() throws Exception {
        if (authenticationService == null) {
            authenticationService = PonyServiceRegistry.getPonyService(AuthenticationService.class);
        }
        
        return authenticationService.updateAccount(account);
    }
}
