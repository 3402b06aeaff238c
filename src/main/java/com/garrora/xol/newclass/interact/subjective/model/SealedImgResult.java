/*
 * Gson target for the data object read by SubjectiveVM.fetchSealedImg.
 */
package com.garrora.xol.newclass.interact.subjective.model;

import java.util.List;

public class SealedImgResult {
    public String interactionId;
    public String stuId;
    public List<String> sealedImgList;
    public List<String> imgList;
    public boolean sealed;
}
