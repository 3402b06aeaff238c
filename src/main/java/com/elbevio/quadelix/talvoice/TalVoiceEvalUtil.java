/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.elbevio.quadelix.talvoice;

public class TalVoiceEvalUtil {
}
