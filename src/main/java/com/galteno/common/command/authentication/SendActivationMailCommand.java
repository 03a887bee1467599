/*
 * Asks AuthenticationService.sendValidationEmail to mail an account its activation message and
 * then returns null. The service is resolved from PonyServiceRegistry on the first run and cached
 * statically for all instances.
 */
package com.galteno.common.command.authentication;

import com.galteno.common.ngdl.nobjects.NAccount;
import com.galteno.common.service.authentication.AuthenticationService;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public class SendActivationMailCommand extends AbstractServiceCommand<Object> {
    
    private static AuthenticationService authenticationService;
    
    /**
     * This field is protected rather than private, so subclasses can read or replace the account
     * before execution.
     */
    protected NAccount account;

    private SendActivationMailCommand(EventBus commandBus, NAccount account) {
        super(commandBus);
        this.account = account;
    }
    
    public SendActivationMailCommand(NAccount account) {
        this.account = account;
    }

    @Override
    protected Object execute0() throws Exception {
        if (authenticationService == null) {
            authenticationService = PonyServiceRegistry.getPonyService(AuthenticationService.class);
        }
        authenticationService.sendValidationEmail(account);
        return null;
    }
}
