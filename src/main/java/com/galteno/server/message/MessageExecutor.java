/*
 * Runs incoming work objects on an injected executor, dispatching each by runtime type to the
 * message processor or to the object's own execute method, with counters shared by all instances
 * for periodic logging. setExecutor must be called before execute.
 */
package com.galteno.server.message;

import com.galteno.ngdl.nobjects.Message;
import com.galteno.server.command.IncomingMessageProcessor;
import com.galteno.server.command.InnerTaskCommand;
import com.galteno.server.command.InternalCommand;
import com.galteno.server.command.InternalCommandWrapper;
import com.galteno.server.command.InternalRequestAsyncCommand;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageExecutor {
	
	private final static Logger logger = LoggerFactory.getLogger(MessageExecutor.class);
	
	private static AtomicInteger executingCount =  new AtomicInteger();
	private static AtomicInteger executedCount =  new AtomicInteger();
	
	
	private IncomingMessageProcessor processor;
	private Executor executor;

	/**
	 * Returns at once; the task runs later on the executor, and its failures are logged there
	 * rather than thrown to the caller.
	 */
	public final void execute(final Object task)  {
		
		executor.execute(new Runnable() {
			public final void run() {
				try {
					// Only ever incremented, so this counts tasks started since class load; the
					// log below fires on each multiple of 10000, e.g. the 10000th and 20000th
					// start.
					final int prevCount = executingCount.incrementAndGet();
					handleCommand(task);
					// Skipped when handleCommand throws, so executed can trail the started count.
					final int executed = executedCount.incrementAndGet();
					 
					if (prevCount %10000 == 0) logger.info("*** messages executed " + executed + " / executing " + prevCount + " " + System.currentTimeMillis());
							
				} catch (Exception e) {
					logger.error("Failed to proces command: {}", task, e);
				}
			}
		});
	}

	private void handleCommand(Object task) {
		// Types are tested in this order and the first match wins; an object of no listed type is
		// ignored.
		if(task instanceof InternalCommand) {
			InternalCommand internalCommand = (InternalCommand)task;
			
			
			
			
			processor.processMessage(internalCommand.message, internalCommand.connection);
			
			
		} else if (task instanceof InternalCommandWrapper) {
			InternalCommandWrapper internalCommand = (InternalCommandWrapper)task;
			
			
			// The message is processed before the wrapped task runs.
			processor.processMessage(internalCommand.message, internalCommand.session);
			
			internalCommand.task.execute();
			
		} else if(task instanceof Message) {
			
			// plain messages are not handled here
			
		} else if(task instanceof InternalRequestAsyncCommand) {

			InternalRequestAsyncCommand internalAsyncRequest = (InternalRequestAsyncCommand)task;
			
			// Requests without a callback are dropped without executing.
			if(internalAsyncRequest.callback != null)
				internalAsyncRequest.execute();

		} else if(task instanceof InnerTaskCommand) {

			InnerTaskCommand runnableTask = (InnerTaskCommand)task;
			runnableTask.execute();

		}
	}

	

	public void setProcessor(IncomingMessageProcessor processor) {
		this.processor = processor;
	}
	
	/**
	 * @param executor the executor to set
	 */
	public void setExecutor(Executor executor) {
		this.executor = executor;
	}

	/**
	 * @return the executor
	 */
	public Executor getExecutor() {
		return executor;
	}	
}
