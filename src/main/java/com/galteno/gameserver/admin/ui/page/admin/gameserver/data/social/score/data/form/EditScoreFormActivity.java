/*
 * Edit variant of the score form: the value field is prefilled from the given score, and
 * buildScore writes the entered number back into that same score object and returns it rather than
 * a new one.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.data.form;

import com.galteno.game.core.ngdl.nobjects.NScore;
import com.oblaro.ui.server.form.FormView;

public class EditScoreFormActivity extends ScoreFormActivity {

	private final NScore score;

	public EditScoreFormActivity(FormView formView, NScore score) {
		super(formView);
		this.score = score;
	}

	@Override
	protected final void addValueField() {
		super.addValueField();

		valueField.setValue(score.getValue());
	}

	@Override
	public final NScore buildScore() {
		score.setValue(valueField.getDoubleValue());
		return score;
	}
}
