package app.account.password;

import app.landing.LandingActivity;
import password.change.EmailForm;
import com.galteno.common.command.authentication.ReadAccountByLoginCommand;
import com.galteno.common.command.authentication.SendPasswordRecoveryMailCommand;
import com.galteno.common.ngdl.nobjects.NAccount;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PButton;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.PVerticalPanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

/**
 * Landing page that asks for an email and sends a recovery mail to the account with that login.
 */
public abstract class RecoverPasswordActivity extends LandingActivity
{

	public RecoverPasswordActivity(final String width)
	{
		// The parent receives a fixed title and the given width.
		super("Password recovery", width);
	}

	@Override
	protected final void buildContent(final PSimplePanel contentPanel)
	{
		final PVerticalPanel panel = new PVerticalPanel();
		panel.setSizeFull();

		final PSimplePanel formPanel = new PSimplePanel();
		final EmailForm form = new EmailForm("100%");
		form.start(formPanel, Place.NOWHERE);
		panel.add(form);

		final PButton changeButton = new PButton("Get password");
		changeButton.setStyleName("n-red-button");
		changeButton.addClickHandler(new PClickHandler()
		{
			@Override
			public void onClick(final PClickEvent event)
			{
				// Neither the lookup nor the mail runs unless the email form validates.
				if (form.isValid())
				{
					// The login to look up is the value from form.getEmail().
					final String login = form.getEmail();

					final ReadAccountByLoginCommand command = new ReadAccountByLoginCommand(login)
					{
						private void sendRecoveryMail(final NAccount nAccount)
						{
							final SendPasswordRecoveryMailCommand sendMail = new SendPasswordRecoveryMailCommand(nAccount)
							{

								@Override
								public void onSuccess(final Object result)
								{

								}
							};
							sendMail.execute();
						}

						// The mail is chained after the lookup: the lookup's result is handed to
						// the recovery-mail command. As a result, the mail is sent only once the
						// lookup succeeds.
						@Override
						public void onSuccess(final NAccount result)
						{
							final NAccount nAccount = result;

							final SendPasswordRecoveryMailCommand sendMail = new SendPasswordRecoveryMailCommand(nAccount)
							{

								@Override
								public void onSuccess(final Object result)
								{

								}
							};
							sendMail.execute();

						}
					};
					command.execute();
				}
			}
		});
		panel.add(changeButton);

		contentPanel.setWidget(panel);
	}

	public abstract void onAccountFound(NAccount account);
}
