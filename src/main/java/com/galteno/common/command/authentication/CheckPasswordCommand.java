/*
 * Asks AuthenticationService.checkPassword whether a password matches an account id and returns
 * its Boolean. The service is fetched lazily from PonyServiceRegistry and stored statically, so
 * all instances share one reference after the first run.
 */
package com.galteno.common.command.authentication;

import com.galteno.common.service.authentication.AuthenticationService;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public class CheckPasswordCommand extends AbstractServiceCommand<Boolean> {
    
    private static AuthenticationService authenticationService;
    
    private String accountId;
    private String password;

    /**
     * This private constructor hands an EventBus to the superclass; the public one does not.
     */
    private CheckPasswordCommand(EventBus commandBus, String accountId, String password) {
        super(commandBus);
        this.accountId = accountId;
        this.password = password;
    }
    
    
    public CheckPasswordCommand(String accountId, String password) {
        this.accountId = accountId;
        this.password = password;
    }

    @Override
    protected Boolean execute0() throws Exception {
        if (authenticationService == null) {
            authenticationService = PonyServiceRegistry.getPonyService(AuthenticationService.class);
        }
        
        // The Boolean is returned as given, so a null from the service passes through unchanged.
        return authenticationService.checkPassword(accountId, password);
    }
    
    

}
