/*
 * Builds a centered landing page with a fixed logo and tagline, a heading taken from the title,
 * and a bordered box whose body each subclass supplies. buildView creates the outer panel and
 * fills the header. It then hands the box to buildContent before placing the box in a centering
 * wrapper. updateView does nothing, so the page is drawn once per view build.
 */
package app.landing;

import com.oblaro.core.activity.AbstractActivity;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.IsPWidget;
import com.oblaro.ui.server.basic.PFlowPanel;
import com.oblaro.ui.server.basic.PImage;
import com.oblaro.ui.server.basic.PLabel;
import com.oblaro.ui.server.basic.PSimplePanel;

public abstract class LandingActivity extends AbstractActivity {

	private final String title;
	private final String width;

	/**
	 * width is passed unchanged to setWidth, so it must be a CSS length such as 400px.
	 */
	public LandingActivity(final String title, final String width) {
		super();
		this.title = title;
		this.width = width;
	}

	@Override
	protected IsPWidget buildView() {
		PFlowPanel flowPanel = new PFlowPanel();
		flowPanel.setSizeFull();
		flowPanel.setStyleProperty("margin", "10px 0px");
		flowPanel.setStyleProperty("textAlign", "center");

		// header
		PImage image = new PImage("images/galteno/galteno.png");
		image.setStyleProperty("display", "block");
		image.setStyleProperty("margin", "20px auto");
		image.setStyleProperty("width", "250px");
		flowPanel.add(image);

		PLabel titleLabel = new PLabel("One account. All of Galteno");
		titleLabel.setStyleProperty("fontSize", "35px");
		titleLabel.setStyleProperty("color", "#999");
		titleLabel.setStyleProperty("margin", "0px 0px 80px 0px");
		flowPanel.add(titleLabel);

		PLabel secondTitle = new PLabel(title);
		secondTitle.setStyleProperty("fontSize", "22px");
		secondTitle.setStyleProperty("color", "#666");
		secondTitle.setStyleProperty("margin", "20px 0px");

		flowPanel.add(secondTitle);

		PSimplePanel centerPanel = new PSimplePanel();
		PSimplePanel content = new PSimplePanel();
		content.setStyleName("boxe");
		content.setWidth(width);
		content.setStyleProperty("border", "1px solid #CCC");
		content.setStyleProperty("borderTop", "1px solid #EEE");
		content.setStyleProperty("margin", "10px auto 50px auto");
		content.setStyleProperty("padding", "50px 30px");
		content.setStyleProperty("border", "50px 20px");
		content.setStyleProperty("borderBottomLeftRadius", "10px");
		content.setStyleProperty("borderBottomRightRadius", "10px");

		// The box already carries its styles and width here, so subclasses only add widgets to it.
		buildContent(content);

		// end of body
		centerPanel.setWidget(content);

		flowPanel.add(centerPanel);

		return flowPanel;
	}

	protected abstract void buildContent(final PSimplePanel panel);

	/**
	 * Left empty, so a place change does not alter the built view.
	 */
	@Override
	protected void updateView(Place place) {
	}

}
