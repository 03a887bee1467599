/*
 * Declares the authentication operations a service must offer: login returning an account state,
 * account lookup by id or login, creation and update, password check and reset, and the
 * token-based recovery and validation mail flows. Every method may throw any Exception, so callers
 * must handle checked failures.
 */
package com.galteno.common.service.authentication;

import app.account.AccountState;

import com.galteno.common.ngdl.nobjects.NAccount;
import com.oblaro.core.service.PonyService;

public interface AuthenticationService extends PonyService {

	public AccountState login(String login, String password) throws Exception;

	public NAccount getAccountById(String id) throws Exception;

	public NAccount getAccountByLogin(String login) throws Exception;

	public NAccount createAccount(NAccount account) throws Exception;

	public NAccount updateAccount(NAccount account) throws Exception;

	public void resetPassword(String login, String generatePassword) throws Exception;

	public Boolean checkPassword(String login, String currentPassword) throws Exception;

	public void sendPasswordRecovery(NAccount account) throws Exception;

	public String consumeRecoveryToken(String token) throws Exception;

	public void sendValidationEmail(NAccount account) throws Exception;

	public Boolean validateAccount(String token) throws Exception;
}
