/*
 * An empty package-private class with no fields or methods.
 */
package com.elbevio.xesspeiyou.entity;

class LockClass {
}
