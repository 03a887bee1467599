/*
 * Consumes a password recovery link through AuthenticationService.consumeRecoveryToken and yields
 * the String that call returns. As in the sibling commands, the service is resolved from
 * PonyServiceRegistry on the first execute0 and cached statically.
 */
package com.galteno.common.command.authentication;

import com.galteno.common.service.authentication.AuthenticationService;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public class CheckPasswordRecoveryLinkCommand extends AbstractServiceCommand<String> {
    
    private static AuthenticationService authenticationService;
    
    private String link;

    private CheckPasswordRecoveryLinkCommand(EventBus commandBus, String link) {
        super(commandBus);
        this.link = link;
    }
    
    public CheckPasswordRecoveryLinkCommand(String link) {
        this.link = link;
    }

    @Override
    protected String execute0() throws Exception {
        if (authenticationService == null) {
            authenticationService = PonyServiceRegistry.getPonyService(AuthenticationService.class);
        }
        
        // Each execution calls the service again with the same link; the command stores no result
        // of its own.
        return authenticationService.consumeRecoveryToken(link);
    }

}
