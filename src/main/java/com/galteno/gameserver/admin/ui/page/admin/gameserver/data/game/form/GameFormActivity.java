/*
 * Builds a two-field form with text boxes for a game's id and name and keeps a working copy of the
 * game it shows. The public constructor takes the class from the given game, creates and adds both
 * fields, loads the game through setGame and then applies read-only mode, so the fields exist
 * before setGame and setReadOnly touch them. setGame clones a given game, or makes a new instance
 * of the stored class when given null, and syncFields copies the copy's id and name into the
 * fields.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.game.form;

import app.ui.widget.FormActivity2;
import app.ui.widget.FormFieldWrapper;

import com.galteno.game.core.ngdl.nobjects.NGame;
import com.oblaro.ui.server.form2.formfield.StringTextBoxFormField;
import com.oblaro.ui.server.form2.validator.NotEmptyFieldValidator;

public class GameFormActivity<P extends NGame> extends FormActivity2 {

	private Class<P> gameClass;
	private P game;

	private FormFieldWrapper<String> idField;
	private FormFieldWrapper<String> nameField;

	private GameFormActivity(String formWidth, P game) {
		this(formWidth, game, false);
	}

	/**
	 * A null game cannot be passed here, because getClass is called on it to find the class used
	 * later by setGame.
	 */
	public GameFormActivity(String formWidth, P game, boolean readOnly) {
		this(formWidth, game, (Class<P>) game.getClass(), readOnly);
	}

	private GameFormActivity(String formWidth, Class<P> gameClass) {
		this(formWidth, null, gameClass, false);
	}

	private GameFormActivity(String formWidth, P game, Class<P> clazz, boolean readOnly) {
		super(formWidth);
		this.gameClass = clazz;
		new NotEmptyFieldValidator();
		idField = new FormFieldWrapper<String>(
				new StringTextBoxFormField(),
				"Game Id"
		);
		addField(idField);
		nameField = new FormFieldWrapper<String>(
				new StringTextBoxFormField(),
				"Game Name"
		);
		addField(nameField);
		setGame(game);
		setReadOnly(readOnly);
	}

	private void buildFields() {
		new NotEmptyFieldValidator();
		idField = new FormFieldWrapper<String>(
				new StringTextBoxFormField(),
				"Game Id"
		);
		addField(idField);
		nameField = new FormFieldWrapper<String>(
				new StringTextBoxFormField(),
				"Game Name"
		);
		addField(nameField);
	}

	/**
	 * Disables both text boxes when read-only and enables them otherwise; the casts rely on each
	 * wrapper holding the StringTextBoxFormField created in the constructor.
	 */
	public void setReadOnly(boolean isReadOnly) {
		((StringTextBoxFormField) nameField.getField()).getTextBox().setEnabled(!isReadOnly);
		((StringTextBoxFormField) idField.getField()).getTextBox().setEnabled(!isReadOnly);
	}

	private P readGame() {
		game.setId(idField.getValue());
		game.setName(nameField.getValue());
		return game;
	}

	/**
	 * Copies the current field values into the given object rather than into the working copy.
	 */
	private void fillGame(P target) {
		target.setId(idField.getValue());
		target.setName(nameField.getValue());
	}

	/**
	 * With null, a new instance needs an accessible no-argument constructor on gameClass; if
	 * creation fails the error is only printed and game keeps its previous value, which syncFields
	 * then shows.
	 */
	public void setGame(P newGame) {
		if (newGame == null) {
			try {
				game = gameClass.newInstance();
			} catch (Exception e) {e.printStackTrace();}
		} else {
			game = (P) newGame.clone();
		}
		syncFields();
	}

	/**
	 * A null game clears both fields, which happens when setGame cannot create an instance on its
	 * first call.
	 */
	private void syncFields() {
		if (game == null) {
			idField.setValue(null);
			nameField.setValue(null);
		} else {
			idField.setValue(game.getId());
			nameField.setValue(game.getName());
		}
	}
}
