/*
 * Sets a new password for an account id through AuthenticationService.resetPassword and yields no
 * value. The service is fetched from PonyServiceRegistry on the first execute0 and kept in a
 * static field for every later instance.
 */
package com.galteno.common.command.authentication;

import com.galteno.common.service.authentication.AuthenticationService;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public class ChangePasswordCommand extends AbstractServiceCommand<Object> {
    
    private static AuthenticationService authenticationService;
    
    private String accountId;
    private String newPassword;

    private ChangePasswordCommand(EventBus commandBus, String accountId, String newPassword) {
        super(commandBus);
        this.accountId = accountId;
        this.newPassword = newPassword;
    }
    
    
    /**
     * Unlike the private constructor, this one gives no EventBus to AbstractServiceCommand, so the
     * superclass's no-argument constructor runs.
     */
    public ChangePasswordCommand(String accountId, String newPassword) {
        this.accountId = accountId;
        this.newPassword = newPassword;
    }

    @Override
    protected Object execute0() throws Exception {
        if (authenticationService == null) {
            authenticationService = PonyServiceRegistry.getPonyService(AuthenticationService.class);
        }
        
        authenticationService.resetPassword(accountId, newPassword);
        // Always returns null after the call, so the caller learns only that the command
        // completed.
        return null;
    }
    
    

}
