/*
 * Turns the subdir.mk makefiles under a configuration's build folder into a compile_commands.json
 * in that folder. Each pattern rule's recipe becomes a command template. Every source that the
 * same makefile lists with the rule's prefix and extension gets one entry, with make's automatic
 * variables filled in.
 */
package com.googlecode.ixrero.core.utils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;

public class GS32CompilationDatabaseGenerator {

	// a rule and its first command
	private static final Pattern RULE = Pattern.compile("(?m)^(\\S*)%\\.o: (\\S*)%(\\.\\S+).*\\n(\\t@.*\\n)*\\t(.*)");

	private final IFolder buildFolder;

	public GS32CompilationDatabaseGenerator(IProject project, IConfiguration config) {
		buildFolder = project.getFolder(config.getName());
	}

	/** Writes compile_commands.json from the subdir.mk files; returns it or null. */
	public IFile generate() {
		Path dir = buildFolder.getLocation().toFile().toPath();
		StringBuilder json = new StringBuilder();
		// A missing build folder gives an empty walk, so generate returns null.
		try (Stream<Path> files = Files.isDirectory(dir) ? Files.walk(dir) : Stream.empty()) {
			for (Path makefile : (Iterable<Path>) files.filter(f -> f.endsWith("subdir.mk"))::iterator) {
				String text = Files.readString(makefile);
				Matcher rule = RULE.matcher(text);
				while (rule.find()) {
					String in = rule.group(2), ext = rule.group(3);
					// A name starts a line and holds no slash, whitespace or %, e.g. util from
					// ../src/util.c.
					Matcher name = Pattern.compile("(?m)^" + Pattern.quote(in) + "([^/\\s%]+)" + Pattern.quote(ext) + "\\s").matcher(text);
					while (name.find()) {
						String out = rule.group(1) + name.group(1), source = in + name.group(1) + ext;
						// E.g. util gives src/util.d, src/util.o and ../src/util.c for the three
						// variables.
						json.append(json.length() == 0 ? "[\n" : ",\n").append("{\"directory\": " + quote(dir) + ", \"command\": "
								+ quote(rule.group(5).trim().replace("$(@:%.o=%.d)", out + ".d").replace("$@", out + ".o").replace("$<", source))
								+ ", \"file\": " + quote(dir.resolve(source).normalize()) + "}");
					}
				}
			}
			if (json.length() == 0) {
				return null;
			}
			Files.writeString(dir.resolve("compile_commands.json"), json + "\n]\n");
		} catch (IOException e) {
			e.printStackTrace(System.out);
			return null;
		}
		return buildFolder.getFile("compile_commands.json");
	}

	private static String quote(Object value) {
		return "\"" + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
