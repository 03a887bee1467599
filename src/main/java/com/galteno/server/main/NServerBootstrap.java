package com.galteno.server.main;

import java.util.concurrent.Executor;

/**
 * The nserver bootstrap can be used to initialize some nserver components.
 */

public interface NServerBootstrap {
	
	public void start();

	public void setExecutor(Executor executor);
	
}
