/*
 * Validates a password-recovery link taken from the page place. If the link resolves to an
 * account, the page embeds a ChangePasswordActivity so a new password can be set. onFirstShowPage
 * builds the layout and creates contentPanel, and onShowPage writes into that panel, so it must
 * run after. Subclasses react to a finished reset through onPasswordReset.
 */
package app.account.password;

import app.page.nav.NamedPageActivity;
import app.page.place.PlaceParameter;
import com.galteno.common.command.authentication.CheckPasswordRecoveryLinkCommand;
import com.galteno.common.command.authentication.ReadAccountByIdCommand;
import com.galteno.common.ngdl.nobjects.NAccount;
import com.oblaro.core.place.Place;
import com.oblaro.impl.webapplication.page.place.PagePlace;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PSimplePanel;

public abstract class ResetPasswordPage extends NamedPageActivity
{

	private PSimplePanel contentPanel;

	protected ResetPasswordPage(final String pageTitle, final String pageName)
	{
		super(pageTitle, pageName);
	}

	@Override
	protected void onInitialization()
	{
	}

	@Override
	protected void onFirstShowPage()
	{
		final PFlowPanel root = new PFlowPanel();
		root.setStyleProperty("width", "600px");
		root.setStyleProperty("margin", "80px auto 200px auto");

		final PLabel title = new PLabel("Create a new password");
		title.setStyleName("title");
		root.add(title);

		contentPanel = new PSimplePanel();
		root.add(contentPanel);

		pageView.setWidget(root);
	}

	@Override
	protected void onShowPage(final Place place)
	{
		final PagePlace placeItem = (PagePlace) place;
		// Token part 1 of the place holds the recovery token. A null token goes straight to the
		// invalid-link message.
		final String requestToken = PlaceParameter.getTokenPart(placeItem, 1);
		if (requestToken != null)
		{
			final CheckPasswordRecoveryLinkCommand checkLink = new CheckPasswordRecoveryLinkCommand(requestToken);
			// The check result is cast to String and used directly as the account id. Validity is
			// then decided by the account lookup, since a null account also leads to the
			// invalid-link message.
			final String accountId = (String) checkLink.execute();
			final ReadAccountByIdCommand readAccount = new ReadAccountByIdCommand(accountId);
			final NAccount account = (NAccount) readAccount.execute();
			if (account != null)
			{
				// The account id, not the email, is passed as the login, and false is passed as
				// showOldPassword.
				final ChangePasswordActivity page = new ChangePasswordActivity(account.getId(), false)
				{
					@Override
					public void onComplete()
					{
						onPasswordReset();
					};
				};
				page.start(contentPanel, Place.NOWHERE);
				// Returning here keeps the invalid-link message from replacing the embedded
				// activity.
				return;
			}
		}

		showInvalidLinkMessage();
	}

	private void showInvalidLinkMessage()
	{
		final PLabel message = new PLabel("Oops.. Your recovery link seems to be invalid.");
		message.setStyleProperty("margin", "40px 20px");
		// Replaces whatever contentPanel held before with the message.
		contentPanel.setWidget(message);
	}

	@Override
	protected void onLeavingPage()
	{

	}

	public abstract void onPasswordReset();
}
