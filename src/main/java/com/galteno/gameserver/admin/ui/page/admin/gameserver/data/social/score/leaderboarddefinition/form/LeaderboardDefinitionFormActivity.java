/*
 * Declares the shared leaderboard definition form: id, name, order and overwritable fields, each
 * wrapped and added to the form in that order. start runs the base start first and then
 * buildFields. Subclasses that override buildFields must therefore call super before using the
 * wrappers, which are null until then. Subclasses turn the field values into a
 * LeaderboardDefinition through readDefinition.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.score.leaderboarddefinition.form;

import app.ui.widget.FormActivity2;
import app.ui.widget.FormFieldWrapper;
import app.leaderboard.query.LeaderboardByName;

import com.galteno.game.core.ngdl.nobjects.LeaderboardOrder;
import com.galteno.game.server.ngdl.nobjects.LeaderboardDefinition;
import com.galteno.gameserver.admin.ui.i18n.GameCenterI18n;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;
import com.oblaro.ui.server.form2.dataconverter.IdentityConverter;
import com.oblaro.ui.server.form2.formfield.CheckBoxFormField;
import com.oblaro.ui.server.form2.formfield.ListBoxFormField;
import com.oblaro.ui.server.form2.formfield.TextBoxFormField;
import com.oblaro.ui.server.form2.validator.CompositeFieldValidator;
import com.oblaro.ui.server.form2.validator.FieldValidator;
import com.oblaro.ui.server.form2.validator.NotEmptyFieldValidator;
import com.oblaro.ui.server.form2.validator.ValidationResult;

import java.util.HashMap;
import java.util.Map;

public abstract class LeaderboardDefinitionFormActivity extends FormActivity2 {

	/**
	 * The wrappers are assigned in buildFields and stay null before start runs; subclasses read
	 * and set values through them.
	 */
	protected FormFieldWrapper<String> idField;
	protected FormFieldWrapper<String> nameField;
	protected FormFieldWrapper<LeaderboardOrder> orderField;
	protected FormFieldWrapper<Boolean> overwritableField;

	public LeaderboardDefinitionFormActivity(String width) {
		super(width);
	}

	/**
	 * Fields are built only after the base start, and buildFields builds a new set of field wrappers
	 * each time it runs.
	 */
	@Override
	public void start(PAcceptsOneWidget panel, Place place) {
		super.start(panel, place);
		buildFields();
	}

	protected void buildFields() {
		// One converter and one not-empty validator instance are shared by several fields.
		IdentityConverter stringIdentityConverter = new IdentityConverter();
		NotEmptyFieldValidator notEmptyFieldValidator = new NotEmptyFieldValidator();

		TextBoxFormField idFormField = new TextBoxFormField(stringIdentityConverter);
		idFormField.setValidator(new CompositeFieldValidator(
				notEmptyFieldValidator,
				new FieldValidator() {
					@Override
					public ValidationResult isValid(String data) {
						// Empty or null input passes here, leaving emptiness to the not-empty
						// validator combined with this one.
						if (data == null || data.isEmpty()) {
							return ValidationResult.newOKValidationResult();
						} else if (!data.matches("^[_a-zA-Z0-9]*$")) {
							return ValidationResult.newFailedValidationResult("Ids can only contain digits, letters and '_' characters");
						} else {
							// A non-null result from LeaderboardByName means the id is already
							// taken.
							LeaderboardDefinition def = new LeaderboardByName(data).execute();
							if (def == null) {
								return ValidationResult.newOKValidationResult();
							} else {
								return ValidationResult.newFailedValidationResult("This leaderboard id is already used. Please choose an other one.");
							}
						}
					}
				}));
		idField = new FormFieldWrapper<String>(idFormField, "Identifier", GameCenterI18n.getMessage("DOCUMENTATION_FORM_LEADERBOARD_ID"));
		idField.setDebugId("leaderboardef-form-id-box");
		addField(idField);

		TextBoxFormField nameFormField = new TextBoxFormField(stringIdentityConverter);
		nameFormField.setValidator(notEmptyFieldValidator);
		nameField = new FormFieldWrapper<String>(nameFormField, "Name");
		nameField.setDebugId("leaderboardef-form-name-box");
		addField(nameField);

		Map<String, LeaderboardOrder> options = new HashMap<>();
		// The empty label maps to null, giving an unselected choice that the not-empty validator
		// on this field is set to check.
		options.put("", null);
		options.put("Ascending", LeaderboardOrder.ASCENDING);
		options.put("Descending", LeaderboardOrder.DESCENDING);

		ListBoxFormField orderFormField = new ListBoxFormField(options);
		orderFormField.setValidator(notEmptyFieldValidator);
		orderField = new FormFieldWrapper<LeaderboardOrder>(orderFormField, "Order");
		orderField.setDebugId("leaderboardef-form-order-select");
		addField(orderField);

		CheckBoxFormField overwritableFormField = new CheckBoxFormField();
		overwritableField = new FormFieldWrapper<Boolean>(overwritableFormField, "Overwritable",
				"Check this box if you want to have only one score entry per authenticated player. " +
						"The value of the score will be erased according the order you choose."
		);
		overwritableField.setDebugId("leaderboardef-form-overwritable-checkbox");
		// Starts unchecked, so a new definition is not overwritable unless the box is ticked.
		overwritableField.setValue(Boolean.FALSE);
		addField(overwritableField);
	}

	/**
	 * Called once the form is filled; each subclass decides whether to build a new definition or
	 * update an existing one.
	 */
	public abstract LeaderboardDefinition readDefinition();

}
