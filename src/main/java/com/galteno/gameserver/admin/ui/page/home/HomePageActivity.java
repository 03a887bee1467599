/*
 * Home page named with "Home" and "home". The first time it is shown it puts a fixed HOME label
 * into the page body, and it does nothing on initialization, on later shows or on leaving.
 */
package com.galteno.gameserver.admin.ui.page.home;

import app.page.nav.NamedPageActivity;

import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PLabel;

public class HomePageActivity extends NamedPageActivity {

    public HomePageActivity() {
        super("Home", "home");
    }

    @Override
    protected void onInitialization() {
        // nop
    }

    @Override
    protected void onFirstShowPage() {
        // Set only on first show. Later visits keep this label because onShowPage changes nothing.
        this.pageView.getBody().setWidget(new PLabel("HOME"));
    }

    @Override
    protected void onShowPage(Place place) {
        // nop

    }

    @Override
    protected void onLeavingPage() {
        // nop
    }
}
