/*
 * Declares an empty class with no members, state or behavior.
 */
package com.elbevio.business.completeinfo

class UpdateInfoSuccSubscriber
