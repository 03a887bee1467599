/*
 * Checks an activation link by passing it to AuthenticationService.validateAccount and yields that
 * Boolean. The service comes from PonyServiceRegistry on first execution and is cached in a static
 * field.
 */
package com.galteno.common.command.authentication;

import com.galteno.common.service.authentication.AuthenticationService;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public class CheckActivationLinkCommand extends AbstractServiceCommand<Boolean> {
    
    private static AuthenticationService authenticationService;
    
    private String link;

    private CheckActivationLinkCommand(EventBus commandBus, String link) {
        super(commandBus);
        this.link = link;
    }
    
    public CheckActivationLinkCommand(String link) {
        this.link = link;
    }

    @Override
    protected Boolean execute0() throws Exception {
        // The lookup happens here rather than in a constructor, so building the command needs no
        // registry.
        if (authenticationService == null) {
            authenticationService = PonyServiceRegistry.getPonyService(AuthenticationService.class);
        }
        
        return authenticationService.validateAccount(link);
    }

}
