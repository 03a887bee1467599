/*
 * Shows a ChangePasswordForm for one login, with a button below it. When the button is clicked and
 * the form is valid, a ChangePasswordCommand is sent, and on success the abstract onComplete is
 * called. The login and the showOldPassword flag are fixed at construction and handed to the form
 * when the view is built.
 */
package app.account.password;

import password.change.ChangePasswordForm;
import com.galteno.common.command.authentication.ChangePasswordCommand;
import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PButton;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PSimplePanel;
import com.oblaro.ui.server.basic.event.PClickEvent;
import com.oblaro.ui.server.basic.event.PClickHandler;

public abstract class ChangePasswordActivity extends AbstractActivity
{
	/**
	 * Package-private; read in buildView both to create the form and to build the command.
	 */
	final String login;
	private final boolean showOldPassword;

	public ChangePasswordActivity(final String login, final boolean showOldPassword)
	{
		this.login = login;
		this.showOldPassword = showOldPassword;
	}

	/**
	 * Intentionally empty: the view does not change per place and is built once in buildView.
	 */
	@Override
	protected void updateView(final Place place)
	{

	}

	@Override
	protected IsPWidget buildView()
	{

		final PFlowPanel panel = new PFlowPanel();

		final PSimplePanel formPanel = new PSimplePanel();
		panel.add(formPanel);

		final ChangePasswordForm form = new ChangePasswordForm("100%", login, showOldPassword);
		// The form is started into formPanel, which was already added to the panel, so the form
		// comes before the button.
		form.start(formPanel, Place.NOWHERE);

		final PButton changeButton = new PButton("Change password");
		changeButton.setStyleName("n-red-button");
		changeButton.addClickHandler(new PClickHandler()
		{
			@Override
			public void onClick(final PClickEvent event)
			{
				// If the form is invalid, nothing is sent and this handler shows no message of its
				// own.
				if (form.isValid())
				{
					// Sends the login together with the value from form.getNewPassword(). On
					// success the subclass is told through onComplete; the view stays as it is.
					final ChangePasswordCommand command = new ChangePasswordCommand(login, form.getNewPassword())
					{
						@Override
						public void onSuccess(final Object result)
						{
							onComplete();
						}
					};

					command.execute();
				}
			}
		});
		panel.add(changeButton);

		return panel;
	}

	public abstract void onComplete();
}
