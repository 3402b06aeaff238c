/*
 * Plain holder for one function entry: an icon, a name, and two Boolean flags that may be null.
 */
package com.elbevio.jazhanghui.beans;

public class FunctionItem {
	public String functionIcon;
	public String functionName;
	public Boolean isOpen;
	public Boolean needPrompt;
}
