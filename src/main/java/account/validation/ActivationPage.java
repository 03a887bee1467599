/*
 * Landing activity that validates an account from a mailed link or lets the user ask for a new
 * link. With an email, it asks the server whether the link is valid and shows either a success
 * message or the resend form; without one, it shows the resend form at once. Sending reads the
 * account for the typed email, mails it a new link and then shows a confirmation.
 */
package account.validation;

import app.landing.LandingActivity;
import app.login.EmailPresenter;

import com.galteno.common.command.authentication.CheckActivationLinkCommand;
import com.galteno.common.command.authentication.ReadAccountByLoginCommand;
import com.galteno.common.command.authentication.SendActivationMailCommand;
import com.galteno.common.ngdl.nobjects.NAccount;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PButton;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PHTML;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

/**
 * Page that activates a created account from the link received by mail
 *
 */
public final class ActivationPage extends LandingActivity
{
	/**
	 * Email from the link; null means the page was opened without one.
	 */
	private final String email;

	public ActivationPage(final String anEmail)
	{
		super("Acme account validation", "380px");
		email = anEmail;
	}

	@Override
	protected final void buildContent(final PSimplePanel simplePanel)
	{
		final PFlowPanel flowPanel = new PFlowPanel();
		flowPanel.setStyleProperty("textAlign", "left");
		// No email: offer the resend form without the invalid-link notice.
		if (email == null)
		{
			addResendForm(flowPanel, false);
		}
		else
		{
			new CheckActivationLinkCommand(email)
			{
				@Override
				public void onSuccess(final Boolean result)
				{
					showActivationResult(flowPanel, result);
				}
			}.execute();
		}
		// The panel is attached now; the check's callback fills this same panel whenever it
		// answers.
		simplePanel.setWidget(flowPanel);
	}

	private void showActivationResult(final PFlowPanel flowPanel, final Boolean result)
	{
		// True shows the congratulation block; false falls back to the resend form with the
		// notice.
		if (result)
		{
			final PFlowPanel panel = new PFlowPanel();
			panel.setStyleProperty("textAlign", "center");
			final PLabel label = new PLabel("Congratulations!");
			label.setStyleProperty("fontSize", "20px");
			label.setStyleProperty("marginBottom", "20px");
			panel.add(label);
			panel.add(new PHTML("Your account has been validated succesfully.<br/>" + " You can now go to the sign in page and log with your credentials."));
			flowPanel.add(panel);
		}
		else
		{
			addResendForm(flowPanel, true);
		}
	}

	protected final void addResendForm(final PFlowPanel aPanel, final boolean invalidLink)
	{
		// Only a failed link check shows the notice; the no-email path passes false.
		if (invalidLink)
		{
			aPanel.add(new PLabel("Your validation link seems to be invalid. You can fill the email field below to get a new one."));
		}
		final PSimplePanel arg = new PSimplePanel();
		final EmailPresenter presenter = new EmailPresenter("100%");
		presenter.start(arg, Place.NOWHERE);
		aPanel.add(arg);
		final PButton button = new PButton("Get validation link");
		button.addClickHandler(new PClickHandler()
		{
			@Override
			public void onClick(final PClickEvent event)
			{
				// An invalid email field makes the click do nothing.
				if (presenter.isValid())
				{
					final NAccount account = new ReadAccountByLoginCommand(presenter.getEmail()).execute();
					new SendActivationMailCommand(account)
					{

						@Override
						public void onSuccess(final Object result)
						{
							// Clearing drops the notice, field and button, so only the
							// confirmation remains.
							aPanel.clear();
							aPanel.add(new PLabel("A validation link has been sent to your email address to confirm your account creation."));
						}
					}.execute();
				}
			}
		});
		aPanel.add(button);
	}
}
