/*
 * Fills the shared leaderboard form with an existing definition and writes the form values back
 * into that same object. After the base fields are built, it copies the definition's values into
 * them. It then replaces the id validator with one that also accepts the definition's current id,
 * so saving without renaming is not refused as a duplicate. readDefinition then updates and
 * returns the definition given to the constructor.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition.form;

import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.oblaro.ui.server.form2.validator.CompositeFieldValidator;
import com.oblaro.ui.server.form2.validator.FieldValidator;
import com.oblaro.ui.server.form2.validator.NotEmptyFieldValidator;
import com.oblaro.ui.server.form2.validator.ValidationResult;
import app.leaderboard.query.LeaderboardByName;

public class EditLeaderboardDefinitionFormActivity extends LeaderboardDefinitionFormActivity {

	private final LeaderboardDefinition editedDefinition;

	public EditLeaderboardDefinitionFormActivity(String width, LeaderboardDefinition leaderboardDefinition) {
		super(width);
		this.editedDefinition = leaderboardDefinition;
	}

	@Override
	protected final void buildFields() {
		// The base wrappers must exist before values can be set, so super runs first.
		super.buildFields();
		idField.setValue(editedDefinition.getId());
		nameField.setValue(editedDefinition.getName());
		orderField.setValue(editedDefinition.getOrder());
		// When the stored flag is null, the checkbox keeps the FALSE default set by the base form.
		if (editedDefinition.isOverwritable() != null) {
			overwritableField.setValue(editedDefinition.isOverwritable());
		}
		// Same checks as the base id validator, except that the current id is accepted before the
		// format and lookup checks run.
		idField.getField().setValidator(new CompositeFieldValidator(
				new NotEmptyFieldValidator(),
				new FieldValidator() {
					@Override
					public ValidationResult isValid(String data) {
						if (data == null || data.isEmpty()) {
							return ValidationResult.newOKValidationResult();
						} else if (data.equals(editedDefinition.getId())) {
							// keeping the current id of the edited definition is always allowed
							return ValidationResult.newOKValidationResult();
						} else if (!data.matches("^[_a-zA-Z0-9]*$")) {
							return ValidationResult.newFailedValidationResult("Ids can only contain digits, letters and '_' characters");
						} else {
							LeaderboardDefinition def = new LeaderboardByName(data).execute();
							if (def == null) {
								return ValidationResult.newOKValidationResult();
							} else {
								return ValidationResult.newFailedValidationResult("This leaderboard id is already used. Please choose an other one.");
							}
						}
					}
				}));

	}

	@Override
	public final LeaderboardDefinition readDefinition() {
		// Writes into the object passed to the constructor rather than a copy, so the caller sees
		// the edits on that instance.
		editedDefinition.setId(idField.getValue());
		editedDefinition.setName(nameField.getValue());
		editedDefinition.setOrder(orderField.getValue());
		editedDefinition.setOverwritable(overwritableField.getValue());
		return this.editedDefinition;
	}

}
