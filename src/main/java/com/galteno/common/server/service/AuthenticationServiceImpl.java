/*
 * Handles account login, password checks and resets, account creation and updates, and the e-mail
 * flows for password recovery and account validation. Account records are read and saved through
 * the account DAO, and mails go out through the mailer via sendEmail. Recovery and validation
 * tokens live in two concurrent maps held by this instance, each mapping a token to an account id.
 * The send methods add entries, and consumeRecoveryToken or validateAccount remove them, so each
 * token works once. The DAO, mailer, bcc address and the two URL prefixes come through setters and
 * must be set before the methods that use them run.
 */
package com.galteno.common.server.service;

import app.account.AccountState;

import com.galteno.common.ngdl.nobjects.NAccount;
import com.galteno.common.service.authentication.AuthenticationService;
import com.galteno.database.account.AccountDAO;
import com.galteno.mailer.Email;
import com.galteno.mailer.Mailer;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AuthenticationServiceImpl implements AuthenticationService {

	private AccountDAO accountDao;
	private Mailer mailer;

	/**
	 * Maps each pending password recovery token to its account id; the concurrent map lets send
	 * and consume calls from different threads run at the same time.
	 */
	private Map<String, String> recoveryTokens = new ConcurrentHashMap<String, String>();
	/**
	 * Same token-to-account-id mapping, for account validation links.
	 */
	private Map<String, String> validationTokens = new ConcurrentHashMap<String, String>();

	private String logoUrl;
	private String siteName;
	private String bccMail;
	private String forgetPasswordUrl;
	private String activationUrl;

	@Override
	public final AccountState login(String login, String password) throws Exception {
		// Starts as a failed login whose accountName holds the error text rather than a name; an
		// unknown login and a wrong password both return this same message.
		AccountState response = new AccountState();
		response.setActive(false);
		response.setAccountName("The login/password you have entered seem to be incorrect.");
		NAccount account = this.accountDao.readByLogin(login);
		if (account != null) {
			// Inactivity is checked before the password, so an unvalidated account gets the
			// activation-link message whatever password was given.
			if (!account.isActive()) {
				response.setActive(false);
				response.setAccountName("Your account is not validated yet. Please check your mail box or get a new validation link here <a href=\"" + this.activationUrl + "\">" + this.activationUrl + "</a>");
			} else if (password.equals(account.getPassword())) {
				// Clears the password on the account object placed into the response, and a null
				// accountName marks the success case.
				account.setPassword(null);
				response.setActive(true);
				response.setAccountName(null);
				response.setAccount(account);
			}
		}
		return response;
	}

	@Override
	public final Boolean checkPassword(String login, String password) throws Exception {
		// The login argument is passed to readById, so it must be an account id; a missing account
		// or a different password gives false.
		NAccount account = this.accountDao.readById(login);
		if (account != null) {
			if (password.equals(account.getPassword())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void resetPassword(String login, String password) throws Exception {
		// Also looks up by id; an unknown id changes nothing and raises no error, and the new
		// password is stored exactly as given.
		NAccount account = this.getAccountById(login);
		if (account != null) {
			account.setPassword(password);
			this.accountDao.saveOrUpdate(account);
		}
	}

	@Override
	public final void sendPasswordRecovery(NAccount account) throws Exception {
		// Generate new token
		String token = new StringBuilder().append(Long.toString(System.nanoTime())).append("-").append(UUID.randomUUID()).toString();

		// Store token
		this.recoveryTokens.put(token, account.getId());

		// Send e-mail
		String passwordRecoveryBody = "<html><head> <style type=\"text/css\"> html * {  padding: 0;  margin: 0;  font-family: Arial, Helvetica, sans-serif;  font-size: 10pt;  color: #666; } body {} img {  border: 0; } a, a:visited, a:active, a:link {  color: #b0b2b1;  cursor: pointer; } a:hover {  color: #C03C5F; } </style></head><body> <div style=\"width:700px;margin:10px 0px 0px 50px;\"> <img src=\"http://www.brightfield.example/images/logo.png\" style=\"margin:20px 0px;\" /> <div style=\"border:1px solid #CCC;border-radius:10px;box-shadow:3px 10px 20px #CCC;\">  <div id=\"registration_title\" style=\"background-color:#222;padding:15px 10px 10px 32px;height:25px;font-weight:bold;color:#FFF;font-size:15pt;border-top-right-radius:10px;\">  Password recovery  </div>  <div style=\"margin: 20px 30px 30px 30px;\">  \tDear $ACCOUNT_NAME,  <br/>  <br/> Please find below a link to reset your old password.  <br/> <a href=\"$FORGET_PASSWORD_LINK\">$FORGET_PASSWORD_LINK</a>  <br/>  <br/> Thank you,  <br/> The Brightfield Team  <br/>  <br/>  <span style=\"font-style:italic;color:#999;\">The best way to never stop playing.</span>  <br/>  <table class=\"footer \" style=\"width:100%;margin:50px 0px 20px 0px;border-top:1px solid #CCC;padding-top:10px;\">   <tr>   <td style=\"font-size:8pt;color:#999;\">    Website: <a style=\"font-size:8pt;color:#999;\" href=\"http://www.brightfield.example\">www.brightfield.example</a> <br/>    Contact: <a style=\"font-size:8pt;color:#999;\" href=\"mailto:contact@brightfield.example\">contact@brightfield.example</a>   </td>   <td style=\"text-align:right;font-size:8pt;color:#999;\">    Sampleville (France) <br/>   </td>   </tr>  </table>  </div> </div> </div></body></html>";
		// Uses literal replace and escapes the first name, so markup in a name shows as text; a
		// null first name becomes an empty string.
		passwordRecoveryBody = passwordRecoveryBody.replace("$ACCOUNT_NAME", escapeHtml(account.getFirstName()));
		// replaceAll takes a regular expression, so the dollar sign is escaped; both placeholders,
		// the href and the link text, become the URL prefix followed by a token such as
		// 123456-<uuid>.
		passwordRecoveryBody = passwordRecoveryBody.replaceAll("\\$FORGET_PASSWORD_LINK", this.forgetPasswordUrl + token);

		Email email = new Email();
		email.setSubject("Password recovery");
		// The account login doubles as the recipient address.
		email.setTo(account.getLogin());
		email.setBcc(this.bccMail);
		email.setBody(passwordRecoveryBody);

		this.sendEmail(email);

	}

	@Override
	public final String consumeRecoveryToken(String token) throws Exception {
		// Removing rather than reading makes each token single-use; an unknown or already used
		// token returns null.
		return this.recoveryTokens.remove(token);
	}

	@Override
	public final NAccount getAccountById(String id) throws Exception {
		return this.accountDao.readById(id);
	}

	@Override
	public final NAccount getAccountByLogin(String login) throws Exception {
		return this.accountDao.readByLogin(login);
	}

	@Override
	public final NAccount createAccount(NAccount account) throws Exception {
		// Always assigns a fresh random UUID, replacing any id already on the account, before
		// saving.
		account.setId(UUID.randomUUID().toString());
		return this.accountDao.saveOrUpdate(account);
	}

	@Override
	public final NAccount updateAccount(NAccount account) throws Exception {
		// Only avatar and username are copied onto the stored record, and other fields of the
		// argument are ignored. The id must match an existing account, otherwise currentAccount is
		// null and the next line throws NullPointerException.
		NAccount currentAccount = this.getAccountById(account.getId());
		currentAccount.setAvatar(account.getAvatar());
		currentAccount.setUsername(account.getUsername());
		return this.accountDao.saveOrUpdate(currentAccount);
	}

	@Override
	public final void sendValidationEmail(NAccount account) throws Exception {
		// Generate new token
		String token = UUID.randomUUID().toString();

		// Store token
		this.validationTokens.put(token, account.getId());

		// Send e-mail
		String validationBody = "<html><head> <style type=\"text/css\"> html * {  padding: 0;  margin: 0;  font-family: Arial, Helvetica, sans-serif;  font-size: 10pt;  color: #666; } body {} img {  border: 0; } a, a:visited, a:active, a:link {  color: #b0b2b1;  cursor: pointer; } a:hover {  color: #C03C5F; } </style></head><body> <div style=\"width:700px;margin:10px 0px 0px 50px;\"> <img src=\"http://www.brightfield.example/images/logo.png\" style=\"margin:20px 0px;\" /> <div style=\"border:1px solid #CCC;border-radius:10px;box-shadow:3px 10px 20px #CCC;\">  <div id=\"registration_title\" style=\"background-color:#222;padding:15px 10px 10px 32px;height:25px;font-weight:bold;color:#FFF;font-size:15pt;border-top-right-radius:10px;\">  Brightfield account validation  </div>  <div style=\"margin: 20px 30px 30px 30px;\">  Thank you for registering with Brightfield!  <br/>  <br/> To validate your account please click on the link below:  <br/> <a href=\"$VALIDATION_LINK\">$VALIDATION_LINK</a>  <br/>  <br/> Thank you,  <br/> The Brightfield Team  <br/>  <br/>  <span style=\"font-style:italic;color:#999;\">The best way to never stop playing.</span>  <br/>  <table class=\"footer \" style=\"width:100%;margin:50px 0px 20px 0px;border-top:1px solid #CCC;padding-top:10px;\">   <tr>   <td style=\"font-size:8pt;color:#999;\">    Website: <a style=\"font-size:8pt;color:#999;\" href=\"http://www.brightfield.example\">www.brightfield.example</a> <br/>    Contact: <a style=\"font-size:8pt;color:#999;\" href=\"mailto:contact@brightfield.example\">contact@brightfield.example</a>   </td>   <td style=\"text-align:right;font-size:8pt;color:#999;\">    Sampleville (France) <br/>   </td>   </tr>  </table>  </div> </div> </div></body></html>";
		// Unlike the recovery mail, the token here is a plain UUID and the body has no name
		// placeholder.
		validationBody = validationBody.replaceAll("\\$VALIDATION_LINK", this.activationUrl + token);

		Email email = new Email();
		email.setSubject("Brightfield account validation");
		email.setTo(account.getLogin());
		email.setBcc(this.bccMail);
		email.setBody(validationBody);

		this.sendEmail(email);

	}

	private void sendEmail(Email email) throws Exception {
		this.mailer.sendEmail(email, true, null);
	}

	/**
	 * Escapes & first so the ampersands of the entities added next are not escaped again; for
	 * example a<b&c becomes a&lt;b&amp;c.
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return "";
		}
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	@Override
	public final Boolean validateAccount(String token) throws Exception {
		// The token is removed before the account lookup, so it is spent even when the account no
		// longer exists and false is returned.
		String accountId = this.validationTokens.remove(token);
		if (accountId != null) {
			NAccount account = this.getAccountById(accountId);
			if (account != null) {
				account.setActive(true);
				this.accountDao.saveOrUpdate(account);
				return true;
			}
		}
		return false;
	}

	// Setters

	public void setAccountDAO(AccountDAO accountDAO) {
		this.accountDao = accountDAO;
	}

	public void setMailer(Mailer mailer) {
		this.mailer = mailer;
	}

	public void setBccMail(String bccMail) {
		this.bccMail = bccMail;
	}

	public void setActivationUrl(String activationUrl) {
		this.activationUrl = activationUrl;
	}

	public void setForgetPasswordUrl(String forgetPasswordUrl) {
		this.forgetPasswordUrl = forgetPasswordUrl;
	}

}
