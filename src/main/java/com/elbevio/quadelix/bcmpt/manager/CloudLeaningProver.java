/*
 * Empty FileProvider subclass that inherits all of its behavior unchanged.
 */
package com.elbevio.quadelix.bcmpt.manager;

import androidx.core.content.FileProvider;

public class CloudLeaningProver extends FileProvider {
}
