/*
 * Abstracts an HTTP GET to a URL, returning the response as an input stream.
 */
package com.googlecode.ixrero.core.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;

public interface IHttpClientService {
	InputStream executeGetRequest(URL url) throws URISyntaxException, IOException;
}
