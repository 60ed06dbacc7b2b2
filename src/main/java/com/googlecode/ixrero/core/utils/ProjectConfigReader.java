/*
 * Builds a ProjectConfig from a managed-build configuration, filling only the thread count from
 * the builder's parallelization setting. Errors go to the console instead of being thrown, so the
 * defaults remain.
 */
package com.googlecode.ixrero.core.utils;

import com.googlecode.ixrero.core.IConsole;

import java.io.IOException;

import org.eclipse.cdt.managedbuilder.core.IBuilder;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.core.resources.IProject;

public class ProjectConfigReader {

	public static class ProjectConfig {
		public int numberOfThreads;
		public boolean isRV64;
	}

	public static ProjectConfig readProjectConfig(IProject project, IConfiguration config, IConsole console) {
		ProjectConfig result = new ProjectConfig();

		try {
			// If this throws, numberOfThreads keeps its int default of 0.
			result.numberOfThreads = readNumberOfThreads(config);
		} catch (Exception e) {
			try {
				console.println("Error reading project config: " + e.getMessage());
			} catch (IOException e1) {
				e1.printStackTrace(System.out);
			}
		}
		return result;
	}

	private static int readNumberOfThreads(IConfiguration config) {
		IBuilder builder = config.getBuilder();
		if (builder == null) {
			return 1;
		}

		try {
			int parallelJobs = builder.getParallelizationNum();
			// Zero or negative values fall back to one thread, so 0 gives 1.
			return parallelJobs > 0 ? parallelJobs : 1;
		} catch (Exception e) {
			return 1;
		}
	}

}
