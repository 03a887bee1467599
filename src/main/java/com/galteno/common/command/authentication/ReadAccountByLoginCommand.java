/*
 * Reads an account by login name through AuthenticationService.getAccountByLogin and yields the
 * NAccount it returns. The service is resolved lazily from PonyServiceRegistry and kept in a
 * static field.
 */
package com.galteno.common.command.authentication;

import com.galteno.common.ngdl.nobjects.NAccount;
import com.galteno.common.service.authentication.AuthenticationService;
import com.oblaro.core.command.AbstractServiceCommand;
import com.oblaro.core.event.EventBus;
import com.oblaro.core.service.PonyServiceRegistry;

public class ReadAccountByLoginCommand extends AbstractServiceCommand<NAccount> {
    
    private static AuthenticationService authenticationService;
    
    private String login;

    private ReadAccountByLoginCommand(EventBus commandBus, String login) {
        super(commandBus);
        this.login = login;
    }
    
    public ReadAccountByLoginCommand(String login) {
        this.login = login;
    }

    @Override
    protected NAccount execute0() throws Exception {
        if (authenticationService == null) {
            authenticationService = PonyServiceRegistry.getPonyService(AuthenticationService.class);
        }
        // The login is passed exactly as stored at construction; the command does no checking of
        // it.
        return authenticationService.getAccountByLogin(login);
    }
}
