/*
 * Base for score forms: start lets the parent form activity set up first, then adds a required,
 * integer-validated Value field that subclasses can extend by overriding addValueField and read
 * back in buildScore.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.data.form;

import com.galteno.game.core.ngdl.nobjects.NScore;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;
import com.oblaro.ui.server.form.FormActivity;
import com.oblaro.ui.server.form.FormField;
import com.oblaro.ui.server.form.FormView;
import com.oblaro.ui.server.form.validator.IntegerFieldValidator;
import com.oblaro.ui.server.form.validator.NotEmptyFieldValidator;

public abstract class ScoreFormActivity extends FormActivity {

	protected FormField valueField;

	public ScoreFormActivity(FormView formView) {
		super(formView);
	}

	@Override
	public void start(PAcceptsOneWidget world) {
		super.start(world);

		// valueField stays null until this runs, so subclasses must not read it before start.
		addValueField();
	}

	protected void addValueField() {

		valueField = new FormField("Value");
		valueField.addValidator(new NotEmptyFieldValidator());
		valueField.addValidator(new IntegerFieldValidator());

		addFormField(valueField);
	}

	public abstract NScore buildScore();
}
