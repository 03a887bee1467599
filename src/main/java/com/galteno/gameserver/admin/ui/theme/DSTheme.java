/*
 * Holds the theme's style names as private static strings, grouped by screen area from layout and
 * forms to analytics, admin, documentation and forum views. Each value is its field's name in
 * lowercase with a hyphen before each former capital, so applicationRoot holds application-root
 * and a one-word field such as game holds game. The fields are private and not final, so only this
 * class can read them, and nothing stops code in it from reassigning one.
 */
package com.galteno.gameserver.admin.ui.theme;

public class DSTheme {
	//Layout
	private static String applicationRoot = "application-root";
	/**
	 * Each layout value follows the name rule: headerViewContent splits at its two capitals into
	 * header-view-content.
	 */
	private static String applicationView = "application-view";
	private static String headerLogo = "header-logo";
	private static String headerView = "header-view";
	private static String headerViewContent = "header-view-content";
	private static String bodyView = "body-view";
	private static String menuView = "menu-view";
	private static String controlView = "control-view";
	private static String footerView = "footer-view";
	private static String footerViewContent = "footer-view-content";
	
	//Main
	private static String title = "title";
	/**
	 * subTitle and subTitleUnderline also exist in GameCenterTheme with the same values; they are
	 * separate fields, so changing one class leaves the other unchanged.
	 */
	private static String subTitle = "sub-title";
	private static String subTitleUnderline = "sub-title-underline";
	private static String listItem = "list-item";
	private static String redButton = "red-button";
	private static String greyButton = "grey-button";
	
	//Tables
	private static String dsTable = "ds-table";

	//Forms
	private static String defaultForm = "default-form";
	/**
	 * Each form member value starts with the container value default-form plus a hyphen, so
	 * defaultFormError gives default-form-error.
	 */
	private static String defaultFormInput = "default-form-input";
	private static String defaultFormCaption = "default-form-caption";
	private static String defaultFormDescription = "default-form-description";
	private static String defaultFormError = "default-form-error";
	private static String defaultFormSeparator = "default-form-separator";
	
	//Pages
	private static String defaultPageView = "default-page-view";
	/**
	 * The horizontal menu values start with default-page-horizontal-menu, not default-page-menu,
	 * because Horizontal comes before Menu in their names.
	 */
	private static String defaultPageMenu = "default-page-menu";
	private static String defaultPageMenuCategory = "default-page-menu-category";
	private static String defaultPageHorizontalMenu = "default-page-horizontal-menu";
	private static String defaultPageHorizontalMenuContent = "default-page-horizontal-menu-content";
	
	//Notifications
	private static String redAlert = "red-alert";
	private static String infoAlert = "info-alert";
	
	//Analytics Components
	private static String analyticsBody = "analytics-body";
	/**
	 * Box parts extend analytics-box, so analyticsBoxTitle becomes analytics-box-title; the two
	 * selection anchors differ only by the active- prefix.
	 */
	private static String analyticsDates = "analytics-dates";
	private static String analyticsBox = "analytics-box";
	private static String analyticsBoxTitle = "analytics-box-title";
	private static String analyticsBoxValue = "analytics-box-value";
	private static String timeSelectionPanel = "time-selection-panel";
	private static String timeRangePanel = "time-range-panel";
	private static String activeSelectionAnchor = "active-selection-anchor";
	private static String selectionAnchor = "selection-anchor";
	private static String entityHeader = "entity-header";
	private static String nothingFound = "nothing-found";
	
	// Dashboard Components
	private static String dashboardTimeSelection = "dashboard-time-selection";

	// Admin Area
	private static String adminMenuPanel = "admin-menu-panel";
	/**
	 * Every admin area value begins with admin-, and the game logs selection panel extends
	 * admin-game-logs- with game-selection-panel.
	 */
	private static String adminContentPanel = "admin-content-panel";
	private static String adminPlayerListPanel = "admin-player-list-panel";
	private static String adminPlayerPanel = "admin-player-panel";
	private static String adminPlayerToolbarPanel = "admin-player-toolbar-panel";
	private static String adminSearchPlayerPanel = "admin-search-player-panel";
	private static String adminGameLogsPanel = "admin-game-logs-panel";
	private static String adminGameLogsGameSelectionPanel = "admin-game-logs-game-selection-panel";
	
	// Publication Area
	private static String publicationWebgamePreview = "publication-webgame-preview";
	/**
	 * publicationWebgamePreviewSelect keeps Webgame as one word, so its value is
	 * publication-webgame-preview-select, with no hyphen inside webgame.
	 */
	private static String publicationWebgamePreviewSelect = "publication-webgame-preview-select";
	
	// Login Page
	private static String loginHeader = "login-header";
	private static String loginContent = "login-content";
	
	// Home Page
	private static String gameLogsPanel = "game-logs-panel";
	/**
	 * The home page values share the game-logs- prefix but are distinct from adminGameLogsPanel,
	 * whose value begins with admin-.
	 */
	private static String gameLogsSearchPanel = "game-logs-search-panel";
	private static String gameLogsResultPanel = "game-logs-result-panel";
	
	// Toolbar
	private static String gameToolbar = "game-toolbar";
	private static String gameToolbarContent = "game-toolbar-content";
	
	// Game Table
	private static String gameTable = "game-table";
	/**
	 * The one-word field game keeps the value game unchanged, since it has no capital to split at.
	 */
	private static String game = "game";
	private static String gameImage = "game-image";
	private static String gamePanel = "game-panel";
	private static String gameVersion = "game-version";
	private static String gameVersionInvisible = "game-version-invisible";
	/**
	 * newGameVersion puts new first, so its value new-game-version does not share the game-version
	 * prefix of the two fields above.
	 */
	private static String newGameVersion = "new-game-version";
	private static String downloadLibTable = "download-lib-table";
	private static String downloadLibSeparator = "download-lib-separator";
	
	//Game Page
	private static String gameGapLabel = "game-gap-label";
	private static String gameTargetPanel = "game-target-panel";
	
	//Game Upload
	private static String gameUpload = "game-upload";
	
	//Game Menu
	private static String definition = "definition";
	/**
	 * These five single-word fields hold their own names unchanged; admin here is a different
	 * field from the admin-prefixed values above.
	 */
	private static String social = "social";
	private static String cloud = "cloud";
	private static String admin = "admin";
	private static String publication = "publication";
	private static String gameVersionBody = "game-version-body";
	private static String gameVersionPage = "game-version-page";

	// Documentation
	private static String documentationBody = "documentation-body";
	private static String gameMenuPanel = "game-menu-panel";
	private static String documentationHeader = "documentation-header";
	private static String documentationHeaderImage = "documentation-header-image";
	private static String documentationDescription = "documentation-description";
	private static String documentationArticleSummary = "documentation-article-summary";
	private static String documentationArticleTitle = "documentation-article-title";
	private static String documentationArticleContent = "documentation-article-content";
	private static String documentationArticleCode = "documentation-article-code";
	private static String documentationArticleCodeMultiple = "documentation-article-code-multiple";
	private static String documentationParameterTable = "documentation-parameter-table";
	private static String documentationApiMethod = "documentation-api-method";
	private static String documentationBanner = "documentation-banner";
	/**
	 * Banner values nest three levels: documentation-banner, then documentation-banner-block, then
	 * documentation-banner-block-title.
	 */
	private static String documentationBannerBlock = "documentation-banner-block";
	private static String documentationBannerBlockTitle = "documentation-banner-block-title";
	
	// Forum
	private static String forumTopicList = "forum-topic-list";
	/**
	 * The forum post values extend forum-post with -panel, -author and -content.
	 */
	private static String forumTopicTitle = "forum-topic-title";
	private static String forumPostPanel = "forum-post-panel";
	private static String forumPostAuthor = "forum-post-author";
	private static String forumPostContent = "forum-post-content";
	
}
