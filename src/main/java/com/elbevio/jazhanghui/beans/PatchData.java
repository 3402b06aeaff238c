/*
 * Holds a url and a server package version as two public strings.
 */
package com.elbevio.jazhanghui.beans;

import java.io.Serializable;

public class PatchData implements Serializable {

	public String url;
	public String serverPackageVersion;

}
