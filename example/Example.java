/*
 * Command-line driver: for the project folder and configuration named in the first two arguments,
 * prints the thread count ProjectConfigReader reports and the path of compile_commands.json
 * relative to that folder.
 */
import java.io.File;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;

import com.googlecode.ixrero.core.utils.CompileCommandsJsonHelper;
import com.googlecode.ixrero.core.utils.FileUtils;
import com.googlecode.ixrero.core.utils.ProjectConfigReader;

import workspace.LocalProject;

/** Usage: Example PROJECT_DIR CONFIGURATION JOBS */
public class Example {
	public static void main(String[] args) throws Exception {
		File dir = new File(args[0]);
		// The lambda serves as the builder, so args[2] is parsed only when its parallelization
		// number is asked for.
		IConfiguration config = new IConfiguration(args[1], () -> Integer.parseInt(args[2]));
		System.out.println("threads: " + ProjectConfigReader.readProjectConfig(LocalProject.of(dir), config, System.out::println).numberOfThreads);
		File json = CompileCommandsJsonHelper.getCompileCommandsJsonFile(LocalProject.of(dir), config);
		System.out.println("compile_commands.json: " + (json == null ? null : FileUtils.relativizeFile(dir, json)));
	}
}
