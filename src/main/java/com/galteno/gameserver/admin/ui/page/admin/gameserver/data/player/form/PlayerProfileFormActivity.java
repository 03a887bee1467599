/*
 * Two-field form for email and avatar, bound to a working copy of an NPlayerProfile. The main
 * constructor adds the email field, then the avatar field, fills both through setPlayerProfile and
 * then applies the read-only flag, because both calls need the fields to exist. setPlayerProfile
 * clones the given profile, or builds a blank one of the recorded class when given null, and
 * copies its email and avatar into the fields. readProfile and fillProfile copy the field values
 * back into a profile.
 */
package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.player.form;

import app.ui.widget.FormActivity2;
import app.ui.widget.FormFieldWrapper;

import com.galteno.game.core.ngdl.nobjects.NPlayerProfile;
import com.oblaro.ui.server.form2.formfield.StringTextBoxFormField;
import com.oblaro.ui.server.form2.validator.NotEmptyFieldValidator;

public class PlayerProfileFormActivity<PP extends NPlayerProfile> extends FormActivity2 {

  private FormFieldWrapper<String> emailField;
  private FormFieldWrapper<String> avatarField;
  private PP profile;
  private Class<PP> profileClass;

  private PlayerProfileFormActivity(String width, PP playerProfile) {
    this(width, playerProfile, false);
  }

  public PlayerProfileFormActivity(String width, PP playerProfile, boolean readOnly) {
    // Records the runtime class so that a later setPlayerProfile(null) can create a blank profile
    // of the same concrete type. A null profile here would fail on getClass.
    this(width, playerProfile, (Class<PP>) playerProfile.getClass(), readOnly);
  }

  private PlayerProfileFormActivity(String width, Class<PP> clazzOfPlayer) {
    // Starts with no profile, so setPlayerProfile builds a blank instance from clazzOfPlayer.
    this(width, null, clazzOfPlayer, false);
  }

  private PlayerProfileFormActivity(String width, PP playerProfile, Class<PP> clazzOfPlayer,
      boolean readOnly) {
    super(width);
    this.profileClass = clazzOfPlayer;

    final NotEmptyFieldValidator validatorNotEmpty = new NotEmptyFieldValidator();

    final StringTextBoxFormField emailTextBox = new StringTextBoxFormField();
    emailField = new FormFieldWrapper<String>(emailTextBox, "Email");
    this.addField(emailField);

    final StringTextBoxFormField avatarTextBox = new StringTextBoxFormField();
    avatarField = new FormFieldWrapper<String>(avatarTextBox, "Avatar");
    this.addField(avatarField);

    this.setPlayerProfile(playerProfile);
    this.setReadOnly(readOnly);
  }

  private void buildFields() {
    final NotEmptyFieldValidator validatorNotEmpty = new NotEmptyFieldValidator();

    final StringTextBoxFormField emailTextBox = new StringTextBoxFormField();
    emailField = new FormFieldWrapper<String>(emailTextBox, "Email");
    this.addField(emailField);

    final StringTextBoxFormField avatarTextBox = new StringTextBoxFormField();
    avatarField = new FormFieldWrapper<String>(avatarTextBox, "Avatar");
    this.addField(avatarField);
  }

  /**
   * Read-only only disables the two text boxes. Passing false enables them again.
   */
  public void setReadOnly(boolean readOnly) {
    ((StringTextBoxFormField) this.avatarField.getField()).getTextBox().setEnabled(!readOnly);
    ((StringTextBoxFormField) this.emailField.getField()).getTextBox().setEnabled(!readOnly);
  }

  private PP readProfile() {
    // refill the profile from fields
    this.profile.setEmail(this.emailField.getValue());
    // Writes into this.profile, the object setPlayerProfile stored, and returns that same object.
    this.profile.setAvatar(this.avatarField.getValue());
    return this.profile;
  }

  private void fillProfile(PP profile) {
    // Copies the field values into the profile the caller supplies rather than the held one.
    profile.setEmail(this.emailField.getValue());
    profile.setAvatar(this.avatarField.getValue());
  }

  public void setPlayerProfile(PP playerProfile) {

    if (playerProfile == null) {
      try {
        // This branch does not reset this.profile first. If instantiation fails, the exception is
        // printed and the earlier value stays, which is null on the first call from the
        // constructor.
        this.profile = profileClass.newInstance();
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      this.profile = (PP) playerProfile.clone();
    }

    // A null profile empties both fields instead of throwing.
    if (this.profile == null) {
      this.emailField.setValue(null);
      this.avatarField.setValue(null);
      return;
    } else {
      this.emailField.setValue(this.profile.getEmail());
      this.avatarField.setValue(this.profile.getAvatar());
    }
  }

  private void loadFieldsFromProfile() {

    if (profile == null) {
      this.emailField.setValue(null);
      this.avatarField.setValue(null);
      return;
    } else {
      this.emailField.setValue(this.profile.getEmail());
      this.avatarField.setValue(this.profile.getAvatar());
    }
  }

}
