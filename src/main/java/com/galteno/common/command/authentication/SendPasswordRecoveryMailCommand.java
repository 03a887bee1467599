/*
 * Passes an NAccount to AuthenticationService.sendPasswordRecovery and completes with a null
 * result. Like the other authentication commands, it caches the service in a static field after
 * its first lookup in PonyServiceRegistry.
 */
package com.galteno.common.command.authentication;

import com.galteno.common.ngdl.nobjects.NAccount;
import com.galteno.common.service.authentication.AuthenticationService;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public class SendPasswordRecoveryMailCommand extends AbstractServiceCommand<Object> {
    
    private static AuthenticationService authenticationService;
    
    /**
     * This field is protected, so a subclass may set the account before execute0 runs.
     */
    protected NAccount account;

    private SendPasswordRecoveryMailCommand(EventBus commandBus, NAccount account) {
        super(commandBus);
        this.account = account;
    }
    
    public SendPasswordRecoveryMailCommand(NAccount account) {
        this.account = account;
    }

    @Override
    protected Object execute0() throws Exception {
        if (authenticationService == null) {
            authenticationService = PonyServiceRegistry.getPonyService(AuthenticationService.class);
        }
        
        authenticationService.sendPasswordRecovery(account);
        // Null is the only result; the work done is the side effect of the service call.
        return null;
    }
}
