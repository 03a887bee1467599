/*
 * Loads galteno-admin.xml against an in-memory Mongo server and a GreenMail SMTP server on free
 * ports. It runs the account commands and screens in-process: activities are started into a
 * PSimplePanel, text boxes are filled and buttons clicked by walking the widget tree, and labels
 * are read back as text. Tokens are cut from the links in mails that GreenMail received. The
 * context, the database and passwordResets are static and outlive each test, so every test uses
 * its own logins.
 */
package com.galteno.common.command.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import account.validation.AbstractAccountPage;
import app.account.form.LoginForm;
import app.account.form.RegistrationForm;
import app.account.password.ChangePasswordActivity;
import app.account.password.RecoverPasswordActivity;
import app.account.password.ResetPasswordPage;
import app.page.place.PlaceParameter;
import app.ui.widget.FormActivity2;
import com.galteno.common.ngdl.nobjects.NAccount;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.oblaro.core.activity.Activity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PButton;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PTextBox;
import com.oblaro.ui.server.basic.PWidget;
import de.bwaldvogel.mongo.MongoServer;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.mail.internet.MimeMessage;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import standin.mongo.MongoStandIn;

/** The account screens and the authentication commands they run, wired by galteno-admin.xml against the Mongo and SMTP stand-ins. */
public class AccountScreensTest {

	private static MongoServer mongo;
	private static GreenMail smtp;
	private static ClassPathXmlApplicationContext context;
	/** How often a reset page opened by showPage has told onPasswordReset. */
	private static int passwordResets;

	@BeforeClass
	public static void start() {
		mongo = MongoStandIn.start("127.0.0.1", 0);
		// Both ports are set as system properties before the context is created.
		System.setProperty("mongo.port", String.valueOf(mongo.getLocalAddress().getPort()));
		// Port 0 lets GreenMail bind a free port, which is read back after start.
		smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		smtp.start();
		System.setProperty("mail.port", String.valueOf(smtp.getSmtp().getPort()));
		context = new ClassPathXmlApplicationContext("galteno-admin.xml");
	}

	@AfterClass
	public static void stop() {
		context.close();
		smtp.stop();
		mongo.shutdownNow();
		System.clearProperty("mongo.port");
		System.clearProperty("mail.port");
	}

	@Test
	public void registerActivateAndLogIn() throws Exception {
		RegistrationForm form = form(new RegistrationForm("100%"));
		// Values go to the text boxes in tree order: first name, last name, email, password and
		// confirmation.
		fill(form, "Ann", "Lee", "ann@example.org", "secret", "secret");
		assertTrue(form.isValid());
		NAccount account = new CreateAccountCommand(form.readAccount()).execute();
		new SendActivationMailCommand(account).execute();
		// Before activation, authentication fails, and the state's account name carries the
		// reason.
		assertTrue(login("ann@example.org", "secret").getAccountName().startsWith("Your account is not validated yet"));

		// Opens the activation page with the token cut from the mailed activation link.
		PWidget page = showPage("activation", link("ann@example.org", "activation"));
		assertTrue(text(page).contains("Congratulations!"));
		assertTrue(login("ann@example.org", "secret").isActive());
		assertEquals(account.getId(), login("ann@example.org", "secret").getAccount().getId());
		assertFalse(login("ann@example.org", "wrong").isActive());
		// the link is used up: the page offers to send a new one, to known emails only
		page = showPage("activation", link("ann@example.org", "activation"));
		assertTrue(text(page).contains("Your validation link seems to be invalid"));
		fill(page, "bob@example.org");
		click(page, "Get validation link");
		assertTrue(text(page).contains("No account found for this email"));
		// The count is taken first, so the check proves that exactly one more mail was sent.
		int sent = smtp.getReceivedMessages().length;
		fill(page, "ann@example.org");
		click(page, "Get validation link");
		assertTrue(text(page).contains("A validation link has been sent"));
		assertEquals(sent + 1, smtp.getReceivedMessages().length);
	}

	@Test
	public void recoveryLinkWorksOnce() throws Exception {
		NAccount account = account("cid@example.org", "old", "Ca$h");
		PWidget page = show(new RecoverPasswordActivity("380px") {
			@Override
			public void onAccountFound(NAccount found) {
			}
		});
		fill(page, "cid@example.org");
		click(page, "Get password");
		// The token comes from the last reset link mailed to this address.
		String token = link("cid@example.org", "reset");
		page = showPage("reset", token);
		fill(page, "new", "new");
		click(page, "Change password");
		// Only this test opens a reset page, so the static counter stands at exactly 1.
		assertEquals(1, passwordResets);
		assertTrue(login("cid@example.org", "new").isActive());
		assertEquals(account.getId(), login("cid@example.org", "new").getAccount().getId());
		// The same token opened a second time is refused.
		assertTrue(text(showPage("reset", token)).contains("Your recovery link seems to be invalid"));
	}

	@Test
	public void changePasswordAsksTheCurrentOne() throws Exception {
		NAccount account = account("dee@example.org", "old");
		PWidget page = show(changePassword(account.getId()));
		// The order is the new password, its confirmation, and then the current password, here a
		// wrong one.
		fill(page, "new", "new", "bad");
		click(page, "Change password");
		assertTrue(text(page).contains("Wrong password"));
		// A refused change leaves the old password working.
		assertTrue(login("dee@example.org", "old").isActive());
		fill(page, "new", "new", "old");
		click(page, "Change password");
		assertTrue(login("dee@example.org", "new").isActive());
	}

	@Test
	public void validators() throws Exception {
		account("eve@example.org", "pw");
		RegistrationForm registration = form(new RegistrationForm("100%"));
		// One case per error: an empty first name, an email already registered, and passwords that
		// differ.
		fill(registration, "", "Lee", "eve@example.org", "a", "b");
		assertFalse(registration.isValid());
		String errors = text(registration);
		assertTrue(errors.contains("Empty field"));
		assertTrue(errors.contains("An account has been already created with this email"));
		assertTrue(errors.contains("Password confirmation must match"));
		PWidget change = show(changePassword("x"));
		// Only two values are given, so the current-password box stays empty.
		fill(change, "a", "b");
		click(change, "Change password");
		assertTrue(text(change).contains("Confirm password must match"));
		int sent = smtp.getReceivedMessages().length;
		PWidget recover = show(new RecoverPasswordActivity("380px") {
			@Override
			public void onAccountFound(NAccount found) {
			}
		});
		fill(recover, "nobody@example.org");
		click(recover, "Get password");
		assertTrue(text(recover).contains("No account found for this email"));
		// No mail goes out for an unknown address.
		assertEquals(sent, smtp.getReceivedMessages().length);
		// An unknown token yields null instead of an account.
		assertNull(new CheckPasswordRecoveryLinkCommand("made-up").execute());
	}

	/** An active account made through the commands. */
	private static NAccount account(String login, String password) {
		// The login doubles as the first name.
		return account(login, password, login);
	}

	private static NAccount account(String login, String password, String firstName) {
		NAccount account = new NAccount();
		account.setLogin(login);
		account.setFirstName(firstName);
		account.setPassword(password);
		account.setActive(true);
		return new CreateAccountCommand(account).execute();
	}

	private static app.account.AccountState login(String login, String password) {
		LoginForm form = form(new LoginForm("100%"));
		fill(form, login, password);
		// The credentials are read back through the form's getters, as the login screen would pass
		// them.
		return new AuthenticateCommand(form.getEmail(), form.getPassword()).execute();
	}

	private static ChangePasswordActivity changePassword(String accountId) {
		return new ChangePasswordActivity(accountId, true) {
			@Override
			public void onComplete() {
			}
		};
	}

	/** The activation or reset page opened on the token of a mailed link. */
	private static PWidget showPage(String name, String token) {
		// "reset" opens a ResetPasswordPage that counts resets, and any other name opens an
		// AbstractAccountPage. The place token has the form name/token, the same shape the mailed
		// links carry after "#".
		Activity page = "reset".equals(name) ? new ResetPasswordPage("Reset", name) {
			@Override
			public void onPasswordReset() {
				passwordResets++;
			}
		} : new AbstractAccountPage("Activation", name) {
		};
		PSimplePanel panel = new PSimplePanel();
		page.start(panel, PlaceParameter.createPlace(name, name + "/" + token));
		return panel;
	}

	private static <F extends FormActivity2> F form(F form) {
		// Starting the form builds its widgets, which fill and text then walk.
		form.start(new PSimplePanel(), Place.NOWHERE);
		return form;
	}

	private static PWidget show(Activity activity) {
		PSimplePanel panel = new PSimplePanel();
		activity.start(panel, Place.NOWHERE);
		return panel;
	}

	/** The token of the last link mailed to the address, after "#name/". */
	private static String link(String to, String name) throws Exception {
		String token = null;
		for (MimeMessage message : smtp.getReceivedMessages()) {
			// The token runs up to the first quote or "<", where the link's href or text ends. The
			// content is cast to String, so the mail must be a single text part.
			Matcher matcher = Pattern.compile("#" + name + "/([^\"<]+)").matcher((String) message.getContent());
			// Only the first recipient is compared. Later matches overwrite earlier ones, so the
			// last matching mail wins, and the result is null if none matches.
			if (message.getAllRecipients()[0].toString().equals(to) && matcher.find()) token = matcher.group(1);
		}
		return token;
	}

	private static List<PWidget> widgets(PWidget widget, List<PWidget> found) {
		found.add(widget);
		// Pre-order, depth first: a parent comes before its children, which gives fill its tree
		// order.
		for (PWidget child : widget.getChildren()) widgets(child, found);
		return found;
	}

	private static String text(Object view) {
		StringBuilder text = new StringBuilder();
		for (PWidget widget : widgets(widget(view), new ArrayList<PWidget>())) {
			// Only PLabel texts are collected, one per line.
			if (widget instanceof PLabel) text.append(((PLabel) widget).getText()).append('\n');
		}
		return text.toString();
	}

	/** Types the values into the view's text and password boxes, in order. */
	private static void fill(Object view, String... values) {
		int i = 0;
		for (PWidget widget : widgets(widget(view), new ArrayList<PWidget>())) {
			// Boxes beyond the given values keep their text, and surplus values are ignored.
			if (widget instanceof PTextBox && i < values.length) ((PTextBox) widget).setText(values[i++]);
		}
	}

	private static void click(PWidget view, String caption) {
		for (PWidget widget : widgets(view, new ArrayList<PWidget>())) {
			// Every button with that caption is clicked, not only the first.
			if (widget instanceof PButton && caption.equals(((PButton) widget).getText())) ((PButton) widget).click();
		}
	}

	private static PWidget widget(Object view) {
		// A view that is not a PWidget must implement IsPWidget; otherwise the cast fails.
		return view instanceof PWidget ? (PWidget) view : ((com.oblaro.ui.server.basic.IsPWidget) view).asWidget();
	}
}
