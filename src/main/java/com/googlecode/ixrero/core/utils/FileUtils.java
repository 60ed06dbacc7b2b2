package com.googlecode.ixrero.core.utils;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

public class FileUtils {

	/** Returns a relative path for file from the given parent file.
	 *  If the file is not in the parent folder or in a subfolder, returns the file's path as is.
	 * @param parent the folder path to be relative from
	 * @param file the file path to be made relative
	 * @return a relative path of the file
	 * @throws URISyntaxException 
	 */
	public static File relativizeFile(File parent, File file) throws URISyntaxException {
		URI fileUri = file.toURI();
		URI parentUri = parent.toURI();
		// URI.relativize returns the file URI unchanged when not under parent, so its absolute
		// path comes back. Example: /a/b and /a/b/c/x.cpp give c/x.cpp.
		return new File(parentUri.relativize(fileUri).getPath());
	}

}
