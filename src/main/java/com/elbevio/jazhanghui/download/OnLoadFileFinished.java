/*
 * Abstract base that joins the load-finished listener contract with Serializable, so subclasses
 * can be serialized along with their state.
 */
package com.elbevio.jazhanghui.download;

import java.io.Serializable;

public abstract class OnLoadFileFinished implements OnLoadFileFinishedListener, Serializable{
	
	private static final long serialVersionUID = 1L;

}
