/*
 * Declares an empty class with no fields or methods.
 */
package com.cytato.weiduan.report.task;

public class PingPullStreamTask {
}
