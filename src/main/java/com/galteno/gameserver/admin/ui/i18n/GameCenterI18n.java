/*
 * Holds the admin UI's display texts as key-to-text tables and serves them per session. The
 * constructor fills a single en_US table, registers it in messagesByLocale and keeps it as the
 * fallback. getInstance stores one instance in each session under the I18N attribute, and the
 * static getMessage looks keys up through that instance's current table. setLocale swaps the
 * current table by building a language_country key and falls back to en_US when none is
 * registered. Because this state lives in each instance, a locale change in one session leaves
 * other sessions unaffected.
 */
package com.galteno.gameserver.admin.ui.i18n;

import com.oblaro.core.UIContext;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GameCenterI18n {
    /**
     * Initial value of locale, so getLocale returns en_US until setLocale is called. The
     * constructor builds its own separate en_US Locale for availableLocales.
     */
    private final Locale defaultLocale = new Locale("en", "US");

    /**
     * Maps language_country strings such as en_US to their key-to-text tables. The constructor
     * registers only the en_US entry, and setLocale reads entries with the same key format.
     */
    private final Map<String, Map<String, String>> messagesByLocale = new HashMap<String, Map<String, String>>();

    /**
     * Sized for one locale. The constructor stores en_US in slot 0 at its end, so
     * getAvailableLocale returns a one-element array.
     */
    private final Locale[] availableLocales = new Locale[1];
    /**
     * Can differ from the table in use: after setLocale with a locale that has no table, this
     * holds the requested locale while messages is the en_US table.
     */
    private Locale locale = defaultLocale;
    /**
     * Points at one of the tables in messagesByLocale. It is the en_US fallback table after
     * setLocale is given a locale with no table.
     */
    private Map<String, String> messages;
    /**
     * Assigned once in the constructor to the same map object registered under en_US. setLocale
     * uses it whenever the lookup misses.
     */
    private Map<String, String> fallbackMessages;

    /**
     * Each constant holds the exact key string that the constructor stores and getMessage matches.
     * The constants are private, so callers outside this class pass the literal strings.
     */
    private static String gamesTitleKey = "GAMES_TITLE";
    private static String gamesDefinitionNewDynamicObjectKey = "GAMES_DEFINITION_NEW_DYNAMIC_OBJECT";
    private static String gamesDefinitionTitleKey = "GAMES_DEFINITION_TITLE";
    private static String gamesDefinitionErrorOnPublishKey = "GAMES_DEFINITION_ERROR_ON_PUBLISH";
    private static String gamesDefinitionErrorOnUploadGameKey = "GAMES_DEFINITION_ERROR_ON_UPLOAD_GAME";
    private static String gamesDefinitionErrorOnEditSettingsKey = "GAMES_DEFINITION_ERROR_ON_EDIT_SETTINGS";
    private static String gamesDefinitionErrorOnDeploySandboxKey = "GAMES_DEFINITION_ERROR_ON_DEPLOY_SANDBOX";
    private static String gamesDefinitionUploadGameKey = "GAMES_DEFINITION_UPLOAD_GAME";
    private static String gamesDefinitionDownloadLibsKey = "GAMES_DEFINITION_DOWNLOAD_LIBS";
    private static String gamesDefinitionDownloadApiConfFacebookSdkKey = "GAMES_DEFINITION_DOWNLOAD_API_CONF_FACEBOOK_SDK";
    private static String gamesDefinitionDownloadApiConfLibgdxProjectNameKey = "GAMES_DEFINITION_DOWNLOAD_API_CONF_LIBGDX_PROJECT_NAME";
    private static String gamesDefinitionSettingsKey = "GAMES_DEFINITION_SETTINGS";
    private static String gamesDefinitionDeploySandboxKey = "GAMES_DEFINITION_DEPLOY_SANDBOX";
    private static String gamesDefinitionDownloadGameReKey = "GAMES_DEFINITION_DOWNLOAD_GAME_RE";
    private static String gamesDefinitionListActionHeaderKey = "GAMES_DEFINITION_LIST_ACTION_HEADER";
    private static String gamesDefinitionListDescriptionKey = "GAMES_DEFINITION_LIST_DESCRIPTION";
    private static String gamesDefinitionListNameHeaderKey = "GAMES_DEFINITION_LIST_NAME_HEADER";
    private static String gamesDefinitionListReceivedByClientKey = "GAMES_DEFINITION_LIST_RECEIVED_BY_CLIENT";
    private static String gamesDefinitionUnpublishKey = "GAMES_DEFINITION_UNPUBLISH";
    private static String gamesDefinitionNewStaticObjectKey = "GAMES_DEFINITION_NEW_STATIC_OBJECT";
    private static String gamesDefinitionPublishKey = "GAMES_DEFINITION_PUBLISH";
    private static String gamesListNewVersionButtonKey = "GAMES_LIST_NEW_VERSION_BUTTON";
    private static String gamesListCreateButtonKey = "GAMES_LIST_CREATE_BUTTON";
    private static String gamesListGameIdHeaderKey = "GAMES_LIST_GAME_ID_HEADER";
    private static String gamesListGameStatusHeaderKey = "GAMES_LIST_GAME_STATUS_HEADER";
    private static String gamesListGameNameHeaderKey = "GAMES_LIST_GAME_NAME_HEADER";
    private static String documentationTitleKey = "DOCUMENTATION_TITLE";
    private static String documentationFormAchievementIdKey = "DOCUMENTATION_FORM_ACHIEVEMENT_ID";
    private static String documentationFormGameLogsToKey = "DOCUMENTATION_FORM_GAME_LOGS_TO";
    private static String documentationFormGameLogsLevelKey = "DOCUMENTATION_FORM_GAME_LOGS_LEVEL";
    private static String documentationFormGameLogsFromKey = "DOCUMENTATION_FORM_GAME_LOGS_FROM";
    private static String documentationFormItemIdKey = "DOCUMENTATION_FORM_ITEM_ID";
    private static String documentationFormNobjectFieldNameKey = "DOCUMENTATION_FORM_NOBJECT_FIELD_NAME";
    private static String documentationFormNobjectFieldMultipleKey = "DOCUMENTATION_FORM_NOBJECT_FIELD_MULTIPLE";
    private static String documentationFormLeaderboardIdKey = "DOCUMENTATION_FORM_LEADERBOARD_ID";
    private static String documentationFormGameNameKey = "DOCUMENTATION_FORM_GAME_NAME";
    private static String documentationFormGameGameIdKey = "DOCUMENTATION_FORM_GAME_GAME_ID";
    private static String documentationFormGameServerLogicKey = "DOCUMENTATION_FORM_GAME_SERVER_LOGIC";
    private static String documentationFormGameModeKey = "DOCUMENTATION_FORM_GAME_MODE";
    private static String documentationFormDynamicObjectStorableKey = "DOCUMENTATION_FORM_DYNAMIC_OBJECT_STORABLE";
    private static String documentationFormDynamicObjectNameKey = "DOCUMENTATION_FORM_DYNAMIC_OBJECT_NAME";
    private static String documentationFormDynamicObjectListenKey = "DOCUMENTATION_FORM_DYNAMIC_OBJECT_LISTEN";
    private static String documentationFormStaticObjectNameKey = "DOCUMENTATION_FORM_STATIC_OBJECT_NAME";
    /**
     * Sign-in and sign-up keys stay separate even where their texts match, as with the two Email
     * entries, so each can be changed on its own.
     */
    private static String loginSignInFormEmailKey = "LOGIN_SIGN_IN_FORM_EMAIL";
    private static String loginSignInFormOkButtonKey = "LOGIN_SIGN_IN_FORM_OK_BUTTON";
    private static String loginSignInFormPasswordKey = "LOGIN_SIGN_IN_FORM_PASSWORD";
    private static String loginSignInSignUpKey = "LOGIN_SIGN_IN_SIGN_UP";
    /**
     * The stored key is this string exactly as written, so a lookup with any other spelling
     * returns null.
     */
    private static String loginSignInTitleKey = "LOGIN_SIGN_IN_TILTE";
    private static String loginSignUpTitleKey = "LOGIN_SIGN_UP_TITLE";
    private static String loginSignUpFormCreatePasswordKey = "LOGIN_SIGN_UP_FORM_CREATE_PASSWORD";
    private static String loginSignUpFormFirstNameKey = "LOGIN_SIGN_UP_FORM_FIRST_NAME";
    private static String loginSignUpFormPasswordValidationKey = "LOGIN_SIGN_UP_FORM_PASSWORD_VALIDATION";
    private static String loginSignUpFormConfirmPasswordKey = "LOGIN_SIGN_UP_FORM_CONFIRM_PASSWORD";
    private static String loginSignUpFormBirthDateKey = "LOGIN_SIGN_UP_FORM_BIRTH_DATE";
    private static String loginSignUpFormLocationKey = "LOGIN_SIGN_UP_FORM_LOCATION";
    private static String loginSignUpFormEmailKey = "LOGIN_SIGN_UP_FORM_EMAIL";
    private static String loginSignUpFormAgreementKey = "LOGIN_SIGN_UP_FORM_AGREEMENT";
    private static String loginSignUpFormLastNameKey = "LOGIN_SIGN_UP_FORM_LAST_NAME";
    private static String loginSignUpFormGenderKey = "LOGIN_SIGN_UP_FORM_GENDER";
    private static String loginSignUpFormOkButtonKey = "LOGIN_SIGN_UP_FORM_OK_BUTTON";
    private static String analyticsTitleKey = "ANALYTICS_TITLE";
    private static String analyticsEntityConcurrentPlayerKey = "ANALYTICS_ENTITY_CONCURRENT_PLAYER";
    private static String analyticsEntityPlayerConnectionKey = "ANALYTICS_ENTITY_PLAYER_CONNECTION";
    private static String analyticsMenuAllGamesKey = "ANALYTICS_MENU_ALL_GAMES";
    private static String analyticsMenuGameKey = "ANALYTICS_MENU_GAME";
    private static String analyticsTimeSelectionToKey = "ANALYTICS_TIME_SELECTION_TO";
    private static String analyticsTimeSelectionMinuteKey = "ANALYTICS_TIME_SELECTION_MINUTE";
    private static String analyticsTimeSelectionSecondKey = "ANALYTICS_TIME_SELECTION_SECOND";
    private static String analyticsTimeSelectionMonthKey = "ANALYTICS_TIME_SELECTION_MONTH";
    private static String analyticsTimeSelectionFromKey = "ANALYTICS_TIME_SELECTION_FROM";
    private static String analyticsTimeSelectionDayKey = "ANALYTICS_TIME_SELECTION_DAY";
    private static String analyticsTimeSelectionHourKey = "ANALYTICS_TIME_SELECTION_HOUR";
    private static String analyticsTimeSelectionWeekKey = "ANALYTICS_TIME_SELECTION_WEEK";
    private static String analyticsNothingFoundKey = "ANALYTICS_NOTHING_FOUND";
    private static String headerSignOutKey = "HEADER_SIGN_OUT";

    /**
     * Builds one complete en_US table. messages, fallbackMessages and the en_US entry of
     * messagesByLocale all end up as the same map object, so a change made through any of them is
     * seen by all three.
     */
    public GameCenterI18n() {

        // Shadows the locale field and is used only at the end to fill availableLocales; the field
        // keeps its own default.
        Locale locale = new Locale("en", "US");

        this.messages = new HashMap<String, String>();
        this.messagesByLocale.put("en_US", this.messages);
        // Aliasing, not copying: fallbackMessages points at the table just registered, so falling
        // back returns exactly this content.
        this.fallbackMessages = this.messages;
        // HashMap keeps no insertion order, so iterating over the table would not follow the order
        // of these puts. Lookups by key are unaffected.
        this.messages.put(GameCenterI18n.gamesTitleKey, "Games");
        this.messages.put(GameCenterI18n.gamesDefinitionNewDynamicObjectKey, "New dynamic object");
        this.messages.put(GameCenterI18n.gamesDefinitionTitleKey, "Game model definition");
        this.messages.put(GameCenterI18n.gamesDefinitionErrorOnPublishKey,
                          "You doesn't have yet upload you server side code");
        this.messages.put(GameCenterI18n.gamesDefinitionErrorOnUploadGameKey,
                          "You doesn't have yet download server side code for that version");
        this.messages.put(GameCenterI18n.gamesDefinitionErrorOnEditSettingsKey, "Cannot Update Redirect Strategy");
        this.messages.put(GameCenterI18n.gamesDefinitionErrorOnDeploySandboxKey,
                          "You doesn't have yet upload you server side code for that version");
        this.messages.put(GameCenterI18n.gamesDefinitionUploadGameKey, "Upload game");
        // The %1 placeholder is stored verbatim and getMessage returns the raw text, so callers
        // substitute the value themselves. For example, replacing %1 with X gives Download X
        // libraries.
        this.messages.put(GameCenterI18n.gamesDefinitionDownloadLibsKey, "Download %1 libraries");
        this.messages.put(GameCenterI18n.gamesDefinitionDownloadApiConfFacebookSdkKey,
                          "Check this box if you want to support Native Facebook SDK");
        this.messages.put(GameCenterI18n.gamesDefinitionSettingsKey, "Settings");
        this.messages.put(GameCenterI18n.gamesDefinitionDeploySandboxKey, "Deploy sandbox");
        this.messages.put(GameCenterI18n.gamesDefinitionDownloadGameReKey, "Download runtime environment");
        this.messages.put(GameCenterI18n.gamesDefinitionListActionHeaderKey, "Action");
        this.messages.put(GameCenterI18n.gamesDefinitionListDescriptionKey, "Description");
        this.messages.put(GameCenterI18n.gamesDefinitionListNameHeaderKey, "Name");
        this.messages.put(GameCenterI18n.gamesDefinitionListReceivedByClientKey, "Received by client");
        this.messages.put(GameCenterI18n.gamesDefinitionUnpublishKey, "Unpublish");
        this.messages.put(GameCenterI18n.gamesDefinitionNewStaticObjectKey, "New static object");
        this.messages.put(GameCenterI18n.gamesDefinitionPublishKey, "Publish");
        this.messages.put(GameCenterI18n.gamesListNewVersionButtonKey, "Create a new version");
        this.messages.put(GameCenterI18n.gamesListCreateButtonKey, "Create game");
        this.messages.put(GameCenterI18n.gamesListGameIdHeaderKey, "Game identifier");
        this.messages.put(GameCenterI18n.gamesListGameStatusHeaderKey, "Game status");
        this.messages.put(GameCenterI18n.gamesListGameNameHeaderKey, "Game name");
        this.messages.put(GameCenterI18n.documentationTitleKey, "Documentation");
        this.messages.put(GameCenterI18n.documentationFormAchievementIdKey, "Identify an achievement with unique ID");
        this.messages.put(GameCenterI18n.documentationFormGameLogsToKey, "Select end date criteria");
        this.messages.put(GameCenterI18n.documentationFormGameLogsLevelKey,
                          "Select the log level. This will retrieve all logs with a level equals or higher to the selected level. For example for INFO level it will retrieve all logs with the level :  INFO, WARN, or ERROR");
        this.messages.put(GameCenterI18n.documentationFormGameLogsFromKey, "Select start date criteria");
        this.messages.put(GameCenterI18n.documentationFormItemIdKey, "Identify an item with unique ID");
        this.messages.put(GameCenterI18n.documentationFormNobjectFieldNameKey,
                          "Property name should be unique by game object");
        this.messages.put(GameCenterI18n.documentationFormNobjectFieldMultipleKey,
                          "Select a multiple type to use your property as list or matrix of types");
        this.messages.put(GameCenterI18n.documentationFormLeaderboardIdKey, "Identify a leaderboard with unique ID");
        this.messages.put(GameCenterI18n.documentationFormGameNameKey, "Enter a commercial name for your game");
        this.messages.put(GameCenterI18n.documentationFormGameGameIdKey,
                          "The game ID is a unique identifier for your game. It will be use for your API generation");
        this.messages.put(GameCenterI18n.documentationFormGameServerLogicKey,
                          "Check this box if we want to implement a server logic for your game");
        // The \" sequences are Java escapes, so the stored text has plain double quotes around
        // CONNECTED MODE and DISCONNECTED MODE.
        this.messages.put(GameCenterI18n.documentationFormGameModeKey,
                          "Choose a game mode appropriated to your game type. The \"CONNECTED MODE\" should be use for game with short realtime playing session . The \"DISCONNECTED MODE\" should be preferred for long playing time session and/or turn-based game, games will be keep live after player disconnections.");
        this.messages.put(GameCenterI18n.documentationFormDynamicObjectStorableKey,
                          "Check this box if you want store and manage this object in the Acmeplay cloud storage");
        // Same text as the static object name entry, stored under a different key.
        this.messages.put(GameCenterI18n.documentationFormDynamicObjectNameKey, "Object name should be unique");
        this.messages.put(GameCenterI18n.documentationFormDynamicObjectListenKey,
                          "Check this box if you want to receive this object as a message in client parts");
        this.messages.put(GameCenterI18n.documentationFormStaticObjectNameKey, "Object name should be unique");
        this.messages.put(GameCenterI18n.loginSignInFormEmailKey, "Email");
        this.messages.put(GameCenterI18n.loginSignInFormOkButtonKey, "Sign in");
        this.messages.put(GameCenterI18n.loginSignInFormPasswordKey, "Password");
        this.messages.put(GameCenterI18n.loginSignInSignUpKey, "Sign up for free");
        this.messages.put(GameCenterI18n.loginSignInTitleKey, "Sign in");
        this.messages.put(GameCenterI18n.loginSignUpTitleKey, "Sign up");
        this.messages.put(GameCenterI18n.loginSignUpFormCreatePasswordKey, "Create password");
        this.messages.put(GameCenterI18n.loginSignUpFormFirstNameKey, "First name");
        this.messages.put(GameCenterI18n.loginSignUpFormPasswordValidationKey,
                          "Password confirmation must match");
        this.messages.put(GameCenterI18n.loginSignUpFormConfirmPasswordKey, "Confirm password");
        this.messages.put(GameCenterI18n.loginSignUpFormBirthDateKey, "Birth date");
        this.messages.put(GameCenterI18n.loginSignUpFormLocationKey, "Location");
        this.messages.put(GameCenterI18n.loginSignUpFormEmailKey, "Email");
        // The text holds HTML anchor tags with empty href values. Shown as plain text, the tags
        // would appear literally instead of as links.
        this.messages.put(GameCenterI18n.loginSignUpFormAgreementKey,
                          "I agree to the Acmeplay <a href=\"\">Terms of Service</a> and <a href=\"\">Privacy Policy</a>");
        this.messages.put(GameCenterI18n.loginSignUpFormLastNameKey, "Last name");
        this.messages.put(GameCenterI18n.loginSignUpFormGenderKey, "Gender");
        this.messages.put(GameCenterI18n.loginSignUpFormOkButtonKey, "Sign up");
        this.messages.put(GameCenterI18n.analyticsTitleKey, "Analytics");
        this.messages.put(GameCenterI18n.analyticsEntityConcurrentPlayerKey, "Concurrent player");
        this.messages.put(GameCenterI18n.analyticsEntityPlayerConnectionKey, "Player connection");
        this.messages.put(GameCenterI18n.analyticsMenuAllGamesKey, "All games");
        // Reuses the text Games, which is also stored under GAMES_TITLE. The keys stay separate,
        // so one can change without the other.
        this.messages.put(GameCenterI18n.analyticsMenuGameKey, "Games");
        this.messages.put(GameCenterI18n.analyticsTimeSelectionToKey, "To");
        this.messages.put(GameCenterI18n.analyticsTimeSelectionMinuteKey, "Minute");
        this.messages.put(GameCenterI18n.analyticsTimeSelectionSecondKey, "Second");
        this.messages.put(GameCenterI18n.analyticsTimeSelectionMonthKey, "Month");
        this.messages.put(GameCenterI18n.analyticsTimeSelectionFromKey, "From");
        this.messages.put(GameCenterI18n.analyticsTimeSelectionDayKey, "Day");
        this.messages.put(GameCenterI18n.analyticsTimeSelectionHourKey, "Hour");
        this.messages.put(GameCenterI18n.analyticsTimeSelectionWeekKey, "Week");
        this.messages.put(GameCenterI18n.analyticsNothingFoundKey,
                          "Oopss... Nothing have been found for the range time selected");
        this.messages.put(GameCenterI18n.headerSignOutKey, "Sign out");
        // Runs last, after every table entry is in place. Slot 0 is the only slot in the array.
        availableLocales[0] = locale;
    }

    /**
     * Resolves against the current session's instance, so it needs a UIContext on the calling
     * thread. An unknown key returns null. After setLocale with a locale that has no table,
     * lookups use the en_US fallback table.
     */
    public static String getMessage(final String key) {
        // The first lookup in a session also creates and stores that session's instance through
        // getInstance. Any locale set earlier in the same session therefore applies here.
        return GameCenterI18n.getInstance().messages.get(key);
    }

    /**
     * Builds the table key from language and country. For example, Locale("fr", "FR") gives
     * "fr_FR", and a locale with no country gives "fr_". Only "en_US" is registered, so any other
     * locale sets messages to the en_US fallback table. The locale field is updated either way.
     */
    public void setLocale(final Locale locale) {
        this.locale = locale;
        // Language and country come from the Locale getters, so Locale("en", "US") yields en_US
        // and matches. A null locale throws NullPointerException here, after the field has already
        // been set to null, and leaves messages unchanged.
        Map<String, String> table = this.messagesByLocale.get(locale.getLanguage() + "_" + locale.getCountry());
        // A miss reuses the en_US table, so messages is never null after this call.
        this.messages = table != null ? table : this.fallbackMessages;
    }

    /**
     * Returns the internal array itself, so a caller writing into it changes what later calls see.
     */
    public Locale[] getAvailableLocale() {
        return availableLocales;
    }

    /**
     * Returns the last locale passed to setLocale, or en_US by default, even when its texts come
     * from the fallback table.
     */
    public Locale getLocale() {
        return locale;
    }

    // One instance per session, kept under the "I18N" attribute.
    public static GameCenterI18n getInstance() {
        // UIContext.get() must return a context on this thread. The cast fails with
        // ClassCastException if something of another type is stored under I18N.
        GameCenterI18n i18n = (GameCenterI18n) UIContext.get().getSession().getAttribute("I18N");
        if (i18n == null) {
            i18n = new GameCenterI18n();
            // Stored so later calls in the same session reuse this instance, along with any locale
            // chosen through setLocale. A new session starts again from en_US.
            UIContext.get().getSession().setAttribute("I18N", i18n);
        }
        return i18n;
    }
}
