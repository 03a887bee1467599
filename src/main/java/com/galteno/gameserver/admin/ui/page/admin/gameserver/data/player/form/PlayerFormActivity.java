/*
 * Two-field form for id and name, bound to a working copy of an NPlayer. The main constructor adds
 * the id field, then the name field, fills them through setPlayer and only then applies the
 * read-only flag, because both steps need the fields to exist. setPlayer clones the given player,
 * or creates a blank one of the recorded class when given null, and copies its id and name into
 * the fields. readPlayer and fillPlayer go the other way and write the field values into a player.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.player.form;

import app.ui.widget.FormActivity2;
import app.ui.widget.FormFieldWrapper;

import com.galteno.game.core.ngdl.nobjects.NPlayer;
import com.oblaro.ui.server.form2.formfield.StringTextBoxFormField;
import com.oblaro.ui.server.form2.validator.NotEmptyFieldValidator;

public class PlayerFormActivity<P extends NPlayer> extends FormActivity2 {

  private FormFieldWrapper<String> playerNameField;
  private FormFieldWrapper<String> playerIdField;
  private P player;
  private Class<P> playerClass;

  private PlayerFormActivity(String width, P player) {
    this(width, player, false);
  }

  public PlayerFormActivity(String width, P player, boolean readOnly) {
    // The player's runtime class is recorded so a later setPlayer(null) can build a blank object
    // of the same concrete type. This overload needs a non-null player, because it calls getClass
    // on it.
    this(width, player, (Class<P>) player.getClass(), readOnly);
  }

  private PlayerFormActivity(String width, Class<P> clazzOfPlayer) {
    // Starts with no player, so setPlayer builds a blank instance from clazzOfPlayer and the
    // fields show its empty id and name.
    this(width, null, clazzOfPlayer, false);
  }

  private PlayerFormActivity(String width, P player, Class<P> clazzOfPlayer, boolean readOnly) {
    super(width);
    this.playerClass = clazzOfPlayer;

    final NotEmptyFieldValidator validatorNotEmpty = new NotEmptyFieldValidator();

    final StringTextBoxFormField playerIdTextBox = new StringTextBoxFormField();
    playerIdField = new FormFieldWrapper<String>(playerIdTextBox, "Player Id");
    this.addField(playerIdField);

    final StringTextBoxFormField playerNameTextBox = new StringTextBoxFormField();
    playerNameField = new FormFieldWrapper<String>(playerNameTextBox, "Player Name");
    this.addField(playerNameField);

    this.setPlayer(player);
    this.setReadOnly(readOnly);
  }

  private void buildFields() {
    final NotEmptyFieldValidator validatorNotEmpty = new NotEmptyFieldValidator();

    final StringTextBoxFormField playerIdTextBox = new StringTextBoxFormField();
    playerIdField = new FormFieldWrapper<String>(playerIdTextBox, "Player Id");
    this.addField(playerIdField);

    final StringTextBoxFormField playerNameTextBox = new StringTextBoxFormField();
    playerNameField = new FormFieldWrapper<String>(playerNameTextBox, "Player Name");
    this.addField(playerNameField);
  }

  /**
   * Read-only is done only by disabling both text boxes. Passing false enables them again.
   */
  public void setReadOnly(boolean readOnly) {
    ((StringTextBoxFormField) this.playerNameField.getField()).getTextBox().setEnabled(!readOnly);
    ((StringTextBoxFormField) this.playerIdField.getField()).getTextBox().setEnabled(!readOnly);
  }

  private P readPlayer() {
    // refill the player from fields
    this.player.setId(this.playerIdField.getValue());
    // Writes into this.player, the object that setPlayer stored (a clone or a new instance), and
    // returns that same object.
    this.player.setName(this.playerNameField.getValue());
    return this.player;
  }

  private void fillPlayer(P player) {
    // Unlike readPlayer, this writes the field values into whatever player the caller supplies.
    player.setId(this.playerIdField.getValue());
    player.setName(this.playerNameField.getValue());
  }

  public void setPlayer(P player) {

    if (player == null) {
      // Cleared first so that a failed newInstance below cannot leave the previous player in
      // place.
      this.player = null;
      try {
        this.player = playerClass.newInstance();
      } catch (Exception e) {
        // On failure the exception is only printed and this.player stays null.
        e.printStackTrace();
      }
    } else {
      this.player = (P) player.clone();
    }

    // A null player, from a failed instantiation, empties both fields instead of throwing.
    if (this.player == null) {
      this.playerIdField.setValue(null);
      this.playerNameField.setValue(null);
      return;
    } else {
      this.playerIdField.setValue(this.player.getId());
      this.playerNameField.setValue(this.player.getName());
    }
  }

  private void loadFieldsFromPlayer() {

    if (player == null) {
      this.playerIdField.setValue(null);
      this.playerNameField.setValue(null);
      return;
    } else {
      this.playerIdField.setValue(this.player.getId());
      this.playerNameField.setValue(this.player.getName());
    }
  }

}
