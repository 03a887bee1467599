/*
 * Holds mutable account state: an active flag, an NAccount and an account name, each read and
 * written through a plain getter and setter pair.
 */
package app.account;

import com.galteno.common.ngdl.nobjects.NAccount;

public final class AccountState {

	/**
	 * Starts false until setActive is called.
	 */
	private boolean active = false;
	private NAccount account;
	private String accountName;

	public final boolean isActive() {
		return active;
	}

	public final void setActive(final boolean active) {
		this.active = active;
	}

	public final NAccount getAccount() {
		return account;
	}

	public final void setAccount(final NAccount account) {
		this.account = account;
	}

	public final String getAccountName() {
		return accountName;
	}

	public final void setAccountName(final String accountName) {
		this.accountName = accountName;
	}

}
