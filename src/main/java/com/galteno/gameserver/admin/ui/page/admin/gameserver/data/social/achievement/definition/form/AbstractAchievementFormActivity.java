/*
 * Builds the shared form for achievement definitions and turns its values into an NAchievement.
 * start runs the base start, then buildFields, which creates five wrapped fields in order (id,
 * name, description, type, goal) and registers each with addField. The type list's change handler
 * and the goal field's validity check both depend on the goal field's visibility, so a goal is
 * shown and validated only for PROGRESS. readAchievement gets a target object from the subclass
 * through createAchievement and copies the form values onto it, so it needs buildFields to have
 * run first.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.social.achievement.definition.form;

import app.achievements.command.GetAchievementCommand;
import app.ui.widget.FormActivity2;
import app.ui.widget.FormFieldWrapper;

import com.galteno.game.core.ngdl.nobjects.NAchievement;
import com.galteno.game.core.ngdl.nobjects.NAchievementType;
import com.galteno.gameserver.admin.ui.i18n.GameCenterI18n;
import com.oblaro.core.place.Place;
import com.oblaro.ui.server.basic.PAcceptsOneWidget;
import com.oblaro.ui.server.basic.PListBox;
import com.oblaro.ui.server.basic.event.PChangeEvent;
import com.oblaro.ui.server.basic.event.PChangeHandler;
import com.oblaro.ui.server.form2.dataconverter.IdentityConverter;
import com.oblaro.ui.server.form2.dataconverter.IntegerConverter;
import com.oblaro.ui.server.form2.formfield.ListBoxFormField;
import com.oblaro.ui.server.form2.formfield.TextBoxFormField;
import com.oblaro.ui.server.form2.validator.CompositeFieldValidator;
import com.oblaro.ui.server.form2.validator.FieldValidator;
import com.oblaro.ui.server.form2.validator.IntegerFieldValidator;
import com.oblaro.ui.server.form2.validator.NotEmptyFieldValidator;
import com.oblaro.ui.server.form2.validator.ValidationResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Base form for achievement definitions. Subclasses choose the object that readAchievement fills
 * through createAchievement.
 */
public abstract class AbstractAchievementFormActivity extends FormActivity2 {

	/**
	 * Assigned in buildFields, so these fields stay null until start has run.
	 */
	protected FormFieldWrapper<String> idField;

	protected FormFieldWrapper<String> nameField;

	protected FormFieldWrapper<String> descriptionField;

	protected FormFieldWrapper<NAchievementType> typeField;

	protected FormFieldWrapper<Integer> goalField;

	private List<FormFieldWrapper<?>> fieldList = new ArrayList<FormFieldWrapper<?>>();

	public AbstractAchievementFormActivity(String width) {
		super(width);
	}

	@Override
	public void start(final PAcceptsOneWidget world, final Place place) {
		super.start(world, place);
		// Fields are built here rather than in the constructor, so a subclass override of
		// buildFields can use state its own constructor set after super(width).
		buildFields();
	}

	protected void buildFields() {

		final IdentityConverter IDENTITY_CONVERTER = new IdentityConverter();
		final IntegerConverter INTEGER_CONVERTER = new IntegerConverter();

		final FieldValidator NOT_EMPTY_FIELD_VALIDATOR = new NotEmptyFieldValidator();
		final FieldValidator INTEGER_FIELD_VALIDATOR = new IntegerFieldValidator();

		final TextBoxFormField idTextBoxFormField = new TextBoxFormField(IDENTITY_CONVERTER);
		// The id must be non-empty, contain only letters, digits and '_', and not match an
		// existing achievement, where any non-null lookup result counts as taken; e.g. "daily-win"
		// fails on the '-', while "daily_win" passes only if the lookup finds nothing.
		idTextBoxFormField.setValidator(new CompositeFieldValidator(NOT_EMPTY_FIELD_VALIDATOR, new FieldValidator() {

			@Override
			public ValidationResult isValid(final String value) {
				// Null or empty values return OK here and are rejected by the composite's
				// NotEmptyFieldValidator instead.
				if (value != null && !value.isEmpty()) {
					final String aId = value;
					if (!aId.matches("^[_a-zA-Z0-9]*$")) {
						return ValidationResult.newFailedValidationResult("Ids can only contain digits, letters and '_' characters");
					} else {
						// check if id already exist
						NAchievement achievement = new GetAchievementCommand(aId).execute();
						if (achievement != null) {
							return ValidationResult.newFailedValidationResult("This achievement id is already used. Please choose an other one.");
						}
					}
				}
				return ValidationResult.newOKValidationResult();
			}
		}));
		this.idField = new FormFieldWrapper(idTextBoxFormField, "Id", GameCenterI18n.getMessage("DOCUMENTATION_FORM_ACHIEVEMENT_ID"));
		addField(idField);

		final TextBoxFormField nameTextBoxFormField = new TextBoxFormField(IDENTITY_CONVERTER);
		nameTextBoxFormField.setValidator(NOT_EMPTY_FIELD_VALIDATOR);
		this.nameField = new FormFieldWrapper(nameTextBoxFormField, "Name");
		addField(this.nameField);

		final TextBoxFormField descriptionTextBoxFormField = new TextBoxFormField(IDENTITY_CONVERTER);
		this.descriptionField = new FormFieldWrapper(descriptionTextBoxFormField, "Description");
		addField(this.descriptionField);

		final PListBox typeListFieldListBox = new PListBox(true);
		// On each type change, PROGRESS shows the goal field, and any other type or no selection
		// resets and hides it, so a hidden goal keeps no stale value.
		typeListFieldListBox.addChangeHandler(new PChangeHandler() {

			@Override
			public void onChange(final PChangeEvent event) {
				final NAchievementType type = typeField.getValue();
				if (type != null && type == NAchievementType.PROGRESS) {
					goalField.setVisible(true);
				} else {
					goalField.getField().reset();
					goalField.setVisible(false);
				}
			}
		});

		ListBoxFormField typeListField = new ListBoxFormField(typeListFieldListBox);
		// Each enum constant is listed under its name and carries the constant itself as the value
		// typeField returns.
		for (final NAchievementType aType : NAchievementType.values()) {
			typeListFieldListBox.addItem(aType.name(), aType);
		}
		typeListField.setValidator(NOT_EMPTY_FIELD_VALIDATOR);
		this.typeField = new FormFieldWrapper(typeListField, "Type");
		addField(this.typeField);

		// A hidden goal field always passes; without this override the NotEmpty and Integer checks
		// would block saving any non-PROGRESS achievement.
		final TextBoxFormField goalTextBoxFormField = new TextBoxFormField<Integer>(INTEGER_CONVERTER) {

			@Override
			public ValidationResult isValid() {
				if (goalField.isVisible()) {
					return super.isValid();
				} else {
					return ValidationResult.newOKValidationResult();
				}
			}
		};
		goalTextBoxFormField.setValidator(new CompositeFieldValidator(NOT_EMPTY_FIELD_VALIDATOR, INTEGER_FIELD_VALIDATOR));
		this.goalField = new FormFieldWrapper(goalTextBoxFormField, "Goal");
		addField(this.goalField);

		// Starts hidden because no type is chosen yet; the type change handler reveals it.
		goalField.setVisible(false);
	}

	public abstract NAchievement createAchievement();

	/**
	 * Id, name and description come from the form, while featured, NXP and NEnergy are always set
	 * to true, 5 and 20.
	 */
	public final NAchievement readAchievement() {
		final NAchievement achievement = createAchievement();
		achievement.setId(idField.getValue());
		achievement.setName(nameField.getValue());
		achievement.setDescription(descriptionField.getValue());
		achievement.setFeatured(true);
		achievement.setNXP(5);
		achievement.setNEnergy(20);
		final NAchievementType type = typeField.getValue();
		// Only PROGRESS gets progress reset to 0 and a goal from the form; for other types, goal
		// and progress stay as createAchievement supplied them.
		if (type == NAchievementType.PROGRESS) {
			achievement.setProgress(0);
			achievement.setGoal(goalField.getValue());
		}
		achievement.setType(type);
		return achievement;
	}

}
