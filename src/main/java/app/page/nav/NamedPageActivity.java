/*
 * Gives a page activity a URL token name and two flags, shown in menu (default true) and public
 * page (default false), and installs a PageViewPanel as its view.
 */
package app.page.nav;

import com.oblaro.impl.webapplication.page.PageActivity;

public abstract class NamedPageActivity extends PageActivity {

	protected final String tokenName;

	private boolean displayInMenu = true, publicPage = false;

	public NamedPageActivity(final String pageName, final String tokenName) {
		super(pageName, "");
		this.tokenName = tokenName;
		this.pageView = new PageViewPanel();
	}

	public String getTokenName() {
		return tokenName;
	}

	public boolean isDisplayInMenu() {
		return displayInMenu;
	}

	public void setDisplayInMenu(final boolean displayInMenu) {
		this.displayInMenu = displayInMenu;
	}

	public boolean isPublicPage() {
		return publicPage;
	}

	public void setPublicPage(final boolean publicPage) {
		this.publicPage = publicPage;
	}
}
