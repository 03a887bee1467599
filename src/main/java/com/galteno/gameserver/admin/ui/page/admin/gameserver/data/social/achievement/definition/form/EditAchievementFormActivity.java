/*
 * Edit variant of the achievement form: it keeps the achievement passed to its constructor,
 * prefills the form from it, and returns that same object from createAchievement, so
 * readAchievement writes the form values back into it in place.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition.form;

import app.achievements.command.GetAchievementCommand;

import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.oblaro.ui.server.form2.formfield.ListBoxFormField;
import com.oblaro.ui.server.form2.validator.CompositeFieldValidator;
import com.oblaro.ui.server.form2.validator.FieldValidator;
import com.oblaro.ui.server.form2.validator.NotEmptyFieldValidator;
import com.oblaro.ui.server.form2.validator.ValidationResult;

public class EditAchievementFormActivity extends AbstractAchievementFormActivity {

	private final NAchievement achievement;

	public EditAchievementFormActivity(final String width, final NAchievement achievement) {
		super(width);

		this.achievement = achievement;
	}

	@Override
	protected final void buildFields() {

		super.buildFields();

		this.idField.setValue(achievement.getId());
		this.nameField.setValue(achievement.getName());
		this.descriptionField.setValue(achievement.getDescription());

		// Replaces the base id validator so the achievement's current id is accepted before the
		// pattern and lookup checks, which would otherwise report it as already used.
		this.idField.getField().setValidator(new CompositeFieldValidator(new NotEmptyFieldValidator(), new FieldValidator() {

			@Override
			public ValidationResult isValid(final String value) {
				if (value != null && !value.isEmpty()) {
					final String aId = value;
					if (aId.equals(achievement.getId())) {
						return ValidationResult.newOKValidationResult();
					} else if (!aId.matches("^[_a-zA-Z0-9]*$")) {
						return ValidationResult.newFailedValidationResult("Ids can only contain digits, letters and '_' characters");
					} else {
						// check if id already exist
						final NAchievement achievement = new GetAchievementCommand(aId).execute();
						if (achievement != null) {
							return ValidationResult.newFailedValidationResult("This achievement id is already used. Please choose an other one.");
						}
					}
				}
				return ValidationResult.newOKValidationResult();
			}
		}));

		// Running the list box's change handling by hand lets the buildFields handler show the
		// goal field for PROGRESS; the goal is set afterwards so that handler's reset cannot clear
		// it.
		if (this.achievement.getType() != null) {

			this.typeField.setValue(this.achievement.getType());
			((ListBoxFormField) this.typeField.getField()).getListBox().onChange(null);
		}

		if (this.achievement.getGoal() != null) {
			this.goalField.setValue(this.achievement.getGoal());
		}

	}

	@Override
	public final NAchievement createAchievement() {
		return achievement;
	}

}
