package com.galteno.gameserver.admin.ui.page.admin.gameserver.data.player;

import com.oblaro.ui.server.basic.PConfirmDialogHandler;
import com.oblaro.ui.server.basic.PDialogBox;

/**
 * Handler for the Edit Player dialog. OK returns true and does nothing else; Cancel does nothing.
 */
final class GSAdminDataPlayersActivity$7 implements PConfirmDialogHandler {
	private GSAdminDataPlayersActivity activity;
	GSAdminDataPlayersActivity$7(final GSAdminDataPlayersActivity activity) {
	}

	public boolean onOK(PDialogBox pDialogBox) {

			return true;
			}

	public void  onCancel() {

			}
}
