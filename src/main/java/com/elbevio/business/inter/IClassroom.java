/*
 * Declares an empty interface, so implementers take on no methods.
 */
package com.elbevio.business.inter;

public interface IClassroom {
}
