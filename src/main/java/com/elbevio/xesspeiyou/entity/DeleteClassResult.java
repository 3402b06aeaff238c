/*
 * Result of a class deletion call, holding how many deletions succeeded; toString prints that
 * count.
 */
package com.elbevio.xesspeiyou.entity;

import java.io.Serializable;

public class DeleteClassResult implements Serializable {
	public int successCount;
	@Override
	public String toString() {
		return "DeleteClassResult{" +
				"successCount=" + successCount +
				'}';
	}
}
