/*
 * Signs a user in with a login and password and yields the AccountState returned by
 * AuthenticationService.login. The service is looked up in PonyServiceRegistry on the first
 * execute0 call and cached in a static field shared by every instance of this class.
 */
package com.galteno.common.command.authentication;

import app.account.AccountState;

import com.galteno.common.service.authentication.AuthenticationService;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public class AuthenticateCommand extends AbstractServiceCommand<AccountState> {
    
    /**
     * Stays null until the first execute0; later executions reuse it.
     */
    private static AuthenticationService authenticationService;
    
    private String login;
    private String password;

    /**
     * This private constructor passes an EventBus to the superclass, while the public one relies
     * on the implicit no-argument super constructor.
     */
    private AuthenticateCommand(EventBus commandBus, String login, String password) {
        super(commandBus);
        this.login = login;
        this.password = password;
    }
    
    public AuthenticateCommand(String login, String password) {
        this.login = login;
        this.password = password;
    }

    @Override
    protected AccountState execute0() throws Exception {
        if (authenticationService == null) {
            authenticationService = PonyServiceRegistry.getPonyService(AuthenticationService.class);
        }
        
        return authenticationService.login(login, password);
    }
}
