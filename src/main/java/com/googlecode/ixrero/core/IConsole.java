/*
 * Receives output one line at a time; each println may throw IOException.
 */
package com.googlecode.ixrero.core;

import java.io.IOException;

public interface IConsole {
	void println(String line) throws IOException;
}
