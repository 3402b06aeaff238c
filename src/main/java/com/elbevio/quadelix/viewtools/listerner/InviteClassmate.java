/*
 * Callback that receives a URL, content, title and extra id for an invitation.
 */
package com.elbevio.quadelix.viewtools.listerner;

public interface InviteClassmate {

    void invite(String url, String content, String title, int extId);

}
