/*
 * Runs the whole account flow against in-process MongoDB and SMTP servers. Both servers bind to
 * free ports, which are published as system properties before the Spring context is built. Each
 * screen goes through show, which starts the activity in a fresh panel, types the given values
 * into its text boxes in tree order and prints the tree. click presses matching buttons,
 * mailedToken reads the token from the newest mail, and logIn authenticates with the login form's
 * values. The static smtp field is shared by main and mailedToken, so mailedToken works only once
 * main has started the server.
 */
package example;

import account.validation.AbstractAccountPage;
import app.account.AccountState;
import app.account.form.LoginForm;
import app.account.form.RegistrationForm;
import app.account.password.ChangePasswordActivity;
import app.account.password.RecoverPasswordActivity;
import app.account.password.ResetPasswordPage;
import app.page.place.PlaceParameter;
import com.galteno.common.command.authentication.AuthenticateCommand;
import com.galteno.common.command.authentication.CreateAccountCommand;
import com.galteno.common.command.authentication.SendActivationMailCommand;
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
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.mail.internet.MimeMessage;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import standin.mongo.MongoStandIn;

/**
 * Example: the account screens on the widget toolkit stand-in, wired by galteno-admin.xml, with the
 * MongoDB and SMTP stand-ins on free loopback ports: create an account, activate it from the mailed
 * link, log in, recover the password from the mailed link, change it. Each screen is printed as its
 * widget tree.
 */
public class AccountsExample {

	/**
	 * Set in main and read by mailedToken to get the received messages.
	 */
	private static GreenMail smtp;

	public static void main(String[] args) throws Exception {
		// Port 0 lets the server pick a free port, which is then read back from its local address.
		MongoServer mongo = MongoStandIn.start("127.0.0.1", 0);
		System.setProperty("mongo.port", String.valueOf(mongo.getLocalAddress().getPort()));
		smtp = new GreenMail(new ServerSetup(0, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
		smtp.start();
		System.setProperty("mail.port", String.valueOf(smtp.getSmtp().getPort()));
		// The context is closed by try-with-resources, and the finally block still stops both
		// servers if any step throws.
		try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("galteno-admin.xml")) {
			RegistrationForm registration = new RegistrationForm("100%");
			// The values fill the form's text boxes in the order fill meets them, so their order
			// must match the boxes' order in the tree.
			show(registration, Place.NOWHERE, "Registration", "Ann", "Lee", "ann@example.org", "secret", "secret");
			NAccount account = new CreateAccountCommand(registration.readAccount()).execute();
			new SendActivationMailCommand(account).execute();

			// mailedToken reads only the newest mail, so it must come right after the mail is
			// sent.
			String token = mailedToken("activation");
			// The empty braces make an anonymous subclass, and the place carries "activation/"
			// plus the mailed token.
			show(new AbstractAccountPage("Activation", "activation") {
			}, PlaceParameter.createPlace("activation", "activation/" + token), "Activation page, link of the mail");
			logIn("secret");

			PWidget screen = show(new RecoverPasswordActivity("380px") {
				@Override
				public void onAccountFound(NAccount found) {
				}
			}, Place.NOWHERE, "Password recovery", "ann@example.org");
			// mailedToken next reads the newest mail, so this click has to come first.
			click(screen, "Get password");
			token = mailedToken("reset");
			screen = show(new ResetPasswordPage("Reset password", "reset") {
				@Override
				public void onPasswordReset() {
				}
			}, PlaceParameter.createPlace("reset", "reset/" + token), "Reset page, link of the mail", "recovered", "recovered");
			click(screen, "Change password");
			logIn("recovered");

			// Three values here: the first two boxes get "changed" and the third gets "recovered",
			// in tree order.
			screen = show(new ChangePasswordActivity(account.getId(), true) {
				@Override
				public void onComplete() {
				}
			}, Place.NOWHERE, "Change password", "changed", "changed", "recovered");
			click(screen, "Change password");
			logIn("changed");
		} finally {
			smtp.stop();
			mongo.shutdownNow();
		}
	}

	/**
	 * Fills the login form with the fixed address and the given password, then authenticates with
	 * the values read back from the form. It prints the first name when the resulting state is
	 * active, else the account name.
	 */
	private static void logIn(String password) {
		LoginForm form = new LoginForm("100%");
		show(form, Place.NOWHERE, "Login", "ann@example.org", password);
		AccountState state = new AuthenticateCommand(form.getEmail(), form.getPassword()).execute();
		System.out.println("Login with " + password + ": " + (state.isActive() ? "signed in as " + state.getAccount().getFirstName() : state.getAccountName()) + "\n");
	}

	/** Starts the screen at the place, types the values into its text boxes in order and prints it. */
	private static PWidget show(Activity activity, Place place, String title, String... values) {
		PSimplePanel panel = new PSimplePanel();
		// The panel stays empty until start puts the screen in it, so fill must come after this
		// call.
		activity.start(panel, place);
		fill(panel, values, 0);
		print(title, panel);
		return panel;
	}

	/**
	 * Walks the tree depth-first, parents before children, and returns the index of the next
	 * unused value. With values {"a","b"} and three boxes, the first box gets "a", the second "b"
	 * and the third is left unchanged. Extra values are ignored.
	 */
	private static int fill(PWidget widget, String[] values, int next) {
		if (widget instanceof PTextBox && next < values.length) ((PTextBox) widget).setText(values[next++]);
		for (PWidget child : widget.getChildren()) next = fill(child, values, next);
		return next;
	}

	private static void click(PWidget widget, String caption) {
		// Every matching button in the tree is clicked, and the walk goes on into children even
		// after a click.
		if (widget instanceof PButton && caption.equals(((PButton) widget).getText())) {
			System.out.println("click \"" + caption + "\"");
			((PButton) widget).click();
		}
		for (PWidget child : widget.getChildren()) click(child, caption);
	}

	private static void print(String title, PWidget screen) {
		System.out.println("== " + title);
		print(screen, "");
	}

	private static void print(PWidget widget, String indent) {
		// Labels show their text, text boxes show theirs in brackets, buttons in parentheses, and
		// other widgets show nothing.
		String text = widget instanceof PLabel ? ((PLabel) widget).getText() : widget instanceof PTextBox ? "[" + ((PTextBox) widget).getText() + "]" : widget instanceof PButton ? "(" + ((PButton) widget).getText() + ")" : "";
		System.out.println(indent + widget.getClass().getSimpleName() + " " + (text == null ? "" : text));
		for (PWidget child : widget.getChildren()) print(child, indent + "  ");
	}

	/** The token of the last mailed link to "#name/", printed with the mail's subject. */
	private static String mailedToken(String name) throws Exception {
		MimeMessage[] messages = smtp.getReceivedMessages();
		// Needs at least one received message.
		MimeMessage last = messages[messages.length - 1];
		// Group 1 is the whole href and group 2 the text after "#name/". For href="x#reset/abc",
		// group 2 is "abc".
		Matcher link = Pattern.compile("href=\"([^\"]*#" + name + "/([^\"]+))\"").matcher((String) last.getContent());
		// The group calls below need this find to have matched.
		link.find();
		System.out.println("Mail to " + last.getAllRecipients()[0] + ": \"" + last.getSubject() + "\", link " + link.group(1) + "\n");
		return link.group(2);
	}
}
