package com.galteno.server.command;

/**
 * The Interface InnerTaskCommand.
 */
public interface InnerTaskCommand {
	
	/**
	 * Execute.
	 */
	public void execute();

}
