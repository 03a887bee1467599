/*
 * Abstract page whose show hook takes an email from the place token and starts an ActivationPage
 * with it in the page view; the other hooks do nothing.
 */
package account.validation;

import app.page.nav.NamedPageActivity;
import app.page.place.PlaceParameter;

import com.oblaro.core.place.Place;
import com.oblaro.impl.webapplication.page.place.PagePlace;

public abstract class AbstractAccountPage extends NamedPageActivity
{

	protected AbstractAccountPage(final String pageTitle, final String historyToken)
	{
		super(pageTitle, historyToken);
	}

	@Override
	protected void onInitialization()
	{
	}

	@Override
	protected void onFirstShowPage()
	{
	}

	@Override
	protected void onShowPage(final Place place)
	{
		// Assumes a PagePlace; token part 1 is the email.
		final String email = PlaceParameter.getTokenPart((PagePlace) place, 1);
		final ActivationPage panel = new ActivationPage(email);
		panel.start(pageView, Place.NOWHERE);
	}

	@Override
	protected void onLeavingPage()
	{
	}
}
